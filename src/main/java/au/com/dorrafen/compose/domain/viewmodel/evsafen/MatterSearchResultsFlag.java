/*
 * Reports true from isEnabled() on every call; its key factory returns it.
 */
package au.com.dorrafen.compose.domain.viewmodel.evsafen;

public final class MatterSearchResultsFlag {

  public static boolean isEnabled() {
    return true;
  }
}
