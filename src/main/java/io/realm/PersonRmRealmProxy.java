/*
 * Backs the PersonRm model with a row in a Realm table. Each realmGet$/realmSet$ pair reads or
 * writes one of 40 columns through the Row held in proxyState, using the column indexes that
 * PersonRmColumnInfo resolves from the schema. newProxyInstance publishes a realm and a row in a
 * thread-local object context, and realm$injectObjectContext copies them into proxyState and
 * columnInfo; the constructor body and every accessor dereference those fields, so that step has
 * to happen first. Setters branch on whether the proxy is still under construction, where the
 * acceptDefaultValue flag and the excluded-field names decide whether a value is written at all.
 * The static insert, insertList, insertOrUpdate and copy paths turn PersonRm objects into rows,
 * recursing into PhoneNumberRm and WebAddressRm through their own proxies, and share a
 * caller-supplied cache map so that an object reached more than once through lists or links is
 * written once.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.PersonRm;
import au.com.dorrafen.docservices.models.realm.PhoneNumberRm;
import au.com.dorrafen.docservices.models.realm.WebAddressRm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for a PersonRm whose values live in a Realm row: the realmGet$ and realmSet$ methods
 * read and write that row instead of Java fields, proxyState and columnInfo are its only route to
 * the row, and the three cache fields hold the RealmList wrappers that the list getters hand out.
 */
