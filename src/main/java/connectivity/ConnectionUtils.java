/*
 * Answers from the active network's capabilities. A missing context, connectivity manager or
 * capability set counts as offline.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Whether the device currently has a network connection that reaches the internet.
 */
public final class ConnectionUtils {
  private ConnectionUtils() {
  }

  public static boolean isOnline(Context context) {
    // A null context gives false instead of throwing.
    if (context == null) {
      return false;
    }
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    if (manager == null) {
      return false;
    }
    NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
    return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
  }
}
