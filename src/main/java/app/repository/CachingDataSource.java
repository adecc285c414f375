/*
 * Combines a local store (versions) and a remote DataSource behind one DataSource, serving local
 * data first and refreshing it from the remote. Reads without forceUpdate try the local store
 * first: a non-empty result goes to the caller and to DataEvents, and then a quiet remote refresh
 * runs. An empty result or a local failure falls through to the remote with the caller's callback.
 * Remote item and list results are written back to the local store before the caller hears of
 * them, and list results also save any data version the store extracts. Caller callbacks may be
 * null on every path.
 */
package app.repository;

import app.support.DataEvents;

import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.realm.DataVersion;
import au.com.dorrafen.services.network.ServiceCallback;

public abstract class CachingDataSource<LIST, ENTRY, P extends DataParams> implements DataSource<LIST, ENTRY, P> {

    protected final DataSource remote;

    /**
     * Local store; besides cached reads and writes, it supplies the data version sent with list
     * requests and saves the one that comes back.
     */
    protected final BaseDataHandler versions;

    /**
     * Subclasses decide what counts as empty; an empty local result is handled like a cache miss.
     */
    protected abstract boolean isEmptyItem(ENTRY entry);

    protected abstract boolean isEmptyList(LIST list);

    CachingDataSource(DataSource dataSource, BaseDataHandler baseDataHandler) {
        this.remote = dataSource;
        this.versions = baseDataHandler;
    }

