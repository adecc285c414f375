package io.realm;

import au.com.dorrafen.docservices.models.realm.CurrencyRm;

public interface CurrencyRmInterface {
    String realmGet$code();
    String realmGet$currencyId();
    String realmGet$fractionalWord();
    boolean realmGet$isDefault();
    String realmGet$symbol();
    String realmGet$word();
    void realmSet$code(String value);
    void realmSet$currencyId(String value);
    void realmSet$fractionalWord(String value);
    void realmSet$isDefault(boolean value);
    void realmSet$symbol(String value);
    void realmSet$word(String value);
}
