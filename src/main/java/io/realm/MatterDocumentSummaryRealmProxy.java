/*
 * Maps the document summary model onto a row with eighteen scalar columns and one list column of
 * attachment rows. All scalars are strings except an integer deleteCode. The nested column-info
 * class looks up column keys once per schema, and every accessor uses them on proxyState's row;
 * the attachments getter also keeps a cached RealmList. copy writes the scalars through an
 * OsObjectBuilder, wraps the new row, then fills the attachment list by reusing cached attachment
 * proxies or calling the attachment proxy's copyOrUpdate. insert, insertList and insertOrUpdate
 * lead into copyOrUpdate and report row keys.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.MatterDocumentSummary;
import au.com.dorrafen.services.models.realm.MatterDocumentSummaryAttachment;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The managed MatterDocumentSummary: reads and writes go to its row, at the column keys of the "MatterDocumentSummary" schema.
 */
public class MatterDocumentSummaryRealmProxy extends MatterDocumentSummary implements RealmObjectProxy {

    /**
     * One long key per property, nineteen in all including the attachments list. super(19) must
     * stay equal to that count, and a new property needs a field here, lines in the constructor
     * and in b, a schema entry and a line in copy.
     */
    static final class MatterDocumentSummaryColumnInfo extends ColumnInfo {
        long documentIdIndex;
        long nameIndex;
        long typeIndex;
        long createDateIndex;
        long lastModifiedByIndex;
        long latestVersionIndex;
        long documentTypeIdIndex;
        long pinOrderIndex;
        long orderDateIndex;
        long contentIndex;
        long statusMessageIndex;
        long transferModeIndex;
        long toFromIndex;
        long usernameIndex;
        long staffInitialsIndex;
        long userIdIndex;
        long deleteCodeIndex;
        long versionIndex;
        /**
         * Key of the list column. It is read with x(...) in the attachments accessors, not with
         * the scalar calls the other keys use.
         */
        long attachmentsIndex;

        MatterDocumentSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // Every key is looked up with the property name given twice against the schema for
            // "MatterDocumentSummary". That class name must match the one in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterDocumentSummary");
            this.documentIdIndex = a("documentId", "documentId", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.createDateIndex = a("createDate", "createDate", objectSchemaInfo);
            this.lastModifiedByIndex = a("lastModifiedBy", "lastModifiedBy", objectSchemaInfo);
            this.latestVersionIndex = a("latestVersion", "latestVersion", objectSchemaInfo);
            this.documentTypeIdIndex = a("documentTypeId", "documentTypeId", objectSchemaInfo);
            this.pinOrderIndex = a("pinOrder", "pinOrder", objectSchemaInfo);
            this.orderDateIndex = a("orderDate", "orderDate", objectSchemaInfo);
            this.contentIndex = a("content", "content", objectSchemaInfo);
            this.statusMessageIndex = a("statusMessage", "statusMessage", objectSchemaInfo);
            this.transferModeIndex = a("transferMode", "transferMode", objectSchemaInfo);
            this.toFromIndex = a("toFrom", "toFrom", objectSchemaInfo);
            this.usernameIndex = a("username", "username", objectSchemaInfo);
            this.staffInitialsIndex = a("staffInitials", "staffInitials", objectSchemaInfo);
            this.userIdIndex = a("userId", "userId", objectSchemaInfo);
            this.deleteCodeIndex = a("deleteCode", "deleteCode", objectSchemaInfo);
            this.versionIndex = a("version", "version", objectSchemaInfo);
            this.attachmentsIndex = a("attachments", "attachments", objectSchemaInfo);
        }

