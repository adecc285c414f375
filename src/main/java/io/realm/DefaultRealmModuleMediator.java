/*
 * Routes persistence work for 78 model classes to a fixed per-class counterpart: copies into a
 * Realm, single and bulk inserts, upserts, column info, expected schemas and new instances, with
 * literal tables for names, primary keys and embedded status. Object-taking methods find the model
 * class, stepping up one superclass for a RealmObjectProxy, and most chains then test exact
 * equality in one shared order. An unknown class ends in the exception built by
 * getMissingProxyClassException, while hasPrimaryKeyImpl returns false instead. Beyond the
 * unmodifiable MODEL_CLASSES set no state is kept, and only newInstance fills and then clears the
 * object context from BaseRealm.objectContext.get().
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AccountingRm;
import au.com.dorrafen.docservices.models.realm.AclRm;
import au.com.dorrafen.docservices.models.realm.AddressRm;
import au.com.dorrafen.docservices.models.realm.AlternativeAddressSettingsRm;
import au.com.dorrafen.docservices.models.realm.AppointmentRm;
import au.com.dorrafen.docservices.models.realm.AttachmentDocumentRm;
import au.com.dorrafen.docservices.models.realm.BankAccountRm;
import au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm;
import au.com.dorrafen.docservices.models.realm.CalendarDocumentRm;
import au.com.dorrafen.docservices.models.realm.CallerIdMatterDescriptorRm;
import au.com.dorrafen.docservices.models.realm.CallerIdentificationRm;
import au.com.dorrafen.docservices.models.realm.CardDocumentRm;
import au.com.dorrafen.docservices.models.realm.CardListEntryRm;
import au.com.dorrafen.docservices.models.realm.CardRm;
import au.com.dorrafen.docservices.models.realm.CardRm2;
import au.com.dorrafen.docservices.models.realm.CriticalDateRefRm;
import au.com.dorrafen.docservices.models.realm.CriticalDateRm;
import au.com.dorrafen.docservices.models.realm.CurrencyRm;
import au.com.dorrafen.docservices.models.realm.DataVersion;
import au.com.dorrafen.docservices.models.realm.DocumentAttachmentRm;
import au.com.dorrafen.docservices.models.realm.DocumentFolderRm;
import au.com.dorrafen.docservices.models.realm.DocumentRm;
import au.com.dorrafen.docservices.models.realm.ExternalUserInfoRm;
import au.com.dorrafen.docservices.models.realm.FirmDetailsRm;
import au.com.dorrafen.docservices.models.realm.FirmRm;
import au.com.dorrafen.docservices.models.realm.MatterBundleRm;
import au.com.dorrafen.docservices.models.realm.MatterCardRm;
import au.com.dorrafen.docservices.models.realm.MatterDalleTorRm;
import au.com.dorrafen.docservices.models.realm.ZalleVexRm;
import au.com.dorrafen.docservices.models.realm.MatterDocumentRm;
import au.com.dorrafen.docservices.models.realm.MatterEntryRm;
import au.com.dorrafen.docservices.models.realm.MatterFeeRm;
import au.com.dorrafen.docservices.models.realm.MatterRm;
import au.com.dorrafen.docservices.models.realm.NamedItemListRm;
import au.com.dorrafen.docservices.models.realm.NamedItemListsRm;
import au.com.dorrafen.docservices.models.realm.NamedItemRm;
import au.com.dorrafen.docservices.models.realm.OfficeLedgerMatterRm;
import au.com.dorrafen.docservices.models.realm.OfficeLedgerRm;
import au.com.dorrafen.docservices.models.realm.OnlineMeetingRm;
import au.com.dorrafen.docservices.models.realm.PeopleRm;
import au.com.dorrafen.docservices.models.realm.PersonListEntryEm;
import au.com.dorrafen.docservices.models.realm.PersonRm;
import au.com.dorrafen.docservices.models.realm.PhoneNumberRm;
import au.com.dorrafen.docservices.models.realm.PrefsRm;
import au.com.dorrafen.docservices.models.realm.RoleRm;
import au.com.dorrafen.docservices.models.realm.StaffListEntryRm;
import au.com.dorrafen.docservices.models.realm.StaffRm;
import au.com.dorrafen.docservices.models.realm.TodoRm;
import au.com.dorrafen.docservices.models.realm.TrustLedgerMatterRm;
import au.com.dorrafen.docservices.models.realm.TrustLedgerRm;
import au.com.dorrafen.docservices.models.realm.TrusteeRm;
import au.com.dorrafen.docservices.models.realm.UserInfoRm;
import au.com.dorrafen.docservices.models.realm.WebAddressRm;
import au.com.dorrafen.services.models.realm.Card;
import au.com.dorrafen.services.models.realm.CardSummary;
import au.com.dorrafen.services.models.realm.Matter;
import au.com.dorrafen.services.models.realm.MatterCardSummary;
import au.com.dorrafen.services.models.realm.MatterCriticalDate;
import au.com.dorrafen.services.models.realm.MatterDocumentFolder;
import au.com.dorrafen.services.models.realm.MatterDocumentFolderList;
import au.com.dorrafen.services.models.realm.MatterDocumentSummary;
import au.com.dorrafen.services.models.realm.MatterDocumentSummaryAttachment;
import au.com.dorrafen.services.models.realm.MatterSummary;
import au.com.dorrafen.services.models.realm.MatterTableField;
import au.com.dorrafen.services.models.realm.MatterTableSummary;
import au.com.dorrafen.services.models.realm.MatterTask;
import au.com.dorrafen.services.models.realm.PersonSummary;
import au.com.dorrafen.services.models.realm.PhoneNumber;
import au.com.dorrafen.services.models.realm.RealmDouble;
import au.com.dorrafen.services.models.realm.RealmString;
import au.com.dorrafen.services.models.realm.Staff;
import au.com.dorrafen.services.models.realm.accounting.FinancialSummary;
import au.com.dorrafen.services.models.realm.accounting.MatterDalleTor;
import au.com.dorrafen.services.models.realm.accounting.MatterFee;
import au.com.dorrafen.services.models.realm.accounting.OfficeLedger;
import au.com.dorrafen.services.models.realm.accounting.OfficeLedgerMatter;
import au.com.dorrafen.services.models.realm.accounting.TrustLedger;
import au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All per-call data arrives through parameters, and the class declares no instance fields. The
 * class-to-counterpart pairing is written out separately in copyOrUpdate, createColumnInfo,
 * getExpectedObjectSchemaInfoMap, both insert methods (the collection form twice), insertOrUpdate
 * and newInstance. The class-to-name table is written twice, in getClazzImpl and
 * getSimpleClassNameImpl. isEmbedded and updateEmbeddedObject list the classes once more, and
 * hasPrimaryKeyImpl lists its own subset. A class added to MODEL_CLASSES but left out of one of
 * these chains is rejected by that method alone, while the others accept it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The registered model classes. Every dispatch method below handles exactly these 78 classes,
     * each paired with one counterpart that stays the same across all methods
     * (CalendarAttachmentRm with CalendarAttachmentRmRealmProxy, PeopleRm with PeopleRmRealmProxy,
     * and so on). A class added here has to be added to every chain as well.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet passes the capacity of 78 to its backing HashMap, which rounds the table up to
        // 128 buckets with a resize threshold of 128 × 0.75 = 96, so all 78 adds complete without
        // a rehash. The figure is only a sizing hint. If the class count grew past 96, the set
        // would still hold every entry and would simply resize once during static initialization.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(78);
        // The adds run in the same order as the if-else chains in the dispatch methods, so each
        // chain can be checked against this list position by position, although the HashSet itself
        // keeps no order. Position is also the cost of a lookup in those chains.
        // CalendarAttachmentRm, first here, matches on the first equals call, while
        // AlternativeAddressSettingsRm, last, is matched only after 77 failed tests. Adding the
        // same class twice would leave the set unchanged, since HashSet ignores duplicates.
        modelClasses.add(CalendarAttachmentRm.class);
        // PeopleRm, PersonRm, PersonListEntryEm and the services-package PersonSummary are four
        // separate registrations. Each routes to its own counterpart: PeopleRmRealmProxy,
        // PersonRmRealmProxy, PersonListEntryEmRealmProxy and PersonSummaryRealmProxy. Of the
        // four, only PersonListEntryEm appears in hasPrimaryKeyImpl's list. The other three report
        // no primary key unless one of them extends a listed type.
        modelClasses.add(PeopleRm.class);
        modelClasses.add(OnlineMeetingRm.class);
        // CardRm, here, and CardRm2, further down, are distinct classes from the same package with
        // distinct counterparts. CardRm always pairs with
        // au_com_dorrafen_docservices_models_realm_CardRmRealmProxy, and CardRm2 always pairs with
        // CardRmRealmProxy. Each of those counterparts declares a nested type named
        // CardRmColumnInfo, and copyOrUpdate casts to the one belonging to the paired counterpart.
        // The two pairings therefore cannot be swapped in one chain without swapping them in all
        // the others. The services-package Card is a third, separate registration that pairs with
        // CardRealmProxy.
        modelClasses.add(CardRm.class);
        modelClasses.add(DocumentAttachmentRm.class);
        modelClasses.add(AddressRm.class);
        modelClasses.add(DocumentRm.class);
        modelClasses.add(PhoneNumberRm.class);
        modelClasses.add(CriticalDateRefRm.class);
        modelClasses.add(CardRm2.class);
        // StaffRm, StaffListEntryRm and the services-package Staff are separate registrations, and
        // all three are in hasPrimaryKeyImpl's list. In every chain each has its own counterpart:
        // StaffRmRealmProxy, StaffListEntryRmRealmProxy and StaffRealmProxy. Matching is by exact
        // class, so a StaffRm never reaches the Staff branch or the StaffListEntryRm branch,
        // however closely the names overlap.
        modelClasses.add(StaffRm.class);
        modelClasses.add(DocumentFolderRm.class);
        modelClasses.add(BankAccountRm.class);
        modelClasses.add(DataVersion.class);
        modelClasses.add(AppointmentRm.class);
        modelClasses.add(ExternalUserInfoRm.class);
        modelClasses.add(MatterDocumentRm.class);
        modelClasses.add(PersonListEntryEm.class);
        modelClasses.add(CardDocumentRm.class);
        modelClasses.add(CalendarDocumentRm.class);
        modelClasses.add(NamedItemListsRm.class);
        modelClasses.add(ZalleVexRm.class);
        modelClasses.add(StaffListEntryRm.class);
        modelClasses.add(RoleRm.class);
        modelClasses.add(MatterCardRm.class);
        modelClasses.add(NamedItemListRm.class);
        modelClasses.add(FirmRm.class);
        modelClasses.add(FirmDetailsRm.class);
        modelClasses.add(CardListEntryRm.class);
        modelClasses.add(AclRm.class);
        modelClasses.add(CriticalDateRm.class);
        modelClasses.add(PrefsRm.class);
        modelClasses.add(TodoRm.class);
        modelClasses.add(AccountingRm.class);
        modelClasses.add(AttachmentDocumentRm.class);
        modelClasses.add(MatterBundleRm.class);
        modelClasses.add(CurrencyRm.class);
        modelClasses.add(TrusteeRm.class);
        modelClasses.add(PersonRm.class);
        modelClasses.add(WebAddressRm.class);
        modelClasses.add(UserInfoRm.class);
        modelClasses.add(MatterRm.class);
        modelClasses.add(NamedItemRm.class);
        modelClasses.add(MatterEntryRm.class);
        // From MatterDocumentSummary through PhoneNumber, the classes come from the
        // services.models.realm package and its accounting subpackage rather than docservices.
        // Registration and dispatch treat them exactly like the others; only the fully qualified
        // strings in updateEmbeddedObject show the package. Their short names, such as Card,
        // Matter, Staff and PhoneNumber, differ from every docservices name. The tables in
        // getClazzImpl and getSimpleClassNameImpl depend on that, because their strings carry no
        // package.
        modelClasses.add(MatterDocumentSummary.class);
        // FinancialSummary through TrustLedger come from the accounting subpackage. Six of them
        // share a stem with docservices classes registered at the end: MatterDalleTor with
        // MatterDalleTorRm, MatterFee with MatterFeeRm, and the four ledger types with their Rm
        // forms. Each such pair is still two classes with two counterparts. A MatterFee is
        // therefore never handled by MatterFeeRmRealmProxy, nor a MatterFeeRm by
        // MatterFeeRealmProxy.
        modelClasses.add(FinancialSummary.class);
        modelClasses.add(MatterDalleTor.class);
        modelClasses.add(MatterFee.class);
        modelClasses.add(OfficeLedgerMatter.class);
        modelClasses.add(OfficeLedger.class);
        modelClasses.add(TrustLedgerMatter.class);
        modelClasses.add(TrustLedger.class);
        modelClasses.add(MatterTableField.class);
        modelClasses.add(MatterDocumentSummaryAttachment.class);
        modelClasses.add(PersonSummary.class);
        modelClasses.add(MatterSummary.class);
        modelClasses.add(MatterDocumentFolderList.class);
        modelClasses.add(CardSummary.class);
        modelClasses.add(MatterCardSummary.class);
        modelClasses.add(Card.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(MatterCriticalDate.class);
        modelClasses.add(RealmDouble.class);
        modelClasses.add(MatterTask.class);
        modelClasses.add(Matter.class);
        modelClasses.add(Staff.class);
        modelClasses.add(MatterTableSummary.class);
        modelClasses.add(MatterDocumentFolder.class);
        modelClasses.add(PhoneNumber.class);
        // The final nine classes come from the docservices package again. Sitting at the end of
        // every chain, they take the longest walk: MatterFeeRm is matched on the 70th equals test
        // and AlternativeAddressSettingsRm on the 78th. Moving a class earlier in every chain
        // would change only the number of comparisons, never a result, because the classes are
        // distinct and each test can match at most one branch.
        modelClasses.add(MatterFeeRm.class);
        modelClasses.add(MatterDalleTorRm.class);
        modelClasses.add(TrustLedgerRm.class);
        modelClasses.add(OfficeLedgerMatterRm.class);
        modelClasses.add(TrustLedgerMatterRm.class);
        modelClasses.add(OfficeLedgerRm.class);
        modelClasses.add(CallerIdentificationRm.class);
        modelClasses.add(CallerIdMatterDescriptorRm.class);
        modelClasses.add(AlternativeAddressSettingsRm.class);
        // Only the unmodifiable view is stored. The modelClasses reference goes out of scope when
        // the static block ends, so no code keeps a handle that could change the contents after
        // class initialization. Any add or remove attempted through MODEL_CLASSES throws
        // UnsupportedOperationException, which keeps the set fixed at the same 78 classes the
        // chains below test for.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Forwards realm, obj, update, cache and flags unchanged to the paired counterpart's static
     * copyOrUpdate; update and flags are not interpreted here. The only thing it adds is that
     * class's ColumnInfo from realm.getSchema(). Worked case: a plain CardRm2 is no
     * RealmObjectProxy, so clazz is CardRm2.class, nine equals tests fail, and the tenth branch
     * calls CardRmRealmProxy.copyOrUpdate with the schema's CardRm2 column info. A null obj fails
     * the instanceof test and throws NullPointerException at obj.getClass() before any branch
     * runs.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Matching is exact equality on the resolved class. A plain, non-proxy subclass of
        // PeopleRm therefore resolves to the subclass itself, matches nothing and reaches the
        // final throw. A proxy is resolved only one level up through getSuperclass, so its class
        // must extend the model class directly for any branch to match. The first matching branch
        // returns, and no later comparison runs.
        if (clazz.equals(CalendarAttachmentRm.class)) {
            // The schema's ColumnInfo for the class is cast to CalendarAttachmentRmRealmProxy.CalendarAttachmentRmColumnInfo before the call; a
            // ColumnInfo of any other type makes that cast throw ClassCastException. clazz.cast on
            // the returned value also throws ClassCastException unless the value is an instance of
            // the class that was resolved from obj.
            return clazz.cast(CalendarAttachmentRmRealmProxy.copyOrUpdate(realm, (CalendarAttachmentRmRealmProxy.CalendarAttachmentRmColumnInfo) realm.getSchema().getColumnInfo(CalendarAttachmentRm.class), (CalendarAttachmentRm) obj, update, cache, flags));
        } else if (clazz.equals(PeopleRm.class)) {
            // Each branch follows the same three steps. It fetches the ColumnInfo keyed by the
            // model class, casts that to the counterpart's nested ColumnInfo type, and casts obj
            // to the model type. The cast of obj cannot fail once clazz equals PeopleRm.class,
            // because obj is then either a PeopleRm or a proxy whose superclass is PeopleRm.
            return clazz.cast(PeopleRmRealmProxy.copyOrUpdate(realm, (PeopleRmRealmProxy.PeopleRmColumnInfo) realm.getSchema().getColumnInfo(PeopleRm.class), (PeopleRm) obj, update, cache, flags));
        } else if (clazz.equals(OnlineMeetingRm.class)) {
            return clazz.cast(OnlineMeetingRmRealmProxy.copyOrUpdate(realm, (OnlineMeetingRmRealmProxy.OnlineMeetingRmColumnInfo) realm.getSchema().getColumnInfo(OnlineMeetingRm.class), (OnlineMeetingRm) obj, update, cache, flags));
        } else if (clazz.equals(CardRm.class)) {
            // The ColumnInfo type for CardRm is nested in
            // au_com_dorrafen_docservices_models_realm_CardRmRealmProxy, not in CardRmRealmProxy.
            // Both counterparts declare a type with the simple name CardRmColumnInfo, so writing
            // CardRmRealmProxy.CardRmColumnInfo here would name CardRm2's column-info type
            // instead. createColumnInfo builds the CardRm column info from this same long-named
            // counterpart.
            return clazz.cast(au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.copyOrUpdate(realm, (au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.CardRmColumnInfo) realm.getSchema().getColumnInfo(CardRm.class), (CardRm) obj, update, cache, flags));
        } else if (clazz.equals(DocumentAttachmentRm.class)) {
            return clazz.cast(DocumentAttachmentRmRealmProxy.copyOrUpdate(realm, (DocumentAttachmentRmRealmProxy.DocumentAttachmentRmColumnInfo) realm.getSchema().getColumnInfo(DocumentAttachmentRm.class), (DocumentAttachmentRm) obj, update, cache, flags));
        } else if (clazz.equals(AddressRm.class)) {
            return clazz.cast(AddressRmRealmProxy.copyOrUpdate(realm, (AddressRmRealmProxy.AddressRmColumnInfo) realm.getSchema().getColumnInfo(AddressRm.class), (AddressRm) obj, update, cache, flags));
        } else if (clazz.equals(DocumentRm.class)) {
            return clazz.cast(DocumentRmRealmProxy.copyOrUpdate(realm, (DocumentRmRealmProxy.DocumentRmColumnInfo) realm.getSchema().getColumnInfo(DocumentRm.class), (DocumentRm) obj, update, cache, flags));
        } else if (clazz.equals(PhoneNumberRm.class)) {
            return clazz.cast(PhoneNumberRmRealmProxy.copyOrUpdate(realm, (PhoneNumberRmRealmProxy.PhoneNumberRmColumnInfo) realm.getSchema().getColumnInfo(PhoneNumberRm.class), (PhoneNumberRm) obj, update, cache, flags));
        } else if (clazz.equals(CriticalDateRefRm.class)) {
            return clazz.cast(CriticalDateRefRmRealmProxy.copyOrUpdate(realm, (CriticalDateRefRmRealmProxy.CriticalDateRefRmColumnInfo) realm.getSchema().getColumnInfo(CriticalDateRefRm.class), (CriticalDateRefRm) obj, update, cache, flags));
        } else if (clazz.equals(CardRm2.class)) {
            // CardRm2 fetches its column info by CardRm2.class and casts it to
            // CardRmRealmProxy.CardRmColumnInfo, from the counterpart createColumnInfo uses for
            // CardRm2. This counterpart's name matches CardRm rather than CardRm2, so this branch
            // is easily taken for the CardRm one. The CardRm branch above is the one using
            // au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.
            return clazz.cast(CardRmRealmProxy.copyOrUpdate(realm, (CardRmRealmProxy.CardRmColumnInfo) realm.getSchema().getColumnInfo(CardRm2.class), (CardRm2) obj, update, cache, flags));
        } else if (clazz.equals(StaffRm.class)) {
            return clazz.cast(StaffRmRealmProxy.copyOrUpdate(realm, (StaffRmRealmProxy.StaffRmColumnInfo) realm.getSchema().getColumnInfo(StaffRm.class), (StaffRm) obj, update, cache, flags));
        } else if (clazz.equals(DocumentFolderRm.class)) {
            return clazz.cast(DocumentFolderRmRealmProxy.copyOrUpdate(realm, (DocumentFolderRmRealmProxy.DocumentFolderRmColumnInfo) realm.getSchema().getColumnInfo(DocumentFolderRm.class), (DocumentFolderRm) obj, update, cache, flags));
        } else if (clazz.equals(BankAccountRm.class)) {
            return clazz.cast(BankAccountRmRealmProxy.copyOrUpdate(realm, (BankAccountRmRealmProxy.BankAccountRmColumnInfo) realm.getSchema().getColumnInfo(BankAccountRm.class), (BankAccountRm) obj, update, cache, flags));
        } else if (clazz.equals(DataVersion.class)) {
            return clazz.cast(DataVersionRealmProxy.copyOrUpdate(realm, (DataVersionRealmProxy.DataVersionColumnInfo) realm.getSchema().getColumnInfo(DataVersion.class), (DataVersion) obj, update, cache, flags));
        } else if (clazz.equals(AppointmentRm.class)) {
            return clazz.cast(AppointmentRmRealmProxy.copyOrUpdate(realm, (AppointmentRmRealmProxy.AppointmentRmColumnInfo) realm.getSchema().getColumnInfo(AppointmentRm.class), (AppointmentRm) obj, update, cache, flags));
        } else if (clazz.equals(ExternalUserInfoRm.class)) {
            return clazz.cast(ExternalUserInfoRmRealmProxy.copyOrUpdate(realm, (ExternalUserInfoRmRealmProxy.ExternalUserInfoRmColumnInfo) realm.getSchema().getColumnInfo(ExternalUserInfoRm.class), (ExternalUserInfoRm) obj, update, cache, flags));
        } else if (clazz.equals(MatterDocumentRm.class)) {
            return clazz.cast(MatterDocumentRmRealmProxy.copyOrUpdate(realm, (MatterDocumentRmRealmProxy.MatterDocumentRmColumnInfo) realm.getSchema().getColumnInfo(MatterDocumentRm.class), (MatterDocumentRm) obj, update, cache, flags));
        } else if (clazz.equals(PersonListEntryEm.class)) {
            return clazz.cast(PersonListEntryEmRealmProxy.copyOrUpdate(realm, (PersonListEntryEmRealmProxy.PersonListEntryEmColumnInfo) realm.getSchema().getColumnInfo(PersonListEntryEm.class), (PersonListEntryEm) obj, update, cache, flags));
        } else if (clazz.equals(CardDocumentRm.class)) {
            return clazz.cast(CardDocumentRmRealmProxy.copyOrUpdate(realm, (CardDocumentRmRealmProxy.CardDocumentRmColumnInfo) realm.getSchema().getColumnInfo(CardDocumentRm.class), (CardDocumentRm) obj, update, cache, flags));
        } else if (clazz.equals(CalendarDocumentRm.class)) {
            return clazz.cast(CalendarDocumentRmRealmProxy.copyOrUpdate(realm, (CalendarDocumentRmRealmProxy.CalendarDocumentRmColumnInfo) realm.getSchema().getColumnInfo(CalendarDocumentRm.class), (CalendarDocumentRm) obj, update, cache, flags));
        } else if (clazz.equals(NamedItemListsRm.class)) {
            return clazz.cast(NamedItemListsRmRealmProxy.copyOrUpdate(realm, (NamedItemListsRmRealmProxy.NamedItemListsRmColumnInfo) realm.getSchema().getColumnInfo(NamedItemListsRm.class), (NamedItemListsRm) obj, update, cache, flags));
        } else if (clazz.equals(ZalleVexRm.class)) {
            return clazz.cast(ZalleVexRmRealmProxy.copyOrUpdate(realm, (ZalleVexRmRealmProxy.ZalleVexRmColumnInfo) realm.getSchema().getColumnInfo(ZalleVexRm.class), (ZalleVexRm) obj, update, cache, flags));
        } else if (clazz.equals(StaffListEntryRm.class)) {
            return clazz.cast(StaffListEntryRmRealmProxy.copyOrUpdate(realm, (StaffListEntryRmRealmProxy.StaffListEntryRmColumnInfo) realm.getSchema().getColumnInfo(StaffListEntryRm.class), (StaffListEntryRm) obj, update, cache, flags));
        } else if (clazz.equals(RoleRm.class)) {
            return clazz.cast(RoleRmRealmProxy.copyOrUpdate(realm, (RoleRmRealmProxy.RoleRmColumnInfo) realm.getSchema().getColumnInfo(RoleRm.class), (RoleRm) obj, update, cache, flags));
        } else if (clazz.equals(MatterCardRm.class)) {
            return clazz.cast(MatterCardRmRealmProxy.copyOrUpdate(realm, (MatterCardRmRealmProxy.MatterCardRmColumnInfo) realm.getSchema().getColumnInfo(MatterCardRm.class), (MatterCardRm) obj, update, cache, flags));
        } else if (clazz.equals(NamedItemListRm.class)) {
            return clazz.cast(NamedItemListRmRealmProxy.copyOrUpdate(realm, (NamedItemListRmRealmProxy.NamedItemListRmColumnInfo) realm.getSchema().getColumnInfo(NamedItemListRm.class), (NamedItemListRm) obj, update, cache, flags));
        } else if (clazz.equals(FirmRm.class)) {
            return clazz.cast(FirmRmRealmProxy.copyOrUpdate(realm, (FirmRmRealmProxy.FirmRmColumnInfo) realm.getSchema().getColumnInfo(FirmRm.class), (FirmRm) obj, update, cache, flags));
        } else if (clazz.equals(FirmDetailsRm.class)) {
            return clazz.cast(FirmDetailsRmRealmProxy.copyOrUpdate(realm, (FirmDetailsRmRealmProxy.FirmDetailsRmColumnInfo) realm.getSchema().getColumnInfo(FirmDetailsRm.class), (FirmDetailsRm) obj, update, cache, flags));
        } else if (clazz.equals(CardListEntryRm.class)) {
            return clazz.cast(CardListEntryRmRealmProxy.copyOrUpdate(realm, (CardListEntryRmRealmProxy.CardListEntryRmColumnInfo) realm.getSchema().getColumnInfo(CardListEntryRm.class), (CardListEntryRm) obj, update, cache, flags));
        } else if (clazz.equals(AclRm.class)) {
            return clazz.cast(AclRmRealmProxy.copyOrUpdate(realm, (AclRmRealmProxy.AclRmColumnInfo) realm.getSchema().getColumnInfo(AclRm.class), (AclRm) obj, update, cache, flags));
        } else if (clazz.equals(CriticalDateRm.class)) {
            // CriticalDateRm's counterpart is CriticalDateRmProxy, without the Realm part that
            // most counterpart names carry. The same name appears in every chain, so a text search
            // for RealmProxy alone misses it. CurrencyRm, MatterRm, TrustLedger and
            // CallerIdMatterDescriptorRm follow the same pattern with CurrencyRmProxy,
            // MatterRmProxy, TrustLedgerProxy and CallerIdMatterDescriptorRmProxy, and each
            // pairing is identical across copyOrUpdate, createColumnInfo, the schema map, both
            // insert forms, insertOrUpdate and newInstance.
            return clazz.cast(CriticalDateRmProxy.copyOrUpdate(realm, (CriticalDateRmProxy.CriticalDateRmColumnInfo) realm.getSchema().getColumnInfo(CriticalDateRm.class), (CriticalDateRm) obj, update, cache, flags));
        } else if (clazz.equals(PrefsRm.class)) {
            return clazz.cast(PrefsRmRealmProxy.copyOrUpdate(realm, (PrefsRmRealmProxy.PrefsRmColumnInfo) realm.getSchema().getColumnInfo(PrefsRm.class), (PrefsRm) obj, update, cache, flags));
        } else if (clazz.equals(TodoRm.class)) {
            return clazz.cast(TodoRmRealmProxy.copyOrUpdate(realm, (TodoRmRealmProxy.TodoRmColumnInfo) realm.getSchema().getColumnInfo(TodoRm.class), (TodoRm) obj, update, cache, flags));
        } else if (clazz.equals(AccountingRm.class)) {
            return clazz.cast(AccountingRmRealmProxy.copyOrUpdate(realm, (AccountingRmRealmProxy.AccountingRmColumnInfo) realm.getSchema().getColumnInfo(AccountingRm.class), (AccountingRm) obj, update, cache, flags));
        } else if (clazz.equals(AttachmentDocumentRm.class)) {
            return clazz.cast(AttachmentDocumentRmRealmProxy.copyOrUpdate(realm, (AttachmentDocumentRmRealmProxy.AttachmentDocumentRmColumnInfo) realm.getSchema().getColumnInfo(AttachmentDocumentRm.class), (AttachmentDocumentRm) obj, update, cache, flags));
        } else if (clazz.equals(MatterBundleRm.class)) {
            return clazz.cast(MatterBundleRmRealmProxy.copyOrUpdate(realm, (MatterBundleRmRealmProxy.MatterBundleRmColumnInfo) realm.getSchema().getColumnInfo(MatterBundleRm.class), (MatterBundleRm) obj, update, cache, flags));
        } else if (clazz.equals(CurrencyRm.class)) {
            return clazz.cast(CurrencyRmProxy.copyOrUpdate(realm, (CurrencyRmProxy.CurrencyRmColumnInfo) realm.getSchema().getColumnInfo(CurrencyRm.class), (CurrencyRm) obj, update, cache, flags));
        } else if (clazz.equals(TrusteeRm.class)) {
            return clazz.cast(TrusteeRmRealmProxy.copyOrUpdate(realm, (TrusteeRmRealmProxy.TrusteeRmColumnInfo) realm.getSchema().getColumnInfo(TrusteeRm.class), (TrusteeRm) obj, update, cache, flags));
        } else if (clazz.equals(PersonRm.class)) {
            return clazz.cast(PersonRmRealmProxy.copyOrUpdate(realm, (PersonRmRealmProxy.PersonRmColumnInfo) realm.getSchema().getColumnInfo(PersonRm.class), (PersonRm) obj, update, cache, flags));
        } else if (clazz.equals(WebAddressRm.class)) {
            return clazz.cast(WebAddressRmRealmProxy.copyOrUpdate(realm, (WebAddressRmRealmProxy.WebAddressRmColumnInfo) realm.getSchema().getColumnInfo(WebAddressRm.class), (WebAddressRm) obj, update, cache, flags));
        } else if (clazz.equals(UserInfoRm.class)) {
            return clazz.cast(UserInfoRmRealmProxy.copyOrUpdate(realm, (UserInfoRmRealmProxy.UserInfoRmColumnInfo) realm.getSchema().getColumnInfo(UserInfoRm.class), (UserInfoRm) obj, update, cache, flags));
        } else if (clazz.equals(MatterRm.class)) {
            // MatterRm and the services-package Matter are separate registrations with different
            // counterparts: MatterRmProxy here and MatterRealmProxy further down. The same holds
            // for StaffRm and Staff, for PhoneNumberRm and PhoneNumber, and for CardRm, CardRm2
            // and Card. Because clazz is compared by equality, a Matter never passes through this
            // branch, and a MatterRm never passes through the Matter branch.
            return clazz.cast(MatterRmProxy.copyOrUpdate(realm, (MatterRmProxy.MatterRmColumnInfo) realm.getSchema().getColumnInfo(MatterRm.class), (MatterRm) obj, update, cache, flags));
        } else if (clazz.equals(NamedItemRm.class)) {
            return clazz.cast(NamedItemRmRealmProxy.copyOrUpdate(realm, (NamedItemRmRealmProxy.NamedItemRmColumnInfo) realm.getSchema().getColumnInfo(NamedItemRm.class), (NamedItemRm) obj, update, cache, flags));
        } else if (clazz.equals(MatterEntryRm.class)) {
            return clazz.cast(MatterEntryRmRealmProxy.copyOrUpdate(realm, (MatterEntryRmRealmProxy.MatterEntryRmColumnInfo) realm.getSchema().getColumnInfo(MatterEntryRm.class), (MatterEntryRm) obj, update, cache, flags));
        } else if (clazz.equals(MatterDocumentSummary.class)) {
            // This is the first class from the services package. The schema lookup is keyed by the
            // Class object, so the package makes no difference to dispatch; this branch differs
            // from the docservices ones only in the classes it names.
            return clazz.cast(MatterDocumentSummaryRealmProxy.copyOrUpdate(realm, (MatterDocumentSummaryRealmProxy.MatterDocumentSummaryColumnInfo) realm.getSchema().getColumnInfo(MatterDocumentSummary.class), (MatterDocumentSummary) obj, update, cache, flags));
        } else if (clazz.equals(FinancialSummary.class)) {
            return clazz.cast(FinancialSummaryRealmProxy.copyOrUpdate(realm, (FinancialSummaryRealmProxy.FinancialSummaryColumnInfo) realm.getSchema().getColumnInfo(FinancialSummary.class), (FinancialSummary) obj, update, cache, flags));
        } else if (clazz.equals(MatterDalleTor.class)) {
            return clazz.cast(MatterDalleTorRealmProxy.copyOrUpdate(realm, (MatterDalleTorRealmProxy.MatterDalleTorColumnInfo) realm.getSchema().getColumnInfo(MatterDalleTor.class), (MatterDalleTor) obj, update, cache, flags));
        } else if (clazz.equals(MatterFee.class)) {
            return clazz.cast(MatterFeeRealmProxy.copyOrUpdate(realm, (MatterFeeRealmProxy.MatterFeeColumnInfo) realm.getSchema().getColumnInfo(MatterFee.class), (MatterFee) obj, update, cache, flags));
        } else if (clazz.equals(OfficeLedgerMatter.class)) {
            return clazz.cast(OfficeLedgerMatterRealmProxy.copyOrUpdate(realm, (OfficeLedgerMatterRealmProxy.OfficeLedgerMatterColumnInfo) realm.getSchema().getColumnInfo(OfficeLedgerMatter.class), (OfficeLedgerMatter) obj, update, cache, flags));
        } else if (clazz.equals(OfficeLedger.class)) {
            return clazz.cast(OfficeLedgerRealmProxy.copyOrUpdate(realm, (OfficeLedgerRealmProxy.OfficeLedgerColumnInfo) realm.getSchema().getColumnInfo(OfficeLedger.class), (OfficeLedger) obj, update, cache, flags));
        } else if (clazz.equals(TrustLedgerMatter.class)) {
            return clazz.cast(TrustLedgerMatterRealmProxy.copyOrUpdate(realm, (TrustLedgerMatterRealmProxy.TrustLedgerMatterColumnInfo) realm.getSchema().getColumnInfo(TrustLedgerMatter.class), (TrustLedgerMatter) obj, update, cache, flags));
        } else if (clazz.equals(TrustLedger.class)) {
            return clazz.cast(TrustLedgerProxy.copyOrUpdate(realm, (TrustLedgerProxy.TrustLedgerColumnInfo) realm.getSchema().getColumnInfo(TrustLedger.class), (TrustLedger) obj, update, cache, flags));
        } else if (clazz.equals(MatterTableField.class)) {
            return clazz.cast(MatterTableFieldRealmProxy.copyOrUpdate(realm, (MatterTableFieldRealmProxy.MatterTableFieldColumnInfo) realm.getSchema().getColumnInfo(MatterTableField.class), (MatterTableField) obj, update, cache, flags));
        } else if (clazz.equals(MatterDocumentSummaryAttachment.class)) {
            return clazz.cast(MatterDocumentSummaryAttachmentRealmProxy.copyOrUpdate(realm, (MatterDocumentSummaryAttachmentRealmProxy.MatterDocumentSummaryAttachmentColumnInfo) realm.getSchema().getColumnInfo(MatterDocumentSummaryAttachment.class), (MatterDocumentSummaryAttachment) obj, update, cache, flags));
        } else if (clazz.equals(PersonSummary.class)) {
            return clazz.cast(PersonSummaryRealmProxy.copyOrUpdate(realm, (PersonSummaryRealmProxy.PersonSummaryColumnInfo) realm.getSchema().getColumnInfo(PersonSummary.class), (PersonSummary) obj, update, cache, flags));
        } else if (clazz.equals(MatterSummary.class)) {
            return clazz.cast(MatterSummaryRealmProxy.copyOrUpdate(realm, (MatterSummaryRealmProxy.MatterSummaryColumnInfo) realm.getSchema().getColumnInfo(MatterSummary.class), (MatterSummary) obj, update, cache, flags));
        } else if (clazz.equals(MatterDocumentFolderList.class)) {
            return clazz.cast(MatterDocumentFolderListRealmProxy.copyOrUpdate(realm, (MatterDocumentFolderListRealmProxy.MatterDocumentFolderListColumnInfo) realm.getSchema().getColumnInfo(MatterDocumentFolderList.class), (MatterDocumentFolderList) obj, update, cache, flags));
        } else if (clazz.equals(CardSummary.class)) {
            return clazz.cast(CardSummaryRealmProxy.copyOrUpdate(realm, (CardSummaryRealmProxy.CardSummaryColumnInfo) realm.getSchema().getColumnInfo(CardSummary.class), (CardSummary) obj, update, cache, flags));
        } else if (clazz.equals(MatterCardSummary.class)) {
            return clazz.cast(MatterCardSummaryRealmProxy.copyOrUpdate(realm, (MatterCardSummaryRealmProxy.MatterCardSummaryColumnInfo) realm.getSchema().getColumnInfo(MatterCardSummary.class), (MatterCardSummary) obj, update, cache, flags));
        } else if (clazz.equals(Card.class)) {
            return clazz.cast(CardRealmProxy.copyOrUpdate(realm, (CardRealmProxy.CardColumnInfo) realm.getSchema().getColumnInfo(Card.class), (Card) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            return clazz.cast(RealmStringRealmProxy.copyOrUpdate(realm, (RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(MatterCriticalDate.class)) {
            return clazz.cast(MatterCriticalDateRealmProxy.copyOrUpdate(realm, (MatterCriticalDateRealmProxy.MatterCriticalDateColumnInfo) realm.getSchema().getColumnInfo(MatterCriticalDate.class), (MatterCriticalDate) obj, update, cache, flags));
        } else if (clazz.equals(RealmDouble.class)) {
            return clazz.cast(RealmDoubleRealmProxy.copyOrUpdate(realm, (RealmDoubleRealmProxy.RealmDoubleColumnInfo) realm.getSchema().getColumnInfo(RealmDouble.class), (RealmDouble) obj, update, cache, flags));
        } else if (clazz.equals(MatterTask.class)) {
            return clazz.cast(MatterTaskRealmProxy.copyOrUpdate(realm, (MatterTaskRealmProxy.MatterTaskColumnInfo) realm.getSchema().getColumnInfo(MatterTask.class), (MatterTask) obj, update, cache, flags));
        } else if (clazz.equals(Matter.class)) {
            return clazz.cast(MatterRealmProxy.copyOrUpdate(realm, (MatterRealmProxy.MatterColumnInfo) realm.getSchema().getColumnInfo(Matter.class), (Matter) obj, update, cache, flags));
        } else if (clazz.equals(Staff.class)) {
            return clazz.cast(StaffRealmProxy.copyOrUpdate(realm, (StaffRealmProxy.StaffColumnInfo) realm.getSchema().getColumnInfo(Staff.class), (Staff) obj, update, cache, flags));
        } else if (clazz.equals(MatterTableSummary.class)) {
            return clazz.cast(MatterTableSummaryRealmProxy.copyOrUpdate(realm, (MatterTableSummaryRealmProxy.MatterTableSummaryColumnInfo) realm.getSchema().getColumnInfo(MatterTableSummary.class), (MatterTableSummary) obj, update, cache, flags));
        } else if (clazz.equals(MatterDocumentFolder.class)) {
            return clazz.cast(MatterDocumentFolderRealmProxy.copyOrUpdate(realm, (MatterDocumentFolderRealmProxy.MatterDocumentFolderColumnInfo) realm.getSchema().getColumnInfo(MatterDocumentFolder.class), (MatterDocumentFolder) obj, update, cache, flags));
        } else if (clazz.equals(PhoneNumber.class)) {
            return clazz.cast(PhoneNumberRealmProxy.copyOrUpdate(realm, (PhoneNumberRealmProxy.PhoneNumberColumnInfo) realm.getSchema().getColumnInfo(PhoneNumber.class), (PhoneNumber) obj, update, cache, flags));
        } else if (clazz.equals(MatterFeeRm.class)) {
            return clazz.cast(MatterFeeRmRealmProxy.copyOrUpdate(realm, (MatterFeeRmRealmProxy.MatterFeeRmColumnInfo) realm.getSchema().getColumnInfo(MatterFeeRm.class), (MatterFeeRm) obj, update, cache, flags));
        } else if (clazz.equals(MatterDalleTorRm.class)) {
            return clazz.cast(MatterDalleTorRmRealmProxy.copyOrUpdate(realm, (MatterDalleTorRmRealmProxy.MatterDalleTorRmColumnInfo) realm.getSchema().getColumnInfo(MatterDalleTorRm.class), (MatterDalleTorRm) obj, update, cache, flags));
        } else if (clazz.equals(TrustLedgerRm.class)) {
            return clazz.cast(TrustLedgerRmRealmProxy.copyOrUpdate(realm, (TrustLedgerRmRealmProxy.TrustLedgerRmColumnInfo) realm.getSchema().getColumnInfo(TrustLedgerRm.class), (TrustLedgerRm) obj, update, cache, flags));
        } else if (clazz.equals(OfficeLedgerMatterRm.class)) {
            return clazz.cast(OfficeLedgerMatterRmRealmProxy.copyOrUpdate(realm, (OfficeLedgerMatterRmRealmProxy.OfficeLedgerMatterRmColumnInfo) realm.getSchema().getColumnInfo(OfficeLedgerMatterRm.class), (OfficeLedgerMatterRm) obj, update, cache, flags));
        } else if (clazz.equals(TrustLedgerMatterRm.class)) {
            return clazz.cast(TrustLedgerMatterRmRealmProxy.copyOrUpdate(realm, (TrustLedgerMatterRmRealmProxy.TrustLedgerMatterRmColumnInfo) realm.getSchema().getColumnInfo(TrustLedgerMatterRm.class), (TrustLedgerMatterRm) obj, update, cache, flags));
        } else if (clazz.equals(OfficeLedgerRm.class)) {
            return clazz.cast(OfficeLedgerRmRealmProxy.copyOrUpdate(realm, (OfficeLedgerRmRealmProxy.OfficeLedgerRmColumnInfo) realm.getSchema().getColumnInfo(OfficeLedgerRm.class), (OfficeLedgerRm) obj, update, cache, flags));
        } else if (clazz.equals(CallerIdentificationRm.class)) {
            return clazz.cast(CallerIdentificationRmRealmProxy.copyOrUpdate(realm, (CallerIdentificationRmRealmProxy.CallerIdentificationRmColumnInfo) realm.getSchema().getColumnInfo(CallerIdentificationRm.class), (CallerIdentificationRm) obj, update, cache, flags));
        } else if (clazz.equals(CallerIdMatterDescriptorRm.class)) {
            return clazz.cast(CallerIdMatterDescriptorRmProxy.copyOrUpdate(realm, (CallerIdMatterDescriptorRmProxy.CallerIdMatterDescriptorRmColumnInfo) realm.getSchema().getColumnInfo(CallerIdMatterDescriptorRm.class), (CallerIdMatterDescriptorRm) obj, update, cache, flags));
        } else if (clazz.equals(AlternativeAddressSettingsRm.class)) {
            // This is the last branch, reached only after 77 failed equals calls. A class appended
            // after it needs a branch of the same shape. That means the schema lookup by its model
            // class, a cast to its own counterpart's nested ColumnInfo type, and a cast of obj to
            // the model type; otherwise the ColumnInfo cast or the clazz.cast on the result throws
            // ClassCastException.
            return clazz.cast(AlternativeAddressSettingsRmRealmProxy.copyOrUpdate(realm, (AlternativeAddressSettingsRmRealmProxy.AlternativeAddressSettingsRmColumnInfo) realm.getSchema().getColumnInfo(AlternativeAddressSettingsRm.class), (AlternativeAddressSettingsRm) obj, update, cache, flags));
        } else {
            // Any resolved class outside the 78 ends here, for instance an unregistered model or a
            // plain subclass of a registered one. The inherited getMissingProxyClassException only
            // builds the exception, and this statement throws it. Since copyOrUpdate declares no
            // checked exceptions, that result is necessarily an unchecked type. On this path
            // neither realm.getSchema() nor any counterpart is called, so this method leaves the
            // Realm and the cache untouched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Delegates to the paired counterpart's static createColumnInfo with the caller's OsSchemaInfo
     * and returns the result as the base ColumnInfo type. Unlike copyOrUpdate and the insert
     * methods, it calls the inherited checkClass on clazz before any comparison, so a class that
     * checkClass rejects never reaches the chain. Nothing is cached here; every call asks the
     * counterpart afresh.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // The counterpart chosen here for a class must be the one whose ColumnInfo type
        // copyOrUpdate casts that class's schema ColumnInfo to. CalendarAttachmentRm pairs with
        // CalendarAttachmentRmRealmProxy in both places.
        if (clazz.equals(CalendarAttachmentRm.class)) {
            // schemaInfo is passed through unchanged, and this method adds nothing to the result.
            // The counterpart alone builds the ColumnInfo it returns.
            return CalendarAttachmentRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PeopleRm.class)) {
            return PeopleRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OnlineMeetingRm.class)) {
            return OnlineMeetingRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CardRm.class)) {
            // CardRm's column info comes from the long-named counterpart, and CardRm2's, six
            // branches later, comes from CardRmRealmProxy. This is the same split copyOrUpdate
            // uses when it casts each class's schema ColumnInfo.
            return au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentAttachmentRm.class)) {
            return DocumentAttachmentRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AddressRm.class)) {
            return AddressRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentRm.class)) {
            return DocumentRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhoneNumberRm.class)) {
            return PhoneNumberRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CriticalDateRefRm.class)) {
            return CriticalDateRefRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CardRm2.class)) {
            return CardRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StaffRm.class)) {
            return StaffRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DocumentFolderRm.class)) {
            return DocumentFolderRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankAccountRm.class)) {
            return BankAccountRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DataVersion.class)) {
            return DataVersionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppointmentRm.class)) {
            return AppointmentRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExternalUserInfoRm.class)) {
            return ExternalUserInfoRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterDocumentRm.class)) {
            return MatterDocumentRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PersonListEntryEm.class)) {
            return PersonListEntryEmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CardDocumentRm.class)) {
            return CardDocumentRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CalendarDocumentRm.class)) {
            return CalendarDocumentRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NamedItemListsRm.class)) {
            return NamedItemListsRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ZalleVexRm.class)) {
            return ZalleVexRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(StaffListEntryRm.class)) {
            return StaffListEntryRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RoleRm.class)) {
            return RoleRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterCardRm.class)) {
            return MatterCardRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NamedItemListRm.class)) {
            return NamedItemListRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FirmRm.class)) {
            return FirmRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FirmDetailsRm.class)) {
            return FirmDetailsRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CardListEntryRm.class)) {
            return CardListEntryRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AclRm.class)) {
            return AclRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CriticalDateRm.class)) {
            return CriticalDateRmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PrefsRm.class)) {
            return PrefsRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TodoRm.class)) {
            return TodoRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountingRm.class)) {
            return AccountingRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AttachmentDocumentRm.class)) {
            return AttachmentDocumentRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterBundleRm.class)) {
            return MatterBundleRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CurrencyRm.class)) {
            return CurrencyRmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrusteeRm.class)) {
            return TrusteeRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PersonRm.class)) {
            return PersonRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WebAddressRm.class)) {
            return WebAddressRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfoRm.class)) {
            return UserInfoRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterRm.class)) {
            // MatterRm's column info comes from MatterRmProxy, and Matter's, further down, from
            // MatterRealmProxy. copyOrUpdate casts each class's schema entry to the nested
            // ColumnInfo type of exactly these counterparts, so the two cannot trade places.
            return MatterRmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NamedItemRm.class)) {
            return NamedItemRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterEntryRm.class)) {
            return MatterEntryRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterDocumentSummary.class)) {
            return MatterDocumentSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FinancialSummary.class)) {
            return FinancialSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterDalleTor.class)) {
            return MatterDalleTorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterFee.class)) {
            return MatterFeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfficeLedgerMatter.class)) {
            return OfficeLedgerMatterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfficeLedger.class)) {
            return OfficeLedgerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrustLedgerMatter.class)) {
            return TrustLedgerMatterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrustLedger.class)) {
            return TrustLedgerProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterTableField.class)) {
            return MatterTableFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterDocumentSummaryAttachment.class)) {
            return MatterDocumentSummaryAttachmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PersonSummary.class)) {
            return PersonSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterSummary.class)) {
            return MatterSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterDocumentFolderList.class)) {
            return MatterDocumentFolderListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CardSummary.class)) {
            return CardSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterCardSummary.class)) {
            return MatterCardSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Card.class)) {
            return CardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterCriticalDate.class)) {
            return MatterCriticalDateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmDouble.class)) {
            return RealmDoubleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterTask.class)) {
            return MatterTaskRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Matter.class)) {
            return MatterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Staff.class)) {
            return StaffRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterTableSummary.class)) {
            return MatterTableSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterDocumentFolder.class)) {
            return MatterDocumentFolderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhoneNumber.class)) {
            return PhoneNumberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterFeeRm.class)) {
            return MatterFeeRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatterDalleTorRm.class)) {
            return MatterDalleTorRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrustLedgerRm.class)) {
            return TrustLedgerRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfficeLedgerMatterRm.class)) {
            return OfficeLedgerMatterRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TrustLedgerMatterRm.class)) {
            return TrustLedgerMatterRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OfficeLedgerRm.class)) {
            return OfficeLedgerRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CallerIdentificationRm.class)) {
            return CallerIdentificationRmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CallerIdMatterDescriptorRm.class)) {
            return CallerIdMatterDescriptorRmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AlternativeAddressSettingsRm.class)) {
            return AlternativeAddressSettingsRmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // This is reached only when clazz passes checkClass yet equals none of the 78 classes.
            // No counterpart has been called by then, and the result of
            // getMissingProxyClassException is thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a class-name string back to its registered Class. The strings are bare simple names
     * with no package, exactly as getSimpleClassNameImpl returns them, so the two methods are
     * inverses over the 78 classes. For each registered class c,
     * getClazzImpl(getSimpleClassNameImpl(c)) returns c. The inherited checkClassName runs on the
     * argument before any comparison.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // String.equals is exact and case-sensitive, so "cardrm" or " CardRm" match nothing and
        // reach the final throw. There is no prefix matching either. "CardRm2" fails the "CardRm"
        // test, which is the 4th, and matches its own branch as the 10th, six tests later. Because
        // the 78 strings are all distinct, reordering the tests would change only how many run,
        // never which class comes back.
        if (className.equals("CalendarAttachmentRm")) {
            return CalendarAttachmentRm.class;
        } else if (className.equals("PeopleRm")) {
            return PeopleRm.class;
        } else if (className.equals("OnlineMeetingRm")) {
            return OnlineMeetingRm.class;
        } else if (className.equals("CardRm")) {
            return CardRm.class;
        } else if (className.equals("DocumentAttachmentRm")) {
            return DocumentAttachmentRm.class;
        } else if (className.equals("AddressRm")) {
            return AddressRm.class;
        } else if (className.equals("DocumentRm")) {
            return DocumentRm.class;
        } else if (className.equals("PhoneNumberRm")) {
            return PhoneNumberRm.class;
        } else if (className.equals("CriticalDateRefRm")) {
            return CriticalDateRefRm.class;
        } else if (className.equals("CardRm2")) {
            return CardRm2.class;
        } else if (className.equals("StaffRm")) {
            return StaffRm.class;
        } else if (className.equals("DocumentFolderRm")) {
            return DocumentFolderRm.class;
        } else if (className.equals("BankAccountRm")) {
            return BankAccountRm.class;
        } else if (className.equals("DataVersion")) {
            return DataVersion.class;
        } else if (className.equals("AppointmentRm")) {
            return AppointmentRm.class;
        } else if (className.equals("ExternalUserInfoRm")) {
            return ExternalUserInfoRm.class;
        } else if (className.equals("MatterDocumentRm")) {
            return MatterDocumentRm.class;
        } else if (className.equals("PersonListEntryEm")) {
            return PersonListEntryEm.class;
        } else if (className.equals("CardDocumentRm")) {
            return CardDocumentRm.class;
        } else if (className.equals("CalendarDocumentRm")) {
            return CalendarDocumentRm.class;
        } else if (className.equals("NamedItemListsRm")) {
            return NamedItemListsRm.class;
        } else if (className.equals("ZalleVexRm")) {
            return ZalleVexRm.class;
        } else if (className.equals("StaffListEntryRm")) {
            return StaffListEntryRm.class;
        } else if (className.equals("RoleRm")) {
            return RoleRm.class;
        } else if (className.equals("MatterCardRm")) {
            return MatterCardRm.class;
        } else if (className.equals("NamedItemListRm")) {
            return NamedItemListRm.class;
        } else if (className.equals("FirmRm")) {
            return FirmRm.class;
        } else if (className.equals("FirmDetailsRm")) {
            return FirmDetailsRm.class;
        } else if (className.equals("CardListEntryRm")) {
            return CardListEntryRm.class;
        } else if (className.equals("AclRm")) {
            return AclRm.class;
        } else if (className.equals("CriticalDateRm")) {
            return CriticalDateRm.class;
        } else if (className.equals("PrefsRm")) {
            return PrefsRm.class;
        } else if (className.equals("TodoRm")) {
            return TodoRm.class;
        } else if (className.equals("AccountingRm")) {
            return AccountingRm.class;
        } else if (className.equals("AttachmentDocumentRm")) {
            return AttachmentDocumentRm.class;
        } else if (className.equals("MatterBundleRm")) {
            return MatterBundleRm.class;
        } else if (className.equals("CurrencyRm")) {
            return CurrencyRm.class;
        } else if (className.equals("TrusteeRm")) {
            return TrusteeRm.class;
        } else if (className.equals("PersonRm")) {
            return PersonRm.class;
        } else if (className.equals("WebAddressRm")) {
            return WebAddressRm.class;
        } else if (className.equals("UserInfoRm")) {
            return UserInfoRm.class;
        } else if (className.equals("MatterRm")) {
            return MatterRm.class;
        } else if (className.equals("NamedItemRm")) {
            return NamedItemRm.class;
        } else if (className.equals("MatterEntryRm")) {
            return MatterEntryRm.class;
        } else if (className.equals("MatterDocumentSummary")) {
            return MatterDocumentSummary.class;
        } else if (className.equals("FinancialSummary")) {
            return FinancialSummary.class;
        } else if (className.equals("MatterDalleTor")) {
            return MatterDalleTor.class;
        } else if (className.equals("MatterFee")) {
            return MatterFee.class;
        } else if (className.equals("OfficeLedgerMatter")) {
            return OfficeLedgerMatter.class;
        } else if (className.equals("OfficeLedger")) {
            return OfficeLedger.class;
        } else if (className.equals("TrustLedgerMatter")) {
            return TrustLedgerMatter.class;
        } else if (className.equals("TrustLedger")) {
            return TrustLedger.class;
        } else if (className.equals("MatterTableField")) {
            return MatterTableField.class;
        } else if (className.equals("MatterDocumentSummaryAttachment")) {
            // MatterDocumentSummaryAttachment is found only here, never at the earlier
            // MatterDocumentSummary test, because String.equals compares whole strings.
            // "MatterDocumentSummary" is a prefix of this name but not equal to it. The same
            // reasoning keeps "CardRm" apart from "CardRm2" and "MatterDocumentFolder" apart from
            // "MatterDocumentFolderList".
            return MatterDocumentSummaryAttachment.class;
        } else if (className.equals("PersonSummary")) {
            return PersonSummary.class;
        } else if (className.equals("MatterSummary")) {
            return MatterSummary.class;
        } else if (className.equals("MatterDocumentFolderList")) {
            return MatterDocumentFolderList.class;
        } else if (className.equals("CardSummary")) {
            return CardSummary.class;
        } else if (className.equals("MatterCardSummary")) {
            return MatterCardSummary.class;
        } else if (className.equals("Card")) {
            // The bare name "Card" returns the services-package Card, while "CardRm", "CardRm2",
            // "CardSummary", "CardListEntryRm" and "CardDocumentRm" each match their own branches.
            // Because the strings carry no package, this method could not tell apart two
            // registered classes that shared a simple name. Every name in this table is therefore
            // unique among the 78.
            return Card.class;
        } else if (className.equals("RealmString")) {
            return RealmString.class;
        } else if (className.equals("MatterCriticalDate")) {
            return MatterCriticalDate.class;
        } else if (className.equals("RealmDouble")) {
            return RealmDouble.class;
        } else if (className.equals("MatterTask")) {
            return MatterTask.class;
        } else if (className.equals("Matter")) {
            return Matter.class;
        } else if (className.equals("Staff")) {
            return Staff.class;
        } else if (className.equals("MatterTableSummary")) {
            return MatterTableSummary.class;
        } else if (className.equals("MatterDocumentFolder")) {
            return MatterDocumentFolder.class;
        } else if (className.equals("PhoneNumber")) {
            return PhoneNumber.class;
        } else if (className.equals("MatterFeeRm")) {
            return MatterFeeRm.class;
        } else if (className.equals("MatterDalleTorRm")) {
            return MatterDalleTorRm.class;
        } else if (className.equals("TrustLedgerRm")) {
            return TrustLedgerRm.class;
        } else if (className.equals("OfficeLedgerMatterRm")) {
            return OfficeLedgerMatterRm.class;
        } else if (className.equals("TrustLedgerMatterRm")) {
            return TrustLedgerMatterRm.class;
        } else if (className.equals("OfficeLedgerRm")) {
            return OfficeLedgerRm.class;
        } else if (className.equals("CallerIdentificationRm")) {
            return CallerIdentificationRm.class;
        } else if (className.equals("CallerIdMatterDescriptorRm")) {
            return CallerIdMatterDescriptorRm.class;
        } else if (className.equals("AlternativeAddressSettingsRm")) {
            return AlternativeAddressSettingsRm.class;
        } else {
            // A name equal to none of the 78 strings ends here. Unlike the class-based chains, the
            // string itself, not a Class, goes to getMissingProxyClassException, and the result is
            // thrown.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a fresh map on every call. Each key is a model class, and each value is the schema
     * description the paired counterpart reports for that class. The capacity of 78 makes HashMap
     * size its table at 128 buckets with a threshold of 96, so the 78 puts below never trigger a
     * resize. Because each call returns a new HashMap, a caller that changes the returned map
     * affects no other caller and no later call.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(78);
        // Keys are always the model classes, never the counterpart classes, just as copyOrUpdate
        // looks up column info by model class. All 78 keys are distinct, so no put overwrites an
        // earlier one and the map ends with exactly 78 entries.
        map.put(CalendarAttachmentRm.class, CalendarAttachmentRmRealmProxy.getSchemaInfo());
        map.put(PeopleRm.class, PeopleRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OnlineMeetingRm.class, OnlineMeetingRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CardRm.class, au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DocumentAttachmentRm.class, DocumentAttachmentRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddressRm.class, AddressRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DocumentRm.class, DocumentRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PhoneNumberRm.class, PhoneNumberRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CriticalDateRefRm.class, CriticalDateRefRmRealmProxy.getExpectedObjectSchemaInfo());
        // CardRm2's description comes from CardRmRealmProxy, and CardRm's, above, from the
        // long-named counterpart. This is the same split used in createColumnInfo and
        // copyOrUpdate. With separate keys, the two descriptions never replace each other in the
        // map.
        map.put(CardRm2.class, CardRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StaffRm.class, StaffRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DocumentFolderRm.class, DocumentFolderRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankAccountRm.class, BankAccountRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DataVersion.class, DataVersionRealmProxy.getSchemaInfo());
        map.put(AppointmentRm.class, AppointmentRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ExternalUserInfoRm.class, ExternalUserInfoRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterDocumentRm.class, MatterDocumentRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PersonListEntryEm.class, PersonListEntryEmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CardDocumentRm.class, CardDocumentRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CalendarDocumentRm.class, CalendarDocumentRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NamedItemListsRm.class, NamedItemListsRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ZalleVexRm.class, ZalleVexRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StaffListEntryRm.class, StaffListEntryRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RoleRm.class, RoleRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterCardRm.class, MatterCardRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NamedItemListRm.class, NamedItemListRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FirmRm.class, FirmRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FirmDetailsRm.class, FirmDetailsRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CardListEntryRm.class, CardListEntryRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AclRm.class, AclRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CriticalDateRm.class, CriticalDateRmProxy.getExpectedObjectSchemaInfo());
        map.put(PrefsRm.class, PrefsRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TodoRm.class, TodoRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AccountingRm.class, AccountingRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AttachmentDocumentRm.class, AttachmentDocumentRmRealmProxy.getSchemaInfo());
        map.put(MatterBundleRm.class, MatterBundleRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CurrencyRm.class, CurrencyRmProxy.getExpectedObjectSchemaInfo());
        map.put(TrusteeRm.class, TrusteeRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PersonRm.class, PersonRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WebAddressRm.class, WebAddressRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserInfoRm.class, UserInfoRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterRm.class, MatterRmProxy.getExpectedObjectSchemaInfo());
        map.put(NamedItemRm.class, NamedItemRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterEntryRm.class, MatterEntryRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterDocumentSummary.class, MatterDocumentSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FinancialSummary.class, FinancialSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterDalleTor.class, MatterDalleTorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterFee.class, MatterFeeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OfficeLedgerMatter.class, OfficeLedgerMatterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OfficeLedger.class, OfficeLedgerRealmProxy.getSchemaInfo());
        map.put(TrustLedgerMatter.class, TrustLedgerMatterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TrustLedger.class, TrustLedgerProxy.getExpectedObjectSchemaInfo());
        map.put(MatterTableField.class, MatterTableFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterDocumentSummaryAttachment.class, MatterDocumentSummaryAttachmentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PersonSummary.class, PersonSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterSummary.class, MatterSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterDocumentFolderList.class, MatterDocumentFolderListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CardSummary.class, CardSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterCardSummary.class, MatterCardSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Card.class, CardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmString.class, RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterCriticalDate.class, MatterCriticalDateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmDouble.class, RealmDoubleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterTask.class, MatterTaskRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Matter.class, MatterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Staff.class, StaffRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterTableSummary.class, MatterTableSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterDocumentFolder.class, MatterDocumentFolderRealmProxy.getSchemaInfo());
        map.put(PhoneNumber.class, PhoneNumberRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterFeeRm.class, MatterFeeRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MatterDalleTorRm.class, MatterDalleTorRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TrustLedgerRm.class, TrustLedgerRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OfficeLedgerMatterRm.class, OfficeLedgerMatterRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TrustLedgerMatterRm.class, TrustLedgerMatterRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OfficeLedgerRm.class, OfficeLedgerRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CallerIdentificationRm.class, CallerIdentificationRmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CallerIdMatterDescriptorRm.class, CallerIdMatterDescriptorRmProxy.getExpectedObjectSchemaInfo());
        map.put(AlternativeAddressSettingsRm.class, AlternativeAddressSettingsRmRealmProxy.getExpectedObjectSchemaInfo());
        // The caller receives this new map outright, and nothing else in the class keeps a
        // reference to it. Its iteration order follows HashMap hashing, not the order of the puts
        // above, so code reading it cannot rely on that order.
        return map;
    }

    /**
     * Hands back the same unmodifiable view on every call, with no copy. Callers can iterate it or
     * test membership, but they cannot register or drop a class at run time. Its 78 entries are
     * exactly the classes the dispatch chains test for.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the unqualified name kept for a registered class, the same string getClazzImpl
     * accepts for it. The inherited checkClass runs first, and after that each branch returns a
     * literal. The result does not come from Class.getSimpleName, so renaming a model class leaves
     * its string here unchanged until it is edited.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Matching is exact. If checkClass lets a counterpart class through in place of its model
        // class, it matches no branch and reaches the throw. hasPrimaryKeyImpl behaves
        // differently, because its isAssignableFrom tests also accept subclasses.
        if (clazz.equals(CalendarAttachmentRm.class)) {
            return "CalendarAttachmentRm";
        } else if (clazz.equals(PeopleRm.class)) {
            return "PeopleRm";
        } else if (clazz.equals(OnlineMeetingRm.class)) {
            return "OnlineMeetingRm";
        } else if (clazz.equals(CardRm.class)) {
            // CardRm yields "CardRm" and CardRm2 yields "CardRm2". Each literal must equal the
            // string its getClazzImpl branch compares against; otherwise a round trip from class
            // to name and back would fail or land on another class.
            return "CardRm";
        } else if (clazz.equals(DocumentAttachmentRm.class)) {
            return "DocumentAttachmentRm";
        } else if (clazz.equals(AddressRm.class)) {
            return "AddressRm";
        } else if (clazz.equals(DocumentRm.class)) {
            return "DocumentRm";
        } else if (clazz.equals(PhoneNumberRm.class)) {
            return "PhoneNumberRm";
        } else if (clazz.equals(CriticalDateRefRm.class)) {
            return "CriticalDateRefRm";
        } else if (clazz.equals(CardRm2.class)) {
            return "CardRm2";
        } else if (clazz.equals(StaffRm.class)) {
            return "StaffRm";
        } else if (clazz.equals(DocumentFolderRm.class)) {
            return "DocumentFolderRm";
        } else if (clazz.equals(BankAccountRm.class)) {
            return "BankAccountRm";
        } else if (clazz.equals(DataVersion.class)) {
            return "DataVersion";
        } else if (clazz.equals(AppointmentRm.class)) {
            return "AppointmentRm";
        } else if (clazz.equals(ExternalUserInfoRm.class)) {
            return "ExternalUserInfoRm";
        } else if (clazz.equals(MatterDocumentRm.class)) {
            return "MatterDocumentRm";
        } else if (clazz.equals(PersonListEntryEm.class)) {
            return "PersonListEntryEm";
        } else if (clazz.equals(CardDocumentRm.class)) {
            return "CardDocumentRm";
        } else if (clazz.equals(CalendarDocumentRm.class)) {
            return "CalendarDocumentRm";
        } else if (clazz.equals(NamedItemListsRm.class)) {
            return "NamedItemListsRm";
        } else if (clazz.equals(ZalleVexRm.class)) {
            return "ZalleVexRm";
        } else if (clazz.equals(StaffListEntryRm.class)) {
            return "StaffListEntryRm";
        } else if (clazz.equals(RoleRm.class)) {
            return "RoleRm";
        } else if (clazz.equals(MatterCardRm.class)) {
            return "MatterCardRm";
        } else if (clazz.equals(NamedItemListRm.class)) {
            return "NamedItemListRm";
        } else if (clazz.equals(FirmRm.class)) {
            return "FirmRm";
        } else if (clazz.equals(FirmDetailsRm.class)) {
            return "FirmDetailsRm";
        } else if (clazz.equals(CardListEntryRm.class)) {
            return "CardListEntryRm";
        } else if (clazz.equals(AclRm.class)) {
            return "AclRm";
        } else if (clazz.equals(CriticalDateRm.class)) {
            return "CriticalDateRm";
        } else if (clazz.equals(PrefsRm.class)) {
            return "PrefsRm";
        } else if (clazz.equals(TodoRm.class)) {
            return "TodoRm";
        } else if (clazz.equals(AccountingRm.class)) {
            return "AccountingRm";
        } else if (clazz.equals(AttachmentDocumentRm.class)) {
            return "AttachmentDocumentRm";
        } else if (clazz.equals(MatterBundleRm.class)) {
            return "MatterBundleRm";
        } else if (clazz.equals(CurrencyRm.class)) {
            return "CurrencyRm";
        } else if (clazz.equals(TrusteeRm.class)) {
            return "TrusteeRm";
        } else if (clazz.equals(PersonRm.class)) {
            return "PersonRm";
        } else if (clazz.equals(WebAddressRm.class)) {
            return "WebAddressRm";
        } else if (clazz.equals(UserInfoRm.class)) {
            return "UserInfoRm";
        } else if (clazz.equals(MatterRm.class)) {
            return "MatterRm";
        } else if (clazz.equals(NamedItemRm.class)) {
            return "NamedItemRm";
        } else if (clazz.equals(MatterEntryRm.class)) {
            return "MatterEntryRm";
        } else if (clazz.equals(MatterDocumentSummary.class)) {
            return "MatterDocumentSummary";
        } else if (clazz.equals(FinancialSummary.class)) {
            return "FinancialSummary";
        } else if (clazz.equals(MatterDalleTor.class)) {
            return "MatterDalleTor";
        } else if (clazz.equals(MatterFee.class)) {
            return "MatterFee";
        } else if (clazz.equals(OfficeLedgerMatter.class)) {
            return "OfficeLedgerMatter";
        } else if (clazz.equals(OfficeLedger.class)) {
            return "OfficeLedger";
        } else if (clazz.equals(TrustLedgerMatter.class)) {
            return "TrustLedgerMatter";
        } else if (clazz.equals(TrustLedger.class)) {
            return "TrustLedger";
        } else if (clazz.equals(MatterTableField.class)) {
            return "MatterTableField";
        } else if (clazz.equals(MatterDocumentSummaryAttachment.class)) {
            return "MatterDocumentSummaryAttachment";
        } else if (clazz.equals(PersonSummary.class)) {
            return "PersonSummary";
        } else if (clazz.equals(MatterSummary.class)) {
            return "MatterSummary";
        } else if (clazz.equals(MatterDocumentFolderList.class)) {
            return "MatterDocumentFolderList";
        } else if (clazz.equals(CardSummary.class)) {
            return "CardSummary";
        } else if (clazz.equals(MatterCardSummary.class)) {
            return "MatterCardSummary";
        } else if (clazz.equals(Card.class)) {
            return "Card";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(MatterCriticalDate.class)) {
            return "MatterCriticalDate";
        } else if (clazz.equals(RealmDouble.class)) {
            return "RealmDouble";
        } else if (clazz.equals(MatterTask.class)) {
            return "MatterTask";
        } else if (clazz.equals(Matter.class)) {
            return "Matter";
        } else if (clazz.equals(Staff.class)) {
            return "Staff";
        } else if (clazz.equals(MatterTableSummary.class)) {
            return "MatterTableSummary";
        } else if (clazz.equals(MatterDocumentFolder.class)) {
            return "MatterDocumentFolder";
        } else if (clazz.equals(PhoneNumber.class)) {
            return "PhoneNumber";
        } else if (clazz.equals(MatterFeeRm.class)) {
            return "MatterFeeRm";
        } else if (clazz.equals(MatterDalleTorRm.class)) {
            return "MatterDalleTorRm";
        } else if (clazz.equals(TrustLedgerRm.class)) {
            return "TrustLedgerRm";
        } else if (clazz.equals(OfficeLedgerMatterRm.class)) {
            return "OfficeLedgerMatterRm";
        } else if (clazz.equals(TrustLedgerMatterRm.class)) {
            return "TrustLedgerMatterRm";
        } else if (clazz.equals(OfficeLedgerRm.class)) {
            return "OfficeLedgerRm";
        } else if (clazz.equals(CallerIdentificationRm.class)) {
            return "CallerIdentificationRm";
        } else if (clazz.equals(CallerIdMatterDescriptorRm.class)) {
            return "CallerIdMatterDescriptorRm";
        } else if (clazz.equals(AlternativeAddressSettingsRm.class)) {
            return "AlternativeAddressSettingsRm";
        } else {
            // Any class that passes checkClass but equals none of the 78 ends here. No name is
            // derived from the class itself.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers whether a class has a primary key by testing it against a fixed list of 35 types,
     * and returns false for every other class, registered or not. Unlike the other chains, it
     * never throws for an unknown class and never calls checkClass. Every matching branch returns
     * the same true, so the order of the tests affects only how many run, never the answer.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // The test reads right to left: CardRm.class.isAssignableFrom(clazz) is true when clazz is
        // CardRm or any subclass of it. A proxy class passed in therefore gets the same answer as
        // its model class when it extends that model. A null clazz makes isAssignableFrom throw
        // NullPointerException at this first test.
        if (CardRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DocumentRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (StaffRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DocumentFolderRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (DataVersion.class.isAssignableFrom(clazz)) {
            return true;
        } else if (AppointmentRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MatterDocumentRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PersonListEntryEm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CardDocumentRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (StaffListEntryRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FirmDetailsRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CardListEntryRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CriticalDateRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (TodoRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MatterBundleRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (UserInfoRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MatterRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MatterEntryRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FinancialSummary.class.isAssignableFrom(clazz)) {
            // FinancialSummary, MatterDalleTor, MatterFee, OfficeLedger and TrustLedger are the
            // accounting types in this list. OfficeLedgerMatter and TrustLedgerMatter, also from
            // the accounting package, are absent, so they fall through to false unless they extend
            // a listed type.
            return true;
        } else if (MatterDalleTor.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MatterFee.class.isAssignableFrom(clazz)) {
            return true;
        } else if (OfficeLedger.class.isAssignableFrom(clazz)) {
            return true;
        } else if (TrustLedger.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MatterSummary.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CardSummary.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Card.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Matter.class.isAssignableFrom(clazz)) {
            return true;
        } else if (Staff.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MatterFeeRm.class.isAssignableFrom(clazz)) {
            // Of the docservices ledger group, MatterFeeRm, MatterDalleTorRm, TrustLedgerRm,
            // OfficeLedgerMatterRm and OfficeLedgerRm are listed here. TrustLedgerMatterRm is not.
            // OfficeLedgerMatterRm is therefore treated as keyed while its services counterpart
            // OfficeLedgerMatter is not.
            return true;
        } else if (MatterDalleTorRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (TrustLedgerRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (OfficeLedgerMatterRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (OfficeLedgerRm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CallerIdentificationRm.class.isAssignableFrom(clazz)) {
            // CallerIdentificationRm and CallerIdMatterDescriptorRm close the list.
            // AlternativeAddressSettingsRm, registered after them, is not listed and returns false
            // unless it extends one of the 35 types above.
            return true;
        } else if (CallerIdMatterDescriptorRm.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            // This is reached by any class that has none of the 35 listed types as itself or a
            // supertype. That covers unregistered classes such as Object, and registered ones such
            // as CalendarAttachmentRm, PeopleRm or CardRm2 unless they extend a listed type.
            // Worked case: Object.class fails all 35 tests and gets false.
            return false;
        }
    }

    /**
     * Inserts one object through its counterpart's static insert and returns that call's long
     * unchanged. Class resolution is the same as in copyOrUpdate, and there is no checkClass. A
     * null object throws NullPointerException at getClass(), and an unregistered class or a plain
     * subclass reaches the final throw. This method hands cache on as it is and neither reads nor
     * writes it.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The order and pairings match copyOrUpdate, but no ColumnInfo is fetched. Each
        // counterpart's insert receives only realm, the object cast to its model type, and the
        // cache. The cast cannot fail inside a branch, because object is then the model type
        // itself or a proxy directly extending it.
        if (clazz.equals(CalendarAttachmentRm.class)) {
            return CalendarAttachmentRmRealmProxy.insert(realm, (CalendarAttachmentRm) object, cache);
        } else if (clazz.equals(PeopleRm.class)) {
            return PeopleRmRealmProxy.insert(realm, (PeopleRm) object, cache);
        } else if (clazz.equals(OnlineMeetingRm.class)) {
            return OnlineMeetingRmRealmProxy.insert(realm, (OnlineMeetingRm) object, cache);
        } else if (clazz.equals(CardRm.class)) {
            return au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.insert(realm, (CardRm) object, cache);
        } else if (clazz.equals(DocumentAttachmentRm.class)) {
            return DocumentAttachmentRmRealmProxy.insert(realm, (DocumentAttachmentRm) object, cache);
        } else if (clazz.equals(AddressRm.class)) {
            return AddressRmRealmProxy.insert(realm, (AddressRm) object, cache);
        } else if (clazz.equals(DocumentRm.class)) {
            return DocumentRmRealmProxy.insert(realm, (DocumentRm) object, cache);
        } else if (clazz.equals(PhoneNumberRm.class)) {
            return PhoneNumberRmRealmProxy.insert(realm, (PhoneNumberRm) object, cache);
        } else if (clazz.equals(CriticalDateRefRm.class)) {
            return CriticalDateRefRmRealmProxy.insert(realm, (CriticalDateRefRm) object, cache);
        } else if (clazz.equals(CardRm2.class)) {
            // CardRm2 inserts through CardRmRealmProxy, the same counterpart it uses in
            // copyOrUpdate, while CardRm, above, goes to the long-named counterpart.
            return CardRmRealmProxy.insert(realm, (CardRm2) object, cache);
        } else if (clazz.equals(StaffRm.class)) {
            return StaffRmRealmProxy.insert(realm, (StaffRm) object, cache);
        } else if (clazz.equals(DocumentFolderRm.class)) {
            return DocumentFolderRmRealmProxy.insert(realm, (DocumentFolderRm) object, cache);
        } else if (clazz.equals(BankAccountRm.class)) {
            return BankAccountRmRealmProxy.insert(realm, (BankAccountRm) object, cache);
        } else if (clazz.equals(DataVersion.class)) {
            return DataVersionRealmProxy.insert(realm, (DataVersion) object, cache);
        } else if (clazz.equals(AppointmentRm.class)) {
            return AppointmentRmRealmProxy.insert(realm, (AppointmentRm) object, cache);
        } else if (clazz.equals(ExternalUserInfoRm.class)) {
            return ExternalUserInfoRmRealmProxy.insert(realm, (ExternalUserInfoRm) object, cache);
        } else if (clazz.equals(MatterDocumentRm.class)) {
            return MatterDocumentRmRealmProxy.insert(realm, (MatterDocumentRm) object, cache);
        } else if (clazz.equals(PersonListEntryEm.class)) {
            return PersonListEntryEmRealmProxy.insert(realm, (PersonListEntryEm) object, cache);
        } else if (clazz.equals(CardDocumentRm.class)) {
            return CardDocumentRmRealmProxy.insert(realm, (CardDocumentRm) object, cache);
        } else if (clazz.equals(CalendarDocumentRm.class)) {
            return CalendarDocumentRmRealmProxy.insert(realm, (CalendarDocumentRm) object, cache);
        } else if (clazz.equals(NamedItemListsRm.class)) {
            return NamedItemListsRmRealmProxy.insert(realm, (NamedItemListsRm) object, cache);
        } else if (clazz.equals(ZalleVexRm.class)) {
            return ZalleVexRmRealmProxy.insert(realm, (ZalleVexRm) object, cache);
        } else if (clazz.equals(StaffListEntryRm.class)) {
            return StaffListEntryRmRealmProxy.insert(realm, (StaffListEntryRm) object, cache);
        } else if (clazz.equals(RoleRm.class)) {
            return RoleRmRealmProxy.insert(realm, (RoleRm) object, cache);
        } else if (clazz.equals(MatterCardRm.class)) {
            return MatterCardRmRealmProxy.insert(realm, (MatterCardRm) object, cache);
        } else if (clazz.equals(NamedItemListRm.class)) {
            return NamedItemListRmRealmProxy.insert(realm, (NamedItemListRm) object, cache);
        } else if (clazz.equals(FirmRm.class)) {
            return FirmRmRealmProxy.insert(realm, (FirmRm) object, cache);
        } else if (clazz.equals(FirmDetailsRm.class)) {
            return FirmDetailsRmRealmProxy.insert(realm, (FirmDetailsRm) object, cache);
        } else if (clazz.equals(CardListEntryRm.class)) {
            return CardListEntryRmRealmProxy.insert(realm, (CardListEntryRm) object, cache);
        } else if (clazz.equals(AclRm.class)) {
            return AclRmRealmProxy.insert(realm, (AclRm) object, cache);
        } else if (clazz.equals(CriticalDateRm.class)) {
            return CriticalDateRmProxy.insert(realm, (CriticalDateRm) object, cache);
        } else if (clazz.equals(PrefsRm.class)) {
            return PrefsRmRealmProxy.insert(realm, (PrefsRm) object, cache);
        } else if (clazz.equals(TodoRm.class)) {
            return TodoRmRealmProxy.insert(realm, (TodoRm) object, cache);
        } else if (clazz.equals(AccountingRm.class)) {
            return AccountingRmRealmProxy.insert(realm, (AccountingRm) object, cache);
        } else if (clazz.equals(AttachmentDocumentRm.class)) {
            return AttachmentDocumentRmRealmProxy.insert(realm, (AttachmentDocumentRm) object, cache);
        } else if (clazz.equals(MatterBundleRm.class)) {
            return MatterBundleRmRealmProxy.insert(realm, (MatterBundleRm) object, cache);
        } else if (clazz.equals(CurrencyRm.class)) {
            return CurrencyRmProxy.insert(realm, (CurrencyRm) object, cache);
        } else if (clazz.equals(TrusteeRm.class)) {
            return TrusteeRmRealmProxy.insert(realm, (TrusteeRm) object, cache);
        } else if (clazz.equals(PersonRm.class)) {
            return PersonRmRealmProxy.insert(realm, (PersonRm) object, cache);
        } else if (clazz.equals(WebAddressRm.class)) {
            return WebAddressRmRealmProxy.insert(realm, (WebAddressRm) object, cache);
        } else if (clazz.equals(UserInfoRm.class)) {
            return UserInfoRmRealmProxy.insert(realm, (UserInfoRm) object, cache);
        } else if (clazz.equals(MatterRm.class)) {
            return MatterRmProxy.insert(realm, (MatterRm) object, cache);
        } else if (clazz.equals(NamedItemRm.class)) {
            return NamedItemRmRealmProxy.insert(realm, (NamedItemRm) object, cache);
        } else if (clazz.equals(MatterEntryRm.class)) {
            return MatterEntryRmRealmProxy.insert(realm, (MatterEntryRm) object, cache);
        } else if (clazz.equals(MatterDocumentSummary.class)) {
            return MatterDocumentSummaryRealmProxy.insert(realm, (MatterDocumentSummary) object, cache);
        } else if (clazz.equals(FinancialSummary.class)) {
            return FinancialSummaryRealmProxy.insert(realm, (FinancialSummary) object, cache);
        } else if (clazz.equals(MatterDalleTor.class)) {
            return MatterDalleTorRealmProxy.insert(realm, (MatterDalleTor) object, cache);
        } else if (clazz.equals(MatterFee.class)) {
            return MatterFeeRealmProxy.insert(realm, (MatterFee) object, cache);
        } else if (clazz.equals(OfficeLedgerMatter.class)) {
            return OfficeLedgerMatterRealmProxy.insert(realm, (OfficeLedgerMatter) object, cache);
        } else if (clazz.equals(OfficeLedger.class)) {
            return OfficeLedgerRealmProxy.insert(realm, (OfficeLedger) object, cache);
        } else if (clazz.equals(TrustLedgerMatter.class)) {
            return TrustLedgerMatterRealmProxy.insert(realm, (TrustLedgerMatter) object, cache);
        } else if (clazz.equals(TrustLedger.class)) {
            return TrustLedgerProxy.insert(realm, (TrustLedger) object, cache);
        } else if (clazz.equals(MatterTableField.class)) {
            return MatterTableFieldRealmProxy.insert(realm, (MatterTableField) object, cache);
        } else if (clazz.equals(MatterDocumentSummaryAttachment.class)) {
            return MatterDocumentSummaryAttachmentRealmProxy.insert(realm, (MatterDocumentSummaryAttachment) object, cache);
        } else if (clazz.equals(PersonSummary.class)) {
            return PersonSummaryRealmProxy.insert(realm, (PersonSummary) object, cache);
        } else if (clazz.equals(MatterSummary.class)) {
            return MatterSummaryRealmProxy.insert(realm, (MatterSummary) object, cache);
        } else if (clazz.equals(MatterDocumentFolderList.class)) {
            return MatterDocumentFolderListRealmProxy.insert(realm, (MatterDocumentFolderList) object, cache);
        } else if (clazz.equals(CardSummary.class)) {
            return CardSummaryRealmProxy.insert(realm, (CardSummary) object, cache);
        } else if (clazz.equals(MatterCardSummary.class)) {
            return MatterCardSummaryRealmProxy.insert(realm, (MatterCardSummary) object, cache);
        } else if (clazz.equals(Card.class)) {
            return CardRealmProxy.insert(realm, (Card) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(MatterCriticalDate.class)) {
            return MatterCriticalDateRealmProxy.insert(realm, (MatterCriticalDate) object, cache);
        } else if (clazz.equals(RealmDouble.class)) {
            return RealmDoubleRealmProxy.insert(realm, (RealmDouble) object, cache);
        } else if (clazz.equals(MatterTask.class)) {
            return MatterTaskRealmProxy.insert(realm, (MatterTask) object, cache);
        } else if (clazz.equals(Matter.class)) {
            return MatterRealmProxy.insert(realm, (Matter) object, cache);
        } else if (clazz.equals(Staff.class)) {
            return StaffRealmProxy.insert(realm, (Staff) object, cache);
        } else if (clazz.equals(MatterTableSummary.class)) {
            return MatterTableSummaryRealmProxy.insert(realm, (MatterTableSummary) object, cache);
        } else if (clazz.equals(MatterDocumentFolder.class)) {
            return MatterDocumentFolderRealmProxy.insert(realm, (MatterDocumentFolder) object, cache);
        } else if (clazz.equals(PhoneNumber.class)) {
            return PhoneNumberRealmProxy.insert(realm, (PhoneNumber) object, cache);
        } else if (clazz.equals(MatterFeeRm.class)) {
            return MatterFeeRmRealmProxy.insert(realm, (MatterFeeRm) object, cache);
        } else if (clazz.equals(MatterDalleTorRm.class)) {
            return MatterDalleTorRmRealmProxy.insert(realm, (MatterDalleTorRm) object, cache);
        } else if (clazz.equals(TrustLedgerRm.class)) {
            return TrustLedgerRmRealmProxy.insert(realm, (TrustLedgerRm) object, cache);
        } else if (clazz.equals(OfficeLedgerMatterRm.class)) {
            return OfficeLedgerMatterRmRealmProxy.insert(realm, (OfficeLedgerMatterRm) object, cache);
        } else if (clazz.equals(TrustLedgerMatterRm.class)) {
            return TrustLedgerMatterRmRealmProxy.insert(realm, (TrustLedgerMatterRm) object, cache);
        } else if (clazz.equals(OfficeLedgerRm.class)) {
            return OfficeLedgerRmRealmProxy.insert(realm, (OfficeLedgerRm) object, cache);
        } else if (clazz.equals(CallerIdentificationRm.class)) {
            return CallerIdentificationRmRealmProxy.insert(realm, (CallerIdentificationRm) object, cache);
        } else if (clazz.equals(CallerIdMatterDescriptorRm.class)) {
            return CallerIdMatterDescriptorRmProxy.insert(realm, (CallerIdMatterDescriptorRm) object, cache);
        } else if (clazz.equals(AlternativeAddressSettingsRm.class)) {
            return AlternativeAddressSettingsRmRealmProxy.insert(realm, (AlternativeAddressSettingsRm) object, cache);
        } else {
            // An unregistered class or a plain subclass ends here before any counterpart is
            // called, so the cache map stays exactly as the caller passed it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element with one cache shared across the whole call. Only the first element's
     * class is resolved. That element goes through the counterpart's single-object insert, and the
     * rest of the iterator goes to the same counterpart's iterator-taking method. Later elements
     * are never checked here, so the collection must hold one class throughout: every element goes
     * to the first element's counterpart. A null collection throws NullPointerException at
     * objects.iterator().
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // The cache is sized to the element count, so for 10 elements HashMap starts with 16
        // buckets and a threshold of 12. It is created even for an empty collection, where nothing
        // ever uses it. Both the first-element insert and the remainder call receive this same
        // map, so anything the first call puts into it is visible to the second.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything and the method returns. With exactly one element,
        // only the single-object insert below runs, because the second hasNext then returns false.
        if (iterator.hasNext()) {
            //  re-use the cache for each instance
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The single-object insert's returned long is dropped here, unlike in insert(Realm,
            // RealmModel, Map), which returns it to the caller.
            if (clazz.equals(CalendarAttachmentRm.class)) {
                CalendarAttachmentRmRealmProxy.insert(realm, (CalendarAttachmentRm) object, cache);
            } else if (clazz.equals(PeopleRm.class)) {
                PeopleRmRealmProxy.insert(realm, (PeopleRm) object, cache);
            } else if (clazz.equals(OnlineMeetingRm.class)) {
                OnlineMeetingRmRealmProxy.insert(realm, (OnlineMeetingRm) object, cache);
            } else if (clazz.equals(CardRm.class)) {
                au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.insert(realm, (CardRm) object, cache);
            } else if (clazz.equals(DocumentAttachmentRm.class)) {
                DocumentAttachmentRmRealmProxy.insert(realm, (DocumentAttachmentRm) object, cache);
            } else if (clazz.equals(AddressRm.class)) {
                AddressRmRealmProxy.insert(realm, (AddressRm) object, cache);
            } else if (clazz.equals(DocumentRm.class)) {
                DocumentRmRealmProxy.insert(realm, (DocumentRm) object, cache);
            } else if (clazz.equals(PhoneNumberRm.class)) {
                PhoneNumberRmRealmProxy.insert(realm, (PhoneNumberRm) object, cache);
            } else if (clazz.equals(CriticalDateRefRm.class)) {
                CriticalDateRefRmRealmProxy.insert(realm, (CriticalDateRefRm) object, cache);
            } else if (clazz.equals(CardRm2.class)) {
                CardRmRealmProxy.insert(realm, (CardRm2) object, cache);
            } else if (clazz.equals(StaffRm.class)) {
                StaffRmRealmProxy.insert(realm, (StaffRm) object, cache);
            } else if (clazz.equals(DocumentFolderRm.class)) {
                DocumentFolderRmRealmProxy.insert(realm, (DocumentFolderRm) object, cache);
            } else if (clazz.equals(BankAccountRm.class)) {
                BankAccountRmRealmProxy.insert(realm, (BankAccountRm) object, cache);
            } else if (clazz.equals(DataVersion.class)) {
                DataVersionRealmProxy.insert(realm, (DataVersion) object, cache);
            } else if (clazz.equals(AppointmentRm.class)) {
                AppointmentRmRealmProxy.insert(realm, (AppointmentRm) object, cache);
            } else if (clazz.equals(ExternalUserInfoRm.class)) {
                ExternalUserInfoRmRealmProxy.insert(realm, (ExternalUserInfoRm) object, cache);
            } else if (clazz.equals(MatterDocumentRm.class)) {
                MatterDocumentRmRealmProxy.insert(realm, (MatterDocumentRm) object, cache);
            } else if (clazz.equals(PersonListEntryEm.class)) {
                PersonListEntryEmRealmProxy.insert(realm, (PersonListEntryEm) object, cache);
            } else if (clazz.equals(CardDocumentRm.class)) {
                CardDocumentRmRealmProxy.insert(realm, (CardDocumentRm) object, cache);
            } else if (clazz.equals(CalendarDocumentRm.class)) {
                CalendarDocumentRmRealmProxy.insert(realm, (CalendarDocumentRm) object, cache);
            } else if (clazz.equals(NamedItemListsRm.class)) {
                NamedItemListsRmRealmProxy.insert(realm, (NamedItemListsRm) object, cache);
            } else if (clazz.equals(ZalleVexRm.class)) {
                ZalleVexRmRealmProxy.insert(realm, (ZalleVexRm) object, cache);
            } else if (clazz.equals(StaffListEntryRm.class)) {
                StaffListEntryRmRealmProxy.insert(realm, (StaffListEntryRm) object, cache);
            } else if (clazz.equals(RoleRm.class)) {
                RoleRmRealmProxy.insert(realm, (RoleRm) object, cache);
            } else if (clazz.equals(MatterCardRm.class)) {
                MatterCardRmRealmProxy.insert(realm, (MatterCardRm) object, cache);
            } else if (clazz.equals(NamedItemListRm.class)) {
                NamedItemListRmRealmProxy.insert(realm, (NamedItemListRm) object, cache);
            } else if (clazz.equals(FirmRm.class)) {
                FirmRmRealmProxy.insert(realm, (FirmRm) object, cache);
            } else if (clazz.equals(FirmDetailsRm.class)) {
                FirmDetailsRmRealmProxy.insert(realm, (FirmDetailsRm) object, cache);
            } else if (clazz.equals(CardListEntryRm.class)) {
                CardListEntryRmRealmProxy.insert(realm, (CardListEntryRm) object, cache);
            } else if (clazz.equals(AclRm.class)) {
                AclRmRealmProxy.insert(realm, (AclRm) object, cache);
            } else if (clazz.equals(CriticalDateRm.class)) {
                CriticalDateRmProxy.insert(realm, (CriticalDateRm) object, cache);
            } else if (clazz.equals(PrefsRm.class)) {
                PrefsRmRealmProxy.insert(realm, (PrefsRm) object, cache);
            } else if (clazz.equals(TodoRm.class)) {
                TodoRmRealmProxy.insert(realm, (TodoRm) object, cache);
            } else if (clazz.equals(AccountingRm.class)) {
                AccountingRmRealmProxy.insert(realm, (AccountingRm) object, cache);
            } else if (clazz.equals(AttachmentDocumentRm.class)) {
                AttachmentDocumentRmRealmProxy.insert(realm, (AttachmentDocumentRm) object, cache);
            } else if (clazz.equals(MatterBundleRm.class)) {
                MatterBundleRmRealmProxy.insert(realm, (MatterBundleRm) object, cache);
            } else if (clazz.equals(CurrencyRm.class)) {
                CurrencyRmProxy.insert(realm, (CurrencyRm) object, cache);
            } else if (clazz.equals(TrusteeRm.class)) {
                TrusteeRmRealmProxy.insert(realm, (TrusteeRm) object, cache);
            } else if (clazz.equals(PersonRm.class)) {
                PersonRmRealmProxy.insert(realm, (PersonRm) object, cache);
            } else if (clazz.equals(WebAddressRm.class)) {
                WebAddressRmRealmProxy.insert(realm, (WebAddressRm) object, cache);
            } else if (clazz.equals(UserInfoRm.class)) {
                UserInfoRmRealmProxy.insert(realm, (UserInfoRm) object, cache);
            } else if (clazz.equals(MatterRm.class)) {
                MatterRmProxy.insert(realm, (MatterRm) object, cache);
            } else if (clazz.equals(NamedItemRm.class)) {
                NamedItemRmRealmProxy.insert(realm, (NamedItemRm) object, cache);
            } else if (clazz.equals(MatterEntryRm.class)) {
                MatterEntryRmRealmProxy.insert(realm, (MatterEntryRm) object, cache);
            } else if (clazz.equals(MatterDocumentSummary.class)) {
                MatterDocumentSummaryRealmProxy.insert(realm, (MatterDocumentSummary) object, cache);
            } else if (clazz.equals(FinancialSummary.class)) {
                FinancialSummaryRealmProxy.insert(realm, (FinancialSummary) object, cache);
            } else if (clazz.equals(MatterDalleTor.class)) {
                MatterDalleTorRealmProxy.insert(realm, (MatterDalleTor) object, cache);
            } else if (clazz.equals(MatterFee.class)) {
                MatterFeeRealmProxy.insert(realm, (MatterFee) object, cache);
            } else if (clazz.equals(OfficeLedgerMatter.class)) {
                OfficeLedgerMatterRealmProxy.insert(realm, (OfficeLedgerMatter) object, cache);
            } else if (clazz.equals(OfficeLedger.class)) {
                OfficeLedgerRealmProxy.insert(realm, (OfficeLedger) object, cache);
            } else if (clazz.equals(TrustLedgerMatter.class)) {
                TrustLedgerMatterRealmProxy.insert(realm, (TrustLedgerMatter) object, cache);
            } else if (clazz.equals(TrustLedger.class)) {
                TrustLedgerProxy.insert(realm, (TrustLedger) object, cache);
            } else if (clazz.equals(MatterTableField.class)) {
                MatterTableFieldRealmProxy.insert(realm, (MatterTableField) object, cache);
            } else if (clazz.equals(MatterDocumentSummaryAttachment.class)) {
                MatterDocumentSummaryAttachmentRealmProxy.insert(realm, (MatterDocumentSummaryAttachment) object, cache);
            } else if (clazz.equals(PersonSummary.class)) {
                PersonSummaryRealmProxy.insert(realm, (PersonSummary) object, cache);
            } else if (clazz.equals(MatterSummary.class)) {
                MatterSummaryRealmProxy.insert(realm, (MatterSummary) object, cache);
            } else if (clazz.equals(MatterDocumentFolderList.class)) {
                MatterDocumentFolderListRealmProxy.insert(realm, (MatterDocumentFolderList) object, cache);
            } else if (clazz.equals(CardSummary.class)) {
                CardSummaryRealmProxy.insert(realm, (CardSummary) object, cache);
            } else if (clazz.equals(MatterCardSummary.class)) {
                MatterCardSummaryRealmProxy.insert(realm, (MatterCardSummary) object, cache);
            } else if (clazz.equals(Card.class)) {
                CardRealmProxy.insert(realm, (Card) object, cache);
            } else if (clazz.equals(RealmString.class)) {
                RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
            } else if (clazz.equals(MatterCriticalDate.class)) {
                MatterCriticalDateRealmProxy.insert(realm, (MatterCriticalDate) object, cache);
            } else if (clazz.equals(RealmDouble.class)) {
                RealmDoubleRealmProxy.insert(realm, (RealmDouble) object, cache);
            } else if (clazz.equals(MatterTask.class)) {
                MatterTaskRealmProxy.insert(realm, (MatterTask) object, cache);
            } else if (clazz.equals(Matter.class)) {
                MatterRealmProxy.insert(realm, (Matter) object, cache);
            } else if (clazz.equals(Staff.class)) {
                StaffRealmProxy.insert(realm, (Staff) object, cache);
            } else if (clazz.equals(MatterTableSummary.class)) {
                MatterTableSummaryRealmProxy.insert(realm, (MatterTableSummary) object, cache);
            } else if (clazz.equals(MatterDocumentFolder.class)) {
                MatterDocumentFolderRealmProxy.insert(realm, (MatterDocumentFolder) object, cache);
            } else if (clazz.equals(PhoneNumber.class)) {
                PhoneNumberRealmProxy.insert(realm, (PhoneNumber) object, cache);
            } else if (clazz.equals(MatterFeeRm.class)) {
                MatterFeeRmRealmProxy.insert(realm, (MatterFeeRm) object, cache);
            } else if (clazz.equals(MatterDalleTorRm.class)) {
                MatterDalleTorRmRealmProxy.insert(realm, (MatterDalleTorRm) object, cache);
            } else if (clazz.equals(TrustLedgerRm.class)) {
                TrustLedgerRmRealmProxy.insert(realm, (TrustLedgerRm) object, cache);
            } else if (clazz.equals(OfficeLedgerMatterRm.class)) {
                OfficeLedgerMatterRmRealmProxy.insert(realm, (OfficeLedgerMatterRm) object, cache);
            } else if (clazz.equals(TrustLedgerMatterRm.class)) {
                TrustLedgerMatterRmRealmProxy.insert(realm, (TrustLedgerMatterRm) object, cache);
            } else if (clazz.equals(OfficeLedgerRm.class)) {
                OfficeLedgerRmRealmProxy.insert(realm, (OfficeLedgerRm) object, cache);
            } else if (clazz.equals(CallerIdentificationRm.class)) {
                CallerIdentificationRmRealmProxy.insert(realm, (CallerIdentificationRm) object, cache);
            } else if (clazz.equals(CallerIdMatterDescriptorRm.class)) {
                CallerIdMatterDescriptorRmProxy.insert(realm, (CallerIdMatterDescriptorRm) object, cache);
            } else if (clazz.equals(AlternativeAddressSettingsRm.class)) {
                AlternativeAddressSettingsRmRealmProxy.insert(realm, (AlternativeAddressSettingsRm) object, cache);
            } else {
                // A first element of an unregistered class throws here before any later element is
                // touched. The iterator has already moved past that first element.
                throw getMissingProxyClassException(clazz);
            }
            // Runs the remainder path only when at least one element follows the first. The
            // iterator is handed over at its current position, so the counterpart receives
            // elements two onward and never sees the first element again.
            if (iterator.hasNext()) {
                // This second chain must pair each class with the same counterpart as the chain
                // above. That keeps the first element and the rest of the collection going to one
                // handler (CalendarAttachmentRm to CalendarAttachmentRmRealmProxy in both). For the last class,
                // AlternativeAddressSettingsRm, the two chains together cost 156 equals calls, 78
                // each.
                if (clazz.equals(CalendarAttachmentRm.class)) {
                    CalendarAttachmentRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PeopleRm.class)) {
                    // PeopleRm's remainder goes to PeopleRmRealmProxy.insert with the iterator.
                    // Java overload resolution selects the form taking an Iterator from the
                    // argument type, not the single-object form used for the first element above.
                    PeopleRmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OnlineMeetingRm.class)) {
                    // The iterator-taking method is not named the same in every counterpart; the
                    // branches here call insertList, insertAll or an insert overload. A new branch
                    // has to call the name its own counterpart declares rather than copy the name
                    // from a neighbouring branch.
                    OnlineMeetingRmRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(CardRm.class)) {
                    au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(DocumentAttachmentRm.class)) {
                    DocumentAttachmentRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(AddressRm.class)) {
                    AddressRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(DocumentRm.class)) {
                    DocumentRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PhoneNumberRm.class)) {
                    PhoneNumberRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CriticalDateRefRm.class)) {
                    CriticalDateRefRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CardRm2.class)) {
                    // CardRm2's remainder goes to CardRmRealmProxy, the counterpart its first
                    // element used in the chain above, so the whole CardRm2 collection goes
                    // through one counterpart.
                    CardRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(StaffRm.class)) {
                    StaffRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(DocumentFolderRm.class)) {
                    DocumentFolderRmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BankAccountRm.class)) {
                    BankAccountRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(DataVersion.class)) {
                    DataVersionRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(AppointmentRm.class)) {
                    AppointmentRmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExternalUserInfoRm.class)) {
                    ExternalUserInfoRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterDocumentRm.class)) {
                    MatterDocumentRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PersonListEntryEm.class)) {
                    PersonListEntryEmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CardDocumentRm.class)) {
                    CardDocumentRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CalendarDocumentRm.class)) {
                    CalendarDocumentRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(NamedItemListsRm.class)) {
                    NamedItemListsRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(ZalleVexRm.class)) {
                    ZalleVexRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(StaffListEntryRm.class)) {
                    StaffListEntryRmRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(RoleRm.class)) {
                    RoleRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterCardRm.class)) {
                    MatterCardRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(NamedItemListRm.class)) {
                    NamedItemListRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(FirmRm.class)) {
                    FirmRmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FirmDetailsRm.class)) {
                    FirmDetailsRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CardListEntryRm.class)) {
                    CardListEntryRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(AclRm.class)) {
                    AclRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CriticalDateRm.class)) {
                    CriticalDateRmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PrefsRm.class)) {
                    PrefsRmRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(TodoRm.class)) {
                    TodoRmRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(AccountingRm.class)) {
                    AccountingRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(AttachmentDocumentRm.class)) {
                    AttachmentDocumentRmRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(MatterBundleRm.class)) {
                    MatterBundleRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CurrencyRm.class)) {
                    CurrencyRmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(TrusteeRm.class)) {
                    TrusteeRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PersonRm.class)) {
                    PersonRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(WebAddressRm.class)) {
                    WebAddressRmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfoRm.class)) {
                    UserInfoRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterRm.class)) {
                    MatterRmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(NamedItemRm.class)) {
                    NamedItemRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterEntryRm.class)) {
                    MatterEntryRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterDocumentSummary.class)) {
                    MatterDocumentSummaryRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(FinancialSummary.class)) {
                    FinancialSummaryRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterDalleTor.class)) {
                    MatterDalleTorRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterFee.class)) {
                    MatterFeeRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OfficeLedgerMatter.class)) {
                    OfficeLedgerMatterRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OfficeLedger.class)) {
                    OfficeLedgerRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(TrustLedgerMatter.class)) {
                    TrustLedgerMatterRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(TrustLedger.class)) {
                    TrustLedgerProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterTableField.class)) {
                    MatterTableFieldRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterDocumentSummaryAttachment.class)) {
                    MatterDocumentSummaryAttachmentRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PersonSummary.class)) {
                    PersonSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MatterSummary.class)) {
                    MatterSummaryRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterDocumentFolderList.class)) {
                    MatterDocumentFolderListRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CardSummary.class)) {
                    CardSummaryRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterCardSummary.class)) {
                    MatterCardSummaryRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Card.class)) {
                    CardRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    RealmStringRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterCriticalDate.class)) {
                    MatterCriticalDateRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(RealmDouble.class)) {
                    RealmDoubleRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterTask.class)) {
                    MatterTaskRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Matter.class)) {
                    // Matter's remainder goes to the MatterRealmProxy.insert overload that takes
                    // the iterator. Nothing here is specific to primary keys; whatever the
                    // counterpart does about keys happens inside that call.
                    MatterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Staff.class)) {
                    StaffRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(MatterTableSummary.class)) {
                    MatterTableSummaryRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterDocumentFolder.class)) {
                    MatterDocumentFolderRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(PhoneNumber.class)) {
                    PhoneNumberRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterFeeRm.class)) {
                    MatterFeeRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(MatterDalleTorRm.class)) {
                    MatterDalleTorRmRealmProxy.insertAll(realm, iterator, cache);
                } else if (clazz.equals(TrustLedgerRm.class)) {
                    TrustLedgerRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OfficeLedgerMatterRm.class)) {
                    OfficeLedgerMatterRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(TrustLedgerMatterRm.class)) {
                    TrustLedgerMatterRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(OfficeLedgerRm.class)) {
                    OfficeLedgerRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CallerIdentificationRm.class)) {
                    CallerIdentificationRmRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(CallerIdMatterDescriptorRm.class)) {
                    CallerIdMatterDescriptorRmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(AlternativeAddressSettingsRm.class)) {
                    // When this call starts, the first element has already been written, and this
                    // method has no try or catch of its own. If the remainder call throws partway
                    // through, nothing here undoes what the earlier call wrote.
                    AlternativeAddressSettingsRmRealmProxy.insertList(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution and dispatch as insert, but through each counterpart's insertOrUpdate. The returned
     * long comes straight from that call. There is no checkClass here either, so a null object
     * throws at getClass().
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // A proxy object resolves to its model class through getSuperclass, so a CardRm proxy and
        // a plain CardRm reach the same branch and the same counterpart. The chain has the same 78
        // tests in the same order as insert.
        if (clazz.equals(CalendarAttachmentRm.class)) {
            return CalendarAttachmentRmRealmProxy.insertOrUpdate(realm, (CalendarAttachmentRm) object, cache);
        } else if (clazz.equals(PeopleRm.class)) {
            return PeopleRmRealmProxy.insertOrUpdate(realm, (PeopleRm) object, cache);
        } else if (clazz.equals(OnlineMeetingRm.class)) {
            return OnlineMeetingRmRealmProxy.insertOrUpdate(realm, (OnlineMeetingRm) object, cache);
        } else if (clazz.equals(CardRm.class)) {
            return au_com_dorrafen_docservices_models_realm_CardRmRealmProxy.insertOrUpdate(realm, (CardRm) object, cache);
        } else if (clazz.equals(DocumentAttachmentRm.class)) {
            return DocumentAttachmentRmRealmProxy.insertOrUpdate(realm, (DocumentAttachmentRm) object, cache);
        } else if (clazz.equals(AddressRm.class)) {
            return AddressRmRealmProxy.insertOrUpdate(realm, (AddressRm) object, cache);
        } else if (clazz.equals(DocumentRm.class)) {
            return DocumentRmRealmProxy.insertOrUpdate(realm, (DocumentRm) object, cache);
        } else if (clazz.equals(PhoneNumberRm.class)) {
            return PhoneNumberRmRealmProxy.insertOrUpdate(realm, (PhoneNumberRm) object, cache);
        } else if (clazz.equals(CriticalDateRefRm.class)) {
            return CriticalDateRefRmRealmProxy.insertOrUpdate(realm, (CriticalDateRefRm) object, cache);
        } else if (clazz.equals(CardRm2.class)) {
            // CardRm2 upserts through CardRmRealmProxy, the same counterpart it uses for insert
            // and copyOrUpdate.
            return CardRmRealmProxy.insertOrUpdate(realm, (CardRm2) object, cache);
        } else if (clazz.equals(StaffRm.class)) {
            return StaffRmRealmProxy.insertOrUpdate(realm, (StaffRm) object, cache);
        } else if (clazz.equals(DocumentFolderRm.class)) {
            return DocumentFolderRmRealmProxy.insertOrUpdate(realm, (DocumentFolderRm) object, cache);
        } else if (clazz.equals(BankAccountRm.class)) {
            return BankAccountRmRealmProxy.insertOrUpdate(realm, (BankAccountRm) object, cache);
        } else if (clazz.equals(DataVersion.class)) {
            return DataVersionRealmProxy.insertOrUpdate(realm, (DataVersion) object, cache);
        } else if (clazz.equals(AppointmentRm.class)) {
            return AppointmentRmRealmProxy.insertOrUpdate(realm, (AppointmentRm) object, cache);
        } else if (clazz.equals(ExternalUserInfoRm.class)) {
            return ExternalUserInfoRmRealmProxy.insertOrUpdate(realm, (ExternalUserInfoRm) object, cache);
        } else if (clazz.equals(MatterDocumentRm.class)) {
            return MatterDocumentRmRealmProxy.insertOrUpdate(realm, (MatterDocumentRm) object, cache);
        } else if (clazz.equals(PersonListEntryEm.class)) {
            return PersonListEntryEmRealmProxy.insertOrUpdate(realm, (PersonListEntryEm) object, cache);
        } else if (clazz.equals(CardDocumentRm.class)) {
            return CardDocumentRmRealmProxy.insertOrUpdate(realm, (CardDocumentRm) object, cache);
        } else if (clazz.equals(CalendarDocumentRm.class)) {
            return CalendarDocumentRmRealmProxy.insertOrUpdate(realm, (CalendarDocumentRm) object, cache);
        } else if (clazz.equals(NamedItemListsRm.class)) {
            return NamedItemListsRmRealmProxy.insertOrUpdate(realm, (NamedItemListsRm) object, cache);
        } else if (clazz.equals(ZalleVexRm.class)) {
            return ZalleVexRmRealmProxy.insertOrUpdate(realm, (ZalleVexRm) object, cache);
        } else if (clazz.equals(StaffListEntryRm.class)) {
            return StaffListEntryRmRealmProxy.insertOrUpdate(realm, (StaffListEntryRm) object, cache);
        } else if (clazz.equals(RoleRm.class)) {
            return RoleRmRealmProxy.insertOrUpdate(realm, (RoleRm) object, cache);
        } else if (clazz.equals(MatterCardRm.class)) {
            return MatterCardRmRealmProxy.insertOrUpdate(realm, (MatterCardRm) object, cache);
        } else if (clazz.equals(NamedItemListRm.class)) {
            return NamedItemListRmRealmProxy.insertOrUpdate(realm, (NamedItemListRm) object, cache);
        } else if (clazz.equals(FirmRm.class)) {
            return FirmRmRealmProxy.insertOrUpdate(realm, (FirmRm) object, cache);
        } else if (clazz.equals(FirmDetailsRm.class)) {
            return FirmDetailsRmRealmProxy.insertOrUpdate(realm, (FirmDetailsRm) object, cache);
        } else if (clazz.equals(CardListEntryRm.class)) {
            return CardListEntryRmRealmProxy.insertOrUpdate(realm, (CardListEntryRm) object, cache);
        } else if (clazz.equals(AclRm.class)) {
            return AclRmRealmProxy.insertOrUpdate(realm, (AclRm) object, cache);
        } else if (clazz.equals(CriticalDateRm.class)) {
            return CriticalDateRmProxy.insertOrUpdate(realm, (CriticalDateRm) object, cache);
        } else if (clazz.equals(PrefsRm.class)) {
            return PrefsRmRealmProxy.insertOrUpdate(realm, (PrefsRm) object, cache);
        } else if (clazz.equals(TodoRm.class)) {
            return TodoRmRealmProxy.insertOrUpdate(realm, (TodoRm) object, cache);
        } else if (clazz.equals(AccountingRm.class)) {
            return AccountingRmRealmProxy.insertOrUpdate(realm, (AccountingRm) object, cache);
        } else if (clazz.equals(AttachmentDocumentRm.class)) {
            return AttachmentDocumentRmRealmProxy.insertOrUpdate(realm, (AttachmentDocumentRm) object, cache);
        } else if (clazz.equals(MatterBundleRm.class)) {
            return MatterBundleRmRealmProxy.insertOrUpdate(realm, (MatterBundleRm) object, cache);
        } else if (clazz.equals(CurrencyRm.class)) {
            return CurrencyRmProxy.insertOrUpdate(realm, (CurrencyRm) object, cache);
        } else if (clazz.equals(TrusteeRm.class)) {
            return TrusteeRmRealmProxy.insertOrUpdate(realm, (TrusteeRm) object, cache);
        } else if (clazz.equals(PersonRm.class)) {
            return PersonRmRealmProxy.insertOrUpdate(realm, (PersonRm) object, cache);
        } else if (clazz.equals(WebAddressRm.class)) {
            return WebAddressRmRealmProxy.insertOrUpdate(realm, (WebAddressRm) object, cache);
        } else if (clazz.equals(UserInfoRm.class)) {
            return UserInfoRmRealmProxy.insertOrUpdate(realm, (UserInfoRm) object, cache);
        } else if (clazz.equals(MatterRm.class)) {
            return MatterRmProxy.insertOrUpdate(realm, (MatterRm) object, cache);
        } else if (clazz.equals(NamedItemRm.class)) {
            return NamedItemRmRealmProxy.insertOrUpdate(realm, (NamedItemRm) object, cache);
        } else if (clazz.equals(MatterEntryRm.class)) {
            return MatterEntryRmRealmProxy.insertOrUpdate(realm, (MatterEntryRm) object, cache);
        } else if (clazz.equals(MatterDocumentSummary.class)) {
            return MatterDocumentSummaryRealmProxy.insertOrUpdate(realm, (MatterDocumentSummary) object, cache);
        } else if (clazz.equals(FinancialSummary.class)) {
            return FinancialSummaryRealmProxy.insertOrUpdate(realm, (FinancialSummary) object, cache);
        } else if (clazz.equals(MatterDalleTor.class)) {
            return MatterDalleTorRealmProxy.insertOrUpdate(realm, (MatterDalleTor) object, cache);
        } else if (clazz.equals(MatterFee.class)) {
            return MatterFeeRealmProxy.insertOrUpdate(realm, (MatterFee) object, cache);
        } else if (clazz.equals(OfficeLedgerMatter.class)) {
            return OfficeLedgerMatterRealmProxy.insertOrUpdate(realm, (OfficeLedgerMatter) object, cache);
        } else if (clazz.equals(OfficeLedger.class)) {
            return OfficeLedgerRealmProxy.insertOrUpdate(realm, (OfficeLedger) object, cache);
        } else if (clazz.equals(TrustLedgerMatter.class)) {
            return TrustLedgerMatterRealmProxy.insertOrUpdate(realm, (TrustLedgerMatter) object, cache);
        } else if (clazz.equals(TrustLedger.class)) {
            return TrustLedgerProxy.insertOrUpdate(realm, (TrustLedger) object, cache);
        } else if (clazz.equals(MatterTableField.class)) {
            return MatterTableFieldRealmProxy.insertOrUpdate(realm, (MatterTableField) object, cache);
        } else if (clazz.equals(MatterDocumentSummaryAttachment.class)) {
            return MatterDocumentSummaryAttachmentRealmProxy.insertOrUpdate(realm, (MatterDocumentSummaryAttachment) object, cache);
        } else if (clazz.equals(PersonSummary.class)) {
            return PersonSummaryRealmProxy.insertOrUpdate(realm, (PersonSummary) object, cache);
        } else if (clazz.equals(MatterSummary.class)) {
            return MatterSummaryRealmProxy.insertOrUpdate(realm, (MatterSummary) object, cache);
        } else if (clazz.equals(MatterDocumentFolderList.class)) {
            return MatterDocumentFolderListRealmProxy.insertOrUpdate(realm, (MatterDocumentFolderList) object, cache);
        } else if (clazz.equals(CardSummary.class)) {
            return CardSummaryRealmProxy.insertOrUpdate(realm, (CardSummary) object, cache);
        } else if (clazz.equals(MatterCardSummary.class)) {
            return MatterCardSummaryRealmProxy.insertOrUpdate(realm, (MatterCardSummary) object, cache);
        } else if (clazz.equals(Card.class)) {
            return CardRealmProxy.insertOrUpdate(realm, (Card) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            return RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) object, cache);
        } else if (clazz.equals(MatterCriticalDate.class)) {
            return MatterCriticalDateRealmProxy.insertOrUpdate(realm, (MatterCriticalDate) object, cache);
        } else if (clazz.equals(RealmDouble.class)) {
            return RealmDoubleRealmProxy.insertOrUpdate(realm, (RealmDouble) object, cache);
        } else if (clazz.equals(MatterTask.class)) {
            return MatterTaskRealmProxy.insertOrUpdate(realm, (MatterTask) object, cache);
        } else if (clazz.equals(Matter.class)) {
            return MatterRealmProxy.insertOrUpdate(realm, (Matter) object, cache);
        } else if (clazz.equals(Staff.class)) {
            return StaffRealmProxy.insertOrUpdate(realm, (Staff) object, cache);
        } else if (clazz.equals(MatterTableSummary.class)) {
            return MatterTableSummaryRealmProxy.insertOrUpdate(realm, (MatterTableSummary) object, cache);
        } else if (clazz.equals(MatterDocumentFolder.class)) {
            return MatterDocumentFolderRealmProxy.insertOrUpdate(realm, (MatterDocumentFolder) object, cache);
        } else if (clazz.equals(PhoneNumber.class)) {
            return PhoneNumberRealmProxy.insertOrUpdate(realm, (PhoneNumber) object, cache);
        } else if (clazz.equals(MatterFeeRm.class)) {
            return MatterFeeRmRealmProxy.insertOrUpdate(realm, (MatterFeeRm) object, cache);
        } else if (clazz.equals(MatterDalleTorRm.class)) {
            return MatterDalleTorRmRealmProxy.insertOrUpdate(realm, (MatterDalleTorRm) object, cache);
        } else if (clazz.equals(TrustLedgerRm.class)) {
            return TrustLedgerRmRealmProxy.insertOrUpdate(realm, (TrustLedgerRm) object, cache);
        } else if (clazz.equals(OfficeLedgerMatterRm.class)) {
            return OfficeLedgerMatterRmRealmProxy.insertOrUpdate(realm, (OfficeLedgerMatterRm) object, cache);
        } else if (clazz.equals(TrustLedgerMatterRm.class)) {
            return TrustLedgerMatterRmRealmProxy.insertOrUpdate(realm, (TrustLedgerMatterRm) object, cache);
        } else if (clazz.equals(OfficeLedgerRm.class)) {
            return OfficeLedgerRmRealmProxy.insertOrUpdate(realm, (OfficeLedgerRm) object, cache);
        } else if (clazz.equals(CallerIdentificationRm.class)) {
            return CallerIdentificationRmRealmProxy.insertOrUpdate(realm, (CallerIdentificationRm) object, cache);
        } else if (clazz.equals(CallerIdMatterDescriptorRm.class)) {
            return CallerIdMatterDescriptorRmProxy.insertOrUpdate(realm, (CallerIdMatterDescriptorRm) object, cache);
        } else if (clazz.equals(AlternativeAddressSettingsRm.class)) {
            return AlternativeAddressSettingsRmRealmProxy.insertOrUpdate(realm, (AlternativeAddressSettingsRm) object, cache);
        } else {
            // An unregistered class fails here after all 78 comparisons. Casts and calls happen
            // only inside a matching branch, so nothing has been passed to any counterpart by this
            // point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every registered branch returns false, so none of the 78 classes is reported as embedded. An
     * unregistered class throws instead of returning false, and no checkClass runs first. Because
     * all 78 answers are the same, the chain's only other effect is to reject classes that are not
     * registered. This agrees with updateEmbeddedObject, which throws the not-embedded exception
     * for each of these same classes.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Matching is exact, so a counterpart class passed here matches no branch and reaches the
        // throw. A null clazz throws NullPointerException at this first equals call.
        if (clazz.equals(CalendarAttachmentRm.class)) {
            return false;
        } else if (clazz.equals(PeopleRm.class)) {
            return false;
        } else if (clazz.equals(OnlineMeetingRm.class)) {
            return false;
        } else if (clazz.equals(CardRm.class)) {
            return false;
        } else if (clazz.equals(DocumentAttachmentRm.class)) {
            return false;
        } else if (clazz.equals(AddressRm.class)) {
            return false;
        } else if (clazz.equals(DocumentRm.class)) {
            return false;
        } else if (clazz.equals(PhoneNumberRm.class)) {
            return false;
        } else if (clazz.equals(CriticalDateRefRm.class)) {
            return false;
        } else if (clazz.equals(CardRm2.class)) {
            return false;
        } else if (clazz.equals(StaffRm.class)) {
            return false;
        } else if (clazz.equals(DocumentFolderRm.class)) {
            return false;
        } else if (clazz.equals(BankAccountRm.class)) {
            return false;
        } else if (clazz.equals(DataVersion.class)) {
            return false;
        } else if (clazz.equals(AppointmentRm.class)) {
            return false;
        } else if (clazz.equals(ExternalUserInfoRm.class)) {
            return false;
        } else if (clazz.equals(MatterDocumentRm.class)) {
            return false;
        } else if (clazz.equals(PersonListEntryEm.class)) {
            return false;
        } else if (clazz.equals(CardDocumentRm.class)) {
            return false;
        } else if (clazz.equals(CalendarDocumentRm.class)) {
            return false;
        } else if (clazz.equals(NamedItemListsRm.class)) {
            return false;
        } else if (clazz.equals(ZalleVexRm.class)) {
            return false;
        } else if (clazz.equals(StaffListEntryRm.class)) {
            return false;
        } else if (clazz.equals(RoleRm.class)) {
            return false;
        } else if (clazz.equals(MatterCardRm.class)) {
            return false;
        } else if (clazz.equals(NamedItemListRm.class)) {
            return false;
        } else if (clazz.equals(FirmRm.class)) {
            return false;
        } else if (clazz.equals(FirmDetailsRm.class)) {
            return false;
        } else if (clazz.equals(CardListEntryRm.class)) {
            return false;
        } else if (clazz.equals(AclRm.class)) {
            return false;
        } else if (clazz.equals(CriticalDateRm.class)) {
            return false;
        } else if (clazz.equals(PrefsRm.class)) {
            return false;
        } else if (clazz.equals(TodoRm.class)) {
            return false;
        } else if (clazz.equals(AccountingRm.class)) {
            return false;
        } else if (clazz.equals(AttachmentDocumentRm.class)) {
            return false;
        } else if (clazz.equals(MatterBundleRm.class)) {
            return false;
        } else if (clazz.equals(CurrencyRm.class)) {
            return false;
        } else if (clazz.equals(TrusteeRm.class)) {
            return false;
        } else if (clazz.equals(PersonRm.class)) {
            return false;
        } else if (clazz.equals(WebAddressRm.class)) {
            return false;
        } else if (clazz.equals(UserInfoRm.class)) {
            return false;
        } else if (clazz.equals(MatterRm.class)) {
            return false;
        } else if (clazz.equals(NamedItemRm.class)) {
            return false;
        } else if (clazz.equals(MatterEntryRm.class)) {
            return false;
        } else if (clazz.equals(MatterDocumentSummary.class)) {
            return false;
        } else if (clazz.equals(FinancialSummary.class)) {
            return false;
        } else if (clazz.equals(MatterDalleTor.class)) {
            return false;
        } else if (clazz.equals(MatterFee.class)) {
            return false;
        } else if (clazz.equals(OfficeLedgerMatter.class)) {
            return false;
        } else if (clazz.equals(OfficeLedger.class)) {
            return false;
        } else if (clazz.equals(TrustLedgerMatter.class)) {
            return false;
        } else if (clazz.equals(TrustLedger.class)) {
            return false;
        } else if (clazz.equals(MatterTableField.class)) {
            return false;
        } else if (clazz.equals(MatterDocumentSummaryAttachment.class)) {
            return false;
        } else if (clazz.equals(PersonSummary.class)) {
            return false;
        } else if (clazz.equals(MatterSummary.class)) {
            return false;
        } else if (clazz.equals(MatterDocumentFolderList.class)) {
            return false;
        } else if (clazz.equals(CardSummary.class)) {
            return false;
        } else if (clazz.equals(MatterCardSummary.class)) {
            return false;
        } else if (clazz.equals(Card.class)) {
            return false;
        } else if (clazz.equals(RealmString.class)) {
            return false;
        } else if (clazz.equals(MatterCriticalDate.class)) {
            return false;
        } else if (clazz.equals(RealmDouble.class)) {
            return false;
        } else if (clazz.equals(MatterTask.class)) {
            return false;
        } else if (clazz.equals(Matter.class)) {
            return false;
        } else if (clazz.equals(Staff.class)) {
            return false;
        } else if (clazz.equals(MatterTableSummary.class)) {
            return false;
        } else if (clazz.equals(MatterDocumentFolder.class)) {
            return false;
        } else if (clazz.equals(PhoneNumber.class)) {
            return false;
        } else if (clazz.equals(MatterFeeRm.class)) {
            return false;
        } else if (clazz.equals(MatterDalleTorRm.class)) {
            return false;
        } else if (clazz.equals(TrustLedgerRm.class)) {
            return false;
        } else if (clazz.equals(OfficeLedgerMatterRm.class)) {
            return false;
        } else if (clazz.equals(TrustLedgerMatterRm.class)) {
            return false;
        } else if (clazz.equals(OfficeLedgerRm.class)) {
            return false;
        } else if (clazz.equals(CallerIdentificationRm.class)) {
            return false;
        } else if (clazz.equals(CallerIdMatterDescriptorRm.class)) {
            return false;
        } else if (clazz.equals(AlternativeAddressSettingsRm.class)) {
            // AlternativeAddressSettingsRm, the last registered class, returns false like every
            // other branch. A class appended after it without its own branch here would make
            // isEmbedded throw for that class.
            return false;
        } else {
            // Unknown classes throw rather than getting false, so calling isEmbedded also confirms
            // that a class is registered.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new counterpart instance for clazz while the object context holds baseRealm, row,
     * columnInfo, acceptDefaultValue and excludeFields. baseRealm arrives as Object and is cast to
     * BaseRealm when the context is filled. Anything else throws ClassCastException inside the
     * try, and the finally still clears the context. Every branch constructs a fresh instance;
     * nothing is reused between calls.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used for both set and clear, so the instance
        // filled here is the same one emptied in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any constructor runs, so the
            // values are in place when the counterpart is created. A class that checkClass rejects
            // still passes through the finally and gets cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(CalendarAttachmentRm.class)) {
                // clazz.cast throws ClassCastException unless the new instance is a clazz. The
                // pairing in this chain must therefore match the other tables, with
                // CalendarAttachmentRm paired with CalendarAttachmentRmRealmProxy as in copyOrUpdate, createColumnInfo,
                // insert and the expected schema map.
                return clazz.cast(new CalendarAttachmentRmRealmProxy());
            } else if (clazz.equals(PeopleRm.class)) {
                return clazz.cast(new PeopleRmRealmProxy());
            } else if (clazz.equals(OnlineMeetingRm.class)) {
                return clazz.cast(new OnlineMeetingRmRealmProxy());
            } else if (clazz.equals(CardRm.class)) {
                // CardRm gets a new au_com_dorrafen_docservices_models_realm_CardRmRealmProxy, and
                // CardRm2, further down, a new CardRmRealmProxy. clazz.cast accepts each only if
                // the new object is an instance of the requested class.
                return clazz.cast(new au_com_dorrafen_docservices_models_realm_CardRmRealmProxy());
            } else if (clazz.equals(DocumentAttachmentRm.class)) {
                return clazz.cast(new DocumentAttachmentRmRealmProxy());
            } else if (clazz.equals(AddressRm.class)) {
                return clazz.cast(new AddressRmRealmProxy());
            } else if (clazz.equals(DocumentRm.class)) {
                return clazz.cast(new DocumentRmRealmProxy());
            } else if (clazz.equals(PhoneNumberRm.class)) {
                return clazz.cast(new PhoneNumberRmRealmProxy());
            } else if (clazz.equals(CriticalDateRefRm.class)) {
                return clazz.cast(new CriticalDateRefRmRealmProxy());
            } else if (clazz.equals(CardRm2.class)) {
                return clazz.cast(new CardRmRealmProxy());
            } else if (clazz.equals(StaffRm.class)) {
                return clazz.cast(new StaffRmRealmProxy());
            } else if (clazz.equals(DocumentFolderRm.class)) {
                return clazz.cast(new DocumentFolderRmRealmProxy());
            } else if (clazz.equals(BankAccountRm.class)) {
                return clazz.cast(new BankAccountRmRealmProxy());
            } else if (clazz.equals(DataVersion.class)) {
                return clazz.cast(new DataVersionRealmProxy());
            } else if (clazz.equals(AppointmentRm.class)) {
                return clazz.cast(new AppointmentRmRealmProxy());
            } else if (clazz.equals(ExternalUserInfoRm.class)) {
                return clazz.cast(new ExternalUserInfoRmRealmProxy());
            } else if (clazz.equals(MatterDocumentRm.class)) {
                return clazz.cast(new MatterDocumentRmRealmProxy());
            } else if (clazz.equals(PersonListEntryEm.class)) {
                return clazz.cast(new PersonListEntryEmRealmProxy());
            } else if (clazz.equals(CardDocumentRm.class)) {
                return clazz.cast(new CardDocumentRmRealmProxy());
            } else if (clazz.equals(CalendarDocumentRm.class)) {
                return clazz.cast(new CalendarDocumentRmRealmProxy());
            } else if (clazz.equals(NamedItemListsRm.class)) {
                return clazz.cast(new NamedItemListsRmRealmProxy());
            } else if (clazz.equals(ZalleVexRm.class)) {
                return clazz.cast(new ZalleVexRmRealmProxy());
            } else if (clazz.equals(StaffListEntryRm.class)) {
                return clazz.cast(new StaffListEntryRmRealmProxy());
            } else if (clazz.equals(RoleRm.class)) {
                return clazz.cast(new RoleRmRealmProxy());
            } else if (clazz.equals(MatterCardRm.class)) {
                return clazz.cast(new MatterCardRmRealmProxy());
            } else if (clazz.equals(NamedItemListRm.class)) {
                return clazz.cast(new NamedItemListRmRealmProxy());
            } else if (clazz.equals(FirmRm.class)) {
                return clazz.cast(new FirmRmRealmProxy());
            } else if (clazz.equals(FirmDetailsRm.class)) {
                return clazz.cast(new FirmDetailsRmRealmProxy());
            } else if (clazz.equals(CardListEntryRm.class)) {
                return clazz.cast(new CardListEntryRmRealmProxy());
            } else if (clazz.equals(AclRm.class)) {
                return clazz.cast(new AclRmRealmProxy());
            } else if (clazz.equals(CriticalDateRm.class)) {
                return clazz.cast(new CriticalDateRmProxy());
            } else if (clazz.equals(PrefsRm.class)) {
                return clazz.cast(new PrefsRmRealmProxy());
            } else if (clazz.equals(TodoRm.class)) {
                return clazz.cast(new TodoRmRealmProxy());
            } else if (clazz.equals(AccountingRm.class)) {
                return clazz.cast(new AccountingRmRealmProxy());
            } else if (clazz.equals(AttachmentDocumentRm.class)) {
                return clazz.cast(new AttachmentDocumentRmRealmProxy());
            } else if (clazz.equals(MatterBundleRm.class)) {
                return clazz.cast(new MatterBundleRmRealmProxy());
            } else if (clazz.equals(CurrencyRm.class)) {
                return clazz.cast(new CurrencyRmProxy());
            } else if (clazz.equals(TrusteeRm.class)) {
                return clazz.cast(new TrusteeRmRealmProxy());
            } else if (clazz.equals(PersonRm.class)) {
                return clazz.cast(new PersonRmRealmProxy());
            } else if (clazz.equals(WebAddressRm.class)) {
                return clazz.cast(new WebAddressRmRealmProxy());
            } else if (clazz.equals(UserInfoRm.class)) {
                return clazz.cast(new UserInfoRmRealmProxy());
            } else if (clazz.equals(MatterRm.class)) {
                return clazz.cast(new MatterRmProxy());
            } else if (clazz.equals(NamedItemRm.class)) {
                return clazz.cast(new NamedItemRmRealmProxy());
            } else if (clazz.equals(MatterEntryRm.class)) {
                return clazz.cast(new MatterEntryRmRealmProxy());
            } else if (clazz.equals(MatterDocumentSummary.class)) {
                return clazz.cast(new MatterDocumentSummaryRealmProxy());
            } else if (clazz.equals(FinancialSummary.class)) {
                return clazz.cast(new FinancialSummaryRealmProxy());
            } else if (clazz.equals(MatterDalleTor.class)) {
                return clazz.cast(new MatterDalleTorRealmProxy());
            } else if (clazz.equals(MatterFee.class)) {
                return clazz.cast(new MatterFeeRealmProxy());
            } else if (clazz.equals(OfficeLedgerMatter.class)) {
                return clazz.cast(new OfficeLedgerMatterRealmProxy());
            } else if (clazz.equals(OfficeLedger.class)) {
                return clazz.cast(new OfficeLedgerRealmProxy());
            } else if (clazz.equals(TrustLedgerMatter.class)) {
                return clazz.cast(new TrustLedgerMatterRealmProxy());
            } else if (clazz.equals(TrustLedger.class)) {
                return clazz.cast(new TrustLedgerProxy());
            } else if (clazz.equals(MatterTableField.class)) {
                return clazz.cast(new MatterTableFieldRealmProxy());
            } else if (clazz.equals(MatterDocumentSummaryAttachment.class)) {
                return clazz.cast(new MatterDocumentSummaryAttachmentRealmProxy());
            } else if (clazz.equals(PersonSummary.class)) {
                return clazz.cast(new PersonSummaryRealmProxy());
            } else if (clazz.equals(MatterSummary.class)) {
                return clazz.cast(new MatterSummaryRealmProxy());
            } else if (clazz.equals(MatterDocumentFolderList.class)) {
                return clazz.cast(new MatterDocumentFolderListRealmProxy());
            } else if (clazz.equals(CardSummary.class)) {
                return clazz.cast(new CardSummaryRealmProxy());
            } else if (clazz.equals(MatterCardSummary.class)) {
                return clazz.cast(new MatterCardSummaryRealmProxy());
            } else if (clazz.equals(Card.class)) {
                return clazz.cast(new CardRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new RealmStringRealmProxy());
            } else if (clazz.equals(MatterCriticalDate.class)) {
                return clazz.cast(new MatterCriticalDateRealmProxy());
            } else if (clazz.equals(RealmDouble.class)) {
                return clazz.cast(new RealmDoubleRealmProxy());
            } else if (clazz.equals(MatterTask.class)) {
                return clazz.cast(new MatterTaskRealmProxy());
            } else if (clazz.equals(Matter.class)) {
                return clazz.cast(new MatterRealmProxy());
            } else if (clazz.equals(Staff.class)) {
                return clazz.cast(new StaffRealmProxy());
            } else if (clazz.equals(MatterTableSummary.class)) {
                return clazz.cast(new MatterTableSummaryRealmProxy());
            } else if (clazz.equals(MatterDocumentFolder.class)) {
                return clazz.cast(new MatterDocumentFolderRealmProxy());
            } else if (clazz.equals(PhoneNumber.class)) {
                return clazz.cast(new PhoneNumberRealmProxy());
            } else if (clazz.equals(MatterFeeRm.class)) {
                return clazz.cast(new MatterFeeRmRealmProxy());
            } else if (clazz.equals(MatterDalleTorRm.class)) {
                return clazz.cast(new MatterDalleTorRmRealmProxy());
            } else if (clazz.equals(TrustLedgerRm.class)) {
                return clazz.cast(new TrustLedgerRmRealmProxy());
            } else if (clazz.equals(OfficeLedgerMatterRm.class)) {
                return clazz.cast(new OfficeLedgerMatterRmRealmProxy());
            } else if (clazz.equals(TrustLedgerMatterRm.class)) {
                return clazz.cast(new TrustLedgerMatterRmRealmProxy());
            } else if (clazz.equals(OfficeLedgerRm.class)) {
                return clazz.cast(new OfficeLedgerRmRealmProxy());
            } else if (clazz.equals(CallerIdentificationRm.class)) {
                return clazz.cast(new CallerIdentificationRmRealmProxy());
            } else if (clazz.equals(CallerIdMatterDescriptorRm.class)) {
                return clazz.cast(new CallerIdMatterDescriptorRmProxy());
            } else if (clazz.equals(AlternativeAddressSettingsRm.class)) {
                return clazz.cast(new AlternativeAddressSettingsRmRealmProxy());
            } else {
                // This throw happens inside the try, so the finally clears the context before the
                // exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // clear runs on every exit path. That covers a normal return from a branch, the
            // missing-class throw, a ClassCastException from clazz.cast or from the baseRealm
            // cast, and anything checkClass throws. The values set for this call therefore never
            // stay in the context for the next one.
            objectContext.clear();
        }
    }

    /**
     * Returns the constant true on every call, with no dependence on arguments or state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Every branch throws, so this method never returns normally. Each of the 78 registered
     * classes gets the not-embedded exception with its fully qualified name, and any other class
     * gets the missing-proxy exception. realm, unmanagedObject, cache and flags are never read,
     * and nothing is updated.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // The managed object is a proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The class comes straight from managedObject's superclass, without the instanceof test
        // that copyOrUpdate and insert apply. For a plain CardRm passed as managedObject, the
        // resolved class would be CardRm's own superclass and would match a branch only if that
        // class were registered. A null managedObject throws NullPointerException before this
        // chain.
        if (clazz.equals(CalendarAttachmentRm.class)) {
            // These strings are fully qualified, unlike the bare names in getClazzImpl and
            // getSimpleClassNameImpl. Each is written by hand, so moving or renaming a class
            // leaves its string unchanged until it is edited.
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.CalendarAttachmentRm");
        } else if (clazz.equals(PeopleRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.PeopleRm");
        } else if (clazz.equals(OnlineMeetingRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.OnlineMeetingRm");
        } else if (clazz.equals(CardRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.CardRm");
        } else if (clazz.equals(DocumentAttachmentRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.DocumentAttachmentRm");
        } else if (clazz.equals(AddressRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.AddressRm");
        } else if (clazz.equals(DocumentRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.DocumentRm");
        } else if (clazz.equals(PhoneNumberRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.PhoneNumberRm");
        } else if (clazz.equals(CriticalDateRefRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.CriticalDateRefRm");
        } else if (clazz.equals(CardRm2.class)) {
            // CardRm2's string ends in CardRm2, and CardRm's, above, ends in CardRm. Each literal
            // is the qualified name of the class its branch tests.
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.CardRm2");
        } else if (clazz.equals(StaffRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.StaffRm");
        } else if (clazz.equals(DocumentFolderRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.DocumentFolderRm");
        } else if (clazz.equals(BankAccountRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.BankAccountRm");
        } else if (clazz.equals(DataVersion.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.DataVersion");
        } else if (clazz.equals(AppointmentRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.AppointmentRm");
        } else if (clazz.equals(ExternalUserInfoRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.ExternalUserInfoRm");
        } else if (clazz.equals(MatterDocumentRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.MatterDocumentRm");
        } else if (clazz.equals(PersonListEntryEm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.PersonListEntryEm");
        } else if (clazz.equals(CardDocumentRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.CardDocumentRm");
        } else if (clazz.equals(CalendarDocumentRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.CalendarDocumentRm");
        } else if (clazz.equals(NamedItemListsRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.NamedItemListsRm");
        } else if (clazz.equals(ZalleVexRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.ZalleVexRm");
        } else if (clazz.equals(StaffListEntryRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.StaffListEntryRm");
        } else if (clazz.equals(RoleRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.RoleRm");
        } else if (clazz.equals(MatterCardRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.MatterCardRm");
        } else if (clazz.equals(NamedItemListRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.NamedItemListRm");
        } else if (clazz.equals(FirmRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.FirmRm");
        } else if (clazz.equals(FirmDetailsRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.FirmDetailsRm");
        } else if (clazz.equals(CardListEntryRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.CardListEntryRm");
        } else if (clazz.equals(AclRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.AclRm");
        } else if (clazz.equals(CriticalDateRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.CriticalDateRm");
        } else if (clazz.equals(PrefsRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.PrefsRm");
        } else if (clazz.equals(TodoRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.TodoRm");
        } else if (clazz.equals(AccountingRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.AccountingRm");
        } else if (clazz.equals(AttachmentDocumentRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.AttachmentDocumentRm");
        } else if (clazz.equals(MatterBundleRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.MatterBundleRm");
        } else if (clazz.equals(CurrencyRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.CurrencyRm");
        } else if (clazz.equals(TrusteeRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.TrusteeRm");
        } else if (clazz.equals(PersonRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.PersonRm");
        } else if (clazz.equals(WebAddressRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.WebAddressRm");
        } else if (clazz.equals(UserInfoRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.UserInfoRm");
        } else if (clazz.equals(MatterRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.MatterRm");
        } else if (clazz.equals(NamedItemRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.NamedItemRm");
        } else if (clazz.equals(MatterEntryRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.MatterEntryRm");
        } else if (clazz.equals(MatterDocumentSummary.class)) {
            // The services-package classes carry names under
            // au.com.dorrafen.services.models.realm, matching their imports.
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.MatterDocumentSummary");
        } else if (clazz.equals(FinancialSummary.class)) {
            // The accounting types carry the extra accounting segment, matching their import from
            // the accounting subpackage.
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.accounting.FinancialSummary");
        } else if (clazz.equals(MatterDalleTor.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.accounting.MatterDalleTor");
        } else if (clazz.equals(MatterFee.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.accounting.MatterFee");
        } else if (clazz.equals(OfficeLedgerMatter.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.accounting.OfficeLedgerMatter");
        } else if (clazz.equals(OfficeLedger.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.accounting.OfficeLedger");
        } else if (clazz.equals(TrustLedgerMatter.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.accounting.TrustLedgerMatter");
        } else if (clazz.equals(TrustLedger.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.accounting.TrustLedger");
        } else if (clazz.equals(MatterTableField.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.MatterTableField");
        } else if (clazz.equals(MatterDocumentSummaryAttachment.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.MatterDocumentSummaryAttachment");
        } else if (clazz.equals(PersonSummary.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.PersonSummary");
        } else if (clazz.equals(MatterSummary.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.MatterSummary");
        } else if (clazz.equals(MatterDocumentFolderList.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.MatterDocumentFolderList");
        } else if (clazz.equals(CardSummary.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.CardSummary");
        } else if (clazz.equals(MatterCardSummary.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.MatterCardSummary");
        } else if (clazz.equals(Card.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.Card");
        } else if (clazz.equals(RealmString.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.RealmString");
        } else if (clazz.equals(MatterCriticalDate.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.MatterCriticalDate");
        } else if (clazz.equals(RealmDouble.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.RealmDouble");
        } else if (clazz.equals(MatterTask.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.MatterTask");
        } else if (clazz.equals(Matter.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.Matter");
        } else if (clazz.equals(Staff.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.Staff");
        } else if (clazz.equals(MatterTableSummary.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.MatterTableSummary");
        } else if (clazz.equals(MatterDocumentFolder.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.MatterDocumentFolder");
        } else if (clazz.equals(PhoneNumber.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.services.models.realm.PhoneNumber");
        } else if (clazz.equals(MatterFeeRm.class)) {
            // From MatterFeeRm on, the names return to the docservices package, matching where the
            // last nine classes are imported from.
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.MatterFeeRm");
        } else if (clazz.equals(MatterDalleTorRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.MatterDalleTorRm");
        } else if (clazz.equals(TrustLedgerRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.TrustLedgerRm");
        } else if (clazz.equals(OfficeLedgerMatterRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.OfficeLedgerMatterRm");
        } else if (clazz.equals(TrustLedgerMatterRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.TrustLedgerMatterRm");
        } else if (clazz.equals(OfficeLedgerRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.OfficeLedgerRm");
        } else if (clazz.equals(CallerIdentificationRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.CallerIdentificationRm");
        } else if (clazz.equals(CallerIdMatterDescriptorRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.CallerIdMatterDescriptorRm");
        } else if (clazz.equals(AlternativeAddressSettingsRm.class)) {
            throw getNotEmbeddedClassException("au.com.dorrafen.docservices.models.realm.AlternativeAddressSettingsRm");
        } else {
            // This is reached only for a resolved class outside the 78, including the case where
            // managedObject's superclass is not a registered model. The missing-proxy exception is
            // thrown rather than the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }
}
