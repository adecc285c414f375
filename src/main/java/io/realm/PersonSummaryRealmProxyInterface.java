/*
 * Declares only getters, with no setters, for the stored properties of a person summary. These
 * cover a firm id, names and salutation, language and gender, contact details, comments and web
 * addresses, passport, birth and death data, occupation, previous and maiden names and special
 * needs. Every accessor returns a String except the list of PhoneNumber entries and the row
 * version.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.PhoneNumber;

public interface PersonSummaryRealmProxyInterface {
    String realmGet$firmId();
    String realmGet$firstName();

    String realmGet$lastName();

    String realmGet$salutation();

    String realmGet$language();

    String realmGet$gender();

    String realmGet$phone();

    String realmGet$mobile();

    String realmGet$email();

    String realmGet$email2();

    String realmGet$personComments();

    String realmGet$web();

    String realmGet$web2();

    RealmList<PhoneNumber> realmGet$phoneNumbers();

    String realmGet$maidenName();

    String realmGet$passportNumber();

    String realmGet$passportName();

    String realmGet$birthDate();

    String realmGet$birthPlace();

    String realmGet$countryOfBirth();

    String realmGet$nationality();

    String realmGet$deathDate();

    String realmGet$deathPlace();

    String realmGet$occupation();

    String realmGet$previousName();

    String realmGet$specialNeeds();

    /**
     * rowVersion is a primitive long and can never be null; phoneNumbers returns a RealmList of
     * PhoneNumber.
     */
    long realmGet$rowVersion();
}
