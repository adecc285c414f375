package app.fields;

/**
 * Receives the LansaNixFragment2 once it is ready.
 */
public interface ListenerProvider {
    void onListenerReady(LansaNixFragment2 listener);
}
