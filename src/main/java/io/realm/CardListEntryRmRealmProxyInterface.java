package io.realm;

import au.com.dorrafen.docservices.models.realm.AddressRm;
import au.com.dorrafen.docservices.models.realm.CardListEntryRm;
import au.com.dorrafen.docservices.models.realm.PhoneNumberRm;
import au.com.dorrafen.docservices.models.realm.WebAddressRm;
import au.com.dorrafen.services.models.realm.RealmString;

public interface CardListEntryRmRealmProxyInterface {
    String realmGet$cardId();
    void realmSet$cardId(String value);
    String realmGet$fullName();
    void realmSet$fullName(String value);
    String realmGet$shortName();
    void realmSet$shortName(String value);
    String realmGet$type();
    void realmSet$type(String value);
    RealmList<RealmString> realmGet$persons();
    void realmSet$persons(RealmList<RealmString> value);
    RealmList<PhoneNumberRm> realmGet$phoneNumberList();
    void realmSet$phoneNumberList(RealmList<PhoneNumberRm> value);
    RealmList<WebAddressRm> realmGet$webAddressList();
    void realmSet$webAddressList(RealmList<WebAddressRm> value);
    RealmList<AddressRm> realmGet$addressList();
    void realmSet$addressList(RealmList<AddressRm> value);
}
