package au.com.dorrafen.services.network;

/**
 * For requests which don't need to be authenticated
 */
public class AnonymousService extends AuthenticatedService {
    /**
     * Only null is passed up for the context, authentication data and environment manager.
     */
    protected AnonymousService() {
        super(null, null, null);
    }
}
