package io.realm;

import au.com.dorrafen.docservices.models.realm.MatterEntryRm;
import au.com.dorrafen.services.models.realm.RealmString;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Overrides each realmGet$/realmSet$ accessor of MatterEntryRmRealmProxyInterface, so values come
 * from and go to the row reached through b, indexed by the keys in a. The only per-property state
 * the proxy keeps is the cached list c.
 */
public class MatterEntryRmRealmProxy extends MatterEntryRm
    implements RealmObjectProxy, MatterEntryRmRealmProxyInterface {

    /**
     * Holds one column key per persisted field, e through z, in the same order as createExpectedObjectSchemaInfo(). b copies
     * them all, so a new field needs a slot here, a lookup in the constructor, a line in b and an
     * entry in createExpectedObjectSchemaInfo().
     */
    static final class MatterEntryRmColumnInfo extends ColumnInfo {
        /**
         * e holds the matterId key. Every static writer uses it as pkColumnIndex when searching
         * for an existing row, and copy and update put matterId into it through the builder like
         * any other column.
         */
        long e;
        /**
         * f to l and n to s hold the string columns. Their setters and insertOrUpdate have an
         * explicit null branch, while insert and insertList simply skip a null string.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        /**
         * m, t and x are the boolean columns isCurrent, isArchived and accessible. Their accessors
         * use v(), y() and r() where the string accessors use D(), E() and a().
         */
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        /**
         * u, y and z back the int properties and v the long rowVersion. All four are INTEGER in
         * the schema, and insert and insertOrUpdate write each of them with nativeSetLong.
         */
        long u;
        long v;
        /**
         * w is the only list column. copy does not hand it to the builder but fills it through the
         * new proxy's own list once the row exists, while update passes it to the builder with z.
         */
        long w;
        long x;
        long y;
        long z;

        MatterEntryRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            // Keys are read from the schema under "MatterEntryRm", the same name createExpectedObjectSchemaInfo() gives the
            // table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterEntryRm");
            // Each a(...) call passes the property name twice. The returned key lands in the field
            // that getters, setters and the static writers later read for that property.
            this.e = a("matterId", "matterId", objectSchemaInfo);
            this.f = a("fileNumber", "fileNumber", objectSchemaInfo);
            this.g = a("firstDescription", "firstDescription", objectSchemaInfo);
            this.h = a("firstDescriptionLong", "firstDescriptionLong", objectSchemaInfo);
            this.i = a("secondDescription", "secondDescription", objectSchemaInfo);
            this.j = a("customDescription", "customDescription", objectSchemaInfo);
            this.k = a("matterType", "matterType", objectSchemaInfo);
            this.l = a("matterStatus", "matterStatus", objectSchemaInfo);
            this.m = a("isCurrent", "isCurrent", objectSchemaInfo);
            this.n = a("matterState", "matterState", objectSchemaInfo);
            this.o = a("staffInitials", "staffInitials", objectSchemaInfo);
            this.p = a("staffResponsible", "staffResponsible", objectSchemaInfo);
            this.q = a("staffCredit", "staffCredit", objectSchemaInfo);
            this.r = a("staffActing", "staffActing", objectSchemaInfo);
            this.s = a("staffAssisting", "staffAssisting", objectSchemaInfo);
            this.t = a("isArchived", "isArchived", objectSchemaInfo);
            this.u = a("deleteCode", "deleteCode", objectSchemaInfo);
            this.v = a("rowVersion", "rowVersion", objectSchemaInfo);
            this.w = a("cardIdList", "cardIdList", objectSchemaInfo);
            this.x = a("accessible", "accessible", objectSchemaInfo);
            this.y = a("recVer", "recVer", objectSchemaInfo);
            this.z = a("billingMode", "billingMode", objectSchemaInfo);
        }

        /**
         * After this runs, dst holds exactly src's 22 keys. A field left out of this list would
         * keep whatever dst held before, so accessors reading dst would use a stale key for that
         * column.
         */
        @Override
        protected final void b(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            // Both sides must be MatterEntryRmColumnInfo. Any other ColumnInfo fails the cast.
            final MatterEntryRmColumnInfo src = (MatterEntryRmColumnInfo) rawSrc;
            final MatterEntryRmColumnInfo dst = (MatterEntryRmColumnInfo) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
        }
    }

    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo() hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo d = createExpectedObjectSchemaInfo();

    /**
     * Set once by b() from the context. Each accessor indexes the row with one of its fields, so
     * it has to be set before any accessor runs.
     */
    private MatterEntryRmColumnInfo a;
    /**
     * Null until b() runs, and b() leaves it alone once it is set. Every getter and setter goes
     * through it before touching a column.
     */
    private ProxyState<MatterEntryRm> b;
    /**
     * Cache for realmGet$cardIdList: built on the first call and returned as the same RealmList
     * instance on later calls. realmSet$cardIdList writes through an OsList of its own and does
     * not touch c.
     */
    private RealmList<RealmString> c;

    MatterEntryRmRealmProxy() {
        b.p();
    }

    /**
     * A second call returns at once, so the column info and ProxyState taken from the context the
     * first time stay for the proxy's whole life.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        // The column info and the ProxyState settings come from the context in BaseRealm.k, which
        // newProxyInstance and copyOrUpdate fill before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast throws ClassCastException if the context holds column info for some other model
        // class.
        a = (MatterEntryRmColumnInfo) context.c();
        b = new ProxyState<MatterEntryRm>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Each getter calls b.f().k() first and then reads column a.e of the row from b.g(). String
     * columns come back from D() and are cast to String.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$matterId() {
        b.f().k();
        return (java.lang.String) b.g().D(a.e);
    }

    @Override
    public void realmSet$matterId(String value) {
        // Outside the b.i() case every call throws, even one passing the value already stored.
        // matterId is the key column that insert, insertList, insertOrUpdate and copyOrUpdate use to find rows.
        if (b.i()) {
            // Primary key fields are not allowed to be changed once set
            return;
        }

        b.f().k();
        throw new RealmException("Primary key field 'matterId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileNumber() {
        b.f().k();
        return (java.lang.String) b.g().D(a.f);
    }

    /**
     * Setters pick a path by b.i(). On the true path nothing is written unless b.d() holds, and
     * then the write goes through row.c() with row.J() and a final true. On the false path
     * b.f().k() runs first and the value goes straight to the row. Each string setter below
     * repeats this shape with its own column.
     */
    @Override
    public void realmSet$fileNumber(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            // Null takes a separate call on both paths, D on the table here and k on the row
            // below. Non-null values use E and a instead.
            if (value == null) {
                row.c().D(a.f, row.J(), true);
                return;
            }
            row.c().E(a.f, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.f);
                return;
            }
            b.g().a(a.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstDescription() {
        b.f().k();
        return (java.lang.String) b.g().D(a.g);
    }

    @Override
    public void realmSet$firstDescription(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().D(a.g, row.J(), true);
                return;
            }
            row.c().E(a.g, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.g);
                return;
            }
            b.g().a(a.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstDescriptionLong() {
        b.f().k();
        return (java.lang.String) b.g().D(a.h);
    }

    @Override
    public void realmSet$firstDescriptionLong(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().D(a.h, row.J(), true);
                return;
            }
            row.c().E(a.h, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.h);
                return;
            }
            b.g().a(a.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$secondDescription() {
        b.f().k();
        return (java.lang.String) b.g().D(a.i);
    }

    @Override
    public void realmSet$secondDescription(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().D(a.i, row.J(), true);
                return;
            }
            row.c().E(a.i, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.i);
                return;
            }
            b.g().a(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customDescription() {
        b.f().k();
        return (java.lang.String) b.g().D(a.j);
    }

    @Override
    public void realmSet$customDescription(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().D(a.j, row.J(), true);
                return;
            }
            row.c().E(a.j, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.j);
                return;
            }
            b.g().a(a.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matterType() {
        b.f().k();
        return (java.lang.String) b.g().D(a.k);
    }

    @Override
    public void realmSet$matterType(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().D(a.k, row.J(), true);
                return;
            }
            row.c().E(a.k, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.k);
                return;
            }
            b.g().a(a.k, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matterStatus() {
        b.f().k();
        return (java.lang.String) b.g().D(a.l);
    }

    @Override
    public void realmSet$matterStatus(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().D(a.l, row.J(), true);
                return;
            }
            row.c().E(a.l, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.l);
                return;
            }
            b.g().a(a.l, value);
        }
    }

    /**
     * Booleans are read with v() and cast, with no null check. The schema gives this column true
     * as its last flag, as it does for each boolean and integer column, and false for each string
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCurrent() {
        b.f().k();
        return (boolean) b.g().v(a.m);
    }

    /**
     * Primitive setters have the same two paths as the string setters but no null branch. Booleans
     * go through y on the table or r on the row.
     */
    @Override
    public void realmSet$isCurrent(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            row.c().y(a.m, row.J(), value, true);
        } else {
            b.f().k();
            b.g().r(a.m, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matterState() {
        b.f().k();
        return (java.lang.String) b.g().D(a.n);
    }

    @Override
    public void realmSet$matterState(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().D(a.n, row.J(), true);
                return;
            }
            row.c().E(a.n, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.n);
                return;
            }
            b.g().a(a.n, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffInitials() {
        b.f().k();
        return (java.lang.String) b.g().D(a.o);
    }

    @Override
    public void realmSet$staffInitials(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().D(a.o, row.J(), true);
                return;
            }
            row.c().E(a.o, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.o);
                return;
            }
            b.g().a(a.o, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffResponsible() {
        b.f().k();
        return (java.lang.String) b.g().D(a.p);
    }

    @Override
    public void realmSet$staffResponsible(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().D(a.p, row.J(), true);
                return;
            }
            row.c().E(a.p, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.p);
                return;
            }
            b.g().a(a.p, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffCredit() {
        b.f().k();
        return (java.lang.String) b.g().D(a.q);
    }

    @Override
    public void realmSet$staffCredit(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().D(a.q, row.J(), true);
                return;
            }
            row.c().E(a.q, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.q);
                return;
            }
            b.g().a(a.q, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffActing() {
        b.f().k();
        return (java.lang.String) b.g().D(a.r);
    }

    @Override
    public void realmSet$staffActing(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().D(a.r, row.J(), true);
                return;
            }
            row.c().E(a.r, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.r);
                return;
            }
            b.g().a(a.r, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffAssisting() {
        b.f().k();
        return (java.lang.String) b.g().D(a.s);
    }

    @Override
    public void realmSet$staffAssisting(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            if (value == null) {
                row.c().D(a.s, row.J(), true);
                return;
            }
            row.c().E(a.s, row.J(), (String) value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.s);
                return;
            }
            b.g().a(a.s, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isArchived() {
        b.f().k();
        return (boolean) b.g().v(a.t);
    }

    @Override
    public void realmSet$isArchived(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            row.c().y(a.t, row.J(), value, true);
        } else {
            b.f().k();
            b.g().r(a.t, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$deleteCode() {
        b.f().k();
        return (int) b.g().w(a.u);
    }

    /**
     * int and long setters both use C on the table or f on the row. The int value passes through
     * the same calls that rowVersion's long does.
     */
    @Override
    public void realmSet$deleteCode(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            row.c().C(a.u, row.J(), value, true);
        } else {
            b.f().k();
            b.g().f(a.u, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$rowVersion() {
        b.f().k();
        return (long) b.g().w(a.v);
    }

    @Override
    public void realmSet$rowVersion(long value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            row.c().C(a.v, row.J(), value, true);
        } else {
            b.f().k();
            b.g().f(a.v, value);
        }
    }

    /**
     * The first call wraps the OsList for column w in a RealmList of RealmString bound to b.f().
     * Later calls hand back that same instance from c without building a new one.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$cardIdList() {
        b.f().k();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.g().x(a.w);
            c = new RealmList<RealmString>(RealmString.class, osList, b.f());
            return c;
        }
    }

    /**
     * Unlike the other setters, the b.i() path has no write of its own. Once its checks pass and
     * unmanaged items are replaced, control falls through to the shared write that follows the if
     * block.
     */
    @Override
    public void realmSet$cardIdList(RealmList<RealmString> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("cardIdList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.n()) {
                // This cast needs b.f() to be a Realm; any other BaseRealm at this point throws
                // ClassCastException.
                Realm realm = (Realm) b.f();
                RealmList<RealmString> original = value;
                // A new RealmList is built, so the caller's list is left as it was passed. Null
                // items and managed items are carried over as they are, and every other item is
                // replaced by realm.m0(item).
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        b.f().k();
        OsList osList = b.g().x(a.w);
        // Example: three stored entries and a three-element value take this branch with i = 0, 1,
        // 2. A value of two or four elements takes the else branch, and so does null, which
        // returns right after osList.H().
        if (value != null && value.size() == osList.V()) {
            // For lists of equal lengths, each element is set directly
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                b.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            // Otherwise, clear the list and re-populate it
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$accessible() {
        b.f().k();
        return (boolean) b.g().v(a.x);
    }

    @Override
    public void realmSet$accessible(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            row.c().y(a.x, row.J(), value, true);
        } else {
            b.f().k();
            b.g().r(a.x, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$recVer() {
        b.f().k();
        return (int) b.g().w(a.y);
    }

    @Override
    public void realmSet$recVer(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            row.c().C(a.y, row.J(), value, true);
        } else {
            b.f().k();
            b.g().f(a.y, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$billingMode() {
        b.f().k();
        return (int) b.g().w(a.z);
    }

    @Override
    public void realmSet$billingMode(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            io.realm.internal.Row row = b.g();
            row.c().C(a.z, row.J(), value, true);
        } else {
            b.f().k();
            b.g().f(a.z, value);
        }
    }

    /**
     * Called once, to initialise d. Properties are added in the order e to z and named exactly as
     * the ColumnInfo constructor looks them up, so a rename has to be made in both places.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 22 equals the number of properties added below and the count given to MatterEntryRmColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterEntryRm", false, 22, 0);
        // matterId is the only property given true as its fourth argument, and it is the column
        // the static writers search by key. Each string property passes false as its last
        // argument, while each boolean and integer property passes true.
        builder.b("", "matterId", RealmFieldType.STRING, true, false, false);
        builder.b("", "fileNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstDescriptionLong", RealmFieldType.STRING, false, false, false);
        builder.b("", "secondDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "customDescription", RealmFieldType.STRING, false, false, false);
        builder.b("", "matterType", RealmFieldType.STRING, false, false, false);
        builder.b("", "matterStatus", RealmFieldType.STRING, false, false, false);
        builder.b("", "isCurrent", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "matterState", RealmFieldType.STRING, false, false, false);
        builder.b("", "staffInitials", RealmFieldType.STRING, false, false, false);
        builder.b("", "staffResponsible", RealmFieldType.STRING, false, false, false);
        builder.b("", "staffCredit", RealmFieldType.STRING, false, false, false);
        builder.b("", "staffActing", RealmFieldType.STRING, false, false, false);
        builder.b("", "staffAssisting", RealmFieldType.STRING, false, false, false);
        builder.b("", "isArchived", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "deleteCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "rowVersion", RealmFieldType.INTEGER, false, false, true);
        // cardIdList links to rows of the "RealmString" table, and its items are always written
        // through RealmStringRealmProxy.
        builder.a("", "cardIdList", RealmFieldType.LIST, "RealmString");
        builder.b("", "accessible", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "recVer", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "billingMode", RealmFieldType.INTEGER, false, false, true);

        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return d;
    }

    /**
     * Returns a new MatterEntryRmColumnInfo on each call, read from the given schema.
     */
    public static MatterEntryRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterEntryRmColumnInfo(schemaInfo);
    }

    // Inserts the object without clearing fields that are null on it
    public static long insert(Realm realm, MatterEntryRm object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy of a realm at the same path is already stored, so its row index from
        // a().g().J() is returned without reading any of its fields. A frozen proxy, or one from a
        // realm at another path, goes on like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(MatterEntryRm.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from realm.L() for the target realm, not from the object. A proxy from
        // another realm is therefore read only through its getters.
        MatterEntryRmColumnInfo columnInfo = (MatterEntryRmColumnInfo) realm.L().c(MatterEntryRm.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$matterId();
        long rowIndex;
        // A null matterId is searched with nativeFindFirstNull and, if no row matches, a row is
        // created with a null key. A non-null key is searched with nativeFindFirstString. In both
        // cases -1 means no match.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When the key is found, insert calls Table.G with it. If G returns, rowIndex still
            // holds the found row and every write below goes to that row.
            Table.G(primaryKeyValue);
        }
        // The row is recorded before its fields are written, so insertList skips this object if the
        // iterator yields it again.
        cache.put(object, rowIndex);
        String realmGet$fileNumber = object.realmGet$fileNumber();
        // Null strings are skipped rather than written, so on a reused row the stored value stays.
        // insertOrUpdate is the variant that clears it.
        if (realmGet$fileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$fileNumber, false);
        }
        String realmGet$firstDescription = object.realmGet$firstDescription();
        if (realmGet$firstDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$firstDescription, false);
        }
        String realmGet$firstDescriptionLong = object.realmGet$firstDescriptionLong();
        if (realmGet$firstDescriptionLong != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$firstDescriptionLong, false);
        }
        String realmGet$secondDescription = object.realmGet$secondDescription();
        if (realmGet$secondDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$secondDescription, false);
        }
        String realmGet$customDescription = object.realmGet$customDescription();
        if (realmGet$customDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$customDescription, false);
        }
        String realmGet$matterType = object.realmGet$matterType();
        if (realmGet$matterType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$matterType, false);
        }
        String realmGet$matterStatus = object.realmGet$matterStatus();
        if (realmGet$matterStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$matterStatus, false);
        }
        // Booleans and numbers are always written, even on a found row, while a null string is
        // skipped. For example, an object with fileNumber null and deleteCode 0 keeps the row's
        // stored fileNumber but stores deleteCode 0.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$isCurrent(), false);
        String realmGet$matterState = object.realmGet$matterState();
        if (realmGet$matterState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$matterState, false);
        }
        String realmGet$staffInitials = object.realmGet$staffInitials();
        if (realmGet$staffInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$staffInitials, false);
        }
        String realmGet$staffResponsible = object.realmGet$staffResponsible();
        if (realmGet$staffResponsible != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$staffResponsible, false);
        }
        String realmGet$staffCredit = object.realmGet$staffCredit();
        if (realmGet$staffCredit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$staffCredit, false);
        }
        String realmGet$staffActing = object.realmGet$staffActing();
        if (realmGet$staffActing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$staffActing, false);
        }
        String realmGet$staffAssisting = object.realmGet$staffAssisting();
        if (realmGet$staffAssisting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$staffAssisting, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$isArchived(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$deleteCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$rowVersion(), false);
        RealmList<RealmString> realmGet$cardIdList = object.realmGet$cardIdList();
        // A null list leaves column w untouched. Each item is looked up in cache first, so an item
        // already written in this run reuses its row index; the others go to
        // RealmStringRealmProxy.insert with the same cache.
        if (realmGet$cardIdList != null) {
            OsList cardIdListOsList = new OsList(table.s(rowIndex), columnInfo.w);
            for (RealmString realmGet$cardIdListItem : realmGet$cardIdList) {
                Long cacheItemIndexcardIdList = cache.get(realmGet$cardIdListItem);
                if (cacheItemIndexcardIdList == null) {
                    cacheItemIndexcardIdList = RealmStringRealmProxy.insert(realm, realmGet$cardIdListItem, cache);
                }
                cardIdListOsList.k(cacheItemIndexcardIdList);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$accessible(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$recVer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$billingMode(), false);
        // The returned index is the same value put into cache for object.
        return rowIndex;
    }

    // Inserts each object of the iterator like insert does
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, the column info and the key column are fetched once for the whole iterator,
        // not once per object.
        Table table = realm.U0(MatterEntryRm.class);
        long tableNativePtr = table.getNativePtr();
        MatterEntryRmColumnInfo columnInfo = (MatterEntryRmColumnInfo) realm.L().c(MatterEntryRm.class);
        long pkColumnIndex = columnInfo.e;
        MatterEntryRm object = null;
        while (objects.hasNext()) {
            // Each element is cast to MatterEntryRm, so an element of another model class throws
            // ClassCastException here.
            object = (MatterEntryRm) objects.next();
            // An object already in cache is skipped whole, whether it was seen earlier in this
            // iterator or in an earlier call sharing the map. A duplicate in the iterator is
            // therefore written only once.
            if(!cache.containsKey(object)) {
                // Unlike insert, an object already in this realm is recorded in cache with its existing
                // row index before it is skipped.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
                // From here the body matches insert: the same key handling, the same skipping of
                // null strings and of a null list, and the same cache lookups for list items.
                String primaryKeyValue = object.realmGet$matterId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.G(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$fileNumber = object.realmGet$fileNumber();
                if (realmGet$fileNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$fileNumber, false);
                }
                String realmGet$firstDescription = object.realmGet$firstDescription();
                if (realmGet$firstDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$firstDescription, false);
                }
                String realmGet$firstDescriptionLong = object.realmGet$firstDescriptionLong();
                if (realmGet$firstDescriptionLong != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$firstDescriptionLong, false);
                }
                String realmGet$secondDescription = object.realmGet$secondDescription();
                if (realmGet$secondDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$secondDescription, false);
                }
                String realmGet$customDescription = object.realmGet$customDescription();
                if (realmGet$customDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$customDescription, false);
                }
                String realmGet$matterType = object.realmGet$matterType();
                if (realmGet$matterType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$matterType, false);
                }
                String realmGet$matterStatus = object.realmGet$matterStatus();
                if (realmGet$matterStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$matterStatus, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$isCurrent(), false);
                String realmGet$matterState = object.realmGet$matterState();
                if (realmGet$matterState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$matterState, false);
                }
                String realmGet$staffInitials = object.realmGet$staffInitials();
                if (realmGet$staffInitials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$staffInitials, false);
                }
                String realmGet$staffResponsible = object.realmGet$staffResponsible();
                if (realmGet$staffResponsible != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$staffResponsible, false);
                }
                String realmGet$staffCredit = object.realmGet$staffCredit();
                if (realmGet$staffCredit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$staffCredit, false);
                }
                String realmGet$staffActing = object.realmGet$staffActing();
                if (realmGet$staffActing != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$staffActing, false);
                }
                String realmGet$staffAssisting = object.realmGet$staffAssisting();
                if (realmGet$staffAssisting != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$staffAssisting, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$isArchived(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$deleteCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$rowVersion(), false);
                RealmList<RealmString> realmGet$cardIdList = object.realmGet$cardIdList();
                if (realmGet$cardIdList != null) {
                    OsList cardIdListOsList = new OsList(table.s(rowIndex), columnInfo.w);
                    for (RealmString realmGet$cardIdListItem : realmGet$cardIdList) {
                        Long cacheItemIndexcardIdList = cache.get(realmGet$cardIdListItem);
                        if (cacheItemIndexcardIdList == null) {
                            cacheItemIndexcardIdList = RealmStringRealmProxy.insert(realm, realmGet$cardIdListItem, cache);
                        }
                        cardIdListOsList.k(cacheItemIndexcardIdList);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$accessible(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$recVer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$billingMode(), false);
            }
        }
    }

    // Inserts or updates the object, clearing fields that are null on it
    public static long insertOrUpdate(Realm realm, MatterEntryRm object, Map<RealmModel, Long> cache) {
        // This is the same early return as in insert, so rows already in this realm are never rewritten
        // from their own proxy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(MatterEntryRm.class);
        long tableNativePtr = table.getNativePtr();
        MatterEntryRmColumnInfo columnInfo = (MatterEntryRmColumnInfo) realm.L().c(MatterEntryRm.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$matterId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is reused directly. Unlike insert and insertList, no Table.G call is made, so an existing
        // key here means the row is updated.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Each null string is written as null with nativeSetNull instead of being skipped, so
        // afterwards every string column of the row holds exactly the object's value.
        String realmGet$fileNumber = object.realmGet$fileNumber();
        if (realmGet$fileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$fileNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$firstDescription = object.realmGet$firstDescription();
        if (realmGet$firstDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$firstDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$firstDescriptionLong = object.realmGet$firstDescriptionLong();
        if (realmGet$firstDescriptionLong != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$firstDescriptionLong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$secondDescription = object.realmGet$secondDescription();
        if (realmGet$secondDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$secondDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$customDescription = object.realmGet$customDescription();
        if (realmGet$customDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$customDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$matterType = object.realmGet$matterType();
        if (realmGet$matterType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$matterType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$matterStatus = object.realmGet$matterStatus();
        if (realmGet$matterStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$matterStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$isCurrent(), false);
        String realmGet$matterState = object.realmGet$matterState();
        if (realmGet$matterState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$matterState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$staffInitials = object.realmGet$staffInitials();
        if (realmGet$staffInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$staffInitials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$staffResponsible = object.realmGet$staffResponsible();
        if (realmGet$staffResponsible != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$staffResponsible, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$staffCredit = object.realmGet$staffCredit();
        if (realmGet$staffCredit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$staffCredit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$staffActing = object.realmGet$staffActing();
        if (realmGet$staffActing != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$staffActing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$staffAssisting = object.realmGet$staffAssisting();
        if (realmGet$staffAssisting != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$staffAssisting, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$isArchived(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u, rowIndex, object.realmGet$deleteCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$rowVersion(), false);
        // The OsList is built before the object's list is read, so its V() count is the stored
        // length that the branch test compares with.
        OsList cardIdListOsList = new OsList(table.s(rowIndex), columnInfo.w);
        RealmList<RealmString> realmGet$cardIdList = object.realmGet$cardIdList();
        // Example: two stored entries and an object list of two give S(0, ...) and S(1, ...). Two
        // stored and an object list of three, or null, give H() and then one k() per element, none
        // at all for null.
        if (realmGet$cardIdList != null && realmGet$cardIdList.size() == cardIdListOsList.V()) {
            // For lists of equal lengths, each element is set directly
            int objectCount = realmGet$cardIdList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString realmGet$cardIdListItem = realmGet$cardIdList.get(i);
                Long cacheItemIndexcardIdList = cache.get(realmGet$cardIdListItem);
                if (cacheItemIndexcardIdList == null) {
                    // Items go through RealmStringRealmProxy.insertOrUpdate here, not RealmStringRealmProxy.insert, so nested rows are cleared and
                    // updated the same way as this one.
                    cacheItemIndexcardIdList = RealmStringRealmProxy.insertOrUpdate(realm, realmGet$cardIdListItem, cache);
                }
                cardIdListOsList.S(i, cacheItemIndexcardIdList);
            }
        } else {
            cardIdListOsList.H();
            if (realmGet$cardIdList != null) {
                for (RealmString realmGet$cardIdListItem : realmGet$cardIdList) {
                    Long cacheItemIndexcardIdList = cache.get(realmGet$cardIdListItem);
                    if (cacheItemIndexcardIdList == null) {
                        cacheItemIndexcardIdList = RealmStringRealmProxy.insertOrUpdate(realm, realmGet$cardIdListItem, cache);
                    }
                    cardIdListOsList.k(cacheItemIndexcardIdList);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$accessible(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$recVer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$billingMode(), false);
        return rowIndex;
    }

    // Creates a proxy bound to the given row
    static MatterEntryRmRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
        // The constructor runs between objectContext.g and objectContext.a(). b() reads its column
        // info and ProxyState settings from BaseRealm.k.get(), the same source this method uses.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(MatterEntryRm.class), false, Collections.emptyList());
        MatterEntryRmRealmProxy obj = new MatterEntryRmRealmProxy();
        objectContext.a();
        return obj;
    }

    // Copies an object into the realm as a new row
    public static MatterEntryRm copy(Realm realm, MatterEntryRmColumnInfo columnInfo, MatterEntryRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this run returns its earlier proxy, so one source
        // yields one row however often it is reached.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterEntryRm) cachedRealmObject;
        }
        Table table = realm.U0(MatterEntryRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All scalar columns go to the builder in column order, matterId included. Column w is
        // left out here and filled through the new proxy's own list below.
        builder.D(columnInfo.e, newObject.realmGet$matterId());
        builder.D(columnInfo.f, newObject.realmGet$fileNumber());
        builder.D(columnInfo.g, newObject.realmGet$firstDescription());
        builder.D(columnInfo.h, newObject.realmGet$firstDescriptionLong());
        builder.D(columnInfo.i, newObject.realmGet$secondDescription());
        builder.D(columnInfo.j, newObject.realmGet$customDescription());
        builder.D(columnInfo.k, newObject.realmGet$matterType());
        builder.D(columnInfo.l, newObject.realmGet$matterStatus());
        builder.a(columnInfo.m, newObject.realmGet$isCurrent());
        builder.D(columnInfo.n, newObject.realmGet$matterState());
        builder.D(columnInfo.o, newObject.realmGet$staffInitials());
        builder.D(columnInfo.p, newObject.realmGet$staffResponsible());
        builder.D(columnInfo.q, newObject.realmGet$staffCredit());
        builder.D(columnInfo.r, newObject.realmGet$staffActing());
        builder.D(columnInfo.s, newObject.realmGet$staffAssisting());
        builder.a(columnInfo.t, newObject.realmGet$isArchived());
        builder.k(columnInfo.u, newObject.realmGet$deleteCode());
        builder.l(columnInfo.v, newObject.realmGet$rowVersion());
        builder.a(columnInfo.x, newObject.realmGet$accessible());
        builder.k(columnInfo.y, newObject.realmGet$recVer());
        builder.k(columnInfo.z, newObject.realmGet$billingMode());
        MatterEntryRmRealmProxy managedCopy = newProxyInstance(realm, builder.G());
        // The proxy is cached before the list items are copied, so any nested copy that reaches
        // newObject again through the shared cache gets managedCopy instead of building a second
        // row.
        cache.put(newObject, managedCopy);
        RealmList<RealmString> cardIdListList = newObject.realmGet$cardIdList();
        if (cardIdListList != null) {
            RealmList<RealmString> cardIdListRealmList = managedCopy.realmGet$cardIdList();
            // The list is cleared before items are added, so it ends up holding exactly the source
            // items in source order. For example, [x, y] gives [copy of x, copy of y].
            cardIdListRealmList.clear();
            for (int i = 0; i < cardIdListList.size(); i++) {
                RealmString cardIdListItem = cardIdListList.get(i);
                RealmString cachecardIdList = (RealmString) cache.get(cardIdListItem);
                if (cachecardIdList != null) {
                    cardIdListRealmList.add(cachecardIdList);
                } else {
                    // Items not copied yet go to RealmStringRealmProxy.copyOrUpdate with the same update flag, cache and flags
                    // as this call.
                    cardIdListRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.L().c(RealmString.class), cardIdListItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    // Returns the object if it already belongs to this realm, else copies it or updates the row with the same primary key
    public static MatterEntryRm copyOrUpdate(Realm realm, MatterEntryRmColumnInfo columnInfo, MatterEntryRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block entirely, so they are copied, or used to update a row,
        // like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // An object whose realm's b differs from this realm's b is rejected with
                // IllegalArgumentException before any lookup or write.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in a realm at the same path is returned as it is. Nothing is
                // written and cache is not consulted.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // cache is checked only after the realm checks, so an object copied earlier in this run
        // returns that proxy without a second key lookup.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatterEntryRm) cachedRealmObject;
        }
        MatterEntryRmRealmProxy realmObjectCopy = null;
        boolean canUpdate;
        // With update false, no key lookup is made and copy always builds a new row.
        if (update) {
            Table table = realm.U0(MatterEntryRm.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$matterId();
            long rowIndex;
            if (value == null) {
                // table.d is used for a null key and table.e for a string key. -1 from either
                // means no row has this matterId.
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block makes objectContext.a() follow objectContext.g whether or not
                // the constructor throws.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new MatterEntryRmRealmProxy();
                    // The proxy is cached before update runs, so nested copies that reach the same
                    // object again get this proxy instead of a second one.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
                // canUpdate is true only when update was requested and a row with this key exists.
                // In every other case copy makes a new row.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Example: with update true and matterId "M1" found, update writes into that row and
        // returns the bound proxy. If "M1" is not found, or update is false, copy creates a new
        // row and passes update on to the nested items.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Writes all fields of newObject into the row of realmObject
    static MatterEntryRm update(Realm realm, MatterEntryRmColumnInfo columnInfo, MatterEntryRm realmObject, MatterEntryRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A new OsObjectBuilder collects every column value of newObject, matterId and the list
        // included, and builder.I() is called once all of them have been added.
        Table table = realm.U0(MatterEntryRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.e, newObject.realmGet$matterId());
        builder.D(columnInfo.f, newObject.realmGet$fileNumber());
        builder.D(columnInfo.g, newObject.realmGet$firstDescription());
        builder.D(columnInfo.h, newObject.realmGet$firstDescriptionLong());
        builder.D(columnInfo.i, newObject.realmGet$secondDescription());
        builder.D(columnInfo.j, newObject.realmGet$customDescription());
        builder.D(columnInfo.k, newObject.realmGet$matterType());
        builder.D(columnInfo.l, newObject.realmGet$matterStatus());
        builder.a(columnInfo.m, newObject.realmGet$isCurrent());
        builder.D(columnInfo.n, newObject.realmGet$matterState());
        builder.D(columnInfo.o, newObject.realmGet$staffInitials());
        builder.D(columnInfo.p, newObject.realmGet$staffResponsible());
        builder.D(columnInfo.q, newObject.realmGet$staffCredit());
        builder.D(columnInfo.r, newObject.realmGet$staffActing());
        builder.D(columnInfo.s, newObject.realmGet$staffAssisting());
        builder.a(columnInfo.t, newObject.realmGet$isArchived());
        builder.k(columnInfo.u, newObject.realmGet$deleteCode());
        builder.l(columnInfo.v, newObject.realmGet$rowVersion());
        RealmList<RealmString> cardIdListList = newObject.realmGet$cardIdList();
        // A null list still sets column w, to an empty RealmList, instead of leaving it out the
        // way insert does.
        if (cardIdListList != null) {
            RealmList<RealmString> cardIdListManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < cardIdListList.size(); i++) {
                RealmString cardIdListItem = cardIdListList.get(i);
                RealmString cachecardIdList = (RealmString) cache.get(cardIdListItem);
                if (cachecardIdList != null) {
                    cardIdListManagedCopy.add(cachecardIdList);
                } else {
                    // update is passed as true for every item, whatever value the caller gave copyOrUpdate.
                    cardIdListManagedCopy.add(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.L().c(RealmString.class), cardIdListItem, true, cache, flags));
                }
            }
            builder.z(columnInfo.w, cardIdListManagedCopy);
        } else {
            builder.z(columnInfo.w, new RealmList<RealmString>());
        }
        builder.a(columnInfo.x, newObject.realmGet$accessible());
        builder.k(columnInfo.y, newObject.realmGet$recVer());
        builder.k(columnInfo.z, newObject.realmGet$billingMode());
        builder.I();
        // realmObject is returned unchanged. It is the proxy copyOrUpdate bound to the found row.
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object returns fixed text without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in column order as {name:value} joined by commas, e.g. "MatterEntryRm =
        // proxy[{matterId:M1},{fileNumber:null},...,{cardIdList:RealmList<RealmString>[2]},...,{billingMode:0}]".
        // A null string prints as the word null.
        StringBuilder stringBuilder = new StringBuilder("MatterEntryRm = proxy[");
        stringBuilder.append("{matterId:");
        // Each non-null string getter runs twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileNumber:");
        stringBuilder.append(realmGet$fileNumber() != null ? realmGet$fileNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstDescription:");
        stringBuilder.append(realmGet$firstDescription() != null ? realmGet$firstDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstDescriptionLong:");
        stringBuilder.append(realmGet$firstDescriptionLong() != null ? realmGet$firstDescriptionLong() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondDescription:");
        stringBuilder.append(realmGet$secondDescription() != null ? realmGet$secondDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customDescription:");
        stringBuilder.append(realmGet$customDescription() != null ? realmGet$customDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterType:");
        stringBuilder.append(realmGet$matterType() != null ? realmGet$matterType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterStatus:");
        stringBuilder.append(realmGet$matterStatus() != null ? realmGet$matterStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCurrent:");
        stringBuilder.append(realmGet$isCurrent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterState:");
        stringBuilder.append(realmGet$matterState() != null ? realmGet$matterState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffInitials:");
        stringBuilder.append(realmGet$staffInitials() != null ? realmGet$staffInitials() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffResponsible:");
        stringBuilder.append(realmGet$staffResponsible() != null ? realmGet$staffResponsible() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffCredit:");
        stringBuilder.append(realmGet$staffCredit() != null ? realmGet$staffCredit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffActing:");
        stringBuilder.append(realmGet$staffActing() != null ? realmGet$staffActing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffAssisting:");
        stringBuilder.append(realmGet$staffAssisting() != null ? realmGet$staffAssisting() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArchived:");
        stringBuilder.append(realmGet$isArchived());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteCode:");
        stringBuilder.append(realmGet$deleteCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rowVersion:");
        stringBuilder.append(realmGet$rowVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardIdList:");
        // Only the list size is printed. The call goes through realmGet$cardIdList, so on first
        // use it also builds and caches c.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$cardIdList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessible:");
        stringBuilder.append(realmGet$accessible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recVer:");
        stringBuilder.append(realmGet$recVer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingMode:");
        stringBuilder.append(realmGet$billingMode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns b. insert, insertList, insertOrUpdate, copyOrUpdate and realmSet$cardIdList reach
     * other proxies' state through ((RealmObjectProxy) x).a().
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public int hashCode() {
        // Uses the same path, table name and row index that equals compares, so equal proxies hash
        // alike. equals also checks P() and the version ID, which this method leaves out.
        String realmName = b.f().getPath();
        String tableName = b.g().c().p();
        long rowIndex = b.g().J();

        // This is a 17/31 fold over the path, the table name and the row index, with null counting
        // as 0. The row index is folded to 32 bits: 5 gives 5, and 4294967299 (2^32 + 3) gives 3 ^
        // 1 = 2.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so this proxy never equals a plain MatterEntryRm or a proxy
        // of another class.
        if (o == null || getClass() != o.getClass()) return false;
        MatterEntryRmRealmProxy aMatterEntryRm = (MatterEntryRmRealmProxy)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aMatterEntryRm.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the path, the two realms must agree on P() and on the version ID from e. Proxies
        // of one row whose realms report different version IDs are therefore not equal.
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().c().p();
        String otherTableName = aMatterEntryRm.b.g().c().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes from J() are compared last, after realm and table have matched.
        if (b.g().J() != aMatterEntryRm.b.g().J()) return false;

        return true;
    }
}
