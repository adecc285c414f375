/*
 * Acts as the Realm-managed form of MatterFee: each of its 19 fields is read from or written to
 * one column of a row in the "MatterFee" table instead of a Java field. MatterFeeColumnInfo
 * resolves the column keys once per schema, and the schema itself is described by
 * createExpectedObjectSchemaInfo, with feeGUID as the primary key. A proxy is bound to its realm
 * and row only through the thread-local BaseRealm.objectContext, which callers must set before
 * `new` and clear afterwards, as createProxyForRow and copyOrUpdate do. The static helpers move
 * unmanaged MatterFee objects into a Realm in two ways. copyOrUpdate, copy and update return
 * proxies; insert, insertOrUpdate and their list forms write columns straight through native table
 * calls and return object keys.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.accounting.MatterFee;

import io.realm.exceptions.RealmException;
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

@SuppressWarnings("all")
public class MatterFeeRealmProxy extends MatterFee
    implements RealmObjectProxy, MatterFeeRealmInterface {

    /**
     * Holds the column key of every persisted MatterFee field, looked up by name in the live
     * schema, so the getters and setters can address columns without searching by name on each
     * access.
     */
    static final class MatterFeeColumnInfo extends ColumnInfo {
        /**
         * Each of these 19 fields stores the key returned by addColumnDetails for the column of
         * the same name. They are filled in the constructor and can be overwritten by copy, so a
         * new persisted field needs an entry in both places.
         */
        long matterIdIndex;
        long transactionDateIndex;
        long billingDescriptionIndex;
        long feeHoursQuantityIndex;
        long feeGUIDIndex;
        long billingModeIndex;
        long invoiceItemGUIDIndex;
        long transactionNumberIndex;
        long totalIncTaxIndex;
        long totalExTaxIndex;
        long deletedIndex;
        long rowVersIndex;
        long workDoneByStaffGUIDIndex;
        long timedIndex;
        long deletedDateIndex;
        long taskCodeGUIDIndex;
        long fileNumberStringIndex;
        long countIndex;
        long isAutoTimeIndex;

        /**
         * Builds the key set from the schema's "MatterFee" object description. That name has to
         * match the class name given to the builder in createExpectedObjectSchemaInfo, or the
         * lookup targets a different table description.
         */
        MatterFeeColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed here is 19, the same as the number of addColumnDetails calls
            // below and the property count declared in createExpectedObjectSchemaInfo.
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatterFee");
            // The Java field name and the stored column name are passed as the same string for
            // every column here, so no field is renamed on disk.
            this.matterIdIndex = addColumnDetails("matterId", "matterId", objectSchemaInfo);
            this.transactionDateIndex = addColumnDetails("transactionDate", "transactionDate", objectSchemaInfo);
            this.billingDescriptionIndex = addColumnDetails("billingDescription", "billingDescription", objectSchemaInfo);
            this.feeHoursQuantityIndex = addColumnDetails("feeHoursQuantity", "feeHoursQuantity", objectSchemaInfo);
            this.feeGUIDIndex = addColumnDetails("feeGUID", "feeGUID", objectSchemaInfo);
            this.billingModeIndex = addColumnDetails("billingMode", "billingMode", objectSchemaInfo);
            this.invoiceItemGUIDIndex = addColumnDetails("invoiceItemGUID", "invoiceItemGUID", objectSchemaInfo);
            this.transactionNumberIndex = addColumnDetails("transactionNumber", "transactionNumber", objectSchemaInfo);
            this.totalIncTaxIndex = addColumnDetails("totalIncTax", "totalIncTax", objectSchemaInfo);
            this.totalExTaxIndex = addColumnDetails("totalExTax", "totalExTax", objectSchemaInfo);
            this.deletedIndex = addColumnDetails("deleted", "deleted", objectSchemaInfo);
            this.rowVersIndex = addColumnDetails("rowVers", "rowVers", objectSchemaInfo);
            this.workDoneByStaffGUIDIndex = addColumnDetails("workDoneByStaffGUID", "workDoneByStaffGUID", objectSchemaInfo);
            this.timedIndex = addColumnDetails("timed", "timed", objectSchemaInfo);
            this.deletedDateIndex = addColumnDetails("deletedDate", "deletedDate", objectSchemaInfo);
            this.taskCodeGUIDIndex = addColumnDetails("taskCodeGUID", "taskCodeGUID", objectSchemaInfo);
            this.fileNumberStringIndex = addColumnDetails("fileNumberString", "fileNumberString", objectSchemaInfo);
            this.countIndex = addColumnDetails("count", "count", objectSchemaInfo);
            this.isAutoTimeIndex = addColumnDetails("isAutoTime", "isAutoTime", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one held by src. Both must be
         * MatterFeeColumnInfo or the casts throw ClassCastException. A key left out of this list
         * would keep its old value in dst while the rest are refreshed.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final MatterFeeColumnInfo srcInfo = (MatterFeeColumnInfo) src;
            final MatterFeeColumnInfo dstInfo = (MatterFeeColumnInfo) dst;
            dstInfo.matterIdIndex = srcInfo.matterIdIndex;
            dstInfo.transactionDateIndex = srcInfo.transactionDateIndex;
            dstInfo.billingDescriptionIndex = srcInfo.billingDescriptionIndex;
            dstInfo.feeHoursQuantityIndex = srcInfo.feeHoursQuantityIndex;
            dstInfo.feeGUIDIndex = srcInfo.feeGUIDIndex;
            dstInfo.billingModeIndex = srcInfo.billingModeIndex;
            dstInfo.invoiceItemGUIDIndex = srcInfo.invoiceItemGUIDIndex;
            dstInfo.transactionNumberIndex = srcInfo.transactionNumberIndex;
            dstInfo.totalIncTaxIndex = srcInfo.totalIncTaxIndex;
            dstInfo.totalExTaxIndex = srcInfo.totalExTaxIndex;
            dstInfo.deletedIndex = srcInfo.deletedIndex;
            dstInfo.rowVersIndex = srcInfo.rowVersIndex;
            dstInfo.workDoneByStaffGUIDIndex = srcInfo.workDoneByStaffGUIDIndex;
            dstInfo.timedIndex = srcInfo.timedIndex;
            dstInfo.deletedDateIndex = srcInfo.deletedDateIndex;
            dstInfo.taskCodeGUIDIndex = srcInfo.taskCodeGUIDIndex;
            dstInfo.fileNumberStringIndex = srcInfo.fileNumberStringIndex;
            dstInfo.countIndex = srcInfo.countIndex;
            dstInfo.isAutoTimeIndex = srcInfo.isAutoTimeIndex;
        }
    }

    /**
     * Neither field has an initializer, so Java does not reset them after superclass construction
     * finishes. Anything realm$injectObjectContext stored before this class's constructor body
     * runs is kept.
     */
    private MatterFeeColumnInfo columnInfo;
    private ProxyState<MatterFee> proxyState;
    /**
     * Built once when the class is initialized and shared by all callers of
     * getExpectedObjectSchemaInfo. It describes the table layout this proxy expects to find.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, which is assigned only in realm$injectObjectContext. So by
     * the time this line runs, that injection must already have taken place with
     * BaseRealm.objectContext populated; otherwise it throws NullPointerException. Marking
     * construction finished switches every setter from the default-value branch to the normal
     * write path.
     */
    MatterFeeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column keys and copy options that the caller placed in
     * the thread's object context. The early return makes a second call a no-op, so the first
     * context seen wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // The context is thread-local. It is valid only between the caller's objectContext.set and
        // objectContext.clear, which is why proxy creation sits between those two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MatterFeeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MatterFee>(this);
        // The realm and row taken here are what every getter and setter later goes through. The
        // accept-default flag and excluded field list govern writes made while construction is
        // unfinished.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads matterId straight from the bound row, not from the inherited field. A null column
     * comes back as null, since the schema marks this string as not required.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$matterId() {
        // Checked before touching the row, so a read through a Realm that can no longer be used
        // fails here instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matterIdIndex);
    }

    /**
     * Two write paths. During construction, assignments (for example field initializers in the
     * model class) are recorded as default values only if the context allowed it. After
     * construction, writes go to the row after a validity check. A null value clears the column
     * instead of storing a string.
     */
    @Override
    public void realmSet$matterId(String value) {
        // True between creation and the constructor's setConstructionFinished call; after that
        // this branch is skipped for good.
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept defaults (copyOrUpdate and createProxyForRow pass
            // false), constructor-time assignments are dropped, so they cannot overwrite data
            // already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table by object key rather than through the row. The trailing
                // true marks the value as a default, unlike the normal path below.
                row.getTable().setNull(columnInfo.matterIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.matterIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path: the write fails early if the realm is unusable. Realm itself needs an open
        // write transaction for the row update to succeed.
        proxyState.getRealm$realm().checkIfValid();
        // Null goes through setNull because setString is given a non-null value in this code. The
        // column is nullable in the schema, so clearing it is allowed.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matterIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.matterIdIndex, value);
    }

    /**
     * Reads transactionDate as a plain string column. No date parsing or format check happens
     * here, and null is returned for an empty column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$transactionDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionDateIndex);
    }

    /**
     * Same two-path logic as realmSet$matterId, writing the transactionDate column. Null clears
     * it, since the schema leaves this string optional.
     */
    @Override
    public void realmSet$transactionDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.transactionDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transactionDateIndex, value);
    }

    /**
     * Returns the billingDescription column. It may be null because the schema marks this string
     * as not required.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$billingDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.billingDescriptionIndex);
    }

    /**
     * Construction-time writes become defaults only when accepted. Later writes check validity
     * first, and null clears the billingDescription column.
     */
    @Override
    public void realmSet$billingDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.billingDescriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.billingDescriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.billingDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.billingDescriptionIndex, value);
    }

    /**
     * Returns the feeHoursQuantity double column. The schema marks it required, so there is no
     * null case and an unset value reads as whatever the row holds.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$feeHoursQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.feeHoursQuantityIndex);
    }

    /**
     * Primitive setter: there is no null branch because a double cannot be null. It otherwise
     * follows the same construction and default rules as the string setters.
     */
    @Override
    public void realmSet$feeHoursQuantity(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.feeHoursQuantityIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.feeHoursQuantityIndex, value);
    }

    /**
     * Returns the primary key. It can be null, since the schema entry for feeGUID is a string with
     * isRequired false, and copyOrUpdate and insert look such rows up with findFirstNull.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$feeGUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.feeGUIDIndex);
    }

    /**
     * The primary key is fixed once the row exists. Constructor-time assignments are silently
     * ignored, and any later assignment throws RealmException, even one passing the current value.
     */
    @Override
    public void realmSet$feeGUID(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is already set when the row is created.
            return;
        }
        // The validity check runs first, so an unusable realm reports that problem rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'feeGUID' cannot be changed after object was created.");
    }

    /**
     * Stored as a 64-bit INTEGER column but returned as int, so the cast keeps only the low 32
     * bits. For example, a stored 4294967297 (2^32 + 1) reads back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$billingMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.billingModeIndex);
    }

    /**
     * The int argument widens to long without loss, so any int written here reads back unchanged
     * through realmGet$billingMode.
     */
    @Override
    public void realmSet$billingMode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.billingModeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.billingModeIndex, value);
    }

    /**
     * Returns the invoiceItemGUID string column. It may be null because the schema marks it
     * optional.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$invoiceItemGUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.invoiceItemGUIDIndex);
    }

    /**
     * Follows the string-setter pattern: defaults only when accepted during construction; later a
     * validity check, then setNull or setString on the invoiceItemGUID column.
     */
    @Override
    public void realmSet$invoiceItemGUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invoiceItemGUIDIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.invoiceItemGUIDIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.invoiceItemGUIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.invoiceItemGUIDIndex, value);
    }

    /**
     * Returns transactionNumber exactly as stored in a string column. No numeric conversion is
     * applied, and an empty column yields null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$transactionNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transactionNumberIndex);
    }

    /**
     * Same construction and null handling as the other optional string setters, applied to the
     * transactionNumber column.
     */
    @Override
    public void realmSet$transactionNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.transactionNumberIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionNumberIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transactionNumberIndex, value);
    }

    /**
     * Returns the required totalIncTax double column. No link to totalExTax is computed or checked
     * here.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$totalIncTax() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalIncTaxIndex);
    }

    /**
     * Writes totalIncTax on its own. Nothing here keeps it consistent with totalExTax, so callers
     * must set both if both change.
     */
    @Override
    public void realmSet$totalIncTax(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalIncTaxIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalIncTaxIndex, value);
    }

    /**
     * Returns the required totalExTax double column as stored.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$totalExTax() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalExTaxIndex);
    }

    /**
     * Primitive double setter for totalExTax, with the same construction-time default rules as the
     * other primitive setters.
     */
    @Override
    public void realmSet$totalExTax(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalExTaxIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalExTaxIndex, value);
    }

    /**
     * Returns the required deleted boolean column. This flag is only a stored value; reading or
     * writing it does not remove the row.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$deleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.deletedIndex);
    }

    /**
     * Setting this flag leaves the row in the table. Removing the row is a separate Realm
     * operation not done by this class.
     */
    @Override
    public void realmSet$deleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.deletedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.deletedIndex, value);
    }

    /**
     * Returns rowVers as a full 64-bit long, so unlike billingMode no bits are lost on read.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$rowVers() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.rowVersIndex);
    }

    /**
     * Writes the rowVers long column. No increment or comparison is done here, so any version
     * logic lives with the caller.
     */
    @Override
    public void realmSet$rowVers(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rowVersIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rowVersIndex, value);
    }

    /**
     * Returns workDoneByStaffGUID, an optional string column that may be null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$workDoneByStaffGUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.workDoneByStaffGUIDIndex);
    }

    /**
     * Standard optional-string setter: during construction it writes only when defaults are
     * accepted; afterwards a null clears the workDoneByStaffGUID column.
     */
    @Override
    public void realmSet$workDoneByStaffGUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workDoneByStaffGUIDIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.workDoneByStaffGUIDIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workDoneByStaffGUIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.workDoneByStaffGUIDIndex, value);
    }

    /**
     * Returns the required timed boolean column.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$timed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.timedIndex);
    }

    /**
     * Primitive boolean setter for timed, following the same construction and validity rules as
     * the other primitive setters.
     */
    @Override
    public void realmSet$timed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.timedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.timedIndex, value);
    }

    /**
     * deletedDate is held as an optional string column, not a date type, so no parsing happens on
     * read and null means no value stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deletedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deletedDateIndex);
    }

    /**
     * Stores deletedDate as given. Nothing here ties it to the deleted flag, so the two can
     * disagree unless callers set both.
     */
    @Override
    public void realmSet$deletedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deletedDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deletedDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deletedDateIndex, value);
    }

    /**
     * Returns the optional taskCodeGUID string column, which may be null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$taskCodeGUID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.taskCodeGUIDIndex);
    }

    /**
     * Standard optional-string setter for taskCodeGUID: null clears the column on both the
     * construction and the normal path.
     */
    @Override
    public void realmSet$taskCodeGUID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taskCodeGUIDIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.taskCodeGUIDIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taskCodeGUIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.taskCodeGUIDIndex, value);
    }

    /**
     * Returns fileNumberString, an optional string column that may be null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$fileNumberString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileNumberStringIndex);
    }

    /**
     * Standard optional-string setter for fileNumberString, with construction-time writes kept
     * only when defaults are accepted.
     */
    @Override
    public void realmSet$fileNumberString(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileNumberStringIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fileNumberStringIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileNumberStringIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileNumberStringIndex, value);
    }

    /**
     * Returns the required count column as a 64-bit long.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.countIndex);
    }

    /**
     * Primitive long setter for count. The value is stored as given, with no range check.
     */
    @Override
    public void realmSet$count(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countIndex, value);
    }

    /**
     * Returns the required isAutoTime boolean column.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isAutoTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAutoTimeIndex);
    }

    /**
     * Primitive boolean setter for isAutoTime, following the same construction and validity rules
     * as the other setters.
     */
    @Override
    public void realmSet$isAutoTime(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAutoTimeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAutoTimeIndex, value);
    }

    /**
     * Describes the table this proxy expects: 19 persisted properties in the same order as the
     * column-key fields. Strings are optional, while doubles, integers and booleans are required,
     * matching which setters have a null branch.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments are the public name, class name, an embedded flag, the persisted property
        // count (19) and the computed property count (0). The count must equal the number of
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MatterFee", false, 19, 0);
        // The trailing flags are primary key, indexed and required. Here matterId is none of the
        // three, so it may hold null.
        builder.addPersistedProperty("", "matterId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transactionDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "billingDescription", RealmFieldType.STRING, false, false, false);
        // Required is true for the double column, which lines up with realmGet$feeHoursQuantity
        // returning a primitive with no null case.
        builder.addPersistedProperty("", "feeHoursQuantity", RealmFieldType.DOUBLE, false, false, true);
        // feeGUID is the only property whose primary-key flag is true. It is the key used for
        // lookups in copyOrUpdate and in the insert helpers.
        builder.addPersistedProperty("", "feeGUID", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "billingMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "invoiceItemGUID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transactionNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "totalIncTax", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalExTax", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "rowVers", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "workDoneByStaffGUID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "deletedDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "taskCodeGUID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fileNumberString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isAutoTime", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared description built once at class initialization, so it costs nothing to
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh key set resolved against the given schema. Each call does the 19 name
     * lookups again.
     */
    public static MatterFeeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MatterFeeColumnInfo(schemaInfo);
    }

    /**
     * Returns a proxy for object in this realm. An object already managed by a Realm at the same
     * path is returned as is. Otherwise, with update true and a row whose feeGUID matches, that
     * row is overwritten through update; in all other cases a new row is made through copy. The
     * cache maps source objects to proxies created during the same operation.
     */
    @SuppressWarnings("cast")
    public static MatterFee copyOrUpdate(Realm realm, MatterFeeColumnInfo columnInfo,
        MatterFee object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // This block is entered only for live managed objects. Frozen proxies and plain MatterFee
        // instances skip it and are copied by value further down.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object tied to another thread's Realm instance is rejected outright, even
            // when both instances point at the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                                                    + " threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file path means the object already lives here, so no copy is
            // made and the cache is not touched.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returning the cached proxy keeps one source object from producing two rows when it is
        // reached more than once in a single operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MatterFee) cachedRealmObject;
        }

        MatterFee realmObject = null;
        // Starts as the caller's update flag and drops to false when no row has the primary key,
        // which sends the object down the copy path instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MatterFee.class);
            long pkColumnIndex = columnInfo.feeGUIDIndex;
            String value = ((MatterFeeRealmInterface) object).realmGet$feeGUID();
            long rowIndex = Table.NO_MATCH;
            // A null feeGUID is allowed by the schema, so the lookup searches for the first row
            // whose key column is null rather than comparing strings.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just long enough to construct the proxy.
                    // acceptDefaultValue is false, so constructor-time assignments cannot
                    // overwrite the existing row's data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new MatterFeeRealmProxy();
                    // The source is cached before its fields are written, so a later reference to
                    // the same source inside this operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally leaves the thread's context empty even if proxy
                    // construction throws. A stale context would otherwise be picked up by the
                    // next proxy created on this thread.
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only if update was requested and a matching row was found, in which
        // case realmObject is that row's proxy. Otherwise a new row is created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject, including feeGUID, and returns a proxy
     * over it. Reaching here with update true means no row with that key existed.
     */
    public static MatterFee copy(Realm realm, MatterFeeColumnInfo columnInfo, MatterFee newObject,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check repeats the one in copyOrUpdate because copy can also be called on its own by
        // other code paths.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MatterFee) cachedRealmObject;
        }

        MatterFeeRealmInterface realmObjectSource = (MatterFeeRealmInterface) newObject;
        Table table = realm.getTable(MatterFee.class);
        // Collects the values and writes them in one step when createNewObject is called. The
        // flags control how the builder treats the write.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.matterIdIndex, realmObjectSource.realmGet$matterId());
        builder.addString(columnInfo.transactionDateIndex, realmObjectSource.realmGet$transactionDate());
        builder.addString(columnInfo.billingDescriptionIndex, realmObjectSource.realmGet$billingDescription());
        builder.addDouble(columnInfo.feeHoursQuantityIndex, realmObjectSource.realmGet$feeHoursQuantity());
        // The primary key is set together with the other columns rather than by a later setter,
        // because realmSet$feeGUID rejects changes once the row exists.
        builder.addString(columnInfo.feeGUIDIndex, realmObjectSource.realmGet$feeGUID());
        builder.addInteger(columnInfo.billingModeIndex, realmObjectSource.realmGet$billingMode());
        builder.addString(columnInfo.invoiceItemGUIDIndex, realmObjectSource.realmGet$invoiceItemGUID());
        builder.addString(columnInfo.transactionNumberIndex, realmObjectSource.realmGet$transactionNumber());
        builder.addDouble(columnInfo.totalIncTaxIndex, realmObjectSource.realmGet$totalIncTax());
        builder.addDouble(columnInfo.totalExTaxIndex, realmObjectSource.realmGet$totalExTax());
        builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
        builder.addInteger(columnInfo.rowVersIndex, realmObjectSource.realmGet$rowVers());
        builder.addString(columnInfo.workDoneByStaffGUIDIndex, realmObjectSource.realmGet$workDoneByStaffGUID());
        builder.addBoolean(columnInfo.timedIndex, realmObjectSource.realmGet$timed());
        builder.addString(columnInfo.deletedDateIndex, realmObjectSource.realmGet$deletedDate());
        builder.addString(columnInfo.taskCodeGUIDIndex, realmObjectSource.realmGet$taskCodeGUID());
        builder.addString(columnInfo.fileNumberStringIndex, realmObjectSource.realmGet$fileNumberString());
        builder.addInteger(columnInfo.countIndex, realmObjectSource.realmGet$count());
        builder.addBoolean(columnInfo.isAutoTimeIndex, realmObjectSource.realmGet$isAutoTime());

        // createNewObject inserts the row, and createProxyForRow binds a proxy to it with defaults
        // rejected, so the builder's values are not overwritten during construction.
        MatterFeeRealmProxy realmObject = createProxyForRow(realm, builder.createNewObject());
        // The source is mapped to the new proxy so later references to the same object in this
        // operation reuse the row instead of inserting another.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Inserts object as a new row and returns its object key, without building a proxy. It throws
     * if a row with the same feeGUID already exists. An object already managed by a realm at this
     * path is not written again; its existing key is returned.
     */
    public static long insert(Realm realm, MatterFee object, Map<RealmModel, Long> cache) {
        // Frozen objects, unmanaged objects and objects from a different file fall through and are
        // written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MatterFee.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's current schema rather than a passed-in info, so this
        // method can be called with just a realm and an object.
        MatterFeeColumnInfo columnInfo = (MatterFeeColumnInfo) realm.getSchema().getColumnInfo(MatterFee.class);
        long pkColumnIndex = columnInfo.feeGUIDIndex;
        String primaryKeyValue = ((MatterFeeRealmInterface) object).realmGet$feeGUID();
        long rowIndex = Table.NO_MATCH;
        // A null primary key searches for a row whose key column is null. A second object with a
        // null feeGUID is therefore treated as a duplicate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match creates the row with its primary key already set. A match goes to
        // throwDuplicatePrimaryKeyException, so no existing row is changed.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded against its new key before its columns are written, so the caller
        // can map the source to its row even while the field writes are still running.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written as null. The column is left as
        // createRowWithPrimaryKey created it, which is enough because the row is brand new.
        String realmGet$matterId = ((MatterFeeRealmInterface) object).realmGet$matterId();
        if (realmGet$matterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmGet$matterId, false);
        }
        String realmGet$transactionDate = ((MatterFeeRealmInterface) object).realmGet$transactionDate();
        if (realmGet$transactionDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, realmGet$transactionDate, false);
        }
        String realmGet$billingDescription = ((MatterFeeRealmInterface) object).realmGet$billingDescription();
        if (realmGet$billingDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, realmGet$billingDescription, false);
        }
        // Primitive fields cannot be null, so they are written unconditionally. The trailing false
        // marks these as ordinary values, not defaults.
        Table.nativeSetDouble(tableNativePtr, columnInfo.feeHoursQuantityIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$feeHoursQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.billingModeIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$billingMode(), false);
        String realmGet$invoiceItemGUID = ((MatterFeeRealmInterface) object).realmGet$invoiceItemGUID();
        if (realmGet$invoiceItemGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, realmGet$invoiceItemGUID, false);
        }
        String realmGet$transactionNumber = ((MatterFeeRealmInterface) object).realmGet$transactionNumber();
        if (realmGet$transactionNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, realmGet$transactionNumber, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalIncTaxIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$totalIncTax(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalExTaxIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$totalExTax(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rowVersIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$rowVers(), false);
        String realmGet$workDoneByStaffGUID = ((MatterFeeRealmInterface) object).realmGet$workDoneByStaffGUID();
        if (realmGet$workDoneByStaffGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workDoneByStaffGUIDIndex, rowIndex, realmGet$workDoneByStaffGUID, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timedIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$timed(), false);
        String realmGet$deletedDate = ((MatterFeeRealmInterface) object).realmGet$deletedDate();
        if (realmGet$deletedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, realmGet$deletedDate, false);
        }
        String realmGet$taskCodeGUID = ((MatterFeeRealmInterface) object).realmGet$taskCodeGUID();
        if (realmGet$taskCodeGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskCodeGUIDIndex, rowIndex, realmGet$taskCodeGUID, false);
        }
        String realmGet$fileNumberString = ((MatterFeeRealmInterface) object).realmGet$fileNumberString();
        if (realmGet$fileNumberString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNumberStringIndex, rowIndex, realmGet$fileNumberString, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$count(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoTimeIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$isAutoTime(), false);
        // The returned value is the new row's object key, the same key already stored in the
        // cache.
        return rowIndex;
    }

    /**
     * Applies insert's rules to each object from the iterator, looking up the table, pointer and
     * column keys once for the whole batch. A duplicate key throws part-way through, leaving
     * earlier rows from the batch written.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MatterFee.class);
        long tableNativePtr = table.getNativePtr();
        MatterFeeColumnInfo columnInfo = (MatterFeeColumnInfo) realm.getSchema().getColumnInfo(MatterFee.class);
        long pkColumnIndex = columnInfo.feeGUIDIndex;
        MatterFee object = null;
        while (objects.hasNext()) {
            object = (MatterFee) objects.next();
            // Objects already in the cache, from earlier in this batch or from the caller, are
            // skipped, so a repeated object does not trigger the duplicate-key error.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects from this realm's path only have their existing key cached; nothing
            // is written for them.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // The key is read for each object, so a batch holding two objects with equal feeGUID
            // values fails on the second one.
            String primaryKeyValue = ((MatterFeeRealmInterface) object).realmGet$feeGUID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Unlike insertOrUpdate, an existing row is not reused here; the exception ends
                // the loop for the remaining objects.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // As in insert, null strings are left unwritten because the row was just created.
            String realmGet$matterId = ((MatterFeeRealmInterface) object).realmGet$matterId();
            if (realmGet$matterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmGet$matterId, false);
            }
            String realmGet$transactionDate = ((MatterFeeRealmInterface) object).realmGet$transactionDate();
            if (realmGet$transactionDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, realmGet$transactionDate, false);
            }
            String realmGet$billingDescription = ((MatterFeeRealmInterface) object).realmGet$billingDescription();
            if (realmGet$billingDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, realmGet$billingDescription, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeHoursQuantityIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$feeHoursQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.billingModeIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$billingMode(), false);
            String realmGet$invoiceItemGUID = ((MatterFeeRealmInterface) object).realmGet$invoiceItemGUID();
            if (realmGet$invoiceItemGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, realmGet$invoiceItemGUID, false);
            }
            String realmGet$transactionNumber = ((MatterFeeRealmInterface) object).realmGet$transactionNumber();
            if (realmGet$transactionNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, realmGet$transactionNumber, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalIncTaxIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$totalIncTax(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalExTaxIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$totalExTax(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$deleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.rowVersIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$rowVers(), false);
            String realmGet$workDoneByStaffGUID = ((MatterFeeRealmInterface) object).realmGet$workDoneByStaffGUID();
            if (realmGet$workDoneByStaffGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workDoneByStaffGUIDIndex, rowIndex, realmGet$workDoneByStaffGUID, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.timedIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$timed(), false);
            String realmGet$deletedDate = ((MatterFeeRealmInterface) object).realmGet$deletedDate();
            if (realmGet$deletedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, realmGet$deletedDate, false);
            }
            String realmGet$taskCodeGUID = ((MatterFeeRealmInterface) object).realmGet$taskCodeGUID();
            if (realmGet$taskCodeGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskCodeGUIDIndex, rowIndex, realmGet$taskCodeGUID, false);
            }
            String realmGet$fileNumberString = ((MatterFeeRealmInterface) object).realmGet$fileNumberString();
            if (realmGet$fileNumberString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileNumberStringIndex, rowIndex, realmGet$fileNumberString, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$count(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoTimeIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$isAutoTime(), false);
        }
    }

    /**
     * Writes object into the row whose feeGUID matches, creating that row if none exists, and
     * returns its object key. Every column is overwritten, so stored values absent from object are
     * lost.
     */
    public static long insertOrUpdate(Realm realm, MatterFee object, Map<RealmModel, Long> cache) {
        // Already-managed objects from this realm's path are returned by key without rewriting any
        // columns.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MatterFee.class);
        long tableNativePtr = table.getNativePtr();
        MatterFeeColumnInfo columnInfo = (MatterFeeColumnInfo) realm.getSchema().getColumnInfo(MatterFee.class);
        long pkColumnIndex = columnInfo.feeGUIDIndex;
        String primaryKeyValue = ((MatterFeeRealmInterface) object).realmGet$feeGUID();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same key is reused here instead of raising the duplicate error
        // that insert throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object is cached against its row before the writes, matching the behavior of insert.
        cache.put(object, rowIndex);
        String realmGet$matterId = ((MatterFeeRealmInterface) object).realmGet$matterId();
        if (realmGet$matterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmGet$matterId, false);
        } else {
            // A reused row may still hold an old string, so a null field has to clear the column
            // explicitly. Skipping this, as insert does, would leave stale data. For example, a
            // row with matterId "A" would keep "A" when the incoming object has null.
            Table.nativeSetNull(tableNativePtr, columnInfo.matterIdIndex, rowIndex, false);
        }
        String realmGet$transactionDate = ((MatterFeeRealmInterface) object).realmGet$transactionDate();
        if (realmGet$transactionDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, realmGet$transactionDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, false);
        }
        String realmGet$billingDescription = ((MatterFeeRealmInterface) object).realmGet$billingDescription();
        if (realmGet$billingDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, realmGet$billingDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, false);
        }
        // Primitives are always written, so a zero or false in the source replaces whatever the
        // row held.
        Table.nativeSetDouble(tableNativePtr, columnInfo.feeHoursQuantityIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$feeHoursQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.billingModeIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$billingMode(), false);
        String realmGet$invoiceItemGUID = ((MatterFeeRealmInterface) object).realmGet$invoiceItemGUID();
        if (realmGet$invoiceItemGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, realmGet$invoiceItemGUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, false);
        }
        String realmGet$transactionNumber = ((MatterFeeRealmInterface) object).realmGet$transactionNumber();
        if (realmGet$transactionNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, realmGet$transactionNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalIncTaxIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$totalIncTax(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalExTaxIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$totalExTax(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$deleted(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rowVersIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$rowVers(), false);
        String realmGet$workDoneByStaffGUID = ((MatterFeeRealmInterface) object).realmGet$workDoneByStaffGUID();
        if (realmGet$workDoneByStaffGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.workDoneByStaffGUIDIndex, rowIndex, realmGet$workDoneByStaffGUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workDoneByStaffGUIDIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.timedIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$timed(), false);
        String realmGet$deletedDate = ((MatterFeeRealmInterface) object).realmGet$deletedDate();
        if (realmGet$deletedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, realmGet$deletedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, false);
        }
        String realmGet$taskCodeGUID = ((MatterFeeRealmInterface) object).realmGet$taskCodeGUID();
        if (realmGet$taskCodeGUID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.taskCodeGUIDIndex, rowIndex, realmGet$taskCodeGUID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taskCodeGUIDIndex, rowIndex, false);
        }
        String realmGet$fileNumberString = ((MatterFeeRealmInterface) object).realmGet$fileNumberString();
        if (realmGet$fileNumberString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNumberStringIndex, rowIndex, realmGet$fileNumberString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNumberStringIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$count(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoTimeIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$isAutoTime(), false);
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's rules to each object from the iterator. Table and column lookups
     * are done once for the batch. Later objects with the same feeGUID overwrite the row written
     * by earlier ones.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MatterFee.class);
        long tableNativePtr = table.getNativePtr();
        MatterFeeColumnInfo columnInfo = (MatterFeeColumnInfo) realm.getSchema().getColumnInfo(MatterFee.class);
        long pkColumnIndex = columnInfo.feeGUIDIndex;
        MatterFee object = null;
        while (objects.hasNext()) {
            object = (MatterFee) objects.next();
            // Objects seen before in this call or already in the caller's cache are skipped, so
            // each source object is written at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects at this realm's path are cached by their current key and left
            // unwritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((MatterFeeRealmInterface) object).realmGet$feeGUID();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Missing keys create a row; existing keys reuse it, so this loop never throws for
            // duplicates.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$matterId = ((MatterFeeRealmInterface) object).realmGet$matterId();
            if (realmGet$matterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.matterIdIndex, rowIndex, realmGet$matterId, false);
            } else {
                // Null strings clear the column because the row may be an existing one holding an
                // older value.
                Table.nativeSetNull(tableNativePtr, columnInfo.matterIdIndex, rowIndex, false);
            }
            String realmGet$transactionDate = ((MatterFeeRealmInterface) object).realmGet$transactionDate();
            if (realmGet$transactionDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, realmGet$transactionDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transactionDateIndex, rowIndex, false);
            }
            String realmGet$billingDescription = ((MatterFeeRealmInterface) object).realmGet$billingDescription();
            if (realmGet$billingDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, realmGet$billingDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.billingDescriptionIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeHoursQuantityIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$feeHoursQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.billingModeIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$billingMode(), false);
            String realmGet$invoiceItemGUID = ((MatterFeeRealmInterface) object).realmGet$invoiceItemGUID();
            if (realmGet$invoiceItemGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, realmGet$invoiceItemGUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.invoiceItemGUIDIndex, rowIndex, false);
            }
            String realmGet$transactionNumber = ((MatterFeeRealmInterface) object).realmGet$transactionNumber();
            if (realmGet$transactionNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, realmGet$transactionNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transactionNumberIndex, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalIncTaxIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$totalIncTax(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalExTaxIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$totalExTax(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$deleted(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.rowVersIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$rowVers(), false);
            String realmGet$workDoneByStaffGUID = ((MatterFeeRealmInterface) object).realmGet$workDoneByStaffGUID();
            if (realmGet$workDoneByStaffGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.workDoneByStaffGUIDIndex, rowIndex, realmGet$workDoneByStaffGUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workDoneByStaffGUIDIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.timedIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$timed(), false);
            String realmGet$deletedDate = ((MatterFeeRealmInterface) object).realmGet$deletedDate();
            if (realmGet$deletedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, realmGet$deletedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deletedDateIndex, rowIndex, false);
            }
            String realmGet$taskCodeGUID = ((MatterFeeRealmInterface) object).realmGet$taskCodeGUID();
            if (realmGet$taskCodeGUID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.taskCodeGUIDIndex, rowIndex, realmGet$taskCodeGUID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.taskCodeGUIDIndex, rowIndex, false);
            }
            String realmGet$fileNumberString = ((MatterFeeRealmInterface) object).realmGet$fileNumberString();
            if (realmGet$fileNumberString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileNumberStringIndex, rowIndex, realmGet$fileNumberString, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileNumberStringIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$count(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAutoTimeIndex, rowIndex, ((MatterFeeRealmInterface) object).realmGet$isAutoTime(), false);
        }
    }

    // Wraps an existing row in a new proxy, using the thread's object context during construction.
    static MatterFeeRealmProxy createProxyForRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column keys come from the realm's schema. acceptDefaultValue is false and no fields are
        // excluded, so the new proxy leaves the row's stored values untouched.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MatterFee.class), false, Collections.<String> emptyList());
        MatterFeeRealmProxy proxyObject = new MatterFeeRealmProxy();
        // Resets the thread's context once the proxy holds its own references, so a later proxy on
        // this thread does not pick up this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject and returns realmObject.
     * copyOrUpdate calls it only after finding a row with the same feeGUID.
     */
    static MatterFee update(Realm realm, MatterFeeColumnInfo columnInfo, MatterFee realmObject, MatterFee newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        MatterFeeRealmInterface realmObjectTarget = (MatterFeeRealmInterface) realmObject;
        MatterFeeRealmInterface realmObjectSource = (MatterFeeRealmInterface) newObject;
        Table table = realm.getTable(MatterFee.class);
        // A fresh builder gathers all 19 column values. Because it is built from the source alone,
        // fields that are null or zero there replace what the row held.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.matterIdIndex, realmObjectSource.realmGet$matterId());
        builder.addString(columnInfo.transactionDateIndex, realmObjectSource.realmGet$transactionDate());
        builder.addString(columnInfo.billingDescriptionIndex, realmObjectSource.realmGet$billingDescription());
        builder.addDouble(columnInfo.feeHoursQuantityIndex, realmObjectSource.realmGet$feeHoursQuantity());
        // feeGUID is included with the other values. It equals the key of the row found by
        // copyOrUpdate, so writing it leaves the key unchanged.
        builder.addString(columnInfo.feeGUIDIndex, realmObjectSource.realmGet$feeGUID());
        builder.addInteger(columnInfo.billingModeIndex, realmObjectSource.realmGet$billingMode());
        builder.addString(columnInfo.invoiceItemGUIDIndex, realmObjectSource.realmGet$invoiceItemGUID());
        builder.addString(columnInfo.transactionNumberIndex, realmObjectSource.realmGet$transactionNumber());
        builder.addDouble(columnInfo.totalIncTaxIndex, realmObjectSource.realmGet$totalIncTax());
        builder.addDouble(columnInfo.totalExTaxIndex, realmObjectSource.realmGet$totalExTax());
        builder.addBoolean(columnInfo.deletedIndex, realmObjectSource.realmGet$deleted());
        builder.addInteger(columnInfo.rowVersIndex, realmObjectSource.realmGet$rowVers());
        builder.addString(columnInfo.workDoneByStaffGUIDIndex, realmObjectSource.realmGet$workDoneByStaffGUID());
        builder.addBoolean(columnInfo.timedIndex, realmObjectSource.realmGet$timed());
        builder.addString(columnInfo.deletedDateIndex, realmObjectSource.realmGet$deletedDate());
        builder.addString(columnInfo.taskCodeGUIDIndex, realmObjectSource.realmGet$taskCodeGUID());
        builder.addString(columnInfo.fileNumberStringIndex, realmObjectSource.realmGet$fileNumberString());
        builder.addInteger(columnInfo.countIndex, realmObjectSource.realmGet$count());
        builder.addBoolean(columnInfo.isAutoTimeIndex, realmObjectSource.realmGet$isAutoTime());

        // Applies the gathered values to the existing top-level object in one step instead of
        // through the proxy's setters, which would reject the feeGUID write.
        builder.updateExistingTopLevelObject();
        // The proxy handed in is returned unchanged; it already sees the new values because it
        // reads from the same row.
        return realmObject;
    }

    /**
     * Builds a one-line dump of every column read live from the row. A proxy whose row or realm is
     * no longer valid yields "Invalid object" instead of throwing on a getter.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, a row with matterId "M1" and an empty transactionDate starts as "MatterFee
        // = proxy[{matterId:M1},{transactionDate:null},", with each field in braces, separated by
        // commas, and the whole closed by "]".
        StringBuilder stringBuilder = new StringBuilder("MatterFee = proxy[");
        stringBuilder.append("{matterId:");
        // Null strings are shown as the text "null". Each getter is called twice for non-null
        // values, and every call repeats the validity check.
        stringBuilder.append(realmGet$matterId() != null ? realmGet$matterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionDate:");
        stringBuilder.append(realmGet$transactionDate() != null ? realmGet$transactionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingDescription:");
        stringBuilder.append(realmGet$billingDescription() != null ? realmGet$billingDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feeHoursQuantity:");
        // Primitive columns are appended directly, so doubles appear in Java's default form, for
        // example 1.5, and booleans as true or false.
        stringBuilder.append(realmGet$feeHoursQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{feeGUID:");
        stringBuilder.append(realmGet$feeGUID() != null ? realmGet$feeGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingMode:");
        stringBuilder.append(realmGet$billingMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invoiceItemGUID:");
        stringBuilder.append(realmGet$invoiceItemGUID() != null ? realmGet$invoiceItemGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionNumber:");
        stringBuilder.append(realmGet$transactionNumber() != null ? realmGet$transactionNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalIncTax:");
        stringBuilder.append(realmGet$totalIncTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalExTax:");
        stringBuilder.append(realmGet$totalExTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleted:");
        stringBuilder.append(realmGet$deleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rowVers:");
        stringBuilder.append(realmGet$rowVers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workDoneByStaffGUID:");
        stringBuilder.append(realmGet$workDoneByStaffGUID() != null ? realmGet$workDoneByStaffGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timed:");
        stringBuilder.append(realmGet$timed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deletedDate:");
        stringBuilder.append(realmGet$deletedDate() != null ? realmGet$deletedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskCodeGUID:");
        stringBuilder.append(realmGet$taskCodeGUID() != null ? realmGet$taskCodeGUID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileNumberString:");
        stringBuilder.append(realmGet$fileNumberString() != null ? realmGet$fileNumberString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAutoTime:");
        stringBuilder.append(realmGet$isAutoTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state injected at construction. It is null only if realm$injectObjectContext
     * never ran.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the realm path, table name and row key, so proxies for the same row
     * share a hash even across realm versions. This keeps it consistent with equals, which adds
     * extra conditions on top.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: the hash starts at 17 and each part is folded in by
        // multiplying the total by 31 and adding that part's hash, with null parts counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves. For example, key
        // 2^32 + 3 gives (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2, while key 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table, in a realm at the
     * same path, with the same frozen state and the same version. Plain MatterFee objects and
     * other classes are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof keeps equality symmetric: a plain
        // MatterFee with the same values is not equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MatterFeeRealmProxy aMatterFee = (MatterFeeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMatterFee.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, while one null and one
        // non-null count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live instance over the same row are treated as different
        // objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The same row seen at two different realm versions is unequal, because its contents may
        // differ between those versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMatterFee.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the cheaper realm and table checks have passed,
        // and decides equality for two proxies in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aMatterFee.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
