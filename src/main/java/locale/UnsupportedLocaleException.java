/*
 * Checked error for a locale outside the supported list given at initialization.
 */
package locale;

class UnsupportedLocaleException extends Exception {

    public UnsupportedLocaleException(String message) {
        super(message);
    }
    
}
