/*
 * Typed list operator for Date elements. checkValidValue admits only null or a java.util.Date. The
 * append, insert, set and get methods cast to Date and pass the value to the matching date call on
 * the underlying OsList.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

final class RealmDateList extends ManagedListOperator<Date> {
    RealmDateList(BaseRealm realm, OsList osList, Class<Date> classSpec) {
        super(realm, osList, classSpec);
    }

    /**
     * Rejects any non-null value that is not a Date; a Long, for example, yields "Unacceptable
     * value type. Acceptable: java.util.Date, actual: java.lang.Long .".
     */
    @Override
    protected void checkValidValue(Object value) {
        if (value == null) {
            return; // null values are accepted
        }

        if (!(value instanceof Date)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                "java.util.Date", value.getClass().getName()));
        }
    }

    @Override
    public void appendValue(Object value) {
        osList.addDate(((Date) value));
    }

    @Override
    public void insertValue(int location, Object value) {
        osList.insertDate(location, ((Date) value));
    }

    @Override
    protected void setValue(int location, Object object) {
        osList.setDate(location, ((Date) object));
    }

    /**
     * The cast passes null through, so a null element comes back as null.
     */
    @Override
    public Date get(int location) {
        Object result = osList.getValue(location);
        return ((Date) result);
    }
}
