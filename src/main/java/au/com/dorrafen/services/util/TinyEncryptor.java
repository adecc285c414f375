/*
 * Encodes text by Base64-encoding its UTF-8 bytes, rotating the characters by a fixed offset, and
 * mapping each Base64 character to the same index in one of four substitution alphabets chosen
 * from the encoded length. Decoding needs the same alphabet choice and rotation.
 */
package au.com.dorrafen.services.util;

public class TinyEncryptor
{
    // original char set "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";
    static String Base64 =     "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";
    static String Base64Sub1 = "nXsq8jp6YA1te7TvzuGNx~m3O4WfkV_Mc5rBKLDyCI2gEZh9JHSRi0PaFw-olUQdb";
    static String Base64Sub3 = "9muOPpIkLaWz75H82rUVBQe~fwqd6TDSbEAyg1Rtsh_vGJCic0jnNolYX-ZK3xF4M";
    static String Base64Sub5 = "IQxCKsHAX6MR9YZbrTVgpUE0-twWP2jDf4_Bulim~aLzOqvkncNSeo8351hFd7yGJ";
    static String Base64Sub7 = "1Yk2yv4JX7UCKoch9miFs5reT3EPDQq_6b~gzRO8dIajnLAlSpHGN-Bwxf0WMZuVt";

    static int NumberOfPositionToRotate = 174;

    public static String Encrypt(String source){
        String output = StringUtil.ConvertToBase64(source);
        int length = output.length();
        char[] tempOut = new char[length];
        int idx = 0; // char array index
        // The shift is 174 modulo the length, so a length of 8 gives 6 and the character at i
        // moves to (i + 6) mod 8; an empty string uses 0, which avoids a division by zero.
        int position = length == 0 ? 0 : NumberOfPositionToRotate % length; // Calculate new position
        for(int i = 0; i < length; i++){ // rotate the source string
            idx = i + position;
            if(idx >= length) idx = idx - length;
            tempOut[idx] = output.charAt(i);
        }
        // replace some char
        String subStr = Base64Sub1;
        // Divisibility by 3 is tested first, so a length of 60 uses Base64Sub3 rather than
        // Base64Sub5; 20 uses Base64Sub5, 28 uses Base64Sub7 and 8 uses Base64Sub1.
        if(length % 3 == 0) subStr = Base64Sub3;
        else if(length % 5 == 0) subStr = Base64Sub5;
        else if(length % 7 == 0) subStr = Base64Sub7;
        for(int i = 0; i < length; i++){ // replace the char with sub string
            // A character missing from Base64 is left unchanged; otherwise its index selects the
            // replacement in the chosen alphabet.
            int n = Base64.indexOf(tempOut[i]);
            if(n >= 0) tempOut[i] = subStr.charAt(n);
        }
        return new String(tempOut);
    }

}
