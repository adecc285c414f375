// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

/** A RealmAny operator that holds its value (BooleanRealmAnyOperator and RealmAnyInteger are two; the rest follow). */
abstract class PrimitiveRealmAnyOperator extends RealmAnyOperator {
    private final Object value;

    PrimitiveRealmAnyOperator(Object value, RealmAny.Type type) {
        super(type);
        this.value = value;
    }

    PrimitiveRealmAnyOperator(Object value, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        super(type, nativeRealmAny);
        this.value = value;
    }

    @Override
    <T> T getValue(Class<T> clazz) {
        return clazz.cast(value);
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(value);
    }
}

final class StringRealmAnyOperator extends PrimitiveRealmAnyOperator {
    StringRealmAnyOperator(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.STRING, value);
    }
}

final class BinaryRealmAnyOperator extends PrimitiveRealmAnyOperator {
    BinaryRealmAnyOperator(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.BINARY, value);
    }
}

final class DateRealmAnyOperator extends PrimitiveRealmAnyOperator {
    DateRealmAnyOperator(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.DATE, value);
    }
}

final class FloatRealmAnyOperator extends PrimitiveRealmAnyOperator {
    FloatRealmAnyOperator(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.FLOAT, value);
    }
}

final class DoubleRealmAnyOperator extends PrimitiveRealmAnyOperator {
    DoubleRealmAnyOperator(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.DOUBLE, value);
    }
}

final class Decimal128RealmAnyOperator extends PrimitiveRealmAnyOperator {
    Decimal128RealmAnyOperator(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.DECIMAL128, value);
    }
}

final class ObjectIdRealmAnyOperator extends PrimitiveRealmAnyOperator {
    ObjectIdRealmAnyOperator(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.OBJECT_ID, value);
    }
}

final class UUIDRealmAnyOperator extends PrimitiveRealmAnyOperator {
    UUIDRealmAnyOperator(NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.UUID, value);
    }
}

final class NullRealmAnyOperator extends PrimitiveRealmAnyOperator {
    NullRealmAnyOperator(NativeRealmAny value) {
        super(null, RealmAny.Type.NULL, value);
    }
}

/** An object of a model class of this Realm. */
final class RealmModelOperator extends PrimitiveRealmAnyOperator {
    /**
     * The realm and clazz arguments are ignored and the raw stored value is kept in this stub,
     * unlike Realm, which looks the linked row up in realm and holds it as a managed object of
     * clazz.
     */
    RealmModelOperator(BaseRealm realm, NativeRealmAny value, Class<?> clazz) {
        super(value.getValue(), RealmAny.Type.OBJECT, value);
    }
}

/** An object whose model class this Realm does not know. */
final class DynamicRealmModelRealmAnyOperator extends PrimitiveRealmAnyOperator {
    /**
     * The realm argument is ignored and the raw stored value is kept in this stub, unlike Realm,
     * which reads the linked row back as a DynamicRealmObject.
     */
    DynamicRealmModelRealmAnyOperator(BaseRealm realm, NativeRealmAny value) {
        super(value.getValue(), RealmAny.Type.OBJECT, value);
    }
}
