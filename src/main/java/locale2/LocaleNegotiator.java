package locale2;

import java.util.List;
import java.util.Locale;

/**
 * Provides a mechanism to compare a {@link java.util.Locale} with a list
 * of locales to find the best match.
 */
public interface LocaleNegotiator {
    /**
     * Selects a render {@link Locale} based on what the host
     * supports and what was requested.
     * @param available A list of locales supported by the host.
     * @param requested A list of requested locales.
     * @return The {@link Locale} to select along with the matched request,
     * or null if none of the requested locales matches an available one.
     */
    LocaleMatch negotiate(List<Locale> available, List<Locale> requested);

    /**
     * Selects a requested {@link Locale} based on
     * what the host supports.
     * @param available The render locale supported by the host.
     * @param requested A list of requested locales
     * @return The {@link Locale} to select along with the selected request,
     * or null if none of the requested locales matches.
     */
    LocaleMatch match(Locale available, List<Locale> requested);
}
