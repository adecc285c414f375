/*
 * Holds one card record as a Realm model: plain fields for names, titles, business identifiers,
 * bank details and greeting settings, single links to a web address, a bank account and
 * alternative-address settings, and lists of documents, addresses, web addresses, phone numbers,
 * people and trustees. Each public getter and setter forwards to the realmGet$ or realmSet$ method
 * for the same field, and that method reads or writes the field directly. Realm's generated proxy
 * subclass can override the realmGet$ and realmSet$ layer, so the same public calls serve an
 * unmanaged instance and a database-backed one alike. No method checks or converts a value.
 */
package au.com.dorrafen.docservices.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.CardRmRealmProxyInterface;

/**
 * Keeps two layers of accessors: the public JavaBean-style methods that the rest of the program
 * calls, and the realmGet$/realmSet$ pairs named by the proxy interface. A maintainer adding a
 * field needs both layers, with the public method calling the realmGet$/realmSet$ method rather
 * than touching the field, or a proxy override will be bypassed.
 */
public class CardRm extends RealmObject implements CardRmRealmProxyInterface {
    /**
     * id and cardId are separate columns with separate accessors, so setting one never changes the
     * other.
     */
    String id;
    String cardId;
    String type;
    String title;
    String shortName;
    String fullName;
    /**
     * Stored exactly as passed in; nothing here increments or compares it.
     */
    long version;
    /**
     * One field serves three getters (isSupplier, isIsSupplier, getIsSupplier) and two setters
     * (setSupplier, setIsSupplier), so a write through either setter is seen by all three getters.
     */
    boolean isSupplier;

    String firmId;
    /**
     * The constructor writes 0 here through the accessor; no code in this class gives any other
     * value a meaning.
     */
    int deleteCode;
    String description;
    String comments;
    /**
     * companyOrOwnerName and the next field are independent columns; writing one leaves the other
     * as it was.
     */
    String companyOrOwnerName;
    String companyOwnerName;
    String photoFileName;
    String asicKey;
    String cardType;
    String userTitle;
    /**
     * Linked object reached only through realmGet$bankAccount and realmSet$bankAccount at the end
     * of the class; it is independent of the three flat bankAccount strings below, which keep
     * their own values.
     */
    BankAccountRm bankAccount;
    String bankAccountName;
    String bankAccountNumber;
    String bankAccountBsb;

    /**
     * Like the two owner-name fields, this pair is stored separately, and so are acn and
     * acnArbnEtc further down.
     */
    String tradingNameOrTrustName;
    String tradingNameTrustName;
    String abn;
    String crn;
    String acn;
    String acnArbnEtc;
    String businessType;
    String trustStatus;
    /**
     * Kept as text with no parsing, so whatever format the caller supplies is stored and returned
     * unchanged.
     */
    String dateOfTrust;
    String tradingTitle;
    String companyTitle;

    /**
     * A single link kept alongside webAddressList; setting one does not add to or replace the
     * other.
     */
    WebAddressRm webAddress;
    /**
     * These three flags and userDear are independent; the class enforces no relation between them,
     * and on a new unmanaged instance each flag starts false and userDear starts null.
     */
    boolean useFriendlyDear;
    boolean useDefaultDear;
    boolean useDefaultTitle;
    String userDear;


    /**
     * None of the lists has an initializer, so on a freshly built unmanaged card every list getter
     * returns null until its setter runs; a caller must set a list before adding to it.
     */
    RealmList<CardDocumentRm> documentShortcuts;
    RealmList<CardDocumentRm> documents;
    RealmList<AddressRm> originalAddressList;
    RealmList<AddressRm> alternativeAddressList;
    RealmList<WebAddressRm> webAddressList;
    RealmList<PhoneNumberRm> phoneNumberList;
    RealmList<PersonRm> personList;
    RealmList<TrusteeRm> trusteeList;
    /**
     * Null on a new unmanaged card until set.
     */
    AlternativeAddressSettingsRm alternativeAddressSettings;

