package entries;

import java.util.Map;

/**
 * A key and its value as a Map.Entry. Equal to any entry with an equal key and value, and hashed
 * the way Map.Entry specifies, so it can be compared with the entries of other maps.
 */
public abstract class KeyValueEntry<K, V> implements Map.Entry<K, V> {
    private final K key;
    private V value;

    protected KeyValueEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V value) {
        V old = this.value;
        this.value = value;
        return old;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> other = (Map.Entry<?, ?>) obj;
        K k = getKey();
        V v = getValue();
        return (k == null ? other.getKey() == null : k.equals(other.getKey()))
                && (v == null ? other.getValue() == null : v.equals(other.getValue()));
    }

    @Override
    public int hashCode() {
        K k = getKey();
        V v = getValue();
        return (k == null ? 0 : k.hashCode()) ^ (v == null ? 0 : v.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
