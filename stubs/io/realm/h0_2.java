// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

/** A RealmAny operator that holds its value (e_2 and RealmAnyInteger are two; the rest follow). */
abstract class h0_2 extends n0_2 {
    private final Object value;

    h0_2(Object value, RealmAny.Type type) {
        super(type);
        this.value = value;
    }

    h0_2(Object value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(type, nativeRealmAny);
        this.value = value;
    }

    @Override
    <T> T g(Class<T> clazz) {
        return clazz.cast(value);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny(value);
    }
}

final class g1_2 extends h0_2 {
    g1_2(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.STRING, value);
    }
}

final class c_2 extends h0_2 {
    c_2(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.BINARY, value);
    }
}

final class i_2 extends h0_2 {
    i_2(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.DATE, value);
    }
}

final class r_2 extends h0_2 {
    r_2(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.FLOAT, value);
    }
}

final class m_2 extends h0_2 {
    m_2(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.DOUBLE, value);
    }
}

final class k_2 extends h0_2 {
    k_2(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.DECIMAL128, value);
    }
}

final class d0_2 extends h0_2 {
    d0_2(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.OBJECT_ID, value);
    }
}

final class i1_2 extends h0_2 {
    i1_2(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.UUID, value);
    }
}

final class a0_2 extends h0_2 {
    a0_2(NativeRealmAny value) {
        super(null, RealmAny.Type.NULL, value);
    }
}

/** An object of a model class of this Realm. */
final class y0_2 extends h0_2 {
    y0_2(BaseRealm realm, NativeRealmAny value, Class<?> clazz) {
        super(value.getValue(), RealmAny.Type.OBJECT, value);
    }
}

/** An object whose model class this Realm does not know. */
final class o_2 extends h0_2 {
    o_2(BaseRealm realm, NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.OBJECT, value);
    }
}
