/*
 * Abstract raw Map base with no members; subclasses supply every Map method.
 */
package app.collections;

import java.util.Map;

public abstract class AbstractMapBase<K, V> implements Map {
}
