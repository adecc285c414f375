/*
 * Adapts a native list of strings to the managed-list operations: appends, inserts and index-based
 * sets are forwarded to the matching OsList string calls after a cast, reads cast the stored value
 * back, and a type check admits only null or String values.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class StringListOperator extends ManagedListOperator<String> {

    StringListOperator(final BaseRealm realm, final OsList osList, final Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void appendValue(final Object object) {
        osList.addString((String) object);
    }

    // Only null or String values are accepted.
    @Override
    protected void checkValidValue(final Object value) {
        // Null passes the check, and casting null to String also succeeds.
        if (value == null) {
            return;
        }

        if (!(value instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    String.class.getName(),
                    value.getClass().getName()));
        }
    }

    @Override
    public void insertValue(final int index, final Object object) {
        // The cast accepts null and any String; any other type throws ClassCastException here.
        osList.insertString(index, (String) object);
    }

    @Override
    protected void setValue(final int index, final Object object) {
        osList.setString(index, (String) object);
    }

    @Override
    public String get(int index) {
        // The cast assumes osList only ever holds Strings, which checkValidValue enforces on writes.
        return (String) osList.getValue(index);
    }
}
