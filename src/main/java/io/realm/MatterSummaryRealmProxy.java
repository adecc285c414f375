/*
 * Maps MatterSummary fields onto one native table row per object and moves whole object graphs,
 * including five child lists and one folders link, into that table. Each proxy holds a column-key
 * table in field a and a ProxyState in field b, and both are filled from the context returned by
 * BaseRealm.k.get() while the proxy is being constructed. Accessors index the row with the keys
 * that MatterSummaryColumnInfo resolved by field name, and each list getter keeps one RealmList
 * per column once it is built. The static writers recurse into the proxy classes of the child
 * types with the same cache map. equals() and hashCode() compare the realm path, the table name
 * and the row key rather than field values.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.MatterCardSummary;
import au.com.dorrafen.services.models.realm.MatterCriticalDate;
import au.com.dorrafen.services.models.realm.MatterDocumentFolderList;
import au.com.dorrafen.services.models.realm.MatterDocumentSummary;
import au.com.dorrafen.services.models.realm.MatterSummary;
import au.com.dorrafen.services.models.realm.MatterTableSummary;
import au.com.dorrafen.services.models.realm.MatterTask;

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
 * Proxy for MatterSummary that keeps every field in a row of the MatterSummary table rather than
 * in Java fields: getters read the row and setters write it. The static methods copy or insert
 * plain MatterSummary objects. copy(), copyOrUpdate() and update() go through OsObjectBuilder and return proxies,
 * while insert(), insertList() and insertOrUpdate() write native table cells directly and return row keys. Each of them
 * passes one cache map down through nested calls, so an object reached twice in a walk maps to one
 * row.
 */