    /**
     * Runs for plain instances and for Realm's proxy subclass alike; only a proxy gets its object
     * context bound here.
     */
    public CardRm() {
        // managed proxies are bound to their Realm context on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through realmSet$ rather than the field so a proxy's override handles the write,
        // which is why it comes after the context injection above. On a plain instance the result,
        // 0, is the same as the int default.
        realmSet$deleteCode(0);
    }

    /**
     * Returns the id column, not cardId.
     */
    public String getId() {
        return realmGet$id();
    }

    /**
     * The parameter is stored in id as given, null included.
     */
    public void setId(String newLoID) {
        realmSet$id(newLoID);
    }

    public String getCardId() {
        return realmGet$cardId();
    }

    public void setCardId(String cardId) {
        realmSet$cardId(cardId);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getShortName() {
        return realmGet$shortName();
    }

    public void setShortName(String shortName) {
        realmSet$shortName(shortName);
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    /**
     * Returns the stored long unchanged; 0 on a new unmanaged card.
     */
    public long getVersion() {
        return realmGet$version();
    }

    public void setVersion(long version) {
        realmSet$version(version);
    }

    /**
     * Same value as isIsSupplier and getIsSupplier.
     */
    public boolean isSupplier() {
        return realmGet$isSupplier();
    }

    /**
     * Writes the same field as setIsSupplier.
     */
    public void setSupplier(boolean isSupplier) {
        realmSet$isSupplier(isSupplier);
    }

    public String getFirmId() {
        return realmGet$firmId();
    }

    public void setFirmId(String firmId) {
        realmSet$firmId(firmId);
    }

    /**
     * Returns 0 on a new card because of the constructor's write, until a caller sets another
     * value.
     */
    public int getDeleteCode() {
        return realmGet$deleteCode();
    }

    public void setDeleteCode(int deleteCode) {
        realmSet$deleteCode(deleteCode);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getComments() {
        return realmGet$comments();
    }

    public void setComments(String comments) {
        realmSet$comments(comments);
    }

    /**
     * Reads only companyOrOwnerName; companyOwnerName has its own getter below.
     */
    public String getCompanyOrOwnerName() {
        return realmGet$companyOrOwnerName();
    }

    public void setCompanyOrOwnerName(String companyOrOwnerName) {
        realmSet$companyOrOwnerName(companyOrOwnerName);
    }

    public String getCompanyOwnerName() {
        return realmGet$companyOwnerName();
    }

    public void setCompanyOwnerName(String companyOwnerName) {
        realmSet$companyOwnerName(companyOwnerName);
    }

    public String getPhotoFileName() {
        return realmGet$photoFileName();
    }

    public void setPhotoFileName(String photoFileName) {
        realmSet$photoFileName(photoFileName);
    }

    public String getAsicKey() {
        return realmGet$asicKey();
    }

    public void setAsicKey(String asicKey) {
        realmSet$asicKey(asicKey);
    }

    public String getCardType() {
        return realmGet$cardType();
    }

    public void setCardType(String cardType) {
        realmSet$cardType(cardType);
    }

    public String getCompanyTitle() {
        return realmGet$companyTitle();
    }

    public void setCompanyTitle(String companyTitle) {
        realmSet$companyTitle(companyTitle);
    }

    public String getTradingTitle() {
        return realmGet$tradingTitle();
    }

    public void setTradingTitle(String tradingTitle) {
        realmSet$tradingTitle(tradingTitle);
    }

    public String getUserTitle() {
        return realmGet$userTitle();
    }

    public void setUserTitle(String userTitle) {
        realmSet$userTitle(userTitle);
    }

    /**
     * Returns the single linked web address, which may be null; entries of getWebAddressList are
     * not consulted.
     */
    public WebAddressRm getWebAddress() {
        return realmGet$webAddress();
    }

    public void setWebAddress(WebAddressRm webAddress) {
        realmSet$webAddress(webAddress);
    }

    public RealmList<WebAddressRm> getWebAddressList() {
        return realmGet$webAddressList();
    }

    /**
     * Replaces the list reference; on an unmanaged card the caller's list object itself is kept,
     * so later changes to it show through this card.
     */
    public void setWebAddressList(RealmList<WebAddressRm> webAddressList) {
        realmSet$webAddressList(webAddressList);
    }

    /**
     * Alias of isSupplier, reading the same field.
     */
    public boolean isIsSupplier() {
        return realmGet$isSupplier();
    }

    /**
     * A third reader of the same isSupplier field, matching the getIsSupplier name style.
     */
    public boolean getIsSupplier() {
        return realmGet$isSupplier();
    }

    public void setIsSupplier(boolean isSupplier) {
        realmSet$isSupplier(isSupplier);
    }

    /**
     * The three flat bank strings are read and written on their own and are not taken from or
     * copied into the bankAccount link.
     */
    public String getBankAccountNumber() {
        return realmGet$bankAccountNumber();
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        realmSet$bankAccountNumber(bankAccountNumber);
    }

    public String getBankAccountName() {
        return realmGet$bankAccountName();
    }

    public void setBankAccountName(String bankAccountName) {
        realmSet$bankAccountName(bankAccountName);
    }

    public String getBankAccountBsb() {
        return realmGet$bankAccountBsb();
    }

    public void setBankAccountBsb(String bankAccountBsb) {
        realmSet$bankAccountBsb(bankAccountBsb);
    }

    /**
     * Reads tradingNameOrTrustName only; tradingNameTrustName is a different column.
     */
    public String getTradingNameOrTrustName() {
        return realmGet$tradingNameOrTrustName();
    }

    public void setTradingNameOrTrustName(String tradingNameOrTrustName) {
        realmSet$tradingNameOrTrustName(tradingNameOrTrustName);
    }

    public String getTradingNameTrustName() {
        return realmGet$tradingNameTrustName();
    }

    public void setTradingNameTrustName(String tradingNameTrustName) {
        realmSet$tradingNameTrustName(tradingNameTrustName);
    }

    public String getAbn() {
        return realmGet$abn();
    }

    public void setAbn(String abn) {
        realmSet$abn(abn);
    }

    public String getAcn() {
        return realmGet$acn();
    }

    public void setAcn(String acn) {
        realmSet$acn(acn);
    }

    public String getCrn() {
        return realmGet$crn();
    }

    public void setCrn(String crn) {
        realmSet$crn(crn);
    }

    public String getAcnArbnEtc() {
        return realmGet$acnArbnEtc();
    }

    /**
     * Writes the acnArbnEtc field; the acn field is untouched.
     */
    public void setAcnArbnEtc(String acnEtc) {
        realmSet$acnArbnEtc(acnEtc);
    }

    public String getBusinessType() {
        return realmGet$businessType();
    }

    public void setBusinessType(String businessType) {
        realmSet$businessType(businessType);
    }

    public String getTrustStatus() {
        return realmGet$trustStatus();
    }

    public void setTrustStatus(String trustStatus) {
        realmSet$trustStatus(trustStatus);
    }

    /**
     * Returns the stored text as is; no date object is built.
     */
    public String getDateOfTrust() {
        return realmGet$dateOfTrust();
    }

    public void setDateOfTrust(String dateOfTrust) {
        realmSet$dateOfTrust(dateOfTrust);
    }

    /**
     * Returns the flag as stored; nothing here chooses a greeting from it.
     */
    public boolean isUseFriendlyDear() {
        return realmGet$useFriendlyDear();
    }

    public void setUseFriendlyDear(boolean useFriendlyDear) {
        realmSet$useFriendlyDear(useFriendlyDear);
    }

    public boolean isUseDefaultDear() {
        return realmGet$useDefaultDear();
    }

    public void setUseDefaultDear(boolean useDefaultDear) {
        realmSet$useDefaultDear(useDefaultDear);
    }

    public boolean isUseDefaultTitle() {
        return realmGet$useDefaultTitle();
    }

    public void setUseDefaultTitle(boolean useDefaultTitle) {
        realmSet$useDefaultTitle(useDefaultTitle);
    }

    public String getUserDear() {
        return realmGet$userDear();
    }

    public void setUserDear(String userDear) {
        realmSet$userDear(userDear);
    }

    /**
     * documentShortcuts and documents hold the same element type but are separate lists; adding to
     * one does not add to the other.
     */
    public RealmList<CardDocumentRm> getDocumentShortcuts() {
        return realmGet$documentShortcuts();
    }

    public void setDocumentShortcuts(RealmList<CardDocumentRm> documentShortcuts) {
        realmSet$documentShortcuts(documentShortcuts);
    }

    public RealmList<CardDocumentRm> getDocuments() {
        return realmGet$documents();
    }

    /**
     * Replaces the whole documents list reference rather than merging entries into it.
     */
    public void setDocuments(RealmList<CardDocumentRm> documents) {
        realmSet$documents(documents);
    }

    /**
     * The original and alternative address lists are kept apart; neither setter touches the other
     * list.
     */
    public RealmList<AddressRm> getOriginalAddressList() {
        return realmGet$originalAddressList();
    }

    public void setOriginalAddressList(RealmList<AddressRm> addressList) {
        realmSet$originalAddressList(addressList);
    }

    public RealmList<AddressRm> getAlternativeAddressList() {
        return realmGet$alternativeAddressList();
    }

    public void setAlternativeAddressList(RealmList<AddressRm> alternativeAddressList) {
        realmSet$alternativeAddressList(alternativeAddressList);
    }

    public RealmList<PhoneNumberRm> getPhoneNumberList() {
        return realmGet$phoneNumberList();
    }

    /**
     * The parameter name as written starts with a capital letter but is an ordinary local; it is
     * passed straight to realmSet$phoneNumberList.
     */
    public void setPhoneNumberList(RealmList<PhoneNumberRm> PhoneNumberList) {
        realmSet$phoneNumberList(PhoneNumberList);
    }

    public RealmList<PersonRm> getPersonList() {
        return realmGet$personList();
    }

    public void setPersonList(RealmList<PersonRm> personList) {
        realmSet$personList(personList);
    }

    public RealmList<TrusteeRm> getTrusteeList() {
        return realmGet$trusteeList();
    }

    public void setTrusteeList(RealmList<TrusteeRm> trusteeList) {
        realmSet$trusteeList(trusteeList);
    }

    /**
     * May return null on an unmanaged card that never had settings assigned.
     */
    public AlternativeAddressSettingsRm getAlternativeAddressSettings() {
        return realmGet$alternativeAddressSettings();
    }

    public void setAlternativeAddressSettings(AlternativeAddressSettingsRm alternativeAddressSettings) {
        realmSet$alternativeAddressSettings(alternativeAddressSettings);
    }

    /**
     * From here each realmGet$/realmSet$ pair maps one field; a proxy subclass may override them,
     * so changing their bodies only affects unmanaged instances.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    /**
     * The lowest-level write for id; setId calls this.
     */
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$cardId() {
        return cardId;
    }

    public void realmSet$cardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$shortName() {
        return shortName;
    }

    public void realmSet$shortName(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public long realmGet$version() {
        return version;
    }

    public void realmSet$version(long version) {
        this.version = version;
    }

    @Override
    public boolean realmGet$isSupplier() {
        return isSupplier;
    }

    public void realmSet$isSupplier(boolean isSupplier) {
        this.isSupplier = isSupplier;
    }

    @Override
    public String realmGet$firmId() {
        return firmId;
    }

    public void realmSet$firmId(String firmId) {
        this.firmId = firmId;
    }

    /**
     * Raw read used by getDeleteCode.
     */
    @Override
    public int realmGet$deleteCode() {
        return deleteCode;
    }

    /**
     * Called by the constructor as well as by setDeleteCode.
     */
    public void realmSet$deleteCode(int deleteCode) {
        this.deleteCode = deleteCode;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$comments() {
        return comments;
    }

    public void realmSet$comments(String comments) {
        this.comments = comments;
    }

    @Override
    public String realmGet$companyOrOwnerName() {
        return companyOrOwnerName;
    }

    public void realmSet$companyOrOwnerName(String companyOrOwnerName) {
        this.companyOrOwnerName = companyOrOwnerName;
    }

    @Override
    public String realmGet$companyOwnerName() {
        return companyOwnerName;
    }

    public void realmSet$companyOwnerName(String companyOwnerName) {
        this.companyOwnerName = companyOwnerName;
    }

    @Override
    public String realmGet$photoFileName() {
        return photoFileName;
    }

    public void realmSet$photoFileName(String photoFileName) {
        this.photoFileName = photoFileName;
    }

    @Override
    public String realmGet$asicKey() {
        return asicKey;
    }

    public void realmSet$asicKey(String asicKey) {
        this.asicKey = asicKey;
    }

    @Override
    public String realmGet$cardType() {
        return cardType;
    }

    public void realmSet$cardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    public String realmGet$userTitle() {
        return userTitle;
    }

    public void realmSet$userTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    @Override
    public String realmGet$bankAccountName() {
        return bankAccountName;
    }

    public void realmSet$bankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    @Override
    public String realmGet$bankAccountNumber() {
        return bankAccountNumber;
    }

    public void realmSet$bankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    @Override
    public String realmGet$bankAccountBsb() {
        return bankAccountBsb;
    }

    public void realmSet$bankAccountBsb(String bankAccountBsb) {
        this.bankAccountBsb = bankAccountBsb;
    }

    @Override
    public String realmGet$tradingNameOrTrustName() {
        return tradingNameOrTrustName;
    }

    public void realmSet$tradingNameOrTrustName(String tradingNameOrTrustName) {
        this.tradingNameOrTrustName = tradingNameOrTrustName;
    }

    @Override
    public String realmGet$tradingNameTrustName() {
        return tradingNameTrustName;
    }

    public void realmSet$tradingNameTrustName(String tradingNameTrustName) {
        this.tradingNameTrustName = tradingNameTrustName;
    }

    @Override
    public String realmGet$abn() {
        return abn;
    }

    public void realmSet$abn(String abn) {
        this.abn = abn;
    }

    @Override
    public String realmGet$crn() {
        return crn;
    }

    public void realmSet$crn(String crn) {
        this.crn = crn;
    }

    @Override
    public String realmGet$acn() {
        return acn;
    }

    public void realmSet$acn(String acn) {
        this.acn = acn;
    }

    @Override
    public String realmGet$acnArbnEtc() {
        return acnArbnEtc;
    }

    public void realmSet$acnArbnEtc(String acnArbnEtc) {
        this.acnArbnEtc = acnArbnEtc;
    }

    @Override
    public String realmGet$businessType() {
        return businessType;
    }

    public void realmSet$businessType(String businessType) {
        this.businessType = businessType;
    }

    @Override
    public String realmGet$trustStatus() {
        return trustStatus;
    }

    public void realmSet$trustStatus(String trustStatus) {
        this.trustStatus = trustStatus;
    }

    @Override
    public String realmGet$dateOfTrust() {
        return dateOfTrust;
    }

    public void realmSet$dateOfTrust(String dateOfTrust) {
        this.dateOfTrust = dateOfTrust;
    }

    @Override
    public String realmGet$tradingTitle() {
        return tradingTitle;
    }

    public void realmSet$tradingTitle(String tradingTitle) {
        this.tradingTitle = tradingTitle;
    }

    @Override
    public String realmGet$companyTitle() {
        return companyTitle;
    }

    public void realmSet$companyTitle(String companyTitle) {
        this.companyTitle = companyTitle;
    }

    /**
     * Raw link read behind getWebAddress.
     */
    @Override
    public WebAddressRm realmGet$webAddress() {
        return webAddress;
    }

    public void realmSet$webAddress(WebAddressRm webAddress) {
        this.webAddress = webAddress;
    }

    @Override
    public boolean realmGet$useFriendlyDear() {
        return useFriendlyDear;
    }

    public void realmSet$useFriendlyDear(boolean useFriendlyDear) {
        this.useFriendlyDear = useFriendlyDear;
    }

    @Override
    public boolean realmGet$useDefaultDear() {
        return useDefaultDear;
    }

    public void realmSet$useDefaultDear(boolean useDefaultDear) {
        this.useDefaultDear = useDefaultDear;
    }

    @Override
    public boolean realmGet$useDefaultTitle() {
        return useDefaultTitle;
    }

    public void realmSet$useDefaultTitle(boolean useDefaultTitle) {
        this.useDefaultTitle = useDefaultTitle;
    }

    @Override
    public String realmGet$userDear() {
        return userDear;
    }

    public void realmSet$userDear(String userDear) {
        this.userDear = userDear;
    }

    /**
     * Returns the stored list reference itself, which is null until realmSet$documentShortcuts
     * gives it one.
     */
    @Override
    public RealmList<CardDocumentRm> realmGet$documentShortcuts() {
        return documentShortcuts;
    }

    public void realmSet$documentShortcuts(RealmList<CardDocumentRm> documentShortcuts) {
        this.documentShortcuts = documentShortcuts;
    }

    @Override
    public RealmList<CardDocumentRm> realmGet$documents() {
        return documents;
    }

    public void realmSet$documents(RealmList<CardDocumentRm> documents) {
        this.documents = documents;
    }

    @Override
    public RealmList<AddressRm> realmGet$originalAddressList() {
        return originalAddressList;
    }

    public void realmSet$originalAddressList(RealmList<AddressRm> originalAddressList) {
        this.originalAddressList = originalAddressList;
    }

    @Override
    public RealmList<AddressRm> realmGet$alternativeAddressList() {
        return alternativeAddressList;
    }

    public void realmSet$alternativeAddressList(RealmList<AddressRm> alternativeAddressList) {
        this.alternativeAddressList = alternativeAddressList;
    }

    @Override
    public RealmList<WebAddressRm> realmGet$webAddressList() {
        return webAddressList;
    }

    public void realmSet$webAddressList(RealmList<WebAddressRm> webAddressList) {
        this.webAddressList = webAddressList;
    }

    @Override
    public RealmList<PhoneNumberRm> realmGet$phoneNumberList() {
        return phoneNumberList;
    }

    public void realmSet$phoneNumberList(RealmList<PhoneNumberRm> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }

    @Override
    public RealmList<PersonRm> realmGet$personList() {
        return personList;
    }

    public void realmSet$personList(RealmList<PersonRm> personList) {
        this.personList = personList;
    }

    @Override
    public RealmList<TrusteeRm> realmGet$trusteeList() {
        return trusteeList;
    }

    public void realmSet$trusteeList(RealmList<TrusteeRm> trusteeList) {
        this.trusteeList = trusteeList;
    }

    /**
     * Raw read behind getAlternativeAddressSettings.
     */
    @Override
    public AlternativeAddressSettingsRm realmGet$alternativeAddressSettings() {
        return alternativeAddressSettings;
    }

    public void realmSet$alternativeAddressSettings(AlternativeAddressSettingsRm alternativeAddressSettings) {
        this.alternativeAddressSettings = alternativeAddressSettings;
    }

    /**
     * The only accessors for the bankAccount link; unlike the other pairs above they carry no
     * override annotation.
     */
    public BankAccountRm realmGet$bankAccount() {
        return bankAccount;
    }

    /**
     * Stores the reference as given, null included.
     */
    public void realmSet$bankAccount(BankAccountRm value) {
        this.bankAccount = value;
    }
}
