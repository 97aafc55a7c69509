/*
 * Checks that target/ids.txt lists exactly the entries declared as int fields in R's nested
 * classes.
 */
package com.AlriTor.per0058;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

public class RTest {

    @Test
    public void packedIdsAreTheIdsInR() throws Exception {
        Set<String> packed = new TreeSet<>();
        for (String line : Files.readAllLines(Paths.get("target/ids.txt"))) {
            // Keeps the text after the first colon, with dots turned into underscores to match
            // field names; a line without a colon throws.
            packed.add(line.split(":")[1].replace('.', '_'));
        }
        Set<String> index = new TreeSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // The value is zero-padded to eight hex digits, so file entries must be written
                // the same way to compare equal.
                index.add(String.format("%s/%s = 0x%08x", type.getSimpleName(), field.getName(), field.getInt(null)));
            }
        }
        assertEquals(index, packed);
    }
}
