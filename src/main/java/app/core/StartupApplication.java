package app.core;

import android.app.Application;
import android.content.Context;

/**
 * Startup application. This class is used to initialise services which require calling prior to the Application
 * onCreate() method.
 */
public class StartupApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs before Application.onCreate(), so services set up here are ready by then.
        AppBootstrap.init(this);
    }
}
