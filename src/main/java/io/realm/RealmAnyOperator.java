package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

// Holds a RealmAny value of one type; the native value is created on first use.
public abstract class RealmAnyOperator {
    /**
     * Native value. It stays null until d() first asks a() for it, unless the second constructor
     * supplied one.
     */
    private NativeRealmAny a_5;
    private RealmAny.Type b;

    protected RealmAnyOperator(RealmAny.Type type) {
        this.b = type;
    }

    protected RealmAnyOperator(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.b = type;
        this.a_5 = nativeRealmAny;
    }

    abstract <T> T g(Class<T> clazz);

    /**
     * Picks the subclass matching the native value's type. A type without a case throws
     * ClassCastException naming that type.
     */
    static RealmAnyOperator b(BaseRealm realm, NativeRealmAny nativeRealmAny) {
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

    protected abstract NativeRealmAny a();

    /**
     * Synchronized so that threads racing on first use call a() only once. If a() returns null,
     * nothing is cached and the next call runs a() again.
     */
    private synchronized NativeRealmAny d() {
        if (a_5 == null) {
            a_5 = a();
        }

        return a_5;
    }

    long c() {
        return d().getNativePtr();
    }

    RealmAny.Type e() {
        return b;
    }

    Class<?> f() {
        return b.b();
    }
}
