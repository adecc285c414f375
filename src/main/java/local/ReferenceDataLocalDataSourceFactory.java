package local;

import android.content.Context;

import app.data.matter.TableInfoStore;
import app.support.AppInjection;

/**
 * Builds the local store of the firm's reference data (the named item lists).
 */
public final class ReferenceDataLocalDataSourceFactory {
    private ReferenceDataLocalDataSourceFactory() {
    }

    public static TableInfoStore create(Context context, AppInjection appInjection) {
        return new TableInfoStore(context, appInjection);
    }
}
