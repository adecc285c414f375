/*
 * Holds three view resource ids as compile-time integer constants.
 */
package app.ids.primary;

// Resource ids of views.
public final class ResourceIds {
    public static final int viewIdFirst = 2131362221;
    public static final int viewIdSecond = 2131362771;
    public static final int viewIdThird = 2131363154;
}
