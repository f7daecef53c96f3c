package collections;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.ref.Reference;

import org.apache.commons.collections4.map.AbstractReferenceMap;

/**
 * An <code>IdentityReferenceMap</code> stores its mappings based on identity hash codes
 * and identity equality.
 * <p>
 * The reference types of keys and values are chosen in the constructors.
 *
 */
public class IdentityReferenceMap<K, V> extends AbstractReferenceMap<K, V> implements Serializable {

    public static final long SERIAL_VERSION = -1266190134568365852L;

    /**
     * Constructs a new empty map with hard references used for the keys and
     * soft references used for the values.
     */
    public IdentityReferenceMap() {
        // Defaults are hard keys, soft values, capacity 16, load factor 0.75 and no purging.
        // Values may be cleared by the garbage collector while their keys stay.
        super(AbstractReferenceMap.ReferenceStrength.HARD, AbstractReferenceMap.ReferenceStrength.SOFT, 16, 0.75f, false);
    }

    /**
     * Constructs a new empty map with the specified reference types.
     *
     * @param keyType   the type of reference to use for keys
     * @param valueType the type of reference to use for values
     */
    public IdentityReferenceMap(final AbstractReferenceMap.ReferenceStrength keyType, final AbstractReferenceMap.ReferenceStrength valueType) {
        super(keyType, valueType, 16, 0.75f, false);
    }

    /**
     * Constructs a new empty map with the specified reference types.
     *
     * @param keyType   the type of reference to use for keys
     * @param valueType the type of reference to use for values
     * @param purgeValues should the value be automatically purged when the associated key has been collected?
     */
    public IdentityReferenceMap(final AbstractReferenceMap.ReferenceStrength keyType, final AbstractReferenceMap.ReferenceStrength valueType, final boolean purgeValues) {
        super(keyType, valueType, 16, 0.75f, purgeValues);
    }

    /**
     * Constructs a new empty map with the specified reference types,
     * load factor and initial capacity.
     *
     * @param keyType   the type of reference to use for keys
     * @param valueType the type of reference to use for values
     * @param capacity  the initial capacity for the map
     * @param loadFactor  the load factor for the map
     */
    public IdentityReferenceMap(final AbstractReferenceMap.ReferenceStrength keyType, final AbstractReferenceMap.ReferenceStrength valueType, final int capacity, final float loadFactor) {
        super(keyType, valueType, capacity, loadFactor, false);
    }

    /**
     * Constructs a new empty map with the specified reference types,
     * load factor and initial capacity.
     *
     * @param keyType   the type of reference to use for keys
     * @param valueType the type of reference to use for values
     * @param capacity  the initial capacity for the map
     * @param loadFactor  the load factor for the map
     * @param purgeValues should the value be automatically purged when the associated key has been collected?
     */
    public IdentityReferenceMap(final AbstractReferenceMap.ReferenceStrength keyType, final AbstractReferenceMap.ReferenceStrength valueType,
                                final int capacity, final float loadFactor, final boolean purgeValues) {
        super(keyType, valueType, capacity, loadFactor, purgeValues);
    }

    /**
     * Gets the hash code for an identity hash map.
     *
     * @param key  the key to get a hash code for, may be null
     * @return the identity hash code of the key
     */
    @Override
    public int hash(final Object key) {
        // identityHashCode(null) is 0, so a null key hashes to 0. Keys that are equal() but
        // distinct usually hash apart.
        return System.identityHashCode(key);
    }

    /**
     * Gets the combined identity hash code of a key and a value.
     *
     * @param key the key to get the hash code for, may be null
     * @param value the value to get the combined hash code for, may be null
     * @return the combined hash code
     */
    @Override
    public int hashEntry(final Object key, final Object value) {
        // Example: identity codes 5 and 3 give 5 ^ 3 = 6. A key that is its own value, or a null
        // key with a null value, gives 0.
        return System.identityHashCode(key) ^ System.identityHashCode(value);
    }

    /**
     * Is the key equal to the entry using identity.
     *
     * @param key1  the first key to compare, may be null
     * @param key2  the second key to compare, may be null
     * @return true if equal using identity
     */
    @Override
    public boolean isEqualKey(final Object key1, Object key2) {
        // Two distinct objects are separate keys even when equal() says they match, for example
        // two new String("a") instances. key2 is the stored form, a Reference unless keys are hard.
        key2 = isKeyType(AbstractReferenceMap.ReferenceStrength.HARD) ? key2 : ((Reference<?>) key2).get();
        return key1 == key2;
    }

    /**
     * Is the value equal to the entry using identity.
     *
     * @param value1  the first value to compare, may be null
     * @param value2  the second value to compare, may be null
     * @return true if equal using identity
     */
    @Override
    public boolean isEqualValue(final Object value1, final Object value2) {
        // Both values come already unwrapped from their references.
        return value1 == value2;
    }

    private void writeObject(final ObjectOutputStream out) throws IOException {
        // defaultWriteObject works only inside an active serialization callback; elsewhere it
        // throws NotActiveException. Default fields are written before the entries.
        out.defaultWriteObject();
        doWriteObject(out);
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Reads in the same order writeToStream writes: default fields first, then the entries.
        in.defaultReadObject();
        doReadObject(in);
    }

}
