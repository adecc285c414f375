/*
 * Holds one currency as a Realm object with six fields, each read and written only through its
 * realmGet$/realmSet$ pair, which returns or assigns the field with no checks or conversion.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmObject;

/**
 * The firm's currency: code, symbol and words.
 */
public class CurrencyRm extends RealmObject implements io.realm.CurrencyRmInterface {
    String currencyId;
    String code;
    String symbol;
    String word;
    String fractionalWord;
    /**
     * Starts false on a new object; realmSet$isDefault changes only this record, so nothing here
     * stops two currencies from both being marked default.
     */
    boolean isDefault;

    public String realmGet$currencyId() {
        return currencyId;
    }

    public void realmSet$currencyId(String value) {
        this.currencyId = value;
    }

    public String realmGet$code() {
        return code;
    }

    public void realmSet$code(String value) {
        this.code = value;
    }

    public String realmGet$symbol() {
        return symbol;
    }

    public void realmSet$symbol(String value) {
        this.symbol = value;
    }

    public String realmGet$word() {
        return word;
    }

    public void realmSet$word(String value) {
        this.word = value;
    }

    public String realmGet$fractionalWord() {
        return fractionalWord;
    }

    public void realmSet$fractionalWord(String value) {
        this.fractionalWord = value;
    }

    public boolean realmGet$isDefault() {
        return isDefault;
    }

    public void realmSet$isDefault(boolean value) {
        this.isDefault = value;
    }
}
