// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;

/** The schema of one model class in a Realm: its table and column keys. */
class RealmObjectSchema {
    /** Column keys read off a table's own properties. */
    static final class DynamicColumnIndices extends ColumnInfo {
        DynamicColumnIndices(Table table) {
            super(table.getSchema().getProperties().size());
            for (OsObjectSchemaInfo.Property property : table.getSchema().getProperties()) {
                addColumnDetails(property.name, property.name, table.getSchema());
            }
        }
    }

    final BaseRealm realm;
    final RealmSchema schema;
    final Table table;
    final ColumnInfo columnInfo;

    RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        this.realm = realm;
        this.schema = schema;
        this.table = table;
        this.columnInfo = columnInfo;
    }
}
