/*
 * Adapts a native OsList to Boolean elements: each write casts its argument to Boolean and
 * forwards it, and each index is widened from int to long for the native calls.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operator for Boolean values. checkValidValue() rejects other types, and get casts the stored value back
 * to Boolean.
 */
final class BooleanListOperator extends ManagedListOperator<Boolean>
{
    BooleanListOperator(final BaseRealm baseRealm, final OsList list, final Class<Boolean> clazz) {
        super(baseRealm, list, clazz);
    }
    
    @Override
    public void appendValue(final Object o) {
        // A non-Boolean argument fails this cast with ClassCastException, while null passes the
        // cast unchanged.
        this.osList.addBoolean((Boolean)o);
    }
    
    @Override
    public Boolean get(final int i) {
        return (Boolean)this.osList.getValue((long)i);
    }
    
    @Override
    protected void checkValidValue(final Object o) {
        // Null returns without error, so only a non-null value of another class, such as an
        // Integer, reaches the exception.
        if (o == null) {
            return;
        }
        if (!(o instanceof Boolean)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", new Object[] { "java.lang.Boolean", o.getClass().getName() }));
        }
    }
    
    @Override
    public void insertValue(final int index, final Object o) {
        this.osList.insertBoolean((long)index, (Boolean)o);
    }
    
    @Override
    protected void setValue(final int index, final Object o) {
        // Replaces the element at index in place, unlike insertValue, which shifts later elements.
        this.osList.setBoolean((long)index, (Boolean)o);
    }
}
