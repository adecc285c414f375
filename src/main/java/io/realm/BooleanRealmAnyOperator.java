/*
 * Wraps a boolean read eagerly from a NativeRealmAny, and can rebuild an equivalent native value
 * from that stored Boolean.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

final class BooleanRealmAnyOperator extends PrimitiveRealmAnyOperator {

    BooleanRealmAnyOperator(final NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asBoolean(), RealmAny.Type.BOOLEAN, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(super.getValue(Boolean.class));
    }
}
