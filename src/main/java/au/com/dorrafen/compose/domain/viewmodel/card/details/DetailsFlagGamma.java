package au.com.dorrafen.compose.domain.viewmodel.card.details;

/**
 * Constant switch: always true, so the CardDocumentsViewModel key is always true.
 */
public final class DetailsFlagGamma {
    public static boolean isEnabled() {
        return true;
    }
}
