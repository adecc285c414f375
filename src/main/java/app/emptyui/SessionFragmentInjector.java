/*
 * Takes a WebFragment and performs its member injection.
 */
package app.emptyui;

public interface SessionFragmentInjector {
	void inject(WebFragment fragment);
}
