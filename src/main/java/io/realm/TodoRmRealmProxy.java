package io.realm;

import au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm;
import au.com.dorrafen.docservices.models.realm.CalendarDocumentRm;
import au.com.dorrafen.docservices.models.realm.CriticalDateRefRm;
import au.com.dorrafen.docservices.models.realm.PeopleRm;
import au.com.dorrafen.docservices.models.realm.TodoRm;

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

public class TodoRmRealmProxy extends TodoRm
    implements RealmObjectProxy, TodoRmRealmProxyInterface {

    static final class TodoRmColumnInfo extends ColumnInfo {
        /**
         * Each of these 18 fields holds the value addColumnDetails returned for the property of
         * the same name. It is used only as the column argument of the row, table, builder and
         * OsList calls in this class.
         */
        long idIndex;
        long bodyIndex;
        long subjectIndex;
        long matterIdIndex;
        long matterNoIndex;
        long ownerIndex;
        long assigneesIndex;
        long startIndex;
        long dueIndex;
        long completedIndex;
        long timezoneIndex;
        long statusIndex;
        long importanceIndex;
        long isLegacyIndex;
        long primaryKeyIdIndex;
        long documentIndex;
        long criticalDateIndex;
        long attachmentsIndex;

        /**
         * The 18 passed to super equals the number of addColumnDetails calls below and the
         * property count given to the builder in createExpectedObjectSchemaInfo. A property added
         * to one place and not the others would leave these out of step.
         */
        TodoRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            // Each addColumnDetails call passes the property name twice, so every column is looked
            // up under the same name the Java accessors use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TodoRm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.bodyIndex = addColumnDetails("body", "body", objectSchemaInfo);
            this.subjectIndex = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.matterIdIndex = addColumnDetails("matterId", "matterId", objectSchemaInfo);
            this.matterNoIndex = addColumnDetails("matterNo", "matterNo", objectSchemaInfo);
            this.ownerIndex = addColumnDetails("owner", "owner", objectSchemaInfo);
            this.assigneesIndex = addColumnDetails("assignees", "assignees", objectSchemaInfo);
            this.startIndex = addColumnDetails("start", "start", objectSchemaInfo);
            this.dueIndex = addColumnDetails("due", "due", objectSchemaInfo);
            this.completedIndex = addColumnDetails("completed", "completed", objectSchemaInfo);
            this.timezoneIndex = addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.importanceIndex = addColumnDetails("importance", "importance", objectSchemaInfo);
            this.isLegacyIndex = addColumnDetails("isLegacy", "isLegacy", objectSchemaInfo);
            this.primaryKeyIdIndex = addColumnDetails("primaryKeyId", "primaryKeyId", objectSchemaInfo);
            this.documentIndex = addColumnDetails("document", "document", objectSchemaInfo);
            this.criticalDateIndex = addColumnDetails("criticalDate", "criticalDate", objectSchemaInfo);
            this.attachmentsIndex = addColumnDetails("attachments", "attachments", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst, and a field left out here keeps its old index in
         * dst. Both arguments must be TodoRmColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final TodoRmColumnInfo srcInfo = (TodoRmColumnInfo) src;
            final TodoRmColumnInfo dstInfo = (TodoRmColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.bodyIndex = srcInfo.bodyIndex;
            dstInfo.subjectIndex = srcInfo.subjectIndex;
            dstInfo.matterIdIndex = srcInfo.matterIdIndex;
            dstInfo.matterNoIndex = srcInfo.matterNoIndex;
            dstInfo.ownerIndex = srcInfo.ownerIndex;
            dstInfo.assigneesIndex = srcInfo.assigneesIndex;
            dstInfo.startIndex = srcInfo.startIndex;
            dstInfo.dueIndex = srcInfo.dueIndex;
            dstInfo.completedIndex = srcInfo.completedIndex;
            dstInfo.timezoneIndex = srcInfo.timezoneIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.importanceIndex = srcInfo.importanceIndex;
            dstInfo.isLegacyIndex = srcInfo.isLegacyIndex;
            dstInfo.primaryKeyIdIndex = srcInfo.primaryKeyIdIndex;
            dstInfo.documentIndex = srcInfo.documentIndex;
            dstInfo.criticalDateIndex = srcInfo.criticalDateIndex;
            dstInfo.attachmentsIndex = srcInfo.attachmentsIndex;
        }
    }

    /**
     * Created once, when the class is initialised. getExpectedObjectSchemaInfo hands out this one
     * instance on every call rather than building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in b(), from the context, and read by every accessor and by toString for
     * column indices.
     */
    private TodoRmColumnInfo columnInfo;
    /**
     * Null until b() runs. f() gives the BaseRealm and g() the Row that every accessor works on,
     * and a() returns this object to callers outside the class.
     */
    private ProxyState<TodoRm> proxyState;
    /**
     * Built on the first realmGet$assignees call and returned as is after that. Nothing in this
     * class resets it to null, so a later change of the row's list is seen only through this same
     * object.
     */
    private RealmList<PeopleRm> assigneesRealmList;
    /**
     * Same caching as assigneesRealmList, but filled by realmGet$attachments.
     */
    private RealmList<CalendarAttachmentRm> attachmentsRealmList;

    /**
     * proxyState must already be non-null when this body runs, and b() is the only method here
     * that assigns it. If b() has not run first, this line throws NullPointerException.
     */
    TodoRmRealmProxy() {
        proxyState.p();
    }

    /**
     * A second call returns at once, so the state taken from the context on the first call is
     * never replaced. The context is the one newProxyInstance or copyOrUpdate passed to
     * objectContext.g just before calling new TodoRmRealmProxy().
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (TodoRmColumnInfo) context.c();
        this.proxyState = new ProxyState<TodoRm>(this);
        // All four values taken from the context are stored on proxyState before b() returns. Any
        // accessor called after construction therefore finds its realm and row set.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every String getter in this class takes the same two steps: f().k() first, then D on the row
     * at the field's column, cast to String. body, subject, matterId, matterNo, start, due,
     * completed, timezone, status and primaryKeyId differ only in the index they pass.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.idIndex);
    }

    /**
     * When i() holds, the value is written through the row's table by object key, and the call
     * does nothing unless d() also holds. Otherwise it is written through the row after k(). Null
     * stores null on both paths. The other String setters follow the same pattern.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            // With i() true and d() false, the call returns before the row is touched, so the
            // value is dropped with no error.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                // On the i() path the write goes to the Table that row.c() returns. It is
                // addressed by column index and the row's key J(), with true as the last argument.
                // The row path below takes neither the key nor that flag.
                row.c().D(columnInfo.idIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.idIndex, row.J(), value, true);
            }
            return;
        }
        // The row path calls f().k() before writing, as every getter does. The i() path above
        // never calls it.
        proxyState.f().k();
        final Row row = proxyState.g();
        if (value == null) {
            row.k(columnInfo.idIndex);
        } else {
            row.a(columnInfo.idIndex, (String) value);
        }
    }

    /**
     * If D returns null for body, the String cast keeps it null, and the getter hands that null
     * back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$body() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.bodyIndex);
    }

    @Override
    public void realmSet$body(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.bodyIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.bodyIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        final Row row = proxyState.g();
        if (value == null) {
            row.k(columnInfo.bodyIndex);
        } else {
            row.a(columnInfo.bodyIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subject() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.subjectIndex);
    }

    @Override
    public void realmSet$subject(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.subjectIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.subjectIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        final Row row = proxyState.g();
        if (value == null) {
            row.k(columnInfo.subjectIndex);
        } else {
            row.a(columnInfo.subjectIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matterId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.matterIdIndex);
    }

    /**
     * matterId is the only property with the second schema flag set, yet this setter writes it
     * with the same calls as every other String field.
     */
    @Override
    public void realmSet$matterId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.matterIdIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.matterIdIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        final Row row = proxyState.g();
        if (value == null) {
            row.k(columnInfo.matterIdIndex);
        } else {
            row.a(columnInfo.matterIdIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matterNo() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.matterNoIndex);
    }

    @Override
    public void realmSet$matterNo(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.matterNoIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.matterNoIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        final Row row = proxyState.g();
        if (value == null) {
            row.k(columnInfo.matterNoIndex);
        } else {
            row.a(columnInfo.matterNoIndex, (String) value);
        }
    }

    /**
     * Returns null when C reports the link column as empty. Otherwise the linked PeopleRm is
     * looked up by the key stored in the column.
     */
    @Override
    @SuppressWarnings("cast")
    public PeopleRm realmGet$owner() {
        proxyState.f().k();
        if (proxyState.g().C(columnInfo.ownerIndex)) {
            return null;
        }
        // The key comes from n at ownerIndex and is passed to the realm's D together with
        // PeopleRm.class, false and an empty list. The document and criticalDate getters pass the
        // same trailing arguments.
        return (au.com.dorrafen.docservices.models.realm.PeopleRm) proxyState.f().D(PeopleRm.class, proxyState.g().n(columnInfo.ownerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Null clears the link. Under i(), a field named in e() is left unchanged, and an unmanaged
     * value is first replaced by realm.m0(value), because the link is written from the key of a
     * RealmObjectProxy. document and criticalDate follow the same rules.
     */
    @Override
    public void realmSet$owner(PeopleRm value) {
        // realm is cast from f() on both paths, though only the i() path uses it, to convert an
        // unmanaged value with m0.
        Realm realm = (Realm) proxyState.f();

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // e() is checked for the field name itself. Listing "owner" there leaves the stored
            // link untouched, even when value is null.
            if (proxyState.e().contains("owner")) {
                return;
            }
            // Example: a new unmanaged PeopleRm goes through m0 and the result of m0 is linked. An
            // already managed PeopleRm is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.m0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.z(columnInfo.ownerIndex);
            } else {
                // c(value) is called with the object about to be linked, before its key is read
                // through a().g().J(). The row path below calls it at the same point.
                proxyState.c(value);
                // B writes the link into the table by this row's key, using the target's key J().
                // The target is reached through the RealmObjectProxy cast, which m0 or an already
                // managed value satisfies.
                row.c().B(columnInfo.ownerIndex, row.J(), ((RealmObjectProxy)value).a().g().J(), true);
            }
            return;
        }

        // No conversion happens on this path, so value must already be a RealmObjectProxy or the
        // cast below throws ClassCastException.
        proxyState.f().k();
        // A null value clears the link with z on the row, the same call the i() path uses for
        // null.
        if (value == null) {
            proxyState.g().z(columnInfo.ownerIndex);
            return;
        }
        proxyState.c(value);
        // On this path the target key is written through the Row with e, not through the Table
        // with B.
        proxyState.g().e(columnInfo.ownerIndex, ((RealmObjectProxy) value).a().g().J());
    }

    /**
     * The RealmList is built once per proxy and then returned on every later call, so all callers
     * share one instance.
     */
    @Override
    public RealmList<PeopleRm> realmGet$assignees() {
        proxyState.f().k();
        // use the cached value if available
        if (assigneesRealmList != null) {
            return assigneesRealmList;
        } else {
            // The RealmList is built from the OsList that x returns for assigneesIndex,
            // PeopleRm.class and the realm from f(). It is stored in the field before it is
            // returned.
            OsList osList = proxyState.g().x(columnInfo.assigneesIndex);
            assigneesRealmList = new RealmList<PeopleRm>(PeopleRm.class, osList, proxyState.f());
            return assigneesRealmList;
        }
    }

    /**
     * Under i(), a list for which n() is false is rebuilt into a new RealmList, with each
     * unmanaged element replaced by realm.m0(item). The caller's list object is not changed, and
     * null elements are carried over unchanged. attachments uses the same steps.
     */
    @Override
    public void realmSet$assignees(RealmList<PeopleRm> value) {
        // Unlike the single-link setters, the i() branch returns only on the d() or e() checks.
        // Otherwise it falls through, after any conversion, to the same write code the row path
        // uses.
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            // Listing "assignees" in e() leaves the stored list untouched, even when value is
            // null.
            if (proxyState.e().contains("assignees")) {return;}
            // When n() is true, the list is passed on as given and no element is converted.
            if (value != null && !value.n()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<PeopleRm> original = value;
                value = new RealmList<PeopleRm>();
                for (PeopleRm item : original) {
                    // Null and managed items are added unchanged. Only unmanaged items are
                    // replaced, one by one, by the result of m0.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        // From here both paths run the same steps. The OsList for assigneesIndex is fetched again
        // from the row, not taken from assigneesRealmList.
        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.assigneesIndex);
        // objects is 0 for a null value, so neither loop adds anything for null.
        int objects = (value == null) ? 0 : value.size();
        // Example: writing 3 people over a stored list of 3 overwrites positions 0 to 2 with S.
        // Over a stored list of 2 or 4, the list is cleared and 3 are appended. A null value
        // clears the list and returns.
        if (value != null && value.size() == osList.V()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                PeopleRm linkedObject = value.get(i);
                // Every element must be a RealmObjectProxy, or the cast on the next line fails.
                proxyState.c(linkedObject);
                // S replaces the key at position i, so the stored list keeps its length. Positions
                // map one to one onto value.
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and refilled.
            for (int i = 0; i < objects; i++) {
                PeopleRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                // k appends, so after H() the keys end up in the same order as value.
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    /**
     * start is declared a STRING column in the schema. The getter returns its text as stored, with
     * no parsing, and due and completed work the same way.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$start() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.startIndex);
    }

    @Override
    public void realmSet$start(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.startIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.startIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        final Row row = proxyState.g();
        if (value == null) {
            row.k(columnInfo.startIndex);
        } else {
            row.a(columnInfo.startIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$due() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.dueIndex);
    }

    @Override
    public void realmSet$due(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.dueIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.dueIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        final Row row = proxyState.g();
        if (value == null) {
            row.k(columnInfo.dueIndex);
        } else {
            row.a(columnInfo.dueIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$completed() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.completedIndex);
    }

    @Override
    public void realmSet$completed(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.completedIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.completedIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        final Row row = proxyState.g();
        if (value == null) {
            row.k(columnInfo.completedIndex);
        } else {
            row.a(columnInfo.completedIndex, (String) value);
        }
    }

    /**
     * timezone is a plain STRING column too, and its text is returned with no conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timezone() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.timezoneIndex);
    }

    @Override
    public void realmSet$timezone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.timezoneIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.timezoneIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        final Row row = proxyState.g();
        if (value == null) {
            row.k(columnInfo.timezoneIndex);
        } else {
            row.a(columnInfo.timezoneIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.statusIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.statusIndex, row.J(), value, true);
            }
            return;
        }
        proxyState.f().k();
        final Row row = proxyState.g();
        if (value == null) {
            row.k(columnInfo.statusIndex);
        } else {
            row.a(columnInfo.statusIndex, (String) value);
        }
    }

    /**
     * importance is read with w and isLegacy, below, with v. Neither getter has a null case.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$importance() {
        proxyState.f().k();
        return (long) proxyState.g().w(columnInfo.importanceIndex);
    }

    /**
     * No null case here. The primitive value is always written, on the i() path through the table,
     * otherwise through the row.
     */
    @Override
    public void realmSet$importance(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // C on the table takes the primitive value with the same key and true flag the String
            // writes use.
            row.c().C(columnInfo.importanceIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        // f on the row writes the long. There is no null branch because the parameter is a
        // primitive.
        proxyState.g().f(columnInfo.importanceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isLegacy() {
        proxyState.f().k();
        return (boolean) proxyState.g().v(columnInfo.isLegacyIndex);
    }

    /**
     * Same two paths as realmSet$importance. The boolean is written with y on the table under i(),
     * and with r on the row otherwise.
     */
    @Override
    public void realmSet$isLegacy(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().y(columnInfo.isLegacyIndex, row.J(), value, true);
            return;
        }
        proxyState.f().k();
        proxyState.g().r(columnInfo.isLegacyIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKeyId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.primaryKeyIdIndex);
    }

    /**
     * Under i() the call is ignored, so the key the row was created with stays. Otherwise every
     * call throws RealmException, even one that passes the current value.
     */
    @Override
    public void realmSet$primaryKeyId(String value) {
        if (proxyState.i()) {
            // Primary key fields are not allowed to be changed.
        } else {
            proxyState.f().k();
            throw new RealmException("Primary key field 'primaryKeyId' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the document link is empty. Otherwise it returns the CalendarDocumentRm
     * found by the stored key, by the same steps as realmGet$owner.
     */
    @Override
    @SuppressWarnings("cast")
    public CalendarDocumentRm realmGet$document() {
        proxyState.f().k();
        if (proxyState.g().C(columnInfo.documentIndex)) {
            return null;
        }
        return (au.com.dorrafen.docservices.models.realm.CalendarDocumentRm) proxyState.f().D(CalendarDocumentRm.class, proxyState.g().n(columnInfo.documentIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$document(CalendarDocumentRm value) {
        Realm realm = (Realm) proxyState.f();

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("document")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.m0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.z(columnInfo.documentIndex);
            } else {
                proxyState.c(value);
                row.c().B(columnInfo.documentIndex, row.J(), ((RealmObjectProxy)value).a().g().J(), true);
            }
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().z(columnInfo.documentIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.documentIndex, ((RealmObjectProxy) value).a().g().J());
    }

    @Override
    @SuppressWarnings("cast")
    public CriticalDateRefRm realmGet$criticalDate() {
        proxyState.f().k();
        if (proxyState.g().C(columnInfo.criticalDateIndex)) {
            return null;
        }
        return (au.com.dorrafen.docservices.models.realm.CriticalDateRefRm) proxyState.f().D(CriticalDateRefRm.class, proxyState.g().n(columnInfo.criticalDateIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$criticalDate(CriticalDateRefRm value) {
        Realm realm = (Realm) proxyState.f();

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("criticalDate")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.m0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.z(columnInfo.criticalDateIndex);
            } else {
                proxyState.c(value);
                row.c().B(columnInfo.criticalDateIndex, row.J(), ((RealmObjectProxy)value).a().g().J(), true);
            }
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().z(columnInfo.criticalDateIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.criticalDateIndex, ((RealmObjectProxy) value).a().g().J());
    }

    /**
     * The first call fixes the RealmList this proxy returns from then on, as with assignees.
     */
    @Override
    public RealmList<CalendarAttachmentRm> realmGet$attachments() {
        proxyState.f().k();
        // use the cached value if available
        if (attachmentsRealmList != null) {
            return attachmentsRealmList;
        } else {
            OsList osList = proxyState.g().x(columnInfo.attachmentsIndex);
            attachmentsRealmList = new RealmList<CalendarAttachmentRm>(CalendarAttachmentRm.class, osList, proxyState.f());
            return attachmentsRealmList;
        }
    }

    @Override
    public void realmSet$attachments(RealmList<CalendarAttachmentRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            if (proxyState.e().contains("attachments")) {return;}
            if (value != null && !value.n()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<CalendarAttachmentRm> original = value;
                value = new RealmList<CalendarAttachmentRm>();
                for (CalendarAttachmentRm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.attachmentsIndex);
        int objects = (value == null) ? 0 : value.size();
        // Example: 0 incoming items over 0 stored: the sizes match and the loop runs zero times. 0
        // items over 2 stored: the else branch empties the list and adds nothing. A null value
        // always takes the else branch.
        if (value != null && value.size() == osList.V()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                CalendarAttachmentRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and refilled.
            for (int i = 0; i < objects; i++) {
                CalendarAttachmentRm linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    /**
     * The class name and the count 18 must match the TodoRmColumnInfo constructor. primaryKeyId is the only
     * property with the first flag set, which matches its use as the key column in copyOrUpdate,
     * insert and insertOrUpdate. Link and list properties name their target by schema class name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 18 counts the properties added below: 13 through b and 5 through a.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TodoRm", false, 18, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "body", RealmFieldType.STRING, false, false, false);
        builder.b("", "subject", RealmFieldType.STRING, false, false, false);
        // matterId is the only property with the second flag set.
        builder.b("", "matterId", RealmFieldType.STRING, false, true, false);
        builder.b("", "matterNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "owner", RealmFieldType.OBJECT, "PeopleRm");
        builder.a("", "assignees", RealmFieldType.LIST, "PeopleRm");
        builder.b("", "start", RealmFieldType.STRING, false, false, false);
        builder.b("", "due", RealmFieldType.STRING, false, false, false);
        builder.b("", "completed", RealmFieldType.STRING, false, false, false);
        builder.b("", "timezone", RealmFieldType.STRING, false, false, false);
        builder.b("", "status", RealmFieldType.STRING, false, false, false);
        // importance and isLegacy are the only properties with the last flag set. They are also
        // the only INTEGER and BOOLEAN ones, the two primitive fields.
        builder.b("", "importance", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isLegacy", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "primaryKeyId", RealmFieldType.STRING, true, false, false);
        builder.a("", "document", RealmFieldType.OBJECT, "CalendarDocumentRm");
        builder.a("", "criticalDate", RealmFieldType.OBJECT, "CriticalDateRefRm");
        builder.a("", "attachments", RealmFieldType.LIST, "CalendarAttachmentRm");
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TodoRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TodoRmColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed row from newObject. An object already in cache returns its earlier
     * copy, so an object reached twice in one graph is copied once. Nested objects not yet in
     * cache go through their own copyOrUpdate with the same update flag and flags.
     */
    public static TodoRm copy(Realm realm, TodoRmColumnInfo columnInfo, TodoRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns before the table is touched, so no second row is created for the
        // same newObject.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TodoRm) cachedRealmObject;
        }

        // Scalars, primary key included, are staged in the builder. Links are left out because
        // they need the managed copy's row, and they are set afterwards through its setters.
        Table table = realm.U0(TodoRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.D(columnInfo.idIndex, newObject.realmGet$id());
        builder.D(columnInfo.bodyIndex, newObject.realmGet$body());
        builder.D(columnInfo.subjectIndex, newObject.realmGet$subject());
        builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
        builder.D(columnInfo.matterNoIndex, newObject.realmGet$matterNo());
        builder.D(columnInfo.startIndex, newObject.realmGet$start());
        builder.D(columnInfo.dueIndex, newObject.realmGet$due());
        builder.D(columnInfo.completedIndex, newObject.realmGet$completed());
        builder.D(columnInfo.timezoneIndex, newObject.realmGet$timezone());
        builder.D(columnInfo.statusIndex, newObject.realmGet$status());
        // l stages the long importance and a stages the boolean isLegacy. Neither has a null case.
        builder.l(columnInfo.importanceIndex, newObject.realmGet$importance());
        builder.a(columnInfo.isLegacyIndex, newObject.realmGet$isLegacy());
        builder.D(columnInfo.primaryKeyIdIndex, newObject.realmGet$primaryKeyId());

        // Create the underlying object and cache it before setting any object/objectlist references
        TodoRmRealmProxy managedCopy = newProxyInstance(realm, builder.G());
        // Nested objects that link back to newObject find this entry in cache and reuse
        // managedCopy. That is how a cycle through owner, assignees, document, criticalDate or
        // attachments ends.
        cache.put(newObject, managedCopy);

        // owner is set through managedCopy's own setter, so the realmSet$owner rules apply. A copy
        // already in cache is used before any nested copyOrUpdate is started.
        PeopleRm ownerObj = newObject.realmGet$owner();
        if (ownerObj == null) {
            managedCopy.realmSet$owner(null);
        } else {
            PeopleRm cacheowner = (PeopleRm) cache.get(ownerObj);
            if (cacheowner != null) {
                managedCopy.realmSet$owner(cacheowner);
            } else {
                // realm.L().c(PeopleRm.class) supplies PeopleRm's column info, cast to its proxy's
                // type. update, cache and flags are passed on unchanged.
                managedCopy.realmSet$owner(PeopleRmRealmProxy.copyOrUpdate(realm, (PeopleRmRealmProxy.PeopleRmColumnInfo) realm.L().c(PeopleRm.class), ownerObj, update, cache, flags));
            }
        }

        RealmList<PeopleRm> assigneesList = newObject.realmGet$assignees();
        // A null source list leaves the new managed list empty. A non-null one is cleared and
        // refilled in order, reusing cached copies where they exist.
        if (assigneesList != null) {
            // realmGet$assignees on managedCopy builds and caches its list, so the adds below go
            // straight to the new row's list.
            RealmList<PeopleRm> managedAssigneesList = managedCopy.realmGet$assignees();
            managedAssigneesList.clear();
            for (int i = 0; i < assigneesList.size(); i++) {
                PeopleRm assigneesItem = assigneesList.get(i);
                PeopleRm cacheassignees = (PeopleRm) cache.get(assigneesItem);
                if (cacheassignees != null) {
                    managedAssigneesList.add(cacheassignees);
                } else {
                    managedAssigneesList.add(PeopleRmRealmProxy.copyOrUpdate(realm, (PeopleRmRealmProxy.PeopleRmColumnInfo) realm.L().c(PeopleRm.class), assigneesItem, update, cache, flags));
                }
            }
        }

        // document and criticalDate take the same steps as owner. Each uses its own proxy class's
        // copyOrUpdate and column info.
        CalendarDocumentRm documentObj = newObject.realmGet$document();
        if (documentObj == null) {
            managedCopy.realmSet$document(null);
        } else {
            CalendarDocumentRm cachedocument = (CalendarDocumentRm) cache.get(documentObj);
            if (cachedocument != null) {
                managedCopy.realmSet$document(cachedocument);
            } else {
                managedCopy.realmSet$document(CalendarDocumentRmRealmProxy.copyOrUpdate(realm, (CalendarDocumentRmRealmProxy.CalendarDocumentRmColumnInfo) realm.L().c(CalendarDocumentRm.class), documentObj, update, cache, flags));
            }
        }

        CriticalDateRefRm criticalDateObj = newObject.realmGet$criticalDate();
        if (criticalDateObj == null) {
            managedCopy.realmSet$criticalDate(null);
        } else {
            CriticalDateRefRm cachecriticalDate = (CriticalDateRefRm) cache.get(criticalDateObj);
            if (cachecriticalDate != null) {
                managedCopy.realmSet$criticalDate(cachecriticalDate);
            } else {
                managedCopy.realmSet$criticalDate(CriticalDateRefRmRealmProxy.copyOrUpdate(realm, (CriticalDateRefRmRealmProxy.CriticalDateRefRmColumnInfo) realm.L().c(CriticalDateRefRm.class), criticalDateObj, update, cache, flags));
            }
        }

        // attachments is filled like assignees. A null source list again leaves the managed list
        // empty.
        RealmList<CalendarAttachmentRm> attachmentsList = newObject.realmGet$attachments();
        if (attachmentsList != null) {
            RealmList<CalendarAttachmentRm> managedAttachmentsList = managedCopy.realmGet$attachments();
            managedAttachmentsList.clear();
            for (int i = 0; i < attachmentsList.size(); i++) {
                CalendarAttachmentRm attachmentsItem = attachmentsList.get(i);
                CalendarAttachmentRm cacheattachments = (CalendarAttachmentRm) cache.get(attachmentsItem);
                if (cacheattachments != null) {
                    managedAttachmentsList.add(cacheattachments);
                } else {
                    managedAttachmentsList.add(CalendarAttachmentRmRealmProxy.copyOrUpdate(realm, (CalendarAttachmentRmRealmProxy.CalendarAttachmentRmColumnInfo) realm.L().c(CalendarAttachmentRm.class), attachmentsItem, update, cache, flags));
                }
            }
        }

        // The proxy returned is the same object cache holds for newObject, so later lookups in
        // this graph return it.
        return managedCopy;
    }

    /**
     * An unfrozen proxy whose realm has the same path is returned unchanged. Frozen objects skip
     * these checks and are always copied or merged.
     */
    public static TodoRm copyOrUpdate(Realm realm, TodoRmColumnInfo columnInfo, TodoRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose a().f() is null skips both checks and is handled like an unmanaged
            // object below.
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // When the two realms' b values differ, this throws IllegalArgumentException,
                // whatever the paths are.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a different path on the same b falls through and is copied into
                // this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Returning object here adds no cache entry for it.
                    return object;
                }
            }
        }
        // The context is fetched now but filled only when an existing row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A hit returns what an earlier call stored, whether that came from copy or from the
        // update branch here.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TodoRm) cachedRealmObject;
        }

        TodoRmRealmProxy realmObject = null;
        boolean canUpdate;
        // With update, a row whose primary key equals the object's, null included, is wrapped in a
        // new proxy and overwritten by update. If there is no such row, or update is false, copy
        // builds a new row.
        if (update) {
            // Look for an existing row with the same primary key
            Table table = realm.U0(TodoRm.class);
            long pkColumnIndex = columnInfo.primaryKeyIdIndex;
            String value = object.realmGet$primaryKeyId();
            long objKey;
            if (value == null) {
                objKey = table.d(pkColumnIndex);
            } else {
                objKey = table.e(pkColumnIndex, value);
            }
            // Example: with update true and key "A" already stored, the row's proxy is built,
            // cached and overwritten by update. With key "A" absent, objKey is -1 and copy makes a
            // new row with "A".
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The finally clears the context even when g or the constructor throws.
                try {
                    // table.s(objKey) gives the matched row. columnInfo is the one passed in, with
                    // false and an empty list as newProxyInstance passes.
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new TodoRmRealmProxy();
                    // The proxy is cached before update runs, so nested objects that link back to
                    // object resolve to this proxy instead of being copied again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // canUpdate takes update, which is true on this branch.
                canUpdate = update;
            }
        } else {
            // update is false here, so canUpdate is false and copy runs with update false.
            canUpdate = update;
        }

        // realmObject is non-null whenever canUpdate is true, because canUpdate is only set true
        // after the proxy has been built and cached.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes object as a new row and returns its key. An unfrozen proxy whose realm has the same
     * path returns its existing key without writing anything. Null strings and null links are
     * skipped, so those columns keep whatever the new row was created with. importance and
     * isLegacy are always written.
     */
    public static long insert(Realm realm, TodoRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A frozen proxy, or one from another path, is read through its getters and written as
            // a row of this realm.
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(TodoRm.class);
        // The native pointer is taken once and passed to every static Table setter below.
        long tableNativePtr = table.getNativePtr();
        // Column indices come from realm.L(), so insert needs no column info from its caller.
        TodoRmColumnInfo columnInfo = (TodoRmColumnInfo) realm.L().c(TodoRm.class);
        long pkColumnIndex = columnInfo.primaryKeyIdIndex;
        String primaryKeyValue = object.realmGet$primaryKeyId();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this primary key. A null key is matched with nativeFindFirstNull.
        if (objKey == -1L) {
            // createRowWithPrimaryKey makes the row with its key already set, so no later write in
            // insert touches primaryKeyIdIndex.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // the primary key is already taken
            Table.G(primaryKeyValue);
        }
        // The key is recorded before any link is followed, so a nested object that links back to
        // object reuses objKey.
        cache.put(object, objKey);
        // Each nativeSet call takes the table pointer, column, object key, value and a final
        // false. The same argument shape is used in all three writing methods.
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        }
        String bodyValue = object.realmGet$body();
        if (bodyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, objKey, bodyValue, false);
        }
        String subjectValue = object.realmGet$subject();
        if (subjectValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, objKey, subjectValue, false);
        }
        String matterIdValue = object.realmGet$matterId();
        if (matterIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, objKey, matterIdValue, false);
        }
        String matterNoValue = object.realmGet$matterNo();
        if (matterNoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterNoIndex, objKey, matterNoValue, false);
        }

        PeopleRm ownerObj = object.realmGet$owner();
        // An owner not yet in cache is inserted first through PeopleRmRealmProxy.insert, and the
        // link stores the returned key. A cached key is linked without a second insert.
        if (ownerObj != null) {
            Long cacheowner = cache.get(ownerObj);
            if (cacheowner == null) {
                cacheowner = PeopleRmRealmProxy.insert(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ownerIndex, objKey, cacheowner, false);
        }

        RealmList<PeopleRm> assigneesList = object.realmGet$assignees();
        if (assigneesList != null) {
            // Items are appended after whatever the list already holds. Each item not yet in cache
            // is inserted first and its key is used.
            OsList assigneesOsList = new OsList(table.s(objKey), columnInfo.assigneesIndex);
            // The for-each keeps source order, so the stored list ends with the items in the order
            // the source list holds them.
            for (PeopleRm assigneesItem : assigneesList) {
                Long cacheItemIndexassignees = cache.get(assigneesItem);
                if (cacheItemIndexassignees == null) {
                    cacheItemIndexassignees = PeopleRmRealmProxy.insert(realm, assigneesItem, cache);
                }
                assigneesOsList.k(cacheItemIndexassignees);
            }
        }
        String startValue = object.realmGet$start();
        if (startValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startIndex, objKey, startValue, false);
        }
        String dueValue = object.realmGet$due();
        if (dueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueIndex, objKey, dueValue, false);
        }
        String completedValue = object.realmGet$completed();
        if (completedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completedIndex, objKey, completedValue, false);
        }
        String timezoneValue = object.realmGet$timezone();
        if (timezoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, objKey, timezoneValue, false);
        }
        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, statusValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.importanceIndex, objKey, object.realmGet$importance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLegacyIndex, objKey, object.realmGet$isLegacy(), false);

        // document and criticalDate use the same cache-then-insert steps as owner, through their
        // own proxy classes.
        CalendarDocumentRm documentObj = object.realmGet$document();
        if (documentObj != null) {
            Long cachedocument = cache.get(documentObj);
            if (cachedocument == null) {
                cachedocument = CalendarDocumentRmRealmProxy.insert(realm, documentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.documentIndex, objKey, cachedocument, false);
        }

        CriticalDateRefRm criticalDateObj = object.realmGet$criticalDate();
        if (criticalDateObj != null) {
            Long cachecriticalDate = cache.get(criticalDateObj);
            if (cachecriticalDate == null) {
                cachecriticalDate = CriticalDateRefRmRealmProxy.insert(realm, criticalDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.criticalDateIndex, objKey, cachecriticalDate, false);
        }

        RealmList<CalendarAttachmentRm> attachmentsList = object.realmGet$attachments();
        if (attachmentsList != null) {
            // The row is fetched again by objKey to open the attachments list, just as for
            // assignees.
            OsList attachmentsOsList = new OsList(table.s(objKey), columnInfo.attachmentsIndex);
            for (CalendarAttachmentRm attachmentsItem : attachmentsList) {
                Long cacheItemIndexattachments = cache.get(attachmentsItem);
                if (cacheItemIndexattachments == null) {
                    cacheItemIndexattachments = CalendarAttachmentRmRealmProxy.insert(realm, attachmentsItem, cache);
                }
                attachmentsOsList.k(cacheItemIndexattachments);
            }
        }
        // objKey is also the value cache now holds for object.
        return objKey;
    }

    /**
     * Same per-object steps as insert, with the table, column info and key column looked up once.
     * Objects already in cache, including repeats from the iterator, are skipped. Same-path
     * proxies only have their existing key recorded.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(TodoRm.class);
        long tableNativePtr = table.getNativePtr();
        TodoRmColumnInfo columnInfo = (TodoRmColumnInfo) realm.L().c(TodoRm.class);
        long pkColumnIndex = columnInfo.primaryKeyIdIndex;
        while (objects.hasNext()) {
            TodoRm object = (TodoRm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // The existing key is cached, so later links to this object in the batch reuse
                    // it without writing a row.
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$primaryKeyId();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                // As in insert, the new row gets its key at creation, and primaryKeyId is not
                // written again.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // the primary key is already taken
                Table.G(primaryKeyValue);
            }
            cache.put(object, objKey);
            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
            }
            String bodyValue = object.realmGet$body();
            if (bodyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, objKey, bodyValue, false);
            }
            String subjectValue = object.realmGet$subject();
            if (subjectValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, objKey, subjectValue, false);
            }
            String matterIdValue = object.realmGet$matterId();
            if (matterIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, objKey, matterIdValue, false);
            }
            String matterNoValue = object.realmGet$matterNo();
            if (matterNoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matterNoIndex, objKey, matterNoValue, false);
            }

            PeopleRm ownerObj = object.realmGet$owner();
            if (ownerObj != null) {
                Long cacheowner = cache.get(ownerObj);
                if (cacheowner == null) {
                    // Nested objects still go through the single-object insert of their own proxy
                    // class, sharing this cache.
                    cacheowner = PeopleRmRealmProxy.insert(realm, ownerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.ownerIndex, objKey, cacheowner, false);
            }

            RealmList<PeopleRm> assigneesList = object.realmGet$assignees();
            if (assigneesList != null) {
                OsList assigneesOsList = new OsList(table.s(objKey), columnInfo.assigneesIndex);
                for (PeopleRm assigneesItem : assigneesList) {
                    Long cacheItemIndexassignees = cache.get(assigneesItem);
                    if (cacheItemIndexassignees == null) {
                        cacheItemIndexassignees = PeopleRmRealmProxy.insert(realm, assigneesItem, cache);
                    }
                    assigneesOsList.k(cacheItemIndexassignees);
                }
            }
            String startValue = object.realmGet$start();
            if (startValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startIndex, objKey, startValue, false);
            }
            String dueValue = object.realmGet$due();
            if (dueValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dueIndex, objKey, dueValue, false);
            }
            String completedValue = object.realmGet$completed();
            if (completedValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completedIndex, objKey, completedValue, false);
            }
            String timezoneValue = object.realmGet$timezone();
            if (timezoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, objKey, timezoneValue, false);
            }
            String statusValue = object.realmGet$status();
            if (statusValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, statusValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.importanceIndex, objKey, object.realmGet$importance(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLegacyIndex, objKey, object.realmGet$isLegacy(), false);

            CalendarDocumentRm documentObj = object.realmGet$document();
            if (documentObj != null) {
                Long cachedocument = cache.get(documentObj);
                if (cachedocument == null) {
                    cachedocument = CalendarDocumentRmRealmProxy.insert(realm, documentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.documentIndex, objKey, cachedocument, false);
            }

            CriticalDateRefRm criticalDateObj = object.realmGet$criticalDate();
            if (criticalDateObj != null) {
                Long cachecriticalDate = cache.get(criticalDateObj);
                if (cachecriticalDate == null) {
                    cachecriticalDate = CriticalDateRefRmRealmProxy.insert(realm, criticalDateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.criticalDateIndex, objKey, cachecriticalDate, false);
            }

            RealmList<CalendarAttachmentRm> attachmentsList = object.realmGet$attachments();
            if (attachmentsList != null) {
                OsList attachmentsOsList = new OsList(table.s(objKey), columnInfo.attachmentsIndex);
                for (CalendarAttachmentRm attachmentsItem : attachmentsList) {
                    Long cacheItemIndexattachments = cache.get(attachmentsItem);
                    if (cacheItemIndexattachments == null) {
                        cacheItemIndexattachments = CalendarAttachmentRmRealmProxy.insert(realm, attachmentsItem, cache);
                    }
                    attachmentsOsList.k(cacheItemIndexattachments);
                }
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same primary key is reused and every column is
     * rewritten. Null strings are stored as null and null links are nullified, so afterwards the
     * row matches object field for field.
     */
    public static long insertOrUpdate(Realm realm, TodoRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(TodoRm.class);
        long tableNativePtr = table.getNativePtr();
        TodoRmColumnInfo columnInfo = (TodoRmColumnInfo) realm.L().c(TodoRm.class);
        long pkColumnIndex = columnInfo.primaryKeyIdIndex;
        String primaryKeyValue = object.realmGet$primaryKeyId();
        long foundKey;
        if (primaryKeyValue == null) {
            foundKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates the row. A found key is reused as is, and Table.G is not called as
        // it is in insert.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundKey;
        cache.put(object, objKey);
        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        } else {
            // nativeSetNull overwrites any earlier value, where insert leaves the column as it
            // was. Every String column below follows this rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String bodyValue = object.realmGet$body();
        if (bodyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, objKey, bodyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, objKey, false);
        }
        String subjectValue = object.realmGet$subject();
        if (subjectValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, objKey, subjectValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, objKey, false);
        }
        String matterIdValue = object.realmGet$matterId();
        if (matterIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, objKey, matterIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matterIdIndex, objKey, false);
        }
        String matterNoValue = object.realmGet$matterNo();
        if (matterNoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterNoIndex, objKey, matterNoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matterNoIndex, objKey, false);
        }

        PeopleRm ownerObj = object.realmGet$owner();
        if (ownerObj != null) {
            Long cacheowner = cache.get(ownerObj);
            if (cacheowner == null) {
                // Nested objects go through insertOrUpdate of their own proxy class, not insert,
                // so nested writes also use each class's insertOrUpdate.
                cacheowner = PeopleRmRealmProxy.insertOrUpdate(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ownerIndex, objKey, cacheowner, false);
        } else {
            // A null owner clears the stored link, which insert would leave in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ownerIndex, objKey);
        }

        // Example: 2 assignees over a stored list of 2 are written in place at positions 0 and 1.
        // Over a stored list of 3, or when the list is null, the stored list is cleared first, and
        // a null list leaves it empty.
        OsList assigneesOsList = new OsList(table.s(objKey), columnInfo.assigneesIndex);
        // The OsList is opened before the source list is read, so its current size V() can be
        // compared with the source size.
        RealmList<PeopleRm> assigneesList = object.realmGet$assignees();
        if (assigneesList != null && assigneesList.size() == assigneesOsList.V()) {
            // Lists of equal length are updated element by element.
            int objectCount = assigneesList.size();
            for (int i = 0; i < objectCount; i++) {
                PeopleRm assigneesItem = assigneesList.get(i);
                Long cacheItemIndexassignees = cache.get(assigneesItem);
                if (cacheItemIndexassignees == null) {
                    cacheItemIndexassignees = PeopleRmRealmProxy.insertOrUpdate(realm, assigneesItem, cache);
                }
                // S overwrites position i with the item's key, so after the loop the stored list
                // matches the source item for item.
                assigneesOsList.S(i, cacheItemIndexassignees);
            }
        } else {
            // Example: a source of 1 over a stored list of 3 takes this branch. H() empties the
            // list and the single key is appended with k.
            assigneesOsList.H();
            if (assigneesList != null) {
                for (PeopleRm assigneesItem : assigneesList) {
                    Long cacheItemIndexassignees = cache.get(assigneesItem);
                    if (cacheItemIndexassignees == null) {
                        // Each item missing from cache is written through
                        // PeopleRmRealmProxy.insertOrUpdate before its key is appended.
                        cacheItemIndexassignees = PeopleRmRealmProxy.insertOrUpdate(realm, assigneesItem, cache);
                    }
                    assigneesOsList.k(cacheItemIndexassignees);
                }
            }
        }

        String startValue = object.realmGet$start();
        if (startValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startIndex, objKey, startValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startIndex, objKey, false);
        }
        String dueValue = object.realmGet$due();
        if (dueValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dueIndex, objKey, dueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dueIndex, objKey, false);
        }
        String completedValue = object.realmGet$completed();
        if (completedValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completedIndex, objKey, completedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completedIndex, objKey, false);
        }
        String timezoneValue = object.realmGet$timezone();
        if (timezoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, objKey, timezoneValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, objKey, false);
        }
        String statusValue = object.realmGet$status();
        if (statusValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, statusValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
        }
        // The two primitives are written on every call, with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.importanceIndex, objKey, object.realmGet$importance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLegacyIndex, objKey, object.realmGet$isLegacy(), false);

        CalendarDocumentRm documentObj = object.realmGet$document();
        if (documentObj != null) {
            Long cachedocument = cache.get(documentObj);
            if (cachedocument == null) {
                cachedocument = CalendarDocumentRmRealmProxy.insertOrUpdate(realm, documentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.documentIndex, objKey, cachedocument, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.documentIndex, objKey);
        }

        CriticalDateRefRm criticalDateObj = object.realmGet$criticalDate();
        if (criticalDateObj != null) {
            Long cachecriticalDate = cache.get(criticalDateObj);
            if (cachecriticalDate == null) {
                cachecriticalDate = CriticalDateRefRmRealmProxy.insertOrUpdate(realm, criticalDateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.criticalDateIndex, objKey, cachecriticalDate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.criticalDateIndex, objKey);
        }

        // Same rule as for assignees: equal lengths are overwritten by position, anything else is
        // cleared and refilled.
        OsList attachmentsOsList = new OsList(table.s(objKey), columnInfo.attachmentsIndex);
        RealmList<CalendarAttachmentRm> attachmentsList = object.realmGet$attachments();
        if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.V()) {
            // Lists of equal length are updated element by element.
            int objectCount = attachmentsList.size();
            for (int i = 0; i < objectCount; i++) {
                CalendarAttachmentRm attachmentsItem = attachmentsList.get(i);
                Long cacheItemIndexattachments = cache.get(attachmentsItem);
                if (cacheItemIndexattachments == null) {
                    cacheItemIndexattachments = CalendarAttachmentRmRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                }
                attachmentsOsList.S(i, cacheItemIndexattachments);
            }
        } else {
            // Example: 0 attachments over 2 stored: the sizes differ, H() empties the list and
            // nothing is added. 0 over 0 instead takes the equal-length loop, which runs zero
            // times.
            attachmentsOsList.H();
            if (attachmentsList != null) {
                for (CalendarAttachmentRm attachmentsItem : attachmentsList) {
                    Long cacheItemIndexattachments = cache.get(attachmentsItem);
                    if (cacheItemIndexattachments == null) {
                        cacheItemIndexattachments = CalendarAttachmentRmRealmProxy.insertOrUpdate(realm, attachmentsItem, cache);
                    }
                    attachmentsOsList.k(cacheItemIndexattachments);
                }
            }
        }
        // The key returned equals the one cached for object, whether the row was found or made.
        return objKey;
    }

    /**
     * The context is filled just before new TodoRmRealmProxy() so that b() can read realm, row and column info
     * from it, and it is cleared right after.
     */
    static TodoRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(TodoRm.class), false, Collections.<String>emptyList());
        TodoRmRealmProxy obj = new TodoRmRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites realmObject's row with every field of newObject and returns realmObject itself.
     * Nested objects are merged with update set to true, whatever flag the caller of copyOrUpdate
     * passed.
     */
    static TodoRm update(Realm realm, TodoRmColumnInfo columnInfo, TodoRm realmObject, TodoRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(TodoRm.class);
        // A fresh builder collects every column, links included, and builder.I() at the end
        // applies them. realmObject's setters are never called here.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.D(columnInfo.idIndex, newObject.realmGet$id());
        builder.D(columnInfo.bodyIndex, newObject.realmGet$body());
        builder.D(columnInfo.subjectIndex, newObject.realmGet$subject());
        builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
        builder.D(columnInfo.matterNoIndex, newObject.realmGet$matterNo());

        // Add "object reference" field
        PeopleRm ownerObj = newObject.realmGet$owner();
        if (ownerObj == null) {
            // A null owner is staged through the builder's s call for ownerIndex, not skipped, so
            // the column is still part of what I() applies.
            builder.s(columnInfo.ownerIndex);
        } else {
            PeopleRm cacheownerObj = (PeopleRm) cache.get(ownerObj);
            if (cacheownerObj != null) {
                builder.y(columnInfo.ownerIndex, cacheownerObj);
            } else {
                // A copy already in cache is staged directly, before any nested copyOrUpdate is
                // started.
                builder.y(columnInfo.ownerIndex, PeopleRmRealmProxy.copyOrUpdate(realm, (PeopleRmRealmProxy.PeopleRmColumnInfo) realm.L().c(PeopleRm.class), ownerObj, true, cache, flags));
            }
        }

        // Add "object reference" list field
        RealmList<PeopleRm> assigneesList = newObject.realmGet$assignees();
        if (assigneesList != null) {
            // Managed copies are gathered in a new plain RealmList, which is handed whole to
            // builder.z for the column.
            RealmList<PeopleRm> assigneesManagedCopy = new RealmList<PeopleRm>();
            for (int i = 0; i < assigneesList.size(); i++) {
                PeopleRm assigneesItem = assigneesList.get(i);
                PeopleRm cacheassigneesItem = (PeopleRm) cache.get(assigneesItem);
                if (cacheassigneesItem != null) {
                    assigneesManagedCopy.add(cacheassigneesItem);
                } else {
                    assigneesManagedCopy.add(PeopleRmRealmProxy.copyOrUpdate(realm, (PeopleRmRealmProxy.PeopleRmColumnInfo) realm.L().c(PeopleRm.class), assigneesItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.assigneesIndex, assigneesManagedCopy);
        } else {
            // A null list is written as an empty list, so the stored list is replaced in every
            // case, never left as it was.
            builder.z(columnInfo.assigneesIndex, new RealmList<PeopleRm>());
        }
        builder.D(columnInfo.startIndex, newObject.realmGet$start());
        builder.D(columnInfo.dueIndex, newObject.realmGet$due());
        builder.D(columnInfo.completedIndex, newObject.realmGet$completed());
        builder.D(columnInfo.timezoneIndex, newObject.realmGet$timezone());
        builder.D(columnInfo.statusIndex, newObject.realmGet$status());
        builder.l(columnInfo.importanceIndex, newObject.realmGet$importance());
        builder.a(columnInfo.isLegacyIndex, newObject.realmGet$isLegacy());
        // The primary key is written again with newObject's value, the same value copyOrUpdate
        // used to find this row.
        builder.D(columnInfo.primaryKeyIdIndex, newObject.realmGet$primaryKeyId());

        // Add "object reference" field
        CalendarDocumentRm documentObj = newObject.realmGet$document();
        if (documentObj == null) {
            // A null document is staged through s, the same as a null owner, and criticalDate
            // below does the same.
            builder.s(columnInfo.documentIndex);
        } else {
            CalendarDocumentRm cachedocumentObj = (CalendarDocumentRm) cache.get(documentObj);
            if (cachedocumentObj != null) {
                builder.y(columnInfo.documentIndex, cachedocumentObj);
            } else {
                builder.y(columnInfo.documentIndex, CalendarDocumentRmRealmProxy.copyOrUpdate(realm, (CalendarDocumentRmRealmProxy.CalendarDocumentRmColumnInfo) realm.L().c(CalendarDocumentRm.class), documentObj, true, cache, flags));
            }
        }

        // Add "object reference" field
        CriticalDateRefRm criticalDateObj = newObject.realmGet$criticalDate();
        if (criticalDateObj == null) {
            builder.s(columnInfo.criticalDateIndex);
        } else {
            CriticalDateRefRm cachecriticalDateObj = (CriticalDateRefRm) cache.get(criticalDateObj);
            if (cachecriticalDateObj != null) {
                builder.y(columnInfo.criticalDateIndex, cachecriticalDateObj);
            } else {
                builder.y(columnInfo.criticalDateIndex, CriticalDateRefRmRealmProxy.copyOrUpdate(realm, (CriticalDateRefRmRealmProxy.CriticalDateRefRmColumnInfo) realm.L().c(CriticalDateRefRm.class), criticalDateObj, true, cache, flags));
            }
        }

        // Add "object reference" list field
        RealmList<CalendarAttachmentRm> attachmentsList = newObject.realmGet$attachments();
        // A null attachments list is staged as an empty list, as for assignees.
        if (attachmentsList != null) {
            RealmList<CalendarAttachmentRm> attachmentsManagedCopy = new RealmList<CalendarAttachmentRm>();
            for (int i = 0; i < attachmentsList.size(); i++) {
                CalendarAttachmentRm attachmentsItem = attachmentsList.get(i);
                CalendarAttachmentRm cacheattachmentsItem = (CalendarAttachmentRm) cache.get(attachmentsItem);
                if (cacheattachmentsItem != null) {
                    attachmentsManagedCopy.add(cacheattachmentsItem);
                } else {
                    attachmentsManagedCopy.add(CalendarAttachmentRmRealmProxy.copyOrUpdate(realm, (CalendarAttachmentRmRealmProxy.CalendarAttachmentRmColumnInfo) realm.L().c(CalendarAttachmentRm.class), attachmentsItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.attachmentsIndex, attachmentsManagedCopy);
        } else {
            builder.z(columnInfo.attachmentsIndex, new RealmList<CalendarAttachmentRm>());
        }

        // I() is the last call on the builder. Only after it does realmObject read the new values
        // through its row.
        builder.I();
        // The same proxy that copyOrUpdate cached for the source object is returned, not a new
        // one.
        return realmObject;
    }

    /**
     * Returns "Invalid object" before any getter runs on an invalid row. Links print only their
     * type name and lists only their size, for example {assignees:RealmList<PeopleRm>[2]}, so
     * nested objects are never walked.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Every field is wrapped as {name:value}, with commas between fields, and the text closes
        // with "]".
        StringBuilder stringBuilder = new StringBuilder("TodoRm = proxy[");
        stringBuilder.append("{id:");
        // Each String getter is called twice here, once for the null test and once for the text,
        // so each field is read twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(realmGet$body() != null ? realmGet$body() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject() != null ? realmGet$subject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterId:");
        stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterNo:");
        stringBuilder.append(realmGet$matterNo() != null ? realmGet$matterNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        // The link getter runs, and so looks up the linked object, but only the type name is
        // printed.
        stringBuilder.append(realmGet$owner() != null ? "PeopleRm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assignees:");
        // If assignees has never been read, realmGet$assignees builds and caches
        // assigneesRealmList, so calling toString fills that cache. The same goes for attachments.
        stringBuilder.append("RealmList<PeopleRm>[").append(realmGet$assignees().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(realmGet$start() != null ? realmGet$start() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{due:");
        stringBuilder.append(realmGet$due() != null ? realmGet$due() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completed:");
        stringBuilder.append(realmGet$completed() != null ? realmGet$completed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezone:");
        stringBuilder.append(realmGet$timezone() != null ? realmGet$timezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{importance:");
        // Primitives are appended as plain values, with no null case.
        stringBuilder.append(realmGet$importance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLegacy:");
        stringBuilder.append(realmGet$isLegacy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKeyId:");
        stringBuilder.append(realmGet$primaryKeyId() != null ? realmGet$primaryKeyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{document:");
        stringBuilder.append(realmGet$document() != null ? "CalendarDocumentRm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{criticalDate:");
        stringBuilder.append(realmGet$criticalDate() != null ? "CriticalDateRefRm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments:");
        stringBuilder.append("RealmList<CalendarAttachmentRm>[").append(realmGet$attachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state that b() set. It is null before b() runs.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Built only from realm path, table name and object key. Proxies of the same row in the same
     * file therefore hash alike across versions. equals is stricter, which still keeps equal
     * objects at equal hashes.
     */
    @Override
    public int hashCode() {
        // Example: two separate proxies of key 5 in the same table and file get the same hash,
        // because only these three inputs are used.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        // Example: with a null path and a null table name, result goes 17, then 31*17+0 = 527,
        // then 31*527+0 = 16337, before the key is folded in.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which truncates to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // The cast cannot fail after the class test above.
        TodoRmRealmProxy aTodoRm = (TodoRmRealmProxy)obj;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aTodoRm.proxyState.f();
        // Two null paths count as equal. A null path and a non-null one do not.
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Beyond the paths, the two realms' P() values must match.
        if (realm.P() != otherRealm.P()) return false;
        // The version IDs from each realm's e must also be equal, so proxies of one row seen at
        // two versions are unequal, though they hash alike.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().p();
        String otherTableName = aTodoRm.proxyState.g().c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last, the object keys must match. Only then do both proxies address the same row in the
        // same table, realm path and version.
        if (proxyState.g().J() != aTodoRm.proxyState.g().J()) return false;

        return true;
    }
}
