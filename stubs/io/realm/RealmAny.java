// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import java.util.Date;

/** A value of any of Realm's types, held by its operator (n0_2). */
public class RealmAny {
    public enum Type {
        INTEGER(Number.class), BOOLEAN(Boolean.class), STRING(String.class), BINARY(byte[].class), DATE(Date.class),
        FLOAT(Float.class), DOUBLE(Double.class), DECIMAL128("org.bson.types.Decimal128"),
        OBJECT_ID("org.bson.types.ObjectId"), UUID(java.util.UUID.class), OBJECT(RealmModel.class), NULL((Class<?>) null);

        private final Class<?> typedClass;
        private final String className;

        Type(Class<?> typedClass) {
            this.typedClass = typedClass;
            this.className = null;
        }

        /** A type whose class is in org.mongodb:bson, loaded when that library is there. */
        Type(String className) {
            this.typedClass = null;
            this.className = className;
        }

        /** The Java class of a value of this type. */
        public Class<?> b() {
            if (className == null) {
                return typedClass;
            }
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(className + " is not on the class path", e);
            }
        }
    }

    private final n0_2 operator;

    RealmAny(n0_2 operator) {
        this.operator = operator;
    }

    /** The handle of the value, as bound into a query. */
    long b() {
        return operator.c();
    }
}
