package au.com.dorrafen.services.network;

/**
 * Receives the result of a service request.
 */
public interface ServiceCallback<T> {
    void onSuccess(T data);
    /**
     * Network errors arrive wrapped in a plain Exception that carries only the message.
     */
    void onException(Exception exception);
}
