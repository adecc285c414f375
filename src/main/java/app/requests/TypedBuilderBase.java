package app.requests;

import de.l_2;

import java.util.Set;

abstract class TypedBuilderBase extends ee.a_2 {

    /**
     * Subclasses supply the set. Default options are null unless overridden.
     */
    abstract Set<Class<?>> getTranscodedTypes();

    l_2.b_2 getDefaultOptions() {
        return null;
    }
}
