package io.realm;

import au.com.dorrafen.docservices.models.realm.AddressRm;
import au.com.dorrafen.docservices.models.realm.CardRm2;
import au.com.dorrafen.docservices.models.realm.PhoneNumberRm;
import au.com.dorrafen.docservices.models.realm.WebAddressRm;

public interface CardRmRealmInterface {
    String realmGet$cardId();
    void realmSet$cardId(String value);
    String realmGet$cardType();
    void realmSet$cardType(String value);
    String realmGet$shortName();
    void realmSet$shortName(String value);
    String realmGet$fullName();
    void realmSet$fullName(String value);
    String realmGet$userTitle();
    void realmSet$userTitle(String value);
    long realmGet$version();
    void realmSet$version(long value);
    RealmList<PhoneNumberRm> realmGet$phoneNumberList();
    void realmSet$phoneNumberList(RealmList<PhoneNumberRm> value);
    RealmList<AddressRm> realmGet$addressList();
    void realmSet$addressList(RealmList<AddressRm> value);
    RealmList<WebAddressRm> realmGet$webAddressList();
    void realmSet$webAddressList(RealmList<WebAddressRm> value);
}
