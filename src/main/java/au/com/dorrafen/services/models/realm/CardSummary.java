/*
 * Holds one card's contact, name, company identifier, trust, street address and web details, plus
 * a list of PersonSummary entries, as a Realm model object. Every public getter and setter goes
 * through the matching realmGet$ or realmSet$ accessor instead of touching the field. On this
 * class those accessors just read or write the private field, and a Realm-managed proxy subclass
 * can override them to use stored data. Converter copies values in and out of this class by
 * reflection: it matches fields by name, reads through get or is methods and writes through set
 * methods. So field, getter and setter names here must stay in step with each other.
 */
package au.com.dorrafen.services.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.au_com_dorrafen_services_models_realm_CardSummaryRealmProxyInterface;

/**
 * Implementing the generated proxy interface makes the realmGet$/realmSet$ pairs the accessor
 * contract that a managed proxy overrides; when Converter.fromRealm is given such a proxy, it
 * reads its field list from the superclass, which is this class.
 */
public class CardSummary extends RealmObject implements au_com_dorrafen_services_models_realm_CardSummaryRealmProxyInterface {
    /**
     * Every String field starts null, and Converter skips null values in both directions, so an
     * unset field here leaves the other object's matching field at its default instead of clearing
     * it.
     */
    private String cardId;
    private String title;
    private String titleType;

    /**
     * Field names are the mapping keys for Converter, which looks up the same-named field in the
     * other class; renaming one here drops that value from conversion, with a log entry in
     * fromRealm but silently in toRealm.
     */
    private String fullName;
    private String phone;
    private String mobile;
    private String email;
    private String type;

    /**
     * Address-related values are kept as free text; nothing in this class parses or splits them.
     */
    private String tradingName;
    private String desc;
    private String defaultAddress;
    private String country;

    /**
     * Identifiers are stored as strings exactly as given; nothing in this class checks their
     * format or length.
     */
    private String asicKey;
    /**
     * Converter reads this through isIsSupplier, because it adds an is prefix for primitive
     * booleans, and writes it through setIsSupplier; a primitive boolean source field is never
     * null, so toRealm always writes it, false included.
     */
    private boolean isSupplier;
    private String firmId;
    private String acnType;
    private String acn;
    private String abn;
    private String companyName;
    private String shortName;

    /**
     * Dates and address parts are plain strings with no parsing here, so trustDate holds whatever
     * text was last set.
     */
    private String companyTitle;
    private String comments;
    private String trustDate;
    private String trustStatus;
    private String buildingName;
    private String salutationTitle;
    private String email2;
    private String businessType;
    private String streetLevel;
    private String streetName;
    private String streetNumber;
    private String streetSuburb;
    private String state;
    private String postCode;
    private String web;
    private String web2;
    private String salutationTitleType;
    /**
     * Converted element by element: fromRealm turns each PersonSummary into the plain list's
     * declared element type, and toRealm builds a fresh RealmList of PersonSummary; in both
     * directions an empty list is skipped, so a plain object with zero persons leaves this field
     * null.
     */
    private RealmList<PersonSummary> persons;
    /**
     * Read by Converter through isSoleDirector, since primitive boolean fields get the is prefix
     * instead of get.
     */
    private boolean soleDirector;
    /**
     * Primitive long with default 0; its getter is getCardRowVersion because only boolean fields
     * get the is prefix. toRealm also accepts a Long on the plain side, since Primitives.wrap maps
     * both long and Long to Long, and a null Long is skipped, leaving 0 here.
     */
    private long cardRowVersion;
    private String tradingTitle;

    /**
     * A public no-argument constructor is required because Converter.toRealm creates instances
     * with Class.newInstance and turns a missing or inaccessible constructor into a
     * RuntimeException.
     */
    public CardSummary() {
    }

    /**
     * Getters delegate to realmGet$ instead of returning the field, so a managed proxy's override
     * supplies stored data; Converter.fromRealm finds them with getMethod, so they must stay
     * public and follow the get plus capitalized field name pattern.
     */
    public String getAbn() {
        return realmGet$abn();
    }

    public String getAcn() {
        return realmGet$acn();
    }

    public String getAcnType() {
        return realmGet$acnType();
    }

    public String getAsicKey() {
        return realmGet$asicKey();
    }