public class MatterSummaryRealmProxy extends MatterSummary
    implements RealmObjectProxy, MatterSummaryRealmProxyInterface {

    // Column keys of the MatterSummary table, one per field
    static final class MatterSummaryColumnInfo extends ColumnInfo {
        /**
         * Only the constructor below fills these keys, looking each one up by field name. Every
         * accessor, copy and insert method in the proxy indexes the row through them, so if a
         * letter were paired with the wrong name, reads and writes for one field would go to
         * another field's column.
         */
        long e; // firmId
        long f; // matterId
        long g; // fileNumber
        long h; // matterStatus
        long i; // matterType
        long j; // matterTypeId
        long k; // matterCategoryId
        long l; // matterRowVersion
        long m; // matterDescription
        long n; // matterComplete
        long o; // isCurrent
        long p; // client
        long q; // staffResponsibleGUID
        long r; // staffResponsibleInitials
        long s; // staffResponsibleFullName
        long t; // staffActingGUID
        long u; // staffActingInitials
        long v; // staffActingFullName
        long w; // staffCreditGUID
        long x; // staffCreditInitials
        long y; // staffCreditFullName
        long z; // staffAssistingGUID
        long A; // staffAssistingInitials
        long B; // staffAssistingFullName
        long C; // criticalDates
        long D; // cards
        long E; // tables
        long F; // documents
        long G; // tasks
        long H; // state
        long I; // customDescription
        long J; // secondDescription
        long K; // folders

        /**
         * Looks up each column key by field name in the stored "MatterSummary" schema. The 33
         * passed to super must equal the number of a() calls below and the count given to the
         * builder in createExpectedObjectSchemaInfo(). Adding a field means changing all three places and the copy in
         * b(ColumnInfo, ColumnInfo).
         */
        MatterSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            super(33);
            // Fetched once and reused by all 33 a(...) calls below. Each call passes the field
            // name twice, and its result becomes that field's key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MatterSummary");
            this.e = a("firmId", "firmId", objectSchemaInfo);
            this.f = a("matterId", "matterId", objectSchemaInfo);
            this.g = a("fileNumber", "fileNumber", objectSchemaInfo);
            this.h = a("matterStatus", "matterStatus", objectSchemaInfo);
            this.i = a("matterType", "matterType", objectSchemaInfo);
            this.j = a("matterTypeId", "matterTypeId", objectSchemaInfo);
            this.k = a("matterCategoryId", "matterCategoryId", objectSchemaInfo);
            this.l = a("matterRowVersion", "matterRowVersion", objectSchemaInfo);
            this.m = a("matterDescription", "matterDescription", objectSchemaInfo);
            this.n = a("matterComplete", "matterComplete", objectSchemaInfo);
            this.o = a("isCurrent", "isCurrent", objectSchemaInfo);
            this.p = a("client", "client", objectSchemaInfo);
            this.q = a("staffResponsibleGUID", "staffResponsibleGUID", objectSchemaInfo);
            this.r = a("staffResponsibleInitials", "staffResponsibleInitials", objectSchemaInfo);
            this.s = a("staffResponsibleFullName", "staffResponsibleFullName", objectSchemaInfo);
            this.t = a("staffActingGUID", "staffActingGUID", objectSchemaInfo);
            this.u = a("staffActingInitials", "staffActingInitials", objectSchemaInfo);
            this.v = a("staffActingFullName", "staffActingFullName", objectSchemaInfo);
            this.w = a("staffCreditGUID", "staffCreditGUID", objectSchemaInfo);
            this.x = a("staffCreditInitials", "staffCreditInitials", objectSchemaInfo);
            this.y = a("staffCreditFullName", "staffCreditFullName", objectSchemaInfo);
            this.z = a("staffAssistingGUID", "staffAssistingGUID", objectSchemaInfo);
            this.A = a("staffAssistingInitials", "staffAssistingInitials", objectSchemaInfo);
            this.B = a("staffAssistingFullName", "staffAssistingFullName", objectSchemaInfo);
            this.C = a("criticalDates", "criticalDates", objectSchemaInfo);
            this.D = a("cards", "cards", objectSchemaInfo);
            this.E = a("tables", "tables", objectSchemaInfo);
            this.F = a("documents", "documents", objectSchemaInfo);
            this.G = a("tasks", "tasks", objectSchemaInfo);
            this.H = a("state", "state", objectSchemaInfo);
            this.I = a("customDescription", "customDescription", objectSchemaInfo);
            this.J = a("secondDescription", "secondDescription", objectSchemaInfo);
            this.K = a("folders", "folders", objectSchemaInfo);
        }

        /**
         * Copies all 33 keys from src to dst. A key left out here keeps dst's previous value after
         * the copy. Both arguments must be MatterSummaryColumnInfo instances, or the casts below throw
         * ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MatterSummaryColumnInfo src = (MatterSummaryColumnInfo) rawSrc;
            final MatterSummaryColumnInfo dst = (MatterSummaryColumnInfo) rawDst;
            // Each line is an independent assignment, so their order has no effect; only
            // completeness matters.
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
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            dst.K = src.K;
        }
    }

    // expected schema of the MatterSummary table
    private static final OsObjectSchemaInfo h = createExpectedObjectSchemaInfo();
    /**
     * Set only in b(), from the object context. Every accessor reads column keys from it, so an
     * accessor called before b() has run fails with NullPointerException.
     */
    private MatterSummaryColumnInfo a; // column info
    private ProxyState<MatterSummary> b; // proxy state
    /**
     * Fields c to g each start null and are filled on the first call to the matching list getter.
     * Nothing in this class reassigns them, so repeated getter calls return the same RealmList
     * instance for the life of the proxy.
     */
    private RealmList<MatterCriticalDate> c; // cached criticalDates list
    private RealmList<MatterCardSummary> d; // cached cards list
    private RealmList<MatterTableSummary> e; // cached tables list
    private RealmList<MatterDocumentSummary> f; // cached documents list
    private RealmList<MatterTask> g; // cached tasks list

    /**
     * b is assigned only in b(), which returns early once b is set. For b.p() here not to throw
     * NullPointerException, b() must already have run on this instance before the constructor body
     * starts.
     */
    MatterSummaryRealmProxy() {
        b.p();
    }

    // Binds the column info and the row of the object context to this proxy
    @Override
    public void b() {
        // Makes b() idempotent: a second call keeps the first column info and state and ignores
        // whatever the shared context holds at that moment.
        if (b != null) {
            return;
        }
        // Reads the shared object context. newProxyInstance() and copyOrUpdate() fill it through objectContext.g(...) right
        // before constructing a proxy and clear it with a() right after, so this only finds data
        // while a construction is in progress.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast requires the context to hold a MatterSummaryColumnInfo. newProxyInstance() passes
        // realm.L().c(MatterSummary.class), and copyOrUpdate() passes its columnInfo argument.
        this.a = (MatterSummaryColumnInfo) context.c();
        // The state is created with this proxy as its owner. It is then given four context values
        // in turn through r, s, o and q, so later accessor calls work from b alone and not from
        // the context.
        this.b = new ProxyState<MatterSummary>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public void realmSet$firmId(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.e, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.e, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.e);
                return;
            }
            b.g().a(a.e, value);
        }
    }

    @Override
    public String realmGet$firmId() {
        b.f().k();
        return b.g().D(a.e);
    }

    @Override
    public void realmSet$matterId(String value) {
        // Under b.i() the call is a silent no-op, so setting matterId while a row is being built
        // never fails. The key itself is placed by the row lookups in copyOrUpdate(), insert(), insertList() and insertOrUpdate(). On a
        // live proxy it always throws, whatever the value, even one equal to the stored key.
        if (b.i()) {
            return;
        }
        // b.f().k() comes before the throw, so the RealmException is reached only if that call
        // returns normally.
        b.f().k();
        throw new RealmException("Primary key field 'matterId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$matterId() {
        b.f().k();
        return b.g().D(a.f);
    }

    @Override
    public void realmSet$fileNumber(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.g, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.g, row$realm.J(), value, true);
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
    public String realmGet$fileNumber() {
        b.f().k();
        return b.g().D(a.g);
    }

    @Override
    public void realmSet$matterStatus(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.h, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.h, row$realm.J(), value, true);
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
    public String realmGet$matterStatus() {
        // All string getters share this shape: b.f().k(), then D(key) on b.g(). Only the key
        // differs, here h.
        b.f().k();
        return b.g().D(a.h);
    }

    @Override
    public void realmSet$matterType(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.i, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.i, row$realm.J(), value, true);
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
    public String realmGet$matterType() {
        b.f().k();
        return b.g().D(a.i);
    }

    @Override
    public void realmSet$matterTypeId(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.j, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.j, row$realm.J(), value, true);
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
    public String realmGet$matterTypeId() {
        b.f().k();
        return b.g().D(a.j);
    }

    @Override
    public void realmSet$matterCategoryId(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.k, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.k, row$realm.J(), value, true);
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
    public String realmGet$matterCategoryId() {
        b.f().k();
        return b.g().D(a.k);
    }

    @Override
    public void realmSet$matterRowVersion(long value) {
        // matterRowVersion is a primitive long, so there is no null branch. createExpectedObjectSchemaInfo() declares this
        // column with true as its last flag, unlike the string columns.
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            // C(...) receives the primitive long with key l, and the other path uses f(...) on the
            // row. Any long from Long.MIN_VALUE to Long.MAX_VALUE passes through unchanged; there
            // is no range check here.
            row$realm.c().C(a.l, row$realm.J(), value, true);
        } else {
            b.f().k();
            b.g().f(a.l, value);
        }
    }

    @Override
    public long realmGet$matterRowVersion() {
        b.f().k();
        // w(...) returns a primitive long, so this getter has no null case. insert(), insertList()
        // and insertOrUpdate() write this column for every source object, so rows they create
        // carry the source object's value.
        return b.g().w(a.l);
    }

    @Override
    public void realmSet$matterDescription(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.m, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.m, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.m);
                return;
            }
            b.g().a(a.m, value);
        }
    }

    @Override
    public String realmGet$matterDescription() {
        b.f().k();
        return b.g().D(a.m);
    }

    @Override
    public void realmSet$matterComplete(boolean value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            row$realm.c().y(a.n, row$realm.J(), value, true);
        } else {
            b.f().k();
            b.g().r(a.n, value);
        }
    }

    @Override
    public boolean realmGet$matterComplete() {
        b.f().k();
        return b.g().v(a.n);
    }

    @Override
    public void realmSet$isCurrent(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.o, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.o, row$realm.J(), value, true);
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
    public String realmGet$isCurrent() {
        b.f().k();
        return b.g().D(a.o);
    }

    @Override
    public void realmSet$client(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.p, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.p, row$realm.J(), value, true);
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
    public String realmGet$client() {
        b.f().k();
        return b.g().D(a.p);
    }

    @Override
    public void realmSet$staffResponsibleGUID(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.q, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.q, row$realm.J(), value, true);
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
    public String realmGet$staffResponsibleGUID() {
        b.f().k();
        return b.g().D(a.q);
    }

    @Override
    public void realmSet$staffResponsibleInitials(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.r, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.r, row$realm.J(), value, true);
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
    public String realmGet$staffResponsibleInitials() {
        b.f().k();
        return b.g().D(a.r);
    }

    @Override
    public void realmSet$staffResponsibleFullName(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.s, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.s, row$realm.J(), value, true);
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
    public String realmGet$staffResponsibleFullName() {
        b.f().k();
        return b.g().D(a.s);
    }

    @Override
    public void realmSet$staffActingGUID(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.t, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.t, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.t);
                return;
            }
            b.g().a(a.t, value);
        }
    }

    @Override
    public String realmGet$staffActingGUID() {
        b.f().k();
        return b.g().D(a.t);
    }

    @Override
    public void realmSet$staffActingInitials(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.u, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.u, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.u);
                return;
            }
            b.g().a(a.u, value);
        }
    }

    @Override
    public String realmGet$staffActingInitials() {
        b.f().k();
        return b.g().D(a.u);
    }

    @Override
    public void realmSet$staffActingFullName(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.v, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.v, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.v);
                return;
            }
            b.g().a(a.v, value);
        }
    }

    @Override
    public String realmGet$staffActingFullName() {
        b.f().k();
        return b.g().D(a.v);
    }

    @Override
    public void realmSet$staffCreditGUID(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.w, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.w, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.w);
                return;
            }
            b.g().a(a.w, value);
        }
    }

    @Override
    public String realmGet$staffCreditGUID() {
        b.f().k();
        return b.g().D(a.w);
    }

    @Override
    public void realmSet$staffCreditInitials(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.x, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.x, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.x);
                return;
            }
            b.g().a(a.x, value);
        }
    }

    @Override
    public String realmGet$staffCreditInitials() {
        b.f().k();
        return b.g().D(a.x);
    }

    @Override
    public void realmSet$staffCreditFullName(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.y, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.y, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.y);
                return;
            }
            b.g().a(a.y, value);
        }
    }

    @Override
    public String realmGet$staffCreditFullName() {
        b.f().k();
        return b.g().D(a.y);
    }

    @Override
    public void realmSet$staffAssistingGUID(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.z, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.z, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.z);
                return;
            }
            b.g().a(a.z, value);
        }
    }

    @Override
    public String realmGet$staffAssistingGUID() {
        b.f().k();
        return b.g().D(a.z);
    }

    @Override
    public void realmSet$staffAssistingInitials(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.A, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.A, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.A);
                return;
            }
            b.g().a(a.A, value);
        }
    }

    @Override
    public String realmGet$staffAssistingInitials() {
        b.f().k();
        return b.g().D(a.A);
    }

    @Override
    public void realmSet$staffAssistingFullName(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.B, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.B, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.B);
                return;
            }
            b.g().a(a.B, value);
        }
    }

    @Override
    public String realmGet$staffAssistingFullName() {
        b.f().k();
        return b.g().D(a.B);
    }

    @Override
    public void realmSet$criticalDates(RealmList<MatterCriticalDate> value) {
        // isUnderContruction keeps the result of b.i() for the whole call. Only when it is true do
        // the b.d() test, the name check and the replacement of unmanaged items run; after that,
        // both paths share the list-writing code below.
        boolean isUnderContruction = b.i();

        if (isUnderContruction) {
            if (!b.d()) return;

            // The name "criticalDates" is looked up in the collection returned by b.e(). When it
            // is present, the setter returns before any list work and leaves the column as it was.
            if (b.e().contains("criticalDates")) return;
            // copy unmanaged items into the Realm
            if (value != null && !value.n()) {
                final Realm realm$Realm = (Realm) b.f();
                final RealmList<MatterCriticalDate> original$$ = new RealmList<MatterCriticalDate>();
                for (MatterCriticalDate item : value) {
                    // Only items that are non-null and not managed go through
                    // realm$Realm.m0(item). Null items and managed items are added as they are, in
                    // their positions, so the new list has the same size and order as value.
                    if (item != null && !RealmObject.isManaged(item)) {
                        original$$.add(realm$Realm.m0(item));
                        continue;
                    }
                    original$$.add(item);
                }
                // value now points at the new list, so the caller's list object is never modified.
                // This replacement happens only in the b.i() path.
                value = original$$;
            }
        }

        b.f().k();
        // The stored list for column C is fetched after b.f().k(). Its size V() decides between
        // overwriting in place and rebuilding.
        OsList osList = b.g().x(a.C);
        // Worked cases: with a stored list of 3 and a value of 3, S(i, key) is called at indexes
        // 0, 1 and 2. With a value of 2, H() runs, then two k(key) calls. With a null value, the
        // null check skips the size test, H() runs, and the method returns with nothing added.
        if (value != null && value.size() == osList.V()) {
            // For lists of equal size, overwrite the existing elements.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MatterCriticalDate linkedObject = value.get(i);
                // b.c(...) is applied to each item before its row key is read. The next line casts
                // the item to RealmObjectProxy and takes the key from a().g().J(), so every item
                // must be a proxy here: the b.i() path arranges that through m0, and the other
                // path relies on the caller.
                b.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MatterCriticalDate linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public RealmList<MatterCriticalDate> realmGet$criticalDates() {
        b.f().k();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.g().x(a.C);
            // The RealmList is built over the OsList of column C, with the element class and
            // b.f(), then stored in c. Later calls return it without calling x(...) again, though
            // b.f().k() still runs on every call.
            c = new RealmList<MatterCriticalDate>(MatterCriticalDate.class, osList, b.f());
            return c;
        }
    }

    @Override
    public void realmSet$cards(RealmList<MatterCardSummary> value) {
        boolean isUnderContruction = b.i();

        if (isUnderContruction) {
            if (!b.d()) return;

            if (b.e().contains("cards")) return;
            // copy unmanaged items into the Realm
            if (value != null && !value.n()) {
                final Realm realm$Realm = (Realm) b.f();
                final RealmList<MatterCardSummary> original$$ = new RealmList<MatterCardSummary>();
                for (MatterCardSummary item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        original$$.add(realm$Realm.m0(item));
                        continue;
                    }
                    original$$.add(item);
                }
                value = original$$;
            }
        }

        b.f().k();
        OsList osList = b.g().x(a.D);
        if (value != null && value.size() == osList.V()) {
            // For lists of equal size, overwrite the existing elements.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MatterCardSummary linkedObject = value.get(i);
                b.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MatterCardSummary linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public RealmList<MatterCardSummary> realmGet$cards() {
        b.f().k();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.g().x(a.D);
            // Same caching as realmGet$criticalDates, in field d. The list stays bound to column D
            // and to the b.f() it was built with.
            d = new RealmList<MatterCardSummary>(MatterCardSummary.class, osList, b.f());
            return d;
        }
    }

    @Override
    public void realmSet$tables(RealmList<MatterTableSummary> value) {
        boolean isUnderContruction = b.i();

        if (isUnderContruction) {
            if (!b.d()) return;

            if (b.e().contains("tables")) return;
            // copy unmanaged items into the Realm
            if (value != null && !value.n()) {
                final Realm realm$Realm = (Realm) b.f();
                final RealmList<MatterTableSummary> original$$ = new RealmList<MatterTableSummary>();
                for (MatterTableSummary item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        original$$.add(realm$Realm.m0(item));
                        continue;
                    }
                    original$$.add(item);
                }
                value = original$$;
            }
        }

        b.f().k();
        OsList osList = b.g().x(a.E);
        if (value != null && value.size() == osList.V()) {
            // For lists of equal size, overwrite the existing elements.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MatterTableSummary linkedObject = value.get(i);
                b.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MatterTableSummary linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public RealmList<MatterTableSummary> realmGet$tables() {
        b.f().k();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = b.g().x(a.E);
            e = new RealmList<MatterTableSummary>(MatterTableSummary.class, osList, b.f());
            return e;
        }
    }

    @Override
    public void realmSet$documents(RealmList<MatterDocumentSummary> value) {
        boolean isUnderContruction = b.i();

        if (isUnderContruction) {
            if (!b.d()) return;

            if (b.e().contains("documents")) return;
            // copy unmanaged items into the Realm
            if (value != null && !value.n()) {
                final Realm realm$Realm = (Realm) b.f();
                final RealmList<MatterDocumentSummary> original$$ = new RealmList<MatterDocumentSummary>();
                for (MatterDocumentSummary item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        original$$.add(realm$Realm.m0(item));
                        continue;
                    }
                    original$$.add(item);
                }
                value = original$$;
            }
        }

        b.f().k();
        OsList osList = b.g().x(a.F);
        if (value != null && value.size() == osList.V()) {
            // For lists of equal size, overwrite the existing elements.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MatterDocumentSummary linkedObject = value.get(i);
                b.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MatterDocumentSummary linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public RealmList<MatterDocumentSummary> realmGet$documents() {
        b.f().k();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = b.g().x(a.F);
            f = new RealmList<MatterDocumentSummary>(MatterDocumentSummary.class, osList, b.f());
            return f;
        }
    }

    @Override
    public void realmSet$tasks(RealmList<MatterTask> value) {
        boolean isUnderContruction = b.i();

        if (isUnderContruction) {
            if (!b.d()) return;

            if (b.e().contains("tasks")) return;
            // copy unmanaged items into the Realm
            if (value != null && !value.n()) {
                final Realm realm$Realm = (Realm) b.f();
                final RealmList<MatterTask> original$$ = new RealmList<MatterTask>();
                for (MatterTask item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        original$$.add(realm$Realm.m0(item));
                        continue;
                    }
                    original$$.add(item);
                }
                value = original$$;
            }
        }

        b.f().k();
        OsList osList = b.g().x(a.G);
        if (value != null && value.size() == osList.V()) {
            // For lists of equal size, overwrite the existing elements.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MatterTask linkedObject = value.get(i);
                b.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                MatterTask linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    @Override
    public RealmList<MatterTask> realmGet$tasks() {
        b.f().k();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = b.g().x(a.G);
            g = new RealmList<MatterTask>(MatterTask.class, osList, b.f());
            return g;
        }
    }

    @Override
    public void realmSet$state(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.H, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.H, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.H);
                return;
            }
            b.g().a(a.H, value);
        }
    }

    @Override
    public String realmGet$state() {
        b.f().k();
        return b.g().D(a.H);
    }

    @Override
    public void realmSet$customDescription(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.I, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.I, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.I);
                return;
            }
            b.g().a(a.I, value);
        }
    }

    @Override
    public String realmGet$customDescription() {
        b.f().k();
        return b.g().D(a.I);
    }

    @Override
    public void realmSet$secondDescription(String value) {
        if (b.i()) {
            if (!b.d()) return;

            Row row$realm = b.g();
            if (value == null) {
                row$realm.c().D(a.J, row$realm.J(), true);
                return;
            }
            row$realm.c().E(a.J, row$realm.J(), value, true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().k(a.J);
                return;
            }
            b.g().a(a.J, value);
        }
    }

    @Override
    public String realmGet$secondDescription() {
        b.f().k();
        return b.g().D(a.J);
    }

    @Override
    public void realmSet$folders(MatterDocumentFolderList value) {
        // The cast of b.f() to Realm happens before either branch, so it runs even when the live
        // branch is taken, which never uses realm. b.f() must therefore be a Realm for this setter
        // to work at all.
        Realm realm = (Realm) b.f();

        if (b.i()) {
            if (!b.d()) return;

            // As with the lists, finding the name "folders" in b.e() ends the call in the b.i()
            // path before anything is written or copied.
            if (b.e().contains("folders")) return;
            // copy an unmanaged object into the Realm first
            if (value != null && !RealmObject.isManaged(value)) value = realm.m0(value);
            Row row$realm = b.g();
            if (value == null) {
                // In the b.i() path a null value goes to z(...) on the row itself. The non-null
                // write goes through the table from row$realm.c(), as in the string setters.
                row$realm.z(a.K);
                return;
            }

            // b.c(value) runs before value's row key is read. B(...) receives the J() of the
            // target's row, with true as the last argument, as in the other writes on this path.
            b.c(value);
            row$realm.c().B(a.K, row$realm.J(), ((RealmObjectProxy) value).a().g().J(), true);
        } else {
            b.f().k();
            if (value == null) {
                b.g().z(a.K);
                return;
            }

            b.c(value);
            // Live path: e(...) on the row stores the target's row key in column K. A null value
            // goes to z(K) instead, and e is not called.
            b.g().e(a.K, ((RealmObjectProxy) value).a().g().J());
        }
    }

    @Override
    public MatterDocumentFolderList realmGet$folders() {
        b.f().k();
        // C(K) on the row decides the null case. Otherwise n(K) supplies the key that b.f().D(...)
        // turns into a MatterDocumentFolderList. There is no cache field for this link, so D(...)
        // runs on every read, unlike the list getters.
        if (b.g().C(a.K)) {
            return null;
        }
        return b.f().D(MatterDocumentFolderList.class, b.g().n(a.K), false, Collections.emptyList());
    }

    /**
     * Returns the schema that createExpectedObjectSchemaInfo() built once when the class was initialized; every call gives that
     * same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return h;
    }

    // Builds the expected schema: string, integer, boolean, list and link columns
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 33 must equal the number of builder calls below and the super(33) in MatterSummaryColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterSummary", false, 33, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The property names given here are the same strings MatterSummaryColumnInfo looks up, one
        // per column key.
        builder.b("", "firmId", stringType, false, false, false);
        // matterId is the only property whose first flag is true. It is also the column that copyOrUpdate(),
        // insert(), insertList() and insertOrUpdate() search by value to find an existing row.
        builder.b("", "matterId", stringType, true, false, false);
        builder.b("", "fileNumber", stringType, false, false, false);
        builder.b("", "matterStatus", stringType, false, false, false);
        builder.b("", "matterType", stringType, false, false, false);
        builder.b("", "matterTypeId", stringType, false, false, false);
        builder.b("", "matterCategoryId", stringType, false, false, false);
        // matterRowVersion and matterComplete are the two non-string scalars and the only b(...)
        // calls with true as the last flag. Their accessors are also the only scalar accessors
        // without a null case.
        builder.b("", "matterRowVersion", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "matterDescription", stringType, false, false, false);
        builder.b("", "matterComplete", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isCurrent", stringType, false, false, false);
        builder.b("", "client", stringType, false, false, false);
        builder.b("", "staffResponsibleGUID", stringType, false, false, false);
        builder.b("", "staffResponsibleInitials", stringType, false, false, false);
        builder.b("", "staffResponsibleFullName", stringType, false, false, false);
        builder.b("", "staffActingGUID", stringType, false, false, false);
        builder.b("", "staffActingInitials", stringType, false, false, false);
        builder.b("", "staffActingFullName", stringType, false, false, false);
        builder.b("", "staffCreditGUID", stringType, false, false, false);
        builder.b("", "staffCreditInitials", stringType, false, false, false);
        builder.b("", "staffCreditFullName", stringType, false, false, false);
        builder.b("", "staffAssistingGUID", stringType, false, false, false);
        builder.b("", "staffAssistingInitials", stringType, false, false, false);
        builder.b("", "staffAssistingFullName", stringType, false, false, false);
        RealmFieldType listType = RealmFieldType.LIST;
        // builder.a(...) declares the link columns by target class name: five LIST columns here
        // and one OBJECT column for folders, matching keys C to G and K in the column info. Unlike
        // the b(...) calls, these pass no boolean flags.
        builder.a("", "criticalDates", listType, "MatterCriticalDate");
        builder.a("", "cards", listType, "MatterCardSummary");
        builder.a("", "tables", listType, "MatterTableSummary");
        builder.a("", "documents", listType, "MatterDocumentSummary");
        builder.a("", "tasks", listType, "MatterTask");
        builder.b("", "state", stringType, false, false, false);
        builder.b("", "customDescription", stringType, false, false, false);
        builder.b("", "secondDescription", stringType, false, false, false);
        builder.a("", "folders", RealmFieldType.OBJECT, "MatterDocumentFolderList");
        return builder.c();
    }

    /**
     * Builds a new MatterSummaryColumnInfo on every call; nothing is cached here.
     */
    public static MatterSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterSummaryColumnInfo(schemaInfo);
    }

    // Copies an unmanaged object into a new row
    public static MatterSummary copy(Realm realm, MatterSummaryColumnInfo columnInfo, MatterSummary newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the proxy made earlier in the same walk, so an object met twice
        // gives one row. The lookup depends on the Map's own key comparison.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterSummary) cachedRealmObject;
        }
        // realm.U0(MatterSummary.class) supplies the table the builder writes to. flags pass
        // unchanged to the builder and to every nested copyOrUpdate.
        Table table = realm.U0(MatterSummary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the 27 scalar columns go into the builder: 25 strings, the long and the boolean.
        // The five lists and folders are written after the proxy exists, through its own getters
        // and realmSet$folders.
        builder.D(columnInfo.e, newObject.realmGet$firmId());
        // matterId is written like any other string. copy() does no key lookup of its own; that
        // decision is made in copyOrUpdate().
        builder.D(columnInfo.f, newObject.realmGet$matterId());
        builder.D(columnInfo.g, newObject.realmGet$fileNumber());
        builder.D(columnInfo.h, newObject.realmGet$matterStatus());
        builder.D(columnInfo.i, newObject.realmGet$matterType());
        builder.D(columnInfo.j, newObject.realmGet$matterTypeId());
        builder.D(columnInfo.k, newObject.realmGet$matterCategoryId());
        builder.l(columnInfo.l, newObject.realmGet$matterRowVersion());
        builder.D(columnInfo.m, newObject.realmGet$matterDescription());
        builder.a(columnInfo.n, newObject.realmGet$matterComplete());
        builder.D(columnInfo.o, newObject.realmGet$isCurrent());
        builder.D(columnInfo.p, newObject.realmGet$client());
        builder.D(columnInfo.q, newObject.realmGet$staffResponsibleGUID());
        builder.D(columnInfo.r, newObject.realmGet$staffResponsibleInitials());
        builder.D(columnInfo.s, newObject.realmGet$staffResponsibleFullName());
        builder.D(columnInfo.t, newObject.realmGet$staffActingGUID());
        builder.D(columnInfo.u, newObject.realmGet$staffActingInitials());
        builder.D(columnInfo.v, newObject.realmGet$staffActingFullName());
        builder.D(columnInfo.w, newObject.realmGet$staffCreditGUID());
        builder.D(columnInfo.x, newObject.realmGet$staffCreditInitials());
        builder.D(columnInfo.y, newObject.realmGet$staffCreditFullName());
        builder.D(columnInfo.z, newObject.realmGet$staffAssistingGUID());
        builder.D(columnInfo.A, newObject.realmGet$staffAssistingInitials());
        builder.D(columnInfo.B, newObject.realmGet$staffAssistingFullName());
        builder.D(columnInfo.H, newObject.realmGet$state());
        builder.D(columnInfo.I, newObject.realmGet$customDescription());
        builder.D(columnInfo.J, newObject.realmGet$secondDescription());
        // builder.G() yields the new row, and newProxyInstance() wraps it in a proxy bound to this realm.
        MatterSummaryRealmProxy managedCopy = newProxyInstance(realm, builder.G());
        // The cache entry is added before any child is handled. A child list or folders object
        // that leads back to newObject through the nested copyOrUpdate calls, which share this
        // cache, finds managedCopy there instead of making a second copy.
        cache.put(newObject, managedCopy);
        RealmList<MatterCriticalDate> criticalDatesList = newObject.realmGet$criticalDates();
        if (criticalDatesList != null) {
            RealmList<MatterCriticalDate> criticalDatesRealmList = managedCopy.realmGet$criticalDates();
            // clear() makes the managed list hold exactly the source items in source order.
            // Example: for a source of three items, the list is emptied, then each item's cached
            // proxy or copyOrUpdate result is appended, ending with three entries in the same
            // order.
            criticalDatesRealmList.clear();
            for (int i = 0; i < criticalDatesList.size(); i++) {
                MatterCriticalDate item = criticalDatesList.get(i);
                MatterCriticalDate cachecriticalDates = (MatterCriticalDate) cache.get(item);
                if (cachecriticalDates != null) {
                    criticalDatesRealmList.add(cachecriticalDates);
                } else {
                    // Items not yet in cache go to MatterCriticalDateRealmProxy.copyOrUpdate with the same update flag, cache and
                    // flags. Its result is appended, whether it is a new copy or an updated
                    // existing row.
                    criticalDatesRealmList.add(MatterCriticalDateRealmProxy.copyOrUpdate(realm, (MatterCriticalDateRealmProxy.MatterCriticalDateColumnInfo) realm.L().c(MatterCriticalDate.class), item, update, cache, flags));
                }
            }
        }
        RealmList<MatterCardSummary> cardsList = newObject.realmGet$cards();
        if (cardsList != null) {
            RealmList<MatterCardSummary> cardsRealmList = managedCopy.realmGet$cards();
            cardsRealmList.clear();
            for (int i = 0; i < cardsList.size(); i++) {
                MatterCardSummary item = cardsList.get(i);
                MatterCardSummary cachecards = (MatterCardSummary) cache.get(item);
                if (cachecards != null) {
                    cardsRealmList.add(cachecards);
                } else {
                    // Same cache-then-copyOrUpdate step for cards, using
                    // MatterCardSummaryRealmProxy. The column info comes from
                    // realm.L().c(MatterCardSummary.class), and the cast requires that lookup to
                    // return MatterCardSummaryColumnInfo.
                    cardsRealmList.add(MatterCardSummaryRealmProxy.copyOrUpdate(realm, (MatterCardSummaryRealmProxy.MatterCardSummaryColumnInfo) realm.L().c(MatterCardSummary.class), item, update, cache, flags));
                }
            }
        }
        RealmList<MatterTableSummary> tablesList = newObject.realmGet$tables();
        if (tablesList != null) {
            RealmList<MatterTableSummary> tablesRealmList = managedCopy.realmGet$tables();
            tablesRealmList.clear();
            for (int i = 0; i < tablesList.size(); i++) {
                MatterTableSummary item = tablesList.get(i);
                MatterTableSummary cachetables = (MatterTableSummary) cache.get(item);
                if (cachetables != null) {
                    tablesRealmList.add(cachetables);
                } else {
                    tablesRealmList.add(MatterTableSummaryRealmProxy.copyOrUpdate(realm, (MatterTableSummaryRealmProxy.MatterTableSummaryColumnInfo) realm.L().c(MatterTableSummary.class), item, update, cache, flags));
                }
            }
        }
        RealmList<MatterDocumentSummary> documentsList = newObject.realmGet$documents();
        if (documentsList != null) {
            RealmList<MatterDocumentSummary> documentsRealmList = managedCopy.realmGet$documents();
            documentsRealmList.clear();
            for (int i = 0; i < documentsList.size(); i++) {
                MatterDocumentSummary item = documentsList.get(i);
                MatterDocumentSummary cachedocuments = (MatterDocumentSummary) cache.get(item);
                if (cachedocuments != null) {
                    documentsRealmList.add(cachedocuments);
                } else {
                    documentsRealmList.add(MatterDocumentSummaryRealmProxy.copyOrUpdate(realm, (MatterDocumentSummaryRealmProxy.MatterDocumentSummaryColumnInfo) realm.L().c(MatterDocumentSummary.class), item, update, cache, flags));
                }
            }
        }
        RealmList<MatterTask> tasksList = newObject.realmGet$tasks();
        if (tasksList != null) {
            RealmList<MatterTask> tasksRealmList = managedCopy.realmGet$tasks();
            tasksRealmList.clear();
            for (int i = 0; i < tasksList.size(); i++) {
                MatterTask item = tasksList.get(i);
                MatterTask cachetasks = (MatterTask) cache.get(item);
                if (cachetasks != null) {
                    tasksRealmList.add(cachetasks);
                } else {
                    tasksRealmList.add(MatterTaskRealmProxy.copyOrUpdate(realm, (MatterTaskRealmProxy.MatterTaskColumnInfo) realm.L().c(MatterTask.class), item, update, cache, flags));
                }
            }
        }
        // A null folders value on the source is written as null through realmSet$folders(null). A
        // non-null one is resolved through the cache first and copied with
        // MatterDocumentFolderListRealmProxy.copyOrUpdate only when absent, with the caller's
        // update flag.
        MatterDocumentFolderList foldersObj = newObject.realmGet$folders();
        if (foldersObj == null) {
            managedCopy.realmSet$folders(null);
        } else {
            MatterDocumentFolderList cachefolders = (MatterDocumentFolderList) cache.get(foldersObj);
            if (cachefolders != null) {
                managedCopy.realmSet$folders(cachefolders);
            } else {
                managedCopy.realmSet$folders(MatterDocumentFolderListRealmProxy.copyOrUpdate(realm, (MatterDocumentFolderListRealmProxy.MatterDocumentFolderListColumnInfo) realm.L().c(MatterDocumentFolderList.class), foldersObj, update, cache, flags));
            }
        }
        // The returned proxy is the one also stored in cache under newObject.
        return managedCopy;
    }

    // Returns the object itself if it already belongs to this Realm, updates an existing row
    // with the same primary key when asked to, or copies it into a new row
    public static MatterSummary copyOrUpdate(Realm realm, MatterSummaryColumnInfo columnInfo, MatterSummary object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The shortcut applies only to unfrozen proxies. A frozen proxy or a plain MatterSummary
        // skips it and goes on to the cache check and the copy or update, even if it already has a
        // row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // Field b of the two realms is compared before the paths, so a proxy whose realm
                // differs in b is rejected with IllegalArgumentException even when the paths
                // match.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // With the same b and the same path, the argument is returned as is: no cache
                // entry, no write. With the same b but another path, it falls through and is
                // copied or updated like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here, but used only in the update branch below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatterSummary) cachedRealmObject;
        }
        MatterSummaryRealmProxy realmObject = null;
        boolean canUpdate;
        // With update false, no lookup is done and copy() always runs.
        if (update) {
            Table table = realm.U0(MatterSummary.class);
            long pkColumnKey = columnInfo.f;
            // The key value comes from the source object's getter, so for a proxy from another
            // realm path it is read from that realm's row.
            String value = object.realmGet$matterId();
            long objKey;
            // A null matterId is looked up with d(...), any other value with e(...). The -1L test
            // below treats either result as no match.
            if (value == null) {
                objKey = table.d(pkColumnKey);
            } else {
                objKey = table.e(pkColumnKey, value);
            }
            if (objKey == -1L) {
                // No matching row, so the call falls back to copy(), which builds a new row.
                canUpdate = false;
            } else {
                // The context is filled just around construction, as in newProxyInstance(). finally clears it
                // even if construction throws.
                try {
                    objectContext.g(realm, table.s(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new MatterSummaryRealmProxy();
                    // Cached before update() runs, so nested objects that refer back to object resolve
                    // to this proxy instead of being copied again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // update is true here, so canUpdate becomes true and update() runs on the row
                // found. Worked: with update true and an existing row whose matterId is "M1",
                // update() runs. With no such row, copy() runs with update still true, so nested
                // children also receive true.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // realmObject is non-null whenever canUpdate is true, because canUpdate is set true only
        // after the proxy is constructed in the try block.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    // Inserts the object and returns its row key; an existing primary key is rejected
    public static long insert(Realm realm, MatterSummary object, Map<RealmModel, Long> cache) {
        // A same-realm, unfrozen proxy returns its existing row key without writing anything and
        // without adding itself to cache. insertList() differs here and records the key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        // table, its native pointer and the column info are read once per call. Every later write
        // goes through static Table methods with tableNativePtr and the column keys.
        Table table = realm.U0(MatterSummary.class);
        long tableNativePtr = table.getNativePtr();
        MatterSummaryColumnInfo columnInfo = (MatterSummaryColumnInfo) realm.L().c(MatterSummary.class);
        long primaryKey = columnInfo.f;
        String primaryKeyValue = object.realmGet$matterId();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKey, primaryKeyValue);
        }
        // -1L means no row has this key, so a new row is created with the key already set, and no
        // later step writes matterId. Otherwise the found key is passed to
        // Table.G(primaryKeyValue), and if that call returns, objKey stays the existing row.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
        } else {
            Table.G(primaryKeyValue);
        }
        // Cached before fields and children are written. A child that refers back to object
        // through the nested insert calls, which share this map, gets objKey instead of inserting
        // again.
        cache.put(object, objKey);
        String realmGet$firmId = object.realmGet$firmId();
        // Null strings are skipped rather than written as null; insertOrUpdate() differs here and writes an
        // explicit null.
        if (realmGet$firmId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$firmId, false);
        }
        String realmGet$fileNumber = object.realmGet$fileNumber();
        if (realmGet$fileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$fileNumber, false);
        }
        String realmGet$matterStatus = object.realmGet$matterStatus();
        if (realmGet$matterStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$matterStatus, false);
        }
        String realmGet$matterType = object.realmGet$matterType();
        if (realmGet$matterType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$matterType, false);
        }
        String realmGet$matterTypeId = object.realmGet$matterTypeId();
        if (realmGet$matterTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$matterTypeId, false);
        }
        String realmGet$matterCategoryId = object.realmGet$matterCategoryId();
        if (realmGet$matterCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$matterCategoryId, false);
        }
        // The long and boolean columns have no null test because their getters return primitives,
        // so every source object sets l and n.
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$matterRowVersion(), false);
        String realmGet$matterDescription = object.realmGet$matterDescription();
        if (realmGet$matterDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$matterDescription, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, object.realmGet$matterComplete(), false);
        String realmGet$isCurrent = object.realmGet$isCurrent();
        if (realmGet$isCurrent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$isCurrent, false);
        }
        String realmGet$client = object.realmGet$client();
        if (realmGet$client != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$client, false);
        }
        String realmGet$staffResponsibleGUID = object.realmGet$staffResponsibleGUID();
        if (realmGet$staffResponsibleGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$staffResponsibleGUID, false);
        }
        String realmGet$staffResponsibleInitials = object.realmGet$staffResponsibleInitials();
        if (realmGet$staffResponsibleInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$staffResponsibleInitials, false);
        }
        String realmGet$staffResponsibleFullName = object.realmGet$staffResponsibleFullName();
        if (realmGet$staffResponsibleFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$staffResponsibleFullName, false);
        }
        String realmGet$staffActingGUID = object.realmGet$staffActingGUID();
        if (realmGet$staffActingGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$staffActingGUID, false);
        }
        String realmGet$staffActingInitials = object.realmGet$staffActingInitials();
        if (realmGet$staffActingInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$staffActingInitials, false);
        }
        String realmGet$staffActingFullName = object.realmGet$staffActingFullName();
        if (realmGet$staffActingFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$staffActingFullName, false);
        }
        String realmGet$staffCreditGUID = object.realmGet$staffCreditGUID();
        if (realmGet$staffCreditGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, realmGet$staffCreditGUID, false);
        }
        String realmGet$staffCreditInitials = object.realmGet$staffCreditInitials();
        if (realmGet$staffCreditInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, realmGet$staffCreditInitials, false);
        }
        String realmGet$staffCreditFullName = object.realmGet$staffCreditFullName();
        if (realmGet$staffCreditFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, realmGet$staffCreditFullName, false);
        }
        String realmGet$staffAssistingGUID = object.realmGet$staffAssistingGUID();
        if (realmGet$staffAssistingGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, realmGet$staffAssistingGUID, false);
        }
        String realmGet$staffAssistingInitials = object.realmGet$staffAssistingInitials();
        if (realmGet$staffAssistingInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, realmGet$staffAssistingInitials, false);
        }
        String realmGet$staffAssistingFullName = object.realmGet$staffAssistingFullName();
        if (realmGet$staffAssistingFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, realmGet$staffAssistingFullName, false);
        }
        RealmList<MatterCriticalDate> criticalDatesList = object.realmGet$criticalDates();
        if (criticalDatesList != null) {
            // The OsList is built on table.s(objKey), the row just created or found, and each
            // item's key is appended with k(...). A null list skips this column, and an empty one
            // adds nothing.
            OsList criticalDatesOsList = new OsList(table.s(objKey), columnInfo.C);
            for (MatterCriticalDate criticalDatesItem : criticalDatesList) {
                // A cached key means the item was inserted earlier in this walk. Otherwise MatterCriticalDateRealmProxy.insert
                // supplies the key, and the same cache is passed on.
                Long criticalDatesItemKey = cache.get(criticalDatesItem);
                if (criticalDatesItemKey == null) {
                    criticalDatesItemKey = MatterCriticalDateRealmProxy.insert(realm, criticalDatesItem, cache);
                }
                criticalDatesOsList.k(criticalDatesItemKey);
            }
        }
        // cards, tables, documents and tasks follow the same cache-then-insert pattern, each on
        // its own OsList over the same row. All the child lists are filled before state,
        // customDescription and secondDescription are written.
        RealmList<MatterCardSummary> cardsList = object.realmGet$cards();
        if (cardsList != null) {
            OsList cardsOsList = new OsList(table.s(objKey), columnInfo.D);
            for (MatterCardSummary cardsItem : cardsList) {
                Long cardsItemKey = cache.get(cardsItem);
                if (cardsItemKey == null) {
                    cardsItemKey = MatterCardSummaryRealmProxy.insert(realm, cardsItem, cache);
                }
                cardsOsList.k(cardsItemKey);
            }
        }
        RealmList<MatterTableSummary> tablesList = object.realmGet$tables();
        if (tablesList != null) {
            OsList tablesOsList = new OsList(table.s(objKey), columnInfo.E);
            for (MatterTableSummary tablesItem : tablesList) {
                Long tablesItemKey = cache.get(tablesItem);
                if (tablesItemKey == null) {
                    tablesItemKey = MatterTableSummaryRealmProxy.insert(realm, tablesItem, cache);
                }
                tablesOsList.k(tablesItemKey);
            }
        }
        RealmList<MatterDocumentSummary> documentsList = object.realmGet$documents();
        if (documentsList != null) {
            OsList documentsOsList = new OsList(table.s(objKey), columnInfo.F);
            for (MatterDocumentSummary documentsItem : documentsList) {
                Long documentsItemKey = cache.get(documentsItem);
                if (documentsItemKey == null) {
                    documentsItemKey = MatterDocumentSummaryRealmProxy.insert(realm, documentsItem, cache);
                }
                documentsOsList.k(documentsItemKey);
            }
        }
        RealmList<MatterTask> tasksList = object.realmGet$tasks();
        if (tasksList != null) {
            OsList tasksOsList = new OsList(table.s(objKey), columnInfo.G);
            for (MatterTask tasksItem : tasksList) {
                Long tasksItemKey = cache.get(tasksItem);
                if (tasksItemKey == null) {
                    tasksItemKey = MatterTaskRealmProxy.insert(realm, tasksItem, cache);
                }
                tasksOsList.k(tasksItemKey);
            }
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, objKey, realmGet$state, false);
        }
        String realmGet$customDescription = object.realmGet$customDescription();
        if (realmGet$customDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.I, objKey, realmGet$customDescription, false);
        }
        String realmGet$secondDescription = object.realmGet$secondDescription();
        if (realmGet$secondDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, objKey, realmGet$secondDescription, false);
        }
        // A null folders writes nothing to column K. Otherwise nativeSetLink stores the cached key
        // or the key returned by MatterDocumentFolderListRealmProxy.insert.
        MatterDocumentFolderList folders = object.realmGet$folders();
        if (folders != null) {
            Long foldersKey = cache.get(folders);
            if (foldersKey == null) {
                foldersKey = MatterDocumentFolderListRealmProxy.insert(realm, folders, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.K, objKey, foldersKey, false);
        }
        // objKey is the key of the new or found row, the same value stored in cache under object.
        return objKey;
    }

    /**
     * Inserts every object from iterator following the same rules as insert(), but it looks up the
     * table pointer and column info once for the whole batch. The iterator must yield only
     * MatterSummary objects, or the cast throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.U0(MatterSummary.class);
        long tableNativePtr = table.getNativePtr();
        MatterSummaryColumnInfo columnInfo = (MatterSummaryColumnInfo) realm.L().c(MatterSummary.class);
        long primaryKeyColumnIndex = columnInfo.f;
        MatterSummary object = null;
        while (iterator.hasNext()) {
            object = (MatterSummary) iterator.next();
            // Objects already in cache are skipped entirely, so an instance seen earlier is
            // written once, whether it repeated in the iterator or was reached as a child of
            // another insert sharing this map. Example: for an iterator of [m1, m2, m1], m1 and m2
            // are written and the third entry is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // A same-realm, unfrozen proxy is not rewritten. Its row key is recorded in cache so
            // that later repeats and children resolve to it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().J());
                continue;
            }
            String primaryKeyValue = object.realmGet$matterId();
            long objKey;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // Same key handling as insert(): create when absent, otherwise pass the value to Table.G.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                Table.G(primaryKeyValue);
            }
            // As in insert(), the cache entry is made before any field or child is written.
            cache.put(object, objKey);
            String realmGet$firmId = object.realmGet$firmId();
            if (realmGet$firmId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$firmId, false);
            }
            String realmGet$fileNumber = object.realmGet$fileNumber();
            if (realmGet$fileNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$fileNumber, false);
            }
            String realmGet$matterStatus = object.realmGet$matterStatus();
            if (realmGet$matterStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$matterStatus, false);
            }
            String realmGet$matterType = object.realmGet$matterType();
            if (realmGet$matterType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$matterType, false);
            }
            String realmGet$matterTypeId = object.realmGet$matterTypeId();
            if (realmGet$matterTypeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$matterTypeId, false);
            }
            String realmGet$matterCategoryId = object.realmGet$matterCategoryId();
            if (realmGet$matterCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$matterCategoryId, false);
            }
            // matterRowVersion and matterComplete are written for every object, with no null test.
            Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$matterRowVersion(), false);
            String realmGet$matterDescription = object.realmGet$matterDescription();
            if (realmGet$matterDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$matterDescription, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, object.realmGet$matterComplete(), false);
            String realmGet$isCurrent = object.realmGet$isCurrent();
            if (realmGet$isCurrent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$isCurrent, false);
            }
            String realmGet$client = object.realmGet$client();
            if (realmGet$client != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$client, false);
            }
            String realmGet$staffResponsibleGUID = object.realmGet$staffResponsibleGUID();
            if (realmGet$staffResponsibleGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$staffResponsibleGUID, false);
            }
            String realmGet$staffResponsibleInitials = object.realmGet$staffResponsibleInitials();
            if (realmGet$staffResponsibleInitials != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$staffResponsibleInitials, false);
            }
            String realmGet$staffResponsibleFullName = object.realmGet$staffResponsibleFullName();
            if (realmGet$staffResponsibleFullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$staffResponsibleFullName, false);
            }
            String realmGet$staffActingGUID = object.realmGet$staffActingGUID();
            if (realmGet$staffActingGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$staffActingGUID, false);
            }
            String realmGet$staffActingInitials = object.realmGet$staffActingInitials();
            if (realmGet$staffActingInitials != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$staffActingInitials, false);
            }
            String realmGet$staffActingFullName = object.realmGet$staffActingFullName();
            if (realmGet$staffActingFullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$staffActingFullName, false);
            }
            String realmGet$staffCreditGUID = object.realmGet$staffCreditGUID();
            if (realmGet$staffCreditGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, realmGet$staffCreditGUID, false);
            }
            String realmGet$staffCreditInitials = object.realmGet$staffCreditInitials();
            if (realmGet$staffCreditInitials != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, realmGet$staffCreditInitials, false);
            }
            String realmGet$staffCreditFullName = object.realmGet$staffCreditFullName();
            if (realmGet$staffCreditFullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, realmGet$staffCreditFullName, false);
            }
            String realmGet$staffAssistingGUID = object.realmGet$staffAssistingGUID();
            if (realmGet$staffAssistingGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, realmGet$staffAssistingGUID, false);
            }
            String realmGet$staffAssistingInitials = object.realmGet$staffAssistingInitials();
            if (realmGet$staffAssistingInitials != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, realmGet$staffAssistingInitials, false);
            }
            String realmGet$staffAssistingFullName = object.realmGet$staffAssistingFullName();
            if (realmGet$staffAssistingFullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, realmGet$staffAssistingFullName, false);
            }
            // Child lists are appended without clearing, as in insert().
            RealmList<MatterCriticalDate> criticalDatesList = object.realmGet$criticalDates();
            if (criticalDatesList != null) {
                OsList criticalDatesOsList = new OsList(table.s(objKey), columnInfo.C);
                for (MatterCriticalDate criticalDatesItem : criticalDatesList) {
                    Long criticalDatesItemKey = cache.get(criticalDatesItem);
                    if (criticalDatesItemKey == null) {
                        criticalDatesItemKey = MatterCriticalDateRealmProxy.insert(realm, criticalDatesItem, cache);
                    }
                    criticalDatesOsList.k(criticalDatesItemKey);
                }
            }
            RealmList<MatterCardSummary> cardsList = object.realmGet$cards();
            if (cardsList != null) {
                OsList cardsOsList = new OsList(table.s(objKey), columnInfo.D);
                for (MatterCardSummary cardsItem : cardsList) {
                    Long cardsItemKey = cache.get(cardsItem);
                    if (cardsItemKey == null) {
                        cardsItemKey = MatterCardSummaryRealmProxy.insert(realm, cardsItem, cache);
                    }
                    cardsOsList.k(cardsItemKey);
                }
            }
            RealmList<MatterTableSummary> tablesList = object.realmGet$tables();
            if (tablesList != null) {
                OsList tablesOsList = new OsList(table.s(objKey), columnInfo.E);
                for (MatterTableSummary tablesItem : tablesList) {
                    Long tablesItemKey = cache.get(tablesItem);
                    if (tablesItemKey == null) {
                        tablesItemKey = MatterTableSummaryRealmProxy.insert(realm, tablesItem, cache);
                    }
                    tablesOsList.k(tablesItemKey);
                }
            }
            RealmList<MatterDocumentSummary> documentsList = object.realmGet$documents();
            if (documentsList != null) {
                OsList documentsOsList = new OsList(table.s(objKey), columnInfo.F);
                for (MatterDocumentSummary documentsItem : documentsList) {
                    Long documentsItemKey = cache.get(documentsItem);
                    if (documentsItemKey == null) {
                        documentsItemKey = MatterDocumentSummaryRealmProxy.insert(realm, documentsItem, cache);
                    }
                    documentsOsList.k(documentsItemKey);
                }
            }
            RealmList<MatterTask> tasksList = object.realmGet$tasks();
            if (tasksList != null) {
                OsList tasksOsList = new OsList(table.s(objKey), columnInfo.G);
                for (MatterTask tasksItem : tasksList) {
                    Long tasksItemKey = cache.get(tasksItem);
                    if (tasksItemKey == null) {
                        tasksItemKey = MatterTaskRealmProxy.insert(realm, tasksItem, cache);
                    }
                    tasksOsList.k(tasksItemKey);
                }
            }
            String realmGet$state = object.realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.H, objKey, realmGet$state, false);
            }
            String realmGet$customDescription = object.realmGet$customDescription();
            if (realmGet$customDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.I, objKey, realmGet$customDescription, false);
            }
            String realmGet$secondDescription = object.realmGet$secondDescription();
            if (realmGet$secondDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.J, objKey, realmGet$secondDescription, false);
            }
            // folders follows insert(): the link is written only when folders is non-null, with
            // the target key taken from cache or from MatterDocumentFolderListRealmProxy.insert.
            MatterDocumentFolderList folders = object.realmGet$folders();
            if (folders != null) {
                Long foldersKey = cache.get(folders);
                if (foldersKey == null) {
                    foldersKey = MatterDocumentFolderListRealmProxy.insert(realm, folders, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.K, objKey, foldersKey, false);
            }
        }
    }

    // Inserts or overwrites the row with the object's primary key and returns its row key
    public static long insertOrUpdate(Realm realm, MatterSummary object, Map<RealmModel, Long> cache) {
        // Upsert version of insert(). A row found by key is reused and overwritten rather than passed
        // to Table.G. Null strings become explicit nulls, a null folders value removes the link,
        // and lists are replaced instead of appended to.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(MatterSummary.class);
        long tableNativePtr = table.getNativePtr();
        MatterSummaryColumnInfo columnInfo = (MatterSummaryColumnInfo) realm.L().c(MatterSummary.class);
        long primaryKey = columnInfo.f;
        String primaryKeyValue = object.realmGet$matterId();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
        }
        // Cached before fields and children, so children that lead back to object through the
        // nested insertOrUpdate calls receive objKey.
        cache.put(object, objKey);
        String realmGet$firmId = object.realmGet$firmId();
        if (realmGet$firmId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$firmId, false);
        } else {
            // A null firmId writes an explicit null with nativeSetNull, so a value left in an
            // existing row is overwritten rather than kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$fileNumber = object.realmGet$fileNumber();
        if (realmGet$fileNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$fileNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$matterStatus = object.realmGet$matterStatus();
        if (realmGet$matterStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$matterStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$matterType = object.realmGet$matterType();
        if (realmGet$matterType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$matterType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$matterTypeId = object.realmGet$matterTypeId();
        if (realmGet$matterTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$matterTypeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String realmGet$matterCategoryId = object.realmGet$matterCategoryId();
        if (realmGet$matterCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$matterCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        // matterRowVersion and matterComplete are overwritten on every call, so an upsert always
        // replaces them with the source values.
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$matterRowVersion(), false);
        String realmGet$matterDescription = object.realmGet$matterDescription();
        if (realmGet$matterDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$matterDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, object.realmGet$matterComplete(), false);
        String realmGet$isCurrent = object.realmGet$isCurrent();
        if (realmGet$isCurrent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$isCurrent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        String realmGet$client = object.realmGet$client();
        if (realmGet$client != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$client, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        String realmGet$staffResponsibleGUID = object.realmGet$staffResponsibleGUID();
        if (realmGet$staffResponsibleGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$staffResponsibleGUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        String realmGet$staffResponsibleInitials = object.realmGet$staffResponsibleInitials();
        if (realmGet$staffResponsibleInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$staffResponsibleInitials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
        }
        String realmGet$staffResponsibleFullName = object.realmGet$staffResponsibleFullName();
        if (realmGet$staffResponsibleFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$staffResponsibleFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
        }
        String realmGet$staffActingGUID = object.realmGet$staffActingGUID();
        if (realmGet$staffActingGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$staffActingGUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
        }
        String realmGet$staffActingInitials = object.realmGet$staffActingInitials();
        if (realmGet$staffActingInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$staffActingInitials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
        }
        String realmGet$staffActingFullName = object.realmGet$staffActingFullName();
        if (realmGet$staffActingFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$staffActingFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
        }
        String realmGet$staffCreditGUID = object.realmGet$staffCreditGUID();
        if (realmGet$staffCreditGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, realmGet$staffCreditGUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
        }
        String realmGet$staffCreditInitials = object.realmGet$staffCreditInitials();
        if (realmGet$staffCreditInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, objKey, realmGet$staffCreditInitials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
        }
        String realmGet$staffCreditFullName = object.realmGet$staffCreditFullName();
        if (realmGet$staffCreditFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, realmGet$staffCreditFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
        }
        String realmGet$staffAssistingGUID = object.realmGet$staffAssistingGUID();
        if (realmGet$staffAssistingGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, realmGet$staffAssistingGUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
        }
        String realmGet$staffAssistingInitials = object.realmGet$staffAssistingInitials();
        if (realmGet$staffAssistingInitials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, realmGet$staffAssistingInitials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, objKey, false);
        }
        String realmGet$staffAssistingFullName = object.realmGet$staffAssistingFullName();
        if (realmGet$staffAssistingFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, realmGet$staffAssistingFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
        }
        // The OsList for column C is built before the source list is read, so its current size V()
        // can pick the path. Worked: stored 3 and source 3 gives S(i, key) at 0 to 2. A source of
        // 5 gives H() and five k(...) appends. A null source gives H() with nothing appended,
        // whereas insert() leaves the column as it was.
        OsList criticalDatesOsList = new OsList(table.s(objKey), columnInfo.C);
        RealmList<MatterCriticalDate> criticalDatesList = object.realmGet$criticalDates();
        if (criticalDatesList != null && criticalDatesList.size() == criticalDatesOsList.V()) {
            int objects = criticalDatesList.size();
            for (int i = 0; i < objects; i++) {
                MatterCriticalDate criticalDatesItem = criticalDatesList.get(i);
                Long criticalDatesItemKey = cache.get(criticalDatesItem);
                if (criticalDatesItemKey == null) {
                    // Children go through MatterCriticalDateRealmProxy.insertOrUpdate, so they are upserted too, not only inserted.
                    criticalDatesItemKey = MatterCriticalDateRealmProxy.insertOrUpdate(realm, criticalDatesItem, cache);
                }
                criticalDatesOsList.S(i, criticalDatesItemKey);
            }
        } else {
            criticalDatesOsList.H();
            if (criticalDatesList != null) {
                for (MatterCriticalDate criticalDatesItem : criticalDatesList) {
                    Long criticalDatesItemKey = cache.get(criticalDatesItem);
                    if (criticalDatesItemKey == null) {
                        criticalDatesItemKey = MatterCriticalDateRealmProxy.insertOrUpdate(realm, criticalDatesItem, cache);
                    }
                    criticalDatesOsList.k(criticalDatesItemKey);
                }
            }
        }
        // Columns D, E, F and G repeat the same size test and upsert calls, each with its own
        // child proxy class and an OsList built on a fresh table.s(objKey).
        OsList cardsOsList = new OsList(table.s(objKey), columnInfo.D);
        RealmList<MatterCardSummary> cardsList = object.realmGet$cards();
        if (cardsList != null && cardsList.size() == cardsOsList.V()) {
            int objects = cardsList.size();
            for (int i = 0; i < objects; i++) {
                MatterCardSummary cardsItem = cardsList.get(i);
                Long cardsItemKey = cache.get(cardsItem);
                if (cardsItemKey == null) {
                    cardsItemKey = MatterCardSummaryRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                }
                cardsOsList.S(i, cardsItemKey);
            }
        } else {
            cardsOsList.H();
            if (cardsList != null) {
                for (MatterCardSummary cardsItem : cardsList) {
                    Long cardsItemKey = cache.get(cardsItem);
                    if (cardsItemKey == null) {
                        cardsItemKey = MatterCardSummaryRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                    }
                    cardsOsList.k(cardsItemKey);
                }
            }
        }
        OsList tablesOsList = new OsList(table.s(objKey), columnInfo.E);
        RealmList<MatterTableSummary> tablesList = object.realmGet$tables();
        if (tablesList != null && tablesList.size() == tablesOsList.V()) {
            int objects = tablesList.size();
            for (int i = 0; i < objects; i++) {
                MatterTableSummary tablesItem = tablesList.get(i);
                Long tablesItemKey = cache.get(tablesItem);
                if (tablesItemKey == null) {
                    tablesItemKey = MatterTableSummaryRealmProxy.insertOrUpdate(realm, tablesItem, cache);
                }
                tablesOsList.S(i, tablesItemKey);
            }
        } else {
            tablesOsList.H();
            if (tablesList != null) {
                for (MatterTableSummary tablesItem : tablesList) {
                    Long tablesItemKey = cache.get(tablesItem);
                    if (tablesItemKey == null) {
                        tablesItemKey = MatterTableSummaryRealmProxy.insertOrUpdate(realm, tablesItem, cache);
                    }
                    tablesOsList.k(tablesItemKey);
                }
            }
        }
        OsList documentsOsList = new OsList(table.s(objKey), columnInfo.F);
        RealmList<MatterDocumentSummary> documentsList = object.realmGet$documents();
        if (documentsList != null && documentsList.size() == documentsOsList.V()) {
            int objects = documentsList.size();
            for (int i = 0; i < objects; i++) {
                MatterDocumentSummary documentsItem = documentsList.get(i);
                Long documentsItemKey = cache.get(documentsItem);
                if (documentsItemKey == null) {
                    documentsItemKey = MatterDocumentSummaryRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                }
                documentsOsList.S(i, documentsItemKey);
            }
        } else {
            documentsOsList.H();
            if (documentsList != null) {
                for (MatterDocumentSummary documentsItem : documentsList) {
                    Long documentsItemKey = cache.get(documentsItem);
                    if (documentsItemKey == null) {
                        documentsItemKey = MatterDocumentSummaryRealmProxy.insertOrUpdate(realm, documentsItem, cache);
                    }
                    documentsOsList.k(documentsItemKey);
                }
            }
        }
        OsList tasksOsList = new OsList(table.s(objKey), columnInfo.G);
        RealmList<MatterTask> tasksList = object.realmGet$tasks();
        if (tasksList != null && tasksList.size() == tasksOsList.V()) {
            int objects = tasksList.size();
            for (int i = 0; i < objects; i++) {
                MatterTask tasksItem = tasksList.get(i);
                Long tasksItemKey = cache.get(tasksItem);
                if (tasksItemKey == null) {
                    tasksItemKey = MatterTaskRealmProxy.insertOrUpdate(realm, tasksItem, cache);
                }
                tasksOsList.S(i, tasksItemKey);
            }
        } else {
            tasksOsList.H();
            if (tasksList != null) {
                for (MatterTask tasksItem : tasksList) {
                    Long tasksItemKey = cache.get(tasksItem);
                    if (tasksItemKey == null) {
                        tasksItemKey = MatterTaskRealmProxy.insertOrUpdate(realm, tasksItem, cache);
                    }
                    tasksOsList.k(tasksItemKey);
                }
            }
        }
        String realmGet$state = object.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, objKey, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, objKey, false);
        }
        String realmGet$customDescription = object.realmGet$customDescription();
        if (realmGet$customDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.I, objKey, realmGet$customDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.I, objKey, false);
        }
        String realmGet$secondDescription = object.realmGet$secondDescription();
        if (realmGet$secondDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, objKey, realmGet$secondDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.J, objKey, false);
        }
        MatterDocumentFolderList folders = object.realmGet$folders();
        if (folders != null) {
            Long foldersKey = cache.get(folders);
            if (foldersKey == null) {
                foldersKey = MatterDocumentFolderListRealmProxy.insertOrUpdate(realm, folders, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.K, objKey, foldersKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.K, objKey);
        }
        return objKey;
    }

    // Creates a proxy bound to the given row
    static MatterSummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Unlike copyOrUpdate(), this method takes the column info from
        // realm.L().c(MatterSummary.class) instead of from a parameter.
        objectContext.g(realm, row, realm.L().c(MatterSummary.class), false, Collections.emptyList());
        MatterSummaryRealmProxy obj = new MatterSummaryRealmProxy();
        objectContext.a();
        return obj;
    }

    // Overwrites the existing row of realmObject with the values of newObject
    static MatterSummary update(Realm realm, MatterSummaryColumnInfo columnInfo, MatterSummary realmObject, MatterSummary newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Every column goes into one new builder with the caller's flags: scalars, lists and the
        // link. The row is not written through realmObject's setters.
        Table table = realm.U0(MatterSummary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.e, newObject.realmGet$firmId());
        // matterId is written back with its current value, which is the value copyOrUpdate() found the row
        // by.
        builder.D(columnInfo.f, newObject.realmGet$matterId());
        builder.D(columnInfo.g, newObject.realmGet$fileNumber());
        builder.D(columnInfo.h, newObject.realmGet$matterStatus());
        builder.D(columnInfo.i, newObject.realmGet$matterType());
        builder.D(columnInfo.j, newObject.realmGet$matterTypeId());
        builder.D(columnInfo.k, newObject.realmGet$matterCategoryId());
        builder.l(columnInfo.l, newObject.realmGet$matterRowVersion());
        builder.D(columnInfo.m, newObject.realmGet$matterDescription());
        builder.a(columnInfo.n, newObject.realmGet$matterComplete());
        builder.D(columnInfo.o, newObject.realmGet$isCurrent());
        builder.D(columnInfo.p, newObject.realmGet$client());
        builder.D(columnInfo.q, newObject.realmGet$staffResponsibleGUID());
        builder.D(columnInfo.r, newObject.realmGet$staffResponsibleInitials());
        builder.D(columnInfo.s, newObject.realmGet$staffResponsibleFullName());
        builder.D(columnInfo.t, newObject.realmGet$staffActingGUID());
        builder.D(columnInfo.u, newObject.realmGet$staffActingInitials());
        builder.D(columnInfo.v, newObject.realmGet$staffActingFullName());
        builder.D(columnInfo.w, newObject.realmGet$staffCreditGUID());
        builder.D(columnInfo.x, newObject.realmGet$staffCreditInitials());
        builder.D(columnInfo.y, newObject.realmGet$staffCreditFullName());
        builder.D(columnInfo.z, newObject.realmGet$staffAssistingGUID());
        builder.D(columnInfo.A, newObject.realmGet$staffAssistingInitials());
        builder.D(columnInfo.B, newObject.realmGet$staffAssistingFullName());
        RealmList<MatterCriticalDate> criticalDatesList = newObject.realmGet$criticalDates();
        if (criticalDatesList != null) {
            RealmList<MatterCriticalDate> criticalDatesManagedCopy = new RealmList<MatterCriticalDate>();
            for (int i = 0; i < criticalDatesList.size(); i++) {
                MatterCriticalDate item = criticalDatesList.get(i);
                MatterCriticalDate cachecriticalDates = (MatterCriticalDate) cache.get(item);
                if (cachecriticalDates != null) {
                    criticalDatesManagedCopy.add(cachecriticalDates);
                } else {
                    // Children are always passed true for update, whatever flag the top-level call
                    // had; copy() passes its own update argument on instead.
                    criticalDatesManagedCopy.add(MatterCriticalDateRealmProxy.copyOrUpdate(realm, (MatterCriticalDateRealmProxy.MatterCriticalDateColumnInfo) realm.L().c(MatterCriticalDate.class), item, true, cache, flags));
                }
            }
            // z(...) receives a fresh RealmList holding, in source order, the cached or newly
            // copied child for each item.
            builder.z(columnInfo.C, criticalDatesManagedCopy);
        } else {
            // A null source list is stored as an empty list, so the row's existing items are
            // removed; copy() instead leaves the list untouched.
            builder.z(columnInfo.C, new RealmList<MatterCriticalDate>());
        }
        RealmList<MatterCardSummary> cardsList = newObject.realmGet$cards();
        if (cardsList != null) {
            RealmList<MatterCardSummary> cardsManagedCopy = new RealmList<MatterCardSummary>();
            for (int i = 0; i < cardsList.size(); i++) {
                MatterCardSummary item = cardsList.get(i);
                MatterCardSummary cachecards = (MatterCardSummary) cache.get(item);
                if (cachecards != null) {
                    cardsManagedCopy.add(cachecards);
                } else {
                    cardsManagedCopy.add(MatterCardSummaryRealmProxy.copyOrUpdate(realm, (MatterCardSummaryRealmProxy.MatterCardSummaryColumnInfo) realm.L().c(MatterCardSummary.class), item, true, cache, flags));
                }
            }
            builder.z(columnInfo.D, cardsManagedCopy);
        } else {
            builder.z(columnInfo.D, new RealmList<MatterCardSummary>());
        }
        RealmList<MatterTableSummary> tablesList = newObject.realmGet$tables();
        if (tablesList != null) {
            RealmList<MatterTableSummary> tablesManagedCopy = new RealmList<MatterTableSummary>();
            for (int i = 0; i < tablesList.size(); i++) {
                MatterTableSummary item = tablesList.get(i);
                MatterTableSummary cachetables = (MatterTableSummary) cache.get(item);
                if (cachetables != null) {
                    tablesManagedCopy.add(cachetables);
                } else {
                    tablesManagedCopy.add(MatterTableSummaryRealmProxy.copyOrUpdate(realm, (MatterTableSummaryRealmProxy.MatterTableSummaryColumnInfo) realm.L().c(MatterTableSummary.class), item, true, cache, flags));
                }
            }
            builder.z(columnInfo.E, tablesManagedCopy);
        } else {
            builder.z(columnInfo.E, new RealmList<MatterTableSummary>());
        }
        RealmList<MatterDocumentSummary> documentsList = newObject.realmGet$documents();
        if (documentsList != null) {
            RealmList<MatterDocumentSummary> documentsManagedCopy = new RealmList<MatterDocumentSummary>();
            for (int i = 0; i < documentsList.size(); i++) {
                MatterDocumentSummary item = documentsList.get(i);
                MatterDocumentSummary cachedocuments = (MatterDocumentSummary) cache.get(item);
                if (cachedocuments != null) {
                    documentsManagedCopy.add(cachedocuments);
                } else {
                    documentsManagedCopy.add(MatterDocumentSummaryRealmProxy.copyOrUpdate(realm, (MatterDocumentSummaryRealmProxy.MatterDocumentSummaryColumnInfo) realm.L().c(MatterDocumentSummary.class), item, true, cache, flags));
                }
            }
            builder.z(columnInfo.F, documentsManagedCopy);
        } else {
            builder.z(columnInfo.F, new RealmList<MatterDocumentSummary>());
        }
        RealmList<MatterTask> tasksList = newObject.realmGet$tasks();
        if (tasksList != null) {
            RealmList<MatterTask> tasksManagedCopy = new RealmList<MatterTask>();
            for (int i = 0; i < tasksList.size(); i++) {
                MatterTask item = tasksList.get(i);
                MatterTask cachetasks = (MatterTask) cache.get(item);
                if (cachetasks != null) {
                    tasksManagedCopy.add(cachetasks);
                } else {
                    tasksManagedCopy.add(MatterTaskRealmProxy.copyOrUpdate(realm, (MatterTaskRealmProxy.MatterTaskColumnInfo) realm.L().c(MatterTask.class), item, true, cache, flags));
                }
            }
            builder.z(columnInfo.G, tasksManagedCopy);
        } else {
            builder.z(columnInfo.G, new RealmList<MatterTask>());
        }
        builder.D(columnInfo.H, newObject.realmGet$state());
        builder.D(columnInfo.I, newObject.realmGet$customDescription());
        builder.D(columnInfo.J, newObject.realmGet$secondDescription());
        MatterDocumentFolderList foldersObj = newObject.realmGet$folders();
        if (foldersObj == null) {
            // A null folders is recorded with s(K). A non-null one goes through the cache and then
            // through MatterDocumentFolderListRealmProxy.copyOrUpdate with true.
            builder.s(columnInfo.K);
        } else {
            MatterDocumentFolderList cachefolders = (MatterDocumentFolderList) cache.get(foldersObj);
            if (cachefolders != null) {
                builder.y(columnInfo.K, cachefolders);
            } else {
                builder.y(columnInfo.K, MatterDocumentFolderListRealmProxy.copyOrUpdate(realm, (MatterDocumentFolderListRealmProxy.MatterDocumentFolderListColumnInfo) realm.L().c(MatterDocumentFolderList.class), foldersObj, true, cache, flags));
            }
        }
        // I() runs once, after all 33 columns, matterId included, have been given to the builder.
        // The method returns realmObject, the proxy that copyOrUpdate() built and cached for this
        // row, not a new instance.
        builder.I();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object gives "Invalid object" without reading any column. Otherwise every
        // getter below runs, and each nullable string getter is called twice, once for the null
        // test and once for the value.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("MatterSummary = proxy[");
        stringBuilder.append("{firmId:");
        stringBuilder.append(realmGet$firmId() != null ? realmGet$firmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterId:");
        stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileNumber:");
        stringBuilder.append(realmGet$fileNumber() != null ? realmGet$fileNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterStatus:");
        stringBuilder.append(realmGet$matterStatus() != null ? realmGet$matterStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterType:");
        stringBuilder.append(realmGet$matterType() != null ? realmGet$matterType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterTypeId:");
        stringBuilder.append(realmGet$matterTypeId() != null ? realmGet$matterTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterCategoryId:");
        stringBuilder.append(realmGet$matterCategoryId() != null ? realmGet$matterCategoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterRowVersion:");
        stringBuilder.append(realmGet$matterRowVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterDescription:");
        stringBuilder.append(realmGet$matterDescription() != null ? realmGet$matterDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterComplete:");
        stringBuilder.append(realmGet$matterComplete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCurrent:");
        stringBuilder.append(realmGet$isCurrent() != null ? realmGet$isCurrent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{client:");
        stringBuilder.append(realmGet$client() != null ? realmGet$client() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffResponsibleGUID:");
        stringBuilder.append(realmGet$staffResponsibleGUID() != null ? realmGet$staffResponsibleGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffResponsibleInitials:");
        stringBuilder.append(realmGet$staffResponsibleInitials() != null ? realmGet$staffResponsibleInitials() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffResponsibleFullName:");
        stringBuilder.append(realmGet$staffResponsibleFullName() != null ? realmGet$staffResponsibleFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffActingGUID:");
        stringBuilder.append(realmGet$staffActingGUID() != null ? realmGet$staffActingGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffActingInitials:");
        stringBuilder.append(realmGet$staffActingInitials() != null ? realmGet$staffActingInitials() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffActingFullName:");
        stringBuilder.append(realmGet$staffActingFullName() != null ? realmGet$staffActingFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffCreditGUID:");
        stringBuilder.append(realmGet$staffCreditGUID() != null ? realmGet$staffCreditGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffCreditInitials:");
        stringBuilder.append(realmGet$staffCreditInitials() != null ? realmGet$staffCreditInitials() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffCreditFullName:");
        stringBuilder.append(realmGet$staffCreditFullName() != null ? realmGet$staffCreditFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffAssistingGUID:");
        stringBuilder.append(realmGet$staffAssistingGUID() != null ? realmGet$staffAssistingGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffAssistingInitials:");
        stringBuilder.append(realmGet$staffAssistingInitials() != null ? realmGet$staffAssistingInitials() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffAssistingFullName:");
        stringBuilder.append(realmGet$staffAssistingFullName() != null ? realmGet$staffAssistingFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{criticalDates:");
        // Lists print only their size; criticalDates with two items gives
        // {criticalDates:RealmList<MatterCriticalDate>[2]}. folders prints only its class name or
        // null.
        stringBuilder.append("RealmList<MatterCriticalDate>[").append(realmGet$criticalDates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cards:");
        stringBuilder.append("RealmList<MatterCardSummary>[").append(realmGet$cards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tables:");
        stringBuilder.append("RealmList<MatterTableSummary>[").append(realmGet$tables().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documents:");
        stringBuilder.append("RealmList<MatterDocumentSummary>[").append(realmGet$documents().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tasks:");
        stringBuilder.append("RealmList<MatterTask>[").append(realmGet$tasks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customDescription:");
        stringBuilder.append(realmGet$customDescription() != null ? realmGet$customDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondDescription:");
        stringBuilder.append(realmGet$secondDescription() != null ? realmGet$secondDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folders:");
        stringBuilder.append(realmGet$folders() != null ? "MatterDocumentFolderList" : "null");
        stringBuilder.append("}");
        // The result has the form MatterSummary = proxy[{firmId:...},{matterId:...},...], with
        // null strings shown as the text null.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // Returns field b, the ProxyState set in b(). copyOrUpdate(), insert(), insertList() and
        // insertOrUpdate() call a().f() and a().g() on incoming proxies through this method.
        return b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another MatterSummaryRealmProxy can be equal; a plain MatterSummary with the same field values never
        // is.
        if (o == null || getClass() != o.getClass()) return false;

        MatterSummaryRealmProxy aMatterSummary = (MatterSummaryRealmProxy) o;

        // Despite the names, otherRealm is this proxy's realm and thisRealm is the argument's.
        // Every check is symmetric, so the swap does not change the result.
        final BaseRealm otherRealm = b.f();
        final BaseRealm thisRealm = aMatterSummary.b.f();
        final String otherPath = otherRealm.getPath();
        final String thisPath = thisRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null with one
        // non-null does not.
        if (otherPath != null ? !otherPath.equals(thisPath) : thisPath != null) return false;
        // The P() results must be equal, and so must the version IDs from field e of each realm.
        // Two proxies on the same row therefore compare unequal while their realms are at
        // different versions.
        if (otherRealm.P() != thisRealm.P()) return false;
        if (!otherRealm.e.getVersionID().equals(thisRealm.e.getVersionID())) return false;

        final String coreTypeName = b.g().c().p();
        final String achieveCoreTypeName = aMatterSummary.b.g().c().p();
        // Table names from c().p() on each row are compared null-safely, then the row keys J().
        // Equality needs all five tests to pass: path, P(), version, table name and row key.
        if (coreTypeName != null ? !coreTypeName.equals(achieveCoreTypeName) : achieveCoreTypeName != null) return false;

        return b.g().J() == aMatterSummary.b.g().J();
    }

    @Override
    public int hashCode() {
        // Uses only the path, the table name and the row key, a subset of what equals() compares,
        // so proxies equal under equals() always get the same hash. The version and P() checks
        // only make more pairs unequal.
        final String realmName = b.f().getPath();
        final String tableName = b.g().c().p();
        final long rowIndex = b.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row key is folded to an int by XORing its high and low 32 bits. Example: row key 5
        // gives 5 ^ 0 = 5, so the result is 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5, with
        // int overflow.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
