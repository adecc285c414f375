/*
 * A HashMap of strings whose put, get, containsKey and remove lower-case a non-null key using the
 * default locale. As a result "Name" and "NAME" share one entry, and the later put overwrites the
 * earlier one. A null key stays null.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;

// Keys are stored and looked up in lower case.
public class CaseInsensitiveMap extends HashMap<String, String> {
    @Override
    public String put(String key, String value) {
        return super.put(key != null ? key.toLowerCase() : null, value);
    }

    @Override
    public String get(Object key) {
        // A key that is not a String fails the cast with ClassCastException.
        return super.get(key != null ? ((String) key).toLowerCase() : null);
    }

    @Override
    public boolean containsKey(Object key) {
        return super.containsKey(key != null ? ((String) key).toLowerCase() : null);
    }

    @Override
    public String remove(Object key) {
        return super.remove(key != null ? ((String) key).toLowerCase() : null);
    }

    @Override
    public void putAll(Map<? extends String, ? extends String> m) {
        // Goes through put so each copied key is lower-cased too.
        for (Map.Entry<? extends String, ? extends String> e : m.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }
}
