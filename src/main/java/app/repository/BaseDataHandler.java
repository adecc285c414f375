package app.repository;

import app.data.realm.RealmRepository;

import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.realm.DataVersion;

public abstract class BaseDataHandler<LIST, ENTRY, P extends DataParams> implements DataSource<LIST, ENTRY, P> {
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
    protected DataVersion extractVersion(LIST list) {
        return null;
    }

    protected void saveVersion(DataVersion dataVersion) {
        getStore().saveDataVersion(dataVersion);
    }
}
