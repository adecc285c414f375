/*
 * Holds a reduced card as a Realm model: identifiers, names, title, a version number and three
 * lists of addresses, phone numbers and web addresses. Each public getter and setter forwards to a
 * realmGet$ or realmSet$ method that reads or writes the field directly, so a Realm proxy subclass
 * overriding that layer can back the same calls with the database.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CardRmRealmInterface;

/**
 * Keeps one addressList where CardRm keeps separate original and alternative address lists.
 */
public class CardRm2 extends RealmObject implements CardRmRealmInterface {

    String cardId;
    String cardType;
    String fullName;
    String shortName;
    String userTitle;
    /**
     * Stored as given; nothing here changes it.
     */
    long version;

    /**
     * No list has an initializer, so on a new unmanaged instance each list getter returns null
     * until a setter stores a list.
     */
    RealmList<AddressRm> addressList;
    RealmList<PhoneNumberRm> phoneNumberList;
    RealmList<WebAddressRm> webAddressList;

    /**
     * Unlike CardRm, sets no field after binding the context, so every field keeps its Java
     * default on a plain instance.
     */
    public CardRm2() {
        // managed proxies are bound to their Realm context on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCardId() {
        return realmGet$cardId();
    }

    public void setCardId(String cardId) {
        realmSet$cardId(cardId);
    }

    public String getCardType() {
        return realmGet$cardType();
    }

    public void setCardType(String cardType) {
        realmSet$cardType(cardType);
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    public String getShortName() {
        return realmGet$shortName();
    }

    public void setShortName(String shortName) {
        realmSet$shortName(shortName);
    }

    public String getUserTitle() {
        return realmGet$userTitle();
    }

    public void setUserTitle(String userTitle) {
        realmSet$userTitle(userTitle);
    }

    public long getVersion() {
        return realmGet$version();
    }

    public void setVersion(long version) {
        realmSet$version(version);
    }

    /**
     * Returns the stored list reference, or null if none was set.
     */
    public RealmList<AddressRm> getAddressList() {
        return realmGet$addressList();
    }

    /**
     * Replaces the reference; on an unmanaged instance the caller's list object is kept, so later
     * edits to it show here.
     */
    public void setAddressList(RealmList<AddressRm> addressList) {
        realmSet$addressList(addressList);
    }

    public RealmList<PhoneNumberRm> getPhoneNumberList() {
        return realmGet$phoneNumberList();
    }

    public void setPhoneNumberList(RealmList<PhoneNumberRm> phoneNumberList) {
        realmSet$phoneNumberList(phoneNumberList);
    }

    public RealmList<WebAddressRm> getWebAddressList() {
        return realmGet$webAddressList();
    }

    public void setWebAddressList(RealmList<WebAddressRm> webAddressList) {
        realmSet$webAddressList(webAddressList);
    }

    /**
     * Field-level accessors start here; they carry no override annotation, but public getters and
     * setters still route through them.
     */
    public String realmGet$cardId() {
        return cardId;
    }

    public void realmSet$cardId(String cardId) {
        this.cardId = cardId;
    }

    public String realmGet$cardType() {
        return cardType;
    }

    public void realmSet$cardType(String cardType) {
        this.cardType = cardType;
    }

    public String realmGet$fullName() {
        return fullName;
    }

    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    public String realmGet$shortName() {
        return shortName;
    }

    public void realmSet$shortName(String shortName) {
        this.shortName = shortName;
    }

    public String realmGet$userTitle() {
        return userTitle;
    }

    public void realmSet$userTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public long realmGet$version() {
        return version;
    }

    public void realmSet$version(long version) {
        this.version = version;
    }

    /**
     * Raw read behind getAddressList.
     */
    public RealmList<AddressRm> realmGet$addressList() {
        return addressList;
    }

    public void realmSet$addressList(RealmList<AddressRm> addressList) {
        this.addressList = addressList;
    }

    public RealmList<PhoneNumberRm> realmGet$phoneNumberList() {
        return phoneNumberList;
    }

    public void realmSet$phoneNumberList(RealmList<PhoneNumberRm> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }

    public RealmList<WebAddressRm> realmGet$webAddressList() {
        return webAddressList;
    }

    public void realmSet$webAddressList(RealmList<WebAddressRm> webAddressList) {
        this.webAddressList = webAddressList;
    }
}
