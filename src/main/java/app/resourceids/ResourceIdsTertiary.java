/*
 * Holds three fixed integer resource identifiers as public constants.
 */
package app.resourceids;

public final class ResourceIdsTertiary {
    public static final int firstId = 2131231185;
    public static final int secondId = 2131231187;
    public static final int thirdId = 2131231189;
}
