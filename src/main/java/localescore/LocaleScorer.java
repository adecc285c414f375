/*
 * Scores a candidate locale against a requested one by comparing the language first and then the
 * country, giving one of three levels.
 */
package localescore;

import java.util.Locale;

/**
 * Scores how closely a candidate {@link Locale} matches a requested one.
 */
public final class LocaleScorer {

    public enum ScoreLevel {
        NoMatch,
        LanguageMatch,
        ExactMatch
    }

    private LocaleScorer() {
    }

    public static ScoreLevel score(Locale request, Locale candidate) {
        if (!request.getLanguage().equals(candidate.getLanguage())) {
            return ScoreLevel.NoMatch;
        }
        // With the same language, en-AU against en-AU is ExactMatch and en-AU against en-GB is
        // LanguageMatch; script and variant are never compared.
        return request.getCountry().equals(candidate.getCountry()) ? ScoreLevel.ExactMatch : ScoreLevel.LanguageMatch;
    }
}
