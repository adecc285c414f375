package app.auth;

import au.com.dorrafen.services.network.ServiceCallback;

/**
 * Use this class to forward events to the specified callback object.
 */
public class ForwardingCallback<T> implements ServiceCallback<T> {
	private ServiceCallback<T> delegate;

	/**
	 * A null delegate is accepted, and both events are then dropped. The raw parameter type
	 * accepts any ServiceCallback without a type check.
	 */
	public ForwardingCallback(ServiceCallback delegate) {
		this.delegate = delegate;
	}

	@Override
	public void onException(Exception e) {
		if (this.delegate != null)
			this.delegate.onException(e);
	}

	@Override
	public void onSuccess(T user) {
		if (this.delegate != null)
			this.delegate.onSuccess(user);
	}
}
