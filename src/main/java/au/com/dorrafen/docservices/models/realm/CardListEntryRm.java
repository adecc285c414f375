/*
 * Holds one card list entry as a Realm object: card id, full and short names, a type, and lists of
 * persons, addresses, phone numbers and web addresses. Persons are held as RealmString items from
 * a separate package, not as plain strings. Public getters and setters call the matching realmGet$
 * or realmSet$ method, the only code touching the fields, and getters hand back the stored list
 * object itself, so edits made through it change this entry.
 */
package au.com.dorrafen.docservices.models.realm;

import au.com.dorrafen.services.models.realm.RealmString;

import io.realm.CardListEntryRmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class CardListEntryRm extends RealmObject implements CardListEntryRmRealmProxyInterface {
    /**
     * cardId and the two names are independent strings; shortName is not derived from fullName
     * here.
     */
    String cardId;

    String fullName;

    String shortName;

    String type;

    /**
     * All four list fields stay null until a setter runs, because the constructor creates none, so
     * code reading a fresh entry must check for null.
     */
    RealmList<RealmString> persons;

    RealmList<AddressRm> addressList;

    RealmList<PhoneNumberRm> phoneNumberList;

    RealmList<WebAddressRm> webAddressList;

    public CardListEntryRm() {
        // Proxy subclasses must be bound to their Realm before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<AddressRm> getAddressList() {
        return realmGet$addressList();
    }

    public String getCardId() {
        return realmGet$cardId();
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    public RealmList<RealmString> getPersons() {
        return realmGet$persons();
    }

    public RealmList<PhoneNumberRm> getPhoneNumberList() {
        return realmGet$phoneNumberList();
    }

    public String getShortName() {
        return realmGet$shortName();
    }

    public String getType() {
        return realmGet$type();
    }

    public RealmList<WebAddressRm> getWebAddressList() {
        return realmGet$webAddressList();
    }

    /**
     * Plain field reads; every public getter above depends on these.
     */
    @Override
    public RealmList<AddressRm> realmGet$addressList() {
        return addressList;
    }

    @Override
    public String realmGet$cardId() {
        return cardId;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public RealmList<RealmString> realmGet$persons() {
        return persons;
    }

    @Override
    public RealmList<PhoneNumberRm> realmGet$phoneNumberList() {
        return phoneNumberList;
    }

    @Override
    public String realmGet$shortName() {
        return shortName;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public RealmList<WebAddressRm> realmGet$webAddressList() {
        return webAddressList;
    }

    /**
     * Plain writes; passing null clears the list, and the old list object is replaced, not
     * emptied.
     */
    public void realmSet$addressList(RealmList<AddressRm> addressList) {
        this.addressList = addressList;
    }

    public void realmSet$cardId(String cardId) {
        this.cardId = cardId;
    }

    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    public void realmSet$persons(RealmList<RealmString> persons) {
        this.persons = persons;
    }

    public void realmSet$phoneNumberList(RealmList<PhoneNumberRm> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }

    public void realmSet$shortName(String shortName) {
        this.shortName = shortName;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$webAddressList(RealmList<WebAddressRm> webAddressList) {
        this.webAddressList = webAddressList;
    }

    /**
     * Stores the caller's list reference, so with the accessors as written here, later changes the
     * caller makes to that list are visible through getAddressList.
     */
    public void setAddressList(RealmList<AddressRm> addressList) {
        realmSet$addressList(addressList);
    }

    public void setCardId(String cardId) {
        realmSet$cardId(cardId);
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    public void setPersons(RealmList<RealmString> persons) {
        realmSet$persons(persons);
    }

    public void setPhoneNumberList(RealmList<PhoneNumberRm> phoneNumberList) {
        realmSet$phoneNumberList(phoneNumberList);
    }

    public void setShortName(String shortName) {
        realmSet$shortName(shortName);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Like the other setters, it only forwards to realmSet$.
     */
    public void setWebAddressList(RealmList<WebAddressRm> webAddressList) {
        realmSet$webAddressList(webAddressList);
    }
}
