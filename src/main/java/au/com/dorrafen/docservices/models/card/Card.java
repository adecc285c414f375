/*
 * Holds one card record: names, titles, identifiers, bank details, addresses, people, trustees,
 * phone numbers, web addresses and documents. Gson fills it from JSON, with some keys prefixed by
 * double underscores, and Parceler carries it between Android components through the companion
 * parcel class, which reads and writes these fields directly. Most members are plain accessors,
 * but several keep paired fields in step: the owner and trading name setters write both of their
 * fields, and setBankAccount copies the account parts into flat fields. getCalculatedFullName
 * picks a display name according to the type string, using the enum Type to decide which name
 * fields count.
 */
package au.com.dorrafen.docservices.models.card;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcel;

import app.text.StringUtils;

/**
 * Fields are package-private so that the parcel class in this package can read and assign them
 * without accessors.
 */
@Parcel
public class Card {

  /**
   * Defaults to the simple class name, so a new card carries "Card" under the "__className" key;
   * it is also parcelled like any other field.
   */
  @SerializedName("__className")
  String className = Card.class.getSimpleName();
  String type;
  String cardType;
  String abn;
  String acn;
  String acnArbnEtc;
  String userDear;
  String userTitle;
  boolean useDefaultTitle;
  boolean useDefaultDear;
  boolean useFriendlyDear;
  String title;
  String companyOwnerName;
  String companyOrOwnerName;
  String tradingTitle;
  String companyTitle;
  String fullName;
  String shortName;
  String photoFileName;
  String comments;
  String description;
  String bankAccountName;
  String bankAccountBsb;
  String bankAccountNumber;
  String businessType;
  String tradingNameOrTrustName;
  String tradingNameTrustName;
  String crn;
  String dateOfTrust;
  String trustStatus;

  String asicKey;

  /**
   * id, firmId and cardId map to JSON keys with a double-underscore prefix instead of their field
   * names.
   */
  @SerializedName("__id")
  String id;
  long version;

  @SerializedName("__firmId")
  String firmId;

  @SerializedName("__cardId")
  String cardId;

  boolean isNew;

  boolean isSupplier;

  int deleteCode;

  /**
   * This is the only list that starts non-null; the other lists stay null until they are set or
   * filled.
   */
  List<Address> originalAddressList = new ArrayList<>();

  List<Address> alternativeAddressList;

  AlternativeAddressSettings alternativeAddressSettings;

  BankAccount bankAccount;

  List<CardDocument> documents;

  WebAddress webAddress;

  List<WebAddress> webAddressList;

  List<PhoneNumber> phoneNumberList;

  List<Person> personList;

  List<Trustee> trusteeList;

  List<CardDocument> documentShortcuts;

  /**
   * Matches enum constant names exactly and case-sensitively, so "Company" gives Company while
   * "company" or "Government Department" give Unknown; valueOf throws for null or for no match,
   * and the catch turns both into Unknown.
   */
  public static Type cardType(String type) {
    try {
      return Type.valueOf(type);
    } catch (Exception e) {
      return Type.Unknown;
    }
  }

  public String getAbn() {
    return abn;
  }

  public String getAcn() {
    return acn;
  }

  public String getAcnArbnEtc() {
    return acnArbnEtc;
  }

  public List<Address> getAlternativeAddressList() {
    return alternativeAddressList;
  }

  public AlternativeAddressSettings getAlternativeAddressSettings() {
    return alternativeAddressSettings;
  }

  public String getAsicKey() {
    return asicKey;
  }

  public BankAccount getBankAccount() {
    return bankAccount;
  }

  public String getBankAccountBsb() {
    return bankAccountBsb;
  }

  public String getBankAccountName() {
    return bankAccountName;
  }

  public String getBankAccountNumber() {
    return bankAccountNumber;
  }

  public String getBusinessType() {
    return businessType;
  }

