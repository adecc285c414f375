package app.contactaction;

import android.Manifest;
import android.os.Build;

/**
 * Permission groups asked for together before a picker opens.
 */
public final class PermissionConstants {
  /** Reading the user's images, so one can be attached. */
  public static final String[] MEDIA_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
      ? new String[] {Manifest.permission.READ_MEDIA_IMAGES}
      : new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};

  private PermissionConstants() {
  }
}
