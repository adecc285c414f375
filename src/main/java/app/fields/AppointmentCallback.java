package app.fields;

/**
 * Receives the LansaNixPartiesFragment once it is ready.
 */
public interface AppointmentCallback {
    void onCallbackReady(LansaNixPartiesFragment callback);
}
