package au.com.dorrafen.compose.ui.card.person;

/**
 * generatedComponent() in PersonDetailsActivityBase is cast to this, so it must implement it.
 */
public interface PersonDetailsActivityInjector {
  void injectPersonDetailsActivity(PersonDetailsActivity personDetailsActivity);
}
