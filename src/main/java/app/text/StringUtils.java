package app.text;

public class StringUtils {

    /**
     * Null or empty input is returned unchanged. Only the first UTF-16 char is title-cased, so
     * "hello" becomes "Hello".
     */
    public static String capitalize(String str) {
        int strLen = 0;

        if (str == null || (strLen = str.length()) == 0) {
            return str;
        }

        char firstCodePoint = str.charAt(0);

        // Returning here hands back the same instance when nothing needs changing.
        if (Character.isTitleCase(firstCodePoint)) {
            // already capitalized
            return str;
        }

        return new StringBuilder(strLen)
                .append(Character.toTitleCase(firstCodePoint))
                .append(str.substring(1))
                .toString();
    }

    /**
     * Null on either side gives false. An empty search string matches any non-null str. A longer
     * one never matches, because max goes negative. For example, "Hello" with "LL" tries offsets 0
     * to 3 and matches at 2.
     */
    public static boolean containsIgnoreCase(CharSequence str, CharSequence searchStr) {
        if (str == null || searchStr == null) {
            return false;
        }

        final int len = searchStr.length();
        final int max = str.length() - len;

        for (int i = 0; i <= max; i++) {
            if (RegionMatcher.regionMatches(str, true, i,
                    searchStr, 0, len)) {
                return true;
            }
        }
        return false;
    }

    public static boolean equalsCaseSensitive(CharSequence cs1, CharSequence cs2) {
        if (cs1 == cs2) {
            return true;
        }

        if (cs1 == null || cs2 == null) {
            return false;
        }

        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }

        if (cs1.length() != cs2.length()) {
            return false;
        }

        // The lengths are equal here, so the max is simply that length.
        return RegionMatcher.regionMatches(cs1, false, 0, cs2, 0, Math.max(cs1.length(), cs2.length()));
    }

    public static boolean equalsIgnoreCase(CharSequence cs1, CharSequence cs2) {
        // Two nulls are equal; exactly one null is not.
        if (cs1 == null || cs2 == null) {
            return cs1 == cs2;
        }
        if (cs1 == cs2) {
            return true;
        }
        // The length check keeps the region reads inside both sequences.
        if (cs1.length() != cs2.length()) {
            return false;
        }
        return RegionMatcher.regionMatches(cs1, true, 0, cs2, 0, cs1.length());
    }

    /**
     * Null or empty gives false. Surrogate halves are not letters or digits, so supplementary
     * characters fail.
     */
    public static boolean isAlphanumeric(CharSequence cs) {
        if (isEmpty(cs)) {
            return false;
        }

        int len = cs.length();

        for (int i = 0; i < len; i++) {
            if (!Character.isLetterOrDigit(cs.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Uses Character.isWhitespace, so a non-breaking space counts as content.
     */
    public static boolean isBlank(CharSequence cs) {
        final int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Null-safe substring from start to end along a string.
     * Returns SubString of inputString (start, end)
     * <ul>
     * <li>If start or end < 0, index is computed by inputString.length + (start || end)</li>
     * <li>If end > inputString.length, the computed end is inputString.length</li>
     * <li>Returns the empty string if the computed start > computed end</li>
     * </ul>
     *
     * <pre>
     * StringUtils.substringSafe(null, 0, 5)       = null
     * StringUtils.substringSafe("string", -2, 3)  = ""
     * StringUtils.substringSafe("string", 1, 6)   = "tring"
     * </pre>
     *
     * @param input the string to cut, may be null
     * @param start start index position
     * @param end   end index position
     * @return the substring, or null for null input
     */
    public static String substringSafe(String input, int start, int end) {

        if (input == null) {
            return null;
        }

        // Negative indices count from the end: for "string", -2 becomes 4.
        int rangeEnd = end < 0 ? input.length() + end : end;
        int rangeStart = start < 0 ? input.length() + start : start;

        // End is clamped before the comparison, so a start beyond the length returns "" instead of
        // reaching substring.
        if (rangeEnd > input.length()) {
            rangeEnd = input.length();
        }

        if (rangeStart > rangeEnd) {
            return "";
        }
        // Indices still negative after offsetting clamp to 0, so ("string", -10, 3) gives "str".
        return input.substring(rangeStart < 0 ? 0 : rangeStart, rangeEnd < 0 ? 0 : rangeEnd);
    }
}
