/*
 * Holds an integer as a RealmAny of type INTEGER, built from a Java Integer or from a
 * NativeRealmAny read as a Long. createNativeRealmAny turns the held Number back into native form.
 * equals accepts only exact RealmAnyInteger instances and compares longValue, so Integer 5 equals
 * native 5L.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class RealmAnyInteger extends PrimitiveRealmAnyOperator {

    RealmAnyInteger(Integer value) {
        super(value, RealmAny.Type.INTEGER);
    }

    RealmAnyInteger(NativeRealmAny value) {
        super(Long.valueOf(value.asLong()), RealmAny.Type.INTEGER, value);
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny((Number) super.<Number>getValue(Number.class));
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !RealmAnyInteger.class.equals(o.getClass())) {
            return false;
        }
        RealmAnyOperator other = (RealmAnyOperator) o;
        return this.getValue(Number.class).longValue() == other.getValue(Number.class).longValue();
    }
}
