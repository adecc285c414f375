/*
 * A RealmObjectSchema subclass that adds no behaviour of its own; its constructors only forward
 * the realm, schema, table and column info to the parent.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

class ImmutableRealmObjectSchema extends RealmObjectSchema {

    /**
     * Uses column info supplied by the caller instead of deriving it from the table.
     */
    ImmutableRealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        super(realm, schema, table, columnInfo);
    }

    /**
     * Builds its column info from the table itself through RealmObjectSchema.DynamicColumnIndices.
     */
    ImmutableRealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table) {
        super(realm, schema, table, new RealmObjectSchema.DynamicColumnIndices(table));
    }
}
