/*
 * Reflects over every nested class of R, checking that each int field carries the 0x7f top byte,
 * one type byte per class, and a unique id.
 */
package com.sellerex.books24031;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowPackageAndTypeBytes() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field fixes the class's type byte, e.g. 0x7f030002 gives 0x03.
                    typeByte = id >> 16 & 0xff;
                    assertTrue(name + " type byte shared", types.add(typeByte));
                }
                assertEquals(name, (int) typeByte, id >> 16 & 0xff);
                // ids spans all classes, so equal values in different classes also fail.
                assertTrue(name + " repeats", ids.add(id));
            }
        }
    }
}
