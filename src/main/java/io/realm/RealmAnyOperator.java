package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

// Holds a RealmAny value of one type; the native value is created on first use.
public abstract class RealmAnyOperator {
    /**
     * Native value. It stays null until getNativeRealmAny() first asks createNativeRealmAny() for it, unless the second constructor
     * supplied one.
     */
    private NativeRealmAny nativeRealmAny;
    private RealmAny.Type type;

    protected RealmAnyOperator(RealmAny.Type type) {
        this.type = type;
    }

    protected RealmAnyOperator(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.type = type;
        this.nativeRealmAny = nativeRealmAny;
    }

    abstract <T> T getValue(Class<T> clazz);

    /**
     * Picks the subclass matching the native value's type. A type without a case throws
     * ClassCastException naming that type.
     */
    static RealmAnyOperator fromNativeRealmAny(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        RealmAny.Type type = nativeRealmAny.getType();
        switch (type) {
            case INTEGER:
                return new RealmAnyInteger(nativeRealmAny);
            case BOOLEAN:
                return new BooleanRealmAnyOperator(nativeRealmAny);
            case STRING:
                return new StringRealmAnyOperator(nativeRealmAny);
            case BINARY:
                return new BinaryRealmAnyOperator(nativeRealmAny);
            case DATE:
                return new DateRealmAnyOperator(nativeRealmAny);
            case FLOAT:
                return new FloatRealmAnyOperator(nativeRealmAny);
            case DOUBLE:
                return new DoubleRealmAnyOperator(nativeRealmAny);
            case DECIMAL128:
                return new Decimal128RealmAnyOperator(nativeRealmAny);
            case OBJECT_ID:
                return new ObjectIdRealmAnyOperator(nativeRealmAny);
            case UUID:
                return new UUIDRealmAnyOperator(nativeRealmAny);
            case OBJECT:
                // Only a Realm instance tries to resolve a model class for OBJECT. Any other
                // BaseRealm, or a RealmException during the lookup, ends in
                // DynamicRealmModelRealmAnyOperator.
                if (realm instanceof Realm) {
                    try {
                        Class objectClass = nativeRealmAny.getModelClass(realm.e, realm.c.o());
                        return new RealmModelOperator(realm, nativeRealmAny, objectClass);
                    } catch (RealmException ignore) {
                        // Falls back to the wrapper below when the model class can't be resolved.
                    }
                }
                return new DynamicRealmModelRealmAnyOperator(realm, nativeRealmAny);
            case NULL:
                return new NullRealmAnyOperator(nativeRealmAny);
            default:
                throw new ClassCastException("Couldn't cast to " + type);
        }
    }

    protected abstract NativeRealmAny createNativeRealmAny();

    /**
     * Synchronized so that threads racing on first use call createNativeRealmAny() only once. If it returns null,
     * nothing is cached and the next call runs it again.
     */
    private synchronized NativeRealmAny getNativeRealmAny() {
        if (nativeRealmAny == null) {
            nativeRealmAny = createNativeRealmAny();
        }

        return nativeRealmAny;
    }

    long getNativePtr() {
        return getNativeRealmAny().getNativePtr();
    }

    RealmAny.Type getType() {
        return type;
    }

    Class<?> getTypedClass() {
        return type.getTypedClass();
    }
}
