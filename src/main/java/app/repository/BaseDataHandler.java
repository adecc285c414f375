package app.repository;

import app.data.realm.RealmRepository;

import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.realm.DataVersion;
import au.com.dorrafen.services.network.ServiceCallback;

/**
 * Local store behind a CachingDataSource. Each store maps these generic entry points onto its own
 * typed calls.
 */
public abstract class BaseDataHandler {
    public abstract void fetchList(DataParams params, ServiceCallback<?> callback);

    public abstract void fetchItem(DataParams params, ServiceCallback<?> callback);

    public abstract void fetchRaw(DataParams params, ServiceCallback<?> callback);

    public abstract void saveItem(DataParams params, Object data, ServiceCallback<?> callback);

    public abstract void saveList(DataParams params, Object data, ServiceCallback<?> callback);

    /**
     * CachingDataSource uses this to attach the stored version to non-forced list requests. The
     * lookup is keyed by dataType.getValue().
     */
    protected DataVersion findDataVersion(DataType dataType) {
        return getStore().getDataVersion(dataType.getValue());
    }

    /**
     * Store shared by the version lookups and saves in this class.
     */
    protected abstract RealmRepository getStore();

    // No version by default; subclasses whose lists carry one override this.
    protected DataVersion extractVersion(Object list) {
        return null;
    }

    protected void saveVersion(DataVersion dataVersion) {
        getStore().saveDataVersion(dataVersion);
    }
}
