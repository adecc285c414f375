/*
 * Holds one int constant, assigned once in a static initializer block.
 */
package app.init;

public final class ResourceIds
{
  public static final int layoutId;

  static {
    layoutId = 2131951675;
  }
}
