/*
 * Binds the ZalleVexRm model to a Realm table of 25 columns. A schema description is built once at
 * class load, ZalleVexRmColumnInfo resolves each property name to a long column key, and each
 * proxy instance reads and writes one Row through those keys. A proxy takes its ProxyState and
 * column info in b() from the object returned by BaseRealm.k.get(); newProxyInstance fills that
 * object through g(...) just before it constructs a proxy. copy and copyOrUpdate turn a source
 * object into a new managed proxy through OsObjectBuilder, while insert, insertOrUpdate and their
 * list forms write fields straight into native table rows. All of these record what they create in
 * a cache map keyed by source object, and copy, copyOrUpdate and the list forms check that map
 * before creating anything.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.ZalleVexRm;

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
 * Subclass of ZalleVexRm whose accessors read and write a row through proxyState and
 * columnInfo. The static methods copy or insert ZalleVexRm objects into a Realm.
 */
public class ZalleVexRmRealmProxy extends ZalleVexRm
        implements RealmObjectProxy, ZalleVexRmRealmProxyInterface {

    /**
     * Built once when the class initializes, by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo hands out this same instance on every call, so callers share one
     * description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in b(), from the shared context, and read by every accessor to pick a column.
     * Until b() has run, both this and proxyState are null, so any accessor called earlier throws
     * NullPointerException at its first dereference.
     */
    private ZalleVexRmColumnInfo columnInfo;
    /**
     * Holds the realm, returned by f(), and the row, returned by g(), that every accessor, equals
     * and hashCode work on. a() exposes it, and the static copy and insert methods call a().f()
     * and a().g() on other proxies through it.
     */
    private ProxyState<ZalleVexRm> proxyState;

    /**
     * Holds one long column key per property, resolved by property name. Its 25 fields mirror the
     * 25 builder entries in createExpectedObjectSchemaInfo and must stay in step with the 25
     * passed to super.
     */
    static final class ZalleVexRmColumnInfo extends ColumnInfo {

        /**
         * Each field holds the key returned by a(...) for the property of the same name. Only the
         * constructor and b(ColumnInfo, ColumnInfo) assign these fields; the accessors, copy and
         * the insert methods only read them.
         */
        long matterIdColumn;
        long typeStringColumn;
        long titleColumn;
        long descriptionColumn;
        long displayOrderColumn;
        long fileOrderColumn;
        long idColumn;
        long numberColumn;
        long nameColumn;
        long tableIdColumn;
        long rootTableIdColumn;
        long subTableIdColumn;
        long isPersonCardColumn;
        long isDefaultColumn;
        long isDebtorColumn;
        long basedOnCardColumn;
        long layoutIdColumn;
        long matterCardIdColumn;
        long cardIdColumn;
        long firmIdColumn;
        long relatedParentTableIdColumn;
        long guidColumn;
        long parentGuidColumn;
        long globalOrderColumn;
        long levelColumn;

        /**
         * Resolves each property by passing its name twice to a(...) together with the object
         * schema found under "ZalleVexRm". Adding a property means adding a field, an a(...) line
         * here, a copy line in b(...) and a builder entry, and raising both counts of 25.
         */
        ZalleVexRmColumnInfo(OsSchemaInfo schemaInfo) {
            super(25);
            // schemaInfo must contain an object schema named "ZalleVexRm".
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ZalleVexRm");
            // The two name arguments are identical for every property here, and each result lands
            // in the field named after that property. A typo in either name would make that lookup
            // fail for that one column only.
            this.matterIdColumn = a("matterId", "matterId", objectSchemaInfo);
            this.typeStringColumn = a("typeString", "typeString", objectSchemaInfo);
            this.titleColumn = a("title", "title", objectSchemaInfo);
            this.descriptionColumn = a("description", "description", objectSchemaInfo);
            this.displayOrderColumn = a("displayOrder", "displayOrder", objectSchemaInfo);
            this.fileOrderColumn = a("fileOrder", "fileOrder", objectSchemaInfo);
            this.idColumn = a("id", "id", objectSchemaInfo);
            this.numberColumn = a("number", "number", objectSchemaInfo);
            this.nameColumn = a("name", "name", objectSchemaInfo);
            this.tableIdColumn = a("tableId", "tableId", objectSchemaInfo);
            this.rootTableIdColumn = a("rootTableId", "rootTableId", objectSchemaInfo);
            this.subTableIdColumn = a("subTableId", "subTableId", objectSchemaInfo);
            this.isPersonCardColumn = a("isPersonCard", "isPersonCard", objectSchemaInfo);
            this.isDefaultColumn = a("isDefault", "isDefault", objectSchemaInfo);
            this.isDebtorColumn = a("isDebtor", "isDebtor", objectSchemaInfo);
            this.basedOnCardColumn = a("basedOnCard", "basedOnCard", objectSchemaInfo);
            this.layoutIdColumn = a("layoutId", "layoutId", objectSchemaInfo);
            this.matterCardIdColumn = a("matterCardId", "matterCardId", objectSchemaInfo);
            this.cardIdColumn = a("cardId", "cardId", objectSchemaInfo);
            this.firmIdColumn = a("firmId", "firmId", objectSchemaInfo);
            this.relatedParentTableIdColumn = a("relatedParentTableId", "relatedParentTableId", objectSchemaInfo);
            this.guidColumn = a("guid", "guid", objectSchemaInfo);
            this.parentGuidColumn = a("parentGuid", "parentGuid", objectSchemaInfo);
            this.globalOrderColumn = a("globalOrder", "globalOrder", objectSchemaInfo);
            this.levelColumn = a("level", "level", objectSchemaInfo);
        }

        /**
         * Copies all 25 column keys from other into dest, one field at a time, with nothing
         * derived. Both arguments are cast to ZalleVexRmColumnInfo, so passing any other
         * ColumnInfo subclass throws ClassCastException. Afterwards dest maps every property to
         * the same column as other.
         */
        @Override
        protected final void b(ColumnInfo other, ColumnInfo dest) {
            ZalleVexRmColumnInfo src = (ZalleVexRmColumnInfo) other;
            ZalleVexRmColumnInfo dst = (ZalleVexRmColumnInfo) dest;
            // The lines follow the field declaration order. A field left out here would keep
            // dest's previous key for that property, and dest would then point that one property
            // at a different column than other.
            dst.matterIdColumn = src.matterIdColumn;
            dst.typeStringColumn = src.typeStringColumn;
            dst.titleColumn = src.titleColumn;
            dst.descriptionColumn = src.descriptionColumn;
            dst.displayOrderColumn = src.displayOrderColumn;
            dst.fileOrderColumn = src.fileOrderColumn;
            dst.idColumn = src.idColumn;
            dst.numberColumn = src.numberColumn;
            dst.nameColumn = src.nameColumn;
            dst.tableIdColumn = src.tableIdColumn;
            dst.rootTableIdColumn = src.rootTableIdColumn;
            dst.subTableIdColumn = src.subTableIdColumn;
            dst.isPersonCardColumn = src.isPersonCardColumn;
            dst.isDefaultColumn = src.isDefaultColumn;
            dst.isDebtorColumn = src.isDebtorColumn;
            dst.basedOnCardColumn = src.basedOnCardColumn;
            dst.layoutIdColumn = src.layoutIdColumn;
            dst.matterCardIdColumn = src.matterCardIdColumn;
            dst.cardIdColumn = src.cardIdColumn;
            dst.firmIdColumn = src.firmIdColumn;
            dst.relatedParentTableIdColumn = src.relatedParentTableIdColumn;
            dst.guidColumn = src.guidColumn;
            dst.parentGuidColumn = src.parentGuidColumn;
            dst.globalOrderColumn = src.globalOrderColumn;
            dst.levelColumn = src.levelColumn;
        }
    }

    /**
     * proxyState has no initializer, so Java keeps any value assigned to it while the superclass
     * constructor ran. The p() call below needs that field to be non-null already, or it throws
     * NullPointerException.
     */
    ZalleVexRmRealmProxy() {
        this.proxyState.p();
    }

    /**
     * Sets up this proxy at most once from the object returned by BaseRealm.k.get(). Once
     * proxyState is non-null, later calls return at once and keep the first realm, row and column
     * info.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        // newProxyInstance hands the realm, the row and the registered column info to this kind of
        // context through g(...) before it constructs a proxy, and calls a() on it afterwards. The
        // values read below come from that context.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The context must carry a ZalleVexRmColumnInfo; any other ColumnInfo subclass makes
        // this cast throw ClassCastException.
        this.columnInfo = (ZalleVexRmColumnInfo) context.c();
        // The new ProxyState is bound to this proxy. It then receives four values from the
        // context, passed in the order r, s, o, q; the accessors later read back its f() and g()
        // values.
        this.proxyState = new ProxyState<ZalleVexRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Returns the ProxyState made by b(), or null if b() has not run. copyOrUpdate, insert and the
     * list methods go through this on source proxies to reach their realm and their row key.
     */
    @Override
    @SuppressWarnings("all")
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Calls f().k() on the realm before reading. The String from D(...) is returned as is, so a
     * null stored by the setter's null branch comes back as null.
     */
    @Override
    public String realmGet$matterId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.matterIdColumn);
    }

    /**
     * Chooses between two write paths by proxyState.i(). When i() is true, the value goes through
     * the object from row.c() with the row key J() and a final true flag, and is dropped if d() is
     * false. Otherwise f().k() runs first and the Row is written directly. On both paths a null
     * takes a different call from a non-null String.
     */
    @Override
    public void realmSet$matterId(String value) {
        // This path skips f().k(), unlike the other branch and every getter, and addresses the row
        // by its key J() instead of through the Row.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                // Returning here discards the value without an error, so the caller gets no sign
                // that nothing was written.
                return;
            }

            Row row = this.proxyState.g();
            // On this path null goes through D(...) and a non-null String through E(...), both
            // with the same column, row key and true flag.
            if (value == null) {
                row.c().D(columnInfo.matterIdColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.matterIdColumn, row.J(), value, true);
            }
        } else {
            // On this path null clears the column through k(...) and a non-null String is stored
            // through a(...).
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.matterIdColumn);
            } else {
                this.proxyState.g().a(columnInfo.matterIdColumn, value);
            }
        }
    }

    /**
     * Same read pattern as realmGet$matterId, on typeStringColumn. A value set to null through the
     * setter reads back as null, not as an empty string.
     */
    @Override
    public String realmGet$typeString() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.typeStringColumn);
    }

    /**
     * Same two-path shape as realmSet$matterId, on typeStringColumn. Null handling is tested
     * separately in each branch, so a change to it has to be made in both.
     */
    @Override
    public void realmSet$typeString(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.typeStringColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.typeStringColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.typeStringColumn);
            } else {
                this.proxyState.g().a(columnInfo.typeStringColumn, value);
            }
        }
    }

    /**
     * Reads titleColumn after f().k(). toString calls this twice for a non-null title, once for
     * its test and once to append.
     */
    @Override
    public String realmGet$title() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.titleColumn);
    }

    /**
     * Writes titleColumn. When i() is true and d() is false, the title is silently left unchanged.
     */
    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.titleColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.titleColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.titleColumn);
            } else {
                this.proxyState.g().a(columnInfo.titleColumn, value);
            }
        }
    }

    /**
     * Reads descriptionColumn after f().k(). The getter does no trimming or defaulting, so
     * whatever the setter stored comes back.
     */
    @Override
    public String realmGet$description() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.descriptionColumn);
    }

    /**
     * Writes descriptionColumn by the same rules as the other String setters: null and non-null
     * values take separate calls on both paths.
     */
    @Override
    public void realmSet$description(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.descriptionColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.descriptionColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.descriptionColumn);
            } else {
                this.proxyState.g().a(columnInfo.descriptionColumn, value);
            }
        }
    }

    /**
     * Returns the value from w(...) as a long with no null test. The Boolean getters are
     * different: they check g(...) first because their columns can hold null.
     */
    @Override
    public long realmGet$displayOrder() {
        proxyState.f().k();
        return proxyState.g().w(columnInfo.displayOrderColumn);
    }

    /**
     * A primitive long has no null, so each path makes a single write: C(...) through row.c(), or
     * f(...) on the Row. The d() check can still drop the value.
     */
    @Override
    public void realmSet$displayOrder(long value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            // The row key J() and the final true flag are passed exactly as in the String setters;
            // only the call changes, to C(...).
            row.c().C(columnInfo.displayOrderColumn, row.J(), value, true);
        } else {
            this.proxyState.f().k();
            proxyState.g().f(columnInfo.displayOrderColumn, value);
        }
    }

    /**
     * Reads fileOrderColumn as a long. An unset value reads as whatever the row held when it was
     * created, since this getter has no null case.
     */
    @Override
    public long realmGet$fileOrder() {
        proxyState.f().k();
        return proxyState.g().w(columnInfo.fileOrderColumn);
    }

    /**
     * Writes fileOrderColumn through C(...) or f(...). Any long, including negative values, is
     * passed on unchanged.
     */
    @Override
    public void realmSet$fileOrder(long value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            row.c().C(columnInfo.fileOrderColumn, row.J(), value, true);
        } else {
            this.proxyState.f().k();
            proxyState.g().f(columnInfo.fileOrderColumn, value);
        }
    }

    /**
     * Reads idColumn. Nothing here enforces uniqueness, so several rows can return the same id.
     */
    @Override
    public String realmGet$id() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.idColumn);
    }

    /**
     * Writes idColumn by the String setter rules; when i() is true and d() is false, the id stays
     * as it was.
     */
    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.idColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.idColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.idColumn);
            } else {
                this.proxyState.g().a(columnInfo.idColumn, value);
            }
        }
    }

    /**
     * w(...) returns a long, and the (int) cast keeps only its low 32 bits. A value of 4294967298
     * (2^32 + 2) stored by some other path would read back here as 2, while every value set
     * through realmSet$number reads back exactly.
     */
    @Override
    public int realmGet$number() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.numberColumn);
    }

    /**
     * The int argument is passed on numerically unchanged on both paths, so -1 is stored as -1.
     * The getter's cast then returns the same int.
     */
    @Override
    public void realmSet$number(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            row.c().C(columnInfo.numberColumn, row.J(), value, true);
        } else {
            this.proxyState.f().k();
            proxyState.g().f(columnInfo.numberColumn, value);
        }
    }

    /**
     * Reads nameColumn after f().k(). A null name comes back as null, and toString prints it as
     * "null".
     */
    @Override
    public String realmGet$name() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.nameColumn);
    }

    /**
     * Writes nameColumn. A null name takes the D(...) or k(...) call and never goes through E(...)
     * or a(...).
     */
    @Override
    public void realmSet$name(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.nameColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.nameColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.nameColumn);
            } else {
                this.proxyState.g().a(columnInfo.nameColumn, value);
            }
        }
    }

    /**
     * Reads tableIdColumn; this column is separate from the table name that equals and hashCode
     * read through row.c().p().
     */
    @Override
    public String realmGet$tableId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.tableIdColumn);
    }

    /**
     * Writes tableIdColumn by the String setter rules, with null and non-null handled in both
     * branches.
     */
    @Override
    public void realmSet$tableId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.tableIdColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.tableIdColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.tableIdColumn);
            } else {
                this.proxyState.g().a(columnInfo.tableIdColumn, value);
            }
        }
    }

    /**
     * Reads rootTableIdColumn after f().k(), returning null when the column holds null.
     */
    @Override
    public String realmGet$rootTableId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.rootTableIdColumn);
    }

    /**
     * Writes rootTableIdColumn. When i() is true, only the row key J() identifies the row, through
     * the object from row.c().
     */
    @Override
    public void realmSet$rootTableId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.rootTableIdColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.rootTableIdColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.rootTableIdColumn);
            } else {
                this.proxyState.g().a(columnInfo.rootTableIdColumn, value);
            }
        }
    }

    /**
     * Reads subTableIdColumn after f().k().
     */
    @Override
    public String realmGet$subTableId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.subTableIdColumn);
    }

    /**
     * Writes subTableIdColumn through the same two paths and null split as every other String
     * setter.
     */
    @Override
    public void realmSet$subTableId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.subTableIdColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.subTableIdColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.subTableIdColumn);
            } else {
                this.proxyState.g().a(columnInfo.subTableIdColumn, value);
            }
        }
    }

    /**
     * The g(...) test runs before v(...), so a column holding null returns null instead of
     * reaching the (boolean) cast. Otherwise the primitive is boxed back to a Boolean: a row
     * written with Boolean.TRUE reads back TRUE, and one written with null reads back null.
     */
    @Override
    public Boolean realmGet$isPersonCard() {
        proxyState.f().k();
        if (proxyState.g().g(columnInfo.isPersonCardColumn)) {
            return null;
        }
        return (boolean) proxyState.g().v(columnInfo.isPersonCardColumn);
    }

    /**
     * A null argument takes D(...) or k(...), the same calls the String setters use for null. A
     * non-null Boolean goes through y(...) or r(...) instead.
     */
    @Override
    public void realmSet$isPersonCard(Boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.isPersonCardColumn, row.J(), true);
            } else {
                row.c().y(columnInfo.isPersonCardColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.isPersonCardColumn);
            } else {
                this.proxyState.g().r(columnInfo.isPersonCardColumn, value);
            }
        }
    }

    /**
     * Reads isDefaultColumn with the same null test first. Callers unboxing the result into a
     * boolean get NullPointerException for a null column.
     */
    @Override
    public Boolean realmGet$isDefault() {
        proxyState.f().k();
        if (proxyState.g().g(columnInfo.isDefaultColumn)) {
            return null;
        }
        return (boolean) proxyState.g().v(columnInfo.isDefaultColumn);
    }

    /**
     * Writes isDefaultColumn. Both Boolean.FALSE and null are accepted, and they stay distinct
     * when read back.
     */
    @Override
    public void realmSet$isDefault(Boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.isDefaultColumn, row.J(), true);
            } else {
                row.c().y(columnInfo.isDefaultColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.isDefaultColumn);
            } else {
                this.proxyState.g().r(columnInfo.isDefaultColumn, value);
            }
        }
    }

    /**
     * Null test on isDebtorColumn through g(...), then v(...) for the stored value.
     */
    @Override
    public Boolean realmGet$isDebtor() {
        proxyState.f().k();
        if (proxyState.g().g(columnInfo.isDebtorColumn)) {
            return null;
        }
        return (boolean) proxyState.g().v(columnInfo.isDebtorColumn);
    }

    /**
     * Writes isDebtorColumn through y(...) or r(...) for non-null values, and clears it for null.
     */
    @Override
    public void realmSet$isDebtor(Boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.isDebtorColumn, row.J(), true);
            } else {
                row.c().y(columnInfo.isDebtorColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.isDebtorColumn);
            } else {
                this.proxyState.g().r(columnInfo.isDebtorColumn, value);
            }
        }
    }

    /**
     * Reads basedOnCardColumn. A null result means the column holds null; it does not mean false.
     */
    @Override
    public Boolean realmGet$basedOnCard() {
        proxyState.f().k();
        if (proxyState.g().g(columnInfo.basedOnCardColumn)) {
            return null;
        }
        return (boolean) proxyState.g().v(columnInfo.basedOnCardColumn);
    }

    /**
     * Writes basedOnCardColumn. When i() is true and d() is false, the call returns before either
     * null branch is reached.
     */
    @Override
    public void realmSet$basedOnCard(Boolean value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.basedOnCardColumn, row.J(), true);
            } else {
                row.c().y(columnInfo.basedOnCardColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.basedOnCardColumn);
            } else {
                this.proxyState.g().r(columnInfo.basedOnCardColumn, value);
            }
        }
    }

    /**
     * Reads layoutIdColumn after f().k().
     */
    @Override
    public String realmGet$layoutId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.layoutIdColumn);
    }

    /**
     * Writes layoutIdColumn by the String setter rules.
     */
    @Override
    public void realmSet$layoutId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.layoutIdColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.layoutIdColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.layoutIdColumn);
            } else {
                this.proxyState.g().a(columnInfo.layoutIdColumn, value);
            }
        }
    }

    /**
     * Reads matterCardIdColumn, a column separate from both matterIdColumn and cardIdColumn.
     */
    @Override
    public String realmGet$matterCardId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.matterCardIdColumn);
    }

    /**
     * Writes matterCardIdColumn; null and non-null take separate calls on each path.
     */
    @Override
    public void realmSet$matterCardId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.matterCardIdColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.matterCardIdColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.matterCardIdColumn);
            } else {
                this.proxyState.g().a(columnInfo.matterCardIdColumn, value);
            }
        }
    }

    /**
     * Reads cardIdColumn after f().k().
     */
    @Override
    public String realmGet$cardId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.cardIdColumn);
    }

    /**
     * Writes cardIdColumn through row.c() when i() is true, and through the Row otherwise.
     */
    @Override
    public void realmSet$cardId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.cardIdColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.cardIdColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.cardIdColumn);
            } else {
                this.proxyState.g().a(columnInfo.cardIdColumn, value);
            }
        }
    }

    /**
     * Reads firmIdColumn and returns the String unchanged.
     */
    @Override
    public String realmGet$firmId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.firmIdColumn);
    }

    /**
     * Writes firmIdColumn by the String setter rules.
     */
    @Override
    public void realmSet$firmId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.firmIdColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.firmIdColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.firmIdColumn);
            } else {
                this.proxyState.g().a(columnInfo.firmIdColumn, value);
            }
        }
    }

    /**
     * Reads relatedParentTableIdColumn after f().k().
     */
    @Override
    public String realmGet$relatedParentTableId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.relatedParentTableIdColumn);
    }

    /**
     * Writes relatedParentTableIdColumn. As in every setter here, a dropped write on the d() check
     * leaves no trace.
     */
    @Override
    public void realmSet$relatedParentTableId(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.relatedParentTableIdColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.relatedParentTableIdColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.relatedParentTableIdColumn);
            } else {
                this.proxyState.g().a(columnInfo.relatedParentTableIdColumn, value);
            }
        }
    }

    /**
     * Reads guidColumn. No format is checked, so any String or null can come back.
     */
    @Override
    public String realmGet$guid() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.guidColumn);
    }

    /**
     * Writes guidColumn; the value is stored as given, with no parsing or validation.
     */
    @Override
    public void realmSet$guid(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.guidColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.guidColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.guidColumn);
            } else {
                this.proxyState.g().a(columnInfo.guidColumn, value);
            }
        }
    }

    /**
     * Reads parentGuidColumn. Nothing here links it to another row's guid.
     */
    @Override
    public String realmGet$parentGuid() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.parentGuidColumn);
    }

    /**
     * Writes parentGuidColumn by the String setter rules.
     */
    @Override
    public void realmSet$parentGuid(String value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.parentGuidColumn, row.J(), true);
            } else {
                row.c().E(columnInfo.parentGuidColumn, row.J(), value, true);
            }
        } else {
            this.proxyState.f().k();
            if (value == null) {
                this.proxyState.g().k(columnInfo.parentGuidColumn);
            } else {
                this.proxyState.g().a(columnInfo.parentGuidColumn, value);
            }
        }
    }

    /**
     * The (int) cast narrows the long from w(...). A stored 2147483648 (2^31) would read back as
     * -2147483648, while any value written through realmSet$globalOrder reads back unchanged.
     */
    @Override
    public int realmGet$globalOrder() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.globalOrderColumn);
    }

    /**
     * The int widens on both paths, so the full int range, including Integer.MIN_VALUE, is stored
     * numerically as given.
     */
    @Override
    public void realmSet$globalOrder(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            row.c().C(columnInfo.globalOrderColumn, row.J(), value, true);
        } else {
            this.proxyState.f().k();
            proxyState.g().f(columnInfo.globalOrderColumn, value);
        }
    }

    /**
     * Same narrowing cast as realmGet$number and realmGet$globalOrder. toString appends this int
     * directly, with no null handling.
     */
    @Override
    public int realmGet$level() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.levelColumn);
    }

    /**
     * Writes levelColumn through C(...) or f(...) after the usual i() and d() checks.
     */
    @Override
    public void realmSet$level(int value) {
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }

            Row row = this.proxyState.g();
            row.c().C(columnInfo.levelColumn, row.J(), value, true);
        } else {
            this.proxyState.f().k();
            proxyState.g().f(columnInfo.levelColumn, value);
        }
    }

    /**
     * Lists the 25 properties in declaration order. The 25 passed to the builder must equal the
     * number of entries below and the super(25) in ZalleVexRmColumnInfo. The last flag is
     * true exactly for the five INTEGER properties, whose accessors take primitive long or int and
     * have no null path. The STRING and BOOLEAN entries, whose accessors accept and return null,
     * pass false.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name "ZalleVexRm" here must stay equal to the name the column info constructor
        // looks up in schemaInfo. The 25 must match the count of b(...) calls below; the other
        // arguments are passed as given.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ZalleVexRm", false, 25, 0);
        // Entries follow the same order as the ZalleVexRmColumnInfo fields and the copy and insert
        // code. Each property name must equal the name given to a(...) in the column info
        // constructor, or that column cannot be resolved.
        builder.b("", "matterId", RealmFieldType.STRING, false, false, false);
        builder.b("", "typeString", RealmFieldType.STRING, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "displayOrder", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "fileOrder", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "number", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "tableId", RealmFieldType.STRING, false, false, false);
        builder.b("", "rootTableId", RealmFieldType.STRING, false, false, false);
        builder.b("", "subTableId", RealmFieldType.STRING, false, false, false);
        builder.b("", "isPersonCard", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isDefault", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "isDebtor", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "basedOnCard", RealmFieldType.BOOLEAN, false, false, false);
        builder.b("", "layoutId", RealmFieldType.STRING, false, false, false);
        builder.b("", "matterCardId", RealmFieldType.STRING, false, false, false);
        builder.b("", "cardId", RealmFieldType.STRING, false, false, false);
        builder.b("", "firmId", RealmFieldType.STRING, false, false, false);
        builder.b("", "relatedParentTableId", RealmFieldType.STRING, false, false, false);
        builder.b("", "guid", RealmFieldType.STRING, false, false, false);
        builder.b("", "parentGuid", RealmFieldType.STRING, false, false, false);
        builder.b("", "globalOrder", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "level", RealmFieldType.INTEGER, false, false, true);
        return builder.c();
    }

    /**
     * Returns the instance built once at class initialization, without rebuilding it. Each caller
     * gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column info on each call; schemaInfo must already contain "ZalleVexRm".
     */
    public static ZalleVexRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ZalleVexRmColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ZalleVexRm for object, either the object itself, an earlier copy from
     * cache, or a fresh copy from copy().
     */
    public static ZalleVexRm copyOrUpdate(Realm realm, ZalleVexRmColumnInfo columnInfo, ZalleVexRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy is returned unchanged only when it is not frozen, its realm is non-null, that
        // realm's b field equals this realm's, and the two paths are equal. Frozen objects and
        // plain ZalleVexRm instances skip this block and go to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // Differing b fields throw IllegalArgumentException before the cache is consulted,
                // so an earlier cached copy does not stop the exception.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a realm with a different path falls through and is copied field by
                // field, read through its own accessors.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache is keyed by the source object. A hit returns the proxy made for that source
        // earlier with this map, so a source reached twice still maps to a single new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ZalleVexRm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the whole row in one OsObjectBuilder from the 25 realmGet$ values of newObject, then
     * wraps the resulting Row in a new proxy. The cache is checked again here, so a direct call to
     * copy also creates no second row for a source already in the map.
     */
    public static ZalleVexRm copy(Realm realm, ZalleVexRmColumnInfo columnInfo, ZalleVexRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ZalleVexRm) cachedRealmObject;
        }

        // The builder targets the Table that realm.U0 returns for ZalleVexRm.class and takes flags
        // as given.
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(ZalleVexRm.class), flags);
        // String values go in through D(...), long properties through l(...), int properties
        // through k(...) and Boolean ones through a(...). The keys come from the columnInfo
        // argument, which must match this realm's table.
        builder.D(columnInfo.matterIdColumn, newObject.realmGet$matterId());
        builder.D(columnInfo.typeStringColumn, newObject.realmGet$typeString());
        builder.D(columnInfo.titleColumn, newObject.realmGet$title());
        builder.D(columnInfo.descriptionColumn, newObject.realmGet$description());
        builder.l(columnInfo.displayOrderColumn, newObject.realmGet$displayOrder());
        builder.l(columnInfo.fileOrderColumn, newObject.realmGet$fileOrder());
        builder.D(columnInfo.idColumn, newObject.realmGet$id());
        builder.k(columnInfo.numberColumn, newObject.realmGet$number());
        builder.D(columnInfo.nameColumn, newObject.realmGet$name());
        builder.D(columnInfo.tableIdColumn, newObject.realmGet$tableId());
        builder.D(columnInfo.rootTableIdColumn, newObject.realmGet$rootTableId());
        builder.D(columnInfo.subTableIdColumn, newObject.realmGet$subTableId());
        builder.a(columnInfo.isPersonCardColumn, newObject.realmGet$isPersonCard());
        builder.a(columnInfo.isDefaultColumn, newObject.realmGet$isDefault());
        builder.a(columnInfo.isDebtorColumn, newObject.realmGet$isDebtor());
        builder.a(columnInfo.basedOnCardColumn, newObject.realmGet$basedOnCard());
        builder.D(columnInfo.layoutIdColumn, newObject.realmGet$layoutId());
        builder.D(columnInfo.matterCardIdColumn, newObject.realmGet$matterCardId());
        builder.D(columnInfo.cardIdColumn, newObject.realmGet$cardId());
        builder.D(columnInfo.firmIdColumn, newObject.realmGet$firmId());
        builder.D(columnInfo.relatedParentTableIdColumn, newObject.realmGet$relatedParentTableId());
        builder.D(columnInfo.guidColumn, newObject.realmGet$guid());
        builder.D(columnInfo.parentGuidColumn, newObject.realmGet$parentGuid());
        builder.k(columnInfo.globalOrderColumn, newObject.realmGet$globalOrder());
        builder.k(columnInfo.levelColumn, newObject.realmGet$level());

        // G() yields the Row. The proxy is cached under the source before being returned, so later
        // copy or copyOrUpdate calls with this map return this same proxy.
        Row row = builder.G();
        ZalleVexRmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row and returns that row's key. A proxy that is not frozen and
     * already belongs to a realm with this path returns its existing key J() instead, with no
     * write and no cache entry. Unlike insertList, this does not check the cache first, so two
     * calls with the same plain object create two rows, and the second put replaces the first key.
     */
    public static long insert(Realm realm, ZalleVexRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        // The Table and its native pointer are fetched once. Every native setter below uses that
        // pointer together with column keys from the registered column info.
        Table table = realm.U0(ZalleVexRm.class);
        long tableNativePtr = table.getNativePtr();
        // The column info registered for ZalleVexRm must be a ZalleVexRmColumnInfo for
        // this cast to succeed.
        ZalleVexRmColumnInfo columnInfo = (ZalleVexRmColumnInfo) realm.L().c(ZalleVexRm.class);
        // The row key is cached before any field is written, so the map already holds object even
        // if a later write throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // object must implement ZalleVexRmRealmProxyInterface or this cast throws
        // ClassCastException. Each getter is called once, and its result is kept in a local for
        // the null test and the write.
        String realmGet$matterId = ((ZalleVexRmRealmProxyInterface)object).realmGet$matterId();
        // A null String is skipped, which leaves the column at whatever value createRow gave the
        // new row. insertOrUpdate writes null explicitly instead.
        if (realmGet$matterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdColumn, rowIndex, realmGet$matterId, false);
        }
        String realmGet$typeString = ((ZalleVexRmRealmProxyInterface)object).realmGet$typeString();
        if (realmGet$typeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumn, rowIndex, realmGet$typeString, false);
        }
        String realmGet$title = ((ZalleVexRmRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }
        String realmGet$description = ((ZalleVexRmRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        }
        // Primitive long properties have no null case and are written every time.
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, ((ZalleVexRmRealmProxyInterface)object).realmGet$displayOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileOrderColumn, rowIndex, ((ZalleVexRmRealmProxyInterface)object).realmGet$fileOrder(), false);
        String realmGet$id = ((ZalleVexRmRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        }
        // number is an int widened to long for nativeSetLong, so -5 is stored as -5.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberColumn, rowIndex, ((ZalleVexRmRealmProxyInterface)object).realmGet$number(), false);
        String realmGet$name = ((ZalleVexRmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$tableId = ((ZalleVexRmRealmProxyInterface)object).realmGet$tableId();
        if (realmGet$tableId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tableIdColumn, rowIndex, realmGet$tableId, false);
        }
        String realmGet$rootTableId = ((ZalleVexRmRealmProxyInterface)object).realmGet$rootTableId();
        if (realmGet$rootTableId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootTableIdColumn, rowIndex, realmGet$rootTableId, false);
        }
        String realmGet$subTableId = ((ZalleVexRmRealmProxyInterface)object).realmGet$subTableId();
        if (realmGet$subTableId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTableIdColumn, rowIndex, realmGet$subTableId, false);
        }
        // Boolean properties follow the same skip-on-null rule as the Strings; a non-null Boolean
        // is passed to nativeSetBoolean.
        Boolean realmGet$isPersonCard = ((ZalleVexRmRealmProxyInterface)object).realmGet$isPersonCard();
        if (realmGet$isPersonCard != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPersonCardColumn, rowIndex, realmGet$isPersonCard, false);
        }
        Boolean realmGet$isDefault = ((ZalleVexRmRealmProxyInterface)object).realmGet$isDefault();
        if (realmGet$isDefault != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumn, rowIndex, realmGet$isDefault, false);
        }
        Boolean realmGet$isDebtor = ((ZalleVexRmRealmProxyInterface)object).realmGet$isDebtor();
        if (realmGet$isDebtor != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDebtorColumn, rowIndex, realmGet$isDebtor, false);
        }
        Boolean realmGet$basedOnCard = ((ZalleVexRmRealmProxyInterface)object).realmGet$basedOnCard();
        if (realmGet$basedOnCard != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.basedOnCardColumn, rowIndex, realmGet$basedOnCard, false);
        }
        String realmGet$layoutId = ((ZalleVexRmRealmProxyInterface)object).realmGet$layoutId();
        if (realmGet$layoutId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutIdColumn, rowIndex, realmGet$layoutId, false);
        }
        String realmGet$matterCardId = ((ZalleVexRmRealmProxyInterface)object).realmGet$matterCardId();
        if (realmGet$matterCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterCardIdColumn, rowIndex, realmGet$matterCardId, false);
        }
        String realmGet$cardId = ((ZalleVexRmRealmProxyInterface)object).realmGet$cardId();
        if (realmGet$cardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardIdColumn, rowIndex, realmGet$cardId, false);
        }
        String realmGet$firmId = ((ZalleVexRmRealmProxyInterface)object).realmGet$firmId();
        if (realmGet$firmId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmIdColumn, rowIndex, realmGet$firmId, false);
        }
        String realmGet$relatedParentTableId = ((ZalleVexRmRealmProxyInterface)object).realmGet$relatedParentTableId();
        if (realmGet$relatedParentTableId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relatedParentTableIdColumn, rowIndex, realmGet$relatedParentTableId, false);
        }
        String realmGet$guid = ((ZalleVexRmRealmProxyInterface)object).realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidColumn, rowIndex, realmGet$guid, false);
        }
        String realmGet$parentGuid = ((ZalleVexRmRealmProxyInterface)object).realmGet$parentGuid();
        if (realmGet$parentGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentGuidColumn, rowIndex, realmGet$parentGuid, false);
        }
        // globalOrder and level are ints passed to nativeSetLong, so their values are stored
        // unchanged as longs.
        Table.nativeSetLong(tableNativePtr, columnInfo.globalOrderColumn, rowIndex, ((ZalleVexRmRealmProxyInterface)object).realmGet$globalOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, rowIndex, ((ZalleVexRmRealmProxyInterface)object).realmGet$level(), false);
        // The returned key is the row created above, the same value put in the cache.
        return rowIndex;
    }

    /**
     * Inserts each element of objects in iteration order, sharing one table lookup and one column
     * info across the whole loop. Elements already in the cache are passed over. A same-path
     * managed proxy is recorded with its existing row key and gets no new row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // These three lookups happen before the loop, even when the iterator is empty; in that
        // case nothing is inserted and the cache is unchanged.
        Table table = realm.U0(ZalleVexRm.class);
        long tableNativePtr = table.getNativePtr();
        ZalleVexRmColumnInfo columnInfo = (ZalleVexRmColumnInfo) realm.L().c(ZalleVexRm.class);
        ZalleVexRm object = null;
        while (objects.hasNext()) {
            // Each element must be a ZalleVexRm or the cast throws ClassCastException. Rows
            // written for earlier elements remain in place when that happens.
            object = (ZalleVexRm) objects.next();
            // For the elements [a, b, a] with plain a and b, a gets a new row, b gets a second
            // one, and the repeated a is skipped because the map already holds it, giving two rows
            // in all.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // The cache ends up with a key for every element seen, whether or not a row was
                // created for it.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            // From here on each element is handled exactly as in insert: a new row, the cache
            // entry, then the 25 fields with nulls skipped.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$matterId = ((ZalleVexRmRealmProxyInterface) object).realmGet$matterId();
            // As in insert, a null String leaves this column untouched on the new row.
            if (realmGet$matterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matterIdColumn, rowIndex, realmGet$matterId, false);
            }
            String realmGet$typeString = ((ZalleVexRmRealmProxyInterface) object).realmGet$typeString();
            if (realmGet$typeString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumn, rowIndex, realmGet$typeString, false);
            }
            String realmGet$title = ((ZalleVexRmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            }
            String realmGet$description = ((ZalleVexRmRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, ((ZalleVexRmRealmProxyInterface) object).realmGet$displayOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fileOrderColumn, rowIndex, ((ZalleVexRmRealmProxyInterface) object).realmGet$fileOrder(), false);
            String realmGet$id = ((ZalleVexRmRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberColumn, rowIndex, ((ZalleVexRmRealmProxyInterface) object).realmGet$number(), false);
            String realmGet$name = ((ZalleVexRmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            }
            String realmGet$tableId = ((ZalleVexRmRealmProxyInterface) object).realmGet$tableId();
            if (realmGet$tableId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tableIdColumn, rowIndex, realmGet$tableId, false);
            }
            String realmGet$rootTableId = ((ZalleVexRmRealmProxyInterface) object).realmGet$rootTableId();
            if (realmGet$rootTableId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rootTableIdColumn, rowIndex, realmGet$rootTableId, false);
            }
            String realmGet$subTableId = ((ZalleVexRmRealmProxyInterface) object).realmGet$subTableId();
            if (realmGet$subTableId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subTableIdColumn, rowIndex, realmGet$subTableId, false);
            }
            // Boolean nulls are skipped here too, so the new row keeps whatever createRow gave it.
            Boolean realmGet$isPersonCard = ((ZalleVexRmRealmProxyInterface) object).realmGet$isPersonCard();
            if (realmGet$isPersonCard != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPersonCardColumn, rowIndex, realmGet$isPersonCard, false);
            }
            Boolean realmGet$isDefault = ((ZalleVexRmRealmProxyInterface) object).realmGet$isDefault();
            if (realmGet$isDefault != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumn, rowIndex, realmGet$isDefault, false);
            }
            Boolean realmGet$isDebtor = ((ZalleVexRmRealmProxyInterface) object).realmGet$isDebtor();
            if (realmGet$isDebtor != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDebtorColumn, rowIndex, realmGet$isDebtor, false);
            }
            Boolean realmGet$basedOnCard = ((ZalleVexRmRealmProxyInterface) object).realmGet$basedOnCard();
            if (realmGet$basedOnCard != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.basedOnCardColumn, rowIndex, realmGet$basedOnCard, false);
            }
            String realmGet$layoutId = ((ZalleVexRmRealmProxyInterface) object).realmGet$layoutId();
            if (realmGet$layoutId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutIdColumn, rowIndex, realmGet$layoutId, false);
            }
            String realmGet$matterCardId = ((ZalleVexRmRealmProxyInterface) object).realmGet$matterCardId();
            if (realmGet$matterCardId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matterCardIdColumn, rowIndex, realmGet$matterCardId, false);
            }
            String realmGet$cardId = ((ZalleVexRmRealmProxyInterface) object).realmGet$cardId();
            if (realmGet$cardId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardIdColumn, rowIndex, realmGet$cardId, false);
            }
            String realmGet$firmId = ((ZalleVexRmRealmProxyInterface) object).realmGet$firmId();
            if (realmGet$firmId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firmIdColumn, rowIndex, realmGet$firmId, false);
            }
            String realmGet$relatedParentTableId = ((ZalleVexRmRealmProxyInterface) object).realmGet$relatedParentTableId();
            if (realmGet$relatedParentTableId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.relatedParentTableIdColumn, rowIndex, realmGet$relatedParentTableId, false);
            }
            String realmGet$guid = ((ZalleVexRmRealmProxyInterface) object).realmGet$guid();
            if (realmGet$guid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guidColumn, rowIndex, realmGet$guid, false);
            }
            String realmGet$parentGuid = ((ZalleVexRmRealmProxyInterface) object).realmGet$parentGuid();
            if (realmGet$parentGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentGuidColumn, rowIndex, realmGet$parentGuid, false);
            }
            // The last two int properties are written unconditionally, as in insert.
            Table.nativeSetLong(tableNativePtr, columnInfo.globalOrderColumn, rowIndex, ((ZalleVexRmRealmProxyInterface) object).realmGet$globalOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, rowIndex, ((ZalleVexRmRealmProxyInterface) object).realmGet$level(), false);
        }
    }

    /**
     * Differs from insert only in null handling: each null String or Boolean is written with
     * nativeSetNull instead of being skipped. The row still comes from OsObject.createRow, so an
     * object that is not a same-path proxy gets a new row every time; two calls with one plain
     * object and separate cache maps produce two rows.
     */
    public static long insertOrUpdate(Realm realm, ZalleVexRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(ZalleVexRm.class);
        long tableNativePtr = table.getNativePtr();
        ZalleVexRmColumnInfo columnInfo = (ZalleVexRmColumnInfo) realm.L().c(ZalleVexRm.class);
        // Like insert, the key goes into the cache before the fields are written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$matterId = ((ZalleVexRmRealmProxyInterface)object).realmGet$matterId();
        if (realmGet$matterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdColumn, rowIndex, realmGet$matterId, false);
        } else {
            // Writing null explicitly means this column holds null after the call, whatever
            // createRow put there.
            Table.nativeSetNull(tableNativePtr, columnInfo.matterIdColumn, rowIndex, false);
        }
        String realmGet$typeString = ((ZalleVexRmRealmProxyInterface)object).realmGet$typeString();
        if (realmGet$typeString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumn, rowIndex, realmGet$typeString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeStringColumn, rowIndex, false);
        }
        String realmGet$title = ((ZalleVexRmRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        String realmGet$description = ((ZalleVexRmRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
        }
        // Primitive properties are written the same way as in insert, since they have no null to
        // clear.
        Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, ((ZalleVexRmRealmProxyInterface)object).realmGet$displayOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fileOrderColumn, rowIndex, ((ZalleVexRmRealmProxyInterface)object).realmGet$fileOrder(), false);
        String realmGet$id = ((ZalleVexRmRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numberColumn, rowIndex, ((ZalleVexRmRealmProxyInterface)object).realmGet$number(), false);
        String realmGet$name = ((ZalleVexRmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$tableId = ((ZalleVexRmRealmProxyInterface)object).realmGet$tableId();
        if (realmGet$tableId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tableIdColumn, rowIndex, realmGet$tableId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tableIdColumn, rowIndex, false);
        }
        String realmGet$rootTableId = ((ZalleVexRmRealmProxyInterface)object).realmGet$rootTableId();
        if (realmGet$rootTableId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rootTableIdColumn, rowIndex, realmGet$rootTableId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rootTableIdColumn, rowIndex, false);
        }
        String realmGet$subTableId = ((ZalleVexRmRealmProxyInterface)object).realmGet$subTableId();
        if (realmGet$subTableId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTableIdColumn, rowIndex, realmGet$subTableId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTableIdColumn, rowIndex, false);
        }
        // Boolean nulls are written with nativeSetNull too, so a null isPersonCard reads back as
        // null through the Boolean getter.
        Boolean realmGet$isPersonCard = ((ZalleVexRmRealmProxyInterface)object).realmGet$isPersonCard();
        if (realmGet$isPersonCard != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPersonCardColumn, rowIndex, realmGet$isPersonCard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPersonCardColumn, rowIndex, false);
        }
        Boolean realmGet$isDefault = ((ZalleVexRmRealmProxyInterface)object).realmGet$isDefault();
        if (realmGet$isDefault != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumn, rowIndex, realmGet$isDefault, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultColumn, rowIndex, false);
        }
        Boolean realmGet$isDebtor = ((ZalleVexRmRealmProxyInterface)object).realmGet$isDebtor();
        if (realmGet$isDebtor != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDebtorColumn, rowIndex, realmGet$isDebtor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDebtorColumn, rowIndex, false);
        }
        Boolean realmGet$basedOnCard = ((ZalleVexRmRealmProxyInterface)object).realmGet$basedOnCard();
        if (realmGet$basedOnCard != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.basedOnCardColumn, rowIndex, realmGet$basedOnCard, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basedOnCardColumn, rowIndex, false);
        }
        String realmGet$layoutId = ((ZalleVexRmRealmProxyInterface)object).realmGet$layoutId();
        if (realmGet$layoutId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutIdColumn, rowIndex, realmGet$layoutId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutIdColumn, rowIndex, false);
        }
        String realmGet$matterCardId = ((ZalleVexRmRealmProxyInterface)object).realmGet$matterCardId();
        if (realmGet$matterCardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterCardIdColumn, rowIndex, realmGet$matterCardId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matterCardIdColumn, rowIndex, false);
        }
        String realmGet$cardId = ((ZalleVexRmRealmProxyInterface)object).realmGet$cardId();
        if (realmGet$cardId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardIdColumn, rowIndex, realmGet$cardId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardIdColumn, rowIndex, false);
        }
        String realmGet$firmId = ((ZalleVexRmRealmProxyInterface)object).realmGet$firmId();
        if (realmGet$firmId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmIdColumn, rowIndex, realmGet$firmId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firmIdColumn, rowIndex, false);
        }
        String realmGet$relatedParentTableId = ((ZalleVexRmRealmProxyInterface)object).realmGet$relatedParentTableId();
        if (realmGet$relatedParentTableId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.relatedParentTableIdColumn, rowIndex, realmGet$relatedParentTableId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.relatedParentTableIdColumn, rowIndex, false);
        }
        String realmGet$guid = ((ZalleVexRmRealmProxyInterface)object).realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidColumn, rowIndex, realmGet$guid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guidColumn, rowIndex, false);
        }
        String realmGet$parentGuid = ((ZalleVexRmRealmProxyInterface)object).realmGet$parentGuid();
        if (realmGet$parentGuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentGuidColumn, rowIndex, realmGet$parentGuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentGuidColumn, rowIndex, false);
        }
        // The int properties end the row exactly as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.globalOrderColumn, rowIndex, ((ZalleVexRmRealmProxyInterface)object).realmGet$globalOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, rowIndex, ((ZalleVexRmRealmProxyInterface)object).realmGet$level(), false);
        return rowIndex;
    }

    /**
     * Has the same loop as insertList, including the cache skip and the same-path shortcut. Each
     * field write matches insertOrUpdate, so nulls are written, not skipped.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(ZalleVexRm.class);
        long tableNativePtr = table.getNativePtr();
        ZalleVexRmColumnInfo columnInfo = (ZalleVexRmColumnInfo) realm.L().c(ZalleVexRm.class);
        ZalleVexRm object = null;
        while (objects.hasNext()) {
            object = (ZalleVexRm) objects.next();
            // An object already present as a key, from this loop or from an earlier call with this
            // map, is passed over with no write.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            // A new row is created and cached for every remaining element before its fields are
            // written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$matterId = ((ZalleVexRmRealmProxyInterface) object).realmGet$matterId();
            if (realmGet$matterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matterIdColumn, rowIndex, realmGet$matterId, false);
            } else {
                // null is stored explicitly, matching insertOrUpdate and differing from
                // insertList.
                Table.nativeSetNull(tableNativePtr, columnInfo.matterIdColumn, rowIndex, false);
            }
            String realmGet$typeString = ((ZalleVexRmRealmProxyInterface) object).realmGet$typeString();
            if (realmGet$typeString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeStringColumn, rowIndex, realmGet$typeString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeStringColumn, rowIndex, false);
            }
            String realmGet$title = ((ZalleVexRmRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
            }
            String realmGet$description = ((ZalleVexRmRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumn, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.displayOrderColumn, rowIndex, ((ZalleVexRmRealmProxyInterface) object).realmGet$displayOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.fileOrderColumn, rowIndex, ((ZalleVexRmRealmProxyInterface) object).realmGet$fileOrder(), false);
            String realmGet$id = ((ZalleVexRmRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColumn, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberColumn, rowIndex, ((ZalleVexRmRealmProxyInterface) object).realmGet$number(), false);
            String realmGet$name = ((ZalleVexRmRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
            }
            String realmGet$tableId = ((ZalleVexRmRealmProxyInterface) object).realmGet$tableId();
            if (realmGet$tableId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tableIdColumn, rowIndex, realmGet$tableId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tableIdColumn, rowIndex, false);
            }
            String realmGet$rootTableId = ((ZalleVexRmRealmProxyInterface) object).realmGet$rootTableId();
            if (realmGet$rootTableId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.rootTableIdColumn, rowIndex, realmGet$rootTableId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rootTableIdColumn, rowIndex, false);
            }
            String realmGet$subTableId = ((ZalleVexRmRealmProxyInterface) object).realmGet$subTableId();
            if (realmGet$subTableId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subTableIdColumn, rowIndex, realmGet$subTableId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subTableIdColumn, rowIndex, false);
            }
            // Boolean properties get nativeSetNull on null, so the stored state stays
            // three-valued.
            Boolean realmGet$isPersonCard = ((ZalleVexRmRealmProxyInterface) object).realmGet$isPersonCard();
            if (realmGet$isPersonCard != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPersonCardColumn, rowIndex, realmGet$isPersonCard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPersonCardColumn, rowIndex, false);
            }
            Boolean realmGet$isDefault = ((ZalleVexRmRealmProxyInterface) object).realmGet$isDefault();
            if (realmGet$isDefault != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDefaultColumn, rowIndex, realmGet$isDefault, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDefaultColumn, rowIndex, false);
            }
            Boolean realmGet$isDebtor = ((ZalleVexRmRealmProxyInterface) object).realmGet$isDebtor();
            if (realmGet$isDebtor != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDebtorColumn, rowIndex, realmGet$isDebtor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDebtorColumn, rowIndex, false);
            }
            Boolean realmGet$basedOnCard = ((ZalleVexRmRealmProxyInterface) object).realmGet$basedOnCard();
            if (realmGet$basedOnCard != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.basedOnCardColumn, rowIndex, realmGet$basedOnCard, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.basedOnCardColumn, rowIndex, false);
            }
            String realmGet$layoutId = ((ZalleVexRmRealmProxyInterface) object).realmGet$layoutId();
            if (realmGet$layoutId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutIdColumn, rowIndex, realmGet$layoutId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.layoutIdColumn, rowIndex, false);
            }
            String realmGet$matterCardId = ((ZalleVexRmRealmProxyInterface) object).realmGet$matterCardId();
            if (realmGet$matterCardId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matterCardIdColumn, rowIndex, realmGet$matterCardId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.matterCardIdColumn, rowIndex, false);
            }
            String realmGet$cardId = ((ZalleVexRmRealmProxyInterface) object).realmGet$cardId();
            if (realmGet$cardId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardIdColumn, rowIndex, realmGet$cardId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardIdColumn, rowIndex, false);
            }
            String realmGet$firmId = ((ZalleVexRmRealmProxyInterface) object).realmGet$firmId();
            if (realmGet$firmId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firmIdColumn, rowIndex, realmGet$firmId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firmIdColumn, rowIndex, false);
            }
            String realmGet$relatedParentTableId = ((ZalleVexRmRealmProxyInterface) object).realmGet$relatedParentTableId();
            if (realmGet$relatedParentTableId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.relatedParentTableIdColumn, rowIndex, realmGet$relatedParentTableId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.relatedParentTableIdColumn, rowIndex, false);
            }
            String realmGet$guid = ((ZalleVexRmRealmProxyInterface) object).realmGet$guid();
            if (realmGet$guid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guidColumn, rowIndex, realmGet$guid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guidColumn, rowIndex, false);
            }
            String realmGet$parentGuid = ((ZalleVexRmRealmProxyInterface) object).realmGet$parentGuid();
            if (realmGet$parentGuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentGuidColumn, rowIndex, realmGet$parentGuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentGuidColumn, rowIndex, false);
            }
            // The two int properties close each element's row, widened to long.
            Table.nativeSetLong(tableNativePtr, columnInfo.globalOrderColumn, rowIndex, ((ZalleVexRmRealmProxyInterface) object).realmGet$globalOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, rowIndex, ((ZalleVexRmRealmProxyInterface) object).realmGet$level(), false);
        }
    }

    /**
     * Hands the realm, the row and the column info registered for ZalleVexRm.class to the context
     * through g(...), then constructs the proxy, then calls a() on the context. The false and the
     * empty list are passed as given.
     */
    static ZalleVexRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The column info passed here is what b() later casts to ZalleVexRmColumnInfo, so the
        // realm must have a ZalleVexRmColumnInfo registered for this class.
        objectContext.g(realm, row, realm.L().c(ZalleVexRm.class), false, Collections.<String>emptyList());
        ZalleVexRmRealmProxy obj = new ZalleVexRmRealmProxy();
        // a() runs only once construction has finished; if the constructor throws, this call is
        // never reached.
        objectContext.a();
        return obj;
    }

    /**
     * Two proxies are equal only when they have the same class and agree on realm path, on P(), on
     * the getVersionID() of their realms' e fields, on table name and on row key J(). The same row
     * seen through two realms with equal paths but different version IDs therefore compares
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() instead of instanceof means an object of any other class, including a
        // subclass, never equals this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ZalleVexRmRealmProxy aZalleVexRm = (ZalleVexRmRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aZalleVexRm.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a non-null one counts as unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        // The table name comes from p() on the object returned by row.c(), read the same way for
        // both proxies.
        String tableName = proxyState.g().c().p();
        String otherTableName = aZalleVexRm.proxyState.g().c().p();
        // Table names follow the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared as longs, after every other check has passed.
        if (proxyState.g().J() != aZalleVexRm.proxyState.g().J()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row key with the 17/31 scheme. equals checks all three,
     * so equal proxies get equal hash codes. With a null path, a null table name and row key 5:
     * 31*17 = 527, then 31*527 = 16337, then 31*16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones before the int cast. For key
        // 4294967297 (2^32 + 1): the shift gives 1, the XOR gives 2^32, and the cast gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A proxy that RealmObject.isValid rejects returns this text before any accessor runs, so
        // no column is read.
        if (!RealmObject.isValid(this)) return "Invalid object";
        // The output is "ZalleVexRm = proxy[" followed by one "{name:value}" per field in
        // schema order, comma-separated, then "]", for example "{number:3}". Null strings and
        // Booleans print as "null", and each non-null one is read twice: once for the test and
        // once to append.
        StringBuilder stringBuilder = new StringBuilder("ZalleVexRm = proxy[");
        stringBuilder.append("{matterId:");
        stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
        stringBuilder.append("}");
        // Each comma follows an entry's closing brace, so entries read
        // "{matterId:x},{typeString:y}" with no spaces between them.
        stringBuilder.append(",");
        stringBuilder.append("{typeString:");
        stringBuilder.append(realmGet$typeString() != null ? realmGet$typeString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayOrder:");
        // Primitive properties are appended directly with no null test, so each is read once.
        stringBuilder.append(realmGet$displayOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileOrder:");
        stringBuilder.append(realmGet$fileOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableId:");
        stringBuilder.append(realmGet$tableId() != null ? realmGet$tableId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootTableId:");
        stringBuilder.append(realmGet$rootTableId() != null ? realmGet$rootTableId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTableId:");
        stringBuilder.append(realmGet$subTableId() != null ? realmGet$subTableId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPersonCard:");
        // A non-null Boolean is appended as "true" or "false", and a null one as "null".
        stringBuilder.append(realmGet$isPersonCard() != null ? realmGet$isPersonCard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(realmGet$isDefault() != null ? realmGet$isDefault() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDebtor:");
        stringBuilder.append(realmGet$isDebtor() != null ? realmGet$isDebtor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basedOnCard:");
        stringBuilder.append(realmGet$basedOnCard() != null ? realmGet$basedOnCard() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutId:");
        stringBuilder.append(realmGet$layoutId() != null ? realmGet$layoutId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matterCardId:");
        stringBuilder.append(realmGet$matterCardId() != null ? realmGet$matterCardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardId:");
        stringBuilder.append(realmGet$cardId() != null ? realmGet$cardId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firmId:");
        stringBuilder.append(realmGet$firmId() != null ? realmGet$firmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedParentTableId:");
        stringBuilder.append(realmGet$relatedParentTableId() != null ? realmGet$relatedParentTableId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guid:");
        stringBuilder.append(realmGet$guid() != null ? realmGet$guid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentGuid:");
        stringBuilder.append(realmGet$parentGuid() != null ? realmGet$parentGuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{globalOrder:");
        stringBuilder.append(realmGet$globalOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level());
        stringBuilder.append("}");
        // The bracket follows the last entry with no trailing comma, so a row whose level is 0
        // ends with "{level:0}]".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
