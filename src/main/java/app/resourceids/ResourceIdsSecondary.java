/*
 * Holds two fixed integer resource identifiers as public constants.
 */
package app.resourceids;

public final class ResourceIdsSecondary {
    public static final int firstId = 2131099722;
    public static final int secondId = 2131099723;
}
