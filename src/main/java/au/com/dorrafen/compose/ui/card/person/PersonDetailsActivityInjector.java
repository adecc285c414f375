package au.com.dorrafen.compose.ui.card.person;

/**
 * N0() in PersonDetailsActivityBase is cast to this, so it must implement it.
 */
public interface PersonDetailsActivityInjector {
  void injectPersonDetailsActivity(PersonDetailsActivity personDetailsActivity);
}