    public String getBuildingName() {
        return realmGet$buildingName();
    }

    public String getBusinessType() {
        return realmGet$businessType();
    }

    public String getCardId() {
        return realmGet$cardId();
    }

    public long getCardRowVersion() {
        return realmGet$cardRowVersion();
    }

    public String getComments() {
        return realmGet$comments();
    }

    public String getCompanyName() {
        return realmGet$companyName();
    }

    public String getCompanyTitle() {
        return realmGet$companyTitle();
    }

    public String getCountry() {
        return realmGet$country();
    }

    public String getDefaultAddress() {
        return realmGet$defaultAddress();
    }

    public String getDesc() {
        return realmGet$desc();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getEmail2() {
        return realmGet$email2();
    }

    public String getFirmId() {
        return realmGet$firmId();
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    /**
     * The name is is plus the capitalized field name isSupplier, which is what Converter derives;
     * renaming it to isSupplier would make fromRealm log a missing getter and skip the value.
     */
    public boolean isIsSupplier() {
        return realmGet$isSupplier();
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    /**
     * The accessor on this class returns the stored list itself, so adding to the result changes
     * this object's persons; it is null when no list has been set.
     */
    public RealmList<PersonSummary> getPersons() {
        return realmGet$persons();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getPostCode() {
        return realmGet$postCode();
    }

    public String getSalutationTitle() {
        return realmGet$salutationTitle();
    }

    public String getSalutationTitleType() {
        return realmGet$salutationTitleType();
    }

    public String getShortName() {
        return realmGet$shortName();
    }

    /**
     * Matches the name Converter builds for the primitive boolean soleDirector: is plus the
     * capitalized field name.
     */
    public boolean isSoleDirector() {
        return realmGet$soleDirector();
    }

    public String getState() {
        return realmGet$state();
    }

    public String getStreetLevel() {
        return realmGet$streetLevel();
    }

    public String getStreetName() {
        return realmGet$streetName();
    }

    public String getStreetNumber() {
        return realmGet$streetNumber();
    }

    public String getStreetSuburb() {
        return realmGet$streetSuburb();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getTitleType() {
        return realmGet$titleType();
    }

    public String getTradingName() {
        return realmGet$tradingName();
    }

    public String getTradingTitle() {
        return realmGet$tradingTitle();
    }

    public String getTrustDate() {
        return realmGet$trustDate();
    }

    public String getTrustStatus() {
        return realmGet$trustStatus();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getWeb() {
        return realmGet$web();
    }

    public String getWeb2() {
        return realmGet$web2();
    }

    /**
     * Setters delegate to realmSet$ so that a managed proxy sees the write. Converter.toRealm
     * finds each one with getMethod using set plus the capitalized field name and the field's
     * exact declared type as the single parameter. A setter whose parameter type differed from its
     * field, such as Long for cardRowVersion, would not be found, and that value would be logged
     * and skipped.
     */
    public void setAbn(String abn) {
        realmSet$abn(abn);
    }

    public void setAcn(String acn) {
        realmSet$acn(acn);
    }

    public void setAcnType(String acnType) {
        realmSet$acnType(acnType);
    }

    public void setAsicKey(String asicKey) {
        realmSet$asicKey(asicKey);
    }

    public void setBuildingName(String buildingName) {
        realmSet$buildingName(buildingName);
    }

    public void setBusinessType(String businessType) {
        realmSet$businessType(businessType);
    }

    public void setCardId(String cardId) {
        realmSet$cardId(cardId);
    }

    /**
     * toRealm calls this by reflection with either a long or a Long source value, and
     * Method.invoke unboxes a Long before the call.
     */
    public void setCardRowVersion(long cardRowVersion) {
        realmSet$cardRowVersion(cardRowVersion);
    }

    public void setComments(String comments) {
        realmSet$comments(comments);
    }

    public void setCompanyName(String companyName) {
        realmSet$companyName(companyName);
    }

    public void setCompanyTitle(String companyTitle) {
        realmSet$companyTitle(companyTitle);
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public void setDefaultAddress(String defaultAddress) {
        realmSet$defaultAddress(defaultAddress);
    }

    public void setDesc(String desc) {
        realmSet$desc(desc);
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public void setEmail2(String email2) {
        realmSet$email2(email2);
    }

    public void setFirmId(String firmId) {
        realmSet$firmId(firmId);
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    /**
     * toRealm looks this up as setIsSupplier: setter names get no boolean special case, unlike
     * getter names.
     */
    public void setIsSupplier(boolean isSupplier) {
        realmSet$isSupplier(isSupplier);
    }

    public void setMobile(String mobile) {
        realmSet$mobile(mobile);
    }

    /**
     * Receives the RealmList that toRealm builds from a non-empty plain list; with an empty or
     * null plain list this is never called, and persons stays null.
     */
    public void setPersons(RealmList<PersonSummary> persons) {
        realmSet$persons(persons);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setPostCode(String postCode) {
        realmSet$postCode(postCode);
    }

    public void setSalutationTitle(String salutationTitle) {
        realmSet$salutationTitle(salutationTitle);
    }

    public void setSalutationTitleType(String salutationTitleType) {
        realmSet$salutationTitleType(salutationTitleType);
    }

    public void setShortName(String shortName) {
        realmSet$shortName(shortName);
    }

    public void setSoleDirector(boolean soleDirector) {
        realmSet$soleDirector(soleDirector);
    }

    public void setState(String state) {
        realmSet$state(state);
    }

    public void setStreetLevel(String streetLevel) {
        realmSet$streetLevel(streetLevel);
    }

    public void setStreetName(String streetName) {
        realmSet$streetName(streetName);
    }

    public void setStreetNumber(String streetNumber) {
        realmSet$streetNumber(streetNumber);
    }

    public void setStreetSuburb(String streetSuburb) {
        realmSet$streetSuburb(streetSuburb);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setTitleType(String titleType) {
        realmSet$titleType(titleType);
    }

    public void setTradingName(String tradingName) {
        realmSet$tradingName(tradingName);
    }

    public void setTradingTitle(String tradingTitle) {
        realmSet$tradingTitle(tradingTitle);
    }

    public void setTrustDate(String trustDate) {
        realmSet$trustDate(trustDate);
    }

    public void setTrustStatus(String trustStatus) {
        realmSet$trustStatus(trustStatus);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setWeb(String web) {
        realmSet$web(web);
    }

    public void setWeb2(String web2) {
        realmSet$web2(web2);
    }

    /**
     * The realmGet$/realmSet$ pairs implement the proxy interface. Here each one only reads or
     * writes its private field, which is the behaviour an unmanaged instance, such as one built by
     * Converter.toRealm, relies on.
     */
    @Override
    public String realmGet$cardId() {
        return cardId;
    }

    @Override
    public void realmSet$cardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$mobile() {
        return mobile;
    }

    @Override
    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$tradingName() {
        return tradingName;
    }

    @Override
    public void realmSet$tradingName(String tradingName) {
        this.tradingName = tradingName;
    }

    @Override
    public String realmGet$tradingTitle() {
        return tradingTitle;
    }

    @Override
    public void realmSet$tradingTitle(String tradingTitle) {
        this.tradingTitle = tradingTitle;
    }

    @Override
    public String realmGet$desc() {
        return desc;
    }

    @Override
    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    @Override
    public String realmGet$defaultAddress() {
        return defaultAddress;
    }

    @Override
    public void realmSet$defaultAddress(String defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public String realmGet$asicKey() {
        return asicKey;
    }

    @Override
    public void realmSet$asicKey(String asicKey) {
        this.asicKey = asicKey;
    }

    @Override
    public boolean realmGet$isSupplier() {
        return isSupplier;
    }

    /**
     * The parameter is named supplier, so the field is assigned without a this qualifier; the
     * effect is the same as in the other setters.
     */
    @Override
    public void realmSet$isSupplier(boolean supplier) {
        isSupplier = supplier;
    }

    @Override
    public String realmGet$firmId() {
        return firmId;
    }

    @Override
    public void realmSet$firmId(String firmId) {
        this.firmId = firmId;
    }

    @Override
    public String realmGet$acnType() {
        return acnType;
    }

    @Override
    public void realmSet$acnType(String acnType) {
        this.acnType = acnType;
    }

    @Override
    public String realmGet$acn() {
        return acn;
    }

    @Override
    public void realmSet$acn(String acn) {
        this.acn = acn;
    }

    @Override
    public String realmGet$abn() {
        return abn;
    }

    @Override
    public void realmSet$abn(String abn) {
        this.abn = abn;
    }

    @Override
    public String realmGet$companyName() {
        return companyName;
    }

    @Override
    public void realmSet$companyName(String companyName) {
        this.companyName = companyName;
    }

    @Override
    public String realmGet$shortName() {
        return shortName;
    }

    @Override
    public void realmSet$shortName(String shortName) {
        this.shortName = shortName;
    }

    @Override
    public String realmGet$companyTitle() {
        return companyTitle;
    }

    @Override
    public void realmSet$companyTitle(String companyTitle) {
        this.companyTitle = companyTitle;
    }

    @Override
    public String realmGet$comments() {
        return comments;
    }

    @Override
    public void realmSet$comments(String comments) {
        this.comments = comments;
    }

    @Override
    public String realmGet$trustDate() {
        return trustDate;
    }

    @Override
    public void realmSet$trustDate(String trustDate) {
        this.trustDate = trustDate;
    }

    @Override
    public String realmGet$trustStatus() {
        return trustStatus;
    }

    @Override
    public void realmSet$trustStatus(String trustStatus) {
        this.trustStatus = trustStatus;
    }

    @Override
    public String realmGet$buildingName() {
        return buildingName;
    }

    @Override
    public void realmSet$buildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    @Override
    public String realmGet$salutationTitle() {
        return salutationTitle;
    }

    @Override
    public void realmSet$salutationTitle(String salutationTitle) {
        this.salutationTitle = salutationTitle;
    }

    @Override
    public String realmGet$email2() {
        return email2;
    }

    @Override
    public void realmSet$email2(String email2) {
        this.email2 = email2;
    }

    @Override
    public String realmGet$businessType() {
        return businessType;
    }

    @Override
    public void realmSet$businessType(String businessType) {
        this.businessType = businessType;
    }

    @Override
    public String realmGet$streetLevel() {
        return streetLevel;
    }

    @Override
    public void realmSet$streetLevel(String streetLevel) {
        this.streetLevel = streetLevel;
    }

    @Override
    public String realmGet$streetNumber() {
        return streetNumber;
    }

    @Override
    public void realmSet$streetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    @Override
    public String realmGet$streetSuburb() {
        return streetSuburb;
    }

    @Override
    public void realmSet$streetSuburb(String streetSuburb) {
        this.streetSuburb = streetSuburb;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public String realmGet$postCode() {
        return postCode;
    }

    @Override
    public void realmSet$postCode(String postCode) {
        this.postCode = postCode;
    }

    @Override
    public String realmGet$streetName() {
        return streetName;
    }

    @Override
    public void realmSet$streetName(String streetName) {
        this.streetName = streetName;
    }

    @Override
    public String realmGet$web() {
        return web;
    }

    @Override
    public void realmSet$web(String web) {
        this.web = web;
    }

    @Override
    public String realmGet$web2() {
        return web2;
    }

    @Override
    public void realmSet$web2(String web2) {
        this.web2 = web2;
    }

    @Override
    public String realmGet$salutationTitleType() {
        return salutationTitleType;
    }

    @Override
    public void realmSet$salutationTitleType(String salutationTitleType) {
        this.salutationTitleType = salutationTitleType;
    }

    @Override
    public RealmList<PersonSummary> realmGet$persons() {
        return persons;
    }

    /**
     * Stores the given list reference as is, so a caller that keeps the list and changes it later
     * changes this object's persons too.
     */
    @Override
    public void realmSet$persons(RealmList<PersonSummary> persons) {
        this.persons = persons;
    }

    @Override
    public boolean realmGet$soleDirector() {
        return soleDirector;
    }

    @Override
    public void realmSet$soleDirector(boolean soleDirector) {
        this.soleDirector = soleDirector;
    }

    @Override
    public long realmGet$cardRowVersion() {
        return cardRowVersion;
    }

    @Override
    public void realmSet$cardRowVersion(long cardRowVersion) {
        this.cardRowVersion = cardRowVersion;
    }

    @Override
    public String realmGet$titleType() {
        return titleType;
    }

    @Override
    public void realmSet$titleType(String titleType) {
        this.titleType = titleType;
    }
}
