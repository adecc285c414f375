/*
 * Reports true from isEnabled() on every call; its key factory returns it.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex;

public final class MatterCardFlag {

  public static boolean isEnabled() {
    return true;
  }
}