    // Serves the cached list first when it is usable, then refreshes it from the remote source.
    @Override
    public void fetchList(P params, ServiceCallback<LIST> serviceCallback) {
        // forceUpdate skips the cache entirely: the remote answers the caller and its result is
        // posted.
        if (params.forceUpdate) {
            fetchListRemote(params, serviceCallback, true);
            return;
        }
        this.versions.fetchList(params, new ServiceCallback<LIST>() {
            @Override
            public void onSuccess(LIST list) {
                // An empty cached list is a miss: the remote fetch gets the caller's callback and
                // posts its result.
                if (CachingDataSource.this.isEmptyList(list)) {
                    CachingDataSource.this.fetchListRemote(params, serviceCallback, true);
                    return;
                }
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(list);
                }
                DataEvents.postData(params.dataType, list);
                // Background refresh with no callback that posts only for incremental requests;
                // with isIncremental false and a remote success, the list is stored and versioned
                // but no second event follows, since fresh is also false.
                CachingDataSource.this.fetchListRemote(params, null, params.isIncremental());
            }

            @Override
            public void onException(Exception exc) {
                // The local failure itself is not reported; the remote outcome decides what the
                // caller sees.
                CachingDataSource.this.fetchListRemote(params, serviceCallback, true);
            }
        });
    }

    @Override
    public void fetchItem(P params, ServiceCallback<ENTRY> serviceCallback) {
        if (params.forceUpdate) {
            fetchEntryRemote(params, serviceCallback, true);
            return;
        }
        this.versions.fetchItem(params, new ServiceCallback<ENTRY>() {
            @Override
            public void onSuccess(ENTRY entry) {
                if (CachingDataSource.this.isEmptyItem(entry)) {
                    CachingDataSource.this.fetchEntryRemote(params, serviceCallback, true);
                    return;
                }
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(entry);
                }
                DataEvents.postData(params.dataType, entry);
                // A refresh after a cache hit stores the remote entry locally but posts neither
                // data nor error.
                CachingDataSource.this.fetchEntryRemote(params, null, false);
            }

            @Override
            public void onException(Exception exc) {
                CachingDataSource.this.fetchEntryRemote(params, serviceCallback, true);
            }
        });
    }

    @Override
    public void fetchRaw(P params, final ServiceCallback<String> serviceCallback) {
        // The local raw result is discarded: success and failure both lead to the same remote
        // fetch with the caller's callback, so raw data always comes from the remote.
        this.versions.fetchRaw(params, new ServiceCallback<String>() {
            @Override
            public void onSuccess(String raw) {
                CachingDataSource.this.fetchTokenRemote(params, serviceCallback, true);
            }

            @Override
            public void onException(Exception exc) {
                CachingDataSource.this.fetchTokenRemote(params, serviceCallback, true);
            }
        });
    }

    @Override
    public final void saveItem(P params, ENTRY entry, ServiceCallback<ENTRY> serviceCallback) {
        // A forced save goes only to the remote, skipping the local store, and posts the remote's
        // result.
        if (params.forceUpdate) {
            saveEntryRemote(params, entry, serviceCallback, true);
            return;
        }
        final ENTRY originalEntry = entry;
        this.versions.saveItem(params, entry, new ServiceCallback<ENTRY>() {
            @Override
            public void onSuccess(ENTRY entry) {
                // entry here is the value returned by the local store, so that version is sent to
                // the remote source when it is not empty. On an empty result or local failure the
                // original argument is sent instead.
                if (CachingDataSource.this.isEmptyItem(entry)) {
                    CachingDataSource.this.saveEntryRemote(params, originalEntry, serviceCallback, true);
                    return;
                }
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(entry);
                }
                DataEvents.postData(params.dataType, entry);
                // The remote save after a local success has no callback and posts nothing, so its
                // failure reaches neither the caller nor DataEvents.
                CachingDataSource.this.saveEntryRemote(params, entry, null, false);
            }

            @Override
            public void onException(Exception exc) {
                // A local failure falls back to a remote save of the caller's original entry,
                // reported as usual.
                CachingDataSource.this.saveEntryRemote(params, originalEntry, serviceCallback, true);
            }
        });
    }

    /**
     * Mutates and returns the same params: a forced request drops any data version; otherwise the
     * stored version for this data type is attached and goes out with the remote request.
     */
    protected P applyDataVersion(P params) {
        if (params.forceUpdate) {
            params.resetDataVersion();
        } else {
            params.dataVersion = this.versions.findDataVersion(params.dataType);
        }
        return params;
    }

    protected void fetchTokenRemote(final P params, final ServiceCallback<String> serviceCallback, final boolean createData) {
        this.remote.fetchRaw(params, new ServiceCallback<String>() {
            @Override
            public void onSuccess(String raw) {
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(raw);
                }
                if (createData) {
                    DataEvents.postData(params.dataType, raw);
                }
            }

            @Override
            public void onException(Exception exc) {
                if (serviceCallback != null) {
                    serviceCallback.onException(exc);
                }
                if (createData) {
                    DataEvents.postError(params.dataType, exc);
                }
            }
        });
    }

    protected void fetchEntryRemote(final P params, final ServiceCallback<ENTRY> serviceCallback, final boolean createData) {
        this.remote.fetchItem(params, new ServiceCallback<ENTRY>() {
            @Override
            public void onSuccess(ENTRY entry) {
                CachingDataSource.this.storeEntry(params, entry);
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(entry);
                }
                if (createData) {
                    DataEvents.postData(params.dataType, entry);
                }
            }

            @Override
            public void onException(Exception exc) {
                if (serviceCallback != null) {
                    serviceCallback.onException(exc);
                }
                if (createData) {
                    DataEvents.postError(params.dataType, exc);
                }
            }
        });
    }

    protected void fetchListRemote(final P params, final ServiceCallback<LIST> serviceCallback, final boolean postData) {
        // Runs before every remote list request, background refreshes included, so params carries
        // the version current at request time; the params object is the caller's own.
        applyDataVersion(params);
        this.remote.fetchList(params, new ServiceCallback<LIST>() {
            @Override
            public void onSuccess(LIST list) {
                // Stores the list and saves its version before calling back, on every remote
                // success, whether or not an event is posted.
                CachingDataSource.this.storeList(params, list, null);
                CachingDataSource.this.updateVersion(list);
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(list);
                }
                // fresh marks an incremental reply that isEmptyList accepts as non-empty, and it
                // forces an event even on a quiet refresh; an incremental reply judged empty gives
                // false, so a quiet refresh then posts nothing.
                boolean fresh = params.isIncremental() && !CachingDataSource.this.isEmptyList(list);
                if (postData || fresh) {
                    DataEvents.postDataWithFlags(params.dataType, list, fresh, params.isSilentUpdate);
                }
            }

            @Override
            public void onException(Exception exc) {
                if (serviceCallback != null) {
                    serviceCallback.onException(exc);
                }
                if (postData) {
                    // Errors are posted only when postData is set, so background refresh failures
                    // stay unreported.
                    DataEvents.postErrorSilently(params.dataType, exc, params.isSilentUpdate);
                }
            }
        });
    }

    /**
     * Forwards to the optional callback, then always posts the result or error under dataType.
     */
    protected <T> ServiceCallback wrapCallback(final DataType dataType, final ServiceCallback<T> serviceCallback) {
        return new ServiceCallback<T>() {
            @Override
            public void onException(Exception exc) {
                if (serviceCallback != null) {
                    serviceCallback.onException(exc);
                }
                DataEvents.postError(dataType, exc);
            }

            @Override
            public void onSuccess(T t) {
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(t);
                }
                DataEvents.postData(dataType, t);
            }
        };
    }

    /**
     * Nothing is saved when the store extracts no version, which is what BaseDataHandler returns
     * by default.
     */
    protected void updateVersion(LIST list) {
        DataVersion extractVersion = this.versions.extractVersion(list);
        if (extractVersion != null) {
            this.versions.saveVersion(extractVersion);
        }
    }

    /**
     * Remote saves are not written back to the local store; postData only controls the events.
     */
    protected void saveEntryRemote(final P params, ENTRY entry, final ServiceCallback<ENTRY> serviceCallback, final boolean postData) {
        this.remote.saveItem(params, entry, new ServiceCallback<ENTRY>() {
            @Override
            public void onSuccess(ENTRY entry) {
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(entry);
                }
                if (postData) {
                    DataEvents.postData(params.dataType, entry);
                }
            }

            @Override
            public void onException(Exception exc) {
                if (serviceCallback != null) {
                    serviceCallback.onException(exc);
                }
                if (postData) {
                    DataEvents.postError(params.dataType, exc);
                }
            }
        });
    }

    /**
     * Write-back with no callback, so the outcome of the local save is not reported.
     */
    protected void storeEntry(P params, ENTRY entry) {
        this.versions.saveItem(params, entry, null);
    }

    protected void storeList(P params, LIST list, ServiceCallback<ENTRY> serviceCallback) {
        this.versions.saveList(params, list, serviceCallback);
    }
}
