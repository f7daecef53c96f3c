/*
 * Implements a multimap whose values for each key form a List, built on a map from keys to lists.
 * get returns a WrappedList view that looks up the key's list again on each call. A key that has
 * no list reads as an empty list through emptyIfNull. Adding to such a key first creates a list
 * with createCollection and stores it in the map. Removing the last value through the view or its
 * iterator removes the key from the map.
 */
package util.multimap;

import collection.Collections2;
import collection.ListMultimap;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Basic implementation of the {@link ListMultimap} interface. It's a wrapper
 * around {@link AbstractMapBasedMultimap} that converts the returned
 * collections into {@link List}s. The {@link #createCollection} method must
 * return a {@code List}.
 */
public abstract class AbstractListMultimap<K, V>
    extends AbstractMapBasedMultimap<K, V>
    implements ListMultimap<K, V> {

  public AbstractListMultimap() {
  }

  @Override
  public Map<K, List<V>> backingMap() {
    // This unchecked double cast through a raw Map relies on createCollection returning a List for
    // every key.
    return (Map<K, List<V>>) (Map) super.backingMap();
  }

  @Override
  public List<V> wrappedCollection(K key) {
    return new WrappedList(key);
  }

  /**
   * Creates a new multimap that uses the provided map.
   *
   * @param map place to store the mapping from each key to its corresponding
   *        values
   */
  public AbstractListMultimap(Map<K, ? extends List<V>> map) {
    super(map);
  }

  @Override
  public List<V> get(K key) {
    // Returns a live view. No map entry is created until a value is added through it.
    return wrappedCollection(key);
  }

  @Override
  public List<V> remove(Object key) {
    // Returns the removed list, or an empty list when the key was absent.
    return Collections2.emptyIfNull(backingMap().remove(key));
  }

  /** List subclass providing a reference to its owning multimap. */
  public class WrappedList extends WrappedCollection implements List<V> {
    public WrappedList(K key) {
      super(key);
    }

    @Override
    public List<V> getDelegate() {
      // Looked up again on each call, so the view sees puts and removes made elsewhere on the map.
      return (List<V>) backingMap().get(key);
    }

    public boolean equals(Object object) {
      List<V> delegate = getDelegate();
      if (delegate == null) {
        // For an absent key the view equals any empty list.
        return Collections.<V>emptyList().equals(object);
      }
      if (!(object instanceof List)) {
        return false;
      }
      return Collections2.isEqualList(delegate, (List<V>) object);
    }

    public V get(int index) {
      return (V) Collections2.emptyIfNull(getDelegate()).get(index);
    }

    public int hashCode() {
      return Collections2.hashCodeForList(getDelegate());
    }

    public V set(int index, V value) {
      return Collections2.emptyIfNull(getDelegate()).set(index, value);
    }

    public void add(int index, V value) {
      List<V> delegate = getDelegate();
      if (delegate == null) {
        // On the first insert, a new list is created and stored in the map before the value is
        // added.
        delegate = createCollection();
        backingMap().put(key, delegate);
      }
      delegate.add(index, value);
    }

    public boolean addAll(int index, Collection<? extends V> valueCollection) {
      List<V> delegate = getDelegate();
      if (delegate == null) {
        List<V> newDelegate = createCollection();
        // The new list is stored only when addAll reports a change. So adding an empty collection
        // at index 0 to an absent key leaves no entry in the map.
        boolean result = newDelegate.addAll(index, valueCollection);
        if (result) {
          backingMap().put(key, newDelegate);
        }
        return result;
      } else {
        return delegate.addAll(index, valueCollection);
      }
    }

    public int indexOf(Object o) {
      return Collections2.emptyIfNull(getDelegate()).indexOf(o);
    }

    public int lastIndexOf(Object o) {
      return Collections2.emptyIfNull(getDelegate()).lastIndexOf(o);
    }

    public V remove(int index) {
      List<V> list = Collections2.emptyIfNull(getDelegate());
      V value = list.remove(index);
      // When the removed value was the last one, the whole key is removed from the map.
      if (list.isEmpty()) {
        // drop the key once its last value is gone
        AbstractListMultimap.this.remove(key);
      }
      return value;
    }

    public List<V> subList(int fromIndex, int toIndex) {
      return Collections2.emptyIfNull(getDelegate()).subList(fromIndex, toIndex);
    }

    public ListIterator<V> listIterator() {
      return new WrappedListIterator(key);
    }

    public ListIterator<V> listIterator(int index) {
      return new WrappedListIterator(key, index);
    }
  }

  @Override
  public abstract List<V> createCollection();

  /** {@link ListIterator} decorator. */
  public class WrappedListIterator implements ListIterator<V> {
    public final K key;
    public List<V> list;
    public ListIterator<V> delegateIterator;

    public WrappedListIterator(K key) {
      this.key = key;
      // The list is captured when the iterator is built. An absent key gives an empty list that is
      // not stored in the map.
      list = Collections2.emptyIfNull(backingMap().get(key));
      delegateIterator = list.listIterator();
    }

    public WrappedListIterator(K key, int index) {
      this.key = key;
      list = Collections2.emptyIfNull(backingMap().get(key));
      delegateIterator = list.listIterator(index);
    }

    public void add(V value) {
      // Checks the map and not the captured list. When the key is still absent, a new list is
      // stored and the iterator switches to it, so the first added value ends up in the map.
      if (backingMap().get(key) == null) {
        // We're adding the first ("new") element, so get another core list.
        List<V> c = createCollection();
        backingMap().put(key, c);
        delegateIterator = c.listIterator();
        list = c;
      }
      delegateIterator.add(value);
    }

    public boolean hasNext() {
      return delegateIterator.hasNext();
    }

    public boolean hasPrevious() {
      return delegateIterator.hasPrevious();
    }

    public V next() {
      return delegateIterator.next();
    }

    public int nextIndex() {
      return delegateIterator.nextIndex();
    }

    public V previous() {
      return delegateIterator.previous();
    }

    public int previousIndex() {
      return delegateIterator.previousIndex();
    }

    public void remove() {
      delegateIterator.remove();
      // Works like WrappedList.remove(int): when the iterator removes the last value, the key is
      // removed from the map.
      if (list.isEmpty()) {
        backingMap().remove(key);
      }
    }

    public void set(V value) {
      delegateIterator.set(value);
    }
  }

}
