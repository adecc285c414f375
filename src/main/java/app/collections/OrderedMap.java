/*
 * Keeps map entries in the order their keys were first added: a delegate map holds the values
 * while a parallel list records key order, and each mutating method here updates both. put appends
 * a key only when the delegate lacks it, remove drops it from both, and the index methods read
 * positions from the list. The entry set, key set and values views are live wrappers over this map
 * and its key list, so their iteration follows insertion order and changes made through them reach
 * both structures. Queries inherited from the base go straight to the delegate and ignore order.
 */
package app.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import entries.KeyValueEntry;
import iterators.IteratorDecorator;

public class OrderedMap<K, V> extends MapDecorator<K, V> implements Map, Serializable {

    // Keys in insertion order; the delegate map holds the values.
    private final List<K> orderedKeys;

    /**
     * Backs the map with an empty HashMap, so the key list also starts empty and order is purely
     * insertion order.
     */
    public OrderedMap() {
        this(new HashMap());
    }

    protected OrderedMap(Map<K, V> map) {
        super(map);
        this.orderedKeys = new ArrayList();
        // Seeds the order from the given map's own key iteration order, because keys already
        // present were never seen being inserted.
        this.orderedKeys.addAll(getDelegate().keySet());
    }

    @Override
    public void clear() {
        getDelegate().clear();
        this.orderedKeys.clear();
    }

    /**
     * Position i counts from the oldest remaining key; an index outside 0 to size-1 throws
     * IndexOutOfBoundsException from the list.
     */
    public K keyAt(int i) {
        return this.orderedKeys.get(i);
    }

    public V valueAt(int i) {
        return get(this.orderedKeys.get(i));
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new OrderedEntrySet<>(this, this.orderedKeys);
    }

    /**
     * Removes the whole mapping, so every later key moves down one index: with keys [a, b, c],
     * removeAt(0) leaves b at 0 and c at 1.
     */
    public V removeAt(int i) {
        return remove(keyAt(i));
    }

    /**
     * The key is already mapped, so put takes its replace branch and the key keeps its position.
     */
    public V setValueAt(int i, V v) {
        return (V) put(this.orderedKeys.get(i), v);
    }

    @Override
    public Set<K> keySet() {
        return new OrderedKeySet<>(this);
    }

    @Override
    public Object put(Object k, Object v) {
        // An existing key only has its value replaced and keeps its place, since appending it
        // again would list it twice; put(a,1), put(b,2), put(a,3) keeps order [a, b] and the third
        // call returns 1.
        if (getDelegate().containsKey(k)) {
            return getDelegate().put((K) k, (V) v);
        }
        // A new key is written to the delegate first and then appended, so it lands at the end of
        // the order and the call returns null.
        V put = getDelegate().put((K) k, (V) v);
        this.orderedKeys.add((K) k);
        return put;
    }

    @Override
    public void putAll(Map map) {
        // Goes through put one entry at a time, so new keys are appended in the source map's
        // iteration order and existing keys keep their places.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        // The key list is touched only when the delegate holds the key; an absent key returns
        // null, and so does a key mapped to null, so the return value alone cannot tell the two
        // apart.
        if (getDelegate().containsKey(key)) {
            V removed = getDelegate().remove(key);
            // List.remove(Object) scans for the first equal key, so removal takes time
            // proportional to the number of keys.
            this.orderedKeys.remove(key);
            return removed;
        }
        return null;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        boolean first = true;
        // Walks entrySet, so the text lists entries in insertion order, for example {a=1, b=2}.
        for (Map.Entry<K, V> entry : entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (first) {
                first = false;
            } else {
                sb.append(", ");
            }
            // A map stored inside itself prints as a placeholder instead of calling its own
            // toString again, which would recurse without end.
            if (key == this) {
                key = "(this Map)";
            }
            sb.append(key);
            sb.append('=');
            if (value == this) {
                value = "(this Map)";
            }
            sb.append(value);
        }
        sb.append('}');
        return sb.toString();
    }

    @Override
    public Collection<V> values() {
        return new OrderedValues<>(this);
    }

    /**
     * Entry that keeps only the key and reads the value from the owning map on each call, so it
     * reflects puts made after it was created.
     */
    static class OrderedEntry<K, V> extends KeyValueEntry<K, V> {

        private final OrderedMap<K, V> map;

        OrderedEntry(OrderedMap<K, V> orderedMap, K k) {
            // The stored value stays null; getValue below is the only source of the value.
            super(k, null);
            this.map = orderedMap;
        }

        @Override
        public V getValue() {
            return this.map.get(getKey());
        }

        @Override
        public V setValue(V v) {
            // Writes straight to the delegate: the key is already present, so the order list needs
            // no change, and the previous value is returned.
            return this.map.getDelegate().put(getKey(), v);
        }
    }

