/*
 * Component contract that injects dependencies into a CardSearchFragment.
 */
package au.com.dorrafen.compose.ui.card;

public interface CardSearchDialogInjector {
  void inject(CardSearchFragment cardSearchFragment);
}
