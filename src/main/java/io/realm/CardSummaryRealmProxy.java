/*
 * Binds CardSummary objects to rows of the CardSummary table. b() gives each instance its column
 * keys (field a) and its ProxyState (field b), and each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held by b. Of the static methods, copyOrUpdate() rewrites the row
 * with the same cardId through update() or makes a new one through copy(). insert(), insertList()
 * and insertOrUpdate() write cells through the native Table setters. Each passes its cache to
 * PersonSummaryRealmProxy when it handles the persons list, and the schema in d must name the same
 * properties as the 41 keys in CardSummaryColumnInfo.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.CardSummary;
import au.com.dorrafen.services.models.realm.PersonSummary;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.ColumnInfo;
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
 * Subclasses the model so a proxy can be used wherever a CardSummary is expected. Its overridden
 * accessors go to the bound row instead of Java fields, and c caches the wrapper for the persons
 * list.
 */
public class CardSummaryRealmProxy extends CardSummary
    implements RealmObjectProxy, au_com_dorrafen_services_models_realm_CardSummaryRealmProxyInterface {

    /**
     * Holds one column key per persisted CardSummary field: 41 keys, e through S, the same count
     * passed to super and to the builder in createExpectedObjectSchemaInfo().
     */
    static final class CardSummaryColumnInfo extends ColumnInfo {
        // Column keys of the CardSummary table, in schema order.
        long e;
        /**
         * Key of cardId. Each lookup method copies it into pkColumnKey and searches that column,
         * so a wrong key here would match rows on some other column.
         */
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        /**
         * Key of cardRowVersion, the only INTEGER column. It is written through builder.l,
         * nativeSetLong and the row's f, never through the string calls.
         */
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;
        long J;
        long K;
        long L;
        /**
         * M and N hold the keys of the two BOOLEAN columns, isSupplier and soleDirector, which are
         * written through builder.a and nativeSetBoolean.
         */
        long M;
        long N;
        long O;
        long P;
        long Q;
        long R;
        /**
         * Key of the persons link list. Accessors open it as an OsList instead of reading a cell
         * value, and copy() fills it only after the row exists.
         */
        long S;

        CardSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            // 41 must equal the number of keys looked up below. Adding a field means raising this
            // number, the count in createExpectedObjectSchemaInfo(), and the copying in b().
            super(41);
            // The table name must match the one declared in createExpectedObjectSchemaInfo(), or the lookups below cannot find
            // these columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CardSummary");
            // Each call passes the property name twice along with the schema info, and the long it
            // returns becomes that field's key. A field left out here would stay 0, the default
            // for a long.
            this.e = a("firmId", "firmId", objectSchemaInfo);
            this.f = a("cardId", "cardId", objectSchemaInfo);
            this.g = a("type", "type", objectSchemaInfo);
            this.h = a("title", "title", objectSchemaInfo);
            this.i = a("fullName", "fullName", objectSchemaInfo);
            this.j = a("shortName", "shortName", objectSchemaInfo);
            this.k = a("desc", "desc", objectSchemaInfo);
            this.l = a("email", "email", objectSchemaInfo);
            this.m = a("web", "web", objectSchemaInfo);
            this.n = a("email2", "email2", objectSchemaInfo);
            this.o = a("web2", "web2", objectSchemaInfo);
            this.p = a("phone", "phone", objectSchemaInfo);
            this.q = a("mobile", "mobile", objectSchemaInfo);
            this.r = a("postCode", "postCode", objectSchemaInfo);
            this.s = a("streetNumber", "streetNumber", objectSchemaInfo);
            this.t = a("streetLevel", "streetLevel", objectSchemaInfo);
            this.u = a("streetName", "streetName", objectSchemaInfo);
            this.v = a("streetSuburb", "streetSuburb", objectSchemaInfo);
            this.w = a("state", "state", objectSchemaInfo);
            this.x = a("country", "country", objectSchemaInfo);
            this.y = a("buildingName", "buildingName", objectSchemaInfo);
            this.z = a("comments", "comments", objectSchemaInfo);
            this.A = a("cardRowVersion", "cardRowVersion", objectSchemaInfo);
            this.B = a("defaultAddress", "defaultAddress", objectSchemaInfo);
            this.C = a("companyName", "companyName", objectSchemaInfo);
            this.D = a("tradingName", "tradingName", objectSchemaInfo);
            this.E = a("acnType", "acnType", objectSchemaInfo);
            this.F = a("abn", "abn", objectSchemaInfo);
            this.G = a("acn", "acn", objectSchemaInfo);
            this.H = a("businessType", "businessType", objectSchemaInfo);
            this.I = a("asicKey", "asicKey", objectSchemaInfo);
            this.J = a("trustDate", "trustDate", objectSchemaInfo);
            this.K = a("trustStatus", "trustStatus", objectSchemaInfo);
            this.L = a("salutationTitle", "salutationTitle", objectSchemaInfo);
            this.M = a("isSupplier", "isSupplier", objectSchemaInfo);
            this.N = a("soleDirector", "soleDirector", objectSchemaInfo);
            this.O = a("titleType", "titleType", objectSchemaInfo);
            this.P = a("salutationTitleType", "salutationTitleType", objectSchemaInfo);
            this.Q = a("tradingTitle", "tradingTitle", objectSchemaInfo);
            this.R = a("companyTitle", "companyTitle", objectSchemaInfo);
            // persons takes a key just as the scalar columns do. Only its use differs: in
            // realmGet$persons(), in realmSet$persons() and in the OsList code of the insert
            // methods.
            this.S = a("persons", "persons", objectSchemaInfo);
        }

        // Copies all column keys from one column info to another.
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be CardSummaryColumnInfo instances, or these casts throw. Every key field must be
            // copied here, or dst keeps a key from its earlier schema.
            final CardSummaryRealmProxy.CardSummaryColumnInfo src = (CardSummaryRealmProxy.CardSummaryColumnInfo) rawSrc;
            final CardSummaryRealmProxy.CardSummaryColumnInfo dst = (CardSummaryRealmProxy.CardSummaryColumnInfo) rawDst;
            // When this method returns, dst holds the same 41 keys as src; src is only read.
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
            dst.L = src.L;
            dst.M = src.M;
            dst.N = src.N;
            dst.O = src.O;
            dst.P = src.P;
            dst.Q = src.Q;
            dst.R = src.R;
            dst.S = src.S;
        }
    }

    /**
     * Built once, when the class is initialized, and shared: getExpectedObjectSchemaInfo() always returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo d = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this instance, taken from the object context in b(). Every accessor reads
     * its key from here, so an accessor called before b() has run throws NullPointerException.
     */
    private CardSummaryColumnInfo a;
    /**
     * Per-instance ProxyState built in b(). Accessors use b.f() as the BaseRealm and b.g() as the
     * Row, and a() hands the state to other code.
     */
    private ProxyState<CardSummary> b;
    /**
     * Persons list wrapper, made on the first realmGet$persons() call and returned on every later
     * one. Nothing in this class resets it.
     */
    private RealmList<PersonSummary> c;

    /**
     * b.p() dereferences field b, so b() must already have set it when this body runs; if b is
     * still null, the constructor throws NullPointerException.
     */
    CardSummaryRealmProxy() {
        b.p();
    }

    // Injects the column info and row from the current object context.
    @Override
    public void b() {
        // This guard makes the setup run once per instance: later calls leave a, b and the row
        // binding as they are.
        if (this.b != null) {
            return;
        }
        // One context object supplies all the state. c() gives the column info, and e(), f(), b()
        // and d() give the four values fed to the new ProxyState through r, s, o and q.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The context must hold CardSummary column info; any other CardSummaryColumnInfo subtype fails this cast
        // with a ClassCastException.
        this.a = (CardSummaryColumnInfo) context.c();
        this.b = new ProxyState<CardSummary>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Returns b. copyOrUpdate(), insert(), insertList() and insertOrUpdate() call a() on other
     * proxies to reach their realm through f() and their row key through g().J().
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * All getters have one shape. They call k() on the BaseRealm from b.f(), then read through the
     * Row from b.g() with the column key in a. String getters read with D and may return null,
     * which toString() allows for.
     */
    @Override
    public String realmGet$firmId() {
        b.f().k();
        return b.g().D(a.e);
    }

    /**
     * All setters have one shape, split on b.i(). Every string setter below repeats it with its
     * own column key, so a change to this logic has to be made in each of them.
     */
    @Override
    public void realmSet$firmId(String value) {
        // On this path nothing is written unless b.d() is true. The write goes to the row's table,
        // row.c(), at row key row.J(), the same value insert() returns as a row key, and both
        // calls end with true.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // Null takes a separate call, D, because E carries a String value; a non-null value
            // such as "F1" goes through E.
            if (value == null) {
                row.c().D(a.e, row.J(), true);
                return;
            }
            row.c().E(a.e, row.J(), value, true);
            return;
        }

        // On the other path k() runs on the realm first. The value then goes to the Row itself:
        // k(column) writes null and a(column, value) writes the text.
        b.f().k();
        if (value == null) {
            b.g().k(a.e);
            return;
        }
        b.g().a(a.e, value);
    }

    /**
     * cardId may come back null. All four lookup methods handle a null key by searching with
     * nativeFindFirstNull or the table's d() instead of a string match.
     */
    @Override
    public String realmGet$cardId() {
        b.f().k();
        return b.g().D(a.f);
    }

    /**
     * cardId is the primary key, as the exception message and the lookups on column f in copyOrUpdate(), insert(),
     * insertList() and insertOrUpdate() show.
     */
    @Override
    public void realmSet$cardId(String value) {
        // While b.i() is true, the call returns with no write and no error, so the key cannot be
        // set through this method on that path either. Otherwise k() runs and the exception is
        // thrown for every value, even one equal to the stored key, since nothing is compared.
        if (b.i()) {
            return;
        }
        b.f().k();
        throw new RealmException("Primary key field 'cardId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$type() {
        b.f().k();
        return b.g().D(a.g);
    }

    /**
     * type, column g. insert() and insertList() skip this cell when type is null, so a found row
     * keeps its old type, whereas insertOrUpdate() writes an explicit null.
     */
    @Override
    public void realmSet$type(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.g, row.J(), true);
                return;
            }
            row.c().E(a.g, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.g);
            return;
        }
        b.g().a(a.g, value);
    }

    /**
     * No value is kept in the proxy: each call reads column h from the row anew.
     */
    @Override
    public String realmGet$title() {
        b.f().k();
        return b.g().D(a.h);
    }

    /**
     * title, column h. Title text is spread over h, L, O, P, Q and R, six separate STRING columns,
     * and setting one never changes another.
     */
    @Override
    public void realmSet$title(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.h, row.J(), true);
                return;
            }
            row.c().E(a.h, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.h);
            return;
        }
        b.g().a(a.h, value);
    }

    /**
     * fullName, column i. toString() prints a null cell as the text null, so a stored string
     * "null" prints the same way.
     */
    @Override
    public String realmGet$fullName() {
        b.f().k();
        return b.g().D(a.i);
    }

    /**
     * Example on the second path: realmSet$fullName(null) calls k(i) and the getter then returns
     * null, while realmSet$fullName("Sample Name") calls a(i, "Sample Name").
     */
    @Override
    public void realmSet$fullName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.i, row.J(), true);
                return;
            }
            row.c().E(a.i, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.i);
            return;
        }
        b.g().a(a.i, value);
    }

    /**
     * Reads column j. fullName in i and shortName in j are stored apart, and neither is derived
     * from the other here.
     */
    @Override
    public String realmGet$shortName() {
        b.f().k();
        return b.g().D(a.j);
    }

    /**
     * shortName, column j. No length or content check happens here, so any String is handed as
     * given to the row or table call.
     */
    @Override
    public void realmSet$shortName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.j, row.J(), true);
                return;
            }
            row.c().E(a.j, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.j);
            return;
        }
        b.g().a(a.j, value);
    }

    /**
     * Reads column k with D, the same call every string getter uses.
     */
    @Override
    public String realmGet$desc() {
        b.f().k();
        return b.g().D(a.k);
    }

    /**
     * desc, column k. copy() and update() always hand this value to builder.D, null included,
     * while insert() writes it only when it is non-null.
     */
    @Override
    public void realmSet$desc(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.k, row.J(), true);
                return;
            }
            row.c().E(a.k, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.k);
            return;
        }
        b.g().a(a.k, value);
    }

    /**
     * Reads column l only; email2 in column n needs its own getter.
     */
    @Override
    public String realmGet$email() {
        b.f().k();
        return b.g().D(a.l);
    }

    /**
     * email, column l. email2 has its own column n; neither setter touches the other, so keeping
     * the two consistent is up to the caller.
     */
    @Override
    public void realmSet$email(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.l, row.J(), true);
                return;
            }
            row.c().E(a.l, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.l);
            return;
        }
        b.g().a(a.l, value);
    }

    /**
     * Reads column m; no URL check or normalising is applied on the way out.
     */
    @Override
    public String realmGet$web() {
        b.f().k();
        return b.g().D(a.m);
    }

    /**
     * web, column m, paired with web2 in column o. The setters store any String without checking
     * its form.
     */
    @Override
    public void realmSet$web(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.m, row.J(), true);
                return;
            }
            row.c().E(a.m, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.m);
            return;
        }
        b.g().a(a.m, value);
    }

    /**
     * Reads column n, not l; the two email getters are independent.
     */
    @Override
    public String realmGet$email2() {
        b.f().k();
        return b.g().D(a.n);
    }

    /**
     * email2, column n. It takes the same two paths as realmSet$email, with n in every call.
     */
    @Override
    public void realmSet$email2(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.n, row.J(), true);
                return;
            }
            row.c().E(a.n, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.n);
            return;
        }
        b.g().a(a.n, value);
    }

    /**
     * Reads column o, the second web value.
     */
    @Override
    public String realmGet$web2() {
        b.f().k();
        return b.g().D(a.o);
    }

    /**
     * web2, column o. In toString() it appears right after email2, following the schema order.
     */
    @Override
    public void realmSet$web2(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.o, row.J(), true);
                return;
            }
            row.c().E(a.o, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.o);
            return;
        }
        b.g().a(a.o, value);
    }

    /**
     * Reads column p as text, exactly as stored.
     */
    @Override
    public String realmGet$phone() {
        b.f().k();
        return b.g().D(a.p);
    }

    /**
     * phone, column p. It is stored as STRING, so spaces, a leading plus sign or leading zeros are
     * kept exactly as given.
     */
    @Override
    public void realmSet$phone(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.p, row.J(), true);
                return;
            }
            row.c().E(a.p, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.p);
            return;
        }
        b.g().a(a.p, value);
    }

    /**
     * Reads column q; phone and mobile are two independent columns.
     */
    @Override
    public String realmGet$mobile() {
        b.f().k();
        return b.g().D(a.q);
    }

    /**
     * mobile, column q. Example on the second path: "0400 000 000" goes through a(q, value), the
     * getter returns the same text, and phone is not touched.
     */
    @Override
    public void realmSet$mobile(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.q, row.J(), true);
                return;
            }
            row.c().E(a.q, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.q);
            return;
        }
        b.g().a(a.q, value);
    }

    /**
     * postCode is read back as a String, so a code such as "0800" keeps its leading zero.
     */
    @Override
    public String realmGet$postCode() {
        b.f().k();
        return b.g().D(a.r);
    }

    /**
     * postCode, column r. The column is STRING in createExpectedObjectSchemaInfo(), so no numeric
     * conversion takes place here.
     */
    @Override
    public void realmSet$postCode(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.r, row.J(), true);
                return;
            }
            row.c().E(a.r, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.r);
            return;
        }
        b.g().a(a.r, value);
    }

    /**
     * Reads column s as a String, not as a number.
     */
    @Override
    public String realmGet$streetNumber() {
        b.f().k();
        return b.g().D(a.s);
    }

    /**
     * streetNumber, column s. Because it is text, values such as "12A" or "3-5" fit without
     * change.
     */
    @Override
    public void realmSet$streetNumber(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.s, row.J(), true);
                return;
            }
            row.c().E(a.s, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.s);
            return;
        }
        b.g().a(a.s, value);
    }

    @Override
    public String realmGet$streetLevel() {
        b.f().k();
        return b.g().D(a.t);
    }

    /**
     * streetLevel, column t, is one of the address columns s through y. Each of them is set on its
     * own.
     */
    @Override
    public void realmSet$streetLevel(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.t, row.J(), true);
                return;
            }
            row.c().E(a.t, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.t);
            return;
        }
        b.g().a(a.t, value);
    }

    @Override
    public String realmGet$streetName() {
        b.f().k();
        return b.g().D(a.u);
    }

    /**
     * streetName, column u. Null is handled on both paths: D on the table, k on the Row.
     */
    @Override
    public void realmSet$streetName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.u, row.J(), true);
                return;
            }
            row.c().E(a.u, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.u);
            return;
        }
        b.g().a(a.u, value);
    }

    @Override
    public String realmGet$streetSuburb() {
        b.f().k();
        return b.g().D(a.v);
    }

    /**
     * streetSuburb, column v, sits between streetName and state in the schema and in toString().
     */
    @Override
    public void realmSet$streetSuburb(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.v, row.J(), true);
                return;
            }
            row.c().E(a.v, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.v);
            return;
        }
        b.g().a(a.v, value);
    }

    @Override
    public String realmGet$state() {
        b.f().k();
        return b.g().D(a.w);
    }

    /**
     * state, column w. It is stored as free text, so no check against a list of states is made.
     */
    @Override
    public void realmSet$state(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.w, row.J(), true);
                return;
            }
            row.c().E(a.w, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.w);
            return;
        }
        b.g().a(a.w, value);
    }

    @Override
    public String realmGet$country() {
        b.f().k();
        return b.g().D(a.x);
    }

    /**
     * country, column x. Like the other address columns, insertOrUpdate() clears it with
     * nativeSetNull when the object's value is null.
     */
    @Override
    public void realmSet$country(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.x, row.J(), true);
                return;
            }
            row.c().E(a.x, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.x);
            return;
        }
        b.g().a(a.x, value);
    }

    @Override
    public String realmGet$buildingName() {
        b.f().k();
        return b.g().D(a.y);
    }

    /**
     * buildingName, column y, is the last address column before comments.
     */
    @Override
    public void realmSet$buildingName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.y, row.J(), true);
                return;
            }
            row.c().E(a.y, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.y);
            return;
        }
        b.g().a(a.y, value);
    }

    @Override
    public String realmGet$comments() {
        b.f().k();
        return b.g().D(a.z);
    }

    /**
     * comments, column z. As with every string here, no size limit is applied in this code, so
     * long text reaches the row call as is.
     */
    @Override
    public void realmSet$comments(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.z, row.J(), true);
                return;
            }
            row.c().E(a.z, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.z);
            return;
        }
        b.g().a(a.z, value);
    }

    /**
     * cardRowVersion is read as a primitive long. createExpectedObjectSchemaInfo() marks it with the last flag, like the two
     * BOOLEAN columns, so a null never has to be returned.
     */
    @Override
    public long realmGet$cardRowVersion() {
        // Reads with w, not D, so the result is a primitive long; toString() prints it with no
        // null test.
        b.f().k();
        return b.g().w(a.A);
    }

    /**
     * There is no null branch, because a long parameter cannot be null. On the first path the
     * table's C takes the value, and otherwise the Row's f does. Example:
     * realmSet$cardRowVersion(7) on the second path calls f(A, 7).
     */
    @Override
    public void realmSet$cardRowVersion(long value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().C(a.A, row.J(), value, true);
            return;
        }

        b.f().k();
        b.g().f(a.A, value);
    }

    @Override
    public String realmGet$defaultAddress() {
        b.f().k();
        return b.g().D(a.B);
    }

    /**
     * defaultAddress, column B, is a separate STRING column; nothing here ties it to the street
     * columns s through y.
     */
    @Override
    public void realmSet$defaultAddress(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.B, row.J(), true);
                return;
            }
            row.c().E(a.B, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.B);
            return;
        }
        b.g().a(a.B, value);
    }

    @Override
    public String realmGet$companyName() {
        b.f().k();
        return b.g().D(a.C);
    }

    /**
     * companyName, column C. The related tradingName and companyTitle are separate columns, D and
     * R.
     */
    @Override
    public void realmSet$companyName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.C, row.J(), true);
                return;
            }
            row.c().E(a.C, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.C);
            return;
        }
        b.g().a(a.C, value);
    }

    @Override
    public String realmGet$tradingName() {
        b.f().k();
        return b.g().D(a.D);
    }

    /**
     * tradingName, column D. toString() shows it between companyName and acnType.
     */
    @Override
    public void realmSet$tradingName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.D, row.J(), true);
                return;
            }
            row.c().E(a.D, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.D);
            return;
        }
        b.g().a(a.D, value);
    }

    @Override
    public String realmGet$acnType() {
        b.f().k();
        return b.g().D(a.E);
    }

    /**
     * acnType, column E, is a STRING; no allowed set of values is enforced here.
     */
    @Override
    public void realmSet$acnType(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.E, row.J(), true);
                return;
            }
            row.c().E(a.E, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.E);
            return;
        }
        b.g().a(a.E, value);
    }

    /**
     * abn is read back as text, so digits, spaces and leading zeros come back as they were stored.
     */
    @Override
    public String realmGet$abn() {
        b.f().k();
        return b.g().D(a.F);
    }

    /**
     * abn, column F. Nothing here checks its length or characters.
     */
    @Override
    public void realmSet$abn(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.F, row.J(), true);
                return;
            }
            row.c().E(a.F, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.F);
            return;
        }
        b.g().a(a.F, value);
    }

    @Override
    public String realmGet$acn() {
        b.f().k();
        return b.g().D(a.G);
    }

    /**
     * acn, column G, is separate from abn in F, so one can be set while the other stays null.
     */
    @Override
    public void realmSet$acn(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.G, row.J(), true);
                return;
            }
            row.c().E(a.G, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.G);
            return;
        }
        b.g().a(a.G, value);
    }

    @Override
    public String realmGet$businessType() {
        b.f().k();
        return b.g().D(a.H);
    }

    /**
     * businessType, column H: plain text with the usual two null paths.
     */
    @Override
    public void realmSet$businessType(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.H, row.J(), true);
                return;
            }
            row.c().E(a.H, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.H);
            return;
        }
        b.g().a(a.H, value);
    }

    @Override
    public String realmGet$asicKey() {
        b.f().k();
        return b.g().D(a.I);
    }

    /**
     * asicKey, column I. insert() and insertList() write it only when it is non-null.
     */
    @Override
    public void realmSet$asicKey(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.I, row.J(), true);
                return;
            }
            row.c().E(a.I, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.I);
            return;
        }
        b.g().a(a.I, value);
    }

    /**
     * trustDate comes back as the stored String; no date parsing happens in this class.
     */
    @Override
    public String realmGet$trustDate() {
        b.f().k();
        return b.g().D(a.J);
    }

    /**
     * trustDate, column J, is a STRING column, so any text is accepted and no date format is
     * checked.
     */
    @Override
    public void realmSet$trustDate(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.J, row.J(), true);
                return;
            }
            row.c().E(a.J, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.J);
            return;
        }
        b.g().a(a.J, value);
    }

    @Override
    public String realmGet$trustStatus() {
        b.f().k();
        return b.g().D(a.K);
    }

    /**
     * trustStatus, column K, is independent of trustDate in J.
     */
    @Override
    public void realmSet$trustStatus(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.K, row.J(), true);
                return;
            }
            row.c().E(a.K, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.K);
            return;
        }
        b.g().a(a.K, value);
    }

    @Override
    public String realmGet$salutationTitle() {
        b.f().k();
        return b.g().D(a.L);
    }

    /**
     * salutationTitle, column L. salutationTitleType is its own column, P.
     */
    @Override
    public void realmSet$salutationTitle(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.L, row.J(), true);
                return;
            }
            row.c().E(a.L, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.L);
            return;
        }
        b.g().a(a.L, value);
    }

    /**
     * Read with v as a primitive boolean, so there is no null state. This is one of only two
     * BOOLEAN columns.
     */
    @Override
    public boolean realmGet$isSupplier() {
        b.f().k();
        return b.g().v(a.M);
    }

    /**
     * There is no null branch, as a boolean cannot be null: the table's y is used on the first
     * path and the Row's r on the second.
     */
    @Override
    public void realmSet$isSupplier(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().y(a.M, row.J(), value, true);
            return;
        }

        b.f().k();
        b.g().r(a.M, value);
    }

    /**
     * soleDirector reads column N the same way isSupplier reads M.
     */
    @Override
    public boolean realmGet$soleDirector() {
        b.f().k();
        return b.g().v(a.N);
    }

    /**
     * Same two paths as realmSet$isSupplier, on column N.
     */
    @Override
    public void realmSet$soleDirector(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.c().y(a.N, row.J(), value, true);
            return;
        }

        b.f().k();
        b.g().r(a.N, value);
    }

    @Override
    public String realmGet$titleType() {
        b.f().k();
        return b.g().D(a.O);
    }

    /**
     * titleType, column O. Columns O through R come last among the scalar columns, just before
     * persons in S.
     */
    @Override
    public void realmSet$titleType(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.O, row.J(), true);
                return;
            }
            row.c().E(a.O, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.O);
            return;
        }
        b.g().a(a.O, value);
    }

    @Override
    public String realmGet$salutationTitleType() {
        b.f().k();
        return b.g().D(a.P);
    }

    /**
     * salutationTitleType, column P, is paired by name with salutationTitle in L but set
     * independently.
     */
    @Override
    public void realmSet$salutationTitleType(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.P, row.J(), true);
                return;
            }
            row.c().E(a.P, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.P);
            return;
        }
        b.g().a(a.P, value);
    }

    @Override
    public String realmGet$tradingTitle() {
        b.f().k();
        return b.g().D(a.Q);
    }

    /**
     * tradingTitle, column Q, takes the same two null paths as the other strings.
     */
    @Override
    public void realmSet$tradingTitle(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.Q, row.J(), true);
                return;
            }
            row.c().E(a.Q, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.Q);
            return;
        }
        b.g().a(a.Q, value);
    }

    @Override
    public String realmGet$companyTitle() {
        b.f().k();
        return b.g().D(a.R);
    }

    /**
     * companyTitle, column R, is the last scalar column; only the persons list in S follows it.
     */
    @Override
    public void realmSet$companyTitle(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().D(a.R, row.J(), true);
                return;
            }
            row.c().E(a.R, row.J(), value, true);
            return;
        }

        b.f().k();
        if (value == null) {
            b.g().k(a.R);
            return;
        }
        b.g().a(a.R, value);
    }

    /**
     * Unlike the scalar getters, this one returns a live list object that is built once and kept
     * in c.
     */
    @Override
    public RealmList<PersonSummary> realmGet$persons() {
        b.f().k();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // The first call opens column S as an OsList and wraps it in a RealmList bound to
            // PersonSummary and the realm from b.f(); later calls skip this step.
            OsList list = b.g().x(a.S);
            c = new RealmList<PersonSummary>(PersonSummary.class, list, b.f());
            return c;
        }
    }

    /**
     * Replaces all links in the row's persons list. Only the b.i() path can return early or
     * rewrite unmanaged entries; both paths then reach k() and the OsList writes.
     */
    @Override
    public void realmSet$persons(RealmList<PersonSummary> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // When b.e() contains "persons", this path drops the assignment before any conversion
            // or write.
            if (b.e().contains("persons")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.n()) {
                // Each entry that is neither null nor managed is passed to m0 on the Realm and
                // replaced by its result. value now points at a fresh RealmList, so the caller's
                // list is only read.
                final Realm realm = (Realm) b.f();
                final RealmList<PersonSummary> original = value;
                value = new RealmList<PersonSummary>();
                for (PersonSummary item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        b.f().k();
        OsList links = b.g().x(a.S);
        // For lists of equal lengths, set each element directly instead of clearing the list.
        if (value != null && value.size() == links.V()) {
            // Example: with 3 stored links and 3 new entries, S(0..2) overwrite them in place.
            // With 2 new entries, the else branch clears the list with H() and appends both with
            // k().
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonSummary linkedObject = value.get(i);
                // Every element goes through b.c before its row key is read, and it must be a
                // proxy, or the cast to RealmObjectProxy throws a ClassCastException.
                b.c(linkedObject);
                links.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            // H() runs before the null check, so realmSet$persons(null) leaves an empty list, not
            // the old links.
            links.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PersonSummary linkedObject = value.get(i);
                b.c(linkedObject);
                links.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    // Builds the expected schema of the CardSummary table.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 41 here must match the properties added below and the count in CardSummaryColumnInfo. The table name
        // must match the one used in CardSummaryColumnInfo's constructor and in U0 lookups.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CardSummary", false, 41, 0);
        // Properties are added in the order of the key fields e through R. cardId is the only one
        // whose first boolean is true, and only cardRowVersion, isSupplier and soleDirector have
        // the last one true.
        builder.b("", "firmId", RealmFieldType.STRING, false, false, false);
        builder.b("", "cardId", RealmFieldType.STRING, true, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "fullName", RealmFieldType.STRING, false, false, false);
        builder.b("", "shortName", RealmFieldType.STRING, false, false, false);
        builder.b("", "desc", RealmFieldType.STRING, false, false, false);
        builder.b("", "email", RealmFieldType.STRING, false, false, false);
        builder.b("", "web", RealmFieldType.STRING, false, false, false);
        builder.b("", "email2", RealmFieldType.STRING, false, false, false);
        builder.b("", "web2", RealmFieldType.STRING, false, false, false);
        builder.b("", "phone", RealmFieldType.STRING, false, false, false);
        builder.b("", "mobile", RealmFieldType.STRING, false, false, false);
        builder.b("", "postCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "streetNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "streetLevel", RealmFieldType.STRING, false, false, false);
        builder.b("", "streetName", RealmFieldType.STRING, false, false, false);
        builder.b("", "streetSuburb", RealmFieldType.STRING, false, false, false);
        builder.b("", "state", RealmFieldType.STRING, false, false, false);
        builder.b("", "country", RealmFieldType.STRING, false, false, false);
        builder.b("", "buildingName", RealmFieldType.STRING, false, false, false);
        builder.b("", "comments", RealmFieldType.STRING, false, false, false);
        builder.b("", "cardRowVersion", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "defaultAddress", RealmFieldType.STRING, false, false, false);
        builder.b("", "companyName", RealmFieldType.STRING, false, false, false);
        builder.b("", "tradingName", RealmFieldType.STRING, false, false, false);
        builder.b("", "acnType", RealmFieldType.STRING, false, false, false);
        builder.b("", "abn", RealmFieldType.STRING, false, false, false);
        builder.b("", "acn", RealmFieldType.STRING, false, false, false);
        builder.b("", "businessType", RealmFieldType.STRING, false, false, false);
        builder.b("", "asicKey", RealmFieldType.STRING, false, false, false);
        builder.b("", "trustDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "trustStatus", RealmFieldType.STRING, false, false, false);
        builder.b("", "salutationTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "isSupplier", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "soleDirector", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "titleType", RealmFieldType.STRING, false, false, false);
        builder.b("", "salutationTitleType", RealmFieldType.STRING, false, false, false);
        builder.b("", "tradingTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "companyTitle", RealmFieldType.STRING, false, false, false);
        // persons is added through a, not b, with PersonSummary as its target class, matching the
        // RealmList<PersonSummary> that the persons accessors build.
        builder.a("", "persons", RealmFieldType.LIST, "PersonSummary");
        // c() yields the finished schema; this method runs once, to initialize d.
        return builder.c();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return d;
    }

    /**
     * Each call builds a new CardSummaryColumnInfo that looks up all keys again; nothing is cached here.
     */
    public static CardSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CardSummaryColumnInfo(schemaInfo);
    }

    // Creates a new managed row from an unmanaged object.
    public static CardSummary copy(Realm realm, CardSummaryColumnInfo columnInfo, CardSummary summary, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit in the cache returns the proxy already made for this source in the same pass, so
        // one source object maps to one row.
        RealmObjectProxy cachedObject = cache.get(summary);
        if (cachedObject != null) {
            return (CardSummary) cachedObject;
        }
        // All 40 scalar values are handed to the builder before any row exists. persons is handled
        // after the row is made, through the new proxy's own list.
        Table table = realm.U0(CardSummary.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.e, summary.realmGet$firmId());
        builder.D(columnInfo.f, summary.realmGet$cardId());
        builder.D(columnInfo.g, summary.realmGet$type());
        builder.D(columnInfo.h, summary.realmGet$title());
        builder.D(columnInfo.i, summary.realmGet$fullName());
        builder.D(columnInfo.j, summary.realmGet$shortName());
        builder.D(columnInfo.k, summary.realmGet$desc());
        builder.D(columnInfo.l, summary.realmGet$email());
        builder.D(columnInfo.m, summary.realmGet$web());
        builder.D(columnInfo.n, summary.realmGet$email2());
        builder.D(columnInfo.o, summary.realmGet$web2());
        builder.D(columnInfo.p, summary.realmGet$phone());
        builder.D(columnInfo.q, summary.realmGet$mobile());
        builder.D(columnInfo.r, summary.realmGet$postCode());
        builder.D(columnInfo.s, summary.realmGet$streetNumber());
        builder.D(columnInfo.t, summary.realmGet$streetLevel());
        builder.D(columnInfo.u, summary.realmGet$streetName());
        builder.D(columnInfo.v, summary.realmGet$streetSuburb());
        builder.D(columnInfo.w, summary.realmGet$state());
        builder.D(columnInfo.x, summary.realmGet$country());
        builder.D(columnInfo.y, summary.realmGet$buildingName());
        builder.D(columnInfo.z, summary.realmGet$comments());
        // cardRowVersion goes through l and the booleans through a; every other value is a String
        // passed to D, null included.
        builder.l(columnInfo.A, summary.realmGet$cardRowVersion());
        builder.D(columnInfo.B, summary.realmGet$defaultAddress());
        builder.D(columnInfo.C, summary.realmGet$companyName());
        builder.D(columnInfo.D, summary.realmGet$tradingName());
        builder.D(columnInfo.E, summary.realmGet$acnType());
        builder.D(columnInfo.F, summary.realmGet$abn());
        builder.D(columnInfo.G, summary.realmGet$acn());
        builder.D(columnInfo.H, summary.realmGet$businessType());
        builder.D(columnInfo.I, summary.realmGet$asicKey());
        builder.D(columnInfo.J, summary.realmGet$trustDate());
        builder.D(columnInfo.K, summary.realmGet$trustStatus());
        builder.D(columnInfo.L, summary.realmGet$salutationTitle());
        builder.a(columnInfo.M, summary.realmGet$isSupplier());
        builder.a(columnInfo.N, summary.realmGet$soleDirector());
        builder.D(columnInfo.O, summary.realmGet$titleType());
        builder.D(columnInfo.P, summary.realmGet$salutationTitleType());
        builder.D(columnInfo.Q, summary.realmGet$tradingTitle());
        builder.D(columnInfo.R, summary.realmGet$companyTitle());
        // G() gives the Row that newProxyInstance binds. The proxy is cached at once, before the
        // persons loop, so a nested copy that meets this summary again reuses it.
        CardSummaryRealmProxy managedCopy = newProxyInstance(realm, builder.G());
        cache.put(summary, managedCopy);
        RealmList<PersonSummary> persons = summary.realmGet$persons();
        if (persons != null) {
            // The new row's list is cleared before it is filled. When the source's persons is
            // null, the list is left as G() made it.
            RealmList<PersonSummary> managedPersons = managedCopy.realmGet$persons();
            managedPersons.clear();
            for (int i = 0; i < persons.size(); i++) {
                PersonSummary person = persons.get(i);
                // A person already copied in this pass is linked again rather than copied twice.
                // Each other person is copied through PersonSummaryRealmProxy.copyOrUpdate with the same update flag, cache and
                // flags.
                PersonSummary cachedPerson = (PersonSummary) cache.get(person);
                if (cachedPerson != null) {
                    managedPersons.add(cachedPerson);
                } else {
                    managedPersons.add(PersonSummaryRealmProxy.copyOrUpdate(realm, (PersonSummaryRealmProxy.PersonSummaryColumnInfo) realm.L().c(PersonSummary.class), person, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    // Copies the object into the Realm, updating an existing row with the same primary key when asked to.
    public static CardSummary copyOrUpdate(Realm realm, CardSummaryColumnInfo columnInfo, CardSummary summary, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy that belongs to a Realm is handled first. If its realm's b field
        // differs from this realm's, IllegalArgumentException is thrown, and if the paths match,
        // the object itself is returned. With the same b but a different path, it falls through
        // and is copied.
        if (summary instanceof RealmObjectProxy && !RealmObject.isFrozen(summary)) {
            RealmObjectProxy proxy = (RealmObjectProxy) summary;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return summary;
                }
            }
        }
        // The context is fetched here but used only on the update path below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedObject = cache.get(summary);
        if (cachedObject != null) {
            return (CardSummary) cachedObject;
        }
        CardSummaryRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is found by cardId: table.d for a null key, table.e for a
        // string, and -1 when no row exists. Example: if cardId "C1" is not stored, the lookup
        // gives -1, canUpdate turns false, and copy() makes a new row.
        if (canUpdate) {
            Table table = realm.U0(CardSummary.class);
            long pkColumnKey = columnInfo.f;
            String cardId = summary.realmGet$cardId();
            long rowKey;
            if (cardId == null) {
                rowKey = table.d(pkColumnKey);
            } else {
                rowKey = table.e(pkColumnKey, cardId);
            }
            if (rowKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context holds this realm, the found row and columnInfo while the proxy
                    // is constructed; the finally block's a() runs even if construction throws.
                    objectContext.g(realm, table.s(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new CardSummaryRealmProxy();
                    // The cache entry is stored before update() copies the persons, so a nested object
                    // that links back to this summary resolves to this proxy instead of being
                    // copied again.
                    cache.put(summary, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // When no row matched, copy() still receives the original update flag rather than canUpdate,
        // so persons copied through copy() may update their own existing rows.
        return canUpdate ? update(realm, columnInfo, realmObject, summary, cache, flags) : copy(realm, columnInfo, summary, update, cache, flags);
    }

    // Inserts the object; an existing row with the same primary key is reported through Table.G.
    public static long insert(Realm realm, CardSummary summary, Map<RealmModel, Long> cache) {
        // A live proxy of a Realm at the same path is not written again. Its row key is returned
        // and, unlike in insertList(), it is not added to the cache.
        if (summary instanceof RealmObjectProxy && !RealmObject.isFrozen(summary)) {
            RealmObjectProxy proxy = (RealmObjectProxy) summary;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(CardSummary.class);
        // nativePtr is the table handle passed to every static native call below.
        long nativePtr = table.getNativePtr();
        CardSummaryColumnInfo columnInfo = (CardSummaryColumnInfo) realm.L().c(CardSummary.class);
        long pkColumnKey = columnInfo.f;
        String cardId = summary.realmGet$cardId();
        long rowKey;
        // Example: a null cardId is searched with nativeFindFirstNull. For cardId "C7" with no
        // match, the search gives -1 and createRowWithPrimaryKey makes a row keyed "C7".
        if (cardId == null) {
            rowKey = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, cardId);
        }
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, cardId);
        } else {
            // On a match, Table.G is called with the key; if it returns, the fields below are
            // written into the found row.
            Table.G(cardId);
        }
        cache.put(summary, rowKey);
        // Strings are written only when they are non-null, so a null leaves the cell as it was and
        // a found row keeps its older value.
        String firmId = summary.realmGet$firmId();
        if (firmId != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, rowKey, firmId, false);
        }
        String type = summary.realmGet$type();
        if (type != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, rowKey, type, false);
        }
        String title = summary.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, rowKey, title, false);
        }
        String fullName = summary.realmGet$fullName();
        if (fullName != null) {
            Table.nativeSetString(nativePtr, columnInfo.i, rowKey, fullName, false);
        }
        String shortName = summary.realmGet$shortName();
        if (shortName != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, rowKey, shortName, false);
        }
        String desc = summary.realmGet$desc();
        if (desc != null) {
            Table.nativeSetString(nativePtr, columnInfo.k, rowKey, desc, false);
        }
        String email = summary.realmGet$email();
        if (email != null) {
            Table.nativeSetString(nativePtr, columnInfo.l, rowKey, email, false);
        }
        String web = summary.realmGet$web();
        if (web != null) {
            Table.nativeSetString(nativePtr, columnInfo.m, rowKey, web, false);
        }
        String email2 = summary.realmGet$email2();
        if (email2 != null) {
            Table.nativeSetString(nativePtr, columnInfo.n, rowKey, email2, false);
        }
        String web2 = summary.realmGet$web2();
        if (web2 != null) {
            Table.nativeSetString(nativePtr, columnInfo.o, rowKey, web2, false);
        }
        String phone = summary.realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(nativePtr, columnInfo.p, rowKey, phone, false);
        }
        String mobile = summary.realmGet$mobile();
        if (mobile != null) {
            Table.nativeSetString(nativePtr, columnInfo.q, rowKey, mobile, false);
        }
        String postCode = summary.realmGet$postCode();
        if (postCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.r, rowKey, postCode, false);
        }
        String streetNumber = summary.realmGet$streetNumber();
        if (streetNumber != null) {
            Table.nativeSetString(nativePtr, columnInfo.s, rowKey, streetNumber, false);
        }
        String streetLevel = summary.realmGet$streetLevel();
        if (streetLevel != null) {
            Table.nativeSetString(nativePtr, columnInfo.t, rowKey, streetLevel, false);
        }
        String streetName = summary.realmGet$streetName();
        if (streetName != null) {
            Table.nativeSetString(nativePtr, columnInfo.u, rowKey, streetName, false);
        }
        String streetSuburb = summary.realmGet$streetSuburb();
        if (streetSuburb != null) {
            Table.nativeSetString(nativePtr, columnInfo.v, rowKey, streetSuburb, false);
        }
        String state = summary.realmGet$state();
        if (state != null) {
            Table.nativeSetString(nativePtr, columnInfo.w, rowKey, state, false);
        }
        String country = summary.realmGet$country();
        if (country != null) {
            Table.nativeSetString(nativePtr, columnInfo.x, rowKey, country, false);
        }
        String buildingName = summary.realmGet$buildingName();
        if (buildingName != null) {
            Table.nativeSetString(nativePtr, columnInfo.y, rowKey, buildingName, false);
        }
        String comments = summary.realmGet$comments();
        if (comments != null) {
            Table.nativeSetString(nativePtr, columnInfo.z, rowKey, comments, false);
        }
        // The version is written even when it is 0, as a primitive long has no null; the two
        // booleans below are written the same way.
        Table.nativeSetLong(nativePtr, columnInfo.A, rowKey, summary.realmGet$cardRowVersion(), false);
        String defaultAddress = summary.realmGet$defaultAddress();
        if (defaultAddress != null) {
            Table.nativeSetString(nativePtr, columnInfo.B, rowKey, defaultAddress, false);
        }
        String companyName = summary.realmGet$companyName();
        if (companyName != null) {
            Table.nativeSetString(nativePtr, columnInfo.C, rowKey, companyName, false);
        }
        String tradingName = summary.realmGet$tradingName();
        if (tradingName != null) {
            Table.nativeSetString(nativePtr, columnInfo.D, rowKey, tradingName, false);
        }
        String acnType = summary.realmGet$acnType();
        if (acnType != null) {
            Table.nativeSetString(nativePtr, columnInfo.E, rowKey, acnType, false);
        }
        String abn = summary.realmGet$abn();
        if (abn != null) {
            Table.nativeSetString(nativePtr, columnInfo.F, rowKey, abn, false);
        }
        String acn = summary.realmGet$acn();
        if (acn != null) {
            Table.nativeSetString(nativePtr, columnInfo.G, rowKey, acn, false);
        }
        String businessType = summary.realmGet$businessType();
        if (businessType != null) {
            Table.nativeSetString(nativePtr, columnInfo.H, rowKey, businessType, false);
        }
        String asicKey = summary.realmGet$asicKey();
        if (asicKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.I, rowKey, asicKey, false);
        }
        String trustDate = summary.realmGet$trustDate();
        if (trustDate != null) {
            Table.nativeSetString(nativePtr, columnInfo.J, rowKey, trustDate, false);
        }
        String trustStatus = summary.realmGet$trustStatus();
        if (trustStatus != null) {
            Table.nativeSetString(nativePtr, columnInfo.K, rowKey, trustStatus, false);
        }
        String salutationTitle = summary.realmGet$salutationTitle();
        if (salutationTitle != null) {
            Table.nativeSetString(nativePtr, columnInfo.L, rowKey, salutationTitle, false);
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.M, rowKey, summary.realmGet$isSupplier(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.N, rowKey, summary.realmGet$soleDirector(), false);
        String titleType = summary.realmGet$titleType();
        if (titleType != null) {
            Table.nativeSetString(nativePtr, columnInfo.O, rowKey, titleType, false);
        }
        String salutationTitleType = summary.realmGet$salutationTitleType();
        if (salutationTitleType != null) {
            Table.nativeSetString(nativePtr, columnInfo.P, rowKey, salutationTitleType, false);
        }
        String tradingTitle = summary.realmGet$tradingTitle();
        if (tradingTitle != null) {
            Table.nativeSetString(nativePtr, columnInfo.Q, rowKey, tradingTitle, false);
        }
        String companyTitle = summary.realmGet$companyTitle();
        if (companyTitle != null) {
            Table.nativeSetString(nativePtr, columnInfo.R, rowKey, companyTitle, false);
        }
        RealmList<PersonSummary> persons = summary.realmGet$persons();
        if (persons != null) {
            // Entries are only appended with k() and no H() runs, so any links a found row already
            // had stay ahead of the new ones.
            OsList list = new OsList(table.s(rowKey), columnInfo.S);
            for (PersonSummary person : persons) {
                // Persons not yet in the cache are inserted through PersonSummaryRealmProxy.insert with the same cache, so
                // a shared person is inserted once.
                Long personRowKey = cache.get(person);
                if (personRowKey == null) {
                    personRowKey = PersonSummaryRealmProxy.insert(realm, person, cache);
                }
                list.k(personRowKey);
            }
        }
        // The key of the row that was written, whether found or created.
        return rowKey;
    }

    // Inserts every object of the iterator that has not been inserted yet.
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, handle and column info are fetched once for the whole iterator. Each element
        // must be a CardSummary, or the cast in the loop throws ClassCastException.
        Table table = realm.U0(CardSummary.class);
        long nativePtr = table.getNativePtr();
        CardSummaryColumnInfo columnInfo = (CardSummaryColumnInfo) realm.L().c(CardSummary.class);
        long pkColumnKey = columnInfo.f;
        while (objects.hasNext()) {
            CardSummary summary = (CardSummary) objects.next();
            // Objects already in the cache are skipped, so a summary met twice in the iterator, or
            // already inserted as part of an earlier object, is written once.
            if (cache.containsKey(summary)) {
                continue;
            }
            if (summary instanceof RealmObjectProxy && !RealmObject.isFrozen(summary)) {
                RealmObjectProxy proxy = (RealmObjectProxy) summary;
                // A live proxy at the same path is cached with its current row key and is not
                // rewritten.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(summary, proxy.a().g().J());
                    continue;
                }
            }
            // Lookup and duplicate handling match insert() and run once per element.
            String cardId = summary.realmGet$cardId();
            long rowKey;
            if (cardId == null) {
                rowKey = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, cardId);
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, cardId);
            } else {
                Table.G(cardId);
            }
            // As in insert(), the row key is cached before the persons are inserted, so links that lead
            // back to this summary resolve from the cache.
            cache.put(summary, rowKey);
            // As in insert(), null strings are skipped rather than written.
            String firmId = summary.realmGet$firmId();
            if (firmId != null) {
                Table.nativeSetString(nativePtr, columnInfo.e, rowKey, firmId, false);
            }
            String type = summary.realmGet$type();
            if (type != null) {
                Table.nativeSetString(nativePtr, columnInfo.g, rowKey, type, false);
            }
            String title = summary.realmGet$title();
            if (title != null) {
                Table.nativeSetString(nativePtr, columnInfo.h, rowKey, title, false);
            }
            String fullName = summary.realmGet$fullName();
            if (fullName != null) {
                Table.nativeSetString(nativePtr, columnInfo.i, rowKey, fullName, false);
            }
            String shortName = summary.realmGet$shortName();
            if (shortName != null) {
                Table.nativeSetString(nativePtr, columnInfo.j, rowKey, shortName, false);
            }
            String desc = summary.realmGet$desc();
            if (desc != null) {
                Table.nativeSetString(nativePtr, columnInfo.k, rowKey, desc, false);
            }
            String email = summary.realmGet$email();
            if (email != null) {
                Table.nativeSetString(nativePtr, columnInfo.l, rowKey, email, false);
            }
            String web = summary.realmGet$web();
            if (web != null) {
                Table.nativeSetString(nativePtr, columnInfo.m, rowKey, web, false);
            }
            String email2 = summary.realmGet$email2();
            if (email2 != null) {
                Table.nativeSetString(nativePtr, columnInfo.n, rowKey, email2, false);
            }
            String web2 = summary.realmGet$web2();
            if (web2 != null) {
                Table.nativeSetString(nativePtr, columnInfo.o, rowKey, web2, false);
            }
            String phone = summary.realmGet$phone();
            if (phone != null) {
                Table.nativeSetString(nativePtr, columnInfo.p, rowKey, phone, false);
            }
            String mobile = summary.realmGet$mobile();
            if (mobile != null) {
                Table.nativeSetString(nativePtr, columnInfo.q, rowKey, mobile, false);
            }
            String postCode = summary.realmGet$postCode();
            if (postCode != null) {
                Table.nativeSetString(nativePtr, columnInfo.r, rowKey, postCode, false);
            }
            String streetNumber = summary.realmGet$streetNumber();
            if (streetNumber != null) {
                Table.nativeSetString(nativePtr, columnInfo.s, rowKey, streetNumber, false);
            }
            String streetLevel = summary.realmGet$streetLevel();
            if (streetLevel != null) {
                Table.nativeSetString(nativePtr, columnInfo.t, rowKey, streetLevel, false);
            }
            String streetName = summary.realmGet$streetName();
            if (streetName != null) {
                Table.nativeSetString(nativePtr, columnInfo.u, rowKey, streetName, false);
            }
            String streetSuburb = summary.realmGet$streetSuburb();
            if (streetSuburb != null) {
                Table.nativeSetString(nativePtr, columnInfo.v, rowKey, streetSuburb, false);
            }
            String state = summary.realmGet$state();
            if (state != null) {
                Table.nativeSetString(nativePtr, columnInfo.w, rowKey, state, false);
            }
            String country = summary.realmGet$country();
            if (country != null) {
                Table.nativeSetString(nativePtr, columnInfo.x, rowKey, country, false);
            }
            String buildingName = summary.realmGet$buildingName();
            if (buildingName != null) {
                Table.nativeSetString(nativePtr, columnInfo.y, rowKey, buildingName, false);
            }
            String comments = summary.realmGet$comments();
            if (comments != null) {
                Table.nativeSetString(nativePtr, columnInfo.z, rowKey, comments, false);
            }
            // The version and booleans are written unconditionally, as in insert().
            Table.nativeSetLong(nativePtr, columnInfo.A, rowKey, summary.realmGet$cardRowVersion(), false);
            String defaultAddress = summary.realmGet$defaultAddress();
            if (defaultAddress != null) {
                Table.nativeSetString(nativePtr, columnInfo.B, rowKey, defaultAddress, false);
            }
            String companyName = summary.realmGet$companyName();
            if (companyName != null) {
                Table.nativeSetString(nativePtr, columnInfo.C, rowKey, companyName, false);
            }
            String tradingName = summary.realmGet$tradingName();
            if (tradingName != null) {
                Table.nativeSetString(nativePtr, columnInfo.D, rowKey, tradingName, false);
            }
            String acnType = summary.realmGet$acnType();
            if (acnType != null) {
                Table.nativeSetString(nativePtr, columnInfo.E, rowKey, acnType, false);
            }
            String abn = summary.realmGet$abn();
            if (abn != null) {
                Table.nativeSetString(nativePtr, columnInfo.F, rowKey, abn, false);
            }
            String acn = summary.realmGet$acn();
            if (acn != null) {
                Table.nativeSetString(nativePtr, columnInfo.G, rowKey, acn, false);
            }
            String businessType = summary.realmGet$businessType();
            if (businessType != null) {
                Table.nativeSetString(nativePtr, columnInfo.H, rowKey, businessType, false);
            }
            String asicKey = summary.realmGet$asicKey();
            if (asicKey != null) {
                Table.nativeSetString(nativePtr, columnInfo.I, rowKey, asicKey, false);
            }
            String trustDate = summary.realmGet$trustDate();
            if (trustDate != null) {
                Table.nativeSetString(nativePtr, columnInfo.J, rowKey, trustDate, false);
            }
            String trustStatus = summary.realmGet$trustStatus();
            if (trustStatus != null) {
                Table.nativeSetString(nativePtr, columnInfo.K, rowKey, trustStatus, false);
            }
            String salutationTitle = summary.realmGet$salutationTitle();
            if (salutationTitle != null) {
                Table.nativeSetString(nativePtr, columnInfo.L, rowKey, salutationTitle, false);
            }
            Table.nativeSetBoolean(nativePtr, columnInfo.M, rowKey, summary.realmGet$isSupplier(), false);
            Table.nativeSetBoolean(nativePtr, columnInfo.N, rowKey, summary.realmGet$soleDirector(), false);
            String titleType = summary.realmGet$titleType();
            if (titleType != null) {
                Table.nativeSetString(nativePtr, columnInfo.O, rowKey, titleType, false);
            }
            String salutationTitleType = summary.realmGet$salutationTitleType();
            if (salutationTitleType != null) {
                Table.nativeSetString(nativePtr, columnInfo.P, rowKey, salutationTitleType, false);
            }
            String tradingTitle = summary.realmGet$tradingTitle();
            if (tradingTitle != null) {
                Table.nativeSetString(nativePtr, columnInfo.Q, rowKey, tradingTitle, false);
            }
            String companyTitle = summary.realmGet$companyTitle();
            if (companyTitle != null) {
                Table.nativeSetString(nativePtr, columnInfo.R, rowKey, companyTitle, false);
            }
            RealmList<PersonSummary> persons = summary.realmGet$persons();
            if (persons != null) {
                // Links are appended to whatever the row's list already holds, as in insert().
                OsList list = new OsList(table.s(rowKey), columnInfo.S);
                for (PersonSummary person : persons) {
                    Long personRowKey = cache.get(person);
                    if (personRowKey == null) {
                        personRowKey = PersonSummaryRealmProxy.insert(realm, person, cache);
                    }
                    list.k(personRowKey);
                }
            }
        }
    }

    // Inserts the object or overwrites the row with the same primary key, nulls included.
    public static long insertOrUpdate(Realm realm, CardSummary summary, Map<RealmModel, Long> cache) {
        // Same early return as insert(): a live proxy at this path gives back its row key, with no
        // write and no cache entry.
        if (summary instanceof RealmObjectProxy && !RealmObject.isFrozen(summary)) {
            RealmObjectProxy proxy = (RealmObjectProxy) summary;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(CardSummary.class);
        long nativePtr = table.getNativePtr();
        CardSummaryColumnInfo columnInfo = (CardSummaryColumnInfo) realm.L().c(CardSummary.class);
        long pkColumnKey = columnInfo.f;
        String cardId = summary.realmGet$cardId();
        long foundRowKey;
        if (cardId == null) {
            foundRowKey = Table.nativeFindFirstNull(nativePtr, pkColumnKey);
        } else {
            foundRowKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, cardId);
        }
        // Unlike insert() and insertList(), a row found with the same key is reused with no report, and every
        // column below is overwritten.
        long rowKey = foundRowKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, cardId) : foundRowKey;
        cache.put(summary, rowKey);
        String firmId = summary.realmGet$firmId();
        if (firmId != null) {
            Table.nativeSetString(nativePtr, columnInfo.e, rowKey, firmId, false);
        } else {
            // Null is written explicitly so that a value left on a reused row is cleared. The row
            // ends up matching the object field for field, where insert() would have kept the older
            // value.
            Table.nativeSetNull(nativePtr, columnInfo.e, rowKey, false);
        }
        String type = summary.realmGet$type();
        if (type != null) {
            Table.nativeSetString(nativePtr, columnInfo.g, rowKey, type, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.g, rowKey, false);
        }
        String title = summary.realmGet$title();
        if (title != null) {
            Table.nativeSetString(nativePtr, columnInfo.h, rowKey, title, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.h, rowKey, false);
        }
        String fullName = summary.realmGet$fullName();
        if (fullName != null) {
            Table.nativeSetString(nativePtr, columnInfo.i, rowKey, fullName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.i, rowKey, false);
        }
        String shortName = summary.realmGet$shortName();
        if (shortName != null) {
            Table.nativeSetString(nativePtr, columnInfo.j, rowKey, shortName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.j, rowKey, false);
        }
        String desc = summary.realmGet$desc();
        if (desc != null) {
            Table.nativeSetString(nativePtr, columnInfo.k, rowKey, desc, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.k, rowKey, false);
        }
        String email = summary.realmGet$email();
        if (email != null) {
            Table.nativeSetString(nativePtr, columnInfo.l, rowKey, email, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.l, rowKey, false);
        }
        String web = summary.realmGet$web();
        if (web != null) {
            Table.nativeSetString(nativePtr, columnInfo.m, rowKey, web, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.m, rowKey, false);
        }
        String email2 = summary.realmGet$email2();
        if (email2 != null) {
            Table.nativeSetString(nativePtr, columnInfo.n, rowKey, email2, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.n, rowKey, false);
        }
        String web2 = summary.realmGet$web2();
        if (web2 != null) {
            Table.nativeSetString(nativePtr, columnInfo.o, rowKey, web2, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.o, rowKey, false);
        }
        String phone = summary.realmGet$phone();
        if (phone != null) {
            Table.nativeSetString(nativePtr, columnInfo.p, rowKey, phone, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.p, rowKey, false);
        }
        String mobile = summary.realmGet$mobile();
        if (mobile != null) {
            Table.nativeSetString(nativePtr, columnInfo.q, rowKey, mobile, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.q, rowKey, false);
        }
        String postCode = summary.realmGet$postCode();
        if (postCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.r, rowKey, postCode, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.r, rowKey, false);
        }
        String streetNumber = summary.realmGet$streetNumber();
        if (streetNumber != null) {
            Table.nativeSetString(nativePtr, columnInfo.s, rowKey, streetNumber, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.s, rowKey, false);
        }
        String streetLevel = summary.realmGet$streetLevel();
        if (streetLevel != null) {
            Table.nativeSetString(nativePtr, columnInfo.t, rowKey, streetLevel, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.t, rowKey, false);
        }
        String streetName = summary.realmGet$streetName();
        if (streetName != null) {
            Table.nativeSetString(nativePtr, columnInfo.u, rowKey, streetName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.u, rowKey, false);
        }
        String streetSuburb = summary.realmGet$streetSuburb();
        if (streetSuburb != null) {
            Table.nativeSetString(nativePtr, columnInfo.v, rowKey, streetSuburb, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.v, rowKey, false);
        }
        String state = summary.realmGet$state();
        if (state != null) {
            Table.nativeSetString(nativePtr, columnInfo.w, rowKey, state, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.w, rowKey, false);
        }
        String country = summary.realmGet$country();
        if (country != null) {
            Table.nativeSetString(nativePtr, columnInfo.x, rowKey, country, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.x, rowKey, false);
        }
        String buildingName = summary.realmGet$buildingName();
        if (buildingName != null) {
            Table.nativeSetString(nativePtr, columnInfo.y, rowKey, buildingName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.y, rowKey, false);
        }
        String comments = summary.realmGet$comments();
        if (comments != null) {
            Table.nativeSetString(nativePtr, columnInfo.z, rowKey, comments, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.z, rowKey, false);
        }
        // Example: if the row stores version 5 and the object's field is 0, the row now holds 0,
        // since no versions are compared.
        Table.nativeSetLong(nativePtr, columnInfo.A, rowKey, summary.realmGet$cardRowVersion(), false);
        String defaultAddress = summary.realmGet$defaultAddress();
        if (defaultAddress != null) {
            Table.nativeSetString(nativePtr, columnInfo.B, rowKey, defaultAddress, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.B, rowKey, false);
        }
        String companyName = summary.realmGet$companyName();
        if (companyName != null) {
            Table.nativeSetString(nativePtr, columnInfo.C, rowKey, companyName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.C, rowKey, false);
        }
        String tradingName = summary.realmGet$tradingName();
        if (tradingName != null) {
            Table.nativeSetString(nativePtr, columnInfo.D, rowKey, tradingName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.D, rowKey, false);
        }
        String acnType = summary.realmGet$acnType();
        if (acnType != null) {
            Table.nativeSetString(nativePtr, columnInfo.E, rowKey, acnType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.E, rowKey, false);
        }
        String abn = summary.realmGet$abn();
        if (abn != null) {
            Table.nativeSetString(nativePtr, columnInfo.F, rowKey, abn, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.F, rowKey, false);
        }
        String acn = summary.realmGet$acn();
        if (acn != null) {
            Table.nativeSetString(nativePtr, columnInfo.G, rowKey, acn, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.G, rowKey, false);
        }
        String businessType = summary.realmGet$businessType();
        if (businessType != null) {
            Table.nativeSetString(nativePtr, columnInfo.H, rowKey, businessType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.H, rowKey, false);
        }
        String asicKey = summary.realmGet$asicKey();
        if (asicKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.I, rowKey, asicKey, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.I, rowKey, false);
        }
        String trustDate = summary.realmGet$trustDate();
        if (trustDate != null) {
            Table.nativeSetString(nativePtr, columnInfo.J, rowKey, trustDate, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.J, rowKey, false);
        }
        String trustStatus = summary.realmGet$trustStatus();
        if (trustStatus != null) {
            Table.nativeSetString(nativePtr, columnInfo.K, rowKey, trustStatus, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.K, rowKey, false);
        }
        String salutationTitle = summary.realmGet$salutationTitle();
        if (salutationTitle != null) {
            Table.nativeSetString(nativePtr, columnInfo.L, rowKey, salutationTitle, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.L, rowKey, false);
        }
        // The booleans overwrite the same way: an object holding false replaces a stored true.
        Table.nativeSetBoolean(nativePtr, columnInfo.M, rowKey, summary.realmGet$isSupplier(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.N, rowKey, summary.realmGet$soleDirector(), false);
        String titleType = summary.realmGet$titleType();
        if (titleType != null) {
            Table.nativeSetString(nativePtr, columnInfo.O, rowKey, titleType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.O, rowKey, false);
        }
        String salutationTitleType = summary.realmGet$salutationTitleType();
        if (salutationTitleType != null) {
            Table.nativeSetString(nativePtr, columnInfo.P, rowKey, salutationTitleType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.P, rowKey, false);
        }
        String tradingTitle = summary.realmGet$tradingTitle();
        if (tradingTitle != null) {
            Table.nativeSetString(nativePtr, columnInfo.Q, rowKey, tradingTitle, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.Q, rowKey, false);
        }
        String companyTitle = summary.realmGet$companyTitle();
        if (companyTitle != null) {
            Table.nativeSetString(nativePtr, columnInfo.R, rowKey, companyTitle, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.R, rowKey, false);
        }
        // The list is opened even when persons is null, so a null list still reaches the else
        // branch and loses its stored links.
        OsList list = new OsList(table.s(rowKey), columnInfo.S);
        RealmList<PersonSummary> persons = summary.realmGet$persons();
        // Example: with 2 stored links and 2 persons, S(0) and S(1) replace them in place. With 3
        // persons, H() clears the list and k() appends all three.
        if (persons != null && persons.size() == list.V()) {
            int size = persons.size();
            for (int i = 0; i < size; i++) {
                PersonSummary person = persons.get(i);
                Long personRowKey = cache.get(person);
                if (personRowKey == null) {
                    // Persons not in the cache are upserted through PersonSummaryRealmProxy.insertOrUpdate, so their own rows are
                    // overwritten too.
                    personRowKey = PersonSummaryRealmProxy.insertOrUpdate(realm, person, cache);
                }
                list.S(i, personRowKey);
            }
        } else {
            list.H();
            if (persons != null) {
                for (PersonSummary person : persons) {
                    Long personRowKey = cache.get(person);
                    if (personRowKey == null) {
                        personRowKey = PersonSummaryRealmProxy.insertOrUpdate(realm, person, cache);
                    }
                    list.k(personRowKey);
                }
            }
        }
        return rowKey;
    }

    // Creates a proxy bound to the given row.
    static CardSummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Puts the realm, the row and the realm's CardSummary column info into the context,
        // constructs the proxy while they are there, then calls a() on the context before
        // returning.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(CardSummary.class), false, Collections.emptyList());
        CardSummaryRealmProxy proxy = new CardSummaryRealmProxy();
        objectContext.a();
        return proxy;
    }

    // Overwrites the existing managed object with the values of the new object.
    static CardSummary update(Realm realm, CardSummaryColumnInfo columnInfo, CardSummary realmObject, CardSummary newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This is used by copyOrUpdate() once a row with the same cardId exists. realmObject is already bound
        // to that row, and every column is rewritten from newObject.
        Table table = realm.U0(CardSummary.class);
        // Only newObject is read; realmObject supplies nothing but the return value.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.e, newObject.realmGet$firmId());
        // cardId is written too; it is the value the row was found by in copyOrUpdate(), so the key does not
        // change.
        builder.D(columnInfo.f, newObject.realmGet$cardId());
        builder.D(columnInfo.g, newObject.realmGet$type());
        builder.D(columnInfo.h, newObject.realmGet$title());
        builder.D(columnInfo.i, newObject.realmGet$fullName());
        builder.D(columnInfo.j, newObject.realmGet$shortName());
        builder.D(columnInfo.k, newObject.realmGet$desc());
        builder.D(columnInfo.l, newObject.realmGet$email());
        builder.D(columnInfo.m, newObject.realmGet$web());
        builder.D(columnInfo.n, newObject.realmGet$email2());
        builder.D(columnInfo.o, newObject.realmGet$web2());
        builder.D(columnInfo.p, newObject.realmGet$phone());
        builder.D(columnInfo.q, newObject.realmGet$mobile());
        builder.D(columnInfo.r, newObject.realmGet$postCode());
        builder.D(columnInfo.s, newObject.realmGet$streetNumber());
        builder.D(columnInfo.t, newObject.realmGet$streetLevel());
        builder.D(columnInfo.u, newObject.realmGet$streetName());
        builder.D(columnInfo.v, newObject.realmGet$streetSuburb());
        builder.D(columnInfo.w, newObject.realmGet$state());
        builder.D(columnInfo.x, newObject.realmGet$country());
        builder.D(columnInfo.y, newObject.realmGet$buildingName());
        builder.D(columnInfo.z, newObject.realmGet$comments());
        builder.l(columnInfo.A, newObject.realmGet$cardRowVersion());
        builder.D(columnInfo.B, newObject.realmGet$defaultAddress());
        builder.D(columnInfo.C, newObject.realmGet$companyName());
        builder.D(columnInfo.D, newObject.realmGet$tradingName());
        builder.D(columnInfo.E, newObject.realmGet$acnType());
        builder.D(columnInfo.F, newObject.realmGet$abn());
        builder.D(columnInfo.G, newObject.realmGet$acn());
        builder.D(columnInfo.H, newObject.realmGet$businessType());
        builder.D(columnInfo.I, newObject.realmGet$asicKey());
        builder.D(columnInfo.J, newObject.realmGet$trustDate());
        builder.D(columnInfo.K, newObject.realmGet$trustStatus());
        builder.D(columnInfo.L, newObject.realmGet$salutationTitle());
        builder.a(columnInfo.M, newObject.realmGet$isSupplier());
        builder.a(columnInfo.N, newObject.realmGet$soleDirector());
        builder.D(columnInfo.O, newObject.realmGet$titleType());
        builder.D(columnInfo.P, newObject.realmGet$salutationTitleType());
        builder.D(columnInfo.Q, newObject.realmGet$tradingTitle());
        builder.D(columnInfo.R, newObject.realmGet$companyTitle());
        RealmList<PersonSummary> persons = newObject.realmGet$persons();
        // A null persons list on newObject is passed to z as an empty RealmList, so the builder
        // receives no links.
        if (persons != null) {
            RealmList<PersonSummary> managedPersons = new RealmList<>();
            for (int i = 0; i < persons.size(); i++) {
                PersonSummary person = persons.get(i);
                PersonSummary cachedPerson = (PersonSummary) cache.get(person);
                if (cachedPerson != null) {
                    managedPersons.add(cachedPerson);
                } else {
                    // Nested persons are always copied with update set to true, whatever the
                    // caller passed to copyOrUpdate().
                    managedPersons.add(PersonSummaryRealmProxy.copyOrUpdate(realm, (PersonSummaryRealmProxy.PersonSummaryColumnInfo) realm.L().c(PersonSummary.class), person, true, cache, flags));
                }
            }
            builder.z(columnInfo.S, managedPersons);
        } else {
            builder.z(columnInfo.S, new RealmList<>());
        }
        // I() is the last builder call, made once all 41 values, persons included, have been given
        // to the builder.
        builder.I();
        // The proxy passed in is returned, so callers get the object that was cached in copyOrUpdate().
        return realmObject;
    }

    /**
     * Two proxies are equal when path, P(), version ID, table name and row key all match. An
     * object of any other class, including a plain CardSummary with equal values, is never equal
     * to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            CardSummaryRealmProxy other = (CardSummaryRealmProxy) o;
            BaseRealm realm = b.f();
            BaseRealm otherRealm = other.b.f();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.P() != otherRealm.P()) {
                return false;
            }
            // Because version IDs are compared, the same row seen at two versions is not equal.
            if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            }
            String tableName = b.g().c().p();
            String otherTableName = other.b.g().c().p();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return b.g().J() == other.b.g().J();
        }
        return false;
    }

    @Override
    public int hashCode() {
        String path = b.f().getPath();
        String tableName = b.g().c().p();
        long rowKey = b.g().J();
        // Uses only path, table name and row key, so objects equal under equals() get equal
        // hashes. 527 is 17 * 31. Example: rowKey 5 gives (int)(5 >>> 32 ^ 5) = 5.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowKey >>> 32 ^ rowKey);
    }

    @Override
    public String toString() {
        // An invalid object yields a fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each string getter runs twice, once for the null test and once for the value. A null
        // prints as the text null, and persons prints only its size, for example
        // RealmList<PersonSummary>[3]. That size call builds and caches c if it was not built yet.
        return new StringBuilder("CardSummary = proxy[").append("{firmId:")
                .append(realmGet$firmId() != null ? realmGet$firmId() : "null").append("}").append(",")
                .append("{cardId:").append(realmGet$cardId() != null ? realmGet$cardId() : "null").append("}")
                .append(",").append("{type:").append(realmGet$type() != null ? realmGet$type() : "null").append("}")
                .append(",").append("{title:").append(realmGet$title() != null ? realmGet$title() : "null").append("}")
                .append(",").append("{fullName:").append(realmGet$fullName() != null ? realmGet$fullName() : "null")
                .append("}").append(",").append("{shortName:")
                .append(realmGet$shortName() != null ? realmGet$shortName() : "null").append("}").append(",")
                .append("{desc:").append(realmGet$desc() != null ? realmGet$desc() : "null").append("}").append(",")
                .append("{email:").append(realmGet$email() != null ? realmGet$email() : "null").append("}").append(",")
                .append("{web:").append(realmGet$web() != null ? realmGet$web() : "null").append("}").append(",")
                .append("{email2:").append(realmGet$email2() != null ? realmGet$email2() : "null").append("}")
                .append(",").append("{web2:").append(realmGet$web2() != null ? realmGet$web2() : "null").append("}")
                .append(",").append("{phone:").append(realmGet$phone() != null ? realmGet$phone() : "null").append("}")
                .append(",").append("{mobile:").append(realmGet$mobile() != null ? realmGet$mobile() : "null")
                .append("}").append(",").append("{postCode:")
                .append(realmGet$postCode() != null ? realmGet$postCode() : "null").append("}").append(",")
                .append("{streetNumber:").append(realmGet$streetNumber() != null ? realmGet$streetNumber() : "null")
                .append("}").append(",").append("{streetLevel:")
                .append(realmGet$streetLevel() != null ? realmGet$streetLevel() : "null").append("}").append(",")
                .append("{streetName:").append(realmGet$streetName() != null ? realmGet$streetName() : "null")
                .append("}").append(",").append("{streetSuburb:")
                .append(realmGet$streetSuburb() != null ? realmGet$streetSuburb() : "null").append("}").append(",")
                .append("{state:").append(realmGet$state() != null ? realmGet$state() : "null").append("}").append(",")
                .append("{country:").append(realmGet$country() != null ? realmGet$country() : "null").append("}")
                .append(",").append("{buildingName:")
                .append(realmGet$buildingName() != null ? realmGet$buildingName() : "null").append("}").append(",")
                .append("{comments:").append(realmGet$comments() != null ? realmGet$comments() : "null").append("}")
                .append(",").append("{cardRowVersion:").append(realmGet$cardRowVersion()).append("}").append(",")
                .append("{defaultAddress:")
                .append(realmGet$defaultAddress() != null ? realmGet$defaultAddress() : "null").append("}").append(",")
                .append("{companyName:").append(realmGet$companyName() != null ? realmGet$companyName() : "null")
                .append("}").append(",").append("{tradingName:")
                .append(realmGet$tradingName() != null ? realmGet$tradingName() : "null").append("}").append(",")
                .append("{acnType:").append(realmGet$acnType() != null ? realmGet$acnType() : "null").append("}")
                .append(",").append("{abn:").append(realmGet$abn() != null ? realmGet$abn() : "null").append("}")
                .append(",").append("{acn:").append(realmGet$acn() != null ? realmGet$acn() : "null").append("}")
                .append(",").append("{businessType:")
                .append(realmGet$businessType() != null ? realmGet$businessType() : "null").append("}").append(",")
                .append("{asicKey:").append(realmGet$asicKey() != null ? realmGet$asicKey() : "null").append("}")
                .append(",").append("{trustDate:").append(realmGet$trustDate() != null ? realmGet$trustDate() : "null")
                .append("}").append(",").append("{trustStatus:")
                .append(realmGet$trustStatus() != null ? realmGet$trustStatus() : "null").append("}").append(",")
                .append("{salutationTitle:")
                .append(realmGet$salutationTitle() != null ? realmGet$salutationTitle() : "null").append("}")
                .append(",").append("{isSupplier:").append(realmGet$isSupplier()).append("}").append(",")
                .append("{soleDirector:").append(realmGet$soleDirector()).append("}").append(",").append("{titleType:")
                .append(realmGet$titleType() != null ? realmGet$titleType() : "null").append("}").append(",")
                .append("{salutationTitleType:")
                .append(realmGet$salutationTitleType() != null ? realmGet$salutationTitleType() : "null").append("}")
                .append(",").append("{tradingTitle:")
                .append(realmGet$tradingTitle() != null ? realmGet$tradingTitle() : "null").append("}").append(",")
                .append("{companyTitle:").append(realmGet$companyTitle() != null ? realmGet$companyTitle() : "null")
                .append("}").append(",").append("{persons:").append("RealmList<PersonSummary>[")
                .append(realmGet$persons().size()).append("]").append("}").append("]").toString();
    }
}
