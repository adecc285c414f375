/*
 * Adapts a managed list of Decimal128 values to the generic list operator: writes cast their
 * argument to Decimal128 and call the matching typed method on the native list, and reads cast the
 * stored value back.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import org.bson.types.Decimal128;

final class Decimal128ListOperator extends ManagedListOperator<Decimal128> {
    Decimal128ListOperator(BaseRealm realm, OsList osList, Class<Decimal128> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void appendValue(Object value) {
        osList.addDecimal128((Decimal128) value);
    }

    @Override

    protected void checkValidValue(Object value) {
        // Null passes this check; the casts in the write methods accept null without throwing.
        if (value == null) {
            return;
        }
        // Any other non-null type is rejected, and the message names both the expected and the
        // actual class.
        if (!(value instanceof Decimal128)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "org.bson.types.Decimal128",
                    value.getClass().getName()));
        }
    }

    @Override
    public void insertValue(int index, Object object) {
        osList.insertDecimal128(index, (Decimal128) object);
    }

    @Override
    protected void setValue(int index, Object value) {
        osList.setDecimal128(index, (Decimal128) value);
    }


    @Override
    public Decimal128 get(int index) {
        return (Decimal128) osList.getValue(index);
    }
}
