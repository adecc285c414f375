/*
 * Gives subclasses a per-subject Realm database and three ways to run work on it. Work can run on
 * a background thread with the result posted to the main thread, synchronously on the caller's
 * thread, or inside a write transaction. Each path opens its own Realm instance from the shared
 * configuration and closes it afterwards.
 */
package app.data.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import au.com.dorrafen.docservices.models.realm.DataVersion;
import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.RealmConfiguration;

public class RealmRepository {

    private final RealmConfiguration realmConfig;
    private final Handler mainHandler;
    private Thread workerThread;

    public RealmRepository(Context context, String subjectId) {
        // For subjectId "42" the file is leap_42.realm, so each subject gets a separate database.
        String realmName = String.format("leap_%s.realm", subjectId);

        io.realm.Realm.init(context);
        // On a schema change, the existing file and its data are deleted rather than migrated.
        realmConfig = new io.realm.RealmConfiguration.Builder()
                .name(realmName).deleteRealmIfMigrationNeeded().build();

        mainHandler = new Handler(Looper.getMainLooper());
    }

    protected <T> void executeAsync(RealmTask<T> task, ServiceCallback<T> callback) {
        // Interrupting only flags the old thread and does not stop its task; the flag is checked
        // after the task returns, so that stale result is never posted.
        if (workerThread != null) {
            workerThread.interrupt();
            workerThread = null;
        }
        workerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Opened on the worker itself, since a Realm instance is tied to the thread that
                // opened it.
                io.realm.Realm realm = io.realm.Realm.getInstance(realmConfig);
                final T result = task.execute(realm);
                realm.close();

                // Results of a superseded query are dropped
                if (!Thread.currentThread().isInterrupted()) {
                    // Zero delay just moves delivery onto the main thread; there a null result
                    // becomes onException("Record is not found"), so tasks report a missing record
                    // by returning null.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                if (result == null) {
                                    callback.onException(new Exception("Record is not found"));
                                } else {
                                    callback.onSuccess(result);
                                }
                            }
                        }
                    }, 0L);
                }
            }
        });

        workerThread.start();
    }

    protected <T> T executeSync(RealmTask<T> task) {
        io.realm.Realm realm = io.realm.Realm.getInstance(realmConfig);
        T result = task.execute(realm);
        realm.close();
        return result;
    }

    protected void executeTransaction(io.realm.Realm.Transaction transaction) {
        io.realm.Realm realm = io.realm.Realm.getInstance(realmConfig);
        realm.executeTransaction(transaction);
        realm.close();
    }

    public DataVersion getDataVersion(final int dataType) {
        io.realm.Realm realm = io.realm.Realm.getInstance(realmConfig);
        DataVersion dataVersion =
                realm.where(DataVersion.class).equalTo("dataType", dataType).findFirst();
        // Copied into a plain DataVersion because a managed object cannot be read once its Realm
        // is closed.
        if (dataVersion != null) {
            dataVersion = new DataVersion(dataType, dataVersion.getLastRowVersion());
        }
        realm.close();
        // A missing row reads as version 0: on an empty database getDataVersion(3) returns
        // DataVersion(3, 0).
        if (dataVersion == null) {
            dataVersion = new DataVersion(dataType, 0L);
        }
        return dataVersion;
    }

    public void saveDataVersion(final DataVersion dataVersion) {
        executeTransaction(new io.realm.Realm.Transaction() {
            @Override
            public void execute(io.realm.Realm realm) {
                realm.insertOrUpdate(dataVersion);
            }
        });
    }

    interface RealmTask<T> {
        T execute(io.realm.Realm realm);
    }
}