    /**
     * Walks the shared key list and wraps each key as a live OrderedEntry; adding or removing keys
     * other than through this iterator during a walk can make the list's iterator throw
     * ConcurrentModificationException.
     */
    static class OrderedEntryIterator<K, V> extends IteratorDecorator<K, Map.Entry<K, V>> {

        private K lastKey = null;

        private final OrderedMap<K, V> map;

        OrderedEntryIterator(OrderedMap<K, V> orderedMap, List<K> list) {
            super(list.iterator());
            this.map = orderedMap;
        }

        @Override
        public Map.Entry<K, V> next() {
            this.lastKey = getIterator().next();
            return new OrderedEntry<>(this.map, this.lastKey);
        }

        @Override
        public void remove() {
            // Runs the inherited removal first, then deletes lastKey's mapping from the delegate
            // so the value leaves together with the key.
            super.remove();
            this.map.getDelegate().remove(this.lastKey);
        }
    }

    /**
     * Entry set view: iteration follows the shared key list, while membership, equality, hash and
     * toString come from the delegate's own entry set, so printing it follows the delegate's order
     * rather than insertion order.
     */
    static class OrderedEntrySet<K, V> extends AbstractSet<Map.Entry<K, V>> {

        private final OrderedMap<K, V> map;

        private final List<K> keys;

        private Set<Map.Entry<K, V>> entries;

        public OrderedEntrySet(OrderedMap<K, V> orderedMap, List<K> list) {
            this.map = orderedMap;
            this.keys = list;
        }

        /**
         * Fetched on first use and cached; a map's entry set is a view, so the cached set keeps
         * tracking the delegate.
         */
        private Set<Map.Entry<K, V>> delegateEntries() {
            if (this.entries == null) {
                this.entries = this.map.getDelegate().entrySet();
            }
            return this.entries;
        }

        @Override
        public void clear() {
            this.map.clear();
        }

        @Override
        public boolean contains(Object obj) {
            return delegateEntries().contains(obj);
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            return delegateEntries().containsAll(collection);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            return delegateEntries().equals(obj);
        }

        @Override
        public int hashCode() {
            return delegateEntries().hashCode();
        }

        @Override
        public boolean isEmpty() {
            return this.map.isEmpty();
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new OrderedEntryIterator<>(this.map, this.keys);
        }

        @Override
        public boolean remove(Object obj) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            // The entry must match a current key and value in the delegate; removal then goes
            // through the map so the key list is updated too.
            if (!delegateEntries().contains(obj)) {
                return false;
            }
            this.map.remove(((Map.Entry) obj).getKey());
            return true;
        }

        @Override
        public int size() {
            return this.map.size();
        }

        @Override
        public String toString() {
            return delegateEntries().toString();
        }
    }

    /**
     * Key view whose iterator unwraps the entry iterator, so keys come out in insertion order,
     * while lookups use containsKey.
     */
    static class OrderedKeySet<K> extends AbstractSet<K> {

        private final OrderedMap<K, Object> map;

        OrderedKeySet(OrderedMap<K, ?> orderedMap) {
            this.map = (OrderedMap<K, Object>) orderedMap;
        }

        @Override
        public void clear() {
            this.map.clear();
        }

        @Override
        public boolean contains(Object obj) {
            return this.map.containsKey(obj);
        }

        @Override
        public Iterator<K> iterator() {
            return new IteratorDecorator<Map.Entry<K, Object>, K>(this.map.entrySet().iterator()) {
                @Override
                public K next() {
                    return (K) ((Map.Entry) getIterator().next()).getKey();
                }
            };
        }

        @Override
        public int size() {
            return this.map.size();
        }
    }

    /**
     * Values as an indexed list: position i holds the value of the i-th key in insertion order,
     * and remove(i) and set(i, v) act on that mapping; adding is left to AbstractList, which
     * rejects it with UnsupportedOperationException.
     */
    static class OrderedValues<V> extends AbstractList<V> {

        private final OrderedMap<Object, V> map;

        OrderedValues(OrderedMap<?, V> orderedMap) {
            this.map = (OrderedMap<Object, V>) orderedMap;
        }

        @Override
        public void clear() {
            this.map.clear();
        }

        @Override
        public boolean contains(Object obj) {
            return this.map.containsValue(obj);
        }

        @Override
        public V get(int i) {
            return this.map.valueAt(i);
        }

        @Override
        public Iterator<V> iterator() {
            return new IteratorDecorator<Map.Entry<Object, V>, V>(this.map.entrySet().iterator()) {
                @Override
                public V next() {
                    return (V) ((Map.Entry) getIterator().next()).getValue();
                }
            };
        }

        @Override
        public V remove(int i) {
            // Drops the whole key-value mapping, not just the value, and shifts later positions
            // down by one.
            return this.map.removeAt(i);
        }

        @Override
        public V set(int i, V v) {
            return this.map.setValueAt(i, v);
        }

        @Override
        public int size() {
            return this.map.size();
        }
    }
}
