/*
 * Holds one currency's code, symbol and the words for its main and fractional units, and builds
 * per-country presets through defaultCurrency. The nested Code enum maps the stored code string to
 * a constant, ignoring case. Currency$$Parcelable reads and writes the package-private fields
 * directly, and Serializable also lets the object travel by Java serialization.
 */
package au.com.dorrafen.docservices.models.firm;

import au.com.dorrafen.services.util.EnvironmentManager;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class Currency implements Serializable {

    public enum Code { EUR, GBP, USD, AUD, CAD, UNKNOWN;
        /**
         * Walks every constant and compares names case-insensitively, so "aud" yields AUD. A null
         * or unmatched string, such as "NZD", returns null rather than UNKNOWN.
         */
        public static Code getCode(String code) {
            for(Code c: values()) {
                if(c.toString().equalsIgnoreCase(code)) {
                    return c;
                }
            }
            return null;
        }
    };

    /**
     * Fields are package-private with no setters; they are filled by defaultCurrency, by
     * Currency$$Parcelable, or by serialization.
     */
    String code;

    String currencyId;

    String fractionalWord;
    boolean isDefault;
    String symbol;
    String word;

    public Currency() {
    }

    /**
     * Each case fills every field except isDefault, which stays false. A country with no case
     * returns a Currency whose strings are all null, and a null country throws
     * NullPointerException at the switch.
     */
    public static Currency defaultCurrency(EnvironmentManager.Country country) {
        Currency currency = new Currency();
        switch (country) {
            case Australia:
                currency.currencyId = "1";
                currency.code = "AUD";
                currency.symbol = "$";
                currency.fractionalWord = "Cents";
                currency.word = "Dollars";
                break;
            case US:
                currency.currencyId = "2";
                currency.code = "USD";
                currency.symbol = "$";
                currency.fractionalWord = "Cents";
                currency.word = "Dollars";
                break;
            case UK:
                currency.currencyId = "3";
                currency.code = "GBP";
                currency.symbol = "£";
                currency.fractionalWord = "Pence";
                currency.word = "Pounds";
                break;
            case IE:
                currency.currencyId = "4";
                currency.code = "EUR";
                currency.symbol = "€";
                currency.fractionalWord = "Cents";
                currency.word = "Euros";
                break;
            case CA:
                currency.currencyId = "5";
                currency.code = "CAD";
                currency.symbol = "$";
                currency.fractionalWord = "Cents";
                currency.word = "Dollars";
                break;
            case NZ:
                currency.currencyId = "6";
                currency.code = "NZD";
                currency.symbol = "$";
                currency.fractionalWord = "Cents";
                currency.word = "Dollars";
                break;
        }
        return currency;
    }

    public String getCode() {
        return code;
    }

    /**
     * Parses code again on every call and returns null when code is null or is not a Code name.
     */
    public Code getCurrecyCode() {
        return Code.getCode(code);
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public String getFractionalWord() {
        return fractionalWord;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getWord() {
        return word;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
