/*
 * Holds three fixed integer resource identifiers as public constants.
 */
package app.resourceids;

public final class ResourceIdsPrimary {
    public static final int firstId = 2130968628;
    public static final int secondId = 2130969267;
    public static final int thirdId = 2130969521;
}
