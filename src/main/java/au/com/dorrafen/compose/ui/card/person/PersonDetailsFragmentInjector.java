package au.com.dorrafen.compose.ui.card.person;

/**
 * generatedComponent() in PersonDetailsFragmentBase is cast to this, so it must implement it.
 */
public interface PersonDetailsFragmentInjector {
  void injectPersonDetailsFragment(PersonDetailsFragment personDetailsFragment);
}
