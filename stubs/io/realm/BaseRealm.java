// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An open Realm: its configuration, the in-memory store shared by all instances of that path, and
 * its schema. The short names (k, L, P, D, U0 ...) are the ones the generated proxies call.
 */
public abstract class BaseRealm implements java.io.Closeable {
    /** The tables of one path, shared by every instance opened on it within the process. */
    static final class SharedStore {
        private static final Map<String, SharedStore> STORES = new HashMap<>();

        final Map<String, Table> tables = new LinkedHashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
        final RealmProxyMediator mediator;
        long version;

        private SharedStore(RealmProxyMediator mediator) {
            this.mediator = mediator;
            for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> e : mediator.getExpectedObjectSchemaInfoMap().entrySet()) {
                tables.put(e.getValue().getClassName(), new Table(e.getValue().getClassName(), e.getValue(), tables));
            }
        }

        static synchronized SharedStore of(RealmConfiguration configuration) {
            return STORES.computeIfAbsent(configuration.getPath(), p -> new SharedStore(configuration.getSchemaMediator()));
        }
    }

    /** Version of the data an instance sees; the proxies compare it in equals. */
    public static final class SharedRealm {
        private final SharedStore store;

        SharedRealm(SharedStore store) {
            this.store = store;
        }

        public Long getVersionID() {
            return store.version;
        }
    }

    /** What newInstance hands to a proxy's constructor, per thread. */
    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void g(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public BaseRealm e() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public Row f() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public boolean b() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public List<String> d() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }

        public void a() {
            clear();
        }
    }

    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);
    public static final ThreadLocal<RealmObjectContext> k = objectContext;

    /** The thread that opened this instance. */
    final long b;
    final long threadId;
    final RealmConfiguration configuration;
    final RealmConfiguration c;
    final SharedStore store;
    final SharedRealm e;
    final SharedRealm sharedRealm;
    private final RealmSchema schema;
    private boolean closed;
    private Map<String, Map<Long, Object[]>> snapshot;

    BaseRealm(RealmConfiguration configuration) {
        this.b = Thread.currentThread().getId();
        this.threadId = b;
        this.configuration = configuration;
        this.c = configuration;
        this.store = SharedStore.of(configuration);
        this.e = new SharedRealm(store);
        this.sharedRealm = e;
        this.schema = new RealmSchema(this);
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isFrozen() {
        // This stub always returns false. Real Realm returns true for an instance obtained through
        // freeze().
        return false;
    }

    public boolean P() {
        return isFrozen();
    }

    /** The version of the data this instance sees. */
    public long getVersion() {
        // This counts the transactions committed on this path. Real Realm's getVersion gives the
        // schema version from the configuration instead.
        return store.version;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmSchema L() {
        return schema;
    }

    /**
     * This stub checks only whether the instance is closed. Real Realm also throws
     * IllegalStateException when an instance is used from a thread other than the one that opened
     * it.
     */
    protected void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void k() {
        checkIfValid();
    }

    void checkIfInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    /** Writes are one at a time per path; a cancelled transaction puts back what was there. */
    public void beginTransaction() {
        // This stub does not check for a transaction that is already open. Real Realm throws
        // IllegalStateException if beginTransaction is called while this instance is already in a
        // write transaction.
        checkIfValid();
        store.writeLock.lock();
        snapshot = new HashMap<>();
        for (Map.Entry<String, Table> t : store.tables.entrySet()) {
            snapshot.put(t.getKey(), t.getValue().copyRows());
        }
    }

    /**
     * Committing here only bumps the version and releases the lock. Real Realm also runs the
     * change listeners registered on the Realm and its objects.
     */
    public void commitTransaction() {
        checkIfInTransaction();
        snapshot = null;
        store.version++;
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkIfInTransaction();
        for (Map.Entry<String, Table> t : store.tables.entrySet()) {
            t.getValue().restoreRows(snapshot.get(t.getKey()));
        }
        snapshot = null;
        store.writeLock.unlock();
    }

    /** The object at rowKey of clazz's table, as its proxy. */
    public <E extends RealmModel> E get(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = schema.getTable(clazz);
        return store.mediator.newInstance(clazz, this, new Row(table, rowKey), schema.getColumnInfo(clazz), acceptDefaultValue, excludeFields);
    }

    public <E extends RealmModel> E D(Class<E> clazz, long rowKey, boolean acceptDefaultValue, List<String> excludeFields) {
        return get(clazz, rowKey, acceptDefaultValue, excludeFields);
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowKey) {
        return get(clazz, rowKey, false, Collections.<String>emptyList());
    }
}
