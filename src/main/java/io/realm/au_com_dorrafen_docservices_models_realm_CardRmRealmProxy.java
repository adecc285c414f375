/*
 * Maps CardRm onto a Realm table of 47 columns and moves card data between plain Java objects and
 * that table. copyOrUpdate() chooses one of three outcomes: it returns a live proxy as is,
 * overwrites the row found by cardId through update(), or builds a new row through copy().
 * insert(), insertList() and insertOrUpdate() instead write rows through static native Table calls
 * and give back row indices. Every path passes one cache, from source object to proxy or row
 * index, through all nested child calls. Each proxy reads and writes its own row through
 * proxyState and the CardRmColumnInfo keys, which b() copies from the thread's object context.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AddressRm;
import au.com.dorrafen.docservices.models.realm.AlternativeAddressSettingsRm;
import au.com.dorrafen.docservices.models.realm.BankAccountRm;
import au.com.dorrafen.docservices.models.realm.CardDocumentRm;
import au.com.dorrafen.docservices.models.realm.CardRm;
import au.com.dorrafen.docservices.models.realm.PersonRm;
import au.com.dorrafen.docservices.models.realm.PhoneNumberRm;
import au.com.dorrafen.docservices.models.realm.TrusteeRm;
import au.com.dorrafen.docservices.models.realm.WebAddressRm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link CardRm}: schema description, copy and insert helpers and managed field accessors.
 */
public class au_com_dorrafen_docservices_models_realm_CardRmRealmProxy extends CardRm implements RealmObjectProxy, CardRmRealmProxyInterface {

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo() to every caller; it describes the 47
     * columns added in createExpectedObjectSchemaInfo().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, assigned only by b() from the object context.
     */
    private CardRmColumnInfo columnInfo;
    /**
     * Null until b() runs, and never replaced afterwards because b() returns early once it is set.
     * Every getter and setter dereferences it without a check, and so do equals() and hashCode(),
     * so all of them need a proxy whose b() has already run.
     */
    private ProxyState<CardRm> proxyState;
    /**
     * List wrappers created lazily by the list getters and reused afterwards, one per list field
     * and proxy instance.
     */
    private RealmList<PhoneNumberRm> phoneNumberListCache;
    private RealmList<WebAddressRm> webAddressListCache;
    private RealmList<AddressRm> originalAddressListCache;
    private RealmList<PersonRm> personListCache;
    private RealmList<AddressRm> alternativeAddressListCache;
    private RealmList<TrusteeRm> trusteeListCache;
    /**
     * documents and documentShortcuts keep separate cache fields although both hold
     * CardDocumentRm, because each getter wraps its own list column; the wrapper returned for one
     * field is never handed out for the other.
     */
    private RealmList<CardDocumentRm> documentsCache;
    private RealmList<CardDocumentRm> documentShortcutsCache;

    /**
     * Within this file the constructor is only invoked from copyOrUpdate() and newProxyInstance(), both of which fill the
     * object context before calling it.
     */
    au_com_dorrafen_docservices_models_realm_CardRmRealmProxy() {
        // proxyState has already been injected by the CardRm constructor
        proxyState.p();
    }

    /**
     * Copies an unmanaged object into the Realm as a new row.
     */
    public static CardRm copy(Realm realm, CardRmColumnInfo columnInfo, CardRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Entry point for creating a brand-new row from an unmanaged card. If the same source
        // object was already copied in this pass, its copy is returned, so one source object
        // always yields exactly one row. The cache is shared with every nested copy made below, so
        // the rule holds across the whole object graph, not just this card.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A hit returns before the table is fetched or a builder is made, so a second copy() of
        // the same source creates no row at all and returns the proxy made the first time.
        if (cachedRealmObject != null) {
            return (CardRm) cachedRealmObject;
        }
        // The Table is fetched from the Realm by model class, while the column keys arrive from
        // the caller as columnInfo. Both must describe the same CardRm schema for the keys to fit
        // this table.
        Table table = realm.U0(CardRm.class);
        // The import flags go into the builder and are also forwarded unchanged to every nested
        // copyOrUpdate() call below, so the whole object graph of this card is written under one
        // set of flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // cardId is set together with the other scalars, so the new row carries its primary key
        // from the moment it is built. The order of these scalar calls does not follow the schema
        // order; each call names its column key.
        builder.D(columnInfo.cardIdIndex, newObject.realmGet$cardId());
        builder.D(columnInfo.idIndex, newObject.realmGet$id());
        builder.D(columnInfo.firmIdIndex, newObject.realmGet$firmId());
        builder.D(columnInfo.descriptionIndex, newObject.realmGet$description());
        // The builder call is chosen by Java type: builder.D for every String, builder.a for the
        // four booleans, builder.l for the long version and builder.k for the int deleteCode.
        // update() uses the same mapping, so a new scalar column needs the matching call in both
        // methods as well as in the insert methods.
        builder.a(columnInfo.isSupplierIndex, newObject.realmGet$isSupplier());
        builder.D(columnInfo.typeIndex, newObject.realmGet$type());
        builder.D(columnInfo.fullNameIndex, newObject.realmGet$fullName());
        builder.l(columnInfo.versionIndex, newObject.realmGet$version());
        builder.D(columnInfo.titleIndex, newObject.realmGet$title());
        builder.D(columnInfo.shortNameIndex, newObject.realmGet$shortName());
        builder.D(columnInfo.cardTypeIndex, newObject.realmGet$cardType());
        builder.D(columnInfo.userTitleIndex, newObject.realmGet$userTitle());
        // useDefaultTitle, useFriendlyDear and useDefaultDear go to builder.a like isSupplier.
        // Their getters return primitives, so false is passed as a value rather than left out.
        builder.a(columnInfo.useDefaultTitleIndex, newObject.realmGet$useDefaultTitle());
        builder.a(columnInfo.useFriendlyDearIndex, newObject.realmGet$useFriendlyDear());
        builder.D(columnInfo.userDearIndex, newObject.realmGet$userDear());
        builder.a(columnInfo.useDefaultDearIndex, newObject.realmGet$useDefaultDear());
        builder.D(columnInfo.commentsIndex, newObject.realmGet$comments());
        builder.D(columnInfo.bankAccountNameIndex, newObject.realmGet$bankAccountName());
        builder.D(columnInfo.bankAccountBsbIndex, newObject.realmGet$bankAccountBsb());
        builder.D(columnInfo.bankAccountNumberIndex, newObject.realmGet$bankAccountNumber());
        builder.D(columnInfo.businessTypeIndex, newObject.realmGet$businessType());
        builder.D(columnInfo.abnIndex, newObject.realmGet$abn());
        builder.D(columnInfo.crnIndex, newObject.realmGet$crn());
        builder.D(columnInfo.tradingNameTrustNameIndex, newObject.realmGet$tradingNameTrustName());
        builder.D(columnInfo.companyOwnerNameIndex, newObject.realmGet$companyOwnerName());
        builder.D(columnInfo.tradingNameOrTrustNameIndex, newObject.realmGet$tradingNameOrTrustName());
        builder.D(columnInfo.companyOrOwnerNameIndex, newObject.realmGet$companyOrOwnerName());
        builder.D(columnInfo.asicKeyIndex, newObject.realmGet$asicKey());
        builder.D(columnInfo.acnIndex, newObject.realmGet$acn());
        builder.D(columnInfo.acnArbnEtcIndex, newObject.realmGet$acnArbnEtc());
        builder.D(columnInfo.companyTitleIndex, newObject.realmGet$companyTitle());
        builder.D(columnInfo.tradingTitleIndex, newObject.realmGet$tradingTitle());
        builder.D(columnInfo.trustStatusIndex, newObject.realmGet$trustStatus());
        builder.D(columnInfo.dateOfTrustIndex, newObject.realmGet$dateOfTrust());
        // deleteCode is the only int property and the only one passed to builder.k. version is
        // also an INTEGER column but goes through builder.l, because its getter returns long.
        builder.k(columnInfo.deleteCodeIndex, newObject.realmGet$deleteCode());
        // photoFileName is the last scalar. builder.G() follows in the next statement, and its
        // result is the Row that newProxyInstance() receives, so the row exists before any list or
        // link is attached.
        builder.D(columnInfo.photoFileNameIndex, newObject.realmGet$photoFileName());
        // Only scalar columns go to the builder; the row built from them is handed to newProxyInstance() to get
        // its proxy. Links and lists are attached afterwards through that proxy, because their
        // targets may themselves still need copying and need this card's proxy in the cache first.
        au_com_dorrafen_docservices_models_realm_CardRmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.G());
        // The new proxy is cached before any child is copied. A child whose own fields point back
        // at this card finds the card here instead of copying it a second time, which is what
        // keeps cycles between cards and their children from recursing without end. Moving this
        // below the list loops would break that.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as it is, while an empty source list still
        // clears it. Each item is either a proxy already made in this pass or copied in now with
        // the same update flag and import flags.
        RealmList<PhoneNumberRm> phoneNumberListList = newObject.realmGet$phoneNumberList();
        if (phoneNumberListList != null) {
            // Calling realmGet$phoneNumberList() on the fresh proxy creates the managed wrapper
            // and stores it in phoneNumberListCache. Later reads of this field through the
            // returned proxy get this same list object.
            RealmList<PhoneNumberRm> phoneNumberListRealmList = realmObjectCopy.realmGet$phoneNumberList();
            // Clearing first makes the managed list end up holding exactly the source items, in
            // the source order, whatever it held before.
            phoneNumberListRealmList.clear();
            // The loop reads by index from 0 to size() - 1. With an empty source the body never
            // runs, and the managed list stays empty after clear().
            for (int i = 0; i < phoneNumberListList.size(); i++) {
                PhoneNumberRm phoneNumberListItem = phoneNumberListList.get(i);
                // An item that occurs twice in the list, or in another list of this pass, is found
                // in the cache on its second occurrence, so both positions point at the same row.
                PhoneNumberRm cachephoneNumberList = (PhoneNumberRm) cache.get(phoneNumberListItem);
                if (cachephoneNumberList != null) {
                    phoneNumberListRealmList.add(cachephoneNumberList);
                } else {
                    // On a miss the child goes to its own class's copyOrUpdate() with this call's
                    // update flag, cache and import flags. realm.L().c(PhoneNumberRm.class)
                    // supplies that class's column keys, cast to its own column info type; a cast
                    // to the wrong type would fail here.
                    phoneNumberListRealmList.add(PhoneNumberRmRealmProxy.copyOrUpdate(realm, (PhoneNumberRmRealmProxy.PhoneNumberRmColumnInfo) realm.L().c(PhoneNumberRm.class), phoneNumberListItem, update, cache, flags));
                }
            }
        }

