/*
 * Holds one int constant assigned in a static initializer block.
 */
package resources;

public final class ResourceIds {
  public static final int id;

  static {
    id = 0X7f070068;
  }
}
