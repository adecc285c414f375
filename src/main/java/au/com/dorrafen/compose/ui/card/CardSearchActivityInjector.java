/*
 * Component contract that injects dependencies into a CardSearchActivity.
 */
package au.com.dorrafen.compose.ui.card;

public interface CardSearchActivityInjector {
  void inject(CardSearchActivity cardSearchActivity);
}