        /**
         * Copies all nineteen keys. A key left out here would leave dst with its previous value
         * for that column, and either cast throws ClassCastException for any other ColumnInfo
         * subclass.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MatterDocumentSummaryColumnInfo src = (MatterDocumentSummaryColumnInfo) rawSrc;
            final MatterDocumentSummaryColumnInfo dst = (MatterDocumentSummaryColumnInfo) rawDst;
            dst.documentIdIndex = src.documentIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.typeIndex = src.typeIndex;
            dst.createDateIndex = src.createDateIndex;
            dst.lastModifiedByIndex = src.lastModifiedByIndex;
            dst.latestVersionIndex = src.latestVersionIndex;
            dst.documentTypeIdIndex = src.documentTypeIdIndex;
            dst.pinOrderIndex = src.pinOrderIndex;
            dst.orderDateIndex = src.orderDateIndex;
            dst.contentIndex = src.contentIndex;
            dst.statusMessageIndex = src.statusMessageIndex;
            dst.transferModeIndex = src.transferModeIndex;
            dst.toFromIndex = src.toFromIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.staffInitialsIndex = src.staffInitialsIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.deleteCodeIndex = src.deleteCodeIndex;
            dst.versionIndex = src.versionIndex;
            dst.attachmentsIndex = src.attachmentsIndex;
        }
    }

    /**
     * Built once at class initialization and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until b() runs.
     */
    private MatterDocumentSummaryColumnInfo columnInfo;
    private ProxyState<MatterDocumentSummary> proxyState;
    /**
     * Created the first time realmGet$attachments is called and reused after that;
     * realmSet$attachments never assigns this field.
     */
    private RealmList<MatterDocumentSummaryAttachment> attachmentsRealmList;

    /**
     * proxyState must already be set, or p() throws NullPointerException; b() is the only method
     * here that assigns it.
     */
    MatterDocumentSummaryRealmProxy() {
        proxyState.p();
    }

