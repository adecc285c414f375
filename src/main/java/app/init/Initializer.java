package app.init;

import android.content.Context;

import java.util.List;

/**
 * Builds one instance from a Context. dependencies() names the initializer classes this one
 * depends on.
 */
public interface Initializer<T> {

	/**
	 * Creates and returns the initialized instance.
	 * @param context
	 *            the context passed to the initializer
	 * @return the initialized instance
	 */
	T initialize(Context context);

	/**
	 * @return the initializer classes this initializer depends on
	 */
	List<Class<? extends Initializer<?>>> dependencies();

}
