/*
 * Treats a null collection as empty, so callers need no separate null check.
 */
package app.support;

import java.util.Collection;

/**
 * Null-safe collection tests.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
