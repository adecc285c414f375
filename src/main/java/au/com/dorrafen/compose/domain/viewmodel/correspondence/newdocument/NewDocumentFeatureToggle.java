/*
 * Holds a toggle whose isEnabled check returns true on every call, with no state.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument;

public final class NewDocumentFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
