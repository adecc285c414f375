/*
 * Forwards the read-only Map queries (key and value lookups, size, emptiness, equality and hash)
 * to a wrapped map held in one field, and leaves every mutating and view method to subclasses.
 * Each forwarding method reaches the wrapped map through getDelegate, so equality and hash follow
 * the wrapped map's contents alone.
 */
package app.collections;

import java.util.Map;

public abstract class MapDecorator<K, V> extends AbstractMapBase<K, V> {
    transient Map<K, V> map;

    /**
     * Leaves map null, so any forwarded query made before a subclass assigns the field throws
     * NullPointerException.
     */
    protected MapDecorator() {
    }

    protected MapDecorator(Map<K, V> map) {
        if (map != null) {
            this.map = map;
            return;
        }
        throw new NullPointerException("Map must not be null.");
    }

    protected Map<K, V> getDelegate() {
        return this.map;
    }

    @Override
    public boolean containsKey(Object key) {
        return getDelegate().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return getDelegate().containsValue(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return getDelegate().equals(obj);
    }

    @Override
    public V get(Object key) {
        return getDelegate().get(key);
    }

    @Override
    public int hashCode() {
        return getDelegate().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return getDelegate().isEmpty();
    }

    @Override
    public int size() {
        return getDelegate().size();
    }
}
