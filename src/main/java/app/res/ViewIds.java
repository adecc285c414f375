/*
 * Holds two view id integers as constants, set once in a static initializer.
 */
package app.res;

public final class ViewIds {
    public final static int viewIdPrimary;
    public final static int viewIdSecondary;
	
	static {
        viewIdPrimary = 2131362296;
        viewIdSecondary = 2131362675;
    }
}
