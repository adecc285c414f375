package au.com.dorrafen.compose.domain.viewmodel.evsafen;

public final class EvsaFenFlag {

  /**
   * Always true; the EvsaFen key factory returns this value on every get().
   */
  public static boolean isEnabled() {
    return true;
  }
}