@SuppressWarnings("all")
public class PersonRmRealmProxy extends PersonRm
    implements RealmObjectProxy, PersonRmRealmInterface {

    /**
     * Maps each of the 40 PersonRm properties to the column index resolved from the schema, so
     * that every accessor and every static insert or copy path reads these fields rather than
     * looking columns up by name. A new property needs a field here plus lines in the constructor,
     * in copy and in createExpectedObjectSchemaInfo; a field missed in the constructor keeps
     * Java's default of 0.
     */
    static final class PersonRmColumnInfo extends ColumnInfo {
        /**
         * Like every index field below, this is assigned only in the constructor, from the value
         * addColumnDetails returns, and in copy, from another instance.
         */
        long idIndex;
        long firmIdIndex;
        long personIdIndex;
        long userIdIndex;
        long versionIndex;
        long deleteCodeIndex;
        long phoneNumberListIndex;
        long webAddressListIndex;
        long emailsIndex;
        long salutationIndex;
        long lastNameIndex;
        long firstNamesIndex;
        long dearIndex;
        long dateOfBirthIndex;
        long placeOfBirthIndex;
        long placeOfDeathIndex;
        long countryOfBirthIndex;
        long dateOfDeathIndex;
        long phoneNumbersTextIndex;
        long genderIndex;
        long nationalityIndex;
        long passportNumberIndex;
        long passportNameIndex;
        long maidenNameIndex;
        long webIndex;
        long custom1Index;
        long custom2Index;
        long custom3Index;
        long custom4Index;
        long custom5Index;
        long custom6Index;
        long custom7Index;
        long custom8Index;
        long custom9Index;
        long custom10Index;
        long custom11Index;
        long custom12Index;
        long custom13Index;
        long photoFileNameIndex;
        long maritalStatusIndex;

        /**
         * Resolves every column in one pass against the schema entry obtained under the name
         * PersonRm. The 40 passed to super equals the number of addColumnDetails calls that
         * follow, and each call gives the same string for both of its name arguments.
         */
        PersonRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(40);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PersonRm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.firmIdIndex = addColumnDetails("firmId", "firmId", objectSchemaInfo);
            this.personIdIndex = addColumnDetails("personId", "personId", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
            this.deleteCodeIndex = addColumnDetails("deleteCode", "deleteCode", objectSchemaInfo);
            this.phoneNumberListIndex = addColumnDetails("phoneNumberList", "phoneNumberList", objectSchemaInfo);
            this.webAddressListIndex = addColumnDetails("webAddressList", "webAddressList", objectSchemaInfo);
            this.emailsIndex = addColumnDetails("emails", "emails", objectSchemaInfo);
            this.salutationIndex = addColumnDetails("salutation", "salutation", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.firstNamesIndex = addColumnDetails("firstNames", "firstNames", objectSchemaInfo);
            this.dearIndex = addColumnDetails("dear", "dear", objectSchemaInfo);
            this.dateOfBirthIndex = addColumnDetails("dateOfBirth", "dateOfBirth", objectSchemaInfo);
            this.placeOfBirthIndex = addColumnDetails("placeOfBirth", "placeOfBirth", objectSchemaInfo);
            this.placeOfDeathIndex = addColumnDetails("placeOfDeath", "placeOfDeath", objectSchemaInfo);
            this.countryOfBirthIndex = addColumnDetails("countryOfBirth", "countryOfBirth", objectSchemaInfo);
            this.dateOfDeathIndex = addColumnDetails("dateOfDeath", "dateOfDeath", objectSchemaInfo);
            this.phoneNumbersTextIndex = addColumnDetails("phoneNumbersText", "phoneNumbersText", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.nationalityIndex = addColumnDetails("nationality", "nationality", objectSchemaInfo);
            this.passportNumberIndex = addColumnDetails("passportNumber", "passportNumber", objectSchemaInfo);
            this.passportNameIndex = addColumnDetails("passportName", "passportName", objectSchemaInfo);
            this.maidenNameIndex = addColumnDetails("maidenName", "maidenName", objectSchemaInfo);
            this.webIndex = addColumnDetails("web", "web", objectSchemaInfo);
            this.custom1Index = addColumnDetails("custom1", "custom1", objectSchemaInfo);
            this.custom2Index = addColumnDetails("custom2", "custom2", objectSchemaInfo);
            this.custom3Index = addColumnDetails("custom3", "custom3", objectSchemaInfo);
            this.custom4Index = addColumnDetails("custom4", "custom4", objectSchemaInfo);
            this.custom5Index = addColumnDetails("custom5", "custom5", objectSchemaInfo);
            this.custom6Index = addColumnDetails("custom6", "custom6", objectSchemaInfo);
            this.custom7Index = addColumnDetails("custom7", "custom7", objectSchemaInfo);
            this.custom8Index = addColumnDetails("custom8", "custom8", objectSchemaInfo);
            this.custom9Index = addColumnDetails("custom9", "custom9", objectSchemaInfo);
            this.custom10Index = addColumnDetails("custom10", "custom10", objectSchemaInfo);
            this.custom11Index = addColumnDetails("custom11", "custom11", objectSchemaInfo);
            this.custom12Index = addColumnDetails("custom12", "custom12", objectSchemaInfo);
            this.custom13Index = addColumnDetails("custom13", "custom13", objectSchemaInfo);
            this.photoFileNameIndex = addColumnDetails("photoFileName", "photoFileName", objectSchemaInfo);
            this.maritalStatusIndex = addColumnDetails("maritalStatus", "maritalStatus", objectSchemaInfo);
        }

        /**
         * Overwrites all 40 indexes of dst with those of src. Both arguments are cast to
         * PersonRmColumnInfo, so any other ColumnInfo subtype throws ClassCastException, and an
         * index field left out of this list would keep its old value in dst while the rest change.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final PersonRmColumnInfo srcInfo = (PersonRmColumnInfo) src;
            final PersonRmColumnInfo dstInfo = (PersonRmColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.firmIdIndex = srcInfo.firmIdIndex;
            dstInfo.personIdIndex = srcInfo.personIdIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.versionIndex = srcInfo.versionIndex;
            dstInfo.deleteCodeIndex = srcInfo.deleteCodeIndex;
            dstInfo.phoneNumberListIndex = srcInfo.phoneNumberListIndex;
            dstInfo.webAddressListIndex = srcInfo.webAddressListIndex;
            dstInfo.emailsIndex = srcInfo.emailsIndex;
            dstInfo.salutationIndex = srcInfo.salutationIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.firstNamesIndex = srcInfo.firstNamesIndex;
            dstInfo.dearIndex = srcInfo.dearIndex;
            dstInfo.dateOfBirthIndex = srcInfo.dateOfBirthIndex;
            dstInfo.placeOfBirthIndex = srcInfo.placeOfBirthIndex;
            dstInfo.placeOfDeathIndex = srcInfo.placeOfDeathIndex;
            dstInfo.countryOfBirthIndex = srcInfo.countryOfBirthIndex;
            dstInfo.dateOfDeathIndex = srcInfo.dateOfDeathIndex;
            dstInfo.phoneNumbersTextIndex = srcInfo.phoneNumbersTextIndex;
            dstInfo.genderIndex = srcInfo.genderIndex;
            dstInfo.nationalityIndex = srcInfo.nationalityIndex;
            dstInfo.passportNumberIndex = srcInfo.passportNumberIndex;
            dstInfo.passportNameIndex = srcInfo.passportNameIndex;
            dstInfo.maidenNameIndex = srcInfo.maidenNameIndex;
            dstInfo.webIndex = srcInfo.webIndex;
            dstInfo.custom1Index = srcInfo.custom1Index;
            dstInfo.custom2Index = srcInfo.custom2Index;
            dstInfo.custom3Index = srcInfo.custom3Index;
            dstInfo.custom4Index = srcInfo.custom4Index;
            dstInfo.custom5Index = srcInfo.custom5Index;
            dstInfo.custom6Index = srcInfo.custom6Index;
            dstInfo.custom7Index = srcInfo.custom7Index;
            dstInfo.custom8Index = srcInfo.custom8Index;
            dstInfo.custom9Index = srcInfo.custom9Index;
            dstInfo.custom10Index = srcInfo.custom10Index;
            dstInfo.custom11Index = srcInfo.custom11Index;
            dstInfo.custom12Index = srcInfo.custom12Index;
            dstInfo.custom13Index = srcInfo.custom13Index;
            dstInfo.photoFileNameIndex = srcInfo.photoFileNameIndex;
            dstInfo.maritalStatusIndex = srcInfo.maritalStatusIndex;
        }
    }

    /**
     * Computed once during class initialisation by createExpectedObjectSchemaInfo and handed out
     * unchanged by getExpectedObjectSchemaInfo, so every caller shares the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the object context. Each accessor reads its
     * column index from here, so this has to be set before the first get or set.
     */
    @SuppressWarnings("unused")
    private PersonRmColumnInfo columnInfo;
    /**
     * Holds the owning realm, the Row, the acceptDefaultValue flag and the excluded field names
     * that the accessors consult. realm$injectObjectContext creates it and returns early once it
     * exists, so injection takes effect only once per proxy.
     */
    private ProxyState<PersonRm> proxyState;
    /**
     * Filled on the first realmGet$phoneNumberList call and never reassigned in this class, so
     * every later call returns the same RealmList instance for the life of the proxy.
     */
    private RealmList<PhoneNumberRm> phoneNumberListCache;
    /**
     * Follows the same lazy, never-reset pattern, for the webAddressList column.
     */
    private RealmList<WebAddressRm> webAddressListCache;
    /**
     * Follows the same pattern for emails; it holds WebAddressRm elements like webAddressListCache
     * but wraps a different column.
     */
    private RealmList<WebAddressRm> emailsCache;

    /**
     * Calls a method on proxyState with no null check, so realm$injectObjectContext must already
     * have run for this instance. That method in turn reads the object context, which
     * newProxyInstance sets just before invoking this constructor.
     */
    PersonRmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Every getter starts with checkIfValid on the owning realm, so a read on a realm that fails
     * that check throws before the row is touched. The String cast lets a null result through
     * unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.idIndex);
    }

    /**
     * Writes follow two paths. While the proxy is under construction, the value goes to the row's
     * table through D or E with a trailing true, or is dropped when acceptDefaultValue is false.
     * Afterwards, the realm is checked, then null goes to k and any other string goes to a. id is
     * an ordinary STRING column: insert and insertOrUpdate call OsObject.createRow for every
     * object that is not already a proxy of the target realm, whatever its id, so equal ids can
     * end up in several rows.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets acceptDefaultValue to false, so for a proxy built that way an
            // assignment made during construction is discarded and the row keeps what it already
            // holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null and non-null use separate table calls, D and E. Both take the column index, the
            // row's J() value and true.
            if (value == null) {
                row.c().D(columnInfo.idIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.idIndex, row.J(), value, true);
            }
            return;
        }

        // Past construction, checkIfValid comes first so that neither k nor a runs against a realm
        // that fails the check. The construction branch above returns before reaching this point
        // and has no such check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.idIndex, value);
    }

    /**
     * Reads the firmId column. In toString it is the second entry, printed as the text null when
     * the column returns null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$firmId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.firmIdIndex);
    }

    @Override
    public void realmSet$firmId(String value) {
        // Follows the same rules as realmSet$id: the call is ignored during construction unless
        // acceptDefaultValue is true, and in that case the method returns straight after the table
        // write, skipping checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.firmIdIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.firmIdIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.firmIdIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.firmIdIndex, value);
    }

    /**
     * Uses the same D call as the other String getters and differs only in the index field, so the
     * result of each getter rests entirely on PersonRmColumnInfo having assigned the matching
     * index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$personId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.personIdIndex);
    }

    /**
     * Example on a built proxy: realmSet$personId(null) runs checkIfValid, calls k(personIdIndex)
     * and returns before reaching a, while realmSet$personId("p7") skips k and calls
     * a(personIdIndex, "p7").
     */
    @Override
    public void realmSet$personId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.personIdIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.personIdIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.personIdIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.personIdIndex, value);
    }

    /**
     * toString calls this getter twice when the value is non-null, once for the null test and once
     * to append, so the row is read twice.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.userIdIndex);
    }

    /**
     * In the construction branch, the Row is read once into a local. The table is reached through
     * row.c(), and the row itself is identified by row.J(), both taken from that same local.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.userIdIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.userIdIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.userIdIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.userIdIndex, value);
    }

    /**
     * The (int) cast narrows what w returns. realmSet$version writes (long) value, so an int
     * stored through this proxy reads back as the same int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().w(columnInfo.versionIndex);
    }

    /**
     * Unlike the String setters, there is no null case, since an int cannot be null. The value
     * goes to C during construction and to f afterwards, each behind the same acceptDefaultValue
     * and checkIfValid rules. In createExpectedObjectSchemaInfo, this column and deleteCode are
     * the only INTEGER entries.
     */
    @Override
    public void realmSet$version(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.c().C(columnInfo.versionIndex, row.J(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().f(columnInfo.versionIndex, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$deleteCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().w(columnInfo.deleteCodeIndex);
    }

    /**
     * With acceptDefaultValue false, even a non-zero deleteCode is dropped during construction;
     * with it true, C receives the value together with the row's J() value and the flag true.
     */
    @Override
    public void realmSet$deleteCode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.c().C(columnInfo.deleteCodeIndex, row.J(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().f(columnInfo.deleteCodeIndex, (long) value);
    }

    /**
     * Builds the RealmList wrapper on the first call and returns the cached one afterwards. The
     * cache is never cleared in this class, so every caller, toString included, shares one object
     * bound to this row's list column.
     */
    @Override
    public RealmList<PhoneNumberRm> realmGet$phoneNumberList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (phoneNumberListCache != null) {
            // A hit returns the very object handed out before, so every caller holds the same
            // RealmList reference.
            return phoneNumberListCache;
        } else {
            // The OsList that x yields for phoneNumberList is wrapped together with the element
            // class PhoneNumberRm and the owning realm.
            OsList osList = proxyState.getRow$realm().x(columnInfo.phoneNumberListIndex);
            phoneNumberListCache = new RealmList<PhoneNumberRm>(PhoneNumberRm.class, osList, proxyState.getRealm$realm());
            return phoneNumberListCache;
        }
    }

    /**
     * Rewrites the elements of the row's existing list rather than swapping the list object.
     * During construction, the call is ignored when acceptDefaultValue is false or phoneNumberList
     * is in the excluded set. Otherwise, unlike the scalar setters, the construction branch does
     * not return but falls through to the shared write below.
     */
    @Override
    public void realmSet$phoneNumberList(RealmList<PhoneNumberRm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded set is matched against the literal property name, so renaming the
            // property requires changing this string too.
            if (proxyState.getExcludeFields$realm().contains("phoneNumberList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // The cast assumes the owning realm is a Realm; any other BaseRealm subtype would
                // throw ClassCastException here.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                // The caller's unmanaged list is not modified. Substitutes are collected in this
                // new list in the same order, and it then replaces value for the rest of the
                // method.
                final RealmList<PhoneNumberRm> managedPhoneNumberList = new RealmList<PhoneNumberRm>();
                for (PhoneNumberRm phoneNumberListItem : value) {
                    // Null entries, and entries that RealmObject.isManaged reports as managed, are
                    // carried over as they are. Only the remaining entries go through realm.m0,
                    // whose result takes their place.
                    if (phoneNumberListItem == null || RealmObject.isManaged(phoneNumberListItem)) {
                        managedPhoneNumberList.add(phoneNumberListItem);
                    } else {
                        managedPhoneNumberList.add(realm.m0(phoneNumberListItem));
                    }
                }
                value = managedPhoneNumberList;
            }
        }

        // Reached both after construction and from the construction branch above, so checkIfValid
        // guards both routes.
        proxyState.getRealm$realm().checkIfValid();
        // The list is fetched from the row on every call and not taken from phoneNumberListCache,
        // so this write does not depend on whether the getter has run.
        OsList osList = proxyState.getRow$realm().x(columnInfo.phoneNumberListIndex);
        // For lists, if the same list still contain the same number of elements
        // then just replace them all.
        if (value == null || value.size() != osList.V()) {
            // Delete originals and add back to the row
            osList.H();
            // With a null value, the method stops right after the H call, so nothing is appended.
            if (value == null) {
                return;
            }
            // Example: osList.V() gives 2 and value holds three items. The sizes differ, so after
            // H each of the three is appended with k in iteration order.
            for (PhoneNumberRm linkedObject : (RealmList<PhoneNumberRm>) value) {
                // Each element passes through proxyState.checkValidObject before its row's J()
                // value is read. If that check throws on, say, the third element, the first two
                // have already been appended.
                proxyState.checkValidObject(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().J());
            }
        } else {
            // Balanced lists have their objects replaced.
            for (int i = 0; i < value.size(); i++) {
                // Equal sizes, for example three stored and three given: S overwrites position i
                // with element i of value for i = 0, 1, 2, so the order follows value and H is not
                // called.
                PhoneNumberRm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().J());
            }
        }
    }

    /**
     * Same lazy pattern as realmGet$phoneNumberList, over the webAddressList column, with its own
     * cache field.
     */
    @Override
    public RealmList<WebAddressRm> realmGet$webAddressList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (webAddressListCache != null) {
            return webAddressListCache;
        } else {
            // On a miss, the wrapper is built and stored before being returned, so the cache is
            // set even if the caller discards the result.
            OsList osList = proxyState.getRow$realm().x(columnInfo.webAddressListIndex);
            webAddressListCache = new RealmList<WebAddressRm>(WebAddressRm.class, osList, proxyState.getRealm$realm());
            return webAddressListCache;
        }
    }

    /**
     * Mirrors realmSet$phoneNumberList with WebAddressRm elements and the excluded name
     * webAddressList. A value that is already managed skips the substitution step and is written
     * as given.
     */
    @Override
    public void realmSet$webAddressList(RealmList<WebAddressRm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Exclusion is checked before the substitution loop, so an excluded list is not walked
            // at all.
            if (proxyState.getExcludeFields$realm().contains("webAddressList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WebAddressRm> managedWebAddressList = new RealmList<WebAddressRm>();
                // Iterates the unmanaged list in its own order. The substitute list preserves that
                // order, which the index-wise branch below relies on.
                for (WebAddressRm webAddressListItem : value) {
                    if (webAddressListItem == null || RealmObject.isManaged(webAddressListItem)) {
                        managedWebAddressList.add(webAddressListItem);
                    } else {
                        managedWebAddressList.add(realm.m0(webAddressListItem));
                    }
                }
                value = managedWebAddressList;
            }
        }

        // Shared write for both routes; the OsList comes fresh from the row each time.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().x(columnInfo.webAddressListIndex);
        // For lists, if the same list still contain the same number of elements
        // then just replace them all.
        if (value == null || value.size() != osList.V()) {
            // Delete originals and add back to the row
            osList.H();
            if (value == null) {
                return;
            }
            // On a size mismatch, every element is validated and appended after H, in the order
            // value iterates.
            for (WebAddressRm linkedObject : (RealmList<WebAddressRm>) value) {
                proxyState.checkValidObject(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().J());
            }
        } else {
            // Balanced lists have their objects replaced.
            for (int i = 0; i < value.size(); i++) {
                // On a matching size, element i replaces position i through S, leaving the list
                // length unchanged.
                WebAddressRm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().J());
            }
        }
    }

    /**
     * Uses the emails column and emailsCache. Although the element type matches webAddressList,
     * the two are separate columns, so swapping their index fields would make each getter return
     * the other list.
     */
    @Override
    public RealmList<WebAddressRm> realmGet$emails() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (emailsCache != null) {
            return emailsCache;
        } else {
            OsList osList = proxyState.getRow$realm().x(columnInfo.emailsIndex);
            emailsCache = new RealmList<WebAddressRm>(WebAddressRm.class, osList, proxyState.getRealm$realm());
            return emailsCache;
        }
    }

    /**
     * Same flow as the other list setters. Example: value is an empty RealmList and osList.V()
     * gives 2; 0 differs from 2, so H runs and the loop appends nothing.
     */
    @Override
    public void realmSet$emails(RealmList<WebAddressRm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded-field check for the name emails; returning here leaves the
            // construction-time value unwritten.
            if (proxyState.getExcludeFields$realm().contains("emails")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                // Makes the same Realm cast assumption as the other list setters.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WebAddressRm> managedEmails = new RealmList<WebAddressRm>();
                for (WebAddressRm emailsItem : value) {
                    // Nulls and managed entries pass through unchanged here too.
                    if (emailsItem == null || RealmObject.isManaged(emailsItem)) {
                        managedEmails.add(emailsItem);
                    } else {
                        managedEmails.add(realm.m0(emailsItem));
                    }
                }
                value = managedEmails;
            }
        }

        // Validity check shared by the construction route and ordinary calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().x(columnInfo.emailsIndex);
        // For lists, if the same list still contain the same number of elements
        // then just replace them all.
        if (value == null || value.size() != osList.V()) {
            // Delete originals and add back to the row
            osList.H();
            if (value == null) {
                return;
            }
            // Outside construction no substitution happens, so each element reaching the
            // RealmObjectProxy cast must already be a proxy; a plain WebAddressRm that gets past
            // checkValidObject throws ClassCastException there.
            for (WebAddressRm linkedObject : (RealmList<WebAddressRm>) value) {
                proxyState.checkValidObject(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().J());
            }
        } else {
            // Balanced lists have their objects replaced.
            for (int i = 0; i < value.size(); i++) {
                // Index-wise replacement for equal sizes, as in the other two list setters.
                WebAddressRm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().J());
            }
        }
    }

    /**
     * Plain String column read. toString prints it as the first field after the three list sizes.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$salutation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.salutationIndex);
    }

    /**
     * Same two-path write as realmSet$id. insertOrUpdate writes null to this column explicitly
     * when the source value is null, whereas insert leaves it as OsObject.createRow made it.
     */
    @Override
    public void realmSet$salutation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.salutationIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.salutationIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.salutationIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.salutationIndex, value);
    }

    /**
     * Read through D like every String column. copy hands this value to the OsObjectBuilder with D
     * before the row exists, null included.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.lastNameIndex);
    }

    /**
     * Construction-time writes of lastName are subject only to acceptDefaultValue. The
     * excluded-field set is consulted by the list and web setters only, not by this or any other
     * String setter.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.lastNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.lastNameIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.lastNameIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.lastNameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$firstNames() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.firstNamesIndex);
    }

    /**
     * The name is plural, but the column is a single STRING; whatever text is passed, null apart,
     * goes to a as given, with no splitting or trimming here.
     */
    @Override
    public void realmSet$firstNames(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.firstNamesIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.firstNamesIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.firstNamesIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.firstNamesIndex, value);
    }

    /**
     * Same read as the other String getters; toString shows it right after firstNames.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.dearIndex);
    }

    /**
     * Example during construction with acceptDefaultValue true: realmSet$dear(null) calls
     * D(dearIndex, row.J(), true) on the table and returns without calling checkIfValid.
     */
    @Override
    public void realmSet$dear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.dearIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.dearIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.dearIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.dearIndex, value);
    }

    /**
     * Dates are kept as text in a STRING column; nothing in this class parses or validates the
     * format.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dateOfBirth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.dateOfBirthIndex);
    }

    /**
     * Same null handling as the other String setters: null goes to D or k, and any other text goes
     * to E or a.
     */
    @Override
    public void realmSet$dateOfBirth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.dateOfBirthIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.dateOfBirthIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.dateOfBirthIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.dateOfBirthIndex, value);
    }

    /**
     * Read independently of placeOfDeath and countryOfBirth; each getter touches only its own
     * index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$placeOfBirth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.placeOfBirthIndex);
    }

    /**
     * insert and insertList write this column only when the source value is non-null, like every
     * String column in those methods.
     */
    @Override
    public void realmSet$placeOfBirth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.placeOfBirthIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.placeOfBirthIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.placeOfBirthIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.placeOfBirthIndex, value);
    }

    /**
     * Plain String read; a null result prints as the text null in toString.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$placeOfDeath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.placeOfDeathIndex);
    }

    /**
     * No link between placeOfDeath and dateOfDeath is enforced here; each setter writes only its
     * own column.
     */
    @Override
    public void realmSet$placeOfDeath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.placeOfDeathIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.placeOfDeathIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.placeOfDeathIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.placeOfDeathIndex, value);
    }

    /**
     * Independent of nationality; each getter reads only its own index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$countryOfBirth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.countryOfBirthIndex);
    }

    /**
     * Same two-path write; during construction it skips checkIfValid, as every String setter does.
     */
    @Override
    public void realmSet$countryOfBirth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.countryOfBirthIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.countryOfBirthIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.countryOfBirthIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.countryOfBirthIndex, value);
    }

    /**
     * Text column with the same treatment as dateOfBirth; no date handling takes place in this
     * class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dateOfDeath() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.dateOfDeathIndex);
    }

    /**
     * Null and non-null follow the usual split between D/k and E/a.
     */
    @Override
    public void realmSet$dateOfDeath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.dateOfDeathIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.dateOfDeathIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.dateOfDeathIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.dateOfDeathIndex, value);
    }

    /**
     * A text column kept apart from phoneNumberList: no setter or insert path in this class
     * derives one from the other, so the two can disagree.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$phoneNumbersText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.phoneNumbersTextIndex);
    }

    /**
     * Writing this text has no effect on phoneNumberList and does not clear phoneNumberListCache.
     */
    @Override
    public void realmSet$phoneNumbersText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.phoneNumbersTextIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.phoneNumbersTextIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.phoneNumbersTextIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.phoneNumbersTextIndex, value);
    }

    /**
     * Any string is returned as read; there is no mapping to a fixed set of values here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.genderIndex);
    }

    /**
     * Any string is accepted; there is no check against a fixed set of values in this setter.
     */
    @Override
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.genderIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.genderIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.genderIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.genderIndex, value);
    }

    /**
     * Plain String read, printed by toString between gender and passportNumber.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$nationality() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.nationalityIndex);
    }

    /**
     * Same construction and null rules as the other String setters.
     */
    @Override
    public void realmSet$nationality(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.nationalityIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.nationalityIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.nationalityIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.nationalityIndex, value);
    }

    /**
     * Stored as a STRING column, so no numeric conversion happens in this class and the text
     * reaches a unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passportNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.passportNumberIndex);
    }

    /**
     * Null clears through k after construction, or through D during it.
     */
    @Override
    public void realmSet$passportNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.passportNumberIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.passportNumberIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.passportNumberIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.passportNumberIndex, value);
    }

    /**
     * Read separately from passportNumber, lastName and firstNames; nothing here derives one from
     * another.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passportName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.passportNameIndex);
    }

    /**
     * Same rules as realmSet$id; the excluded-field set is not consulted.
     */
    @Override
    public void realmSet$passportName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.passportNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.passportNameIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.passportNameIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.passportNameIndex, value);
    }

    /**
     * Plain String read; in toString it is the last field before the web link.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$maidenName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.maidenNameIndex);
    }

    /**
     * The usual two-path write. insertOrUpdate writes this column with nativeSetNull when the
     * source value is null.
     */
    @Override
    public void realmSet$maidenName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.maidenNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.maidenNameIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.maidenNameIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.maidenNameIndex, value);
    }

    /**
     * Returns null when C reports true for the web column. Otherwise it looks the target up
     * through the realm with the value n gives, the false flag and an empty excluded-field list.
     * Unlike the list getters, no cache field is kept, so this lookup runs on every call, toString
     * included.
     */
    @Override
    public WebAddressRm realmGet$web() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().C(columnInfo.webIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(WebAddressRm.class, proxyState.getRow$realm().n(columnInfo.webIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single WebAddressRm link. The Realm cast happens first, before the
     * construction check, so it applies to ordinary calls as well.
     */
    @Override
    public void realmSet$web(WebAddressRm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded set is checked by the name web; this setter and the three list setters
            // are the only ones that consult it.
            if (proxyState.getExcludeFields$realm().contains("web")) {
                return;
            }
            WebAddressRm linkedObject = value;
            // Only during construction is an unmanaged value replaced, by the result of realm.m0;
            // the object passed in is left untouched.
            if (value != null && !RealmObject.isManaged(value)) {
                linkedObject = realm.m0(value);
            }

            final Row row = proxyState.getRow$realm();
            // Null goes to z on the row. A non-null link is validated, then written through the
            // table with B, the row's J(), the target row's J() and true.
            if (linkedObject == null) {
                row.z(columnInfo.webIndex);
            } else {
                proxyState.checkValidObject(linkedObject);
                row.c().B(columnInfo.webIndex, row.J(), ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().J(), true);
            }
            return;
        }

        // After construction there is no substitution: value must already be a proxy, because its
        // row is reached through a cast to RealmObjectProxy after checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().z(columnInfo.webIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().e(columnInfo.webIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().J());
    }

    /**
     * First of thirteen custom STRING columns handled identically. They differ only in index field
     * and name, and all thirteen appear in the same order in the schema, the insert paths, copy
     * and toString.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom1Index);
    }

    /**
     * Same construction and null rules as the other String setters.
     */
    @Override
    public void realmSet$custom1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom1Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom1Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom1Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom1Index, value);
    }

    /**
     * Reads only custom2Index; the numbering of the custom columns carries no meaning in this
     * class beyond their order.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom2Index);
    }

    /**
     * Null goes to D during construction or to k afterwards; text goes to E or a.
     */
    @Override
    public void realmSet$custom2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom2Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom2Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom2Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom2Index, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom3Index);
    }

    /**
     * Example: realmSet$custom3("x") on a built proxy runs checkIfValid and then a(custom3Index,
     * "x"); the same call during construction with acceptDefaultValue false does nothing.
     */
    @Override
    public void realmSet$custom3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom3Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom3Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom3Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom3Index, value);
    }

    /**
     * Plain String read, preceded like every getter by checkIfValid.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom4Index);
    }

    @Override
    public void realmSet$custom4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom4Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom4Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom4Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom4Index, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom5() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom5Index);
    }

    /**
     * During construction with acceptDefaultValue true, the value is written through the table and
     * the method returns before checkIfValid.
     */
    @Override
    public void realmSet$custom5(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom5Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom5Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom5Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom5Index, value);
    }

    /**
     * Read through D at custom6Index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom6() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom6Index);
    }

    @Override
    public void realmSet$custom6(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom6Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom6Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom6Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom6Index, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom7() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom7Index);
    }

    /**
     * Same rules as the other custom setters; there is no excluded-field check for String columns.
     */
    @Override
    public void realmSet$custom7(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom7Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom7Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom7Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom7Index, value);
    }

    /**
     * Plain String read at custom8Index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom8() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom8Index);
    }

    @Override
    public void realmSet$custom8(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom8Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom8Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom8Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom8Index, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom9() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom9Index);
    }

    /**
     * insertOrUpdate writes this column with nativeSetNull when the source value is null, and
     * insert leaves it alone in that case.
     */
    @Override
    public void realmSet$custom9(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom9Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom9Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom9Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom9Index, value);
    }

    /**
     * Read through D at custom10Index.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom10() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom10Index);
    }

    @Override
    public void realmSet$custom10(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom10Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom10Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom10Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom10Index, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom11() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom11Index);
    }

    /**
     * Same two-path write as realmSet$custom1.
     */
    @Override
    public void realmSet$custom11(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom11Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom11Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom11Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom11Index, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom12() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom12Index);
    }

    /**
     * Null and non-null use separate calls in both branches.
     */
    @Override
    public void realmSet$custom12(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom12Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom12Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom12Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom12Index, value);
    }

    /**
     * Last of the custom columns; toString prints it just before photoFileName.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$custom13() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.custom13Index);
    }

    /**
     * Same rules as the other twelve custom setters.
     */
    @Override
    public void realmSet$custom13(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.custom13Index, row.J(), true);
            } else {
                row.c().E(columnInfo.custom13Index, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.custom13Index);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.custom13Index, value);
    }

    /**
     * Holds only a name string; no file is opened or checked by this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$photoFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.photoFileNameIndex);
    }

    /**
     * Same two-path write; any text, including an empty string, goes to E or a as given.
     */
    @Override
    public void realmSet$photoFileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.photoFileNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.photoFileNameIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.photoFileNameIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.photoFileNameIndex, value);
    }

    /**
     * The final column in every ordering used here: schema, column info, insert paths, copy and
     * toString.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$maritalStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().D(columnInfo.maritalStatusIndex);
    }

    /**
     * Same construction and null rules as every other String setter.
     */
    @Override
    public void realmSet$maritalStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.c().D(columnInfo.maritalStatusIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.maritalStatusIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().k(columnInfo.maritalStatusIndex);
            return;
        }
        proxyState.getRow$realm().a(columnInfo.maritalStatusIndex, value);
    }

    /**
     * Describes the PersonRm table as this proxy expects it, with one entry per property in the
     * same order as PersonRmColumnInfo registers them. The 36 scalar properties use b with a
     * RealmFieldType and three flags, while the three lists and the web link use a with the linked
     * class name instead.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 40 matches the number of property entries that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PersonRm", false, 40, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "firmId", RealmFieldType.STRING, false, false, false);
        builder.b("", "personId", RealmFieldType.STRING, false, false, false);
        builder.b("", "userId", RealmFieldType.STRING, false, false, false);
        // version is the first entry whose last flag is true, and deleteCode is the only other
        // one; every STRING entry passes false three times.
        builder.b("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "deleteCode", RealmFieldType.INTEGER, false, false, true);
        // For LIST and OBJECT entries, the fourth argument names the linked class: PhoneNumberRm
        // here, and WebAddressRm for webAddressList, emails and web.
        builder.a("", "phoneNumberList", RealmFieldType.LIST, "PhoneNumberRm");
        builder.a("", "webAddressList", RealmFieldType.LIST, "WebAddressRm");
        builder.a("", "emails", RealmFieldType.LIST, "WebAddressRm");
        builder.b("", "salutation", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstNames", RealmFieldType.STRING, false, false, false);
        builder.b("", "dear", RealmFieldType.STRING, false, false, false);
        builder.b("", "dateOfBirth", RealmFieldType.STRING, false, false, false);
        builder.b("", "placeOfBirth", RealmFieldType.STRING, false, false, false);
        builder.b("", "placeOfDeath", RealmFieldType.STRING, false, false, false);
        builder.b("", "countryOfBirth", RealmFieldType.STRING, false, false, false);
        builder.b("", "dateOfDeath", RealmFieldType.STRING, false, false, false);
        builder.b("", "phoneNumbersText", RealmFieldType.STRING, false, false, false);
        builder.b("", "gender", RealmFieldType.STRING, false, false, false);
        builder.b("", "nationality", RealmFieldType.STRING, false, false, false);
        builder.b("", "passportNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "passportName", RealmFieldType.STRING, false, false, false);
        builder.b("", "maidenName", RealmFieldType.STRING, false, false, false);
        builder.a("", "web", RealmFieldType.OBJECT, "WebAddressRm");
        builder.b("", "custom1", RealmFieldType.STRING, false, false, false);
        builder.b("", "custom2", RealmFieldType.STRING, false, false, false);
        builder.b("", "custom3", RealmFieldType.STRING, false, false, false);
        builder.b("", "custom4", RealmFieldType.STRING, false, false, false);
        builder.b("", "custom5", RealmFieldType.STRING, false, false, false);
        builder.b("", "custom6", RealmFieldType.STRING, false, false, false);
        builder.b("", "custom7", RealmFieldType.STRING, false, false, false);
        builder.b("", "custom8", RealmFieldType.STRING, false, false, false);
        builder.b("", "custom9", RealmFieldType.STRING, false, false, false);
        builder.b("", "custom10", RealmFieldType.STRING, false, false, false);
        builder.b("", "custom11", RealmFieldType.STRING, false, false, false);
        builder.b("", "custom12", RealmFieldType.STRING, false, false, false);
        builder.b("", "custom13", RealmFieldType.STRING, false, false, false);
        builder.b("", "photoFileName", RealmFieldType.STRING, false, false, false);
        builder.b("", "maritalStatus", RealmFieldType.STRING, false, false, false);
        return builder.c();
    }

    /**
     * Returns the instance built at class initialisation; no new schema is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh PersonRmColumnInfo against the given schema on each call, so the indexes
     * depend entirely on that schema.
     */
    public static PersonRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonRmColumnInfo(schemaInfo);
    }

    /**
     * Writes a PersonRm into a new row without building a proxy and returns the value identifying
     * that row. The shared cache maps source objects to those values, so linked PhoneNumberRm and
     * WebAddressRm objects already written in this call are linked rather than inserted again.
     * Null String values are skipped, leaving each such column as OsObject.createRow left it, and
     * a null list or web link is not touched at all.
     */
    public static long insert(Realm realm, PersonRm object, Map<RealmModel, Long> cache) {
        // A live, non-frozen proxy whose realm has the same path as the target is already stored
        // there, so its row's J() value is returned and nothing is written. A frozen proxy skips
        // this shortcut and is copied field by field like a plain object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The null test on the proxy's realm comes first so that getPath is never called on a
            // missing realm; a proxy of a different file falls through to a full insert.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().J();
            }
        }
        // The table, native pointer and column info are looked up once per call and reused for
        // every column below.
        Table table = realm.getTable(PersonRm.class);
        long tableNativePtr = table.getNativePtr();
        PersonRmColumnInfo columnInfo = (PersonRmColumnInfo) realm.getSchema().getColumnInfo(PersonRm.class);
        long objKey = OsObject.createRow(table);
        // Entered into the shared map before any column or nested insert, so a lookup of this
        // object in the map during the rest of the call already finds objKey.
        cache.put(object, objKey);
        // Each String is read once into a local and written with nativeSetString only when
        // non-null; the trailing false is passed for every write in this method.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        }
        String realmGet$firmId = object.realmGet$firmId();
        if (realmGet$firmId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmIdIndex, objKey, realmGet$firmId, false);
        }
        String realmGet$personId = object.realmGet$personId();
        if (realmGet$personId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personIdIndex, objKey, realmGet$personId, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$userId, false);
        }
        // The two int columns are written unconditionally; a zero goes to nativeSetLong like any
        // other value.
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, objKey, object.realmGet$version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, objKey, object.realmGet$deleteCode(), false);

        // A null list is skipped entirely. A non-null one has its items appended through an OsList
        // opened on table.s(objKey) for the column.
        RealmList<PhoneNumberRm> phoneNumberListList = object.realmGet$phoneNumberList();
        if (phoneNumberListList != null) {
            OsList phoneNumberListOsList = new OsList(table.s(objKey), columnInfo.phoneNumberListIndex);
            for (PhoneNumberRm phoneNumberListItem : phoneNumberListList) {
                // Example: a list [a, b, a]. a is inserted on the first pass and cached, b is
                // inserted next, and the third slot reuses a's cached value, so a is written once
                // but listed twice.
                Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                if (cacheItemIndexphoneNumberList == null) {
                    // A miss is resolved by PhoneNumberRmRealmProxy.insert with the same map, and
                    // its returned Long is what gets appended.
                    cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insert(realm, phoneNumberListItem, cache);
                }
                phoneNumberListOsList.k(cacheItemIndexphoneNumberList);
            }
        }

        // Same append-only treatment for webAddressList, with misses passed to
        // WebAddressRmRealmProxy.insert.
        RealmList<WebAddressRm> webAddressListList = object.realmGet$webAddressList();
        if (webAddressListList != null) {
            OsList webAddressListOsList = new OsList(table.s(objKey), columnInfo.webAddressListIndex);
            for (WebAddressRm webAddressListItem : webAddressListList) {
                Long cacheItemIndexwebAddressList = cache.get(webAddressListItem);
                if (cacheItemIndexwebAddressList == null) {
                    cacheItemIndexwebAddressList = WebAddressRmRealmProxy.insert(realm, webAddressListItem, cache);
                }
                webAddressListOsList.k(cacheItemIndexwebAddressList);
            }
        }

        // emails shares the cache with webAddressList, so a WebAddressRm present in both lists is
        // inserted once and linked from both columns.
        RealmList<WebAddressRm> emailsList = object.realmGet$emails();
        if (emailsList != null) {
            OsList emailsOsList = new OsList(table.s(objKey), columnInfo.emailsIndex);
            for (WebAddressRm emailsItem : emailsList) {
                Long cacheItemIndexemails = cache.get(emailsItem);
                if (cacheItemIndexemails == null) {
                    cacheItemIndexemails = WebAddressRmRealmProxy.insert(realm, emailsItem, cache);
                }
                emailsOsList.k(cacheItemIndexemails);
            }
        }

        // The String columns after the lists follow the same skip-null rule.
        String realmGet$salutation = object.realmGet$salutation();
        if (realmGet$salutation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salutationIndex, objKey, realmGet$salutation, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, objKey, realmGet$lastName, false);
        }
        String realmGet$firstNames = object.realmGet$firstNames();
        if (realmGet$firstNames != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNamesIndex, objKey, realmGet$firstNames, false);
        }
        String realmGet$dear = object.realmGet$dear();
        if (realmGet$dear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dearIndex, objKey, realmGet$dear, false);
        }
        String realmGet$dateOfBirth = object.realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthIndex, objKey, realmGet$dateOfBirth, false);
        }
        String realmGet$placeOfBirth = object.realmGet$placeOfBirth();
        if (realmGet$placeOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfBirthIndex, objKey, realmGet$placeOfBirth, false);
        }
        String realmGet$placeOfDeath = object.realmGet$placeOfDeath();
        if (realmGet$placeOfDeath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfDeathIndex, objKey, realmGet$placeOfDeath, false);
        }
        String realmGet$countryOfBirth = object.realmGet$countryOfBirth();
        if (realmGet$countryOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryOfBirthIndex, objKey, realmGet$countryOfBirth, false);
        }
        String realmGet$dateOfDeath = object.realmGet$dateOfDeath();
        if (realmGet$dateOfDeath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOfDeathIndex, objKey, realmGet$dateOfDeath, false);
        }
        String realmGet$phoneNumbersText = object.realmGet$phoneNumbersText();
        if (realmGet$phoneNumbersText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumbersTextIndex, objKey, realmGet$phoneNumbersText, false);
        }
        String realmGet$gender = object.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, objKey, realmGet$gender, false);
        }
        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, objKey, realmGet$nationality, false);
        }
        String realmGet$passportNumber = object.realmGet$passportNumber();
        if (realmGet$passportNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNumberIndex, objKey, realmGet$passportNumber, false);
        }
        String realmGet$passportName = object.realmGet$passportName();
        if (realmGet$passportName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNameIndex, objKey, realmGet$passportName, false);
        }
        String realmGet$maidenName = object.realmGet$maidenName();
        if (realmGet$maidenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maidenNameIndex, objKey, realmGet$maidenName, false);
        }

        // The single link: a cached WebAddressRm is reused, otherwise
        // WebAddressRmRealmProxy.insert writes it, and the value is set with nativeSetLink. A null
        // web leaves the link column as created.
        WebAddressRm webObj = object.realmGet$web();
        if (webObj != null) {
            Long cacheIndexweb = cache.get(webObj);
            if (cacheIndexweb == null) {
                cacheIndexweb = WebAddressRmRealmProxy.insert(realm, webObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.webIndex, objKey, cacheIndexweb, false);
        }
        String realmGet$custom1 = object.realmGet$custom1();
        if (realmGet$custom1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom1Index, objKey, realmGet$custom1, false);
        }
        String realmGet$custom2 = object.realmGet$custom2();
        if (realmGet$custom2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom2Index, objKey, realmGet$custom2, false);
        }
        String realmGet$custom3 = object.realmGet$custom3();
        if (realmGet$custom3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom3Index, objKey, realmGet$custom3, false);
        }
        String realmGet$custom4 = object.realmGet$custom4();
        if (realmGet$custom4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom4Index, objKey, realmGet$custom4, false);
        }
        String realmGet$custom5 = object.realmGet$custom5();
        if (realmGet$custom5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom5Index, objKey, realmGet$custom5, false);
        }
        String realmGet$custom6 = object.realmGet$custom6();
        if (realmGet$custom6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom6Index, objKey, realmGet$custom6, false);
        }
        String realmGet$custom7 = object.realmGet$custom7();
        if (realmGet$custom7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom7Index, objKey, realmGet$custom7, false);
        }
        String realmGet$custom8 = object.realmGet$custom8();
        if (realmGet$custom8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom8Index, objKey, realmGet$custom8, false);
        }
        String realmGet$custom9 = object.realmGet$custom9();
        if (realmGet$custom9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom9Index, objKey, realmGet$custom9, false);
        }
        String realmGet$custom10 = object.realmGet$custom10();
        if (realmGet$custom10 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom10Index, objKey, realmGet$custom10, false);
        }
        String realmGet$custom11 = object.realmGet$custom11();
        if (realmGet$custom11 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom11Index, objKey, realmGet$custom11, false);
        }
        String realmGet$custom12 = object.realmGet$custom12();
        if (realmGet$custom12 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom12Index, objKey, realmGet$custom12, false);
        }
        String realmGet$custom13 = object.realmGet$custom13();
        if (realmGet$custom13 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom13Index, objKey, realmGet$custom13, false);
        }
        String realmGet$photoFileName = object.realmGet$photoFileName();
        if (realmGet$photoFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoFileNameIndex, objKey, realmGet$photoFileName, false);
        }
        String realmGet$maritalStatus = object.realmGet$maritalStatus();
        if (realmGet$maritalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusIndex, objKey, realmGet$maritalStatus, false);
        }
        // Returns the value from OsObject.createRow, the same kind of value the early exit returns
        // from J() and that callers keep in the cache.
        return objKey;
    }

    /**
     * Batch form of insert with no return value: results are visible only through the cache map,
     * which gains one entry per distinct object. Objects already in the map are skipped, so an
     * object appearing twice in the iterator produces one row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PersonRm.class);
        long tableNativePtr = table.getNativePtr();
        // Table and column info are resolved once for the whole batch rather than per object.
        PersonRmColumnInfo columnInfo = (PersonRmColumnInfo) realm.getSchema().getColumnInfo(PersonRm.class);
        PersonRm object = null;
        while (objects.hasNext()) {
            object = (PersonRm) objects.next();
            // containsKey catches both duplicates within this batch and objects already written by
            // an earlier call that shared the map.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of the same realm file is recorded with its existing row value
                    // and not written again, so later links to it in the batch resolve through the
                    // map.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().J());
                    continue;
                }
            }
            // From here on, each object is handled as in insert, including skipped null Strings
            // and untouched null lists.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
            }
            String realmGet$firmId = object.realmGet$firmId();
            if (realmGet$firmId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firmIdIndex, objKey, realmGet$firmId, false);
            }
            String realmGet$personId = object.realmGet$personId();
            if (realmGet$personId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.personIdIndex, objKey, realmGet$personId, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$userId, false);
            }
            // The int columns are written unconditionally, as in insert.
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, objKey, object.realmGet$version(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, objKey, object.realmGet$deleteCode(), false);

            // List items go one at a time through PhoneNumberRmRealmProxy.insert, not insertList,
            // sharing the batch's map.
            RealmList<PhoneNumberRm> phoneNumberListList = object.realmGet$phoneNumberList();
            if (phoneNumberListList != null) {
                OsList phoneNumberListOsList = new OsList(table.s(objKey), columnInfo.phoneNumberListIndex);
                for (PhoneNumberRm phoneNumberListItem : phoneNumberListList) {
                    Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                    if (cacheItemIndexphoneNumberList == null) {
                        cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insert(realm, phoneNumberListItem, cache);
                    }
                    phoneNumberListOsList.k(cacheItemIndexphoneNumberList);
                }
            }

            RealmList<WebAddressRm> webAddressListList = object.realmGet$webAddressList();
            if (webAddressListList != null) {
                OsList webAddressListOsList = new OsList(table.s(objKey), columnInfo.webAddressListIndex);
                for (WebAddressRm webAddressListItem : webAddressListList) {
                    Long cacheItemIndexwebAddressList = cache.get(webAddressListItem);
                    if (cacheItemIndexwebAddressList == null) {
                        cacheItemIndexwebAddressList = WebAddressRmRealmProxy.insert(realm, webAddressListItem, cache);
                    }
                    webAddressListOsList.k(cacheItemIndexwebAddressList);
                }
            }

            RealmList<WebAddressRm> emailsList = object.realmGet$emails();
            if (emailsList != null) {
                OsList emailsOsList = new OsList(table.s(objKey), columnInfo.emailsIndex);
                for (WebAddressRm emailsItem : emailsList) {
                    Long cacheItemIndexemails = cache.get(emailsItem);
                    if (cacheItemIndexemails == null) {
                        cacheItemIndexemails = WebAddressRmRealmProxy.insert(realm, emailsItem, cache);
                    }
                    emailsOsList.k(cacheItemIndexemails);
                }
            }

            String realmGet$salutation = object.realmGet$salutation();
            if (realmGet$salutation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.salutationIndex, objKey, realmGet$salutation, false);
            }
            String realmGet$lastName = object.realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, objKey, realmGet$lastName, false);
            }
            String realmGet$firstNames = object.realmGet$firstNames();
            if (realmGet$firstNames != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNamesIndex, objKey, realmGet$firstNames, false);
            }
            String realmGet$dear = object.realmGet$dear();
            if (realmGet$dear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dearIndex, objKey, realmGet$dear, false);
            }
            String realmGet$dateOfBirth = object.realmGet$dateOfBirth();
            if (realmGet$dateOfBirth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthIndex, objKey, realmGet$dateOfBirth, false);
            }
            String realmGet$placeOfBirth = object.realmGet$placeOfBirth();
            if (realmGet$placeOfBirth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeOfBirthIndex, objKey, realmGet$placeOfBirth, false);
            }
            String realmGet$placeOfDeath = object.realmGet$placeOfDeath();
            if (realmGet$placeOfDeath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeOfDeathIndex, objKey, realmGet$placeOfDeath, false);
            }
            String realmGet$countryOfBirth = object.realmGet$countryOfBirth();
            if (realmGet$countryOfBirth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryOfBirthIndex, objKey, realmGet$countryOfBirth, false);
            }
            String realmGet$dateOfDeath = object.realmGet$dateOfDeath();
            if (realmGet$dateOfDeath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateOfDeathIndex, objKey, realmGet$dateOfDeath, false);
            }
            String realmGet$phoneNumbersText = object.realmGet$phoneNumbersText();
            if (realmGet$phoneNumbersText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNumbersTextIndex, objKey, realmGet$phoneNumbersText, false);
            }
            String realmGet$gender = object.realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, objKey, realmGet$gender, false);
            }
            String realmGet$nationality = object.realmGet$nationality();
            if (realmGet$nationality != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, objKey, realmGet$nationality, false);
            }
            String realmGet$passportNumber = object.realmGet$passportNumber();
            if (realmGet$passportNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passportNumberIndex, objKey, realmGet$passportNumber, false);
            }
            String realmGet$passportName = object.realmGet$passportName();
            if (realmGet$passportName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passportNameIndex, objKey, realmGet$passportName, false);
            }
            String realmGet$maidenName = object.realmGet$maidenName();
            if (realmGet$maidenName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maidenNameIndex, objKey, realmGet$maidenName, false);
            }

            // The web link uses WebAddressRmRealmProxy.insert for uncached targets, with the same
            // map resolving WebAddressRm objects already written through webAddressList or emails.
            WebAddressRm webObj = object.realmGet$web();
            if (webObj != null) {
                Long cacheIndexweb = cache.get(webObj);
                if (cacheIndexweb == null) {
                    cacheIndexweb = WebAddressRmRealmProxy.insert(realm, webObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.webIndex, objKey, cacheIndexweb, false);
            }
            String realmGet$custom1 = object.realmGet$custom1();
            if (realmGet$custom1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom1Index, objKey, realmGet$custom1, false);
            }
            String realmGet$custom2 = object.realmGet$custom2();
            if (realmGet$custom2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom2Index, objKey, realmGet$custom2, false);
            }
            String realmGet$custom3 = object.realmGet$custom3();
            if (realmGet$custom3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom3Index, objKey, realmGet$custom3, false);
            }
            String realmGet$custom4 = object.realmGet$custom4();
            if (realmGet$custom4 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom4Index, objKey, realmGet$custom4, false);
            }
            String realmGet$custom5 = object.realmGet$custom5();
            if (realmGet$custom5 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom5Index, objKey, realmGet$custom5, false);
            }
            String realmGet$custom6 = object.realmGet$custom6();
            if (realmGet$custom6 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom6Index, objKey, realmGet$custom6, false);
            }
            String realmGet$custom7 = object.realmGet$custom7();
            if (realmGet$custom7 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom7Index, objKey, realmGet$custom7, false);
            }
            String realmGet$custom8 = object.realmGet$custom8();
            if (realmGet$custom8 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom8Index, objKey, realmGet$custom8, false);
            }
            String realmGet$custom9 = object.realmGet$custom9();
            if (realmGet$custom9 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom9Index, objKey, realmGet$custom9, false);
            }
            String realmGet$custom10 = object.realmGet$custom10();
            if (realmGet$custom10 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom10Index, objKey, realmGet$custom10, false);
            }
            String realmGet$custom11 = object.realmGet$custom11();
            if (realmGet$custom11 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom11Index, objKey, realmGet$custom11, false);
            }
            String realmGet$custom12 = object.realmGet$custom12();
            if (realmGet$custom12 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom12Index, objKey, realmGet$custom12, false);
            }
            String realmGet$custom13 = object.realmGet$custom13();
            if (realmGet$custom13 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custom13Index, objKey, realmGet$custom13, false);
            }
            String realmGet$photoFileName = object.realmGet$photoFileName();
            if (realmGet$photoFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoFileNameIndex, objKey, realmGet$photoFileName, false);
            }
            // Last column of each object; the loop then moves to the next object, reusing the same
            // table and column info.
            String realmGet$maritalStatus = object.realmGet$maritalStatus();
            if (realmGet$maritalStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusIndex, objKey, realmGet$maritalStatus, false);
            }
        }
    }

    /**
     * Same entry shortcut and new row as insert, but every column is written. A null String
     * becomes an explicit nativeSetNull, a null web link goes through nativeNullifyLink, and each
     * list is rewritten from the source, with nested objects handled by the insertOrUpdate methods
     * of their proxies. The row comes from OsObject.createRow whenever that call is reached, so no
     * existing row is looked up here.
     */
    public static long insertOrUpdate(Realm realm, PersonRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().J();
            }
        }
        Table table = realm.getTable(PersonRm.class);
        long tableNativePtr = table.getNativePtr();
        PersonRmColumnInfo columnInfo = (PersonRmColumnInfo) realm.getSchema().getColumnInfo(PersonRm.class);
        // As in insert, a fresh row is created for each object that is not already a proxy of this
        // realm file.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            // The column is written in both cases, unlike in insert, which skips null.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGet$firmId = object.realmGet$firmId();
        if (realmGet$firmId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmIdIndex, objKey, realmGet$firmId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firmIdIndex, objKey, false);
        }
        String realmGet$personId = object.realmGet$personId();
        if (realmGet$personId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personIdIndex, objKey, realmGet$personId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personIdIndex, objKey, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, objKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, objKey, false);
        }
        // The int columns are written unconditionally, the same as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, objKey, object.realmGet$version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, objKey, object.realmGet$deleteCode(), false);

        // The OsList is opened before the source list is read, because its V() value decides which
        // branch runs.
        OsList phoneNumberListOsList = new OsList(table.s(objKey), columnInfo.phoneNumberListIndex);
        RealmList<PhoneNumberRm> phoneNumberListList = object.realmGet$phoneNumberList();
        // Example: the source has 3 items and V() gives 3, so each position is set with S; with
        // V() giving 0, the else branch runs H and appends all 3 with k.
        if (phoneNumberListList != null && phoneNumberListList.size() == phoneNumberListOsList.V()) {
            // For lists of equal lengths, set each element directly.
            int objects = phoneNumberListList.size();
            for (int i = 0; i < objects; i++) {
                PhoneNumberRm phoneNumberListItem = phoneNumberListList.get(i);
                Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                if (cacheItemIndexphoneNumberList == null) {
                    // Nested items go through PhoneNumberRmRealmProxy.insertOrUpdate here, not
                    // insert, with the same map.
                    cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insertOrUpdate(realm, phoneNumberListItem, cache);
                }
                phoneNumberListOsList.S(i, cacheItemIndexphoneNumberList);
            }
        } else {
            // Reached for a null source list as well as for a size mismatch; for null, H runs and
            // nothing is appended.
            phoneNumberListOsList.H();
            if (phoneNumberListList != null) {
                for (PhoneNumberRm phoneNumberListItem : phoneNumberListList) {
                    Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                    if (cacheItemIndexphoneNumberList == null) {
                        cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insertOrUpdate(realm, phoneNumberListItem, cache);
                    }
                    phoneNumberListOsList.k(cacheItemIndexphoneNumberList);
                }
            }
        }

        // Same size-driven choice for webAddressList.
        OsList webAddressListOsList = new OsList(table.s(objKey), columnInfo.webAddressListIndex);
        RealmList<WebAddressRm> webAddressListList = object.realmGet$webAddressList();
        if (webAddressListList != null && webAddressListList.size() == webAddressListOsList.V()) {
            // For lists of equal lengths, set each element directly.
            int objects = webAddressListList.size();
            for (int i = 0; i < objects; i++) {
                WebAddressRm webAddressListItem = webAddressListList.get(i);
                Long cacheItemIndexwebAddressList = cache.get(webAddressListItem);
                if (cacheItemIndexwebAddressList == null) {
                    cacheItemIndexwebAddressList = WebAddressRmRealmProxy.insertOrUpdate(realm, webAddressListItem, cache);
                }
                webAddressListOsList.S(i, cacheItemIndexwebAddressList);
            }
        } else {
            // A null source list or a size mismatch for webAddressList runs H, then appends only
            // if the list exists.
            webAddressListOsList.H();
            if (webAddressListList != null) {
                for (WebAddressRm webAddressListItem : webAddressListList) {
                    Long cacheItemIndexwebAddressList = cache.get(webAddressListItem);
                    if (cacheItemIndexwebAddressList == null) {
                        cacheItemIndexwebAddressList = WebAddressRmRealmProxy.insertOrUpdate(realm, webAddressListItem, cache);
                    }
                    webAddressListOsList.k(cacheItemIndexwebAddressList);
                }
            }
        }

        // The same choice applies to emails, whose WebAddressRm misses are shared with
        // webAddressList through the map.
        OsList emailsOsList = new OsList(table.s(objKey), columnInfo.emailsIndex);
        RealmList<WebAddressRm> emailsList = object.realmGet$emails();
        if (emailsList != null && emailsList.size() == emailsOsList.V()) {
            // For lists of equal lengths, set each element directly.
            int objects = emailsList.size();
            for (int i = 0; i < objects; i++) {
                WebAddressRm emailsItem = emailsList.get(i);
                Long cacheItemIndexemails = cache.get(emailsItem);
                if (cacheItemIndexemails == null) {
                    cacheItemIndexemails = WebAddressRmRealmProxy.insertOrUpdate(realm, emailsItem, cache);
                }
                emailsOsList.S(i, cacheItemIndexemails);
            }
        } else {
            emailsOsList.H();
            // The null test sits after H, so a null emails list still reaches H.
            if (emailsList != null) {
                for (WebAddressRm emailsItem : emailsList) {
                    Long cacheItemIndexemails = cache.get(emailsItem);
                    if (cacheItemIndexemails == null) {
                        cacheItemIndexemails = WebAddressRmRealmProxy.insertOrUpdate(realm, emailsItem, cache);
                    }
                    emailsOsList.k(cacheItemIndexemails);
                }
            }
        }

        // Each remaining String column is written either way: text through nativeSetString and
        // null through nativeSetNull.
        String realmGet$salutation = object.realmGet$salutation();
        if (realmGet$salutation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salutationIndex, objKey, realmGet$salutation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salutationIndex, objKey, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, objKey, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, objKey, false);
        }
        String realmGet$firstNames = object.realmGet$firstNames();
        if (realmGet$firstNames != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNamesIndex, objKey, realmGet$firstNames, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNamesIndex, objKey, false);
        }
        String realmGet$dear = object.realmGet$dear();
        if (realmGet$dear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dearIndex, objKey, realmGet$dear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dearIndex, objKey, false);
        }
        String realmGet$dateOfBirth = object.realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthIndex, objKey, realmGet$dateOfBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthIndex, objKey, false);
        }
        String realmGet$placeOfBirth = object.realmGet$placeOfBirth();
        if (realmGet$placeOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfBirthIndex, objKey, realmGet$placeOfBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeOfBirthIndex, objKey, false);
        }
        String realmGet$placeOfDeath = object.realmGet$placeOfDeath();
        if (realmGet$placeOfDeath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeOfDeathIndex, objKey, realmGet$placeOfDeath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeOfDeathIndex, objKey, false);
        }
        String realmGet$countryOfBirth = object.realmGet$countryOfBirth();
        if (realmGet$countryOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryOfBirthIndex, objKey, realmGet$countryOfBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryOfBirthIndex, objKey, false);
        }
        String realmGet$dateOfDeath = object.realmGet$dateOfDeath();
        if (realmGet$dateOfDeath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOfDeathIndex, objKey, realmGet$dateOfDeath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfDeathIndex, objKey, false);
        }
        String realmGet$phoneNumbersText = object.realmGet$phoneNumbersText();
        if (realmGet$phoneNumbersText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumbersTextIndex, objKey, realmGet$phoneNumbersText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumbersTextIndex, objKey, false);
        }
        String realmGet$gender = object.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, objKey, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, objKey, false);
        }
        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, objKey, realmGet$nationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityIndex, objKey, false);
        }
        String realmGet$passportNumber = object.realmGet$passportNumber();
        if (realmGet$passportNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNumberIndex, objKey, realmGet$passportNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passportNumberIndex, objKey, false);
        }
        String realmGet$passportName = object.realmGet$passportName();
        if (realmGet$passportName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNameIndex, objKey, realmGet$passportName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passportNameIndex, objKey, false);
        }
        String realmGet$maidenName = object.realmGet$maidenName();
        if (realmGet$maidenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maidenNameIndex, objKey, realmGet$maidenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maidenNameIndex, objKey, false);
        }

        // A cached or newly written WebAddressRm is linked with nativeSetLink.
        WebAddressRm webObj = object.realmGet$web();
        if (webObj != null) {
            Long cacheIndexweb = cache.get(webObj);
            if (cacheIndexweb == null) {
                cacheIndexweb = WebAddressRmRealmProxy.insertOrUpdate(realm, webObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.webIndex, objKey, cacheIndexweb, false);
        } else {
            // A null web calls nativeNullifyLink, so the link column is written in this case too,
            // where insert does nothing.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.webIndex, objKey);
        }
        String realmGet$custom1 = object.realmGet$custom1();
        if (realmGet$custom1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom1Index, objKey, realmGet$custom1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom1Index, objKey, false);
        }
        String realmGet$custom2 = object.realmGet$custom2();
        if (realmGet$custom2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom2Index, objKey, realmGet$custom2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom2Index, objKey, false);
        }
        String realmGet$custom3 = object.realmGet$custom3();
        if (realmGet$custom3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom3Index, objKey, realmGet$custom3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom3Index, objKey, false);
        }
        String realmGet$custom4 = object.realmGet$custom4();
        if (realmGet$custom4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom4Index, objKey, realmGet$custom4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom4Index, objKey, false);
        }
        String realmGet$custom5 = object.realmGet$custom5();
        if (realmGet$custom5 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom5Index, objKey, realmGet$custom5, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom5Index, objKey, false);
        }
        String realmGet$custom6 = object.realmGet$custom6();
        if (realmGet$custom6 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom6Index, objKey, realmGet$custom6, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom6Index, objKey, false);
        }
        String realmGet$custom7 = object.realmGet$custom7();
        if (realmGet$custom7 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom7Index, objKey, realmGet$custom7, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom7Index, objKey, false);
        }
        String realmGet$custom8 = object.realmGet$custom8();
        if (realmGet$custom8 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom8Index, objKey, realmGet$custom8, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom8Index, objKey, false);
        }
        String realmGet$custom9 = object.realmGet$custom9();
        if (realmGet$custom9 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom9Index, objKey, realmGet$custom9, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom9Index, objKey, false);
        }
        String realmGet$custom10 = object.realmGet$custom10();
        if (realmGet$custom10 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom10Index, objKey, realmGet$custom10, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom10Index, objKey, false);
        }
        String realmGet$custom11 = object.realmGet$custom11();
        if (realmGet$custom11 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom11Index, objKey, realmGet$custom11, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom11Index, objKey, false);
        }
        String realmGet$custom12 = object.realmGet$custom12();
        if (realmGet$custom12 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom12Index, objKey, realmGet$custom12, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom12Index, objKey, false);
        }
        String realmGet$custom13 = object.realmGet$custom13();
        if (realmGet$custom13 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custom13Index, objKey, realmGet$custom13, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custom13Index, objKey, false);
        }
        String realmGet$photoFileName = object.realmGet$photoFileName();
        if (realmGet$photoFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoFileNameIndex, objKey, realmGet$photoFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoFileNameIndex, objKey, false);
        }
        String realmGet$maritalStatus = object.realmGet$maritalStatus();
        if (realmGet$maritalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusIndex, objKey, realmGet$maritalStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maritalStatusIndex, objKey, false);
        }
        // Returns objKey, which has already been stored in the map for this object.
        return objKey;
    }

    /**
     * Turns a PersonRm into a managed proxy in realm. A live proxy already in that realm file is
     * returned as is, one from a realm on another thread is refused, and anything else is copied
     * unless the cache already holds its copy.
     */
    public static PersonRm copyOrUpdate(Realm realm, PersonRmColumnInfo columnInfo, PersonRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so a proxy from another thread throws
                // IllegalArgumentException even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // On the same file and the same thread, the object is already managed there, so it
                // is returned without copying. A frozen proxy skips this whole block and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in this call returns that copy, which keeps
        // shared or cyclic references pointing at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonRm) cachedRealmObject;
        }

        // update and flags are passed on unchanged to copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row from the 36 scalar values, wraps it in a new proxy, then fills the three
     * lists and the web link. Elements not yet in the cache are copied through copyOrUpdate of
     * PhoneNumberRmRealmProxy and WebAddressRmRealmProxy.
     */
    public static PersonRm copy(Realm realm, PersonRmColumnInfo columnInfo, PersonRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check, which matters when copy is called directly rather than through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PersonRm) cachedRealmObject;
        }

        Table table = realm.getTable(PersonRm.class);
        // The builder receives the flags passed in, and the scalar columns are handed to it before
        // the row is produced.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // D receives the String columns, null values included, and k the two int columns. List and
        // link columns are left out here and set once the proxy exists.
        builder.D(columnInfo.idIndex, newObject.realmGet$id());
        builder.D(columnInfo.firmIdIndex, newObject.realmGet$firmId());
        builder.D(columnInfo.personIdIndex, newObject.realmGet$personId());
        builder.D(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.k(columnInfo.versionIndex, newObject.realmGet$version());
        builder.k(columnInfo.deleteCodeIndex, newObject.realmGet$deleteCode());
        builder.D(columnInfo.salutationIndex, newObject.realmGet$salutation());
        builder.D(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.D(columnInfo.firstNamesIndex, newObject.realmGet$firstNames());
        builder.D(columnInfo.dearIndex, newObject.realmGet$dear());
        builder.D(columnInfo.dateOfBirthIndex, newObject.realmGet$dateOfBirth());
        builder.D(columnInfo.placeOfBirthIndex, newObject.realmGet$placeOfBirth());
        builder.D(columnInfo.placeOfDeathIndex, newObject.realmGet$placeOfDeath());
        builder.D(columnInfo.countryOfBirthIndex, newObject.realmGet$countryOfBirth());
        builder.D(columnInfo.dateOfDeathIndex, newObject.realmGet$dateOfDeath());
        builder.D(columnInfo.phoneNumbersTextIndex, newObject.realmGet$phoneNumbersText());
        builder.D(columnInfo.genderIndex, newObject.realmGet$gender());
        builder.D(columnInfo.nationalityIndex, newObject.realmGet$nationality());
        builder.D(columnInfo.passportNumberIndex, newObject.realmGet$passportNumber());
        builder.D(columnInfo.passportNameIndex, newObject.realmGet$passportName());
        builder.D(columnInfo.maidenNameIndex, newObject.realmGet$maidenName());
        builder.D(columnInfo.custom1Index, newObject.realmGet$custom1());
        builder.D(columnInfo.custom2Index, newObject.realmGet$custom2());
        builder.D(columnInfo.custom3Index, newObject.realmGet$custom3());
        builder.D(columnInfo.custom4Index, newObject.realmGet$custom4());
        builder.D(columnInfo.custom5Index, newObject.realmGet$custom5());
        builder.D(columnInfo.custom6Index, newObject.realmGet$custom6());
        builder.D(columnInfo.custom7Index, newObject.realmGet$custom7());
        builder.D(columnInfo.custom8Index, newObject.realmGet$custom8());
        builder.D(columnInfo.custom9Index, newObject.realmGet$custom9());
        builder.D(columnInfo.custom10Index, newObject.realmGet$custom10());
        builder.D(columnInfo.custom11Index, newObject.realmGet$custom11());
        builder.D(columnInfo.custom12Index, newObject.realmGet$custom12());
        builder.D(columnInfo.custom13Index, newObject.realmGet$custom13());
        builder.D(columnInfo.photoFileNameIndex, newObject.realmGet$photoFileName());
        builder.D(columnInfo.maritalStatusIndex, newObject.realmGet$maritalStatus());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.G();
        // newProxyInstance builds the proxy through the thread-local object context, with
        // acceptDefaultValue false.
        PersonRmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Storing the proxy under newObject means any later copyOrUpdate or copy of the same
        // source object during this call returns this proxy instead of making a second row.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the copy's list as the new row holds it, while a non-null one
        // replaces its contents.
        RealmList<PhoneNumberRm> phoneNumberListList = newObject.realmGet$phoneNumberList();
        if (phoneNumberListList != null) {
            RealmList<PhoneNumberRm> phoneNumberListRealmList = realmObjectCopy.realmGet$phoneNumberList();
            // Clearing first makes the copy hold exactly the source's elements, in the source's
            // index order.
            phoneNumberListRealmList.clear();
            for (int i = 0; i < phoneNumberListList.size(); i++) {
                PhoneNumberRm phoneNumberListItem = phoneNumberListList.get(i);
                // The cast is needed because the map stores RealmObjectProxy values. A hit adds
                // the existing copy, and a miss copies the element through
                // PhoneNumberRmRealmProxy.copyOrUpdate with the same cache, update flag and flags.
                PhoneNumberRm cachephoneNumberList = (PhoneNumberRm) cache.get(phoneNumberListItem);
                if (cachephoneNumberList != null) {
                    phoneNumberListRealmList.add(cachephoneNumberList);
                } else {
                    phoneNumberListRealmList.add(PhoneNumberRmRealmProxy.copyOrUpdate(realm, (PhoneNumberRmRealmProxy.PhoneNumberRmColumnInfo) realm.getSchema().getColumnInfo(PhoneNumberRm.class), phoneNumberListItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-refill sequence for webAddressList, resolving WebAddressRm column info
        // from the realm schema for each uncached element.
        RealmList<WebAddressRm> webAddressListList = newObject.realmGet$webAddressList();
        if (webAddressListList != null) {
            RealmList<WebAddressRm> webAddressListRealmList = realmObjectCopy.realmGet$webAddressList();
            webAddressListRealmList.clear();
            for (int i = 0; i < webAddressListList.size(); i++) {
                WebAddressRm webAddressListItem = webAddressListList.get(i);
                WebAddressRm cachewebAddressList = (WebAddressRm) cache.get(webAddressListItem);
                if (cachewebAddressList != null) {
                    webAddressListRealmList.add(cachewebAddressList);
                } else {
                    webAddressListRealmList.add(WebAddressRmRealmProxy.copyOrUpdate(realm, (WebAddressRmRealmProxy.WebAddressRmColumnInfo) realm.getSchema().getColumnInfo(WebAddressRm.class), webAddressListItem, update, cache, flags));
                }
            }
        }

        // The same applies to emails; a WebAddressRm that also appears in webAddressList is found
        // in the cache the second time, so both lists point at one copy.
        RealmList<WebAddressRm> emailsList = newObject.realmGet$emails();
        if (emailsList != null) {
            RealmList<WebAddressRm> emailsRealmList = realmObjectCopy.realmGet$emails();
            emailsRealmList.clear();
            for (int i = 0; i < emailsList.size(); i++) {
                WebAddressRm emailsItem = emailsList.get(i);
                WebAddressRm cacheemails = (WebAddressRm) cache.get(emailsItem);
                if (cacheemails != null) {
                    emailsRealmList.add(cacheemails);
                } else {
                    emailsRealmList.add(WebAddressRmRealmProxy.copyOrUpdate(realm, (WebAddressRmRealmProxy.WebAddressRmColumnInfo) realm.getSchema().getColumnInfo(WebAddressRm.class), emailsItem, update, cache, flags));
                }
            }
        }

        // The link is set through realmSet$web on the new proxy. Its constructor has already
        // called setConstructionFinished, so these calls are expected to take the
        // post-construction branch, with checkIfValid and no unmanaged-object substitution.
        WebAddressRm webObj = newObject.realmGet$web();
        if (webObj == null) {
            // Null is set explicitly, so the copy's link goes through z even though the row was
            // just created.
            realmObjectCopy.realmSet$web(null);
        } else {
            // A target already copied in this call, for instance through one of the lists, is
            // linked directly.
            WebAddressRm cacheweb = (WebAddressRm) cache.get(webObj);
            if (cacheweb != null) {
                realmObjectCopy.realmSet$web(cacheweb);
            } else {
                // An uncached target is copied first, and the returned managed WebAddressRm is
                // what gets linked.
                realmObjectCopy.realmSet$web(WebAddressRmRealmProxy.copyOrUpdate(realm, (WebAddressRmRealmProxy.WebAddressRmColumnInfo) realm.getSchema().getColumnInfo(WebAddressRm.class), webObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns null until realm$injectObjectContext has run. The insert and copy paths use this to
     * reach another proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Constructs a proxy bound to realm and row by publishing them in the thread-local object
     * context, which realm$injectObjectContext reads, then clearing that context so a later
     * construction on this thread does not pick them up. The column info comes from the realm's
     * schema for PersonRm, and the excluded-field list is empty.
     */
    static PersonRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PersonRm.class), false, Collections.<String>emptyList());
        PersonRmRealmProxy obj = new PersonRmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies the realm, row, acceptDefaultValue flag and excluded fields from the current thread's
     * object context into a new ProxyState, and the column info into columnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection a one-time step: once proxyState exists, later calls change nothing.
        if (proxyState != null) {
            return;
        }
        // Reads whatever context the current thread holds, so the values belong to this proxy only
        // if the context was set for it, as newProxyInstance does immediately before construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (PersonRmColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<PersonRm>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Two proxies are equal when they point at the same row in the same table of the same realm
     * file at the same version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain PersonRm, or any other subclass, is never equal to
        // a proxy even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        PersonRmRealmProxy aPersonRm = (PersonRmRealmProxy)o;

        // Both proxies must already have a proxyState; each realm is read from that proxy's own
        // state.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPersonRm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, but one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The P() values of both realms must also match.
        if (realm.P() != otherRealm.P()) return false;
        // Two proxies of the same row whose realms report different getVersionID() values are not
        // equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // Table names come from c().p() on each row and are compared null-safely.
        String tableName = proxyState.getRow$realm().c().p();
        String otherTableName = aPersonRm.proxyState.getRow$realm().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally, the J() values of the two rows decide.
        return proxyState.getRow$realm().J() == aPersonRm.proxyState.getRow$realm().J();
    }

    /**
     * Combines only the path, the table name and the row's J() value, all of which equals also
     * requires to match, so equal proxies always hash alike; P() and the version are left out.
     */
    @Override
    public int hashCode() {
        // Reads the same proxyState as the accessors, but without calling checkIfValid.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().c().p();
        long rowIndex = proxyState.getRow$realm().J();

        // Example with a null path, a null table name and a J() of 5: 17 becomes 527, then 16337,
        // then 31 * 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low halves of the long are folded together before the int cast; for
        // 4294967297 that gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Describes the proxy field by field in schema order, reading each value live from the row.
     */
    @Override
    public String toString() {
        // An invalid proxy returns the fixed text Invalid object before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example start for id p1, a null firmId and version 3: PersonRm =
        // proxy[{id:p1},{firmId:null},...,{version:3},...
        StringBuilder stringBuilder = new StringBuilder("PersonRm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firmId:");
        stringBuilder.append(realmGet$firmId() != null ? realmGet$firmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personId:");
        stringBuilder.append(realmGet$personId() != null ? realmGet$personId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        // Int columns are appended directly, with no null test.
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteCode:");
        stringBuilder.append(realmGet$deleteCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumberList:");
        // Lists appear only as sizes, for example RealmList<PhoneNumberRm>[2]; calling the getter
        // here also fills phoneNumberListCache.
        stringBuilder.append("RealmList<PhoneNumberRm>[").append(realmGet$phoneNumberList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webAddressList:");
        stringBuilder.append("RealmList<WebAddressRm>[").append(realmGet$webAddressList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emails:");
        stringBuilder.append("RealmList<WebAddressRm>[").append(realmGet$emails().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salutation:");
        stringBuilder.append(realmGet$salutation() != null ? realmGet$salutation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstNames:");
        stringBuilder.append(realmGet$firstNames() != null ? realmGet$firstNames() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dear:");
        stringBuilder.append(realmGet$dear() != null ? realmGet$dear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfBirth:");
        stringBuilder.append(realmGet$dateOfBirth() != null ? realmGet$dateOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeOfBirth:");
        stringBuilder.append(realmGet$placeOfBirth() != null ? realmGet$placeOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{placeOfDeath:");
        stringBuilder.append(realmGet$placeOfDeath() != null ? realmGet$placeOfDeath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryOfBirth:");
        stringBuilder.append(realmGet$countryOfBirth() != null ? realmGet$countryOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfDeath:");
        stringBuilder.append(realmGet$dateOfDeath() != null ? realmGet$dateOfDeath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumbersText:");
        stringBuilder.append(realmGet$phoneNumbersText() != null ? realmGet$phoneNumbersText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationality:");
        stringBuilder.append(realmGet$nationality() != null ? realmGet$nationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passportNumber:");
        stringBuilder.append(realmGet$passportNumber() != null ? realmGet$passportNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passportName:");
        stringBuilder.append(realmGet$passportName() != null ? realmGet$passportName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maidenName:");
        stringBuilder.append(realmGet$maidenName() != null ? realmGet$maidenName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{web:");
        // The link prints as the type name or null, never its contents, and realmGet$web does its
        // realm lookup on each call.
        stringBuilder.append(realmGet$web() != null ? "WebAddressRm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom1:");
        stringBuilder.append(realmGet$custom1() != null ? realmGet$custom1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom2:");
        stringBuilder.append(realmGet$custom2() != null ? realmGet$custom2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom3:");
        stringBuilder.append(realmGet$custom3() != null ? realmGet$custom3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom4:");
        stringBuilder.append(realmGet$custom4() != null ? realmGet$custom4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom5:");
        stringBuilder.append(realmGet$custom5() != null ? realmGet$custom5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom6:");
        stringBuilder.append(realmGet$custom6() != null ? realmGet$custom6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom7:");
        stringBuilder.append(realmGet$custom7() != null ? realmGet$custom7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom8:");
        stringBuilder.append(realmGet$custom8() != null ? realmGet$custom8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom9:");
        stringBuilder.append(realmGet$custom9() != null ? realmGet$custom9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom10:");
        stringBuilder.append(realmGet$custom10() != null ? realmGet$custom10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom11:");
        stringBuilder.append(realmGet$custom11() != null ? realmGet$custom11() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom12:");
        stringBuilder.append(realmGet$custom12() != null ? realmGet$custom12() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom13:");
        stringBuilder.append(realmGet$custom13() != null ? realmGet$custom13() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoFileName:");
        stringBuilder.append(realmGet$photoFileName() != null ? realmGet$photoFileName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maritalStatus:");
        stringBuilder.append(realmGet$maritalStatus() != null ? realmGet$maritalStatus() : "null");
        stringBuilder.append("}");
        // The closing bracket follows maritalStatus with no comma, matching the opening proxy[.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
