package app.core;

import android.content.Context;

/**
 * Start-up hook that StartupApplication calls from attachBaseContext, before Application.onCreate.
 * Nothing in this app has to be set up that early yet.
 */
public final class AppBootstrap {

    private AppBootstrap() {
    }

    public static void init(Context context) {
    }
}
