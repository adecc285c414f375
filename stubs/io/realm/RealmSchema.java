// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

/** A Realm's model classes: each one's table and column keys. */
public class RealmSchema {
    private final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private OsSchemaInfo osSchemaInfo;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    private RealmProxyMediator mediator() {
        return realm.store.mediator;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends RealmModel> modelClass(Class<? extends RealmModel> clazz) {
        return io.realm.internal.RealmObjectProxy.class.isAssignableFrom(clazz) ? (Class<? extends RealmModel>) clazz.getSuperclass() : clazz;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> model = modelClass(clazz);
        ColumnInfo info = columnInfos.get(model);
        if (info == null) {
            // Column keys are built on first use from the mediator's expected schema in this stub,
            // unlike Realm, which builds them from the opened file's schema when the Realm opens.
            if (osSchemaInfo == null) {
                osSchemaInfo = new OsSchemaInfo(mediator().getExpectedObjectSchemaInfoMap().values());
            }
            info = mediator().createColumnInfo(model, osSchemaInfo);
            columnInfos.put(model, info);
        }
        return info;
    }

    public ColumnInfo c(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        Table table = realm.store.tables.get(mediator().getSimpleClassName(modelClass(clazz)));
        if (table == null) {
            throw new RealmException(clazz + " is not part of the schema for this Realm.");
        }
        return table;
    }
}
