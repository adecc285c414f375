package app.fields;

/**
 * Receives the LansaNixClientFragment once it is ready.
 */
public interface ListenerProvider {
    void onListenerReady(LansaNixClientFragment listener);
}