  // Builds a display name from the name fields used by the card's type, falling back to fullName.
  public String getCalculatedFullName() {
    // A card with no type returns null here rather than falling back to fullName.
    if(StringUtils.isEmpty(type)){
      return null;
    }

    // These getters fall back to the alternate field, and null becomes "" so that joining below
    // never produces the text "null".
    String baseTradingName = getTradingNameTrustName() == null ? "" : getTradingNameTrustName();
    String baseOwnerName = getCompanyOwnerName() == null ? "" : getCompanyOwnerName();
    // Appends the title and trims, e.g. "North" with "Pty Ltd" gives "North Pty Ltd", while an
    // empty name and empty title give "".
    String tradingName = (baseTradingName + " " + (tradingTitle == null ? "" : tradingTitle))
            .trim();
    String ownerName = (baseOwnerName + " " + (companyTitle == null ? "" : companyTitle)).trim();
    String calculatedName = "";

    // Unknown, or a type string that matches no constant, reaches no case, so calculatedName stays
    // "" and fullName is returned.
    switch (cardType(type)) {
      case People:
        // Skips null people and empty names, then joins the rest with " & ", e.g. Ann, a null
        // entry and Bob give "Ann & Bob".
        if (personList != null) {
          List<String> personNames = new ArrayList<>();
          for (Person person : personList) {
            if (person != null && !StringUtils.isEmpty(person.getFullName())) {
              personNames.add(person.getFullName());
            }
          }

          if (personNames.size() > 0) {
            calculatedName = personNames.get(0);
            for (int i = 1; i < personNames.size(); i++) {
              calculatedName += " & " + personNames.get(i);
            }
          }
        }
        break;

      case Business:
      case Trust:
        // Uses the trading name if it is present, otherwise the owner name; titles are not added
        // for these types.
        calculatedName = baseTradingName.length() == 0 ? baseOwnerName : baseTradingName;
        break;

      case Company:
        // Equal names, or no owner name, give the titled trading name alone; trading "North" with
        // owner "North Holdings" and no titles gives "North(Trading Name), North Holdings".
        if (StringUtils.equalsCaseSensitive(baseTradingName, baseOwnerName) || baseOwnerName.length() == 0) {
          calculatedName = tradingName;
        } else {
          if ("".equals(baseTradingName)) {
            calculatedName = ownerName;
          } else {
            calculatedName = tradingName + "(Trading Name), " + ownerName;
          }
        }
        break;

      // Same choice as Company, but the combined form uses the base names without titles and the
      // label "(Department Name)".
      case Government:
        if (StringUtils.equalsCaseSensitive(baseTradingName, baseOwnerName) || baseOwnerName.length() == 0) {
          calculatedName = tradingName;
        } else {
          if (baseTradingName.length() == 0) {
            calculatedName = ownerName;
          } else {
            calculatedName = baseTradingName + "(Department Name), " + baseOwnerName;
          }
        }
        break;
    }
    // An empty result falls back to the stored fullName.
    return StringUtils.isEmpty(calculatedName) ? fullName : calculatedName;
  }

  public String getCardId() {
    return cardId;
  }

  public String getCardType() {
    return cardType;
  }

  public String getComments() {
    return comments;
  }

  public String getCompanyOrOwnerName() {
    return companyOrOwnerName;
  }

  public String getCompanyOwnerName() {
    // TextUtils.isEmpty is true for null or "", so the other field is used when this one is
    // either.
    return !TextUtils.isEmpty(companyOwnerName) ? companyOwnerName : companyOrOwnerName;
  }

  public String getCompanyTitle() {
    return companyTitle;
  }

  public String getCrn() {
    return crn;
  }

  public String getDateOfTrust() {
    return dateOfTrust;
  }

