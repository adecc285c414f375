/*
 * Component contract that fills the injected members of a CardListFragment.
 */
package au.com.dorrafen.compose.ui.card;

public interface CardFragmentInjector {
  void inject(CardListFragment cardListFragment);
}
