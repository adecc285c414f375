/*
 * String helpers covering Base64 round trips through UTF-8, case-insensitive searches of a string
 * array, random uppercase letter strings and a check against EMPTY_GUID.
 */
package au.com.dorrafen.services.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;
import java.util.StringTokenizer;

public class StringUtil {

    public static final String EMPTY_GUID = "00000000-0000-0000-0000-000000000000";

    /**
     * Uses Base64 flag 0 (DEFAULT); malformed input makes Base64.decode throw
     * IllegalArgumentException, which is not caught here.
     */
    public static String ConvertFromBase64(String s)
    {
        String sValue = "";
        try {

            byte[] data = Base64.decode(s,0);
            sValue = new String(data, "UTF-8");

        } catch (UnsupportedEncodingException e) {

        }
        return sValue;
    }

    /**
     * NO_WRAP keeps the whole output on one line with no trailing newline; value must not be null.
     */
    public static String ConvertToBase64(String value)
    {
        byte[] data = null;

        try {

            data = value.getBytes("UTF-8");

        } catch (UnsupportedEncodingException e) {

        }

        return Base64.encodeToString(data, Base64.NO_WRAP);

    }

    /**
     * True when any candidate contains the whole query, ignoring case; an empty query matches any
     * non-empty list.
     */
    public static boolean containsQueryPhrase(String[] list, String query) {
        if(query == null){
            return false;
        }
        for (String candidate : list) {
            if (candidate.toLowerCase().contains(query.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits the query on whitespace; a candidate matches when it contains every token in any
     * order, so "smith john" matches "John Smith". A query of only whitespace yields no tokens and
     * matches the first candidate.
     */
    public static boolean containsQueryText(String[] list, String query) {
        if(query == null){
            return false;
        }
        ArrayList<String> queryArray = new ArrayList<String>();
        StringTokenizer tokenizer = new StringTokenizer(query.toLowerCase());
        while(tokenizer.hasMoreTokens()){
            queryArray.add(tokenizer.nextToken().toLowerCase().trim());
        }
        for(String candidate : list){
            // every query token must be contained in the candidate
            boolean allContained = true;
            for (String inputString : queryArray) {
                if(!(candidate.toLowerCase().trim()).contains(inputString.toLowerCase().trim())){
                    allContained = false;
                    break;
                }
            }
            if(allContained){
                return true;
            }
        }
        return false;
    }

    public static String nonNullString(String s) {
        return (s == null) ? "" : s;
    }

    /**
     * Draws each letter from SecureRandom; zero or a negative count gives "".
     */
    public static String generateRandomChars(int numberOfChars) {
        Random rnd = new SecureRandom();
        String CHAR_LIST = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String randomChars = "";
        for (int i = 0; i < numberOfChars; i++) {
            randomChars += CHAR_LIST.charAt(rnd.nextInt(CHAR_LIST.length()));
        }
        return randomChars;
    }

    public static boolean isEmptyGUID(String value) {
        // Null, empty and EMPTY_GUID itself all count as empty.
        return (value == null || value.length() == 0 || value.equals(EMPTY_GUID));
    }
}
