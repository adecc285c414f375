package au.com.dorrafen.compose.ui.card.details;

/**
 * generatedComponent() in CardDetailsFragmentBase is cast to this, so it must implement it.
 */
public interface CardDetailsFragmentInjector {
  void injectCardDetailsFragment(CardDetailsFragment cardDetailsFragment);
}
