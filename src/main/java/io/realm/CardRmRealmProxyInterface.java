/*
 * Declares getter-only access to a stored card record's fields: identifiers and version, names and
 * titles, salutation flags, company, trust and bank details, and lists of phone numbers,
 * addresses, web addresses, documents, trustees and persons. Only getters are declared, so an
 * implementer must supply no setters through this type. Single related records, such as the bank
 * account, alternative address settings and one web address, come back as model objects.
 * Collections come back as RealmList values of the matching model type.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AddressRm;
import au.com.dorrafen.docservices.models.realm.AlternativeAddressSettingsRm;
import au.com.dorrafen.docservices.models.realm.BankAccountRm;
import au.com.dorrafen.docservices.models.realm.CardDocumentRm;
import au.com.dorrafen.docservices.models.realm.PersonRm;
import au.com.dorrafen.docservices.models.realm.PhoneNumberRm;
import au.com.dorrafen.docservices.models.realm.TrusteeRm;
import au.com.dorrafen.docservices.models.realm.WebAddressRm;

public interface CardRmRealmProxyInterface {
    /**
     * The primitive getters (booleans, version, deleteCode) can never return null, while the
     * String, model and RealmList getters may.
     */
    boolean realmGet$isSupplier();
    /**
     * cardId and id are two separate String getters, and the interface states no rule linking
     * them.
     */
    String realmGet$cardId();
    String realmGet$id();

    long realmGet$version();

    String realmGet$type();

    String realmGet$shortName();

    String realmGet$fullName();

    String realmGet$companyOrOwnerName();

    String realmGet$description();

    String realmGet$title();

    String realmGet$userTitle();

    boolean realmGet$useDefaultTitle();

    boolean realmGet$useDefaultDear();

    String realmGet$userDear();

    RealmList<PhoneNumberRm> realmGet$phoneNumberList();

    /**
     * This list and originalAddressList share the AddressRm element type but are separate getters,
     * so callers must pick the right one.
     */
    RealmList<AddressRm> realmGet$alternativeAddressList();

    AlternativeAddressSettingsRm realmGet$alternativeAddressSettings();

    RealmList<WebAddressRm> realmGet$webAddressList();

    /**
     * documents and documentShortcuts both hold CardDocumentRm elements but are declared as
     * separate lists.
     */
    RealmList<CardDocumentRm> realmGet$documents();

    RealmList<CardDocumentRm> realmGet$documentShortcuts();

    RealmList<AddressRm> realmGet$originalAddressList();

    String realmGet$asicKey();

    String realmGet$cardType();

    String realmGet$firmId();

    String realmGet$acn();

    String realmGet$abn();

    String realmGet$acnArbnEtc();

    /**
     * These three bank strings sit beside realmGet$bankAccount, which returns a BankAccountRm, so
     * both forms are exposed.
     */
    String realmGet$bankAccountName();

    String realmGet$bankAccountNumber();

    String realmGet$bankAccountBsb();

    boolean realmGet$useFriendlyDear();

    String realmGet$companyTitle();

    String realmGet$tradingTitle();

    String realmGet$photoFileName();

    String realmGet$businessType();

    BankAccountRm realmGet$bankAccount();

    /**
     * companyOwnerName and companyOrOwnerName are separate fields, as are tradingNameTrustName and
     * tradingNameOrTrustName; keep each pair apart.
     */
    String realmGet$companyOwnerName();

    RealmList<TrusteeRm> realmGet$trusteeList();

    String realmGet$tradingNameTrustName();

    /**
     * dateOfTrust is a plain String, so the type enforces no date format.
     */
    String realmGet$dateOfTrust();

    String realmGet$crn();

    String realmGet$trustStatus();

    String realmGet$tradingNameOrTrustName();

    RealmList<PersonRm> realmGet$personList();

    String realmGet$comments();

    int realmGet$deleteCode();

    /**
     * A single WebAddressRm, declared apart from the webAddressList getter.
     */
    WebAddressRm realmGet$webAddress();
}
