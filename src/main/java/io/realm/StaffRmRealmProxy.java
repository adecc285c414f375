/*
 * Backs StaffRm objects with rows of a 27-column Realm table whose key column is staffId.
 * StaffRmColumnInfo holds the column index of every field. Each proxy instance keeps one in
 * columnInfo plus a ProxyState, and b() sets both from the RealmObjectContext returned by
 * BaseRealm.k.get(). newProxyInstance and copyOrUpdate fill that context just before constructing
 * a proxy. The realmGet$ and realmSet$ overrides then read and write the proxy's Row by those
 * indexes. The static methods move objects into a Realm: copyOrUpdate, copy and update stage
 * values in an OsObjectBuilder and return proxies, while insert, insertList and insertOrUpdate
 * write columns through static Table calls and hand back or cache row indexes.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.StaffRm;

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
 * Subclasses the model so managed objects can be handed out as StaffRm. None of the realmGet$
 * overrides here reads a superclass field; each goes to the backing Row, so values set on the
 * superclass's own fields are not what a proxy reports.
 */
public class StaffRmRealmProxy extends StaffRm
    implements RealmObjectProxy, StaffRmRealmInterface {

    /**
     * Holds one long column index per persisted field, 27 in all, matching the count given to
     * super and the 27 columns declared in createExpectedObjectSchemaInfo. A new persisted field
     * needs an index field here, an assignment in the constructor, a copy line in b() and a schema
     * line, or lookups will use a stale or zero index.
     */
    static final class StaffRmColumnInfo extends ColumnInfo {
        /**
         * Index of the key column, which copyOrUpdate, insert, insertList and insertOrUpdate
         * search to find an existing row before deciding between creating and reusing one.
         */
        long staffIdIndex;
        /**
         * The two int columns, deleteCode and status, are read with w() and written with C() or
         * f(), and have no null branch.
         */
        long deleteCodeIndex;
        long userIdIndex;
        long branchIndex;
        long firstNameIndex;
        long lastNameIndex;
        long middleNameIndex;
        long initialsIndex;
        long fullNameIndex;
        long legalFullNameIndex;
        long qualificationsIndex;
        long titleIndex;
        long phoneIndex;
        long faxIndex;
        long emailIndex;
        long immigLicenceIndex;
        long certificatesIndex;
        long mobileIndex;
        long firmReferenceIndex;
        /**
         * rate1 through rate6 are DOUBLE columns, read with m() and written with z() or H(), with
         * no null branch.
         */
        long rate1Index;
        long rate2Index;
        long rate3Index;
        long rate4Index;
        long rate5Index;
        long rate6Index;
        long statusIndex;
        /**
         * The only BOOLEAN column, read with v() and written with y() or r().
         */
        long autoTimeIndex;

        /**
         * Fills every index from the OsObjectSchemaInfo obtained for the name StaffRm. Each
         * addColumnDetails call passes the field name twice, so both name arguments are identical
         * for every column of this class.
         */
        StaffRmColumnInfo(OsSchemaInfo schemaInfo) {
            // 27 is the number of index fields assigned below and must change together with them.
            super(27);
            // The lookup key must match the class name given to the builder in
            // createExpectedObjectSchemaInfo, since the indexes below are read from this schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StaffRm");
            this.staffIdIndex = addColumnDetails("staffId", "staffId", objectSchemaInfo);
            this.deleteCodeIndex = addColumnDetails("deleteCode", "deleteCode", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.branchIndex = addColumnDetails("branch", "branch", objectSchemaInfo);
            this.firstNameIndex = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameIndex = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.middleNameIndex = addColumnDetails("middleName", "middleName", objectSchemaInfo);
            this.initialsIndex = addColumnDetails("initials", "initials", objectSchemaInfo);
            this.fullNameIndex = addColumnDetails("fullName", "fullName", objectSchemaInfo);
            this.legalFullNameIndex = addColumnDetails("legalFullName", "legalFullName", objectSchemaInfo);
            this.qualificationsIndex = addColumnDetails("qualifications", "qualifications", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.phoneIndex = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.faxIndex = addColumnDetails("fax", "fax", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
            this.immigLicenceIndex = addColumnDetails("immigLicence", "immigLicence", objectSchemaInfo);
            this.certificatesIndex = addColumnDetails("certificates", "certificates", objectSchemaInfo);
            this.mobileIndex = addColumnDetails("mobile", "mobile", objectSchemaInfo);
            this.firmReferenceIndex = addColumnDetails("firmReference", "firmReference", objectSchemaInfo);
            this.rate1Index = addColumnDetails("rate1", "rate1", objectSchemaInfo);
            this.rate2Index = addColumnDetails("rate2", "rate2", objectSchemaInfo);
            this.rate3Index = addColumnDetails("rate3", "rate3", objectSchemaInfo);
            this.rate4Index = addColumnDetails("rate4", "rate4", objectSchemaInfo);
            this.rate5Index = addColumnDetails("rate5", "rate5", objectSchemaInfo);
            this.rate6Index = addColumnDetails("rate6", "rate6", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.autoTimeIndex = addColumnDetails("autoTime", "autoTime", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst, so dst then resolves columns exactly as src does.
         * Both arguments are cast first, so any other ColumnInfo subclass fails with
         * ClassCastException before anything is copied, and an index left out of this list keeps
         * dst's old value.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final StaffRmColumnInfo srcInfo = (StaffRmColumnInfo) src;
            final StaffRmColumnInfo dstInfo = (StaffRmColumnInfo) dst;
            dstInfo.staffIdIndex = srcInfo.staffIdIndex;
            dstInfo.deleteCodeIndex = srcInfo.deleteCodeIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.branchIndex = srcInfo.branchIndex;
            dstInfo.firstNameIndex = srcInfo.firstNameIndex;
            dstInfo.lastNameIndex = srcInfo.lastNameIndex;
            dstInfo.middleNameIndex = srcInfo.middleNameIndex;
            dstInfo.initialsIndex = srcInfo.initialsIndex;
            dstInfo.fullNameIndex = srcInfo.fullNameIndex;
            dstInfo.legalFullNameIndex = srcInfo.legalFullNameIndex;
            dstInfo.qualificationsIndex = srcInfo.qualificationsIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.phoneIndex = srcInfo.phoneIndex;
            dstInfo.faxIndex = srcInfo.faxIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
            dstInfo.immigLicenceIndex = srcInfo.immigLicenceIndex;
            dstInfo.certificatesIndex = srcInfo.certificatesIndex;
            dstInfo.mobileIndex = srcInfo.mobileIndex;
            dstInfo.firmReferenceIndex = srcInfo.firmReferenceIndex;
            dstInfo.rate1Index = srcInfo.rate1Index;
            dstInfo.rate2Index = srcInfo.rate2Index;
            dstInfo.rate3Index = srcInfo.rate3Index;
            dstInfo.rate4Index = srcInfo.rate4Index;
            dstInfo.rate5Index = srcInfo.rate5Index;
            dstInfo.rate6Index = srcInfo.rate6Index;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.autoTimeIndex = srcInfo.autoTimeIndex;
        }
    }

    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in b() from the object context; every accessor indexes the row through it, so it must
     * belong to the same table as the row in proxyState.
     */
    private StaffRmColumnInfo columnInfo;
    /**
     * Null until b() runs. b() uses that null to detect its first call, and every accessor,
     * hashCode and equals dereference it, so using any of them before b() throws
     * NullPointerException.
     */
    private ProxyState<StaffRm> proxyState;

    /**
     * The field has no initializer, so a ProxyState assigned by b() during superclass construction
     * is kept when this body runs. This body needs that to have happened, because proxyState is
     * assigned nowhere else and p() would otherwise be called on null.
     */
    StaffRmRealmProxy() {
        proxyState.p();
    }

    /**
     * Wires this proxy to its row from the current object context. Returning early when proxyState
     * is already set makes repeat calls harmless, so the values taken on the first call are kept.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The context must hold this row's data at this moment: newProxyInstance and copyOrUpdate
        // call g(...) on it right before constructing a proxy and a() right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast requires the context's column info to be a StaffRmColumnInfo. The callers shown
        // pass realm.L().c(StaffRm.class) or the columnInfo that copyOrUpdate was given.
        columnInfo = (StaffRmColumnInfo) context.c();
        // The new state wraps this proxy and then receives four values from the context through r,
        // s, o and q, in that fixed order.
        proxyState = new ProxyState<StaffRm>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter has this shape: call k() on the BaseRealm from proxyState.f(), then read the
     * column through the Row from proxyState.g() at the index cached in columnInfo, casting the
     * result to the field's type.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$staffId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.staffIdIndex);
    }

    /**
     * The key column is never written here. When proxyState.i() is true the call returns and the
     * value is dropped silently. Otherwise the method calls k() and then throws RealmException on
     * every call, so a managed row keeps the staffId it was created with.
     */
    @Override
    public void realmSet$staffId(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().k();
        throw new io.realm.exceptions.RealmException("Primary key field 'staffId' cannot be changed after object was created.");
    }

    /**
     * Reads the INTEGER column with w() and casts the value to int.
     */
    @Override
    public int realmGet$deleteCode() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.deleteCodeIndex);
    }

    /**
     * Has two write paths chosen by proxyState.i(). When it is true, nothing is written unless
     * proxyState.d() is true; then the value goes through the object from row.c(), with the row's
     * J() value and a trailing true. When it is false, the method calls k() on the realm and then
     * writes straight through the Row with f().
     */
    @Override
    public void realmSet$deleteCode(int value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            // C takes the column index, the row's J() value, the int and a trailing true; every
            // setter's i() path passes the same trailing flag.
            row.c().C(columnInfo.deleteCodeIndex, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().f(columnInfo.deleteCodeIndex, value);
        }
    }

    /**
     * Reads userId as a String after k(), in the same way as realmGet$staffId.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.userIdIndex);
    }

    /**
     * Uses the same two paths as realmSet$deleteCode, with a null branch on each. Null goes to D()
     * or k(), neither of which takes a value, while a non-null String goes to E() or a(). An empty
     * string is not null and so takes the value branch.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            // Null is routed on its own because the null writers take no value argument.
            if (value == null) {
                row.c().D(columnInfo.userIdIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.userIdIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.userIdIndex);
            } else {
                proxyState.g().a(columnInfo.userIdIndex, value);
            }
        }
    }

    /**
     * Reads branch as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$branch() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.branchIndex);
    }

    /**
     * Writes branch with the same null and non-null routing as realmSet$userId; on the i() path
     * nothing is written unless d() is true.
     */
    @Override
    public void realmSet$branch(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.branchIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.branchIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.branchIndex);
            } else {
                proxyState.g().a(columnInfo.branchIndex, value);
            }
        }
    }

    /**
     * Reads firstName as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$firstName() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.firstNameIndex);
    }

    /**
     * Writes firstName with the same null and non-null routing as realmSet$userId.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.firstNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.firstNameIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.firstNameIndex);
            } else {
                proxyState.g().a(columnInfo.firstNameIndex, value);
            }
        }
    }

    /**
     * Reads lastName as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastName() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.lastNameIndex);
    }

    /**
     * Writes lastName with the same routing as realmSet$userId; a null value clears the column
     * through D() or k() instead of storing text.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.lastNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.lastNameIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.lastNameIndex);
            } else {
                proxyState.g().a(columnInfo.lastNameIndex, value);
            }
        }
    }

    /**
     * Reads middleName as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$middleName() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.middleNameIndex);
    }

    /**
     * Writes middleName with the same null and non-null routing as realmSet$userId.
     */
    @Override
    public void realmSet$middleName(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.middleNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.middleNameIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.middleNameIndex);
            } else {
                proxyState.g().a(columnInfo.middleNameIndex, value);
            }
        }
    }

    /**
     * Reads initials as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$initials() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.initialsIndex);
    }

    /**
     * Writes initials with the same routing as realmSet$userId; on the i() path nothing is written
     * unless d() is true.
     */
    @Override
    public void realmSet$initials(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.initialsIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.initialsIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.initialsIndex);
            } else {
                proxyState.g().a(columnInfo.initialsIndex, value);
            }
        }
    }

    /**
     * Reads fullName as a String after k(); no code here derives it from the separate name
     * columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fullName() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.fullNameIndex);
    }

    /**
     * Writes fullName with the same null and non-null routing as realmSet$userId; the other name
     * columns are left untouched.
     */
    @Override
    public void realmSet$fullName(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.fullNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.fullNameIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.fullNameIndex);
            } else {
                proxyState.g().a(columnInfo.fullNameIndex, value);
            }
        }
    }

    /**
     * Reads legalFullName as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$legalFullName() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.legalFullNameIndex);
    }

    /**
     * Writes legalFullName with the same routing as realmSet$userId.
     */
    @Override
    public void realmSet$legalFullName(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.legalFullNameIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.legalFullNameIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.legalFullNameIndex);
            } else {
                proxyState.g().a(columnInfo.legalFullNameIndex, value);
            }
        }
    }

    /**
     * Reads qualifications as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$qualifications() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.qualificationsIndex);
    }

    /**
     * Writes qualifications with the same null and non-null routing as realmSet$userId.
     */
    @Override
    public void realmSet$qualifications(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.qualificationsIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.qualificationsIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.qualificationsIndex);
            } else {
                proxyState.g().a(columnInfo.qualificationsIndex, value);
            }
        }
    }

    /**
     * Reads title as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.titleIndex);
    }

    /**
     * Writes title with the same routing as realmSet$userId.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.titleIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.titleIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.titleIndex);
            } else {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Reads phone as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$phone() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.phoneIndex);
    }

    /**
     * Writes phone with the same null and non-null routing as realmSet$userId; the value is stored
     * exactly as given, with no format check.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.phoneIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.phoneIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.phoneIndex);
            } else {
                proxyState.g().a(columnInfo.phoneIndex, value);
            }
        }
    }

    /**
     * Reads fax as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fax() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.faxIndex);
    }

    /**
     * Writes fax with the same routing as realmSet$userId.
     */
    @Override
    public void realmSet$fax(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.faxIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.faxIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.faxIndex);
            } else {
                proxyState.g().a(columnInfo.faxIndex, value);
            }
        }
    }

    /**
     * Reads email as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.emailIndex);
    }

    /**
     * Writes email with the same null and non-null routing as realmSet$userId; the value is stored
     * as given, with no format check.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.emailIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.emailIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.emailIndex);
            } else {
                proxyState.g().a(columnInfo.emailIndex, value);
            }
        }
    }

    /**
     * Reads immigLicence as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$immigLicence() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.immigLicenceIndex);
    }

    /**
     * Writes immigLicence with the same routing as realmSet$userId.
     */
    @Override
    public void realmSet$immigLicence(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.immigLicenceIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.immigLicenceIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.immigLicenceIndex);
            } else {
                proxyState.g().a(columnInfo.immigLicenceIndex, value);
            }
        }
    }

    /**
     * Reads certificates as a single String column after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$certificates() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.certificatesIndex);
    }

    /**
     * Writes certificates with the same null and non-null routing as realmSet$userId.
     */
    @Override
    public void realmSet$certificates(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.certificatesIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.certificatesIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.certificatesIndex);
            } else {
                proxyState.g().a(columnInfo.certificatesIndex, value);
            }
        }
    }

    /**
     * Reads mobile as a String after k().
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mobile() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.mobileIndex);
    }

    /**
     * Writes mobile with the same routing as realmSet$userId.
     */
    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.mobileIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.mobileIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.mobileIndex);
            } else {
                proxyState.g().a(columnInfo.mobileIndex, value);
            }
        }
    }

    /**
     * Reads firmReference as a String after k(); it is the last string column in index order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$firmReference() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().D(columnInfo.firmReferenceIndex);
    }

    /**
     * Writes firmReference with the same null and non-null routing as realmSet$userId.
     */
    @Override
    public void realmSet$firmReference(String value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.firmReferenceIndex, row.J(), true);
            } else {
                row.c().E(columnInfo.firmReferenceIndex, row.J(), value, true);
            }
        } else {
            proxyState.f().k();
            if (value == null) {
                proxyState.g().k(columnInfo.firmReferenceIndex);
            } else {
                proxyState.g().a(columnInfo.firmReferenceIndex, value);
            }
        }
    }

    /**
     * Reads the DOUBLE column with m(); the cast to double matches the DOUBLE type declared for
     * rate1 in createExpectedObjectSchemaInfo.
     */
    @Override
    public double realmGet$rate1() {
        proxyState.f().k();
        return (double) proxyState.g().m(columnInfo.rate1Index);
    }

    /**
     * Has no null branch because the parameter is a primitive double. The value goes through z()
     * on the i() path, unless d() is false, or through H() after k() otherwise.
     */
    @Override
    public void realmSet$rate1(double value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            row.c().z(columnInfo.rate1Index, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().H(columnInfo.rate1Index, value);
        }
    }

    /**
     * Reads rate2 with m(), in the same way as rate1.
     */
    @Override
    public double realmGet$rate2() {
        proxyState.f().k();
        return (double) proxyState.g().m(columnInfo.rate2Index);
    }

    /**
     * Writes rate2 through z() or H(), exactly as realmSet$rate1 does.
     */
    @Override
    public void realmSet$rate2(double value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            row.c().z(columnInfo.rate2Index, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().H(columnInfo.rate2Index, value);
        }
    }

    /**
     * Reads rate3 with m().
     */
    @Override
    public double realmGet$rate3() {
        proxyState.f().k();
        return (double) proxyState.g().m(columnInfo.rate3Index);
    }

    /**
     * Writes rate3 through z() or H(), exactly as realmSet$rate1 does.
     */
    @Override
    public void realmSet$rate3(double value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            row.c().z(columnInfo.rate3Index, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().H(columnInfo.rate3Index, value);
        }
    }

    /**
     * Reads rate4 with m().
     */
    @Override
    public double realmGet$rate4() {
        proxyState.f().k();
        return (double) proxyState.g().m(columnInfo.rate4Index);
    }

    /**
     * Writes rate4 through z() or H(), exactly as realmSet$rate1 does.
     */
    @Override
    public void realmSet$rate4(double value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            row.c().z(columnInfo.rate4Index, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().H(columnInfo.rate4Index, value);
        }
    }

    /**
     * Reads rate5 with m().
     */
    @Override
    public double realmGet$rate5() {
        proxyState.f().k();
        return (double) proxyState.g().m(columnInfo.rate5Index);
    }

    /**
     * Writes rate5 through z() or H(), exactly as realmSet$rate1 does.
     */
    @Override
    public void realmSet$rate5(double value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            row.c().z(columnInfo.rate5Index, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().H(columnInfo.rate5Index, value);
        }
    }

    /**
     * Reads rate6 with m(), the last of the six double columns.
     */
    @Override
    public double realmGet$rate6() {
        proxyState.f().k();
        return (double) proxyState.g().m(columnInfo.rate6Index);
    }

    /**
     * Writes rate6 through z() or H(), exactly as realmSet$rate1 does.
     */
    @Override
    public void realmSet$rate6(double value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            row.c().z(columnInfo.rate6Index, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().H(columnInfo.rate6Index, value);
        }
    }

    /**
     * Reads status with w() and casts it to int, in the same way as deleteCode.
     */
    @Override
    public int realmGet$status() {
        proxyState.f().k();
        return (int) proxyState.g().w(columnInfo.statusIndex);
    }

    /**
     * Writes status through C() or f(), mirroring realmSet$deleteCode; any int is stored with no
     * range check.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            row.c().C(columnInfo.statusIndex, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().f(columnInfo.statusIndex, value);
        }
    }

    /**
     * Reads the BOOLEAN column with v().
     */
    @Override
    public boolean realmGet$autoTime() {
        proxyState.f().k();
        return (boolean) proxyState.g().v(columnInfo.autoTimeIndex);
    }

    /**
     * Writes autoTime through y() on the i() path, unless d() is false, or through r() after k().
     */
    @Override
    public void realmSet$autoTime(boolean value) {
        if (proxyState.i()) {
            if(!proxyState.d()) return;
            final Row row = proxyState.g();
            row.c().y(columnInfo.autoTimeIndex, row.J(), value, true);
        } else {
            proxyState.f().k();
            proxyState.g().r(columnInfo.autoTimeIndex, value);
        }
    }

    /**
     * Declares the 27 columns in the same order in which StaffRmColumnInfo assigns its indexes.
     * staffId is the only column whose first flag is true. The last flag is true for exactly the
     * INTEGER, DOUBLE and BOOLEAN columns and false for every STRING column, which lines up with
     * the string setters being the only ones with null branches.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 27 must equal the number of b() calls below and the count given to StaffRmColumnInfo's
        // super call.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StaffRm", false, 27, 0);
        // This is the key column: copyOrUpdate and the insert methods search it to find an
        // existing row, and realmSet$staffId refuses to change it.
        builder.b("", "staffId", RealmFieldType.STRING, true, false, false);
        builder.b("", "deleteCode", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "userId", RealmFieldType.STRING, false, false, false);
        builder.b("", "branch", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.b("", "middleName", RealmFieldType.STRING, false, false, false);
        builder.b("", "initials", RealmFieldType.STRING, false, false, false);
        builder.b("", "fullName", RealmFieldType.STRING, false, false, false);
        builder.b("", "legalFullName", RealmFieldType.STRING, false, false, false);
        builder.b("", "qualifications", RealmFieldType.STRING, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "phone", RealmFieldType.STRING, false, false, false);
        builder.b("", "fax", RealmFieldType.STRING, false, false, false);
        builder.b("", "email", RealmFieldType.STRING, false, false, false);
        builder.b("", "immigLicence", RealmFieldType.STRING, false, false, false);
        builder.b("", "certificates", RealmFieldType.STRING, false, false, false);
        builder.b("", "mobile", RealmFieldType.STRING, false, false, false);
        builder.b("", "firmReference", RealmFieldType.STRING, false, false, false);
        builder.b("", "rate1", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "rate2", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "rate3", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "rate4", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "rate5", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "rate6", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "autoTime", RealmFieldType.BOOLEAN, false, false, true);
        // The OsObjectSchemaInfo returned here is the single instance stored in
        // expectedObjectSchemaInfo.
        return builder.c();
    }

    /**
     * Returns the same instance on every call instead of rebuilding the schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh StaffRmColumnInfo whose indexes are resolved against schemaInfo.
     */
    public static StaffRmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StaffRmColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed StaffRm for object. A non-frozen proxy already in a realm at the same path
     * comes back unchanged. Otherwise the method either updates the row that has the same staffId
     * or copies object into a new row, reusing any proxy already recorded in cache for this
     * source.
     */
    public static StaffRm copyOrUpdate(Realm realm, StaffRmColumnInfo columnInfo, StaffRm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // a() returns the source proxy's ProxyState, so f() gives its realm. A null realm
            // skips the block and leads to a copy.
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // Compares field b of both realms; a mismatch throws IllegalArgumentException,
                // with the message about other threads, before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A source whose realm has the same path as the target is returned as is; a
                // different path falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context is read here, before the cache check, and is used only when a matching row
        // is found below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to the proxies already made for them in this operation, so
        // a source seen twice yields one proxy and one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StaffRm) cachedRealmObject;
        }
        StaffRmRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and is cleared below when no row has the key,
        // which turns the call into a copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.U0(StaffRm.class);
            long pkColumnIndex = columnInfo.staffIdIndex;
            String primaryKeyValue = object.realmGet$staffId();
            long rowIndex;
            // A null key is searched with d() and a non-null key with e(); the check below treats
            // -1 as no match.
            if (primaryKeyValue == null) {
                rowIndex = table.d(pkColumnIndex);
            } else {
                rowIndex = table.e(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // nothing to update, so a new object is copied in
                canUpdate = false;
            } else {
                // The context is filled for the found row only while the constructor runs, and the
                // finally calls a() whether or not construction succeeds.
                try {
                    objectContext.g(realm, table.s(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new StaffRmRealmProxy();
                    // Cached before update runs, so later lookups of the same source in this
                    // operation get this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // For example, with update true and a row whose staffId is "S1", update rewrites that row
        // through its new proxy. With update true and no such row, or with update false, copy runs
        // and is still passed the original update flag.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all 27 values read through the source's accessors and returns a
     * new proxy for it. A source already in the cache returns its earlier proxy and builds no row.
     */
    public static StaffRm copy(Realm realm, StaffRmColumnInfo columnInfo, StaffRm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StaffRm) cachedRealmObject;
        }
        Table table = realm.U0(StaffRm.class);
        // Values are staged in the builder keyed by column index, and the flags passed in are
        // given to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // D receives each String value, including the key and any nulls; k receives the two ints,
        // h the six doubles and a the boolean.
        builder.D(columnInfo.staffIdIndex, newObject.realmGet$staffId());
        builder.k(columnInfo.deleteCodeIndex, newObject.realmGet$deleteCode());
        builder.D(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.D(columnInfo.branchIndex, newObject.realmGet$branch());
        builder.D(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.D(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.D(columnInfo.middleNameIndex, newObject.realmGet$middleName());
        builder.D(columnInfo.initialsIndex, newObject.realmGet$initials());
        builder.D(columnInfo.fullNameIndex, newObject.realmGet$fullName());
        builder.D(columnInfo.legalFullNameIndex, newObject.realmGet$legalFullName());
        builder.D(columnInfo.qualificationsIndex, newObject.realmGet$qualifications());
        builder.D(columnInfo.titleIndex, newObject.realmGet$title());
        builder.D(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.D(columnInfo.faxIndex, newObject.realmGet$fax());
        builder.D(columnInfo.emailIndex, newObject.realmGet$email());
        builder.D(columnInfo.immigLicenceIndex, newObject.realmGet$immigLicence());
        builder.D(columnInfo.certificatesIndex, newObject.realmGet$certificates());
        builder.D(columnInfo.mobileIndex, newObject.realmGet$mobile());
        builder.D(columnInfo.firmReferenceIndex, newObject.realmGet$firmReference());
        builder.h(columnInfo.rate1Index, newObject.realmGet$rate1());
        builder.h(columnInfo.rate2Index, newObject.realmGet$rate2());
        builder.h(columnInfo.rate3Index, newObject.realmGet$rate3());
        builder.h(columnInfo.rate4Index, newObject.realmGet$rate4());
        builder.h(columnInfo.rate5Index, newObject.realmGet$rate5());
        builder.h(columnInfo.rate6Index, newObject.realmGet$rate6());
        builder.k(columnInfo.statusIndex, newObject.realmGet$status());
        builder.a(columnInfo.autoTimeIndex, newObject.realmGet$autoTime());
        // G()'s result is used as the Row for the new proxy, which newProxyInstance wires up
        // through the object context.
        StaffRmRealmProxy managedCopy = newProxyInstance(realm, builder.G());
        // Cached after creation, so a later copy of the same source in this operation reuses this
        // proxy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object into a row without creating a proxy, records the row index in cache and
     * returns it. A non-frozen proxy already in a realm at the same path returns its own row's J()
     * value and writes nothing.
     */
    public static long insert(Realm realm, StaffRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(StaffRm.class);
        // The native pointer is read once and passed to every static Table call below.
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the realm's own StaffRmColumnInfo rather than from a parameter.
        StaffRmColumnInfo columnInfo = (StaffRmColumnInfo) realm.L().c(StaffRm.class);
        long pkColumnIndex = columnInfo.staffIdIndex;
        String primaryKeyValue = object.realmGet$staffId();
        long rowIndex;
        if (primaryKeyValue == null) {
            // For example, a null staffId searches for the row whose key is null, while "S1"
            // searches for that string; -1 means no match.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // The new row is created with its key already set, so the key column is not written
            // again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // a row with this primary key already exists
            Table.G(primaryKeyValue);
        }
        // Cached before the columns are written; the entry maps the source object to the row it
        // was written into.
        cache.put(object, rowIndex);
        // The primitive columns are written without any check, so a 0, 0.0 or false on the source
        // replaces whatever the row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);
        // Null strings are skipped rather than written, so a null leaves that column as the row
        // already holds it. insertOrUpdate differs here by writing null explicitly.
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$branch = object.realmGet$branch();
        if (realmGet$branch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchIndex, rowIndex, realmGet$branch, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        }
        String realmGet$middleName = object.realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
        }
        String realmGet$initials = object.realmGet$initials();
        if (realmGet$initials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialsIndex, rowIndex, realmGet$initials, false);
        }
        String realmGet$fullName = object.realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
        }
        String realmGet$legalFullName = object.realmGet$legalFullName();
        if (realmGet$legalFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalFullNameIndex, rowIndex, realmGet$legalFullName, false);
        }
        String realmGet$qualifications = object.realmGet$qualifications();
        if (realmGet$qualifications != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualificationsIndex, rowIndex, realmGet$qualifications, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        }
        String realmGet$fax = object.realmGet$fax();
        if (realmGet$fax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$fax, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        }
        String realmGet$immigLicence = object.realmGet$immigLicence();
        if (realmGet$immigLicence != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.immigLicenceIndex, rowIndex, realmGet$immigLicence, false);
        }
        String realmGet$certificates = object.realmGet$certificates();
        if (realmGet$certificates != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.certificatesIndex, rowIndex, realmGet$certificates, false);
        }
        String realmGet$mobile = object.realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        }
        String realmGet$firmReference = object.realmGet$firmReference();
        if (realmGet$firmReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmReferenceIndex, rowIndex, realmGet$firmReference, false);
        }
        // rate1 to rate6 are written with no null check, since their getters return primitives.
        Table.nativeSetDouble(tableNativePtr, columnInfo.rate1Index, rowIndex, object.realmGet$rate1(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rate2Index, rowIndex, object.realmGet$rate2(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rate3Index, rowIndex, object.realmGet$rate3(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rate4Index, rowIndex, object.realmGet$rate4(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rate5Index, rowIndex, object.realmGet$rate5(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rate6Index, rowIndex, object.realmGet$rate6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoTimeIndex, rowIndex, object.realmGet$autoTime(), false);
        // Returns the row index that was just cached for this object.
        return rowIndex;
    }

    /**
     * Applies insert's logic to each element, fetching the table, pointer and column info once for
     * the whole batch. An empty iterator writes nothing. Each element is cast to StaffRm, so an
     * element of another model class throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.U0(StaffRm.class);
        long tableNativePtr = table.getNativePtr();
        StaffRmColumnInfo columnInfo = (StaffRmColumnInfo) realm.L().c(StaffRm.class);
        long pkColumnIndex = columnInfo.staffIdIndex;
        StaffRm object = null;
        while (objects.hasNext()) {
            object = (StaffRm) objects.next();
            // An object already in the cache, whether from this batch or from an earlier call
            // sharing the map, is skipped, so a duplicate in the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // Same-path proxies are only recorded with their existing row index; their
                    // columns are not rewritten.
                    cache.put(object, proxy.a().g().J());
                    continue;
                }
            }
            // The key lookup and row creation repeat insert's steps for each element.
            String primaryKeyValue = object.realmGet$staffId();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // a row with this primary key already exists
                Table.G(primaryKeyValue);
            }
            // Cached before the columns are written, so a later duplicate of this object in the
            // batch is skipped.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);
            // As in insert, a null string writes nothing to its column.
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            }
            String realmGet$branch = object.realmGet$branch();
            if (realmGet$branch != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.branchIndex, rowIndex, realmGet$branch, false);
            }
            String realmGet$firstName = object.realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
            }
            String realmGet$lastName = object.realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
            }
            String realmGet$middleName = object.realmGet$middleName();
            if (realmGet$middleName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
            }
            String realmGet$initials = object.realmGet$initials();
            if (realmGet$initials != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.initialsIndex, rowIndex, realmGet$initials, false);
            }
            String realmGet$fullName = object.realmGet$fullName();
            if (realmGet$fullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
            }
            String realmGet$legalFullName = object.realmGet$legalFullName();
            if (realmGet$legalFullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.legalFullNameIndex, rowIndex, realmGet$legalFullName, false);
            }
            String realmGet$qualifications = object.realmGet$qualifications();
            if (realmGet$qualifications != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qualificationsIndex, rowIndex, realmGet$qualifications, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$phone = object.realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
            }
            String realmGet$fax = object.realmGet$fax();
            if (realmGet$fax != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$fax, false);
            }
            String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
            }
            String realmGet$immigLicence = object.realmGet$immigLicence();
            if (realmGet$immigLicence != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.immigLicenceIndex, rowIndex, realmGet$immigLicence, false);
            }
            String realmGet$certificates = object.realmGet$certificates();
            if (realmGet$certificates != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.certificatesIndex, rowIndex, realmGet$certificates, false);
            }
            String realmGet$mobile = object.realmGet$mobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
            }
            String realmGet$firmReference = object.realmGet$firmReference();
            if (realmGet$firmReference != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firmReferenceIndex, rowIndex, realmGet$firmReference, false);
            }
            // The six doubles are written without a check, as in insert.
            Table.nativeSetDouble(tableNativePtr, columnInfo.rate1Index, rowIndex, object.realmGet$rate1(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.rate2Index, rowIndex, object.realmGet$rate2(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.rate3Index, rowIndex, object.realmGet$rate3(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.rate4Index, rowIndex, object.realmGet$rate4(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.rate5Index, rowIndex, object.realmGet$rate5(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.rate6Index, rowIndex, object.realmGet$rate6(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
            // autoTime is the last column written for each element before the loop moves on.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.autoTimeIndex, rowIndex, object.realmGet$autoTime(), false);
        }
    }

    /**
     * Works like insert, but an existing row with the same key is reused and overwritten, and
     * every string column is written, null included. For example, a stored row with userId "U7"
     * and a source with a null userId ends with userId null here, whereas insert skips the null
     * and writes nothing to that column.
     */
    public static long insertOrUpdate(Realm realm, StaffRm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().J();
            }
        }
        Table table = realm.U0(StaffRm.class);
        long tableNativePtr = table.getNativePtr();
        StaffRmColumnInfo columnInfo = (StaffRmColumnInfo) realm.L().c(StaffRm.class);
        long pkColumnIndex = columnInfo.staffIdIndex;
        String primaryKeyValue = object.realmGet$staffId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no else branch here, so a found row is kept and all of its columns are
        // overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The returned and cached index is the same whether the row was found or created.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.deleteCodeIndex, rowIndex, object.realmGet$deleteCode(), false);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            // Writing null means a stale value from the stored row does not survive the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$branch = object.realmGet$branch();
        if (realmGet$branch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.branchIndex, rowIndex, realmGet$branch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.branchIndex, rowIndex, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
        }
        String realmGet$middleName = object.realmGet$middleName();
        if (realmGet$middleName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.middleNameIndex, rowIndex, realmGet$middleName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.middleNameIndex, rowIndex, false);
        }
        String realmGet$initials = object.realmGet$initials();
        if (realmGet$initials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialsIndex, rowIndex, realmGet$initials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialsIndex, rowIndex, false);
        }
        String realmGet$fullName = object.realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, rowIndex, realmGet$fullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameIndex, rowIndex, false);
        }
        String realmGet$legalFullName = object.realmGet$legalFullName();
        if (realmGet$legalFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalFullNameIndex, rowIndex, realmGet$legalFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legalFullNameIndex, rowIndex, false);
        }
        String realmGet$qualifications = object.realmGet$qualifications();
        if (realmGet$qualifications != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualificationsIndex, rowIndex, realmGet$qualifications, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualificationsIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }
        String realmGet$fax = object.realmGet$fax();
        if (realmGet$fax != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faxIndex, rowIndex, realmGet$fax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faxIndex, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
        }
        String realmGet$immigLicence = object.realmGet$immigLicence();
        if (realmGet$immigLicence != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.immigLicenceIndex, rowIndex, realmGet$immigLicence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.immigLicenceIndex, rowIndex, false);
        }
        String realmGet$certificates = object.realmGet$certificates();
        if (realmGet$certificates != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.certificatesIndex, rowIndex, realmGet$certificates, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.certificatesIndex, rowIndex, false);
        }
        String realmGet$mobile = object.realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIndex, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIndex, rowIndex, false);
        }
        String realmGet$firmReference = object.realmGet$firmReference();
        if (realmGet$firmReference != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmReferenceIndex, rowIndex, realmGet$firmReference, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firmReferenceIndex, rowIndex, false);
        }
        // The doubles, status and autoTime are written without a check, as in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.rate1Index, rowIndex, object.realmGet$rate1(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rate2Index, rowIndex, object.realmGet$rate2(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rate3Index, rowIndex, object.realmGet$rate3(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rate4Index, rowIndex, object.realmGet$rate4(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rate5Index, rowIndex, object.realmGet$rate5(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.rate6Index, rowIndex, object.realmGet$rate6(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.autoTimeIndex, rowIndex, object.realmGet$autoTime(), false);
        // Returns the index of the row that was found or created.
        return rowIndex;
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with the realm, the row and the
     * realm's StaffRm column info, the constructor runs while it is filled, and a() is called
     * afterwards.
     */
    static StaffRmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The false flag and empty list are the same arguments that copyOrUpdate passes for a
        // found row.
        objectContext.g(realm, row, realm.L().c(StaffRm.class), false, Collections.<String>emptyList());
        StaffRmRealmProxy obj = new StaffRmRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Rewrites all 27 columns of the row behind realmObject from newObject's accessors, staffId
     * included. It returns realmObject itself rather than a new proxy.
     */
    static StaffRm update(Realm realm, StaffRmColumnInfo columnInfo, StaffRm realmObject, StaffRm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.U0(StaffRm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.D(columnInfo.staffIdIndex, newObject.realmGet$staffId());
        builder.k(columnInfo.deleteCodeIndex, newObject.realmGet$deleteCode());
        builder.D(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.D(columnInfo.branchIndex, newObject.realmGet$branch());
        builder.D(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.D(columnInfo.lastNameIndex, newObject.realmGet$lastName());
        builder.D(columnInfo.middleNameIndex, newObject.realmGet$middleName());
        builder.D(columnInfo.initialsIndex, newObject.realmGet$initials());
        builder.D(columnInfo.fullNameIndex, newObject.realmGet$fullName());
        builder.D(columnInfo.legalFullNameIndex, newObject.realmGet$legalFullName());
        builder.D(columnInfo.qualificationsIndex, newObject.realmGet$qualifications());
        builder.D(columnInfo.titleIndex, newObject.realmGet$title());
        builder.D(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.D(columnInfo.faxIndex, newObject.realmGet$fax());
        builder.D(columnInfo.emailIndex, newObject.realmGet$email());
        builder.D(columnInfo.immigLicenceIndex, newObject.realmGet$immigLicence());
        builder.D(columnInfo.certificatesIndex, newObject.realmGet$certificates());
        builder.D(columnInfo.mobileIndex, newObject.realmGet$mobile());
        builder.D(columnInfo.firmReferenceIndex, newObject.realmGet$firmReference());
        builder.h(columnInfo.rate1Index, newObject.realmGet$rate1());
        builder.h(columnInfo.rate2Index, newObject.realmGet$rate2());
        builder.h(columnInfo.rate3Index, newObject.realmGet$rate3());
        builder.h(columnInfo.rate4Index, newObject.realmGet$rate4());
        builder.h(columnInfo.rate5Index, newObject.realmGet$rate5());
        builder.h(columnInfo.rate6Index, newObject.realmGet$rate6());
        builder.k(columnInfo.statusIndex, newObject.realmGet$status());
        builder.a(columnInfo.autoTimeIndex, newObject.realmGet$autoTime());
        // I() is called only after all 27 values are staged, so the builder holds the full set
        // when it runs.
        builder.I();
        return realmObject;
    }

    /**
     * Returns the state set up in b(). copyOrUpdate and the insert methods call it on other
     * proxies to reach their realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * A proxy that RealmObject.isValid rejects prints "Invalid object" and reads no column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, staffId "S1", deleteCode 0 and a null userId give StaffRm =
        // proxy[{staffId:S1},{deleteCode:0},{userId:null},..., ending with {autoTime:false}] when
        // autoTime is false.
        StringBuilder stringBuilder = new StringBuilder("StaffRm = proxy[");
        stringBuilder.append("{staffId:");
        // Each string getter runs twice, once for the null test and once to append, so each call
        // passes through k() again; a null becomes the text null.
        stringBuilder.append(realmGet$staffId() != null ? realmGet$staffId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteCode:");
        stringBuilder.append(realmGet$deleteCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{branch:");
        stringBuilder.append(realmGet$branch() != null ? realmGet$branch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{middleName:");
        stringBuilder.append(realmGet$middleName() != null ? realmGet$middleName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initials:");
        stringBuilder.append(realmGet$initials() != null ? realmGet$initials() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullName:");
        stringBuilder.append(realmGet$fullName() != null ? realmGet$fullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legalFullName:");
        stringBuilder.append(realmGet$legalFullName() != null ? realmGet$legalFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qualifications:");
        stringBuilder.append(realmGet$qualifications() != null ? realmGet$qualifications() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fax:");
        stringBuilder.append(realmGet$fax() != null ? realmGet$fax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{immigLicence:");
        stringBuilder.append(realmGet$immigLicence() != null ? realmGet$immigLicence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certificates:");
        stringBuilder.append(realmGet$certificates() != null ? realmGet$certificates() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firmReference:");
        stringBuilder.append(realmGet$firmReference() != null ? realmGet$firmReference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate1:");
        // Doubles are appended with StringBuilder's double formatting, so 12.5 prints as 12.5 and
        // zero as 0.0.
        stringBuilder.append(realmGet$rate1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate2:");
        stringBuilder.append(realmGet$rate2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate3:");
        stringBuilder.append(realmGet$rate3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate4:");
        stringBuilder.append(realmGet$rate4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate5:");
        stringBuilder.append(realmGet$rate5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate6:");
        stringBuilder.append(realmGet$rate6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{autoTime:");
        stringBuilder.append(realmGet$autoTime());
        stringBuilder.append("}");
        // The closing bracket follows autoTime with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, table name and row index, never field values, so the hash stays fixed
     * while the row's data changes. Objects that equals accepts share all three and therefore
     * share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        long rowIndex = proxyState.g().J();

        // Uses 17 and 31 mixing; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index to 32 bits. For example, rowIndex 5 gives 5, while rowIndex
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row index, in a table of the same
     * name, in realms with equal paths, equal P() values and equal version IDs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects subclasses and plain StaffRm objects, even when their
        // field values are identical.
        if (o == null || getClass() != o.getClass()) return false;

        StaffRmRealmProxy aStaffRm = (StaffRmRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aStaffRm.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The check is null-safe, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.P() != otherRealm.P()) return false;
        // Proxies whose realms report different version IDs through their e fields are unequal,
        // even when every other check matches.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().c().p();
        String otherTableName = aStaffRm.proxyState.g().c().p();
        // Table names are compared null-safe in the same way as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row's J() values are compared last, after the realm and table checks have passed.
        if (proxyState.g().J() != aStaffRm.proxyState.g().J()) return false;

        return true;
    }
}
