/*
 * Checks two build-generated invariants: the version code must equal the dotted version name read
 * as base-100 digits, and every resource id in R's nested classes must carry the 0x7f top byte, be
 * unique, and share one type byte per class that no other class uses.
 */
package pl.calsabex.ele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {
    @Test
    public void versionCodeFollowsVersionName() {
        String[] parts = BuildConfig.VERSION_NAME.split("\\.");
        assertEquals(3, parts.length);
        int code = 0;
        for (String part : parts) {
            // For "1.2.3" this gives ((0*100+1)*100+2)*100+3 = 10203; a part of 100 or more would
            // spill into the next slot.
            code = code * 100 + Integer.parseInt(part);
        }
        assertEquals(code, BuildConfig.VERSION_CODE);
    }

    @Test
    public void resourceIdsAreUniqueAndTypedByClass() throws Exception {
        Map<Integer, Class<?>> typeOwners = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        // A new resource type adds a nested class and changes this count.
        assertEquals(6, R.class.getDeclaredClasses().length);
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertTrue(name + " repeats an id", ids.add(id));
                if (typeByte == null) {
                    // The first field fixes this class's type byte, and a non-null return from put
                    // means another class already claimed it.
                    typeByte = (id >> 16) & 0xff;
                    assertNull(name + " shares a type byte", typeOwners.put(typeByte, type));
                }
                assertEquals(name, typeByte.intValue(), (id >> 16) & 0xff);
            }
        }
    }
}
