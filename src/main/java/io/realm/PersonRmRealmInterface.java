/*
 * Declares only read accessors for a stored person record, forty in all. Most return strings, and
 * two return int values. Three return lists, one of PhoneNumberRm and two of WebAddressRm, and one
 * returns a single WebAddressRm.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.PhoneNumberRm;
import au.com.dorrafen.docservices.models.realm.WebAddressRm;

public interface PersonRmRealmInterface {
    String realmGet$id();
    String realmGet$firmId();
    String realmGet$personId();
    String realmGet$userId();
    int realmGet$version();
    int realmGet$deleteCode();
    /**
     * phoneNumberList is the only list of PhoneNumberRm, and the next two accessors both return
     * lists of WebAddressRm.
     */
    RealmList<PhoneNumberRm> realmGet$phoneNumberList();
    RealmList<WebAddressRm> realmGet$webAddressList();
    /**
     * emails has the same element type as webAddressList, so both lists hold entries of one model
     * class.
     */
    RealmList<WebAddressRm> realmGet$emails();
    String realmGet$salutation();
    String realmGet$lastName();
    String realmGet$firstNames();
    String realmGet$dear();
    String realmGet$dateOfBirth();
    String realmGet$placeOfBirth();
    String realmGet$placeOfDeath();
    String realmGet$countryOfBirth();
    String realmGet$dateOfDeath();
    String realmGet$phoneNumbersText();
    String realmGet$gender();
    String realmGet$nationality();
    String realmGet$passportNumber();
    String realmGet$passportName();
    String realmGet$maidenName();
    /**
     * web returns one WebAddressRm, not a list, unlike the two accessors above.
     */
    WebAddressRm realmGet$web();
    String realmGet$custom1();
    String realmGet$custom2();
    String realmGet$custom3();
    String realmGet$custom4();
    String realmGet$custom5();
    String realmGet$custom6();
    String realmGet$custom7();
    String realmGet$custom8();
    String realmGet$custom9();
    String realmGet$custom10();
    String realmGet$custom11();
    String realmGet$custom12();
    String realmGet$custom13();
    String realmGet$photoFileName();
    String realmGet$maritalStatus();
}
