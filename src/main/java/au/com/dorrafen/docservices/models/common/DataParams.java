package au.com.dorrafen.docservices.models.common;

import au.com.dorrafen.docservices.models.realm.DataVersion;

/**
 * Describes one data request: what is asked for, whether the cache is bypassed, and the stored
 * version that a list request sends so that only later rows come back.
 */
public class DataParams {
    public DataType dataType;
    public boolean forceUpdate;
    public boolean isSilentUpdate;
    public DataVersion dataVersion;

    public DataParams(DataType dataType, boolean forceUpdate) {
        this.dataType = dataType;
        this.forceUpdate = forceUpdate;
    }

    public void resetDataVersion() {
        dataVersion = null;
    }

    /**
     * Row version sent with a list request; 0 asks for the whole list.
     */
    public long getLastRowVersion() {
        return dataVersion == null ? 0L : dataVersion.getLastRowVersion();
    }

    /**
     * A request that sends a stored row version gets back only the rows changed since.
     */
    public boolean isIncremental() {
        return getLastRowVersion() > 0L;
    }
}
