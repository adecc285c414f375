package fileio;

/**
 * The extension of a file path: the text after the last dot of its name, or "" when it has none.
 */
public final class ExtensionUtils {
  private ExtensionUtils() {
  }

  public static String getExtension(String path) {
    if (path == null) {
      return "";
    }
    String name = path.substring(path.lastIndexOf('/') + 1);
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(dot + 1);
  }
}
