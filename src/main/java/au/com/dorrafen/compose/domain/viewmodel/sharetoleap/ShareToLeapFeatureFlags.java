/*
 * Reports whether share-to-Leap is on; it always returns true.
 */
package au.com.dorrafen.compose.domain.viewmodel.sharetoleap;

public final class ShareToLeapFeatureFlags {
    
    public static boolean isEnabled() {
        return true;
    }
}
