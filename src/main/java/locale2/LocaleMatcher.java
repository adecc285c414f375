/*
 * Picks locales by scanning lists in order and taking the first pair that LocaleScorer rates as
 * anything other than NoMatch. A later candidate that might score better is never looked at.
 */
package locale2;

import java.util.List;
import java.util.Locale;

import localescore.LocaleScorer;

// Matches a single locale to multiple locales

/**
 * Matches a single {@link Locale} to a list of available {@link Locale}s.
 */
public final class LocaleMatcher implements LocaleNegotiator {
    /**
     * Returns the first candidate, in list order, whose score is not NoMatch, or null when the
     * list is empty or nothing matches.
     */
    private static Locale findMatch(Locale request, List<Locale> available) {
        for (Locale candidate: available) {
            if (LocaleScorer.score(request, candidate) != LocaleScorer.ScoreLevel.NoMatch) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * @inheritDoc
     */
    @Override
    public LocaleMatch negotiate(List<Locale> available, List<Locale> requested) {
        for (Locale request: requested) {
            Locale match = findMatch(request, available);
            if (match != null) {
                return new LocaleMatch(match, request);
            }
        }
        return null;
    }

    /**
     * @inheritDoc
     */
    @Override
    public LocaleMatch match(Locale available, List<Locale> requested) {
        // The single available locale goes in the request position and the requested list is
        // scanned as candidates, so the earliest matching request is chosen.
        Locale match = findMatch(available, requested);
        if (match != null) {
            return new LocaleMatch(available, match);
        }
        return null;
    }

}
