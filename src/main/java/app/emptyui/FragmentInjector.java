/*
 * Takes a TwoFaFragment and performs its member injection.
 */
package app.emptyui;

public interface FragmentInjector {
	void inject(TwoFaFragment fragment);
}
