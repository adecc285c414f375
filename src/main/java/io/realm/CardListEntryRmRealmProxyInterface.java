/*
 * Declares only getters, with no setters: cardId, fullName, shortName and type as strings, plus
 * RealmList getters for RealmString persons, PhoneNumberRm phone numbers, WebAddressRm web
 * addresses and AddressRm addresses.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AddressRm;
import au.com.dorrafen.docservices.models.realm.PhoneNumberRm;
import au.com.dorrafen.docservices.models.realm.WebAddressRm;
import au.com.dorrafen.services.models.realm.RealmString;

public interface CardListEntryRmRealmProxyInterface {
    String realmGet$cardId();
    String realmGet$fullName();
    String realmGet$shortName();
    String realmGet$type();
    RealmList<RealmString> realmGet$persons();
    RealmList<PhoneNumberRm> realmGet$phoneNumberList();
    RealmList<WebAddressRm> realmGet$webAddressList();
    RealmList<AddressRm> realmGet$addressList();
}
