package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

class t_2 extends b1_2 {

    t_2(BaseRealm realm, d1_2 schema, Table table, ColumnInfo columnInfo) {
        super(realm, schema, table, columnInfo);
    }

    /**
     * Builds its column info from the table itself through b1_2.a_2.
     */
    t_2(BaseRealm realm, d1_2 schema, Table table) {
        super(realm, schema, table, new b1_2.a_2(table));
    }
}
