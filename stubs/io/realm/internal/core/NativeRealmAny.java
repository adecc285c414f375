// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm.internal.core;

import io.realm.BaseRealm;
import io.realm.RealmAny;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/** A RealmAny value as the database keeps it: the value itself and a handle. */
public class NativeRealmAny {
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);

    /**
     * The Java value itself is kept; Realm's NativeRealmAny keeps its value in native memory, and
     * nativePtr here is only a running counter.
     */
    private final Object value;
    private final long nativePtr = NEXT_PTR.getAndIncrement();

    public NativeRealmAny(Object value) {
        this.value = value;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    public boolean asBoolean() {
        return (Boolean) value;
    }

    public long asLong() {
        return ((Number) value).longValue();
    }

    public RealmAny.Type getType() {
        if (value == null) return RealmAny.Type.NULL;
        if (value instanceof Boolean) return RealmAny.Type.BOOLEAN;
        if (value instanceof String) return RealmAny.Type.STRING;
        if (value instanceof byte[]) return RealmAny.Type.BINARY;
        if (value instanceof Date) return RealmAny.Type.DATE;
        if (value instanceof Float) return RealmAny.Type.FLOAT;
        if (value instanceof Double) return RealmAny.Type.DOUBLE;
        if (value instanceof java.util.UUID) return RealmAny.Type.UUID;
        if (value instanceof RealmModel) return RealmAny.Type.OBJECT;
        if (value instanceof Decimal128) return RealmAny.Type.DECIMAL128;
        if (value instanceof ObjectId) return RealmAny.Type.OBJECT_ID;
        if (value instanceof Number) return RealmAny.Type.INTEGER;
        throw new IllegalStateException("Not a RealmAny value: " + value.getClass());
    }

    /** The model class of the object held, as the mediator knows it. */
    @SuppressWarnings("unchecked")
    public Class<? extends RealmModel> getModelClass(BaseRealm.SharedRealm sharedRealm, RealmProxyMediator mediator) {
        if (!(value instanceof RealmModel)) {
            throw new RealmException("Not an object: " + value);
        }
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) value.getClass();
        if (value instanceof RealmObjectProxy) {
            clazz = (Class<? extends RealmModel>) clazz.getSuperclass();
        }
        if (!mediator.getModelClasses().contains(clazz)) {
            throw new RealmException(clazz + " is not part of the schema for this Realm.");
        }
        return clazz;
    }

    public Object getValue() {
        return value;
    }
}
