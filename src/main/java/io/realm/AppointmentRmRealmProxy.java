/*
 * Maps AppointmentRm model objects to rows of the "AppointmentRm" table in Realm and back. A proxy
 * instance wraps one row through its ProxyState: each realmGet$ accessor reads a column by the key
 * held in AppointmentRmColumnInfo, and each realmSet$ accessor writes it. The attendees and
 * attachments lists and the organizer and onlineMeeting links resolve to rows of other tables
 * through their own proxy classes. The static copyOrUpdate, copy and update methods turn a
 * detached object graph into managed proxies, using a cache map so shared or cyclic references are
 * copied once, while insert and insertOrUpdate write straight to the native table and return row
 * keys. The column keys come from the schema described by createExpectedObjectSchemaInfo, so that
 * schema, the ColumnInfo fields and every accessor must stay in step.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AppointmentRm;
import au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm;
import au.com.dorrafen.docservices.models.realm.OnlineMeetingRm;
import au.com.dorrafen.docservices.models.realm.PeopleRm;

import io.realm.exceptions.RealmException;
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
 * Subclasses the model so a managed proxy can be used wherever an AppointmentRm is expected; every
 * persisted property's getter and setter is overridden to read or write the bound row instead.
 */
public class AppointmentRmRealmProxy extends AppointmentRm implements
    RealmObjectProxy, AppointmentRmRealmProxyInterface {

    /**
     * Holds the native column key of each AppointmentRm property, looked up once per schema so
     * that accessors and the static copy and insert methods can address columns by key rather than
     * by name.
     */
    static final class AppointmentRmColumnInfo extends ColumnInfo {
        /**
         * Each field gets the key that addColumnDetails returned for the property of the same
         * name; there are 22 fields, one per property declared in createExpectedObjectSchemaInfo,
         * in the same order.
         */
        long idIndex;
        long subjectIndex;
        long bodyIndex;
        long locationIndex;
        long startIndex;
        long endIndex;
        long matterIdIndex;
        long matterNoIndex;
        long importanceIndex;
        long timezoneIndex;
        long criticalDateIdIndex;
        long isLegacyIndex;
        long isConfirmedIndex;
        long isConfirmableIndex;
        long isAllDayIndex;
        long isBillableIndex;
        long attendeesIndex;
        long attachmentsIndex;
        long organizerIndex;
        long primaryKeyIdIndex;
        long onlineMeetingIndex;
        long reminderIndex;

        /**
         * Resolves every column key from the OsObjectSchemaInfo that schemaInfo.b returns for
         * "AppointmentRm". A renamed or added property has to change here, in the schema builder,
         * in b(ColumnInfo, ColumnInfo) and in the accessors together.
         */
        AppointmentRmColumnInfo(OsSchemaInfo schemaInfo) {
            // 22 matches the number of addColumnDetails calls below.
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AppointmentRm");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.subjectIndex = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.bodyIndex = addColumnDetails("body", "body", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.startIndex = addColumnDetails("start", "start", objectSchemaInfo);
            this.endIndex = addColumnDetails("end", "end", objectSchemaInfo);
            this.matterIdIndex = addColumnDetails("matterId", "matterId", objectSchemaInfo);
            this.matterNoIndex = addColumnDetails("matterNo", "matterNo", objectSchemaInfo);
            this.importanceIndex = addColumnDetails("importance", "importance", objectSchemaInfo);
            this.timezoneIndex = addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.criticalDateIdIndex = addColumnDetails("criticalDateId", "criticalDateId", objectSchemaInfo);
            this.isLegacyIndex = addColumnDetails("isLegacy", "isLegacy", objectSchemaInfo);
            this.isConfirmedIndex = addColumnDetails("isConfirmed", "isConfirmed", objectSchemaInfo);
            this.isConfirmableIndex = addColumnDetails("isConfirmable", "isConfirmable", objectSchemaInfo);
            this.isAllDayIndex = addColumnDetails("isAllDay", "isAllDay", objectSchemaInfo);
            this.isBillableIndex = addColumnDetails("isBillable", "isBillable", objectSchemaInfo);
            this.attendeesIndex = addColumnDetails("attendees", "attendees", objectSchemaInfo);
            this.attachmentsIndex = addColumnDetails("attachments", "attachments", objectSchemaInfo);
            this.organizerIndex = addColumnDetails("organizer", "organizer", objectSchemaInfo);
            this.primaryKeyIdIndex = addColumnDetails("primaryKeyId", "primaryKeyId", objectSchemaInfo);
            this.onlineMeetingIndex = addColumnDetails("onlineMeeting", "onlineMeeting", objectSchemaInfo);
            this.reminderIndex = addColumnDetails("reminder", "reminder", objectSchemaInfo);
        }

        /**
         * Copies every column key from rawSrc to rawDst field by field. Both arguments are cast to
         * AppointmentRmColumnInfo, so passing another ColumnInfo subclass throws
         * ClassCastException; a field added to this class must also be copied here, or the
         * destination keeps its old key.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppointmentRmColumnInfo src = (AppointmentRmColumnInfo) rawSrc;
            final AppointmentRmColumnInfo d = (AppointmentRmColumnInfo) rawDst;
            d.idIndex = src.idIndex;
            d.subjectIndex = src.subjectIndex;
            d.bodyIndex = src.bodyIndex;
            d.locationIndex = src.locationIndex;
            d.startIndex = src.startIndex;
            d.endIndex = src.endIndex;
            d.matterIdIndex = src.matterIdIndex;
            d.matterNoIndex = src.matterNoIndex;
            d.importanceIndex = src.importanceIndex;
            d.timezoneIndex = src.timezoneIndex;
            d.criticalDateIdIndex = src.criticalDateIdIndex;
            d.isLegacyIndex = src.isLegacyIndex;
            d.isConfirmedIndex = src.isConfirmedIndex;
            d.isConfirmableIndex = src.isConfirmableIndex;
            d.isAllDayIndex = src.isAllDayIndex;
            d.isBillableIndex = src.isBillableIndex;
            d.attendeesIndex = src.attendeesIndex;
            d.attachmentsIndex = src.attachmentsIndex;
            d.organizerIndex = src.organizerIndex;
            d.primaryKeyIdIndex = src.primaryKeyIdIndex;
            d.onlineMeetingIndex = src.onlineMeetingIndex;
            d.reminderIndex = src.reminderIndex;
        }
    }

    /**
     * Column keys used by every accessor; assigned once in b() from the object context.
     */
    private AppointmentRmColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It is null until b() runs, and every accessor
     * dereferences it, so b() must run before any getter or setter is called.
     */
    private ProxyState<AppointmentRm> proxyState;
    /**
     * Lazily built wrapper around the native attendees list; once created it is reused, so
     * repeated calls to realmGet$attendees on one proxy return the same RealmList instance.
     */
    private RealmList<PeopleRm> attendeesRealmList;
    /**
     * Lazily built wrapper around the native attachments list, created on the first
     * realmGet$attachments call and reused after that.
     */
    private RealmList<CalendarAttachmentRm> attachmentsRealmList;

    /**
     * The body calls p() on proxyState, so proxyState must already be assigned by b() when it
     * runs; newProxyInstance and copyOrUpdate fill the object context before every construction
     * for that reason.
     */
    AppointmentRmRealmProxy() {
        proxyState.p();
    }

    /**
     * Binds the proxy to the column info and other values held in the context from BaseRealm.k.
     * Any call after the first returns at once, so a proxy stays bound to the state it got the
     * first time.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The column info is taken from the context, not looked up again, so the context must
        // carry AppointmentRm's column info or this cast throws ClassCastException.
        this.columnInfo = (AppointmentRmColumnInfo) context.c();
        this.proxyState = new ProxyState<AppointmentRm>(this);
        // The four values read from the context are handed to the new ProxyState through r, s, o
        // and q before any accessor can run.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Calls proxyState.f().k() before the read, as every getter here does, then reads the string
     * column through the bound row's D; the result may be null, which toString checks for.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.idIndex);
    }

    /**
     * Has two paths. When proxyState.i() is true the write goes to the table through row.c() with
     * the row key J() and a trailing true, and is dropped when proxyState.d() is false; otherwise
     * f().k() runs and the bound row is written directly, null through k and a value through a.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                // The call ends with no write and no error, so the value passed in has no effect.
                return;
            }
            Row row = proxyState.g();
            // Null and non-null strings need different table calls, D for null and E for a value.
            if (value == null) {
                row.c().D(columnInfo.idIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.idIndex, row.J(), value, true);
            }
            return;
        }

        // The direct path runs f().k() first, matching the getters.
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.idIndex);
        } else {
            proxyState.g().a(columnInfo.idIndex, value);
        }
    }

    /**
     * Reads the subject string column; same pattern as realmGet$id.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subject() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.subjectIndex);
    }

    /**
     * Writes the subject column with the same two paths and null handling as realmSet$id.
     */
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
        if (value == null) {
            proxyState.g().k(columnInfo.subjectIndex);
        } else {
            proxyState.g().a(columnInfo.subjectIndex, value);
        }
    }

    /**
     * Reads the body string column; null when nothing is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$body() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.bodyIndex);
    }

    /**
     * Writes the body column; null goes through D or k, a value through E or a, depending on the
     * path.
     */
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
        if (value == null) {
            proxyState.g().k(columnInfo.bodyIndex);
        } else {
            proxyState.g().a(columnInfo.bodyIndex, value);
        }
    }

    /**
     * Reads the location string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$location() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.locationIndex);
    }

    /**
     * Writes the location column with the same two paths as realmSet$id.
     */
    @Override
    public void realmSet$location(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.locationIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.locationIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.locationIndex);
        } else {
            proxyState.g().a(columnInfo.locationIndex, value);
        }
    }

    /**
     * Reads the start column, stored as a plain string like the other text properties.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$start() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.startIndex);
    }

    /**
     * Writes the start column; no parsing or checking of the string happens here, so any text or
     * null is stored as given.
     */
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
        if (value == null) {
            proxyState.g().k(columnInfo.startIndex);
        } else {
            proxyState.g().a(columnInfo.startIndex, value);
        }
    }

    /**
     * Reads the end column, a plain string like start.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$end() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.endIndex);
    }

    /**
     * Writes the end column as given, with no check against start.
     */
    @Override
    public void realmSet$end(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.endIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.endIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.endIndex);
        } else {
            proxyState.g().a(columnInfo.endIndex, value);
        }
    }

    /**
     * Reads the matterId string column, the only property whose second schema flag is true.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$matterId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.matterIdIndex);
    }

    /**
     * Writes the matterId column with the same two paths as realmSet$id.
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
        if (value == null) {
            proxyState.g().k(columnInfo.matterIdIndex);
        } else {
            proxyState.g().a(columnInfo.matterIdIndex, value);
        }
    }

    /**
     * Reads the matterNo string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$matterNo() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.matterNoIndex);
    }

    /**
     * Writes the matterNo column; null is stored as null rather than rejected.
     */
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
        if (value == null) {
            proxyState.g().k(columnInfo.matterNoIndex);
        } else {
            proxyState.g().a(columnInfo.matterNoIndex, value);
        }
    }

    /**
     * Reads the integer column through w. The setter takes a primitive long, so unlike the string
     * accessors there is no null case.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$importance() {
        proxyState.f().k();
        return (long) proxyState.g().w(columnInfo.importanceIndex);
    }

    /**
     * Integer write: C on the table when proxyState.i() is true, f on the row otherwise; there is
     * no null branch since the argument is primitive.
     */
    @Override
    public void realmSet$importance(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().C(columnInfo.importanceIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        proxyState.g().f(columnInfo.importanceIndex, value);
    }

    /**
     * Reads the timezone column as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timezone() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.timezoneIndex);
    }

    /**
     * Writes the timezone column with the same two paths and null handling as realmSet$id.
     */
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
        if (value == null) {
            proxyState.g().k(columnInfo.timezoneIndex);
        } else {
            proxyState.g().a(columnInfo.timezoneIndex, value);
        }
    }

    /**
     * Reads the criticalDateId string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$criticalDateId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.criticalDateIdIndex);
    }

    /**
     * Writes the criticalDateId column; null clears it through D or k.
     */
    @Override
    public void realmSet$criticalDateId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.criticalDateIdIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.criticalDateIdIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.criticalDateIdIndex);
        } else {
            proxyState.g().a(columnInfo.criticalDateIdIndex, value);
        }
    }

    /**
     * Reads the boolean column through v; booleans are never null here.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isLegacy() {
        proxyState.f().k();
        return (boolean) proxyState.g().v(columnInfo.isLegacyIndex);
    }

    /**
     * Boolean write: y on the table when proxyState.i() is true and d() allows it, r on the row
     * otherwise.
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

    /**
     * Reads the isConfirmed boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isConfirmed() {
        proxyState.f().k();
        return (boolean) proxyState.g().v(columnInfo.isConfirmedIndex);
    }

    /**
     * Writes the isConfirmed boolean column, with the same two paths as realmSet$isLegacy.
     */
    @Override
    public void realmSet$isConfirmed(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().y(columnInfo.isConfirmedIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        proxyState.g().r(columnInfo.isConfirmedIndex, value);
    }

    /**
     * Reads the isConfirmable boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isConfirmable() {
        proxyState.f().k();
        return (boolean) proxyState.g().v(columnInfo.isConfirmableIndex);
    }

    /**
     * Writes the isConfirmable column; it is stored separately from isConfirmed and nothing here
     * keeps the two consistent.
     */
    @Override
    public void realmSet$isConfirmable(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().y(columnInfo.isConfirmableIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        proxyState.g().r(columnInfo.isConfirmableIndex, value);
    }

    /**
     * Reads the isAllDay boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isAllDay() {
        proxyState.f().k();
        return (boolean) proxyState.g().v(columnInfo.isAllDayIndex);
    }

    /**
     * Writes the isAllDay column; start and end are left unchanged by this setter.
     */
    @Override
    public void realmSet$isAllDay(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().y(columnInfo.isAllDayIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        proxyState.g().r(columnInfo.isAllDayIndex, value);
    }

    /**
     * Reads the isBillable boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isBillable() {
        proxyState.f().k();
        return (boolean) proxyState.g().v(columnInfo.isBillableIndex);
    }

    /**
     * Writes the isBillable boolean column with the same two paths as realmSet$isLegacy.
     */
    @Override
    public void realmSet$isBillable(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().y(columnInfo.isBillableIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        proxyState.g().r(columnInfo.isBillableIndex, value);
    }

    /**
     * Returns the cached wrapper when one exists; otherwise wraps the native list from
     * x(attendeesIndex) as a RealmList of PeopleRm bound to the realm from f(), caches it and
     * returns it.
     */
    @Override
    public RealmList<PeopleRm> realmGet$attendees() {
        proxyState.f().k();
        // use the cached value if available
        if (attendeesRealmList != null) {
            return attendeesRealmList;
        } else {
            OsList osList = proxyState.g().x(columnInfo.attendeesIndex);
            attendeesRealmList = new RealmList<PeopleRm>(PeopleRm.class, osList, proxyState.f());
            return attendeesRealmList;
        }
    }

    /**
     * When proxyState.i() is true, the call is dropped if d() is false or e() contains
     * "attendees". Otherwise, unless value.n() is true, a new list is built in which each non-null
     * item not yet managed is replaced by realm.m0(item), leaving the caller's list untouched.
     * Unlike the scalar setters, this path then falls through to the common write below instead of
     * returning.
     */
    @Override
    public void realmSet$attendees(RealmList<PeopleRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("attendees")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<PeopleRm> original = value;
                value = new RealmList<PeopleRm>();
                for (PeopleRm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        proxyState.f().k();
        OsList osList = proxyState.g().x(columnInfo.attendeesIndex);
        // Example: a stored list of 3 and a new value of 3 takes the overwrite branch; a new value
        // of 2 or 4, or null, takes the clear-and-append branch.
        if (value != null && value.size() == osList.V()) {
            // Same length: overwrite each element in place instead of clearing the list
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PeopleRm linkedObject = value.get(i);
                // Each element goes through proxyState.c and is cast to RealmObjectProxy to read
                // its row key J(), so every element must be a proxy by this point; in the direct
                // path unmanaged elements are not converted first.
                proxyState.c((PeopleRm) linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            // H() empties the native list first; when value is null the list is left empty and the
            // method returns.
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PeopleRm linkedObject = value.get(i);
                proxyState.c((PeopleRm) linkedObject);
                // k appends each row key in turn, so the stored order matches the order of value.
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$attendees, wrapping the attachments column as a RealmList of
     * CalendarAttachmentRm.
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

    /**
     * Same rules as realmSet$attendees for CalendarAttachmentRm elements: the call is dropped when
     * d() is false or e() contains "attachments", unmanaged items are passed through realm.m0
     * unless value.n() is true, and the write below then runs.
     */
    @Override
    public void realmSet$attachments(RealmList<CalendarAttachmentRm> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("attachments")) {
                return;
            }
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<CalendarAttachmentRm> original = value;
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
        // A list of equal length is overwritten slot by slot with S; any other length, or null, is
        // cleared with H() and refilled.
        if (value != null && value.size() == osList.V()) {
            // Same length: overwrite each element in place instead of clearing the list
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CalendarAttachmentRm linkedObject = value.get(i);
                proxyState.c((CalendarAttachmentRm) linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                CalendarAttachmentRm linkedObject = value.get(i);
                proxyState.c((CalendarAttachmentRm) linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    /**
     * C(organizerIndex) being true means no linked row, which yields null; otherwise f().D is
     * asked for a PeopleRm at the linked row key n(organizerIndex), with false and an empty list
     * as the remaining arguments.
     */
    @Override
    public PeopleRm realmGet$organizer() {
        proxyState.f().k();
        if (proxyState.g().C(columnInfo.organizerIndex)) {
            return null;
        }
        return proxyState.f().D(PeopleRm.class, proxyState.g().n(columnInfo.organizerIndex), false, Collections.<String>emptyList());
    }

    /**
     * The realm is cast from f() before any check, so the proxy's realm must be a Realm on every
     * path. When proxyState.i() is true, the call is dropped if d() is false or e() contains
     * "organizer"; an unmanaged value is replaced by realm.m0(value), then null clears the link
     * with row.z and a value is stored through the table's B with the target's row key. Otherwise
     * z clears the link and e stores the key on the row.
     */
    @Override
    public void realmSet$organizer(PeopleRm value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("organizer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.m0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.z(columnInfo.organizerIndex);
            } else {
                // proxyState.c runs on the target before its row key is taken through the
                // RealmObjectProxy cast.
                proxyState.c((PeopleRm) value);
                row.c().B(columnInfo.organizerIndex, row.J(), ((RealmObjectProxy) value).a().g().J(), true);
            }
            return;
        }

        // In the direct path the value is not converted, so a non-null organizer must already be a
        // proxy for the cast below.
        proxyState.f().k();
        if (value == null) {
            proxyState.g().z(columnInfo.organizerIndex);
        } else {
            proxyState.c((PeopleRm) value);
            proxyState.g().e(columnInfo.organizerIndex, ((RealmObjectProxy) value).a().g().J());
        }
    }

    /**
     * Reads the column that copyOrUpdate, insert and insertOrUpdate use to find an existing row
     * for an object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$primaryKeyId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.primaryKeyIdIndex);
    }

    /**
     * The key is written only when a row is created, through createRowWithPrimaryKey or the object
     * builder; when proxyState.i() is true this setter does nothing, and otherwise it calls
     * f().k() and throws RealmException.
     */
    @Override
    public void realmSet$primaryKeyId(String value) {
        if (proxyState.i()) {
            // Primary key fields are not allowed to be changed once set.
            return;
        }

        proxyState.f().k();
        throw new RealmException("Primary key field 'primaryKeyId' cannot be changed after object was created.");
    }

    /**
     * Same lookup as realmGet$organizer for the OnlineMeetingRm link: null when C reports no link,
     * otherwise the object at the linked key from f().D.
     */
    @Override
    public OnlineMeetingRm realmGet$onlineMeeting() {
        proxyState.f().k();
        if (proxyState.g().C(columnInfo.onlineMeetingIndex)) {
            return null;
        }
        return proxyState.f().D(OnlineMeetingRm.class, proxyState.g().n(columnInfo.onlineMeetingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$organizer for the onlineMeeting link: dropped when d() is false or e()
     * contains "onlineMeeting", unmanaged values go through realm.m0 first, null clears the link
     * with z, and a value stores its row key through B on the table or e on the row.
     */
    @Override
    public void realmSet$onlineMeeting(OnlineMeetingRm value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("onlineMeeting")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.m0(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.z(columnInfo.onlineMeetingIndex);
            } else {
                proxyState.c((OnlineMeetingRm) value);
                row.c().B(columnInfo.onlineMeetingIndex, row.J(), ((RealmObjectProxy) value).a().g().J(), true);
            }
            return;
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().z(columnInfo.onlineMeetingIndex);
        } else {
            proxyState.c((OnlineMeetingRm) value);
            proxyState.g().e(columnInfo.onlineMeetingIndex, ((RealmObjectProxy) value).a().g().J());
        }
    }

    /**
     * The integer column is read as a long by w and narrowed to int. Values written through
     * realmSet$reminder fit in an int and read back unchanged; a stored 4294967301 (2^32 + 5)
     * would read as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$reminder() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.reminderIndex);
    }

    /**
     * The int argument widens to long for C and f, so any int round-trips through
     * realmGet$reminder.
     */
    @Override
    public void realmSet$reminder(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().C(columnInfo.reminderIndex, row.J(), value, true);
            return;
        }

        proxyState.f().k();
        proxyState.g().f(columnInfo.reminderIndex, value);
    }

    /**
     * Describes the 22 properties in the same order as the ColumnInfo fields: scalar properties
     * through b with three flags, list and link properties through a with the target class name.
     * primaryKeyId is the only property with the first flag true, matterId the only one with the
     * second flag true, and the third flag is true exactly for the integer and boolean properties,
     * whose accessors use primitives.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppointmentRm", false, 22, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "subject", RealmFieldType.STRING, false, false, false);
        builder.b("", "body", RealmFieldType.STRING, false, false, false);
        builder.b("", "location", RealmFieldType.STRING, false, false, false);
        builder.b("", "start", RealmFieldType.STRING, false, false, false);
        builder.b("", "end", RealmFieldType.STRING, false, false, false);
        builder.b("", "matterId", RealmFieldType.STRING, false, true, false);
        builder.b("", "matterNo", RealmFieldType.STRING, false, false, false);
        builder.b("", "importance", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "timezone", RealmFieldType.STRING, false, false, false);
        builder.b("", "criticalDateId", RealmFieldType.STRING, false, false, false);
        builder.b("", "isLegacy", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isConfirmed", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isConfirmable", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isAllDay", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isBillable", RealmFieldType.BOOLEAN, false, false, true);
        // attendees and attachments are LIST columns holding PeopleRm and CalendarAttachmentRm
        // rows; organizer and onlineMeeting are single OBJECT links.
        builder.a("", "attendees", RealmFieldType.LIST, "PeopleRm");
        builder.a("", "attachments", RealmFieldType.LIST, "CalendarAttachmentRm");
        builder.a("", "organizer", RealmFieldType.OBJECT, "PeopleRm");
        builder.b("", "primaryKeyId", RealmFieldType.STRING, true, false, false);
        builder.a("", "onlineMeeting", RealmFieldType.OBJECT, "OnlineMeetingRm");
        builder.b("", "reminder", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    /**
     * Returns the one description built when the class is loaded; every caller gets the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new AppointmentRmColumnInfo from the given schema on every call; nothing is cached
     * here.
     */
    public static AppointmentRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppointmentRmColumnInfo(schemaInfo);
    }

    /**
     * Built once by the static initializer through createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * objectContext.g runs before new AppointmentRmRealmProxy() so that b() finds the realm, row and column info.
     * objectContext.a() follows once the proxy exists.
     */
    static AppointmentRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // realm.L().c(AppointmentRm.class) supplies the column info that b() casts to
        // AppointmentRmColumnInfo; the false flag and empty list are passed on unchanged.
        objectContext.g(realm, row, realm.L().c(AppointmentRm.class), false, Collections.<String>emptyList());
        AppointmentRmRealmProxy obj = new AppointmentRmRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed AppointmentRm for object. A non-frozen proxy whose realm has this realm's
     * path is returned as is, and one whose realm's b differs from realm.b throws
     * IllegalArgumentException. Otherwise a cached result is reused; with update true an existing
     * row with the same primaryKeyId is bound to a new proxy and overwritten by update, and in
     * every other case copy creates a new row.
     */
    public static AppointmentRm copyOrUpdate(Realm realm, AppointmentRmColumnInfo columnInfo, AppointmentRm object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects already managed by this Realm are returned as they are
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a realm with another path falls through and is copied like an
                // unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to their managed proxies, so an object met twice in one
        // graph ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppointmentRm) cachedRealmObject;
        }

        AppointmentRmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look for an existing row with the same primary key
            Table table = realm.U0(AppointmentRm.class);
            long pkColumnIndex = columnInfo.primaryKeyIdIndex;
            String primaryKeyValue = object.realmGet$primaryKeyId();
            long objKey;
            // A null key is looked up with d, a string key with e; -1 means no row matched, which
            // switches to copy. Example: update true with primaryKeyId "A1" absent from the table
            // gives objKey -1, canUpdate false and a new row from copy.
            if (primaryKeyValue == null) {
                objKey = table.d(pkColumnIndex);
            } else {
                objKey = table.e(pkColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The new proxy is cached before update runs, so nested references back to this
                // object resolve to it; a() in finally runs even when construction throws.
                try {
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new AppointmentRmRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy, or the cached proxy if newObject was
     * already handled. Scalar columns and the primary key go into one OsObjectBuilder and G()
     * creates the row with them; lists and links are set afterwards on the managed copy, each
     * element either taken from the cache or copied through its own proxy class's copyOrUpdate
     * with the same update flag.
     */
    public static AppointmentRm copy(Realm realm, AppointmentRmColumnInfo columnInfo, AppointmentRm newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppointmentRm) cachedRealmObject;
        }

        Table table = realm.U0(AppointmentRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.idIndex, newObject.realmGet$id());
        builder.D(columnInfo.subjectIndex, newObject.realmGet$subject());
        builder.D(columnInfo.bodyIndex, newObject.realmGet$body());
        builder.D(columnInfo.locationIndex, newObject.realmGet$location());
        builder.D(columnInfo.startIndex, newObject.realmGet$start());
        builder.D(columnInfo.endIndex, newObject.realmGet$end());
        builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
        builder.D(columnInfo.matterNoIndex, newObject.realmGet$matterNo());
        builder.l(columnInfo.importanceIndex, newObject.realmGet$importance());
        builder.D(columnInfo.timezoneIndex, newObject.realmGet$timezone());
        builder.D(columnInfo.criticalDateIdIndex, newObject.realmGet$criticalDateId());
        builder.a(columnInfo.isLegacyIndex, newObject.realmGet$isLegacy());
        builder.a(columnInfo.isConfirmedIndex, newObject.realmGet$isConfirmed());
        builder.a(columnInfo.isConfirmableIndex, newObject.realmGet$isConfirmable());
        builder.a(columnInfo.isAllDayIndex, newObject.realmGet$isAllDay());
        builder.a(columnInfo.isBillableIndex, newObject.realmGet$isBillable());
        // The primary key goes in with the other scalars, since realmSet$primaryKeyId cannot set
        // it on a managed object later.
        builder.D(columnInfo.primaryKeyIdIndex, newObject.realmGet$primaryKeyId());
        builder.k(columnInfo.reminderIndex, newObject.realmGet$reminder());

        // The proxy is cached right after G() creates the row and before lists and links are
        // copied, so a child that refers back to newObject finds this copy instead of starting
        // another.
        AppointmentRmRealmProxy managedCopy = newProxyInstance(realm, builder.G());
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's list as created; a non-null one is cleared and
        // refilled in source order.
        RealmList<PeopleRm> attendeesList = newObject.realmGet$attendees();
        if (attendeesList != null) {
            // Uses the managed copy's own list wrapper, so each add writes to the new row.
            RealmList<PeopleRm> attendeesRealmList = managedCopy.realmGet$attendees();
            attendeesRealmList.clear();
            for (int i = 0; i < attendeesList.size(); i++) {
                PeopleRm attendeesItem = attendeesList.get(i);
                PeopleRm cacheattendees = (PeopleRm) cache.get(attendeesItem);
                if (cacheattendees != null) {
                    attendeesRealmList.add(cacheattendees);
                } else {
                    attendeesRealmList.add(PeopleRmRealmProxy.copyOrUpdate(realm, (PeopleRmRealmProxy.PeopleRmColumnInfo) realm.L().c(PeopleRm.class), attendeesItem, update, cache, flags));
                }
            }
        }

        RealmList<CalendarAttachmentRm> attachmentsList = newObject.realmGet$attachments();
        if (attachmentsList != null) {
            RealmList<CalendarAttachmentRm> attachmentsRealmList = managedCopy.realmGet$attachments();
            attachmentsRealmList.clear();
            for (int i = 0; i < attachmentsList.size(); i++) {
                CalendarAttachmentRm attachmentsItem = attachmentsList.get(i);
                CalendarAttachmentRm cacheattachments = (CalendarAttachmentRm) cache.get(attachmentsItem);
                if (cacheattachments != null) {
                    attachmentsRealmList.add(cacheattachments);
                } else {
                    attachmentsRealmList.add(CalendarAttachmentRmRealmProxy.copyOrUpdate(realm, (CalendarAttachmentRmRealmProxy.CalendarAttachmentRmColumnInfo) realm.L().c(CalendarAttachmentRm.class), attachmentsItem, update, cache, flags));
                }
            }
        }

        // Links are set through the managed copy's setters; a null source link is written
        // explicitly as null.
        PeopleRm organizerObj = newObject.realmGet$organizer();
        if (organizerObj == null) {
            managedCopy.realmSet$organizer(null);
        } else {
            PeopleRm cacheorganizer = (PeopleRm) cache.get(organizerObj);
            if (cacheorganizer != null) {
                managedCopy.realmSet$organizer(cacheorganizer);
            } else {
                // The nested copy gets the same update flag and cache, so a PeopleRm that is both
                // an attendee and the organizer is copied only once.
                managedCopy.realmSet$organizer(PeopleRmRealmProxy.copyOrUpdate(realm, (PeopleRmRealmProxy.PeopleRmColumnInfo) realm.L().c(PeopleRm.class), organizerObj, update, cache, flags));
            }
        }

        OnlineMeetingRm onlineMeetingObj = newObject.realmGet$onlineMeeting();
        if (onlineMeetingObj == null) {
            managedCopy.realmSet$onlineMeeting(null);
        } else {
            OnlineMeetingRm cacheonlineMeeting = (OnlineMeetingRm) cache.get(onlineMeetingObj);
            if (cacheonlineMeeting != null) {
                managedCopy.realmSet$onlineMeeting(cacheonlineMeeting);
            } else {
                managedCopy.realmSet$onlineMeeting(OnlineMeetingRmRealmProxy.copyOrUpdate(realm, (OnlineMeetingRmRealmProxy.OnlineMeetingRmColumnInfo) realm.L().c(OnlineMeetingRm.class), onlineMeetingObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes object to the table without creating proxies and returns its row key. An object
     * already managed by a realm with this path returns its own key. Otherwise the row is looked
     * up by primaryKeyId: when absent it is created with that key, when present Table.G is called
     * with the key instead. Null strings and null links are skipped, and list elements are only
     * appended.
     */
    public static long insert(Realm realm, AppointmentRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(AppointmentRm.class);
        long tableNativePtr = table.getNativePtr();
        AppointmentRmColumnInfo columnInfo = (AppointmentRmColumnInfo) realm.L().c(AppointmentRm.class);
        long pkColumnIndex = columnInfo.primaryKeyIdIndex;
        String primaryKeyValue = object.realmGet$primaryKeyId();
        long objKey;
        if (primaryKeyValue == null) {
            // A null primary key is looked up with nativeFindFirstNull, so at most one row can be
            // found for it, as for any other key value.
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.G(primaryKeyValue);
        }
        // Cached before children are written, so a child that points back to this object reuses
        // objKey instead of inserting it again.
        cache.put(object, objKey);

        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        }
        String subjectValue = object.realmGet$subject();
        if (subjectValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, objKey, subjectValue, false);
        }
        String bodyValue = object.realmGet$body();
        if (bodyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, objKey, bodyValue, false);
        }
        String locationValue = object.realmGet$location();
        if (locationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, objKey, locationValue, false);
        }
        String startValue = object.realmGet$start();
        if (startValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startIndex, objKey, startValue, false);
        }
        String endValue = object.realmGet$end();
        if (endValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endIndex, objKey, endValue, false);
        }
        String matterIdValue = object.realmGet$matterId();
        if (matterIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, objKey, matterIdValue, false);
        }
        String matterNoValue = object.realmGet$matterNo();
        if (matterNoValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterNoIndex, objKey, matterNoValue, false);
        }
        // Primitive columns are written unconditionally; only strings and links have a null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.importanceIndex, objKey, object.realmGet$importance(), false);
        String timezoneValue = object.realmGet$timezone();
        if (timezoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, objKey, timezoneValue, false);
        }
        String criticalDateIdValue = object.realmGet$criticalDateId();
        if (criticalDateIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.criticalDateIdIndex, objKey, criticalDateIdValue, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLegacyIndex, objKey, object.realmGet$isLegacy(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmedIndex, objKey, object.realmGet$isConfirmed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmableIndex, objKey, object.realmGet$isConfirmable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllDayIndex, objKey, object.realmGet$isAllDay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableIndex, objKey, object.realmGet$isBillable(), false);

        RealmList<PeopleRm> attendeesList = object.realmGet$attendees();
        if (attendeesList != null) {
            // Opens the row's attendees list; each element's key comes from the cache or from
            // PeopleRmRealmProxy.insert, and k appends it.
            OsList attendeesOsList = new OsList(table.s(objKey), columnInfo.attendeesIndex);
            for (PeopleRm attendeesItem : attendeesList) {
                Long cacheItemIndexattendees = cache.get(attendeesItem);
                if (cacheItemIndexattendees == null) {
                    cacheItemIndexattendees = PeopleRmRealmProxy.insert(realm, attendeesItem, cache);
                }
                attendeesOsList.k(cacheItemIndexattendees);
            }
        }

        RealmList<CalendarAttachmentRm> attachmentsList = object.realmGet$attachments();
        if (attachmentsList != null) {
            // Same as attendees for the attachments list, inserting missing elements through
            // CalendarAttachmentRmRealmProxy.insert.
            OsList attachmentsOsList = new OsList(table.s(objKey), columnInfo.attachmentsIndex);
            for (CalendarAttachmentRm attachmentsItem : attachmentsList) {
                Long cacheItemIndexattachments = cache.get(attachmentsItem);
                if (cacheItemIndexattachments == null) {
                    cacheItemIndexattachments = CalendarAttachmentRmRealmProxy.insert(realm, attachmentsItem, cache);
                }
                attachmentsOsList.k(cacheItemIndexattachments);
            }
        }

        PeopleRm organizerObj = object.realmGet$organizer();
        if (organizerObj != null) {
            Long cacheorganizer = cache.get(organizerObj);
            if (cacheorganizer == null) {
                cacheorganizer = PeopleRmRealmProxy.insert(realm, organizerObj, cache);
            }
            // The link is stored as the target's row key, inserting the target first when it is
            // not cached.
            Table.nativeSetLink(tableNativePtr, columnInfo.organizerIndex, objKey, cacheorganizer, false);
        }

        OnlineMeetingRm onlineMeetingObj = object.realmGet$onlineMeeting();
        if (onlineMeetingObj != null) {
            Long cacheonlineMeeting = cache.get(onlineMeetingObj);
            if (cacheonlineMeeting == null) {
                cacheonlineMeeting = OnlineMeetingRmRealmProxy.insert(realm, onlineMeetingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.onlineMeetingIndex, objKey, cacheonlineMeeting, false);
        }
        // reminder is written last, after all lists and links, but as a primitive it does not
        // depend on them.
        Table.nativeSetLong(tableNativePtr, columnInfo.reminderIndex, objKey, object.realmGet$reminder(), false);
        return objKey;
    }

    /**
     * Inserts each object from the iterator in the same way as the single-object insert, but
     * returns nothing. Table, column info and primary-key column are looked up once before the
     * loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(AppointmentRm.class);
        long tableNativePtr = table.getNativePtr();
        AppointmentRmColumnInfo columnInfo = (AppointmentRmColumnInfo) realm.L().c(AppointmentRm.class);
        long pkColumnIndex = columnInfo.primaryKeyIdIndex;
        while (objects.hasNext()) {
            AppointmentRm object = (AppointmentRm) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator, or one
            // inserted earlier as another object's child, is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // A managed object of this realm only records its existing row key; none of
                    // its columns are written.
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
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // An existing key is handled as in the single-object insert: G is called instead
                // of creating a row.
                Table.G(primaryKeyValue);
            }
            // Cached before nested objects are inserted, so references back to this object resolve
            // to objKey.
            cache.put(object, objKey);

            String idValue = object.realmGet$id();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
            }
            String subjectValue = object.realmGet$subject();
            if (subjectValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, objKey, subjectValue, false);
            }
            String bodyValue = object.realmGet$body();
            if (bodyValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, objKey, bodyValue, false);
            }
            String locationValue = object.realmGet$location();
            if (locationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, objKey, locationValue, false);
            }
            String startValue = object.realmGet$start();
            if (startValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startIndex, objKey, startValue, false);
            }
            String endValue = object.realmGet$end();
            if (endValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endIndex, objKey, endValue, false);
            }
            String matterIdValue = object.realmGet$matterId();
            if (matterIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, objKey, matterIdValue, false);
            }
            String matterNoValue = object.realmGet$matterNo();
            if (matterNoValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matterNoIndex, objKey, matterNoValue, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.importanceIndex, objKey, object.realmGet$importance(), false);
            String timezoneValue = object.realmGet$timezone();
            if (timezoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, objKey, timezoneValue, false);
            }
            String criticalDateIdValue = object.realmGet$criticalDateId();
            if (criticalDateIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.criticalDateIdIndex, objKey, criticalDateIdValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLegacyIndex, objKey, object.realmGet$isLegacy(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmedIndex, objKey, object.realmGet$isConfirmed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmableIndex, objKey, object.realmGet$isConfirmable(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllDayIndex, objKey, object.realmGet$isAllDay(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableIndex, objKey, object.realmGet$isBillable(), false);

            RealmList<PeopleRm> attendeesList = object.realmGet$attendees();
            if (attendeesList != null) {
                // List elements are appended in iteration order through k; an empty source list
                // adds nothing.
                OsList attendeesOsList = new OsList(table.s(objKey), columnInfo.attendeesIndex);
                for (PeopleRm attendeesItem : attendeesList) {
                    Long cacheItemIndexattendees = cache.get(attendeesItem);
                    if (cacheItemIndexattendees == null) {
                        cacheItemIndexattendees = PeopleRmRealmProxy.insert(realm, attendeesItem, cache);
                    }
                    attendeesOsList.k(cacheItemIndexattendees);
                }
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

            PeopleRm organizerObj = object.realmGet$organizer();
            if (organizerObj != null) {
                Long cacheorganizer = cache.get(organizerObj);
                if (cacheorganizer == null) {
                    cacheorganizer = PeopleRmRealmProxy.insert(realm, organizerObj, cache);
                }
                // Same link handling as the single-object insert: cache first, nested insert
                // otherwise, then the row key is stored.
                Table.nativeSetLink(tableNativePtr, columnInfo.organizerIndex, objKey, cacheorganizer, false);
            }

            OnlineMeetingRm onlineMeetingObj = object.realmGet$onlineMeeting();
            if (onlineMeetingObj != null) {
                Long cacheonlineMeeting = cache.get(onlineMeetingObj);
                if (cacheonlineMeeting == null) {
                    cacheonlineMeeting = OnlineMeetingRmRealmProxy.insert(realm, onlineMeetingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.onlineMeetingIndex, objKey, cacheonlineMeeting, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.reminderIndex, objKey, object.realmGet$reminder(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same primaryKeyId is reused and overwritten: null
     * strings are written as null, null links are cleared and lists are reconciled, so the row
     * ends up holding exactly what object holds. Nested objects go through their own
     * insertOrUpdate. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, AppointmentRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(AppointmentRm.class);
        long tableNativePtr = table.getNativePtr();
        AppointmentRmColumnInfo columnInfo = (AppointmentRmColumnInfo) realm.L().c(AppointmentRm.class);
        long pkColumnIndex = columnInfo.primaryKeyIdIndex;
        String primaryKeyValue = object.realmGet$primaryKeyId();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No else branch: unlike insert, an existing key leads straight to overwriting that row.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);

        String idValue = object.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, idValue, false);
        } else {
            // Writing null explicitly clears a value the existing row may already hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String subjectValue = object.realmGet$subject();
        if (subjectValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, objKey, subjectValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, objKey, false);
        }
        String bodyValue = object.realmGet$body();
        if (bodyValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, objKey, bodyValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, objKey, false);
        }
        String locationValue = object.realmGet$location();
        if (locationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, objKey, locationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, objKey, false);
        }
        String startValue = object.realmGet$start();
        if (startValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startIndex, objKey, startValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startIndex, objKey, false);
        }
        String endValue = object.realmGet$end();
        if (endValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endIndex, objKey, endValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endIndex, objKey, false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.importanceIndex, objKey, object.realmGet$importance(), false);
        String timezoneValue = object.realmGet$timezone();
        if (timezoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneIndex, objKey, timezoneValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneIndex, objKey, false);
        }
        String criticalDateIdValue = object.realmGet$criticalDateId();
        if (criticalDateIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.criticalDateIdIndex, objKey, criticalDateIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.criticalDateIdIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLegacyIndex, objKey, object.realmGet$isLegacy(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmedIndex, objKey, object.realmGet$isConfirmed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmableIndex, objKey, object.realmGet$isConfirmable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllDayIndex, objKey, object.realmGet$isAllDay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableIndex, objKey, object.realmGet$isBillable(), false);

        // Lists are compared by length with the stored list. Example: stored 2 attendees and
        // object holds 2, so each slot is overwritten with S; object holds 3 or null, so H()
        // clears the list and the new keys are appended, leaving it empty for null.
        OsList attendeesOsList = new OsList(table.s(objKey), columnInfo.attendeesIndex);
        RealmList<PeopleRm> attendeesList = object.realmGet$attendees();
        if (attendeesList != null && attendeesList.size() == attendeesOsList.V()) {
            // Same length: overwrite each element in place instead of clearing the list
            int objectCount = attendeesList.size();
            for (int i = 0; i < objectCount; i++) {
                PeopleRm attendeesItem = attendeesList.get(i);
                Long cacheItemIndexattendees = cache.get(attendeesItem);
                if (cacheItemIndexattendees == null) {
                    cacheItemIndexattendees = PeopleRmRealmProxy.insertOrUpdate(realm, attendeesItem, cache);
                }
                attendeesOsList.S(i, cacheItemIndexattendees);
            }
        } else {
            attendeesOsList.H();
            if (attendeesList != null) {
                for (PeopleRm attendeesItem : attendeesList) {
                    Long cacheItemIndexattendees = cache.get(attendeesItem);
                    if (cacheItemIndexattendees == null) {
                        cacheItemIndexattendees = PeopleRmRealmProxy.insertOrUpdate(realm, attendeesItem, cache);
                    }
                    attendeesOsList.k(cacheItemIndexattendees);
                }
            }
        }

        // Same reconciliation for attachments, using CalendarAttachmentRmRealmProxy.insertOrUpdate
        // for elements not yet cached.
        OsList attachmentsOsList = new OsList(table.s(objKey), columnInfo.attachmentsIndex);
        RealmList<CalendarAttachmentRm> attachmentsList = object.realmGet$attachments();
        if (attachmentsList != null && attachmentsList.size() == attachmentsOsList.V()) {
            // Same length: overwrite each element in place instead of clearing the list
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

        PeopleRm organizerObj = object.realmGet$organizer();
        if (organizerObj != null) {
            Long cacheorganizer = cache.get(organizerObj);
            if (cacheorganizer == null) {
                cacheorganizer = PeopleRmRealmProxy.insertOrUpdate(realm, organizerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.organizerIndex, objKey, cacheorganizer, false);
        } else {
            // A null link is cleared so a link left from the row's earlier contents does not
            // remain.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.organizerIndex, objKey);
        }

        OnlineMeetingRm onlineMeetingObj = object.realmGet$onlineMeeting();
        if (onlineMeetingObj != null) {
            Long cacheonlineMeeting = cache.get(onlineMeetingObj);
            if (cacheonlineMeeting == null) {
                cacheonlineMeeting = OnlineMeetingRmRealmProxy.insertOrUpdate(realm, onlineMeetingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.onlineMeetingIndex, objKey, cacheonlineMeeting, false);
        } else {
            // The onlineMeeting link is cleared the same way when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.onlineMeetingIndex, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.reminderIndex, objKey, object.realmGet$reminder(), false);
        return objKey;
    }

    /**
     * Overwrites the row behind realmObject with every column of newObject and returns realmObject
     * itself. All 22 values, including primaryKeyId, go into one OsObjectBuilder and I() applies
     * them to the existing row; nested lists and links are resolved first through the cache or
     * their own copyOrUpdate with update true.
     */
    static AppointmentRm update(Realm realm, AppointmentRmColumnInfo columnInfo, AppointmentRm realmObject,
            AppointmentRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(AppointmentRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.idIndex, newObject.realmGet$id());
        builder.D(columnInfo.subjectIndex, newObject.realmGet$subject());
        builder.D(columnInfo.bodyIndex, newObject.realmGet$body());
        builder.D(columnInfo.locationIndex, newObject.realmGet$location());
        builder.D(columnInfo.startIndex, newObject.realmGet$start());
        builder.D(columnInfo.endIndex, newObject.realmGet$end());
        builder.D(columnInfo.matterIdIndex, newObject.realmGet$matterId());
        builder.D(columnInfo.matterNoIndex, newObject.realmGet$matterNo());
        builder.l(columnInfo.importanceIndex, newObject.realmGet$importance());
        builder.D(columnInfo.timezoneIndex, newObject.realmGet$timezone());
        builder.D(columnInfo.criticalDateIdIndex, newObject.realmGet$criticalDateId());
        builder.a(columnInfo.isLegacyIndex, newObject.realmGet$isLegacy());
        builder.a(columnInfo.isConfirmedIndex, newObject.realmGet$isConfirmed());
        builder.a(columnInfo.isConfirmableIndex, newObject.realmGet$isConfirmable());
        builder.a(columnInfo.isAllDayIndex, newObject.realmGet$isAllDay());
        builder.a(columnInfo.isBillableIndex, newObject.realmGet$isBillable());

        RealmList<PeopleRm> attendeesList = newObject.realmGet$attendees();
        if (attendeesList != null) {
            // A new list of managed elements is built and handed to the builder, replacing the
            // stored list as a whole.
            RealmList<PeopleRm> attendeesManagedCopy = new RealmList<PeopleRm>();
            for (int i = 0; i < attendeesList.size(); i++) {
                PeopleRm attendeesItem = attendeesList.get(i);
                PeopleRm cacheattendees = (PeopleRm) cache.get(attendeesItem);
                if (cacheattendees != null) {
                    attendeesManagedCopy.add(cacheattendees);
                } else {
                    attendeesManagedCopy.add(PeopleRmRealmProxy.copyOrUpdate(realm, (PeopleRmRealmProxy.PeopleRmColumnInfo) realm.L().c(PeopleRm.class), attendeesItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.attendeesIndex, attendeesManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing the stored one.
            builder.z(columnInfo.attendeesIndex, new RealmList<PeopleRm>());
        }

        RealmList<CalendarAttachmentRm> attachmentsList = newObject.realmGet$attachments();
        if (attachmentsList != null) {
            RealmList<CalendarAttachmentRm> attachmentsManagedCopy = new RealmList<CalendarAttachmentRm>();
            for (int i = 0; i < attachmentsList.size(); i++) {
                CalendarAttachmentRm attachmentsItem = attachmentsList.get(i);
                CalendarAttachmentRm cacheattachments = (CalendarAttachmentRm) cache.get(attachmentsItem);
                if (cacheattachments != null) {
                    attachmentsManagedCopy.add(cacheattachments);
                } else {
                    attachmentsManagedCopy.add(CalendarAttachmentRmRealmProxy.copyOrUpdate(realm, (CalendarAttachmentRmRealmProxy.CalendarAttachmentRmColumnInfo) realm.L().c(CalendarAttachmentRm.class), attachmentsItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.attachmentsIndex, attachmentsManagedCopy);
        } else {
            builder.z(columnInfo.attachmentsIndex, new RealmList<CalendarAttachmentRm>());
        }

        PeopleRm organizerObj = newObject.realmGet$organizer();
        if (organizerObj == null) {
            // s clears the link when the source has none.
            builder.s(columnInfo.organizerIndex);
        } else {
            PeopleRm cacheorganizer = (PeopleRm) cache.get(organizerObj);
            if (cacheorganizer != null) {
                builder.y(columnInfo.organizerIndex, cacheorganizer);
            } else {
                builder.y(columnInfo.organizerIndex, PeopleRmRealmProxy.copyOrUpdate(realm, (PeopleRmRealmProxy.PeopleRmColumnInfo) realm.L().c(PeopleRm.class), organizerObj, true, cache, flags));
            }
        }
        // Written with the same value copyOrUpdate used to find this row, so the key does not
        // change.
        builder.D(columnInfo.primaryKeyIdIndex, newObject.realmGet$primaryKeyId());

        OnlineMeetingRm onlineMeetingObj = newObject.realmGet$onlineMeeting();
        if (onlineMeetingObj == null) {
            builder.s(columnInfo.onlineMeetingIndex);
        } else {
            OnlineMeetingRm cacheonlineMeeting = (OnlineMeetingRm) cache.get(onlineMeetingObj);
            if (cacheonlineMeeting != null) {
                builder.y(columnInfo.onlineMeetingIndex, cacheonlineMeeting);
            } else {
                builder.y(columnInfo.onlineMeetingIndex, OnlineMeetingRmRealmProxy.copyOrUpdate(realm, (OnlineMeetingRmRealmProxy.OnlineMeetingRmColumnInfo) realm.L().c(OnlineMeetingRm.class), onlineMeetingObj, true, cache, flags));
            }
        }
        builder.k(columnInfo.reminderIndex, newObject.realmGet$reminder());

        // Called once the builder holds every column, so all 22 values reach the row together.
        builder.I();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when the row is no longer valid; otherwise prints every property as
     * {name:value} in schema order. Null strings print as null, lists print only their size and
     * links only their type name, so nested objects are never walked. Example: subject "Review"
     * and no attendees give ...{subject:Review},...{attendees:RealmList<PeopleRm>[0]}...
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppointmentRm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject() != null ? realmGet$subject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(realmGet$body() != null ? realmGet$body() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(realmGet$start() != null ? realmGet$start() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end:");
        stringBuilder.append(realmGet$end() != null ? realmGet$end() : "null");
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
        stringBuilder.append("{importance:");
        stringBuilder.append(realmGet$importance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezone:");
        stringBuilder.append(realmGet$timezone() != null ? realmGet$timezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{criticalDateId:");
        stringBuilder.append(realmGet$criticalDateId() != null ? realmGet$criticalDateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLegacy:");
        stringBuilder.append(realmGet$isLegacy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isConfirmed:");
        stringBuilder.append(realmGet$isConfirmed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isConfirmable:");
        stringBuilder.append(realmGet$isConfirmable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllDay:");
        stringBuilder.append(realmGet$isAllDay());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBillable:");
        stringBuilder.append(realmGet$isBillable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attendees:");
        stringBuilder.append("RealmList<PeopleRm>[").append(realmGet$attendees().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachments:");
        stringBuilder.append("RealmList<CalendarAttachmentRm>[").append(realmGet$attachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organizer:");
        stringBuilder.append(realmGet$organizer() != null ? "PeopleRm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKeyId:");
        stringBuilder.append(realmGet$primaryKeyId() != null ? realmGet$primaryKeyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlineMeeting:");
        stringBuilder.append(realmGet$onlineMeeting() != null ? "OnlineMeetingRm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reminder:");
        stringBuilder.append(realmGet$reminder());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState; code in this file reads a().f() for a proxy's realm and a().g().J() for
     * its row key.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row key with the 17/31 scheme, and equals compares the
     * same three values among others, so equal proxies hash alike. The key's high and low 32 bits
     * are XORed: key 4294967298 (2^32 + 2) becomes 2^32 + 3, and the int cast keeps 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they refer to the same row key in the same table, in realms with
     * the same path, the same P() value and the same version ID. Objects of another class,
     * including an unmanaged AppointmentRm, are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppointmentRmRealmProxy aAppointmentRm = (AppointmentRmRealmProxy)o;

        BaseRealm otherRealm = aAppointmentRm.proxyState.f();
        String path = proxyState.f().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.f().P() != otherRealm.P()) return false;
        // The version ID check makes proxies of the same row read at different versions unequal.
        if (!proxyState.f().e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().c().p();
        String otherTableName = aAppointmentRm.proxyState.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().J() != aAppointmentRm.proxyState.g().J()) return false;

        return true;
    }
}
