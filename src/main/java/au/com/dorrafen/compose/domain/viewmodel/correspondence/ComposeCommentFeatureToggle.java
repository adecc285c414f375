/*
 * Holds a toggle whose isEnabled check returns the constant true on each call, with no state.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence;

public final class ComposeCommentFeatureToggle {

  public static boolean isEnabled() {
    return true;
  }
}
