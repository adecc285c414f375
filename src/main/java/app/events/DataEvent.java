package app.events;

import au.com.dorrafen.docservices.models.common.DataType;

/**
 * A loaded payload, or the exception that stopped the load, for one DataType. Posted on EventBus
 * and received by the @Subscribe methods of presenters and screens. append marks an incremental
 * page that is added to what is shown; silent marks a background refresh whose error is not shown.
 */
public class DataEvent<T> {
    public final DataType type;
    public final T data;
    public final Exception error;
    public final boolean append;
    public final boolean silent;
    /** False when the load failed and error holds why. */
    public final boolean success;

    public DataEvent(DataType type, T data) {
        this(type, data, null, false, false);
    }

    public DataEvent(DataType type, T data, boolean append, boolean silent) {
        this(type, data, null, append, silent);
    }

    public DataEvent(DataType type, Exception error) {
        this(type, null, error, false, false);
    }

    public DataEvent(DataType type, Exception error, boolean silent) {
        this(type, null, error, false, silent);
    }

    private DataEvent(DataType type, T data, Exception error, boolean append, boolean silent) {
        this.type = type;
        this.data = data;
        this.error = error;
        this.append = append;
        this.silent = silent;
        this.success = error == null;
    }

    public DataType getType() {
        return type;
    }
}
