package au.com.dorrafen.leapdoc.view.activity;

/**
 * Injection point of CallActionActivity; the activity component implements it.
 */
public interface CallActionListener {
    void inject(CallActionActivity activity);
}