        // webAddressList is handled before the single webAddress link further down. A WebAddressRm
        // used in both places is therefore copied here first, and the link below looks it up in
        // the same cache.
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
                    webAddressListRealmList.add(WebAddressRmRealmProxy.copyOrUpdate(realm, (WebAddressRmRealmProxy.WebAddressRmColumnInfo) realm.L().c(WebAddressRm.class), webAddressListItem, update, cache, flags));
                }
            }
        }

        // Example: source lists [A, B] here and [B, C] in alternativeAddressList. A and B are
        // copied in this loop; the later loop finds B in the cache and copies only C, so three
        // AddressRm copies serve two lists of two items each.
        RealmList<AddressRm> originalAddressListList = newObject.realmGet$originalAddressList();
        if (originalAddressListList != null) {
            RealmList<AddressRm> originalAddressListRealmList = realmObjectCopy.realmGet$originalAddressList();
            originalAddressListRealmList.clear();
            for (int i = 0; i < originalAddressListList.size(); i++) {
                AddressRm originalAddressListItem = originalAddressListList.get(i);
                AddressRm cacheoriginalAddressList = (AddressRm) cache.get(originalAddressListItem);
                if (cacheoriginalAddressList != null) {
                    originalAddressListRealmList.add(cacheoriginalAddressList);
                } else {
                    originalAddressListRealmList.add(AddressRmRealmProxy.copyOrUpdate(realm, (AddressRmRealmProxy.AddressRmColumnInfo) realm.L().c(AddressRm.class), originalAddressListItem, update, cache, flags));
                }
            }
        }

        // Single links differ from lists on null: a null source link is written as null explicitly
        // instead of the column being left alone.
        AlternativeAddressSettingsRm alternativeAddressSettingsObj = newObject.realmGet$alternativeAddressSettings();
        if (alternativeAddressSettingsObj == null) {
            realmObjectCopy.realmSet$alternativeAddressSettings(null);
        } else {
            // A hit means this settings object was already copied earlier in the same pass, for
            // example as the child of another card in the same graph, and the link reuses that
            // proxy instead of creating a second row.
            AlternativeAddressSettingsRm cachealternativeAddressSettings = (AlternativeAddressSettingsRm) cache.get(alternativeAddressSettingsObj);
            if (cachealternativeAddressSettings != null) {
                realmObjectCopy.realmSet$alternativeAddressSettings(cachealternativeAddressSettings);
            } else {
                // The child is copied with this call's update flag and its own column info. The
                // proxy that comes back becomes the link target through
                // realmSet$alternativeAddressSettings() on the new card's proxy.
                realmObjectCopy.realmSet$alternativeAddressSettings(AlternativeAddressSettingsRmRealmProxy.copyOrUpdate(realm,
                        (AlternativeAddressSettingsRmRealmProxy.AlternativeAddressSettingsRmColumnInfo) realm.L().c(AlternativeAddressSettingsRm.class), alternativeAddressSettingsObj, update, cache, flags));
            }
        }

        // Same pattern as the phone number list: null leaves the list alone, anything else clears
        // it and refills it in source order.
        RealmList<PersonRm> personListList = newObject.realmGet$personList();
        if (personListList != null) {
            RealmList<PersonRm> personListRealmList = realmObjectCopy.realmGet$personList();
            personListRealmList.clear();
            for (int i = 0; i < personListList.size(); i++) {
                PersonRm personListItem = personListList.get(i);
                PersonRm cachepersonList = (PersonRm) cache.get(personListItem);
                if (cachepersonList != null) {
                    personListRealmList.add(cachepersonList);
                } else {
                    personListRealmList.add(PersonRmRealmProxy.copyOrUpdate(realm, (PersonRmRealmProxy.PersonRmColumnInfo) realm.L().c(PersonRm.class), personListItem, update, cache, flags));
                }
            }
        }

        // alternativeAddressList and originalAddressList both hold AddressRm and share one cache,
        // so an address present in both lists is copied once and both lists link the same row.
        RealmList<AddressRm> alternativeAddressListList = newObject.realmGet$alternativeAddressList();
        if (alternativeAddressListList != null) {
            RealmList<AddressRm> alternativeAddressListRealmList = realmObjectCopy.realmGet$alternativeAddressList();
            alternativeAddressListRealmList.clear();
            for (int i = 0; i < alternativeAddressListList.size(); i++) {
                AddressRm alternativeAddressListItem = alternativeAddressListList.get(i);
                AddressRm cachealternativeAddressList = (AddressRm) cache.get(alternativeAddressListItem);
                if (cachealternativeAddressList != null) {
                    alternativeAddressListRealmList.add(cachealternativeAddressList);
                } else {
                    alternativeAddressListRealmList.add(AddressRmRealmProxy.copyOrUpdate(realm, (AddressRmRealmProxy.AddressRmColumnInfo) realm.L().c(AddressRm.class), alternativeAddressListItem, update, cache, flags));
                }
            }
        }

        // A null webAddress is written as null. webAddress and webAddressList share the cache, so
        // the same WebAddressRm used in both places becomes one row.
        WebAddressRm webAddressObj = newObject.realmGet$webAddress();
        if (webAddressObj == null) {
            realmObjectCopy.realmSet$webAddress(null);
        } else {
            WebAddressRm cachewebAddress = (WebAddressRm) cache.get(webAddressObj);
            if (cachewebAddress != null) {
                realmObjectCopy.realmSet$webAddress(cachewebAddress);
            } else {
                realmObjectCopy.realmSet$webAddress(WebAddressRmRealmProxy.copyOrUpdate(realm, (WebAddressRmRealmProxy.WebAddressRmColumnInfo) realm.L().c(WebAddressRm.class), webAddressObj, update, cache, flags));
            }
        }

        // Same null handling as the other single links: null clears the link, a cached object is
        // linked directly, anything else is copied first.
        BankAccountRm bankAccountObj = newObject.realmGet$bankAccount();
        if (bankAccountObj == null) {
            realmObjectCopy.realmSet$bankAccount(null);
        } else {
            BankAccountRm cachebankAccount = (BankAccountRm) cache.get(bankAccountObj);
            if (cachebankAccount != null) {
                realmObjectCopy.realmSet$bankAccount(cachebankAccount);
            } else {
                realmObjectCopy.realmSet$bankAccount(BankAccountRmRealmProxy.copyOrUpdate(realm, (BankAccountRmRealmProxy.BankAccountRmColumnInfo) realm.L().c(BankAccountRm.class), bankAccountObj, update, cache, flags));
            }
        }

        RealmList<TrusteeRm> trusteeListList = newObject.realmGet$trusteeList();
        // Trustees are handled after bankAccount. Among these blocks the order matters only
        // through the cache: an object reached in an earlier block is reused by every later block
        // instead of being copied again.
        if (trusteeListList != null) {
            RealmList<TrusteeRm> trusteeListRealmList = realmObjectCopy.realmGet$trusteeList();
            trusteeListRealmList.clear();
            for (int i = 0; i < trusteeListList.size(); i++) {
                TrusteeRm trusteeListItem = trusteeListList.get(i);
                TrusteeRm cachetrusteeList = (TrusteeRm) cache.get(trusteeListItem);
                if (cachetrusteeList != null) {
                    trusteeListRealmList.add(cachetrusteeList);
                } else {
                    trusteeListRealmList.add(TrusteeRmRealmProxy.copyOrUpdate(realm, (TrusteeRmRealmProxy.TrusteeRmColumnInfo) realm.L().c(TrusteeRm.class), trusteeListItem, update, cache, flags));
                }
            }
        }

        // documents and documentShortcuts both hold CardDocumentRm; a document present in both
        // lists is copied once and the cache gives the second list the same row.
        RealmList<CardDocumentRm> documentsList = newObject.realmGet$documents();
        if (documentsList != null) {
            RealmList<CardDocumentRm> documentsRealmList = realmObjectCopy.realmGet$documents();
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                CardDocumentRm documentsItem = documentsList.get(i);
                CardDocumentRm cachedocuments = (CardDocumentRm) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsRealmList.add(cachedocuments);
                } else {
                    documentsRealmList.add(CardDocumentRmRealmProxy.copyOrUpdate(realm, (CardDocumentRmRealmProxy.CardDocumentRmColumnInfo) realm.L().c(CardDocumentRm.class), documentsItem, update, cache, flags));
                }
            }
        }

        RealmList<CardDocumentRm> documentShortcutsList = newObject.realmGet$documentShortcuts();
        // The two document lists come last, after every other list and link. A CardDocumentRm
        // already reached through an earlier child may therefore be in the cache by the time these
        // loops reach it.
        if (documentShortcutsList != null) {
            RealmList<CardDocumentRm> documentShortcutsRealmList = realmObjectCopy.realmGet$documentShortcuts();
            documentShortcutsRealmList.clear();
            for (int i = 0; i < documentShortcutsList.size(); i++) {
                CardDocumentRm documentShortcutsItem = documentShortcutsList.get(i);
                CardDocumentRm cachedocumentShortcuts = (CardDocumentRm) cache.get(documentShortcutsItem);
                if (cachedocumentShortcuts != null) {
                    documentShortcutsRealmList.add(cachedocumentShortcuts);
                } else {
                    documentShortcutsRealmList.add(CardDocumentRmRealmProxy.copyOrUpdate(realm, (CardDocumentRmRealmProxy.CardDocumentRmColumnInfo) realm.L().c(CardDocumentRm.class), documentShortcutsItem, update, cache, flags));
                }
            }
        }
        // The returned proxy is the managed copy; the caller's unmanaged object is left unchanged.
        return realmObjectCopy;
    }

    /**
     * Returns the object itself when it already belongs to this Realm; otherwise copies it in, or, when
     * {@code update} is set and a row with the same cardId exists, updates that row.
     */
    public static CardRm copyOrUpdate(Realm realm, CardRmColumnInfo columnInfo, CardRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already bound to a Realm is only reused when it is a live proxy. Frozen
        // proxies skip this block entirely and are copied as if they were unmanaged, so freezing
        // an object and passing it back in always produces a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // The instanceof test above permits this cast. a() returns the object's ProxyState,
            // and its f() is the BaseRealm the object belongs to, or null.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            // A proxy whose f() is null skips both tests below and falls through to the cache
            // lookup and the copy or update path, like an unmanaged object.
            if (cachedProxy.a().f() != null) {
                BaseRealm otherRealm = cachedProxy.a().f();
                // The b fields of the two Realms are compared before anything is written. A
                // mismatch throws at once, with the message about Realm instances in other
                // threads, and no row or cache entry is touched.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from the same Realm file is returned unchanged. Neither the update flag
                // nor the import flags have any effect on it. A proxy from a different file falls
                // through and is copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check but only used on the update path below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to proxies already produced in this copy pass. A card
        // reached twice, for example from two different lists of another object, yields one row
        // and one proxy instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CardRm) cachedRealmObject;
        }

        // Stays null unless a row with this cardId is found. update() is reached only while
        // canUpdate is still true, and that happens only after this variable has been assigned, so
        // update() never receives null here.
        au_com_dorrafen_docservices_models_realm_CardRmRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and is cleared when no row has the same cardId. An
        // update request for a key that is not stored therefore becomes a plain insert through
        // copy().
        boolean canUpdate = update;
        // With update false this whole block is skipped and the card goes straight to copy(), even
        // if a row with the same cardId already exists.
        if (canUpdate) {
            // The table and key column are only looked up when updating; a plain copy never
            // searches by cardId.
            Table table = realm.U0(CardRm.class);
            // The key column comes from the columnInfo argument. It is the same cardIdIndex that
            // insert(), insertList() and insertOrUpdate() take from the Realm's schema.
            long pkColumnIndex = columnInfo.cardIdIndex;
            String value = object.realmGet$cardId();
            long rowIndex;
            // A null cardId is looked up as a null key rather than skipped, so it matches the
            // first row whose key is null.
            if (value == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            // -1 is the not-found result of both lookups. Any other value is the row index of the
            // card that update() will overwrite.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The thread-local object context must hold the realm, row and column info while
                // the constructor runs, because b() copies all of them out of it when the proxy
                // initialises. The finally block clears the context even if construction throws,
                // so a proxy created later on this thread never picks up this card's row.
                try {
                    // The row handed over is table.s(rowIndex) for the index just found. The false
                    // and the empty list are the same values newProxyInstance() passes for a new
                    // proxy.
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new au_com_dorrafen_docservices_models_realm_CardRmRealmProxy();
                    // The proxy is cached before update() runs. A child object that links back to this
                    // card then resolves to this proxy instead of starting a second update of the
                    // same row. If this were moved after update(), a cycle between a card and its
                    // children could update the card again from inside its own update.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Both branches return a managed CardRm: update() overwrites the found row, copy() creates a new
        // one. The caller's update flag is still passed to copy(), so nested objects can be matched
        // by their own keys even when this card itself is new.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds this class's column keys from the schema of an open Realm; the schema must contain a
     * CardRm entry for the CardRmColumnInfo constructor.
     */
    public static CardRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new CardRmColumnInfo on every call; nothing in this method keeps or reuses the
        // result.
        return new CardRmColumnInfo(schemaInfo);
    }

    /**
     * Called only from the static initialiser of expectedObjectSchemaInfo, so within this file it
     * runs once per class load.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 47 is the number of properties added below. It must match the super(47) in the CardRmColumnInfo
        // constructor and its 47 key fields; adding or removing a column means changing all three
        // places, together with the copy, insert and update methods.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CardRm", false, 47, 0);
        // cardId is the only property with the first flag set, and the rest of the class treats it
        // as the primary key: the lookups in copyOrUpdate(), insert(), insertList() and insertOrUpdate() go through cardIdIndex, and its
        // setter refuses changes.
        builder.b("", "cardId", RealmFieldType.STRING, true, false, false);
        // id is an ordinary string column with all three flags clear, separate from the cardId
        // key; the insert methods write it like any other string and never use it to find a row.
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "firmId", RealmFieldType.STRING, false, false, false);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        // The last flag is set only on boolean and integer properties. Those back Java primitives,
        // while every string property leaves it clear and accepts null, as the setters' null
        // branches rely on.
        builder.b("", "isSupplier", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "fullName", RealmFieldType.STRING, false, false, false);
        // version and deleteCode are the two INTEGER properties. Both are read back from the row
        // as a long, but realmGet$deleteCode() narrows to int while realmGet$version() keeps the
        // full long.
        builder.b("", "version", RealmFieldType.INTEGER, false, false, true);
        // Lists and single links name their target table. originalAddressList and
        // alternativeAddressList both target AddressRm, and documents and documentShortcuts both
        // target CardDocumentRm, which is why those pairs share copy and insert code.
        builder.a("", "phoneNumberList", RealmFieldType.LIST, "PhoneNumberRm");
        builder.a("", "webAddressList", RealmFieldType.LIST, "WebAddressRm");
        builder.a("", "originalAddressList", RealmFieldType.LIST, "AddressRm");
        // alternativeAddressSettings, webAddress and bankAccount are the three OBJECT links; the
        // other eight link properties are LISTs. Only the LISTs get cache fields in the proxy, and
        // only the OBJECT getters can return null.
        builder.a("", "alternativeAddressSettings", RealmFieldType.OBJECT, "AlternativeAddressSettingsRm");
        builder.a("", "personList", RealmFieldType.LIST, "PersonRm");
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.b("", "cardType", RealmFieldType.STRING, false, false, false);
        builder.a("", "alternativeAddressList", RealmFieldType.LIST, "AddressRm");
        builder.a("", "webAddress", RealmFieldType.OBJECT, "WebAddressRm");
        builder.b("", "userTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "useDefaultTitle", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "useFriendlyDear", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "userDear", RealmFieldType.STRING, false, false, false);
        builder.b("", "useDefaultDear", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "comments", RealmFieldType.STRING, false, false, false);
        builder.a("", "bankAccount", RealmFieldType.OBJECT, "BankAccountRm");
        builder.b("", "bankAccountName", RealmFieldType.STRING, false, false, false);
        builder.b("", "bankAccountBsb", RealmFieldType.STRING, false, false, false);
        builder.b("", "bankAccountNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "businessType", RealmFieldType.STRING, false, false, false);
        builder.b("", "abn", RealmFieldType.STRING, false, false, false);
        builder.b("", "crn", RealmFieldType.STRING, false, false, false);
        builder.b("", "tradingNameTrustName", RealmFieldType.STRING, false, false, false);
        builder.b("", "companyOwnerName", RealmFieldType.STRING, false, false, false);
        builder.b("", "tradingNameOrTrustName", RealmFieldType.STRING, false, false, false);
        builder.b("", "companyOrOwnerName", RealmFieldType.STRING, false, false, false);
        builder.b("", "asicKey", RealmFieldType.STRING, false, false, false);
        builder.b("", "acn", RealmFieldType.STRING, false, false, false);
        builder.b("", "acnArbnEtc", RealmFieldType.STRING, false, false, false);
        builder.b("", "companyTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "tradingTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "trustStatus", RealmFieldType.STRING, false, false, false);
        builder.b("", "dateOfTrust", RealmFieldType.STRING, false, false, false);
        builder.a("", "trusteeList", RealmFieldType.LIST, "TrusteeRm");
        builder.b("", "deleteCode", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "documents", RealmFieldType.LIST, "CardDocumentRm");
        builder.a("", "documentShortcuts", RealmFieldType.LIST, "CardDocumentRm");
        builder.b("", "photoFileName", RealmFieldType.STRING, false, false, false);
        // c() on the builder gives the OsObjectSchemaInfo held in expectedObjectSchemaInfo. Of the
        // 47 properties added above, 11 are links and 36 are scalars: 30 strings, 4 booleans and 2
        // integers.
        return builder.c();
    }

    /**
     * Returns the one shared instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Inserts the object's fields into its row; null strings and links are left untouched.
     */
    public static long insert(Realm realm, CardRm object, Map<RealmModel, Long> cache) {
        // Insert for one object. A live proxy of the same Realm file already has a row, so its row
        // index is returned and nothing is written or cached. Proxies from another file and frozen
        // proxies are inserted as if unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                // g().J() gives the proxy's row index, the same value equals() and hashCode()
                // compare and the value list writes elsewhere in this class use for a linked
                // object.
                return proxy.a().g().J();
            }
        }
        // The table and column keys are resolved on every call; insertList() fetches them once outside its
        // loop instead.
        Table table = realm.U0(CardRm.class);
        // The native pointer is taken once and passed to every static Table call in this method.
        // Each of those calls addresses a cell by pointer, column key and row index.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema through L().c(), whereas copy() and
        // copyOrUpdate() take columnInfo from their caller. The cast requires CardRm's entry to be
        // a CardRmColumnInfo.
        CardRmColumnInfo columnInfo = (CardRmColumnInfo) realm.L().c(CardRm.class);
        long pkColumnIndex = columnInfo.cardIdIndex;
        // The key is read once and used both for the lookup and, when nothing matches, as the key
        // of the newly created row.
        String primaryKeyValue = object.realmGet$cardId();
        long rowIndex;
        // Row lookup by primary key: a null cardId is searched as a null key, any other value as a
        // string. Finding neither gives -1.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates a new row that already carries this cardId, so none of the writes
        // below touch the primary key column.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row with this cardId already exists. Unlike insertOrUpdate(), which goes straight to
            // overwriting, this path first passes the key to Table.G instead of creating a second
            // row.
            Table.G(primaryKeyValue);
        }
        // The row index is cached before the lists and links are written, so children that refer
        // back to this card reuse this row instead of inserting the card again.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written as null, so the column keeps whatever the
        // row already holds. insertOrUpdate() is the variant that clears a column on null.
        String realmGet$id = object.realmGet$id();
        // Example: on a found row whose id is x, an object with id null leaves x in place, while
        // an object with id y replaces x with y.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$firmId = object.realmGet$firmId();
        if (realmGet$firmId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmIdIndex, rowIndex, realmGet$firmId, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        // Booleans and numbers back Java primitives, so they are always written; there is no null
        // case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSupplierIndex, rowIndex, object.realmGet$isSupplier(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$fullName = object.realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
        }
        // version is a primitive long and is written in full, with no narrowing on the way in or
        // out.
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);

        // Items are appended and the list is never cleared first, so whatever the list already
        // holds stays in front of them. Each item is inserted with insert() of its own type unless the
        // cache already has its row, so an item listed twice is inserted once and linked twice.
        RealmList<PhoneNumberRm> realmGet$phoneNumberList = object.realmGet$phoneNumberList();
        if (realmGet$phoneNumberList != null) {
            // Example: a found row whose phone list already holds [A], given a source list [B, C],
            // ends with [A, B, C]. The OsList is built on the Row from table.s(rowIndex), so it
            // addresses this card's list column directly.
            OsList phoneNumberListOsList = new OsList(table.s(rowIndex), columnInfo.phoneNumberListIndex);
            for (PhoneNumberRm phoneNumberListItem : realmGet$phoneNumberList) {
                Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                if (cacheItemIndexphoneNumberList == null) {
                    // On a miss the child goes through its own class's insert() with the same
                    // cache map, and the row index it returns is linked at once. A hit skips that
                    // call entirely.
                    cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insert(realm, phoneNumberListItem, cache);
                }
                phoneNumberListOsList.k(cacheItemIndexphoneNumberList);
            }
        }

        RealmList<WebAddressRm> realmGet$webAddressList = object.realmGet$webAddressList();
        if (realmGet$webAddressList != null) {
            OsList webAddressListOsList = new OsList(table.s(rowIndex), columnInfo.webAddressListIndex);
            for (WebAddressRm webAddressListItem : realmGet$webAddressList) {
                Long cacheItemIndexwebAddressList = cache.get(webAddressListItem);
                if (cacheItemIndexwebAddressList == null) {
                    cacheItemIndexwebAddressList = WebAddressRmRealmProxy.insert(realm, webAddressListItem, cache);
                }
                webAddressListOsList.k(cacheItemIndexwebAddressList);
            }
        }

        RealmList<AddressRm> realmGet$originalAddressList = object.realmGet$originalAddressList();
        if (realmGet$originalAddressList != null) {
            // An address that also sits in alternativeAddressList is inserted here first. The
            // later loop can then take its row index from the cache, if the child's insert()
            // recorded it there.
            OsList originalAddressListOsList = new OsList(table.s(rowIndex), columnInfo.originalAddressListIndex);
            for (AddressRm originalAddressListItem : realmGet$originalAddressList) {
                Long cacheItemIndexoriginalAddressList = cache.get(originalAddressListItem);
                if (cacheItemIndexoriginalAddressList == null) {
                    cacheItemIndexoriginalAddressList = AddressRmRealmProxy.insert(realm, originalAddressListItem, cache);
                }
                originalAddressListOsList.k(cacheItemIndexoriginalAddressList);
            }
        }

        // A null link is skipped, the same as a null string. A non-null one is inserted or reused
        // from the cache and then linked.
        AlternativeAddressSettingsRm alternativeAddressSettingsObj = object.realmGet$alternativeAddressSettings();
        if (alternativeAddressSettingsObj != null) {
            Long cacheAlternativeAddressSettings = cache.get(alternativeAddressSettingsObj);
            if (cacheAlternativeAddressSettings == null) {
                cacheAlternativeAddressSettings = AlternativeAddressSettingsRmRealmProxy.insert(realm, alternativeAddressSettingsObj, cache);
            }
            // The link column receives the child's row index. This write has no branch for
            // clearing a link, because a null object never reaches it.
            Table.nativeSetLink(tableNativePtr, columnInfo.alternativeAddressSettingsIndex, rowIndex, cacheAlternativeAddressSettings, false);
        }

        RealmList<PersonRm> realmGet$personList = object.realmGet$personList();
        if (realmGet$personList != null) {
            OsList personListOsList = new OsList(table.s(rowIndex), columnInfo.personListIndex);
            for (PersonRm personListItem : realmGet$personList) {
                Long cacheItemIndexpersonList = cache.get(personListItem);
                if (cacheItemIndexpersonList == null) {
                    cacheItemIndexpersonList = PersonRmRealmProxy.insert(realm, personListItem, cache);
                }
                personListOsList.k(cacheItemIndexpersonList);
            }
        }

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$shortName = object.realmGet$shortName();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$shortName, false);
        }
        String realmGet$cardType = object.realmGet$cardType();
        if (realmGet$cardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, realmGet$cardType, false);
        }

        RealmList<AddressRm> realmGet$alternativeAddressList = object.realmGet$alternativeAddressList();
        if (realmGet$alternativeAddressList != null) {
            OsList alternativeAddressListOsList = new OsList(table.s(rowIndex), columnInfo.alternativeAddressListIndex);
            for (AddressRm alternativeAddressListItem : realmGet$alternativeAddressList) {
                Long cacheItemIndexalternativeAddressList = cache.get(alternativeAddressListItem);
                if (cacheItemIndexalternativeAddressList == null) {
                    cacheItemIndexalternativeAddressList = AddressRmRealmProxy.insert(realm, alternativeAddressListItem, cache);
                }
                alternativeAddressListOsList.k(cacheItemIndexalternativeAddressList);
            }
        }

        // webAddressList has already been processed above. If the same WebAddressRm sits in both
        // places and its row index is in the cache, this link reuses that row.
        WebAddressRm webAddressObj = object.realmGet$webAddress();
        if (webAddressObj != null) {
            Long cacheWebAddress = cache.get(webAddressObj);
            if (cacheWebAddress == null) {
                cacheWebAddress = WebAddressRmRealmProxy.insert(realm, webAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.webAddressIndex, rowIndex, cacheWebAddress, false);
        }
        String realmGet$userTitle = object.realmGet$userTitle();
        if (realmGet$userTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTitleIndex, rowIndex, realmGet$userTitle, false);
        }
        // The three flags around userDear are written whatever their value, false included, so a
        // found row always ends up with the object's flags.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useDefaultTitleIndex, rowIndex, object.realmGet$useDefaultTitle(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useFriendlyDearIndex, rowIndex, object.realmGet$useFriendlyDear(), false);
        String realmGet$userDear = object.realmGet$userDear();
        if (realmGet$userDear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userDearIndex, rowIndex, realmGet$userDear, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useDefaultDearIndex, rowIndex, object.realmGet$useDefaultDear(), false);
        String realmGet$comments = object.realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        }

        // On a found row a null bankAccount therefore keeps the old link; insertOrUpdate() is the
        // method that nullifies it instead.
        BankAccountRm bankAccountObj = object.realmGet$bankAccount();
        if (bankAccountObj != null) {
            Long cacheBankAccount = cache.get(bankAccountObj);
            if (cacheBankAccount == null) {
                cacheBankAccount = BankAccountRmRealmProxy.insert(realm, bankAccountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bankAccountIndex, rowIndex, cacheBankAccount, false);
        }
        // bankAccountName, bankAccountBsb and bankAccountNumber are plain string columns of the
        // card, separate from the bankAccount link above; writing one never touches the other.
        String realmGet$bankAccountName = object.realmGet$bankAccountName();
        if (realmGet$bankAccountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankAccountNameIndex, rowIndex, realmGet$bankAccountName, false);
        }
        String realmGet$bankAccountBsb = object.realmGet$bankAccountBsb();
        if (realmGet$bankAccountBsb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankAccountBsbIndex, rowIndex, realmGet$bankAccountBsb, false);
        }
        String realmGet$bankAccountNumber = object.realmGet$bankAccountNumber();
        if (realmGet$bankAccountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankAccountNumberIndex, rowIndex, realmGet$bankAccountNumber, false);
        }
        String realmGet$businessType = object.realmGet$businessType();
        if (realmGet$businessType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessTypeIndex, rowIndex, realmGet$businessType, false);
        }
        String realmGet$abn = object.realmGet$abn();
        if (realmGet$abn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abnIndex, rowIndex, realmGet$abn, false);
        }
        String realmGet$crn = object.realmGet$crn();
        if (realmGet$crn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crnIndex, rowIndex, realmGet$crn, false);
        }
        String realmGet$tradingNameTrustName = object.realmGet$tradingNameTrustName();
        if (realmGet$tradingNameTrustName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradingNameTrustNameIndex, rowIndex, realmGet$tradingNameTrustName, false);
        }
        String realmGet$companyOwnerName = object.realmGet$companyOwnerName();
        if (realmGet$companyOwnerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyOwnerNameIndex, rowIndex, realmGet$companyOwnerName, false);
        }
        String realmGet$tradingNameOrTrustName = object.realmGet$tradingNameOrTrustName();
        if (realmGet$tradingNameOrTrustName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradingNameOrTrustNameIndex, rowIndex, realmGet$tradingNameOrTrustName, false);
        }
        String realmGet$companyOrOwnerName = object.realmGet$companyOrOwnerName();
        if (realmGet$companyOrOwnerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyOrOwnerNameIndex, rowIndex, realmGet$companyOrOwnerName, false);
        }
        String realmGet$asicKey = object.realmGet$asicKey();
        if (realmGet$asicKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asicKeyIndex, rowIndex, realmGet$asicKey, false);
        }
        String realmGet$acn = object.realmGet$acn();
        if (realmGet$acn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acnIndex, rowIndex, realmGet$acn, false);
        }
        String realmGet$acnArbnEtc = object.realmGet$acnArbnEtc();
        if (realmGet$acnArbnEtc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acnArbnEtcIndex, rowIndex, realmGet$acnArbnEtc, false);
        }
        String realmGet$companyTitle = object.realmGet$companyTitle();
        if (realmGet$companyTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyTitleIndex, rowIndex, realmGet$companyTitle, false);
        }
        String realmGet$tradingTitle = object.realmGet$tradingTitle();
        if (realmGet$tradingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradingTitleIndex, rowIndex, realmGet$tradingTitle, false);
        }
        String realmGet$trustStatus = object.realmGet$trustStatus();
        if (realmGet$trustStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trustStatusIndex, rowIndex, realmGet$trustStatus, false);
        }
        String realmGet$dateOfTrust = object.realmGet$dateOfTrust();
        if (realmGet$dateOfTrust != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOfTrustIndex, rowIndex, realmGet$dateOfTrust, false);
        }

        RealmList<TrusteeRm> realmGet$trusteeList = object.realmGet$trusteeList();
        if (realmGet$trusteeList != null) {
            OsList trusteeListOsList = new OsList(table.s(rowIndex), columnInfo.trusteeListIndex);
            for (TrusteeRm trusteeListItem : realmGet$trusteeList) {
                Long cacheItemIndextrusteeList = cache.get(trusteeListItem);
                if (cacheItemIndextrusteeList == null) {
                    cacheItemIndextrusteeList = TrusteeRmRealmProxy.insert(realm, trusteeListItem, cache);
                }
                trusteeListOsList.k(cacheItemIndextrusteeList);
            }
        }
        // nativeSetLong receives the int widened to long, so every int, negative ones included, is
        // stored exactly and reads back unchanged through the narrowing getter.
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);

        // documents and documentShortcuts share the cache, so a document present in both lists is
        // inserted once and linked from both.
        RealmList<CardDocumentRm> realmGet$documents = object.realmGet$documents();
        if (realmGet$documents != null) {
            OsList documentsOsList = new OsList(table.s(rowIndex), columnInfo.documentsIndex);
            for (CardDocumentRm documentsItem : realmGet$documents) {
                Long cacheItemIndexdocuments = cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = CardDocumentRmRealmProxy.insert(realm, documentsItem, cache);
                }
                documentsOsList.k(cacheItemIndexdocuments);
            }
        }

        RealmList<CardDocumentRm> realmGet$documentShortcuts = object.realmGet$documentShortcuts();
        if (realmGet$documentShortcuts != null) {
            OsList documentShortcutsOsList = new OsList(table.s(rowIndex), columnInfo.documentShortcutsIndex);
            for (CardDocumentRm documentShortcutsItem : realmGet$documentShortcuts) {
                Long cacheItemIndexdocumentShortcuts = cache.get(documentShortcutsItem);
                if (cacheItemIndexdocumentShortcuts == null) {
                    cacheItemIndexdocumentShortcuts = CardDocumentRmRealmProxy.insert(realm, documentShortcutsItem, cache);
                }
                documentShortcutsOsList.k(cacheItemIndexdocumentShortcuts);
            }
        }
        String realmGet$photoFileName = object.realmGet$photoFileName();
        if (realmGet$photoFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoFileNameIndex, rowIndex, realmGet$photoFileName, false);
        }
        // The returned index is the row holding this card: newly created, or the one found by
        // cardId.
        return rowIndex;
    }

    /**
     * Inserts every object of the iterator that is not cached yet.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insert(). The table, native pointer and column info are fetched once for the
        // whole iterator. The body of the loop repeats insert() field for field, so any change to the
        // column writes has to be made in both places.
        Table table = realm.U0(CardRm.class);
        long tableNativePtr = table.getNativePtr();
        CardRmColumnInfo columnInfo = (CardRmColumnInfo) realm.L().c(CardRm.class);
        long pkColumnIndex = columnInfo.cardIdIndex;
        // An empty iterator runs no turn of this loop, writes nothing and leaves the cache exactly
        // as the caller passed it.
        while (objects.hasNext()) {
            // Every element must be a CardRm; any other model class fails this cast.
            CardRm object = (CardRm) objects.next();
            // Objects already inserted, whether as a child of an earlier element or as an earlier
            // duplicate in the iterator, are skipped entirely, so each object is written at most
            // once per call.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy of this Realm file is recorded with its existing row index and not
                // rewritten; later elements that link to it then find that index in the cache.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            // Example: two distinct uncached elements that both have cardId x. The first finds -1
            // and creates the row; the second finds that row and takes the Table.G path, just as
            // insert() would for it.
            String primaryKeyValue = object.realmGet$cardId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // As in insert(), a cardId that is already stored takes this path instead of creating a
                // second row.
                Table.G(primaryKeyValue);
            }
            // The index is cached before the children are processed, so links back to this card
            // resolve to this row.
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$firmId = object.realmGet$firmId();
            if (realmGet$firmId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firmIdIndex, rowIndex, realmGet$firmId, false);
            }
            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            // isSupplier is written unconditionally, so a found row takes the element's value even
            // when that value is false.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSupplierIndex, rowIndex, object.realmGet$isSupplier(), false);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
            String realmGet$fullName = object.realmGet$fullName();
            if (realmGet$fullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);

            // Lists are appended without clearing, as in insert(), and list items go through insert() of
            // their own type.
            RealmList<PhoneNumberRm> realmGet$phoneNumberList = object.realmGet$phoneNumberList();
            if (realmGet$phoneNumberList != null) {
                // Each element gets its own OsList over its own row; nothing built for one element
                // is reused for the next.
                OsList phoneNumberListOsList = new OsList(table.s(rowIndex), columnInfo.phoneNumberListIndex);
                for (PhoneNumberRm phoneNumberListItem : realmGet$phoneNumberList) {
                    Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                    if (cacheItemIndexphoneNumberList == null) {
                        // Children go through insert() of their own type, one at a time, not
                        // through insertList(), and they receive the same cache map this loop
                        // fills.
                        cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insert(realm, phoneNumberListItem, cache);
                    }
                    phoneNumberListOsList.k(cacheItemIndexphoneNumberList);
                }
            }

            RealmList<WebAddressRm> realmGet$webAddressList = object.realmGet$webAddressList();
            if (realmGet$webAddressList != null) {
                OsList webAddressListOsList = new OsList(table.s(rowIndex), columnInfo.webAddressListIndex);
                for (WebAddressRm webAddressListItem : realmGet$webAddressList) {
                    Long cacheItemIndexwebAddressList = cache.get(webAddressListItem);
                    if (cacheItemIndexwebAddressList == null) {
                        cacheItemIndexwebAddressList = WebAddressRmRealmProxy.insert(realm, webAddressListItem, cache);
                    }
                    webAddressListOsList.k(cacheItemIndexwebAddressList);
                }
            }

            RealmList<AddressRm> realmGet$originalAddressList = object.realmGet$originalAddressList();
            if (realmGet$originalAddressList != null) {
                OsList originalAddressListOsList = new OsList(table.s(rowIndex), columnInfo.originalAddressListIndex);
                for (AddressRm originalAddressListItem : realmGet$originalAddressList) {
                    Long cacheItemIndexoriginalAddressList = cache.get(originalAddressListItem);
                    if (cacheItemIndexoriginalAddressList == null) {
                        cacheItemIndexoriginalAddressList = AddressRmRealmProxy.insert(realm, originalAddressListItem, cache);
                    }
                    originalAddressListOsList.k(cacheItemIndexoriginalAddressList);
                }
            }

            // A null alternativeAddressSettings is skipped, so a found row keeps its old link,
            // exactly as in insert().
            AlternativeAddressSettingsRm alternativeAddressSettingsObj = object.realmGet$alternativeAddressSettings();
            if (alternativeAddressSettingsObj != null) {
                Long cacheAlternativeAddressSettings = cache.get(alternativeAddressSettingsObj);
                if (cacheAlternativeAddressSettings == null) {
                    cacheAlternativeAddressSettings = AlternativeAddressSettingsRmRealmProxy.insert(realm, alternativeAddressSettingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.alternativeAddressSettingsIndex, rowIndex, cacheAlternativeAddressSettings, false);
            }

            RealmList<PersonRm> realmGet$personList = object.realmGet$personList();
            if (realmGet$personList != null) {
                OsList personListOsList = new OsList(table.s(rowIndex), columnInfo.personListIndex);
                for (PersonRm personListItem : realmGet$personList) {
                    Long cacheItemIndexpersonList = cache.get(personListItem);
                    if (cacheItemIndexpersonList == null) {
                        cacheItemIndexpersonList = PersonRmRealmProxy.insert(realm, personListItem, cache);
                    }
                    personListOsList.k(cacheItemIndexpersonList);
                }
            }

            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$shortName = object.realmGet$shortName();
            if (realmGet$shortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$shortName, false);
            }
            String realmGet$cardType = object.realmGet$cardType();
            if (realmGet$cardType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, realmGet$cardType, false);
            }

            RealmList<AddressRm> realmGet$alternativeAddressList = object.realmGet$alternativeAddressList();
            if (realmGet$alternativeAddressList != null) {
                OsList alternativeAddressListOsList = new OsList(table.s(rowIndex), columnInfo.alternativeAddressListIndex);
                for (AddressRm alternativeAddressListItem : realmGet$alternativeAddressList) {
                    Long cacheItemIndexalternativeAddressList = cache.get(alternativeAddressListItem);
                    if (cacheItemIndexalternativeAddressList == null) {
                        cacheItemIndexalternativeAddressList = AddressRmRealmProxy.insert(realm, alternativeAddressListItem, cache);
                    }
                    alternativeAddressListOsList.k(cacheItemIndexalternativeAddressList);
                }
            }

            // As in insert(), the element's webAddressList was processed before this link, so a
            // WebAddressRm shared by both can be found in the cache here.
            WebAddressRm webAddressObj = object.realmGet$webAddress();
            if (webAddressObj != null) {
                Long cacheWebAddress = cache.get(webAddressObj);
                if (cacheWebAddress == null) {
                    cacheWebAddress = WebAddressRmRealmProxy.insert(realm, webAddressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.webAddressIndex, rowIndex, cacheWebAddress, false);
            }
            String realmGet$userTitle = object.realmGet$userTitle();
            if (realmGet$userTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userTitleIndex, rowIndex, realmGet$userTitle, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useDefaultTitleIndex, rowIndex, object.realmGet$useDefaultTitle(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useFriendlyDearIndex, rowIndex, object.realmGet$useFriendlyDear(), false);
            String realmGet$userDear = object.realmGet$userDear();
            if (realmGet$userDear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userDearIndex, rowIndex, realmGet$userDear, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useDefaultDearIndex, rowIndex, object.realmGet$useDefaultDear(), false);
            String realmGet$comments = object.realmGet$comments();
            if (realmGet$comments != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
            }

            BankAccountRm bankAccountObj = object.realmGet$bankAccount();
            if (bankAccountObj != null) {
                Long cacheBankAccount = cache.get(bankAccountObj);
                if (cacheBankAccount == null) {
                    cacheBankAccount = BankAccountRmRealmProxy.insert(realm, bankAccountObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bankAccountIndex, rowIndex, cacheBankAccount, false);
            }
            String realmGet$bankAccountName = object.realmGet$bankAccountName();
            if (realmGet$bankAccountName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankAccountNameIndex, rowIndex, realmGet$bankAccountName, false);
            }
            String realmGet$bankAccountBsb = object.realmGet$bankAccountBsb();
            if (realmGet$bankAccountBsb != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankAccountBsbIndex, rowIndex, realmGet$bankAccountBsb, false);
            }
            String realmGet$bankAccountNumber = object.realmGet$bankAccountNumber();
            if (realmGet$bankAccountNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bankAccountNumberIndex, rowIndex, realmGet$bankAccountNumber, false);
            }
            String realmGet$businessType = object.realmGet$businessType();
            if (realmGet$businessType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.businessTypeIndex, rowIndex, realmGet$businessType, false);
            }
            String realmGet$abn = object.realmGet$abn();
            if (realmGet$abn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.abnIndex, rowIndex, realmGet$abn, false);
            }
            String realmGet$crn = object.realmGet$crn();
            if (realmGet$crn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.crnIndex, rowIndex, realmGet$crn, false);
            }
            String realmGet$tradingNameTrustName = object.realmGet$tradingNameTrustName();
            if (realmGet$tradingNameTrustName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradingNameTrustNameIndex, rowIndex, realmGet$tradingNameTrustName, false);
            }
            String realmGet$companyOwnerName = object.realmGet$companyOwnerName();
            if (realmGet$companyOwnerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyOwnerNameIndex, rowIndex, realmGet$companyOwnerName, false);
            }
            String realmGet$tradingNameOrTrustName = object.realmGet$tradingNameOrTrustName();
            if (realmGet$tradingNameOrTrustName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradingNameOrTrustNameIndex, rowIndex, realmGet$tradingNameOrTrustName, false);
            }
            String realmGet$companyOrOwnerName = object.realmGet$companyOrOwnerName();
            if (realmGet$companyOrOwnerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyOrOwnerNameIndex, rowIndex, realmGet$companyOrOwnerName, false);
            }
            String realmGet$asicKey = object.realmGet$asicKey();
            if (realmGet$asicKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.asicKeyIndex, rowIndex, realmGet$asicKey, false);
            }
            String realmGet$acn = object.realmGet$acn();
            if (realmGet$acn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.acnIndex, rowIndex, realmGet$acn, false);
            }
            String realmGet$acnArbnEtc = object.realmGet$acnArbnEtc();
            if (realmGet$acnArbnEtc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.acnArbnEtcIndex, rowIndex, realmGet$acnArbnEtc, false);
            }
            String realmGet$companyTitle = object.realmGet$companyTitle();
            if (realmGet$companyTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.companyTitleIndex, rowIndex, realmGet$companyTitle, false);
            }
            String realmGet$tradingTitle = object.realmGet$tradingTitle();
            if (realmGet$tradingTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tradingTitleIndex, rowIndex, realmGet$tradingTitle, false);
            }
            String realmGet$trustStatus = object.realmGet$trustStatus();
            if (realmGet$trustStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.trustStatusIndex, rowIndex, realmGet$trustStatus, false);
            }
            String realmGet$dateOfTrust = object.realmGet$dateOfTrust();
            if (realmGet$dateOfTrust != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateOfTrustIndex, rowIndex, realmGet$dateOfTrust, false);
            }

            RealmList<TrusteeRm> realmGet$trusteeList = object.realmGet$trusteeList();
            if (realmGet$trusteeList != null) {
                OsList trusteeListOsList = new OsList(table.s(rowIndex), columnInfo.trusteeListIndex);
                for (TrusteeRm trusteeListItem : realmGet$trusteeList) {
                    Long cacheItemIndextrusteeList = cache.get(trusteeListItem);
                    if (cacheItemIndextrusteeList == null) {
                        cacheItemIndextrusteeList = TrusteeRmRealmProxy.insert(realm, trusteeListItem, cache);
                    }
                    trusteeListOsList.k(cacheItemIndextrusteeList);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);

            RealmList<CardDocumentRm> realmGet$documents = object.realmGet$documents();
            if (realmGet$documents != null) {
                // documents and documentShortcuts of one element go to separate list columns. A
                // document present in both is looked up in the cache again for the second list.
                OsList documentsOsList = new OsList(table.s(rowIndex), columnInfo.documentsIndex);
                for (CardDocumentRm documentsItem : realmGet$documents) {
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = CardDocumentRmRealmProxy.insert(realm, documentsItem, cache);
                    }
                    documentsOsList.k(cacheItemIndexdocuments);
                }
            }

            RealmList<CardDocumentRm> realmGet$documentShortcuts = object.realmGet$documentShortcuts();
            if (realmGet$documentShortcuts != null) {
                OsList documentShortcutsOsList = new OsList(table.s(rowIndex), columnInfo.documentShortcutsIndex);
                for (CardDocumentRm documentShortcutsItem : realmGet$documentShortcuts) {
                    Long cacheItemIndexdocumentShortcuts = cache.get(documentShortcutsItem);
                    if (cacheItemIndexdocumentShortcuts == null) {
                        cacheItemIndexdocumentShortcuts = CardDocumentRmRealmProxy.insert(realm, documentShortcutsItem, cache);
                    }
                    documentShortcutsOsList.k(cacheItemIndexdocumentShortcuts);
                }
            }
            // photoFileName closes the element. The loop then moves to the next entry of the
            // iterator; no row index is returned to the caller.
            String realmGet$photoFileName = object.realmGet$photoFileName();
            if (realmGet$photoFileName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoFileNameIndex, rowIndex, realmGet$photoFileName, false);
            }
        }
    }

    /**
     * Inserts or overwrites the row with the object's cardId; null values clear the stored ones.
     */
    public static long insertOrUpdate(Realm realm, CardRm object, Map<RealmModel, Long> cache) {
        // Insert-or-update for one object. A live proxy of the same Realm file returns its row
        // index straight away and is not rewritten, exactly as in insert().
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        // The table and column keys are resolved on every call, as in insert().
        Table table = realm.U0(CardRm.class);
        long tableNativePtr = table.getNativePtr();
        CardRmColumnInfo columnInfo = (CardRmColumnInfo) realm.L().c(CardRm.class);
        long pkColumnIndex = columnInfo.cardIdIndex;
        String primaryKeyValue = object.realmGet$cardId();
        long foundRowIndex;
        // Example: a stored card with cardId abc at row 7 and an object with cardId abc give
        // foundRowIndex 7, and every column of row 7 is then rewritten from the object.
        if (primaryKeyValue == null) {
            foundRowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundRowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is reused as is. There is no extra step on a duplicate cardId here, unlike
        // insert() and insertList(), and that is what lets this method overwrite an existing card.
        long rowIndex = foundRowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowIndex;
        // The entry is made before any child is written, so any lookup of this card in the shared
        // cache during the child writes gives this row.
        cache.put(object, rowIndex);
        // Every nullable string is written on both branches: a value replaces the stored one and
        // null clears it. For example, a stored comments value is erased when the object's
        // comments is null, whereas insert() would not write that column at all.
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$firmId = object.realmGet$firmId();
        if (realmGet$firmId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmIdIndex, rowIndex, realmGet$firmId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firmIdIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        // Booleans and numbers are written unconditionally, because they back Java primitives and
        // have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSupplierIndex, rowIndex, object.realmGet$isSupplier(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$fullName = object.realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameIndex, rowIndex, false);
        }
        // version is written even when it is 0, so a stored version is always replaced.
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, object.realmGet$version(), false);

        // Lists of the same size are overwritten in place, otherwise they are cleared and refilled.
        OsList phoneNumberListOsList = new OsList(table.s(rowIndex), columnInfo.phoneNumberListIndex);
        RealmList<PhoneNumberRm> phoneNumberListList = object.realmGet$phoneNumberList();
        // Example: with 3 items in the object and 3 stored, positions 0 to 2 are replaced one by
        // one; with 5 stored, the list is emptied and the 3 items appended. A null list fails the
        // first test and goes to the else branch.
        if (phoneNumberListList != null && phoneNumberListList.size() == phoneNumberListOsList.V()) {
            int objects = phoneNumberListList.size();
            for (int i = 0; i < objects; i++) {
                PhoneNumberRm phoneNumberListItem = phoneNumberListList.get(i);
                Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                if (cacheItemIndexphoneNumberList == null) {
                    // Children are written with insertOrUpdate() of their own type, so they are updated by
                    // their own keys as well, not inserted anew.
                    cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insertOrUpdate(realm, phoneNumberListItem, cache);
                }
                // S(i, ...) is used only in the equal-size branch, where every position from 0 to
                // size - 1 already exists in the stored list.
                phoneNumberListOsList.S(i, cacheItemIndexphoneNumberList);
            }
        } else {
            // Taken both on a size mismatch and on a null list; after clearing, a null list stays
            // empty.
            phoneNumberListOsList.H();
            if (phoneNumberListList != null) {
                for (PhoneNumberRm phoneNumberListItem : phoneNumberListList) {
                    Long cacheItemIndexphoneNumberList = cache.get(phoneNumberListItem);
                    if (cacheItemIndexphoneNumberList == null) {
                        cacheItemIndexphoneNumberList = PhoneNumberRmRealmProxy.insertOrUpdate(realm, phoneNumberListItem, cache);
                    }
                    // After H() the list is rebuilt in the source's iteration order, starting from
                    // an empty list.
                    phoneNumberListOsList.k(cacheItemIndexphoneNumberList);
                }
            }
        }

        // Example: 0 source items against 0 stored take the first branch, whose loop does nothing.
        // 0 source items against 2 stored take the else branch and end with an empty list.
        OsList webAddressListOsList = new OsList(table.s(rowIndex), columnInfo.webAddressListIndex);
        RealmList<WebAddressRm> webAddressListList = object.realmGet$webAddressList();
        if (webAddressListList != null && webAddressListList.size() == webAddressListOsList.V()) {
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

        OsList originalAddressListOsList = new OsList(table.s(rowIndex), columnInfo.originalAddressListIndex);
        RealmList<AddressRm> originalAddressListList = object.realmGet$originalAddressList();
        // Example: source [A, B] against 2 stored entries overwrites positions 0 and 1, even if
        // the stored entries already point at A and B; the equal-size branch never compares items,
        // it only rewrites them.
        if (originalAddressListList != null && originalAddressListList.size() == originalAddressListOsList.V()) {
            int objects = originalAddressListList.size();
            for (int i = 0; i < objects; i++) {
                AddressRm originalAddressListItem = originalAddressListList.get(i);
                Long cacheItemIndexoriginalAddressList = cache.get(originalAddressListItem);
                if (cacheItemIndexoriginalAddressList == null) {
                    cacheItemIndexoriginalAddressList = AddressRmRealmProxy.insertOrUpdate(realm, originalAddressListItem, cache);
                }
                originalAddressListOsList.S(i, cacheItemIndexoriginalAddressList);
            }
        } else {
            originalAddressListOsList.H();
            if (originalAddressListList != null) {
                for (AddressRm originalAddressListItem : originalAddressListList) {
                    Long cacheItemIndexoriginalAddressList = cache.get(originalAddressListItem);
                    if (cacheItemIndexoriginalAddressList == null) {
                        cacheItemIndexoriginalAddressList = AddressRmRealmProxy.insertOrUpdate(realm, originalAddressListItem, cache);
                    }
                    originalAddressListOsList.k(cacheItemIndexoriginalAddressList);
                }
            }
        }

        // A null link is cleared in the row instead of left alone, matching how strings are
        // handled in this method.
        AlternativeAddressSettingsRm alternativeAddressSettingsObj = object.realmGet$alternativeAddressSettings();
        if (alternativeAddressSettingsObj != null) {
            Long cacheAlternativeAddressSettings = cache.get(alternativeAddressSettingsObj);
            if (cacheAlternativeAddressSettings == null) {
                cacheAlternativeAddressSettings = AlternativeAddressSettingsRmRealmProxy.insertOrUpdate(realm, alternativeAddressSettingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.alternativeAddressSettingsIndex, rowIndex, cacheAlternativeAddressSettings, false);
        } else {
            // Only this card's link cell is cleared; nothing here removes the row that was linked
            // before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.alternativeAddressSettingsIndex, rowIndex);
        }

        OsList personListOsList = new OsList(table.s(rowIndex), columnInfo.personListIndex);
        RealmList<PersonRm> personListList = object.realmGet$personList();
        // personList follows the same size rule. A null personList clears the stored one, whereas
        // insert() leaves a stored list untouched when the source is null.
        if (personListList != null && personListList.size() == personListOsList.V()) {
            int objects = personListList.size();
            for (int i = 0; i < objects; i++) {
                PersonRm personListItem = personListList.get(i);
                Long cacheItemIndexpersonList = cache.get(personListItem);
                if (cacheItemIndexpersonList == null) {
                    cacheItemIndexpersonList = PersonRmRealmProxy.insertOrUpdate(realm, personListItem, cache);
                }
                personListOsList.S(i, cacheItemIndexpersonList);
            }
        } else {
            personListOsList.H();
            if (personListList != null) {
                for (PersonRm personListItem : personListList) {
                    Long cacheItemIndexpersonList = cache.get(personListItem);
                    if (cacheItemIndexpersonList == null) {
                        cacheItemIndexpersonList = PersonRmRealmProxy.insertOrUpdate(realm, personListItem, cache);
                    }
                    personListOsList.k(cacheItemIndexpersonList);
                }
            }
        }

        // title, shortName and cardType use set-or-null like every other string here, so a null
        // clears a value that an earlier insert() would have left in place.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$shortName = object.realmGet$shortName();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortNameIndex, rowIndex, realmGet$shortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortNameIndex, rowIndex, false);
        }
        String realmGet$cardType = object.realmGet$cardType();
        if (realmGet$cardType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, realmGet$cardType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardTypeIndex, rowIndex, false);
        }

        OsList alternativeAddressListOsList = new OsList(table.s(rowIndex), columnInfo.alternativeAddressListIndex);
        RealmList<AddressRm> alternativeAddressListList = object.realmGet$alternativeAddressList();
        // alternativeAddressList may hold AddressRm objects already written for
        // originalAddressList in this call. Where the cache has them, their row index is used
        // without a second insertOrUpdate().
        if (alternativeAddressListList != null && alternativeAddressListList.size() == alternativeAddressListOsList.V()) {
            int objects = alternativeAddressListList.size();
            for (int i = 0; i < objects; i++) {
                AddressRm alternativeAddressListItem = alternativeAddressListList.get(i);
                Long cacheItemIndexalternativeAddressList = cache.get(alternativeAddressListItem);
                if (cacheItemIndexalternativeAddressList == null) {
                    cacheItemIndexalternativeAddressList = AddressRmRealmProxy.insertOrUpdate(realm, alternativeAddressListItem, cache);
                }
                alternativeAddressListOsList.S(i, cacheItemIndexalternativeAddressList);
            }
        } else {
            alternativeAddressListOsList.H();
            if (alternativeAddressListList != null) {
                for (AddressRm alternativeAddressListItem : alternativeAddressListList) {
                    Long cacheItemIndexalternativeAddressList = cache.get(alternativeAddressListItem);
                    if (cacheItemIndexalternativeAddressList == null) {
                        cacheItemIndexalternativeAddressList = AddressRmRealmProxy.insertOrUpdate(realm, alternativeAddressListItem, cache);
                    }
                    alternativeAddressListOsList.k(cacheItemIndexalternativeAddressList);
                }
            }
        }

        // Same as the other links here: null clears the stored link, so an object without a
        // webAddress leaves the row without one.
        WebAddressRm webAddressObj = object.realmGet$webAddress();
        if (webAddressObj != null) {
            Long cacheWebAddress = cache.get(webAddressObj);
            if (cacheWebAddress == null) {
                cacheWebAddress = WebAddressRmRealmProxy.insertOrUpdate(realm, webAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.webAddressIndex, rowIndex, cacheWebAddress, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.webAddressIndex, rowIndex);
        }
        String realmGet$userTitle = object.realmGet$userTitle();
        if (realmGet$userTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTitleIndex, rowIndex, realmGet$userTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTitleIndex, rowIndex, false);
        }
        // The three flags are written as they are; false is stored, not skipped.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useDefaultTitleIndex, rowIndex, object.realmGet$useDefaultTitle(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useFriendlyDearIndex, rowIndex, object.realmGet$useFriendlyDear(), false);
        String realmGet$userDear = object.realmGet$userDear();
        if (realmGet$userDear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userDearIndex, rowIndex, realmGet$userDear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userDearIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useDefaultDearIndex, rowIndex, object.realmGet$useDefaultDear(), false);
        String realmGet$comments = object.realmGet$comments();
        if (realmGet$comments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentsIndex, rowIndex, realmGet$comments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentsIndex, rowIndex, false);
        }

        // bankAccount is written after comments and before the bankAccount* strings. The link and
        // those strings are independent columns, so clearing the link leaves the strings in place.
        BankAccountRm bankAccountObj = object.realmGet$bankAccount();
        if (bankAccountObj != null) {
            Long cacheBankAccount = cache.get(bankAccountObj);
            if (cacheBankAccount == null) {
                cacheBankAccount = BankAccountRmRealmProxy.insertOrUpdate(realm, bankAccountObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bankAccountIndex, rowIndex, cacheBankAccount, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bankAccountIndex, rowIndex);
        }
        String realmGet$bankAccountName = object.realmGet$bankAccountName();
        if (realmGet$bankAccountName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankAccountNameIndex, rowIndex, realmGet$bankAccountName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankAccountNameIndex, rowIndex, false);
        }
        String realmGet$bankAccountBsb = object.realmGet$bankAccountBsb();
        if (realmGet$bankAccountBsb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankAccountBsbIndex, rowIndex, realmGet$bankAccountBsb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankAccountBsbIndex, rowIndex, false);
        }
        String realmGet$bankAccountNumber = object.realmGet$bankAccountNumber();
        if (realmGet$bankAccountNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankAccountNumberIndex, rowIndex, realmGet$bankAccountNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankAccountNumberIndex, rowIndex, false);
        }
        String realmGet$businessType = object.realmGet$businessType();
        if (realmGet$businessType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessTypeIndex, rowIndex, realmGet$businessType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.businessTypeIndex, rowIndex, false);
        }
        String realmGet$abn = object.realmGet$abn();
        if (realmGet$abn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abnIndex, rowIndex, realmGet$abn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.abnIndex, rowIndex, false);
        }
        String realmGet$crn = object.realmGet$crn();
        if (realmGet$crn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.crnIndex, rowIndex, realmGet$crn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.crnIndex, rowIndex, false);
        }
        String realmGet$tradingNameTrustName = object.realmGet$tradingNameTrustName();
        if (realmGet$tradingNameTrustName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradingNameTrustNameIndex, rowIndex, realmGet$tradingNameTrustName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameTrustNameIndex, rowIndex, false);
        }
        String realmGet$companyOwnerName = object.realmGet$companyOwnerName();
        if (realmGet$companyOwnerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyOwnerNameIndex, rowIndex, realmGet$companyOwnerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyOwnerNameIndex, rowIndex, false);
        }
        String realmGet$tradingNameOrTrustName = object.realmGet$tradingNameOrTrustName();
        if (realmGet$tradingNameOrTrustName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradingNameOrTrustNameIndex, rowIndex, realmGet$tradingNameOrTrustName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradingNameOrTrustNameIndex, rowIndex, false);
        }
        String realmGet$companyOrOwnerName = object.realmGet$companyOrOwnerName();
        if (realmGet$companyOrOwnerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyOrOwnerNameIndex, rowIndex, realmGet$companyOrOwnerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyOrOwnerNameIndex, rowIndex, false);
        }
        String realmGet$asicKey = object.realmGet$asicKey();
        if (realmGet$asicKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asicKeyIndex, rowIndex, realmGet$asicKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asicKeyIndex, rowIndex, false);
        }
        String realmGet$acn = object.realmGet$acn();
        if (realmGet$acn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acnIndex, rowIndex, realmGet$acn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acnIndex, rowIndex, false);
        }
        String realmGet$acnArbnEtc = object.realmGet$acnArbnEtc();
        if (realmGet$acnArbnEtc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acnArbnEtcIndex, rowIndex, realmGet$acnArbnEtc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acnArbnEtcIndex, rowIndex, false);
        }
        String realmGet$companyTitle = object.realmGet$companyTitle();
        if (realmGet$companyTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyTitleIndex, rowIndex, realmGet$companyTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyTitleIndex, rowIndex, false);
        }
        String realmGet$tradingTitle = object.realmGet$tradingTitle();
        if (realmGet$tradingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tradingTitleIndex, rowIndex, realmGet$tradingTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tradingTitleIndex, rowIndex, false);
        }
        String realmGet$trustStatus = object.realmGet$trustStatus();
        if (realmGet$trustStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trustStatusIndex, rowIndex, realmGet$trustStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trustStatusIndex, rowIndex, false);
        }
        String realmGet$dateOfTrust = object.realmGet$dateOfTrust();
        if (realmGet$dateOfTrust != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOfTrustIndex, rowIndex, realmGet$dateOfTrust, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfTrustIndex, rowIndex, false);
        }

        OsList trusteeListOsList = new OsList(table.s(rowIndex), columnInfo.trusteeListIndex);
        RealmList<TrusteeRm> trusteeListList = object.realmGet$trusteeList();
        // Example: 1 source trustee against 3 stored. The sizes differ, so the list is cleared and
        // the one trustee appended, leaving 1 entry.
        if (trusteeListList != null && trusteeListList.size() == trusteeListOsList.V()) {
            int objects = trusteeListList.size();
            for (int i = 0; i < objects; i++) {
                TrusteeRm trusteeListItem = trusteeListList.get(i);
                Long cacheItemIndextrusteeList = cache.get(trusteeListItem);
                if (cacheItemIndextrusteeList == null) {
                    cacheItemIndextrusteeList = TrusteeRmRealmProxy.insertOrUpdate(realm, trusteeListItem, cache);
                }
                trusteeListOsList.S(i, cacheItemIndextrusteeList);
            }
        } else {
            trusteeListOsList.H();
            if (trusteeListList != null) {
                for (TrusteeRm trusteeListItem : trusteeListList) {
                    Long cacheItemIndextrusteeList = cache.get(trusteeListItem);
                    if (cacheItemIndextrusteeList == null) {
                        cacheItemIndextrusteeList = TrusteeRmRealmProxy.insertOrUpdate(realm, trusteeListItem, cache);
                    }
                    trusteeListOsList.k(cacheItemIndextrusteeList);
                }
            }
        }
        // Primitive, so always written; a stored deleteCode is replaced even when the object's
        // value is 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);

        // documents and documentShortcuts share the cache, so a document present in both lists is
        // written once and its row index reused for the second list.
        OsList documentsOsList = new OsList(table.s(rowIndex), columnInfo.documentsIndex);
        RealmList<CardDocumentRm> documentsList = object.realmGet$documents();
        if (documentsList != null && documentsList.size() == documentsOsList.V()) {
            int objects = documentsList.size();
            for (int i = 0; i < objects; i++) {
                CardDocumentRm documentsItem = documentsList.get(i);
                Long cacheItemIndexdocuments = cache.get(documentsItem);
                if (cacheItemIndexdocuments == null) {
                    cacheItemIndexdocuments = CardDocumentRmRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                }
                documentsOsList.S(i, cacheItemIndexdocuments);
            }
        } else {
            documentsOsList.H();
            if (documentsList != null) {
                for (CardDocumentRm documentsItem : documentsList) {
                    Long cacheItemIndexdocuments = cache.get(documentsItem);
                    if (cacheItemIndexdocuments == null) {
                        cacheItemIndexdocuments = CardDocumentRmRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.k(cacheItemIndexdocuments);
                }
            }
        }

        OsList documentShortcutsOsList = new OsList(table.s(rowIndex), columnInfo.documentShortcutsIndex);
        RealmList<CardDocumentRm> documentShortcutsList = object.realmGet$documentShortcuts();
        // documentShortcuts follows documents, so a document present in both lists can be found in
        // the cache here instead of being written again.
        if (documentShortcutsList != null && documentShortcutsList.size() == documentShortcutsOsList.V()) {
            int objects = documentShortcutsList.size();
            for (int i = 0; i < objects; i++) {
                CardDocumentRm documentShortcutsItem = documentShortcutsList.get(i);
                Long cacheItemIndexdocumentShortcuts = cache.get(documentShortcutsItem);
                if (cacheItemIndexdocumentShortcuts == null) {
                    cacheItemIndexdocumentShortcuts = CardDocumentRmRealmProxy.insertOrUpdate(realm, documentShortcutsItem, cache);
                }
                documentShortcutsOsList.S(i, cacheItemIndexdocumentShortcuts);
            }
        } else {
            documentShortcutsOsList.H();
            if (documentShortcutsList != null) {
                for (CardDocumentRm documentShortcutsItem : documentShortcutsList) {
                    Long cacheItemIndexdocumentShortcuts = cache.get(documentShortcutsItem);
                    if (cacheItemIndexdocumentShortcuts == null) {
                        cacheItemIndexdocumentShortcuts = CardDocumentRmRealmProxy.insertOrUpdate(realm, documentShortcutsItem, cache);
                    }
                    documentShortcutsOsList.k(cacheItemIndexdocumentShortcuts);
                }
            }
        }
        String realmGet$photoFileName = object.realmGet$photoFileName();
        if (realmGet$photoFileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoFileNameIndex, rowIndex, realmGet$photoFileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoFileNameIndex, rowIndex, false);
        }
        // The returned index is the row now holding this card, either the one found by cardId or
        // the one just created.
        return rowIndex;
    }

    /**
     * Creates a proxy bound to the given row.
     */
    static au_com_dorrafen_docservices_models_realm_CardRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Creates the proxy for an existing row. The context must be filled before the constructor
        // runs, because b() copies the realm, row and column info out of it, and it is cleared
        // right after so the next proxy on this thread does not pick up this row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The column info comes from the Realm by class rather than from a parameter. The false
        // and the empty list are the same values copyOrUpdate() passes for the proxy it creates.
        objectContext.g(realm, row, realm.L().c(CardRm.class), false, Collections.emptyList());
        au_com_dorrafen_docservices_models_realm_CardRmRealmProxy obj = new au_com_dorrafen_docservices_models_realm_CardRmRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes all fields of {@code newObject} into the existing row behind {@code realmObject}.
     */
    static CardRm update(Realm realm, CardRmColumnInfo columnInfo, CardRm realmObject, CardRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites every column of the row copyOrUpdate() found with the new object's values, all collected
        // in one builder. The primary key is written as well; it equals the key the row was found
        // by.
        Table table = realm.U0(CardRm.class);
        // The builder is new for this call and receives only column keys and values; no row index
        // is passed to it anywhere in this method.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.cardIdIndex, newObject.realmGet$cardId());
        builder.D(columnInfo.idIndex, newObject.realmGet$id());
        builder.D(columnInfo.firmIdIndex, newObject.realmGet$firmId());
        builder.D(columnInfo.descriptionIndex, newObject.realmGet$description());
        // Primitives and strings are passed on unchanged, null strings included. Unlike insert(), no
        // column is skipped here.
        builder.a(columnInfo.isSupplierIndex, newObject.realmGet$isSupplier());
        builder.D(columnInfo.typeIndex, newObject.realmGet$type());
        builder.D(columnInfo.fullNameIndex, newObject.realmGet$fullName());
        builder.l(columnInfo.versionIndex, newObject.realmGet$version());

        // Unlike copy(), a null list here is handed to the builder as an empty list, so the list is
        // replaced with nothing rather than left as it is. Items are first gathered into a fresh
        // list of managed objects.
        RealmList<PhoneNumberRm> phoneNumberListList = newObject.realmGet$phoneNumberList();
        if (phoneNumberListList != null) {
            // The managed copy is a fresh standalone RealmList, filled in full before it goes to
            // builder.z(), so the builder receives each list in a single call.
            RealmList<PhoneNumberRm> phoneNumberListManagedCopy = new RealmList<>();
            for (int i = 0; i < phoneNumberListList.size(); i++) {
                PhoneNumberRm phoneNumberListItem = phoneNumberListList.get(i);
                PhoneNumberRm cachephoneNumberList = (PhoneNumberRm) cache.get(phoneNumberListItem);
                if (cachephoneNumberList != null) {
                    // A cached child is used as is, whether it was produced during this update or
                    // earlier in the same pass.
                    phoneNumberListManagedCopy.add(cachephoneNumberList);
                } else {
                    // Children are always copied with update set to true, whatever the caller
                    // passed to copyOrUpdate(), so nested objects that have a key replace their stored rows.
                    phoneNumberListManagedCopy.add(PhoneNumberRmRealmProxy.copyOrUpdate(realm, (PhoneNumberRmRealmProxy.PhoneNumberRmColumnInfo) realm.L().c(PhoneNumberRm.class), phoneNumberListItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.phoneNumberListIndex, phoneNumberListManagedCopy);
        } else {
            builder.z(columnInfo.phoneNumberListIndex, new RealmList<PhoneNumberRm>());
        }

        RealmList<WebAddressRm> webAddressListList = newObject.realmGet$webAddressList();
        if (webAddressListList != null) {
            RealmList<WebAddressRm> webAddressListManagedCopy = new RealmList<>();
            for (int i = 0; i < webAddressListList.size(); i++) {
                WebAddressRm webAddressListItem = webAddressListList.get(i);
                WebAddressRm cachewebAddressList = (WebAddressRm) cache.get(webAddressListItem);
                if (cachewebAddressList != null) {
                    webAddressListManagedCopy.add(cachewebAddressList);
                } else {
                    webAddressListManagedCopy.add(WebAddressRmRealmProxy.copyOrUpdate(realm, (WebAddressRmRealmProxy.WebAddressRmColumnInfo) realm.L().c(WebAddressRm.class), webAddressListItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.webAddressListIndex, webAddressListManagedCopy);
        } else {
            builder.z(columnInfo.webAddressListIndex, new RealmList<WebAddressRm>());
        }

        RealmList<AddressRm> originalAddressListList = newObject.realmGet$originalAddressList();
        if (originalAddressListList != null) {
            RealmList<AddressRm> originalAddressListManagedCopy = new RealmList<>();
            for (int i = 0; i < originalAddressListList.size(); i++) {
                AddressRm originalAddressListItem = originalAddressListList.get(i);
                AddressRm cacheoriginalAddressList = (AddressRm) cache.get(originalAddressListItem);
                if (cacheoriginalAddressList != null) {
                    originalAddressListManagedCopy.add(cacheoriginalAddressList);
                } else {
                    originalAddressListManagedCopy.add(AddressRmRealmProxy.copyOrUpdate(realm, (AddressRmRealmProxy.AddressRmColumnInfo) realm.L().c(AddressRm.class), originalAddressListItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.originalAddressListIndex, originalAddressListManagedCopy);
        } else {
            builder.z(columnInfo.originalAddressListIndex, new RealmList<AddressRm>());
        }

        AlternativeAddressSettingsRm alternativeAddressSettingsObj = newObject.realmGet$alternativeAddressSettings();
        if (alternativeAddressSettingsObj == null) {
            // A null link goes to the builder through its own call, separate from the call that
            // sets a link to an object.
            builder.s(columnInfo.alternativeAddressSettingsIndex);
        } else {
            AlternativeAddressSettingsRm cachealternativeAddressSettings = (AlternativeAddressSettingsRm) cache.get(alternativeAddressSettingsObj);
            if (cachealternativeAddressSettings != null) {
                // builder.y takes the managed object for a link, while builder.s takes only the
                // column key in the null case.
                builder.y(columnInfo.alternativeAddressSettingsIndex, cachealternativeAddressSettings);
            } else {
                builder.y(columnInfo.alternativeAddressSettingsIndex,
                        AlternativeAddressSettingsRmRealmProxy.copyOrUpdate(realm, (AlternativeAddressSettingsRmRealmProxy.AlternativeAddressSettingsRmColumnInfo) realm.L().c(AlternativeAddressSettingsRm.class), alternativeAddressSettingsObj, true, cache, flags));
            }
        }

        RealmList<PersonRm> personListList = newObject.realmGet$personList();
        if (personListList != null) {
            RealmList<PersonRm> personListManagedCopy = new RealmList<>();
            for (int i = 0; i < personListList.size(); i++) {
                PersonRm personListItem = personListList.get(i);
                PersonRm cachepersonList = (PersonRm) cache.get(personListItem);
                if (cachepersonList != null) {
                    personListManagedCopy.add(cachepersonList);
                } else {
                    personListManagedCopy.add(PersonRmRealmProxy.copyOrUpdate(realm, (PersonRmRealmProxy.PersonRmColumnInfo) realm.L().c(PersonRm.class), personListItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.personListIndex, personListManagedCopy);
        } else {
            builder.z(columnInfo.personListIndex, new RealmList<PersonRm>());
        }

        builder.D(columnInfo.titleIndex, newObject.realmGet$title());
        builder.D(columnInfo.shortNameIndex, newObject.realmGet$shortName());
        builder.D(columnInfo.cardTypeIndex, newObject.realmGet$cardType());

        RealmList<AddressRm> alternativeAddressListList = newObject.realmGet$alternativeAddressList();
        if (alternativeAddressListList != null) {
            RealmList<AddressRm> alternativeAddressListManagedCopy = new RealmList<>();
            for (int i = 0; i < alternativeAddressListList.size(); i++) {
                AddressRm alternativeAddressListItem = alternativeAddressListList.get(i);
                AddressRm cachealternativeAddressList = (AddressRm) cache.get(alternativeAddressListItem);
                if (cachealternativeAddressList != null) {
                    alternativeAddressListManagedCopy.add(cachealternativeAddressList);
                } else {
                    alternativeAddressListManagedCopy.add(AddressRmRealmProxy.copyOrUpdate(realm, (AddressRmRealmProxy.AddressRmColumnInfo) realm.L().c(AddressRm.class), alternativeAddressListItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.alternativeAddressListIndex, alternativeAddressListManagedCopy);
        } else {
            builder.z(columnInfo.alternativeAddressListIndex, new RealmList<AddressRm>());
        }

        WebAddressRm webAddressObj = newObject.realmGet$webAddress();
        if (webAddressObj == null) {
            builder.s(columnInfo.webAddressIndex);
        } else {
            WebAddressRm cachewebAddress = (WebAddressRm) cache.get(webAddressObj);
            if (cachewebAddress != null) {
                builder.y(columnInfo.webAddressIndex, cachewebAddress);
            } else {
                builder.y(columnInfo.webAddressIndex, WebAddressRmRealmProxy.copyOrUpdate(realm, (WebAddressRmRealmProxy.WebAddressRmColumnInfo) realm.L().c(WebAddressRm.class), webAddressObj, true, cache, flags));
            }
        }

        builder.D(columnInfo.userTitleIndex, newObject.realmGet$userTitle());
        builder.a(columnInfo.useDefaultTitleIndex, newObject.realmGet$useDefaultTitle());
        builder.a(columnInfo.useFriendlyDearIndex, newObject.realmGet$useFriendlyDear());
        builder.D(columnInfo.userDearIndex, newObject.realmGet$userDear());
        builder.a(columnInfo.useDefaultDearIndex, newObject.realmGet$useDefaultDear());
        builder.D(columnInfo.commentsIndex, newObject.realmGet$comments());

        BankAccountRm bankAccountObj = newObject.realmGet$bankAccount();
        if (bankAccountObj == null) {
            builder.s(columnInfo.bankAccountIndex);
        } else {
            BankAccountRm cachebankAccount = (BankAccountRm) cache.get(bankAccountObj);
            if (cachebankAccount != null) {
                builder.y(columnInfo.bankAccountIndex, cachebankAccount);
            } else {
                builder.y(columnInfo.bankAccountIndex, BankAccountRmRealmProxy.copyOrUpdate(realm, (BankAccountRmRealmProxy.BankAccountRmColumnInfo) realm.L().c(BankAccountRm.class), bankAccountObj, true, cache, flags));
            }
        }

        builder.D(columnInfo.bankAccountNameIndex, newObject.realmGet$bankAccountName());
        builder.D(columnInfo.bankAccountBsbIndex, newObject.realmGet$bankAccountBsb());
        builder.D(columnInfo.bankAccountNumberIndex, newObject.realmGet$bankAccountNumber());
        builder.D(columnInfo.businessTypeIndex, newObject.realmGet$businessType());
        builder.D(columnInfo.abnIndex, newObject.realmGet$abn());
        builder.D(columnInfo.crnIndex, newObject.realmGet$crn());
        builder.D(columnInfo.tradingNameTrustNameIndex, newObject.realmGet$tradingNameTrustName());
        builder.D(columnInfo.companyOwnerNameIndex, newObject.realmGet$companyOwnerName());
        builder.D(columnInfo.tradingNameOrTrustNameIndex, newObject.realmGet$tradingNameOrTrustName());
        builder.D(columnInfo.companyOrOwnerNameIndex, newObject.realmGet$companyOrOwnerName());
        builder.D(columnInfo.asicKeyIndex, newObject.realmGet$asicKey());
        builder.D(columnInfo.acnIndex, newObject.realmGet$acn());
        builder.D(columnInfo.acnArbnEtcIndex, newObject.realmGet$acnArbnEtc());
        builder.D(columnInfo.companyTitleIndex, newObject.realmGet$companyTitle());
        builder.D(columnInfo.tradingTitleIndex, newObject.realmGet$tradingTitle());
        builder.D(columnInfo.trustStatusIndex, newObject.realmGet$trustStatus());
        builder.D(columnInfo.dateOfTrustIndex, newObject.realmGet$dateOfTrust());

        // Example: a source trusteeList of 0 items gives an empty managed copy, which the builder
        // receives just as it would for a null list.
        RealmList<TrusteeRm> trusteeListList = newObject.realmGet$trusteeList();
        if (trusteeListList != null) {
            RealmList<TrusteeRm> trusteeListManagedCopy = new RealmList<>();
            for (int i = 0; i < trusteeListList.size(); i++) {
                TrusteeRm trusteeListItem = trusteeListList.get(i);
                TrusteeRm cachetrusteeList = (TrusteeRm) cache.get(trusteeListItem);
                if (cachetrusteeList != null) {
                    trusteeListManagedCopy.add(cachetrusteeList);
                } else {
                    trusteeListManagedCopy.add(TrusteeRmRealmProxy.copyOrUpdate(realm, (TrusteeRmRealmProxy.TrusteeRmColumnInfo) realm.L().c(TrusteeRm.class), trusteeListItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.trusteeListIndex, trusteeListManagedCopy);
        } else {
            builder.z(columnInfo.trusteeListIndex, new RealmList<TrusteeRm>());
        }

        // deleteCode goes through builder.k here too, so copy() and update() hand the int column
        // to the builder in the same way.
        builder.k(columnInfo.deleteCodeIndex, newObject.realmGet$deleteCode());

        RealmList<CardDocumentRm> documentsList = newObject.realmGet$documents();
        if (documentsList != null) {
            RealmList<CardDocumentRm> documentsManagedCopy = new RealmList<>();
            for (int i = 0; i < documentsList.size(); i++) {
                CardDocumentRm documentsItem = documentsList.get(i);
                CardDocumentRm cachedocuments = (CardDocumentRm) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsManagedCopy.add(cachedocuments);
                } else {
                    documentsManagedCopy.add(CardDocumentRmRealmProxy.copyOrUpdate(realm, (CardDocumentRmRealmProxy.CardDocumentRmColumnInfo) realm.L().c(CardDocumentRm.class), documentsItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.documentsIndex, documentsManagedCopy);
        } else {
            builder.z(columnInfo.documentsIndex, new RealmList<CardDocumentRm>());
        }

        RealmList<CardDocumentRm> documentShortcutsList = newObject.realmGet$documentShortcuts();
        if (documentShortcutsList != null) {
            RealmList<CardDocumentRm> documentShortcutsManagedCopy = new RealmList<>();
            for (int i = 0; i < documentShortcutsList.size(); i++) {
                CardDocumentRm documentShortcutsItem = documentShortcutsList.get(i);
                CardDocumentRm cachedocumentShortcuts = (CardDocumentRm) cache.get(documentShortcutsItem);
                if (cachedocumentShortcuts != null) {
                    documentShortcutsManagedCopy.add(cachedocumentShortcuts);
                } else {
                    documentShortcutsManagedCopy.add(CardDocumentRmRealmProxy.copyOrUpdate(realm, (CardDocumentRmRealmProxy.CardDocumentRmColumnInfo) realm.L().c(CardDocumentRm.class), documentShortcutsItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.documentShortcutsIndex, documentShortcutsManagedCopy);
        } else {
            builder.z(columnInfo.documentShortcutsIndex, new RealmList<CardDocumentRm>());
        }

        builder.D(columnInfo.photoFileNameIndex, newObject.realmGet$photoFileName());
        // builder.I() runs once, after every child copyOrUpdate() above has returned; if any of
        // those calls throws, it is never reached.
        builder.I();
        // Returns the proxy copyOrUpdate() created for the found row, not newObject, so callers keep working
        // with the managed object.
        return realmObject;
    }

    /**
     * Returns the state set up by b(); it stays null until b() has run, since nothing else assigns
     * the field.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Runs its body once per proxy; every later call returns at the first check. All state is read
     * from the thread's object context, which copyOrUpdate() and newProxyInstance() fill just before they create a proxy.
     */
    @Override
    public void b() {
        // The early return stops a second call from replacing columnInfo and proxyState with
        // whatever the thread's context holds at that later moment.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The context's column info must be this class's CardRmColumnInfo; any other type fails this cast.
        columnInfo = (CardRmColumnInfo) context.c();
        // The ProxyState is created around this proxy before four values of the same context are
        // fed to it through r(), s(), o() and q(). The column info is kept on the proxy itself
        // instead.
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * Realm file, with the same P() result and the same version. An unmanaged CardRm never equals
     * a proxy, because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        // An object always equals itself, even before its state is set, since this test reads no
        // field.
        if (this == o) return true;
        // The classes must match exactly, so a subclass instance or an unmanaged CardRm gives
        // false before any field of o is read.
        if (o == null || getClass() != o.getClass()) return false;

        au_com_dorrafen_docservices_models_realm_CardRmRealmProxy aCardRm = (au_com_dorrafen_docservices_models_realm_CardRmRealmProxy) o;

        // Both sides must be managed proxies with their state set: proxyState and its realm are
        // dereferenced without a null check.
        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aCardRm.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // A null path is equal only to another null path.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Two Realms on the same path are still told apart by P(); proxies from them are unequal
        // even if everything else matches.
        if (realm.P() != otherRealm.P()) return false;
        // The same row read at two different versions does not compare equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        // c() of the row is the Table the setters also write through, and its p() is the name
        // compared here. Equal row indices in two different tables therefore do not count as
        // equal.
        String tableName1 = proxyState.g().c().p();
        String tableName2 = aCardRm.proxyState.g().c().p();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Row indices are compared last, after everything that makes two indices comparable has
        // matched.
        return proxyState.g().J() == aCardRm.proxyState.g().J();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        // Combines the path, table name and row index, all of which equals() also compares, so
        // equal proxies always hash alike. The version and P() are left out; that only lets more
        // unequal proxies share a hash.
        int result = 17;
        // Example: with a null path this step gives 31 * 17 + 0 = 527; a non-null path adds its
        // String hash instead of 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        // Each step multiplies by 31 before adding, so the same path and table name in swapped
        // places would produce a different hash.
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves. For example,
        // 4294967298 has high half 1 and low half 2, giving 1 XOR 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Every accessor calls proxyState.f().k() before it reads the row; new accessors should keep
     * that call first. String columns accept null, so this getter may return null.
     */
    @Override
    public String realmGet$abn() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.abnIndex);
    }

    @Override
    public String realmGet$acn() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.acnIndex);
    }

    @Override
    public String realmGet$acnArbnEtc() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.acnArbnEtcIndex);
    }

    /**
     * The RealmList is built from the row's list column on first use and kept for the life of this
     * proxy, so later calls return the same instance.
     */
    @Override
    public RealmList<AddressRm> realmGet$alternativeAddressList() {
        proxyState.f().k();
        if (alternativeAddressListCache != null) {
            return alternativeAddressListCache;
        }
        // x() on the Row gives the OsList for this column, and the wrapper is built against
        // proxyState.f(), so it reads through the same Realm as the proxy itself.
        OsList osList = proxyState.g().x(columnInfo.alternativeAddressListIndex);
        alternativeAddressListCache = new RealmList<>(AddressRm.class, osList, proxyState.f());
        return alternativeAddressListCache;
    }

    /**
     * Returns null when the check on the link column succeeds, otherwise an object for the linked
     * row. Nothing is cached in this proxy, unlike the list getters, so each call goes back to the
     * Realm.
     */
    @Override
    public AlternativeAddressSettingsRm realmGet$alternativeAddressSettings() {
        proxyState.f().k();
        if (proxyState.g().C(columnInfo.alternativeAddressSettingsIndex)) {
            return null;
        }
        // The Realm's D() receives the class, the value n() reads from the link column, false and
        // an empty list; that false and empty pair is the same one the object context receives in
        // copyOrUpdate().
        return proxyState.f().D(AlternativeAddressSettingsRm.class, proxyState.g().n(columnInfo.alternativeAddressSettingsIndex), false, Collections.emptyList());
    }

    @Override
    public String realmGet$asicKey() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.asicKeyIndex);
    }

    /**
     * Same shape as the alternativeAddressSettings getter: no caching, null for an empty link as
     * decided by the check.
     */
    @Override
    public BankAccountRm realmGet$bankAccount() {
        proxyState.f().k();
        if (proxyState.g().C(columnInfo.bankAccountIndex)) {
            return null;
        }
        return proxyState.f().D(BankAccountRm.class, proxyState.g().n(columnInfo.bankAccountIndex), false, Collections.emptyList());
    }

    @Override
    public String realmGet$bankAccountBsb() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.bankAccountBsbIndex);
    }

    @Override
    public String realmGet$bankAccountName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.bankAccountNameIndex);
    }

    @Override
    public String realmGet$bankAccountNumber() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.bankAccountNumberIndex);
    }

    @Override
    public String realmGet$businessType() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.businessTypeIndex);
    }

    @Override
    public String realmGet$cardId() {
        proxyState.f().k();
        // The primary key is read like any other string column; a card whose row insert() created
        // with a null cardId returns null here.
        return proxyState.g().D(columnInfo.cardIdIndex);
    }

    @Override
    public String realmGet$cardType() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.cardTypeIndex);
    }

    @Override
    public String realmGet$comments() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.commentsIndex);
    }

    @Override
    public String realmGet$companyOrOwnerName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.companyOrOwnerNameIndex);
    }

    @Override
    public String realmGet$companyOwnerName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.companyOwnerNameIndex);
    }

    @Override
    public String realmGet$companyTitle() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.companyTitleIndex);
    }

    @Override
    public String realmGet$crn() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.crnIndex);
    }

    @Override
    public String realmGet$dateOfTrust() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.dateOfTrustIndex);
    }

    /**
     * Stored in an integer column and cast to int on the way out. Values written through this
     * class come from an int and round-trip exactly; a stored value outside the int range would
     * wrap, for example 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$deleteCode() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.deleteCodeIndex);
    }

    @Override
    public String realmGet$description() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.descriptionIndex);
    }

    @Override
    public RealmList<CardDocumentRm> realmGet$documentShortcuts() {
        proxyState.f().k();
        if (documentShortcutsCache != null) {
            return documentShortcutsCache;
        }
        OsList osList = proxyState.g().x(columnInfo.documentShortcutsIndex);
        // Once set, this field is returned without being rebuilt, even after
        // realmSet$documentShortcuts() writes the column through a fresh OsList of its own.
        documentShortcutsCache = new RealmList<>(CardDocumentRm.class, osList, proxyState.f());
        return documentShortcutsCache;
    }

    @Override
    public RealmList<CardDocumentRm> realmGet$documents() {
        proxyState.f().k();
        if (documentsCache != null) {
            return documentsCache;
        }
        OsList osList = proxyState.g().x(columnInfo.documentsIndex);
        documentsCache = new RealmList<>(CardDocumentRm.class, osList, proxyState.f());
        return documentsCache;
    }

    @Override
    public String realmGet$firmId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.firmIdIndex);
    }

    @Override
    public String realmGet$fullName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.fullNameIndex);
    }

    @Override
    public String realmGet$id() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.idIndex);
    }

    @Override
    public boolean realmGet$isSupplier() {
        proxyState.f().k();
        // Boolean columns are declared with the last flag set, and this getter returns a primitive
        // with no null branch.
        return proxyState.g().v(columnInfo.isSupplierIndex);
    }

    @Override
    public RealmList<AddressRm> realmGet$originalAddressList() {
        proxyState.f().k();
        if (originalAddressListCache != null) {
            return originalAddressListCache;
        }
        OsList osList = proxyState.g().x(columnInfo.originalAddressListIndex);
        originalAddressListCache = new RealmList<>(AddressRm.class, osList, proxyState.f());
        return originalAddressListCache;
    }

    @Override
    public RealmList<PersonRm> realmGet$personList() {
        proxyState.f().k();
        if (personListCache != null) {
            return personListCache;
        }
        OsList osList = proxyState.g().x(columnInfo.personListIndex);
        personListCache = new RealmList<>(PersonRm.class, osList, proxyState.f());
        return personListCache;
    }

    @Override
    public RealmList<PhoneNumberRm> realmGet$phoneNumberList() {
        proxyState.f().k();
        if (phoneNumberListCache != null) {
            return phoneNumberListCache;
        }
        OsList osList = proxyState.g().x(columnInfo.phoneNumberListIndex);
        phoneNumberListCache = new RealmList<>(PhoneNumberRm.class, osList, proxyState.f());
        return phoneNumberListCache;
    }

    @Override
    public String realmGet$photoFileName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.photoFileNameIndex);
    }

    @Override
    public String realmGet$shortName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.shortNameIndex);
    }

    @Override
    public String realmGet$title() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.titleIndex);
    }

    @Override
    public String realmGet$tradingNameOrTrustName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.tradingNameOrTrustNameIndex);
    }

    @Override
    public String realmGet$tradingNameTrustName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.tradingNameTrustNameIndex);
    }

    @Override
    public String realmGet$tradingTitle() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.tradingTitleIndex);
    }

    @Override
    public String realmGet$trustStatus() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.trustStatusIndex);
    }

    @Override
    public RealmList<TrusteeRm> realmGet$trusteeList() {
        proxyState.f().k();
        if (trusteeListCache != null) {
            return trusteeListCache;
        }
        OsList osList = proxyState.g().x(columnInfo.trusteeListIndex);
        trusteeListCache = new RealmList<>(TrusteeRm.class, osList, proxyState.f());
        return trusteeListCache;
    }

    @Override
    public String realmGet$type() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.typeIndex);
    }

    @Override
    public boolean realmGet$useDefaultDear() {
        proxyState.f().k();
        return proxyState.g().v(columnInfo.useDefaultDearIndex);
    }

    @Override
    public boolean realmGet$useDefaultTitle() {
        proxyState.f().k();
        return proxyState.g().v(columnInfo.useDefaultTitleIndex);
    }

    @Override
    public boolean realmGet$useFriendlyDear() {
        proxyState.f().k();
        return proxyState.g().v(columnInfo.useFriendlyDearIndex);
    }

    @Override
    public String realmGet$userDear() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.userDearIndex);
    }

    @Override
    public String realmGet$userTitle() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.userTitleIndex);
    }

    /**
     * Read as a full long, unlike deleteCode, which is narrowed to int.
     */
    @Override
    public long realmGet$version() {
        proxyState.f().k();
        return proxyState.g().w(columnInfo.versionIndex);
    }

    @Override
    public WebAddressRm realmGet$webAddress() {
        proxyState.f().k();
        // The same C() test used for the other two links decides whether null comes back.
        if (proxyState.g().C(columnInfo.webAddressIndex)) {
            return null;
        }
        return proxyState.f().D(WebAddressRm.class, proxyState.g().n(columnInfo.webAddressIndex), false, Collections.emptyList());
    }

    @Override
    public RealmList<WebAddressRm> realmGet$webAddressList() {
        proxyState.f().k();
        if (webAddressListCache != null) {
            return webAddressListCache;
        }
        OsList osList = proxyState.g().x(columnInfo.webAddressListIndex);
        webAddressListCache = new RealmList<>(WebAddressRm.class, osList, proxyState.f());
        return webAddressListCache;
    }

    /**
     * Every string setter has this shape. The first branch runs when proxyState.i() is true: it
     * writes nothing when proxyState.d() is false, and otherwise writes through the table with the
     * trailing flag true. The second branch is the usual managed write. In both, null is routed to
     * its own call, so the string write only ever receives a non-null value.
     */
    @Override
    public void realmSet$abn(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                // Example: with i() true, d() true and value null, D() on the table is called for
                // abnIndex at row.J(), and the method returns before E() is reached.
                row.c().D(columnInfo.abnIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.abnIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.abnIndex);
            return;
        }
        proxyState.g().a(columnInfo.abnIndex, value);
    }

    @Override
    public void realmSet$acn(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.acnIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.acnIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.acnIndex);
            return;
        }
        proxyState.g().a(columnInfo.acnIndex, value);
    }

    @Override
    public void realmSet$acnArbnEtc(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.acnArbnEtcIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.acnArbnEtcIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.acnArbnEtcIndex);
            return;
        }
        proxyState.g().a(columnInfo.acnArbnEtcIndex, value);
    }

    /**
     * In the first branch a list whose name is in proxyState.e() is left as it is, and otherwise
     * unmanaged items are replaced before writing. The second branch performs no such conversion,
     * so every item must already be a RealmObjectProxy by the time of the casts below.
     */
    @Override
    public void realmSet$alternativeAddressList(RealmList<AddressRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A property name in proxyState.e() makes the first branch return before the f().k()
            // call and before any write.
            if (proxyState.e().contains("alternativeAddressList")) {
                return;
            }
            // Unmanaged items are copied into the Realm first.
            if (value != null && !value.n()) {
                // The Realm behind this proxy must be a Realm, not another BaseRealm type, for
                // this cast.
                Realm realm = (Realm) proxyState.f();
                RealmList<AddressRm> managedList = new RealmList<>();
                for (AddressRm item : value) {
                    // A null item is kept in place, and managed items are passed through
                    // unchanged; only unmanaged items are replaced by realm.m0's result.
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.m0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        // Both branches meet here: a list converted in the first branch and a list passed straight
        // into the second branch are written by the same code below.
        proxyState.f().k();
        // A fresh OsList is taken from the row rather than alternativeAddressListCache; both are
        // built by x() from the same list column.
        OsList osList = proxyState.g().x(columnInfo.alternativeAddressListIndex);
        // Example: setting a 2-item list on a card that stores 2 addresses overwrites both
        // positions; setting it when 4 are stored clears all 4 and appends the 2. A null list
        // clears the stored list and returns.
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AddressRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // proxyState.c() runs on each item before its row index is taken from it.
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AddressRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    /**
     * The Realm is read before the branch because only the first branch needs it, to replace an
     * unmanaged value. As with the list setters, a name in proxyState.e() makes the first branch
     * skip the write.
     */
    @Override
    public void realmSet$alternativeAddressSettings(AlternativeAddressSettingsRm value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("alternativeAddressSettings")) {
                return;
            }
            // An unmanaged value is replaced by realm.m0's result before linking; a managed one is
            // linked as is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.m0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                // row.z() handles the null case in this branch; it is the same Row call the second
                // branch reaches through g().z().
                row.z(columnInfo.alternativeAddressSettingsIndex);
                return;
            }
            proxyState.c(value);
            // The link is written through the Table with the trailing true, as the string writes
            // of this branch are.
            row.c().B(columnInfo.alternativeAddressSettingsIndex, row.J(), ((RealmObjectProxy) value).a().g().J(), true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().z(columnInfo.alternativeAddressSettingsIndex);
            return;
        }
        // proxyState.c() runs on the value before its row index is read and linked.
        proxyState.c(value);
        proxyState.g().e(columnInfo.alternativeAddressSettingsIndex, ((RealmObjectProxy) value).a().g().J());
    }

    @Override
    public void realmSet$asicKey(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.asicKeyIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.asicKeyIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.asicKeyIndex);
            return;
        }
        proxyState.g().a(columnInfo.asicKeyIndex, value);
    }

    /**
     * Same shape as realmSet$alternativeAddressSettings, for the bankAccount link.
     */
    @Override
    public void realmSet$bankAccount(BankAccountRm value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("bankAccount")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.m0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.z(columnInfo.bankAccountIndex);
                return;
            }
            proxyState.c(value);
            row.c().B(columnInfo.bankAccountIndex, row.J(), ((RealmObjectProxy) value).a().g().J(), true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().z(columnInfo.bankAccountIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.bankAccountIndex, ((RealmObjectProxy) value).a().g().J());
    }

    @Override
    public void realmSet$bankAccountBsb(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.bankAccountBsbIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.bankAccountBsbIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.bankAccountBsbIndex);
            return;
        }
        proxyState.g().a(columnInfo.bankAccountBsbIndex, value);
    }

    @Override
    public void realmSet$bankAccountName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.bankAccountNameIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.bankAccountNameIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.bankAccountNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.bankAccountNameIndex, value);
    }

    @Override
    public void realmSet$bankAccountNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.bankAccountNumberIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.bankAccountNumberIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.bankAccountNumberIndex);
            return;
        }
        proxyState.g().a(columnInfo.bankAccountNumberIndex, value);
    }

    @Override
    public void realmSet$businessType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.businessTypeIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.businessTypeIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.businessTypeIndex);
            return;
        }
        proxyState.g().a(columnInfo.businessTypeIndex, value);
    }

    /**
     * The primary key can never be changed through this setter. Outside the first branch it throws
     * once the same check as other writes has passed; inside it the value is dropped without any
     * write, so the key set when the row was created stays.
     */
    @Override
    public void realmSet$cardId(String value) {
        // With i() true the value is ignored and the method returns normally. With it false, the
        // f().k() call runs and then the RealmException is thrown whatever value was passed, even
        // one equal to the stored key.
        if (!proxyState.i()) {
            proxyState.f().k();
            throw new RealmException("Primary key field 'cardId' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$cardType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.cardTypeIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.cardTypeIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.cardTypeIndex);
            return;
        }
        proxyState.g().a(columnInfo.cardTypeIndex, value);
    }

    @Override
    public void realmSet$comments(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.commentsIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.commentsIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.commentsIndex);
            return;
        }
        proxyState.g().a(columnInfo.commentsIndex, value);
    }

    @Override
    public void realmSet$companyOrOwnerName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.companyOrOwnerNameIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.companyOrOwnerNameIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.companyOrOwnerNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.companyOrOwnerNameIndex, value);
    }

    @Override
    public void realmSet$companyOwnerName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.companyOwnerNameIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.companyOwnerNameIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.companyOwnerNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.companyOwnerNameIndex, value);
    }

    @Override
    public void realmSet$companyTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.companyTitleIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.companyTitleIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.companyTitleIndex);
            return;
        }
        proxyState.g().a(columnInfo.companyTitleIndex, value);
    }

    @Override
    public void realmSet$crn(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.crnIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.crnIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.crnIndex);
            return;
        }
        proxyState.g().a(columnInfo.crnIndex, value);
    }

    @Override
    public void realmSet$dateOfTrust(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.dateOfTrustIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.dateOfTrustIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.dateOfTrustIndex);
            return;
        }
        proxyState.g().a(columnInfo.dateOfTrustIndex, value);
    }

    /**
     * Primitive value, so there is no null branch. The int is stored in an integer column and
     * reads back unchanged through the getter.
     */
    @Override
    public void realmSet$deleteCode(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // row.c().C() receives the int widened to long; the version setter uses the same Table
            // call for its long.
            row.c().C(columnInfo.deleteCodeIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        // In the second branch deleteCode is written with g().f(), the same call the version
        // setter uses.
        proxyState.g().f(columnInfo.deleteCodeIndex, value);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.descriptionIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.descriptionIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.descriptionIndex);
            return;
        }
        proxyState.g().a(columnInfo.descriptionIndex, value);
    }

    /**
     * Unmanaged items go through realm.q0 here and in realmSet$documents, not through realm.m0 as
     * in the other list setters. The size rule for overwriting in place or clearing and refilling
     * is the same as for every other list.
     */
    @Override
    public void realmSet$documentShortcuts(RealmList<CardDocumentRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("documentShortcuts")) {
                return;
            }
            // n() is tested on the whole list before any item is examined. When it is true, the
            // per-item pass is skipped and the list is used as given.
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<CardDocumentRm> managedList = new RealmList<>();
                for (CardDocumentRm item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.documentShortcutsIndex);
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CardDocumentRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CardDocumentRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public void realmSet$documents(RealmList<CardDocumentRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("documents")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<CardDocumentRm> managedList = new RealmList<>();
                for (CardDocumentRm item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.q0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.documentsIndex);
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CardDocumentRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CardDocumentRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public void realmSet$firmId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.firmIdIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.firmIdIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.firmIdIndex);
            return;
        }
        proxyState.g().a(columnInfo.firmIdIndex, value);
    }

    @Override
    public void realmSet$fullName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.fullNameIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.fullNameIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.fullNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.fullNameIndex, value);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.idIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.idIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.idIndex);
            return;
        }
        proxyState.g().a(columnInfo.idIndex, value);
    }

    /**
     * Primitive value, so there is no null branch; both branches always write.
     */
    @Override
    public void realmSet$isSupplier(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // y() on the table takes the boolean with the trailing true; the setters for
            // useDefaultDear, useDefaultTitle and useFriendlyDear use the same call.
            row.c().y(columnInfo.isSupplierIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        proxyState.g().r(columnInfo.isSupplierIndex, value);
    }

    @Override
    public void realmSet$originalAddressList(RealmList<AddressRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("originalAddressList")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<AddressRm> managedList = new RealmList<>();
                for (AddressRm item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.m0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.originalAddressListIndex);
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AddressRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AddressRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public void realmSet$personList(RealmList<PersonRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("personList")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<PersonRm> managedList = new RealmList<>();
                for (PersonRm item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.m0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.personListIndex);
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public void realmSet$phoneNumberList(RealmList<PhoneNumberRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The test against proxyState.e() is by exact string, so a name listed there must
            // match the property name used in the schema.
            if (proxyState.e().contains("phoneNumberList")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<PhoneNumberRm> managedList = new RealmList<>();
                for (PhoneNumberRm item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.m0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.phoneNumberListIndex);
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PhoneNumberRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PhoneNumberRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public void realmSet$photoFileName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.photoFileNameIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.photoFileNameIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.photoFileNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.photoFileNameIndex, value);
    }

    @Override
    public void realmSet$shortName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.shortNameIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.shortNameIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.shortNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.shortNameIndex, value);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.titleIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.titleIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.titleIndex);
            return;
        }
        proxyState.g().a(columnInfo.titleIndex, value);
    }

    @Override
    public void realmSet$tradingNameOrTrustName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.tradingNameOrTrustNameIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.tradingNameOrTrustNameIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.tradingNameOrTrustNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.tradingNameOrTrustNameIndex, value);
    }

    @Override
    public void realmSet$tradingNameTrustName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.tradingNameTrustNameIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.tradingNameTrustNameIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.tradingNameTrustNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.tradingNameTrustNameIndex, value);
    }

    @Override
    public void realmSet$tradingTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.tradingTitleIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.tradingTitleIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.tradingTitleIndex);
            return;
        }
        proxyState.g().a(columnInfo.tradingTitleIndex, value);
    }

    @Override
    public void realmSet$trustStatus(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.trustStatusIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.trustStatusIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.trustStatusIndex);
            return;
        }
        proxyState.g().a(columnInfo.trustStatusIndex, value);
    }

    @Override
    public void realmSet$trusteeList(RealmList<TrusteeRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("trusteeList")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<TrusteeRm> managedList = new RealmList<>();
                for (TrusteeRm item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.m0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.trusteeListIndex);
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TrusteeRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TrusteeRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.typeIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.typeIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.typeIndex);
            return;
        }
        proxyState.g().a(columnInfo.typeIndex, value);
    }

    @Override
    public void realmSet$useDefaultDear(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().y(columnInfo.useDefaultDearIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        proxyState.g().r(columnInfo.useDefaultDearIndex, value);
    }

    @Override
    public void realmSet$useDefaultTitle(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().y(columnInfo.useDefaultTitleIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        proxyState.g().r(columnInfo.useDefaultTitleIndex, value);
    }

    @Override
    public void realmSet$useFriendlyDear(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().y(columnInfo.useFriendlyDearIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        proxyState.g().r(columnInfo.useFriendlyDearIndex, value);
    }

    @Override
    public void realmSet$userDear(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.userDearIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.userDearIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.userDearIndex);
            return;
        }
        proxyState.g().a(columnInfo.userDearIndex, value);
    }

    @Override
    public void realmSet$userTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.userTitleIndex, row.J(), true);
                return;
            }
            row.c().E(columnInfo.userTitleIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.userTitleIndex);
            return;
        }
        proxyState.g().a(columnInfo.userTitleIndex, value);
    }

    /**
     * Primitive long written as is; unlike deleteCode there is no narrowing anywhere on this
     * column.
     */
    @Override
    public void realmSet$version(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().C(columnInfo.versionIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.versionIndex, value);
    }

    /**
     * Same shape as the other link setters, for webAddress.
     */
    @Override
    public void realmSet$webAddress(WebAddressRm value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("webAddress")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.m0(value);
            }
            Row row = proxyState.g();
            if (value == null) {
                row.z(columnInfo.webAddressIndex);
                return;
            }
            proxyState.c(value);
            row.c().B(columnInfo.webAddressIndex, row.J(), ((RealmObjectProxy) value).a().g().J(), true);
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().z(columnInfo.webAddressIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.webAddressIndex, ((RealmObjectProxy) value).a().g().J());
    }

    /**
     * Same shape as the other list setters, for webAddressList.
     */
    @Override
    public void realmSet$webAddressList(RealmList<WebAddressRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("webAddressList")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<WebAddressRm> managedList = new RealmList<>();
                for (WebAddressRm item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.m0(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.webAddressListIndex);
        // Example: a 3-item list set on a card that stores 3 web addresses takes the overwrite
        // branch even when the items equal the stored ones; every position is written anyway.
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WebAddressRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WebAddressRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    /**
     * An invalid object is reported without reading any column, since every getter below touches
     * the row. Lists appear only as their size and links only as their type name, so printing a
     * card never walks into its children. Example: a card with cardId abc, no id and 2 phone
     * numbers prints as CardRm =
     * proxy[{cardId:abc},{id:null},...,{phoneNumberList:RealmList<PhoneNumberRm>[2]},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix names the model class CardRm, not this proxy class.
        StringBuilder stringBuilder = new StringBuilder("CardRm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("cardId:");
        // Each non-null string is read twice, once for the test and once for the append.
        stringBuilder.append(realmGet$cardId() != null ? realmGet$cardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("firmId:");
        stringBuilder.append(realmGet$firmId() != null ? realmGet$firmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isSupplier:");
        // Booleans and numbers are appended directly and can never print as null.
        stringBuilder.append(realmGet$isSupplier());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("fullName:");
        stringBuilder.append(realmGet$fullName() != null ? realmGet$fullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("phoneNumberList:");
        // realmGet$phoneNumberList() returns the cached wrapper after its first call, so printing
        // fixes that cache for the proxy.
        stringBuilder.append("RealmList<PhoneNumberRm>[").append(realmGet$phoneNumberList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("webAddressList:");
        stringBuilder.append("RealmList<WebAddressRm>[").append(realmGet$webAddressList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("originalAddressList:");
        stringBuilder.append("RealmList<AddressRm>[").append(realmGet$originalAddressList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("alternativeAddressSettings:");
        // A set link prints only its class name, but the getter is still called in full to test
        // the link against null.
        stringBuilder.append(realmGet$alternativeAddressSettings() != null ? "AlternativeAddressSettingsRm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("personList:");
        stringBuilder.append("RealmList<PersonRm>[").append(realmGet$personList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shortName:");
        stringBuilder.append(realmGet$shortName() != null ? realmGet$shortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cardType:");
        stringBuilder.append(realmGet$cardType() != null ? realmGet$cardType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("alternativeAddressList:");
        stringBuilder.append("RealmList<AddressRm>[").append(realmGet$alternativeAddressList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("webAddress:");
        stringBuilder.append(realmGet$webAddress() != null ? "WebAddressRm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userTitle:");
        stringBuilder.append(realmGet$userTitle() != null ? realmGet$userTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("useDefaultTitle:");
        stringBuilder.append(realmGet$useDefaultTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("useFriendlyDear:");
        stringBuilder.append(realmGet$useFriendlyDear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userDear:");
        stringBuilder.append(realmGet$userDear() != null ? realmGet$userDear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("useDefaultDear:");
        stringBuilder.append(realmGet$useDefaultDear());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("comments:");
        stringBuilder.append(realmGet$comments() != null ? realmGet$comments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bankAccount:");
        stringBuilder.append(realmGet$bankAccount() != null ? "BankAccountRm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bankAccountName:");
        stringBuilder.append(realmGet$bankAccountName() != null ? realmGet$bankAccountName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bankAccountBsb:");
        stringBuilder.append(realmGet$bankAccountBsb() != null ? realmGet$bankAccountBsb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bankAccountNumber:");
        stringBuilder.append(realmGet$bankAccountNumber() != null ? realmGet$bankAccountNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("businessType:");
        stringBuilder.append(realmGet$businessType() != null ? realmGet$businessType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("abn:");
        stringBuilder.append(realmGet$abn() != null ? realmGet$abn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("crn:");
        stringBuilder.append(realmGet$crn() != null ? realmGet$crn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tradingNameTrustName:");
        stringBuilder.append(realmGet$tradingNameTrustName() != null ? realmGet$tradingNameTrustName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("companyOwnerName:");
        stringBuilder.append(realmGet$companyOwnerName() != null ? realmGet$companyOwnerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tradingNameOrTrustName:");
        stringBuilder.append(realmGet$tradingNameOrTrustName() != null ? realmGet$tradingNameOrTrustName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("companyOrOwnerName:");
        stringBuilder.append(realmGet$companyOrOwnerName() != null ? realmGet$companyOrOwnerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("asicKey:");
        stringBuilder.append(realmGet$asicKey() != null ? realmGet$asicKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("acn:");
        stringBuilder.append(realmGet$acn() != null ? realmGet$acn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("acnArbnEtc:");
        stringBuilder.append(realmGet$acnArbnEtc() != null ? realmGet$acnArbnEtc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("companyTitle:");
        stringBuilder.append(realmGet$companyTitle() != null ? realmGet$companyTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tradingTitle:");
        stringBuilder.append(realmGet$tradingTitle() != null ? realmGet$tradingTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("trustStatus:");
        stringBuilder.append(realmGet$trustStatus() != null ? realmGet$trustStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dateOfTrust:");
        stringBuilder.append(realmGet$dateOfTrust() != null ? realmGet$dateOfTrust() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("trusteeList:");
        stringBuilder.append("RealmList<TrusteeRm>[").append(realmGet$trusteeList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deleteCode:");
        stringBuilder.append(realmGet$deleteCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("documents:");
        stringBuilder.append("RealmList<CardDocumentRm>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("documentShortcuts:");
        stringBuilder.append("RealmList<CardDocumentRm>[").append(realmGet$documentShortcuts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("photoFileName:");
        stringBuilder.append(realmGet$photoFileName() != null ? realmGet$photoFileName() : "null");
        stringBuilder.append("}");
        // The closing bracket ends what proxy[ opened; no comma follows the last field, since
        // photoFileName appends only its closing brace.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys of the CardRm table.
     */
    static final class CardRmColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, 47 in all, matching createExpectedObjectSchemaInfo().
         */
        long cardIdIndex;
        long idIndex;
        long firmIdIndex;
        long descriptionIndex;
        long isSupplierIndex;
        long typeIndex;
        long fullNameIndex;
        long versionIndex;
        long phoneNumberListIndex;
        long webAddressListIndex;
        long originalAddressListIndex;
        long alternativeAddressSettingsIndex;
        long personListIndex;
        long titleIndex;
        long shortNameIndex;
        long cardTypeIndex;
        long alternativeAddressListIndex;
        long webAddressIndex;
        long userTitleIndex;
        long useDefaultTitleIndex;
        long useFriendlyDearIndex;
        long userDearIndex;
        long useDefaultDearIndex;
        long commentsIndex;
        long bankAccountIndex;
        long bankAccountNameIndex;
        long bankAccountBsbIndex;
        long bankAccountNumberIndex;
        long businessTypeIndex;
        long abnIndex;
        long crnIndex;
        long tradingNameTrustNameIndex;
        long companyOwnerNameIndex;
        long tradingNameOrTrustNameIndex;
        long companyOrOwnerNameIndex;
        long asicKeyIndex;
        long acnIndex;
        long acnArbnEtcIndex;
        long companyTitleIndex;
        long tradingTitleIndex;
        long trustStatusIndex;
        long dateOfTrustIndex;
        long trusteeListIndex;
        long deleteCodeIndex;
        long documentsIndex;
        long documentShortcutsIndex;
        long photoFileNameIndex;

        /**
         * The 47 passed up must equal the number of keys set below. All keys come from the CardRm
         * entry of the given schema, and each property name is passed twice, as in the schema
         * builder's calls.
         */
        CardRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(47);
            // b("CardRm") returns the OsObjectSchemaInfo for the CardRm name, the same name
            // createExpectedObjectSchemaInfo() gives its builder; every key below is read from it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CardRm");
            // Each key is found by its property name, so the order of these assignments decides no
            // value; it only mirrors the schema order.
            cardIdIndex = a("cardId", "cardId", objectSchemaInfo);
            idIndex = a("id", "id", objectSchemaInfo);
            firmIdIndex = a("firmId", "firmId", objectSchemaInfo);
            descriptionIndex = a("description", "description", objectSchemaInfo);
            isSupplierIndex = a("isSupplier", "isSupplier", objectSchemaInfo);
            typeIndex = a("type", "type", objectSchemaInfo);
            fullNameIndex = a("fullName", "fullName", objectSchemaInfo);
            versionIndex = a("version", "version", objectSchemaInfo);
            phoneNumberListIndex = a("phoneNumberList", "phoneNumberList", objectSchemaInfo);
            webAddressListIndex = a("webAddressList", "webAddressList", objectSchemaInfo);
            originalAddressListIndex = a("originalAddressList", "originalAddressList", objectSchemaInfo);
            alternativeAddressSettingsIndex = a("alternativeAddressSettings", "alternativeAddressSettings", objectSchemaInfo);
            personListIndex = a("personList", "personList", objectSchemaInfo);
            titleIndex = a("title", "title", objectSchemaInfo);
            shortNameIndex = a("shortName", "shortName", objectSchemaInfo);
            cardTypeIndex = a("cardType", "cardType", objectSchemaInfo);
            alternativeAddressListIndex = a("alternativeAddressList", "alternativeAddressList", objectSchemaInfo);
            webAddressIndex = a("webAddress", "webAddress", objectSchemaInfo);
            userTitleIndex = a("userTitle", "userTitle", objectSchemaInfo);
            useDefaultTitleIndex = a("useDefaultTitle", "useDefaultTitle", objectSchemaInfo);
            useFriendlyDearIndex = a("useFriendlyDear", "useFriendlyDear", objectSchemaInfo);
            userDearIndex = a("userDear", "userDear", objectSchemaInfo);
            useDefaultDearIndex = a("useDefaultDear", "useDefaultDear", objectSchemaInfo);
            commentsIndex = a("comments", "comments", objectSchemaInfo);
            bankAccountIndex = a("bankAccount", "bankAccount", objectSchemaInfo);
            bankAccountNameIndex = a("bankAccountName", "bankAccountName", objectSchemaInfo);
            bankAccountBsbIndex = a("bankAccountBsb", "bankAccountBsb", objectSchemaInfo);
            bankAccountNumberIndex = a("bankAccountNumber", "bankAccountNumber", objectSchemaInfo);
            businessTypeIndex = a("businessType", "businessType", objectSchemaInfo);
            abnIndex = a("abn", "abn", objectSchemaInfo);
            crnIndex = a("crn", "crn", objectSchemaInfo);
            tradingNameTrustNameIndex = a("tradingNameTrustName", "tradingNameTrustName", objectSchemaInfo);
            companyOwnerNameIndex = a("companyOwnerName", "companyOwnerName", objectSchemaInfo);
            tradingNameOrTrustNameIndex = a("tradingNameOrTrustName", "tradingNameOrTrustName", objectSchemaInfo);
            companyOrOwnerNameIndex = a("companyOrOwnerName", "companyOrOwnerName", objectSchemaInfo);
            asicKeyIndex = a("asicKey", "asicKey", objectSchemaInfo);
            acnIndex = a("acn", "acn", objectSchemaInfo);
            acnArbnEtcIndex = a("acnArbnEtc", "acnArbnEtc", objectSchemaInfo);
            companyTitleIndex = a("companyTitle", "companyTitle", objectSchemaInfo);
            tradingTitleIndex = a("tradingTitle", "tradingTitle", objectSchemaInfo);
            trustStatusIndex = a("trustStatus", "trustStatus", objectSchemaInfo);
            dateOfTrustIndex = a("dateOfTrust", "dateOfTrust", objectSchemaInfo);
            trusteeListIndex = a("trusteeList", "trusteeList", objectSchemaInfo);
            deleteCodeIndex = a("deleteCode", "deleteCode", objectSchemaInfo);
            documentsIndex = a("documents", "documents", objectSchemaInfo);
            documentShortcutsIndex = a("documentShortcuts", "documentShortcuts", objectSchemaInfo);
            photoFileNameIndex = a("photoFileName", "photoFileName", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst; both must be this class's CardRmColumnInfo or the casts fail. A key
         * left out here keeps its old value in dst, so a new column needs a line here as well as
         * in the constructor.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.CardRmColumnInfo src = (au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.CardRmColumnInfo) rawSrc;
            au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.CardRmColumnInfo dst = (au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.CardRmColumnInfo) rawDst;
            // Plain field copies in the same order as the constructor; no key is looked up or
            // computed here.
            dst.cardIdIndex = src.cardIdIndex;
            dst.idIndex = src.idIndex;
            dst.firmIdIndex = src.firmIdIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.isSupplierIndex = src.isSupplierIndex;
            dst.typeIndex = src.typeIndex;
            dst.fullNameIndex = src.fullNameIndex;
            dst.versionIndex = src.versionIndex;
            dst.phoneNumberListIndex = src.phoneNumberListIndex;
            dst.webAddressListIndex = src.webAddressListIndex;
            dst.originalAddressListIndex = src.originalAddressListIndex;
            dst.alternativeAddressSettingsIndex = src.alternativeAddressSettingsIndex;
            dst.personListIndex = src.personListIndex;
            dst.titleIndex = src.titleIndex;
            dst.shortNameIndex = src.shortNameIndex;
            dst.cardTypeIndex = src.cardTypeIndex;
            dst.alternativeAddressListIndex = src.alternativeAddressListIndex;
            dst.webAddressIndex = src.webAddressIndex;
            dst.userTitleIndex = src.userTitleIndex;
            dst.useDefaultTitleIndex = src.useDefaultTitleIndex;
            dst.useFriendlyDearIndex = src.useFriendlyDearIndex;
            dst.userDearIndex = src.userDearIndex;
            dst.useDefaultDearIndex = src.useDefaultDearIndex;
            dst.commentsIndex = src.commentsIndex;
            dst.bankAccountIndex = src.bankAccountIndex;
            dst.bankAccountNameIndex = src.bankAccountNameIndex;
            dst.bankAccountBsbIndex = src.bankAccountBsbIndex;
            dst.bankAccountNumberIndex = src.bankAccountNumberIndex;
            dst.businessTypeIndex = src.businessTypeIndex;
            dst.abnIndex = src.abnIndex;
            dst.crnIndex = src.crnIndex;
            dst.tradingNameTrustNameIndex = src.tradingNameTrustNameIndex;
            dst.companyOwnerNameIndex = src.companyOwnerNameIndex;
            dst.tradingNameOrTrustNameIndex = src.tradingNameOrTrustNameIndex;
            dst.companyOrOwnerNameIndex = src.companyOrOwnerNameIndex;
            dst.asicKeyIndex = src.asicKeyIndex;
            dst.acnIndex = src.acnIndex;
            dst.acnArbnEtcIndex = src.acnArbnEtcIndex;
            dst.companyTitleIndex = src.companyTitleIndex;
            dst.tradingTitleIndex = src.tradingTitleIndex;
            dst.trustStatusIndex = src.trustStatusIndex;
            dst.dateOfTrustIndex = src.dateOfTrustIndex;
            dst.trusteeListIndex = src.trusteeListIndex;
            dst.deleteCodeIndex = src.deleteCodeIndex;
            dst.documentsIndex = src.documentsIndex;
            dst.documentShortcutsIndex = src.documentShortcutsIndex;
            dst.photoFileNameIndex = src.photoFileNameIndex;
        }
    }
}
