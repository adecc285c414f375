/*
 * Exposes one int constant, set once in a static initializer.
 */
package resources;

public final class AttrIds {
  public static final int id;

  static {
    id = 0X7f0401d1;
  }
}
