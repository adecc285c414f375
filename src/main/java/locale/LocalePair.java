/*
 * Couples a supported locale (first) with the locale to apply (second), as built by
 * LocaleResolver.resolveInitial.
 */
package locale;

import java.util.Locale;

class LocalePair {

    private Locale first;
    private Locale second;

    LocalePair(Locale first, Locale second) {
        this.first = first;
        this.second = second;
    }

    Locale getFirst() {
        return first;
    }

    Locale getSecond() {
        return second;
    }
}
