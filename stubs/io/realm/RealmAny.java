// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import java.util.Date;

/** A value of any of Realm's types, held by its operator (RealmAnyOperator). */
public class RealmAny {
    public enum Type {
        INTEGER(Number.class), BOOLEAN(Boolean.class), STRING(String.class), BINARY(byte[].class), DATE(Date.class),
        FLOAT(Float.class), DOUBLE(Double.class), DECIMAL128(Decimal128.class), OBJECT_ID(ObjectId.class),
        UUID(java.util.UUID.class), OBJECT(RealmModel.class), NULL(null);

        private final Class<?> typedClass;

        Type(Class<?> typedClass) {
            this.typedClass = typedClass;
        }

        /** The Java class of a value of this type. */
        public Class<?> getTypedClass() {
            return typedClass;
        }
    }

    private final RealmAnyOperator operator;

    RealmAny(RealmAnyOperator operator) {
        this.operator = operator;
    }

    /** The handle of the value, as bound into a query. */
    long getNativePtr() {
        return operator.getNativePtr();
    }
}
