package app.text2;

import app.text.StringUtils;

/**
 * Capitalizes the words of a String.
 */
public class TextCapitalizer {

    /**
     * <p>Capitalizes all the whitespace separated words in a String.
     * Only the first letter of each word is changed.</p>
     *
     * <p>Whitespace is defined by {@link Character#isWhitespace(char)}.
     * A <code>null</code> input String returns <code>null</code>.
     * Capitalization uses the Unicode title case, normally equivalent to
     * upper case.</p>
     *
     * <pre>
     * TextCapitalizer.capitalize(null)  = null
     * TextCapitalizer.capitalize("")    = ""
     * TextCapitalizer.capitalize("i am FINE")  = "I Am FINE"
     * </pre>
     *
     * @param str the String to capitalize, may be null
     * @return the capitalized String, <code>null</code> if null String input
     */
    public static String capitalize(final String str) {
        return capitalizeDelimited(str, null);
    }

    /**
     * <p>Capitalizes all the delimiter separated words in a String.
     * Only the first letter of each word is changed.</p>
     *
     * <p>The delimiters represent a set of characters understood to separate words.
     * The first string character and the first non-delimiter character after a
     * delimiter will be capitalized. </p>
     *
     * <p>A <code>null</code> input String returns <code>null</code>.
     * Capitalization uses the Unicode title case, normally equivalent to
     * upper case.</p>
     *
     * <pre>
     * TextCapitalizer.capitalizeDelimited(null, *)            = null
     * TextCapitalizer.capitalizeDelimited("", *)              = ""
     * TextCapitalizer.capitalizeDelimited(*, new char[0])     = *
     * TextCapitalizer.capitalizeDelimited("i am fine", null)  = "I Am Fine"
     * TextCapitalizer.capitalizeDelimited("i aM.fine", {'.'}) = "I aM.Fine"
     * </pre>
     *
     * @param str        the String to capitalize, may be null
     * @param delimiters set of characters to determine capitalization, null means whitespace
     * @return the capitalized String, <code>null</code> if null String input
     */
    public static String capitalizeDelimited(final String str, final char... delimiters) {
        // A null array becomes -1 so it stays distinct from an empty array. Null means split on
        // whitespace, while an empty array means there are no delimiters, so the input comes back
        // unchanged.
        final int delimLen = delimiters == null ? -1 : delimiters.length;
        if (StringUtils.isEmpty(str) || delimLen == 0) {
            return str;
        }
        // Works on a copy of the characters. Only the first non-delimiter at the start or after a
        // delimiter changes, so "aM" keeps its "M".
        final char[] buffer = str.toCharArray();
        boolean capitalizeNext = true;
        for (int i = 0; i < buffer.length; i++) {
            final char ch = buffer[i];
            // Consecutive delimiters just keep the flag set, so "a  b" still capitalizes "b".
            if (isDelimiter(ch, delimiters)) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                // Uses title case rather than upper case. The two agree for most letters.
                buffer[i] = Character.toTitleCase(ch);
                capitalizeNext = false;
            }
        }
        return new String(buffer);
    }

    /**
     * Is the character a delimiter.
     *
     * @param ch Character to determine if it is a delimiter
     * @param delimiters Set of delimiters, null for whitespace
     * @return true if it is a delimiter, false otherwise
     * @see Character#isWhitespace
     */
    private static boolean isDelimiter(final char ch, final char[] delimiters) {
        // Null selects Character.isWhitespace; otherwise the given set is scanned linearly.
        if (delimiters == null) {
            return Character.isWhitespace(ch);
        }
        for (final char delimiter : delimiters) {
            if (ch == delimiter) {
                return true;
            }
        }
        return false;
    }

}
