// Stand-in for the Realm database (io.realm): an in-memory store written from the app's callers.
package io.realm;

import android.content.Context;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/** A Realm instance on one thread; instances of the same configuration share their data. */
public class Realm extends BaseRealm {
    public static final String DEFAULT_REALM_NAME = "default.realm";

    private static String filesDir;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (filesDir == null) {
            filesDir = context.getFilesDir().getAbsolutePath();
        }
    }

    static synchronized String filesDir() {
        return filesDir;
    }

    /**
     * Each call makes a new instance in this stub, unlike Realm, which caches one instance per
     * thread and configuration, hands the same one back on later calls and counts the references,
     * so each open needs its own close.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(configuration);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return getSchema().getTable(clazz);
    }

    public Table U0(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** Runs transaction in a write transaction: committed when it returns, cancelled when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            if (isInTransaction()) {
                commitTransaction();
            }
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    private void checkObject(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkIfValid();
        checkIfInTransaction();
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        checkObject(object);
        return store.mediator.copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
    }

    public <E extends RealmModel> E q0(E object, ImportFlag... flags) {
        return copyToRealm(object, flags);
    }

    /** Copies object in, replacing the stored object with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        checkObject(object);
        return store.mediator.copyOrUpdate(this, object, true, new HashMap<RealmModel, RealmObjectProxy>(), flagSet(flags));
    }

    public <E extends RealmModel> E m0(E object, ImportFlag... flags) {
        return copyToRealmOrUpdate(object, flags);
    }

    public void insertOrUpdate(RealmModel object) {
        checkObject(object);
        store.mediator.insertOrUpdate(this, object, new HashMap<RealmModel, Long>());
    }

    /** Deletes every object of clazz. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkIfInTransaction();
        getTable(clazz).clear();
    }

    private static Set<ImportFlag> flagSet(ImportFlag... flags) {
        return flags.length == 0 ? Collections.<ImportFlag>emptySet() : new HashSet<>(java.util.Arrays.asList(flags));
    }
}
