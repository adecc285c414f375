// Stand-in for the places-compat AutocompleteFilter (not on Maven Central): the country a lookup is limited to.
package com.google.android.libraries.places.compat;

public class AutocompleteFilter {

    public final String country;

    public AutocompleteFilter(String country) {
        this.country = country;
    }
}
