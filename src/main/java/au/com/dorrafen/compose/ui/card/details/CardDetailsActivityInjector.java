package au.com.dorrafen.compose.ui.card.details;

/**
 * generatedComponent() in CardDetailsActivityBase is cast to this, so it must implement it.
 */
public interface CardDetailsActivityInjector {
  void injectCardDetailsActivity(CardDetailsActivity cardDetailsActivity);
}
