/*
 * Checks that R's nested classes match target/R.txt by writing each public field as a line in that
 * file's format and comparing the two sets of lines.
 */
package com.zalvabex.VAR2;

import static java.util.stream.Collectors.joining;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    private static String hex(int id) {
        // Pads to eight lowercase hex digits, so 255 becomes "0x000000ff".
        return String.format("0x%08x", id);
    }

    @Test
    public void everyIdIsTheOneAaptGives() throws Exception {
        Set<String> lines = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                String head = " " + type.getSimpleName() + " " + f.getName() + " ";
                Object id = f.get(null);
                // Arrays print as "{ a, b }" in hex; single ints in R.styleable stay decimal.
                lines.add(id instanceof int[]
                        ? "int[]" + head + Arrays.stream((int[]) id).mapToObj(RTest::hex).collect(joining(", ", "{ ", " }"))
                        : "int" + head + (type == R.styleable.class ? id : hex((int) id)));
            }
        }
        // Comparing sets ignores line order and duplicate lines.
        assertEquals(new HashSet<>(Files.readAllLines(Paths.get("target/R.txt"))), lines);
    }
}
