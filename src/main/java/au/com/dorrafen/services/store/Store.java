/*
 * Base class for per-user Realm caches. Each instance opens a Realm file named from the user id
 * and runs reads on a background thread, one query at a time, posting their results to the main
 * thread. Writes run synchronously on the caller's thread. Only the latest query delivers a
 * result, and cancelAll discards both the running query and any result already posted but not yet
 * run.
 */
package au.com.dorrafen.services.store;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class Store {

    private final RealmConfiguration mRealmConfiguration;

    private final Handler mHandler;
    private Thread mQueryThread;

    public Store(Context context, String userId) {
        // The user id picks the file: user id "42" gives "leap_42.realm", so each user's data sits
        // in its own Realm file.
        final String filename = String.format("leap_%s.realm", userId);

        Realm.init(context);
        // When the stored schema no longer matches the models, the file is deleted and recreated
        // empty instead of migrated, which loses all cached rows.
        mRealmConfiguration = new RealmConfiguration.Builder().name(filename).deleteRealmIfMigrationNeeded().build();
        // Bound to the main looper, so query results are delivered on the main thread regardless
        // of which thread started the query.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void cancelAll() {
        if (mQueryThread != null) {
            // Interrupting only marks the thread. The running Realm query still completes, and the
            // interrupt flag then stops the thread from posting its result.
            mQueryThread.interrupt();
            mQueryThread = null;
        }
        // A null token removes every pending post on this handler, including results already
        // queued for delivery.
        mHandler.removeCallbacksAndMessages(null);
    }

    protected <T> void executeQueryAsync(final Query<T> query, final ServiceCallback<T> callback) {
        // Cancel previous query thread
        if (mQueryThread != null) {
            mQueryThread.interrupt();
            mQueryThread = null;
        }

        // Only one query thread is tracked at a time, so a new call replaces the previous one as
        // the thread whose result may be delivered.
        mQueryThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each query thread opens its own Realm instance, because a Realm instance can
                // only be used on the thread that opened it.
                Realm realm = Realm.getInstance(mRealmConfiguration);
                final T result = query.execute(realm);
                // The Realm is closed right after execute, so Query implementations must return
                // copied models, not live Realm objects.
                realm.close();

                // if query thread is interrupted, ignore result
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                // The thread is captured so the main-thread check can compare it with the current
                // query. For example, if query A finishes after query B has started, A's thread is
                // no longer mQueryThread and A's result is dropped.
                final Thread queryThread = Thread.currentThread();

                // Posting with zero delay hands the callback to the main thread at its next
                // opportunity.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // ignore result if a newer query has started or the store was cancelled
                        if (queryThread != mQueryThread) {
                            return;
                        }
                        if (callback != null) {
                            // Null from a query means not found. List queries always return a
                            // list, even an empty one, so they never take this branch.
                            if (result == null) {
                                callback.onException(new Exception("Record is not found"));
                            } else {
                                callback.onSuccess(result);
                            }
                        }
                    }
                }, 0);
            }
        });
        mQueryThread.start();
    }

    protected void executeTransactionAsync(final Realm.Transaction transaction) {
        // Despite the name, the transaction runs on the calling thread and is committed before
        // this method returns.
        Realm realm = Realm.getInstance(mRealmConfiguration);
        realm.executeTransaction(transaction);
        realm.close();
    }

    /**
     * Contract for a read run on the query thread: execute receives an open Realm and must return
     * plain data, or null when nothing was found.
     */
    interface Query<R> {
        R execute(Realm realm);
    }
}
