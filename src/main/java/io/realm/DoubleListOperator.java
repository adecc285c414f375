/*
 * Adapts a native OsList to a managed list of Double values. checkValidValue accepts any Number or
 * null. The append, insert and set methods widen the given Number to a primitive double before
 * passing it to the native list, and get casts the stored value back to Double.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class DoubleListOperator extends ManagedListOperator<Double> {

    DoubleListOperator(BaseRealm baseRealm, OsList osList, Class<Double> clazz) {
        super(baseRealm, osList, clazz);
    }

    @Override
    public void appendValue(Object value) {
        // Any Number subtype is accepted and widened, so an Integer 3 is stored as 3.0.
        osList.addDouble(((Number) value).doubleValue());
    }

    @Override
    protected void checkValidValue(Object value) {
        if (!(value instanceof Number) && value != null) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", Number.class.getName(), value.getClass().getName()));
        }
    }

    @Override
    public void insertValue(int index, Object value) {
        osList.insertDouble(index, ((Number) value).doubleValue());
    }

    @Override
    protected void setValue(int index, Object value) {
        osList.setDouble(index, ((Number) value).doubleValue());
    }

    @Override
    public Double get(int index) {
        return (Double) osList.getValue(index);
    }
}