    /**
     * Initializes columnInfo and proxyState once from the context in BaseRealm.k. Later calls
     * return at the null check, so the first context wins.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (MatterDocumentSummaryColumnInfo) context.c();
        proxyState = new ProxyState<MatterDocumentSummary>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Calls k() on proxyState.f() before every read; the string comes from D(...) at the column's
     * key. Every string getter below follows this pattern.
     */
    @Override
    public String realmGet$documentId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.documentIdIndex);
    }

    /**
     * Skips the write when proxyState.i() is true. A null value goes to k(index) and any other
     * string to a(index, value), the split every string setter below repeats with its own key.
     */
    @Override
    public void realmSet$documentId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.documentIdIndex);
        } else {
            proxyState.g().a(columnInfo.documentIdIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.nameIndex);
        } else {
            proxyState.g().a(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.typeIndex);
        } else {
            proxyState.g().a(columnInfo.typeIndex, value);
        }
    }

    /**
     * The creation date is a STRING column, so the stored text comes back as it is, with no date
     * parsing in this accessor.
     */
    @Override
    public String realmGet$createDate() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.createDateIndex);
    }

    @Override
    public void realmSet$createDate(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.createDateIndex);
        } else {
            proxyState.g().a(columnInfo.createDateIndex, value);
        }
    }

    @Override
    public String realmGet$lastModifiedBy() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.lastModifiedByIndex);
    }

    @Override
    public void realmSet$lastModifiedBy(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.lastModifiedByIndex);
        } else {
            proxyState.g().a(columnInfo.lastModifiedByIndex, value);
        }
    }

    @Override
    public String realmGet$latestVersion() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.latestVersionIndex);
    }

    @Override
    public void realmSet$latestVersion(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.latestVersionIndex);
        } else {
            proxyState.g().a(columnInfo.latestVersionIndex, value);
        }
    }

    @Override
    public String realmGet$documentTypeId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.documentTypeIdIndex);
    }

    @Override
    public void realmSet$documentTypeId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.documentTypeIdIndex);
        } else {
            proxyState.g().a(columnInfo.documentTypeIdIndex, value);
        }
    }

    /**
     * pinOrder is held as text; neither accessor converts it to or from a number.
     */
    @Override
    public String realmGet$pinOrder() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.pinOrderIndex);
    }

    @Override
    public void realmSet$pinOrder(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.pinOrderIndex);
        } else {
            proxyState.g().a(columnInfo.pinOrderIndex, value);
        }
    }

    /**
     * Like createDate, orderDate is stored and returned as plain text.
     */
    @Override
    public String realmGet$orderDate() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.orderDateIndex);
    }

    @Override
    public void realmSet$orderDate(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.orderDateIndex);
        } else {
            proxyState.g().a(columnInfo.orderDateIndex, value);
        }
    }

    @Override
    public String realmGet$content() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.contentIndex);
        } else {
            proxyState.g().a(columnInfo.contentIndex, value);
        }
    }

    @Override
    public String realmGet$statusMessage() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.statusMessageIndex);
    }

    @Override
    public void realmSet$statusMessage(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.statusMessageIndex);
        } else {
            proxyState.g().a(columnInfo.statusMessageIndex, value);
        }
    }

    @Override
    public String realmGet$transferMode() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.transferModeIndex);
    }

    @Override
    public void realmSet$transferMode(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.transferModeIndex);
        } else {
            proxyState.g().a(columnInfo.transferModeIndex, value);
        }
    }

    @Override
    public String realmGet$toFrom() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.toFromIndex);
    }

    @Override
    public void realmSet$toFrom(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.toFromIndex);
        } else {
            proxyState.g().a(columnInfo.toFromIndex, value);
        }
    }

    @Override
    public String realmGet$username() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.usernameIndex);
    }

    @Override
    public void realmSet$username(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.usernameIndex);
        } else {
            proxyState.g().a(columnInfo.usernameIndex, value);
        }
    }

    @Override
    public String realmGet$staffInitials() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.staffInitialsIndex);
    }

    @Override
    public void realmSet$staffInitials(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.staffInitialsIndex);
        } else {
            proxyState.g().a(columnInfo.staffInitialsIndex, value);
        }
    }

    @Override
    public String realmGet$userId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.userIdIndex);
        } else {
            proxyState.g().a(columnInfo.userIdIndex, value);
        }
    }

    /**
     * The only scalar read through w(...) instead of D(...); the (int) cast narrows that result.
     * deleteCode is also the only scalar whose last schema flag is true.
     */
    @Override
    public int realmGet$deleteCode() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.deleteCodeIndex);
    }

    /**
     * Because the type is a primitive int, there is no null branch, and the value goes straight to
     * f(index, value).
     */
    @Override
    public void realmSet$deleteCode(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        proxyState.g().f(columnInfo.deleteCodeIndex, value);
    }

    /**
     * version and latestVersion use separate columns, so setting one leaves the other unchanged.
     */
    @Override
    public String realmGet$version() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.versionIndex);
    }

    @Override
    public void realmSet$version(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.versionIndex);
        } else {
            proxyState.g().a(columnInfo.versionIndex, value);
        }
    }

    /**
     * Builds the RealmList on the first call from the OsList at attachmentsIndex and
     * proxyState.f(). Every later call returns that same instance, so all callers share one list
     * object per proxy.
     */
    @Override
    public RealmList<MatterDocumentSummaryAttachment> realmGet$attachments() {
        proxyState.f().k();
        if (attachmentsRealmList == null) {
            attachmentsRealmList = new RealmList<MatterDocumentSummaryAttachment>(MatterDocumentSummaryAttachment.class, proxyState.g().x(columnInfo.attachmentsIndex), proxyState.f());
        }
        return attachmentsRealmList;
    }

    /**
     * Replaces the attachment list: H() is called on the list's OsList, then each item's row key
     * is handed to k(...) in input order.
     */
    @Override
    public void realmSet$attachments(RealmList<MatterDocumentSummaryAttachment> value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.attachmentsIndex);
        // The items are copied into a new ArrayList before H() runs, so the loop walks this
        // snapshot rather than value itself. A null value leaves items null.
        List<MatterDocumentSummaryAttachment> items = value == null ? null : new ArrayList<MatterDocumentSummaryAttachment>(value);
        osList.H();
        // For a null value, H() has still run before this return.
        if (items == null) {
            return;
        }
        for (MatterDocumentSummaryAttachment item : items) {
            // Unmanaged items are copied in through copyToRealm. That needs proxyState.f() to be a
            // Realm, or the cast throws ClassCastException. Managed items are used as they are.
            if (!RealmObject.isManaged(item)) {
                item = ((Realm) proxyState.f()).copyToRealm(item);
            }
            // c(item) is called on every item before its row key from J() goes into the list. With
            // input [x, x] and an unmanaged x, copyToRealm runs twice, once per occurrence.
            proxyState.c(item);
            osList.k(((RealmObjectProxy) item).a().g().J());
        }
    }

    /**
     * The count 19 equals eighteen scalar entries from b(...) plus one list entry from a(...). The
     * list entry links attachments to "MatterDocumentSummaryAttachment", which must match the
     * class name in the attachment proxy's schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterDocumentSummary", false, 19, 0);
        builder.b("", "documentId", RealmFieldType.STRING, false, false, false);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "createDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastModifiedBy", RealmFieldType.STRING, false, false, false);
        builder.b("", "latestVersion", RealmFieldType.STRING, false, false, false);
        builder.b("", "documentTypeId", RealmFieldType.STRING, false, false, false);
        builder.b("", "pinOrder", RealmFieldType.STRING, false, false, false);
        builder.b("", "orderDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "content", RealmFieldType.STRING, false, false, false);
        builder.b("", "statusMessage", RealmFieldType.STRING, false, false, false);
        builder.b("", "transferMode", RealmFieldType.STRING, false, false, false);
        builder.b("", "toFrom", RealmFieldType.STRING, false, false, false);
        builder.b("", "username", RealmFieldType.STRING, false, false, false);
        builder.b("", "staffInitials", RealmFieldType.STRING, false, false, false);
        builder.b("", "userId", RealmFieldType.STRING, false, false, false);
        builder.b("", "deleteCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "version", RealmFieldType.STRING, false, false, false);
        builder.a("", "attachments", RealmFieldType.LIST, "MatterDocumentSummaryAttachment");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column-info object and repeats the lookups against the given schema.
     */
    public static MatterDocumentSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterDocumentSummaryColumnInfo(schemaInfo);
    }

    /**
     * A cache hit returns the earlier proxy at once and writes nothing. Otherwise all eighteen
     * scalars are read from newObject and set on the builder before any attachment is considered.
     */
    public static MatterDocumentSummary copy(Realm realm, MatterDocumentSummaryColumnInfo columnInfo, MatterDocumentSummary newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterDocumentSummary) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(MatterDocumentSummary.class), flags);
        builder.D(columnInfo.documentIdIndex, newObject.realmGet$documentId());
        builder.D(columnInfo.nameIndex, newObject.realmGet$name());
        builder.D(columnInfo.typeIndex, newObject.realmGet$type());
        builder.D(columnInfo.createDateIndex, newObject.realmGet$createDate());
        builder.D(columnInfo.lastModifiedByIndex, newObject.realmGet$lastModifiedBy());
        builder.D(columnInfo.latestVersionIndex, newObject.realmGet$latestVersion());
        builder.D(columnInfo.documentTypeIdIndex, newObject.realmGet$documentTypeId());
        builder.D(columnInfo.pinOrderIndex, newObject.realmGet$pinOrder());
        builder.D(columnInfo.orderDateIndex, newObject.realmGet$orderDate());
        builder.D(columnInfo.contentIndex, newObject.realmGet$content());
        builder.D(columnInfo.statusMessageIndex, newObject.realmGet$statusMessage());
        builder.D(columnInfo.transferModeIndex, newObject.realmGet$transferMode());
        builder.D(columnInfo.toFromIndex, newObject.realmGet$toFrom());
        builder.D(columnInfo.usernameIndex, newObject.realmGet$username());
        builder.D(columnInfo.staffInitialsIndex, newObject.realmGet$staffInitials());
        builder.D(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.k(columnInfo.deleteCodeIndex, newObject.realmGet$deleteCode());
        builder.D(columnInfo.versionIndex, newObject.realmGet$version());
        // The new proxy is cached under newObject before the attachments are copied, so any later
        // lookup of newObject in this import finds this copy.
        MatterDocumentSummaryRealmProxy managedCopy = newProxyInstance(realm, pk(realm, columnInfo, newObject, update, builder));
        cache.put(newObject, managedCopy);
        RealmList<MatterDocumentSummaryAttachment> attachmentsList = newObject.realmGet$attachments();
        // A null attachment list leaves the new row's list as the builder produced it. A non-null
        // list, even an empty one, first clears the managed list.
        if (attachmentsList != null) {
            RealmList<MatterDocumentSummaryAttachment> managedattachmentsList = managedCopy.realmGet$attachments();
            managedattachmentsList.clear();
            // The cache is checked for each item. With [x, x] and an unmanaged x, the attachment
            // proxy's copyOrUpdate copies x once and caches it, and the second x reuses that
            // proxy, so both entries point at the same attachment.
            for (MatterDocumentSummaryAttachment item : attachmentsList) {
                MatterDocumentSummaryAttachment cached = (MatterDocumentSummaryAttachment) cache.get(item);
                managedattachmentsList.add(cached != null ? cached : MatterDocumentSummaryAttachmentRealmProxy.copyOrUpdate(realm, (MatterDocumentSummaryAttachmentRealmProxy.MatterDocumentSummaryAttachmentColumnInfo) realm.L().c(MatterDocumentSummaryAttachment.class), item, update, cache, flags));
            }
        }
        return managedCopy;
    }

    private static Row pk(Realm realm, MatterDocumentSummaryColumnInfo columnInfo, MatterDocumentSummary object, boolean update, OsObjectBuilder builder) {
        return builder.G();
    }

    /**
     * A proxy whose realm's b field differs from this realm's throws IllegalArgumentException. A
     * proxy from a realm at the same path is returned unchanged, with no copy. Unmanaged objects
     * and proxies from other paths go through copy, with update passed along.
     */
    public static MatterDocumentSummary copyOrUpdate(Realm realm, MatterDocumentSummaryColumnInfo columnInfo, MatterDocumentSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Behaves exactly like insertOrUpdate.
     */
    public static long insert(Realm realm, MatterDocumentSummary object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * Skips any object already present as a key in cache, so an iterator yielding a, a, b inserts
     * a and b once each. A non-summary element throws ClassCastException at the cast.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MatterDocumentSummary object = (MatterDocumentSummary) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Calls copyOrUpdate with update true, a new empty proxy cache and no import flags, then
     * records object mapped to the row key from J() in the caller's cache. Because the proxy cache
     * is new each time, duplicate attachments are shared only within one call.
     */
    public static long insertOrUpdate(Realm realm, MatterDocumentSummary object, Map<RealmModel, Long> cache) {
        MatterDocumentSummary managed = copyOrUpdate(realm, (MatterDocumentSummaryColumnInfo) realm.L().c(MatterDocumentSummary.class), object, true, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        long rowKey = ((RealmObjectProxy) managed).a().g().J();
        cache.put(object, rowKey);
        return rowKey;
    }

    /**
     * b() takes its column info and state from this same context object. g(...) receives the
     * realm, row and this class's column info just before the constructor runs, and a() is called
     * right after it.
     */
    static MatterDocumentSummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(MatterDocumentSummary.class), false, Collections.<String>emptyList());
        MatterDocumentSummaryRealmProxy proxy = new MatterDocumentSummaryRealmProxy();
        objectContext.a();
        return proxy;
    }
}