  public int getDeleteCode() {
    return deleteCode;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Returns the first address that has a non-empty display address, or null when none do.
   */
  public String getDisplayAddress() {
    for (Address address : originalAddressList) {
      String displayAddress = address.getDisplayAddress();

      if (displayAddress != null && !displayAddress.isEmpty()) {
        return displayAddress;
      }
    }

    return null;
  }

  public List<CardDocument> getDocumentShortcuts() { return documentShortcuts; }

  public List<CardDocument> getDocuments() {
    return documents;
  }

  public String getFirmId() {
    return firmId;
  }

  public String getFullName() {
    return fullName;
  }

  public String getId() {
    return id;
  }

  public List<Address> getOriginalAddressList() {
    return originalAddressList;
  }

  public List<Person> getPersonList() {
    // A null list is returned as a new empty list, so adding to that result does not change the
    // card; getPhoneNumberList behaves the same way.
    return personList == null ? new ArrayList<>() : personList;
  }

  public List<PhoneNumber> getPhoneNumberList() {
    return phoneNumberList == null ? new ArrayList<>() : phoneNumberList;
  }

  public String getPhotoFileName() {
    return photoFileName;
  }

  public String getShortName() {
    return shortName;
  }

  public String getTitle() {
    return title;
  }

  public String getTradingNameOrTrustName() {
    return tradingNameOrTrustName;
  }

  public String getTradingNameTrustName() {
    // Prefers tradingNameTrustName and falls back to tradingNameOrTrustName when it is null or
    // empty.
    return !TextUtils.isEmpty(tradingNameTrustName) ? tradingNameTrustName : tradingNameOrTrustName;
  }

  public String getTradingTitle() {
    return tradingTitle;
  }

  public String getTrustStatus() {
    return trustStatus;
  }

  public List<Trustee> getTrusteeList() {
    return trusteeList;
  }

  public String getType() {
    return type;
  }

  public String getUserDear() {
    return userDear;
  }

  public String getUserTitle() {
    return userTitle;
  }

  public long getVersion() {
    return version;
  }

  public WebAddress getWebAddress() {
    return webAddress;
  }

  public List<WebAddress> getWebAddressList() {
    return webAddressList;
  }

  public boolean isNew() {
    return isNew;
  }

  public boolean isSupplier() {
    return isSupplier;
  }

  public boolean isUseDefaultDear() {
    return useDefaultDear;
  }

  public boolean isUseDefaultTitle() {
    return useDefaultTitle;
  }

  public boolean isUseFriendlyDear() {
    return useFriendlyDear;
  }

  public void removeDeletedDocumentShortcutsIfNeeded() {
    // Changes the list in place, keeping only shortcuts whose deleteCode is 0.
    documentShortcuts.removeIf(document -> document.getDeleteCode() != 0);
  }

  public void setAbn(String abn) {
    this.abn = abn;
  }

  public void setAcn(String acn) {
    this.acn = acn;
  }

  public void setAcnArbnEtc(String acnArbnEtc) {
    this.acnArbnEtc = acnArbnEtc;
  }

  public void setAlternativeAddressList(List<Address> alternativeAddressList) {
    this.alternativeAddressList = alternativeAddressList;
  }

  public void setAlternativeAddressSettings(AlternativeAddressSettings alternativeAddressSettings) {
    this.alternativeAddressSettings = alternativeAddressSettings;
  }

  public void setAsicKey(String asicKey) {
    this.asicKey = asicKey;
  }

  /**
   * Copies name, BSB and number into the flat fields; a null account leaves those fields as they
   * were.
   */
  public void setBankAccount(BankAccount bankAccount) {
    this.bankAccount = bankAccount;

    if (bankAccount != null) {
      this.bankAccountName = bankAccount.accountName;
      this.bankAccountBsb = bankAccount.bsb;
      this.bankAccountNumber = bankAccount.accountNumber;
    }
  }

  public void setBankAccountBsb(String bankAccountBsb) {
    this.bankAccountBsb = bankAccountBsb;
  }

  public void setBankAccountName(String bankAccountName) {
    this.bankAccountName = bankAccountName;
  }

  public void setBankAccountNumber(String bankAccountNumber) {
    this.bankAccountNumber = bankAccountNumber;
  }

  public void setBusinessType(String businessType) {
    this.businessType = businessType;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public void setCompanyOrOwnerName(String companyOrOwnerName) {
    this.companyOrOwnerName = companyOrOwnerName;
  }

  public void setCompanyOwnerName(String companyOwnerName) {
    // Both fields are written so that getCompanyOwnerName and companyOrOwnerName give the same
    // value.
    this.companyOwnerName = companyOwnerName;
    this.companyOrOwnerName = companyOwnerName;
  }

  public void setCompanyTitle(String companyTitle) {
    this.companyTitle = companyTitle;
  }

  public void setCrn(String crn) {
    this.crn = crn;
  }

  public void setDateOfTrust(String dateOfTrust) {
    this.dateOfTrust = dateOfTrust;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDocuments(List<CardDocument> documents) {
    this.documents = documents;
  }

  public void setFirmId(String firmId) {
    this.firmId = firmId;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setNew(boolean aNew) {
    isNew = aNew;
  }

  public void setOriginalAddressList(List<Address> originalAddressList) {
    this.originalAddressList = originalAddressList;
  }

  public void setPersonList(List<Person> personList) {
    this.personList = personList;
  }

  public void setPhoneNumberList(List<PhoneNumber> phoneNumberList) {
    this.phoneNumberList = phoneNumberList;
  }

  public void setPhotoFileName(String photoFileName) {
    this.photoFileName = photoFileName;
  }

  public void setShortName(String shortName) {
    this.shortName = shortName;
  }

  public void setSupplier(boolean supplier) {
    isSupplier = supplier;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTradingNameOrTrustName(String tradingNameOrTrustName) {
    this.tradingNameOrTrustName = tradingNameOrTrustName;
  }

  public void setTradingNameTrustName(String tradingNameTrustName) {
    // Writes both trading name fields so that the getter and the stored alternate agree.
    this.tradingNameOrTrustName = tradingNameTrustName;
    this.tradingNameTrustName = tradingNameTrustName;
  }

  public void setTradingTitle(String tradingTitle) {
    this.tradingTitle = tradingTitle;
  }

  public void setTrustStatus(String trustStatus) {
    this.trustStatus = trustStatus;
  }

  public void setTrusteeList(List<Trustee> trusteeList) {
    this.trusteeList = trusteeList;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUseDefaultDear(boolean useDefaultDear) {
    this.useDefaultDear = useDefaultDear;
  }

  public void setUseDefaultTitle(boolean useDefaultTitle) {
    this.useDefaultTitle = useDefaultTitle;
  }

  public void setUseFriendlyDear(boolean useFriendlyDear) {
    this.useFriendlyDear = useFriendlyDear;
  }

  public void setUserDear(String userDear) {
    this.userDear = userDear;
  }

  public void setUserTitle(String userTitle) {
    this.userTitle = userTitle;
  }

  public void setVersion(long version) {
    this.version = version;
  }

  public void setWebAddress(WebAddress webAddress) {
    this.webAddress = webAddress;
  }

  public void setWebAddressList(List<WebAddress> webAddressList) {
    this.webAddressList = webAddressList;
  }

  /**
   * cardType matches the constant names, while getType matches the display names.
   */
  public enum Type {
    Business("Business/Partnership"),
    People("People"),
    Company("Company"),
    Government("Government Department"),
    Trust("Trust"),
    Unknown("Unknown");

    private String displayName;

    Type(String s) {
      this.displayName = s;
    }

    /**
     * Returns constant names for every type except People and Unknown.
     */
    public static String[] getOrganisationTypes() {
      return new String[] { Business.name(), Company.name(), Government.name(), Trust.name() };
    }

    /**
     * Tests each display name in declaration order for a case-insensitive prefix match, and the
     * first match wins: "gov" gives Government, and "" gives Business because every string starts
     * with "". Locale.ROOT keeps lowercasing the same on every device locale.
     */
    public static Type getType(String name) {
      for (Type type : Type.values()) {
        if (type.getDisplayName().toLowerCase(Locale.ROOT)
                .startsWith(name.toLowerCase(Locale.ROOT))) {
          return type;
        }
      }

      return Type.Unknown;
    }

    public String getDisplayName() {
      return displayName;
    }
  }
}
