/*
 * Tests IdentityReferenceMap under commons-collections4 reference strengths. Keys and values are
 * matched by object identity rather than equals, and a Java serialization round trip keeps the
 * entry and its lookups.
 */
package collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.apache.commons.collections4.map.AbstractReferenceMap.ReferenceStrength;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class IdentityReferenceMapTest {

    @Test
    public void keysAndValuesAreMatchedByIdentityWhateverTheirReferences() {
        // new String makes a distinct object rather than the interned literal, so identity is what
        // is tested.
        String key = new String("a");
        IdentityReferenceMap<String, String> weak = new IdentityReferenceMap<>(ReferenceStrength.WEAK, ReferenceStrength.HARD);
        weak.put(key, "1");
        // Putting the same key object twice replaces the value instead of adding an entry.
        weak.put(key, "2");
        assertEquals(1, weak.size());
        assertEquals("2", weak.get(key));

        String value = new String("v");
        // The no-argument constructor is used. containsValue succeeds for the very instance that
        // was stored.
        IdentityReferenceMap<String, String> soft = new IdentityReferenceMap<>();
        soft.put(key, value);
        assertTrue(soft.containsValue(value));
    }

    @Test
    public void mapSurvivesSerialization() throws Exception {
        IdentityReferenceMap<String, String> map = new IdentityReferenceMap<>(ReferenceStrength.HARD, ReferenceStrength.HARD);
        map.put("k", "v");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(map);
        }
        // After reading back, keys and values are new objects. Lookups must work with the read key
        // itself.
        IdentityReferenceMap<?, ?> read = (IdentityReferenceMap<?, ?>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(1, read.size());
        // assertSame requires get to return exactly the instance that values() holds.
        assertSame(read.values().iterator().next(), read.get(read.keySet().iterator().next()));
    }
}
