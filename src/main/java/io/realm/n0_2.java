package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

// Holds a RealmAny value of one type; the native value is created on first use.
public abstract class n0_2 {
    /**
     * Native value. It stays null until d() first asks a() for it, unless the second constructor
     * supplied one.
     */
    private NativeRealmAny a_5;
    private RealmAny.Type b;

    protected n0_2(RealmAny.Type type) {
        this.b = type;
    }

    protected n0_2(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.b = type;
        this.a_5 = nativeRealmAny;
    }

    abstract <T> T g(Class<T> clazz);

    /**
     * Picks the subclass matching the native value's type. A type without a case throws
     * ClassCastException naming that type.
     */
    static n0_2 b(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        RealmAny.Type type = nativeRealmAny.getType();
        switch (type) {
            case INTEGER:
                return new RealmAnyInteger(nativeRealmAny);
            case BOOLEAN:
                return new e_2(nativeRealmAny);
            case STRING:
                return new g1_2(nativeRealmAny);
            case BINARY:
                return new c_2(nativeRealmAny);
            case DATE:
                return new i_2(nativeRealmAny);
            case FLOAT:
                return new r_2(nativeRealmAny);
            case DOUBLE:
                return new m_2(nativeRealmAny);
            case DECIMAL128:
                return new k_2(nativeRealmAny);
            case OBJECT_ID:
                return new d0_2(nativeRealmAny);
            case UUID:
                return new i1_2(nativeRealmAny);
            case OBJECT:
                // Only a Realm instance tries to resolve a model class for OBJECT. Any other
                // BaseRealm, or a RealmException during the lookup, ends in o_2.
                if (realm instanceof Realm) {
                    try {
                        Class objectClass = nativeRealmAny.getModelClass(realm.e, realm.c.o());
                        return new y0_2(realm, nativeRealmAny, objectClass);
                    } catch (RealmException ignore) {
                        // Falls back to the wrapper below when the model class can't be resolved.
                    }
                }
                return new o_2(realm, nativeRealmAny);
            case NULL:
                return new a0_2(nativeRealmAny);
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
