package places;

import com.google.android.libraries.places.compat.AutocompleteFilter;

/**
 * Filters for place lookups.
 */
public final class PlaceFilters {

    private PlaceFilters() {
    }

    /** Limits predictions to one country, given by its ISO country code. */
    public static AutocompleteFilter forCountry(String countryCode) {
        return new AutocompleteFilter(countryCode);
    }
}
