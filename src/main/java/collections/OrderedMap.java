package collections;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map that keeps its entries in insertion order and reads them by index (keyAt / valueAt), as the
 * resume page does when it lines its sections up with the resume's modules.
 */
public class OrderedMap<K, V> extends LinkedHashMap<K, V> {

    public OrderedMap() {
        super();
    }

    public OrderedMap(Map<? extends K, ? extends V> map) {
        super(map);
    }

    public K keyAt(int index) {
        return entryAt(index).getKey();
    }

    public V valueAt(int index) {
        return entryAt(index).getValue();
    }

    private Map.Entry<K, V> entryAt(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", size: " + size());
        }
        Iterator<Map.Entry<K, V>> it = entrySet().iterator();
        for (int i = 0; i < index; i++) {
            it.next();
        }
        return it.next();
    }
}
