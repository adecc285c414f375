/*
 * Holds one shared InfoTrackClient for the process and rebuilds it whenever a caller passes an
 * environment that isSame reports as different from the current one.
 */
package au.com.dorrafen.services.network.retrofit;

import au.com.dorrafen.services.util.EnvironmentManager;

public class RetrofitManager {

    private static RetrofitManager mInstance;
    private EnvironmentManager mEnvironmentManager;

    private InfoTrackClient mInfoTrackClient;

    private RetrofitManager(EnvironmentManager environmentManager) {
        mEnvironmentManager = environmentManager;
        mInfoTrackClient = new InfoTrackClient(mEnvironmentManager);
    }

    /**
     * Synchronized, so the check and the replacement happen as one step. If building fails, for
     * example outside Australia, the exception propagates and the previous instance stays in
     * place. Clients handed out earlier keep their old environment.
     */
    public static synchronized RetrofitManager getInstance(EnvironmentManager environmentManager) {
        if (mInstance == null || !mInstance.mEnvironmentManager.isSame(environmentManager)) {
            mInstance = new RetrofitManager(environmentManager);
        }
        return mInstance;
    }

    public InfoTrackClient getInfoTrackClient() {
        return mInfoTrackClient;
    }
}
