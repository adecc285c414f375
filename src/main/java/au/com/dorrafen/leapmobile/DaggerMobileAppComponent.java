/*
 * Builds and hands out the app's objects through a chain of holders: application,
 * activity-retained, activity and fragment, plus a view-model holder made from the activity level.
 * Each level after the first is created by a small builder that must receive its one or two
 * required inputs before build(). The application holder owns the SessionProvider and a cached
 * Context, and every lower holder gets session data, OAuth data and API clients from it.
 * createAppInjection asks the SessionProvider for a client on every call. View models are created
 * by numeric id in SwitchingProvider and found through two string-keyed maps that must list the
 * same 44 class names. Only the context and the retained lifecycle are kept, through DoubleCheck;
 * every create method builds a new object each time it runs, so repeated injection builds repeated
 * graphs.
 */
package au.com.dorrafen.leapmobile;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import au.com.dorrafen.compose.domain.viewmodel.GlidePhotoDownloader;
import au.com.dorrafen.compose.domain.viewmodel.SMSComposerViewModel;
import au.com.dorrafen.compose.domain.viewmodel.accounting.DalleTorEntryViewModel;
import au.com.dorrafen.compose.domain.viewmodel.accounting.DalleTorListViewModel;
import au.com.dorrafen.compose.domain.viewmodel.accounting.FinancialSummaryViewModel;
import au.com.dorrafen.compose.domain.viewmodel.accounting.GeneralTrustViewModel;
import au.com.dorrafen.compose.domain.viewmodel.accounting.OfficeAccountingViewModel;
import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListSearchViewModel;
import au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListViewModel;
import au.com.dorrafen.compose.domain.viewmodel.accounting.TimeFeeEntryViewModel;
import au.com.dorrafen.compose.domain.viewmodel.accounting.TimeFeeListViewModel;
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceAllSectionsViewModel;
import au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceDetailsViewModel;
import au.com.dorrafen.compose.domain.viewmodel.callerid.CallIdentificationViewModel;
import au.com.dorrafen.compose.domain.viewmodel.card.CardListViewModel;
import au.com.dorrafen.compose.domain.viewmodel.card.CardSearchResultsViewModel;
import au.com.dorrafen.compose.domain.viewmodel.card.MatterCardListViewModel;
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsContainerViewModel;
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel;
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDocumentsViewModel;
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDocumentsViewModel_Factory;
import au.com.dorrafen.compose.domain.viewmodel.card.details.CardDocumentsViewModel_MembersInjector;
import au.com.dorrafen.compose.domain.viewmodel.card.details.RelatedMattersViewModel;
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonAdditionalDetailsViewModel;
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonContainerViewModel;
import au.com.dorrafen.compose.domain.viewmodel.card.person.PersonDetailsTabViewModel;
import au.com.dorrafen.compose.domain.viewmodel.correspondence.ComposeCommentViewModel;
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceListViewModel;
import au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectShareViewModel;
import au.com.dorrafen.compose.domain.viewmodel.correspondence.SMSRecipientListViewModel;
import au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument.NewDocumentViewModel;
import au.com.dorrafen.compose.domain.viewmodel.home.HomeViewModel;
import au.com.dorrafen.compose.domain.viewmodel.home.TwoFAHomeViewModel;
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterCardViewModel;
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterStatusViewModel;
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableFormViewModel;
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableListViewModel;
import au.com.dorrafen.compose.domain.viewmodel.evsafen.EvsaFenViewModel;
import au.com.dorrafen.compose.domain.viewmodel.evsafen.MatterSearchResultsViewModel;
import au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryListViewModel;
import au.com.dorrafen.compose.domain.viewmodel.schedule.TaskViewModel;
import au.com.dorrafen.compose.domain.viewmodel.schedule.details.AppointmentDetailsViewModel;
import au.com.dorrafen.compose.domain.viewmodel.schedule.details.CriticalDateViewModel;
import au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchCardViewModel;
import au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchMatterViewModel;
import au.com.dorrafen.compose.domain.viewmodel.settings.SettingsViewModel;
import au.com.dorrafen.compose.domain.viewmodel.settings.StaffListViewModel;
import au.com.dorrafen.compose.domain.viewmodel.sharetoleap.ShareToLeapViewModel;
import au.com.dorrafen.compose.ui.card.CardSearchActivity;
import au.com.dorrafen.compose.ui.card.details.CardDetailsActivity;
import au.com.dorrafen.compose.ui.card.person.PersonDetailsActivity;
import au.com.dorrafen.compose.ui.contactpicker.ContactPickerActivity;
import au.com.dorrafen.compose.ui.global.StaffTimeFeeListActivity;
import au.com.dorrafen.compose.ui.global.StaffTimeFeeListSearchActivity;
import au.com.dorrafen.compose.ui.home.twofa.AuthenticatorActivity;
import au.com.dorrafen.compose.ui.matter.correspondence.LawConnectShareActivity2;
import au.com.dorrafen.compose.ui.matter.correspondence.document.NewDocumentActivity;
import au.com.dorrafen.compose.ui.matter.invoice.InvoiceAllSectionsActivity;
import au.com.dorrafen.compose.ui.matter.invoice.InvoiceDetailsActivity;
import au.com.dorrafen.compose.ui.matter.schedule.details.AppointmentDetailsActivity;
import au.com.dorrafen.compose.ui.matter.schedule.details.ScheduleItemActivity;
import au.com.dorrafen.compose.ui.evsafen.MatterPickerActivity;
import au.com.dorrafen.compose.ui.evsafen.MatterSearchActivity;
import au.com.dorrafen.compose.ui.search.GlobalSearchActivity;
import au.com.dorrafen.compose.ui.settings.CallIdentificationActivity;
import au.com.dorrafen.compose.ui.settings.stafflist.StaffListActivity;
import au.com.dorrafen.compose.ui.sharetoleap.ShareToLeapActivity;
import au.com.dorrafen.leapdoc.view.activity.CallActionActivity;
import au.com.dorrafen.leapdoc.view.activity.accounting.TaskCodeListActivity;
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeFeeEntryActivity;
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeRecordingActivity;
import au.com.dorrafen.leapdoc.view.activity.card.AddressFormActivity;
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity;
import au.com.dorrafen.leapdoc.view.activity.card.CardPickerActivity;
import au.com.dorrafen.leapdoc.view.activity.card.EditCardActivity;
import au.com.dorrafen.leapdoc.view.activity.card.NewCardActivity;
import au.com.dorrafen.leapdoc.view.activity.email.ElriVioActivity;
import au.com.dorrafen.leapdoc.view.activity.email.OutlookEmailLinkingActivity;
import au.com.dorrafen.leapdoc.view.activity.location.LocationSearchActivity;
import au.com.dorrafen.leapdoc.view.activity.location.StreetAddressFormActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.CalendarItemActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.CommentActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.CommentComposeActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.CreateFolderActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.DocumentViewerActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.FolderActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.ImportMediaActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.MatterTypePickerActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.LansaNixActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.SMSComposerActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.SMSRecipientPickerActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.VoiceMemoActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.ImportMediaMembersInjector;
import au.com.dorrafen.leapdoc.view.activity.matter.MainMembersInjector;
import au.com.dorrafen.leapdoc.view.activity.staff.StaffPickerActivity;
import au.com.dorrafen.leapdoc.view.activity.twofa.TwoFactorConfigActivity;
import au.com.dorrafen.leapdoc.view.activity.web.WebActivity;
import au.com.dorrafen.leapdoc.view.fragment.card.DxAddressFormFragment;
import au.com.dorrafen.leapdoc.view.fragment.card.PoBoxAddressFormFragment;
import au.com.dorrafen.leapdoc.view.fragment.card.StreetAddressFormFragment;
import au.com.dorrafen.leapdoc.view.fragment.email.ElriVioFragment;
import au.com.dorrafen.leapdoc.view.fragment.location.LocationSearchFragment;
import au.com.dorrafen.leapdoc.view.fragment.matter.AppointmentFragment;
import au.com.dorrafen.leapdoc.view.fragment.matter.CommentFragment;
import au.com.dorrafen.leapdoc.view.fragment.matter.HTMLViewerFragment;
import au.com.dorrafen.leapdoc.view.fragment.matter.TodoFragment;
import au.com.dorrafen.leapmobile.activity.accounting.DalleTorEntryActivity;
import au.com.dorrafen.scanner.DocumentPreviewActivity;
import au.com.dorrafen.scanner.DocumentScannerActivity;


import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;


import java.util.Map;
import java.util.Set;

import usecase.TwoFaUseCase;
import app.docs.repository.DocumentFetcher;
import app.docs.repository.CardMatterFetcher;

import app.repository.LeapDesignRepository;
import app.repository.MatterRepository;
import app.repository.StaffFeeRepository;
import app.repository.TaskLoader;
import app.repository.TaskLoaderFactory;
import app.repository.TwoFaService;
import app.repository.UserInfoLoader;
import app.repository.WopiDocumentService;
import app.repository.FinancialSummaryService;
import app.repository.PersonLabelRepository;
import app.repository.InfoTrackRepository;

import app.card.editor.CardEditPresenterFactory;

import app.documents.presenter.EvsaFenPresenter;

/**
 * Holds nothing itself: the static builder() is the only entry point, and everything else is in
 * the private nested holders and builders.
 */
public final class DaggerMobileAppComponent {
  /**
   * Each call returns a separate Builder, so two callers never share the SessionProvider that a
   * builder creates during its first build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps at most one SessionProvider. build() creates it the first time it finds the field null
   * and reuses it on any later build() of the same Builder.
   */
  public static final class Builder {
    /**
     * Stays null until build(). The setter below never writes it, so build() is the only place it
     * gets a value.
     */
    private app.session.SessionProvider applicationModule;

    private Builder() {
    }

    /**
     * Only rejects null: checkNotNull throws NullPointerException for a null argument. A non-null
     * argument is not stored anywhere, so calling this has no effect on what build() returns. It
     * returns the builder for chaining.
     */
    @Deprecated
    public Builder applicationModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule) {
      dagger.internal.Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Example: the first build() finds the field null, stores a new SessionProvider and returns an
     * AppComponentImpl over it. A second build() on the same Builder skips the if and returns
     * another AppComponentImpl over that same SessionProvider. Each of the two holders then keeps
     * its own context provider.
     */
    public BaseInjectableServiceHolder build() {
      if (applicationModule == null) {
        applicationModule = new app.session.SessionProvider();
      }
      return new AppComponentImpl(applicationModule);
    }
  }

  /**
   * Application-level holder. It owns the SessionProvider and the context provider, and every
   * lower holder reaches them through this instance. Activity-retained holders are built from here
   * through retainedComponentBuilder().
   */
  private static final class AppComponentImpl extends BaseInjectableServiceHolder {
    /**
     * Set once in initialize and read by every lower holder whenever a builder needs a Context.
     * DoubleCheck calls the wrapped provider on the first get() only and returns that same Context
     * afterwards, including when two threads ask at the same time.
     */
    private dagger.internal.Provider<Context> contextProvider;

    /**
     * Field initializers run before the constructor body, so self already refers to this object
     * when initialize passes it to the provider.
     */
    private final AppComponentImpl self = this;

    /**
     * Every lower holder reaches session data, OAuth data and the client factory through this
     * field. None of them keeps its own SessionProvider.
     */
    private final app.session.SessionProvider applicationModule;

    /**
     * applicationModule is assigned before initialize runs, so the provider built there and every
     * later createAppInjection call see the final value.
     */
    private AppComponentImpl(app.session.SessionProvider applicationModule) {
      this.applicationModule = applicationModule;
      initialize(applicationModule);
    }

    /**
     * Nothing here stores the result. Each call runs getAuthInstance again with the cached context
     * and whatever getSessionData() returns at that moment. A builder that needs two clients, such
     * as a MatterRepository, therefore calls this twice.
     */
    private app.support.AppInjection createAppInjection() {
      return applicationModule.getAuthInstance(contextProvider.get(), applicationModule.getSessionData());
    }

    /**
     * Only the context needs setting up at construction. Everything else this holder offers is
     * built on demand through createAppInjection or read from the SessionProvider.
     */
    private void initialize(app.session.SessionProvider applicationModule) {
      contextProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 0));
    }

    /**
     * Sets nothing on the application object, so this call has no effect on it.
     */
    @Override
    public void inject(MobileApplication application) {
    }

    /**
     * Returns an empty immutable set on each call. No entry is contributed to it anywhere in this
     * holder.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Returns a new ActivityRetainedCBuilder tied to this holder on every call. The caller must
     * call savedStateHandleHolder(...) on it before build(), or build() throws
     * IllegalStateException.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(self);
    }

    /**
     * Provides the only value this holder caches, the application Context. It is wrapped in
     * DoubleCheck by initialize, so get() normally runs only once.
     */
    private static final class SingletonSwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final AppComponentImpl appComponent;

      /**
       * Selects the value in get(). initialize only ever passes 0.
       */
      private final int id;

      SingletonSwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }

      /**
       * Any id except 0 throws AssertionError carrying the id. For 0 the SessionProvider supplies
       * the context, and the unchecked (T) cast relies on contextProvider being declared as
       * Provider<Context>.
       */
      @Override
      public T get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) appComponent.applicationModule.getAppContext();
      }
    }
  }

  /**
   * Holder for Hilt's activity-retained level. It makes ActivityCBuilders and keeps exactly one
   * ActivityRetainedLifecycle, which it creates lazily. View models are not created here; the
   * activity holder makes ViewModelCBuilders that point back at this holder.
   */
  private static final class ActivityRetainedComponentImpl extends BaseInjectableComponent {
    /**
     * A DoubleCheck wrapper, so every getActivityRetainedLifecycle() call on this holder returns
     * the same lifecycle. A different retained holder gets its own lifecycle.
     */
    private dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private final ActivityRetainedComponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * The saved state handle holder arrives already checked for null by ActivityRetainedCBuilder.
     * Only initialize receives it, and no field keeps it.
     */
    private ActivityRetainedComponentImpl(AppComponentImpl appComponent, dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      this.appComponent = appComponent;
      initialize(savedStateHandleHolder);
    }

    private void initialize(dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      // Only id 0 is used here, and the provider returns the value from provideActivityRetainedLifecycle().
      activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new RetainedSwitchingProvider<>(appComponent, self, 0));
    }

    /**
     * Each call returns a new ActivityCBuilder sharing this holder and the application holder. The
     * activity must be set on it before build().
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, self);
    }

    /**
     * The first call creates the lifecycle through RetainedSwitchingProvider. Later calls return
     * that cached object.
     */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Same id switch as SingletonSwitchingProvider. It keeps both holders, but get() reads neither
     * and calls a static factory method instead.
     */
    private static final class RetainedSwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final int id;

      RetainedSwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * Id 0 returns whatever the static provideActivityRetainedLifecycle() factory returns. Any
       * other id throws AssertionError with the id as its message.
       */
      @Override
      public T get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Holder for one view model request. ViewModelCBuilder creates it, Hilt reads
   * getHiltViewModelMap() from it, and each provider's get() calls back into this holder's create
   * methods. None of those methods keeps its result, so two view models from one holder never
   * share a repository object.
   */
  private static final class ViewModelCImpl extends BaseInjectableReceiverHolder {
    /**
     * Each of the 44 fields holds a plain SwitchingProvider with no DoubleCheck around it. Every
     * get() therefore constructs a new view model together with all of its dependencies.
     */
    private dagger.internal.Provider<AppointmentDetailsViewModel> appointmentDetailsViewModelProvider;

    private dagger.internal.Provider<CardDetailsContainerViewModel> cardDetailsContainerViewModelProvider;

    private dagger.internal.Provider<CardDetailsViewModel> cardDetailsViewModelProvider;

    private dagger.internal.Provider<CardDocumentsViewModel> cardDocumentsViewModelProvider;

    private dagger.internal.Provider<CardListViewModel> cardListViewModelProvider;

    private dagger.internal.Provider<CardSearchResultsViewModel> cardSearchResultsViewModelProvider;

    private dagger.internal.Provider<ComposeCommentViewModel> composeCommentViewModelProvider;

    private dagger.internal.Provider<CorrespondenceListViewModel> correspondenceListViewModelProvider;

    private dagger.internal.Provider<DalleTorEntryViewModel> dalleTorEntryViewModelProvider;

    private dagger.internal.Provider<DalleTorListViewModel> dalleTorListViewModelProvider;

    private dagger.internal.Provider<CriticalDateViewModel> criticalDateViewModelProvider;

    private dagger.internal.Provider<DiaryListViewModel> diaryListViewModelProvider;

    private dagger.internal.Provider<FinancialSummaryViewModel> financialSummaryViewModelProvider;

    private dagger.internal.Provider<GeneralTrustViewModel> generalTrustViewModelProvider;

    private dagger.internal.Provider<GlobalSearchCardViewModel> globalSearchCardViewModelProvider;

    private dagger.internal.Provider<GlobalSearchMatterViewModel> globalSearchMatterViewModelProvider;

    private dagger.internal.Provider<HomeViewModel> homeViewModelProvider;

    private dagger.internal.Provider<InvoiceAllSectionsViewModel> invoiceAllSectionsViewModelProvider;

    private dagger.internal.Provider<InvoiceDetailsViewModel> invoiceDetailsViewModelProvider;

    private dagger.internal.Provider<LawConnectShareViewModel> lawConnectShareViewModelProvider;

    private dagger.internal.Provider<MatterCardListViewModel> matterCardListViewModelProvider;

    private dagger.internal.Provider<MatterCardViewModel> matterCardViewModelProvider;

    private dagger.internal.Provider<EvsaFenViewModel> evsaFenViewModelProvider;

    private dagger.internal.Provider<MatterSearchResultsViewModel> matterSearchResultsViewModelProvider;

    private dagger.internal.Provider<MatterStatusViewModel> matterStatusViewModelProvider;

    private dagger.internal.Provider<MatterTableFormViewModel> matterTableFormViewModelProvider;

    private dagger.internal.Provider<MatterTableListViewModel> matterTableListViewModelProvider;

    private dagger.internal.Provider<NewDocumentViewModel> newDocumentViewModelProvider;

    private dagger.internal.Provider<OfficeAccountingViewModel> officeAccountingViewModelProvider;

    private dagger.internal.Provider<PersonAdditionalDetailsViewModel> personAdditionalDetailsViewModelProvider;

    private dagger.internal.Provider<PersonContainerViewModel> personContainerViewModelProvider;

    private dagger.internal.Provider<PersonDetailsTabViewModel> personDetailsTabViewModelProvider;

    private dagger.internal.Provider<RelatedMattersViewModel> relatedMattersViewModelProvider;

    private dagger.internal.Provider<SMSComposerViewModel> smsComposerViewModelProvider;

    private dagger.internal.Provider<SMSRecipientListViewModel> smsRecipientListViewModelProvider;

    private dagger.internal.Provider<SettingsViewModel> settingsViewModelProvider;

    private dagger.internal.Provider<ShareToLeapViewModel> shareToLeapViewModelProvider;

    private dagger.internal.Provider<StaffListViewModel> staffListViewModelProvider;

    private dagger.internal.Provider<StaffTimeFeeListSearchViewModel> staffTimeFeeListSearchViewModelProvider;

    private dagger.internal.Provider<StaffTimeFeeListViewModel> staffTimeFeeListViewModelProvider;

    private dagger.internal.Provider<TaskViewModel> taskViewModelProvider;

    private dagger.internal.Provider<TimeFeeEntryViewModel> timeFeeEntryViewModelProvider;

    private dagger.internal.Provider<TimeFeeListViewModel> timeFeeListViewModelProvider;

    private dagger.internal.Provider<TwoFAHomeViewModel> twoFAHomeViewModelProvider;

    /**
     * Handed to every SwitchingProvider so its get() can call this holder's private create
     * methods.
     */
    private final ViewModelCImpl self = this;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * The SavedStateHandle and the lifecycle are passed on to both initialize methods, and no
     * field of this holder stores either of them.
     */
    private ViewModelCImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandle, viewModelLifecycle);
      initialize2(savedStateHandle, viewModelLifecycle);
    }

    /**
     * A local store built from the cached application context alone, with no createAppInjection
     * call. It is paired with FirmDataSource in createPersonLabelRepository.
     */
    private app.data.matter.DataStore createDataStore() {
      return new app.data.matter.DataStore(appComponent.contextProvider.get());
    }

    /**
     * Costs one createAppInjection call, inside createTwoFaService. The session data and the
     * context are read from the application holder.
     */
    private TwoFaUseCase createTwoFaUseCase() {
      return new TwoFaUseCase(createTwoFaService(), appComponent.applicationModule.getSessionData(), appComponent.contextProvider.get());
    }

    /**
     * One createAppInjection call. Only createPersonLabelRepository uses it in this holder.
     */
    private accounting.FirmDataSource createFirmDataSource() {
      return new accounting.FirmDataSource(appComponent.createAppInjection());
    }

    /**
     * One createAppInjection call. The view model path reaches it only through createTwoFaUseCase.
     */
    private TwoFaService createTwoFaService() {
      return new TwoFaService(appComponent.createAppInjection());
    }

    /**
     * One createAppInjection call in total, for the firm source, because the DataStore needs only
     * the context. Only PersonAdditionalDetailsViewModel, id 29, uses it here.
     */
    private PersonLabelRepository createPersonLabelRepository() {
      return new PersonLabelRepository(createFirmDataSource(), createDataStore());
    }

    /**
     * Each call reaches createAppInjection five times: once for the diary repository, once for the
     * schedule repository, twice for MatterRepository and once for StaffRepository.
     */
    private app.diary2.DiaryEventsService createDiaryEventsService() {
      // Only SwitchingProvider case 16 calls this, so each HomeViewModel creation pays all of
      // these client calls again. The MatterRepository and StaffRepository built here belong to
      // this service alone.
      return new app.diary2.DiaryEventsService(createTaskLoader(), createCalendarApi(), createMatterRepository(), createStaffRepository());
    }

    /**
     * One createAppInjection call, for the remote trust ledger source inside the repository. The
     * local side takes only the context.
     */
    private app.usecase.accounting.TrustLedgerUseCase createTrustLedgerUseCase() {
      return new app.usecase.accounting.TrustLedgerUseCase(createTrustAccountingRepository());
    }

    /**
     * Builds its own MatterRepository, two createAppInjection calls. MatterTableFormViewModel, id
     * 25, is its only caller.
     */
    private zallevex.usecase.SaveDefinableTableUseCase createSaveDefinableTableUseCase() {
      return new zallevex.usecase.SaveDefinableTableUseCase(createMatterRepository());
    }

    /**
     * Three createAppInjection calls: one for MatterDetailService and two for the
     * MatterRepository.
     */
    private zallevex.usecase.GetDefinableTableInitDataUseCase createGetDefinableTableInitDataUseCase() {
      return new zallevex.usecase.GetDefinableTableInitDataUseCase(createMatterDetailService(), createMatterRepository());
    }

    /**
     * Four createAppInjection calls: two for the MatterRepository and two for the CardLoader,
     * whose CardDataSource and CardStore take a client each. Ids 21, 25 and 26 each build one.
     */
    private zallevex.usecase.UpdateMatterCardUseCase createUpdateMatterCardUseCase() {
      return new zallevex.usecase.UpdateMatterCardUseCase(createMatterRepository(), createCardLoader());
    }

    /**
     * Takes only session data, so it adds no client call to the view models that use it (ids 1, 2
     * and 30).
     */
    private GlidePhotoDownloader createGlidePhotoDownloader() {
      return new GlidePhotoDownloader(appComponent.applicationModule.getSessionData());
    }

    /**
     * The helper comes from the factory empty and only gets its repositories and storage in
     * injectUserInfoUpdater. Each call builds a new StaffRepository and SettingsRepository,
     * together three createAppInjection calls.
     */
    private app.config.UserInfoUpdater createUserInfoUpdater() {
      return injectUserInfoUpdater(new app.config.UserInfoUpdater());
    }

    /**
     * Ids 0 to 24 are set here and 25 to 43 in initialize2, and the constructor must call both. If
     * either half is skipped, its fields stay null, and ImmutableMap.Builder.put in getHiltViewModelMap() throws
     * NullPointerException on the first null provider. This method reads the appComponent and
     * activityRetainedCImpl fields, not parameters, so they must be assigned before it runs.
     */
    private void initialize(SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      // Only providers are created here. No view model and no repository exists until Hilt calls
      // get() on one of these fields.
      appointmentDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 0);
      cardDetailsContainerViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 1);
      cardDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 2);
      cardDocumentsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 3);
      cardListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 4);
      cardSearchResultsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 5);
      composeCommentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 6);
      correspondenceListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 7);
      dalleTorEntryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 8);
      dalleTorListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 9);
      criticalDateViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 10);
      diaryListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 11);
      financialSummaryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 12);
      generalTrustViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 13);
      globalSearchCardViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 14);
      globalSearchMatterViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 15);
      homeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 16);
      invoiceAllSectionsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 17);
      invoiceDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 18);
      lawConnectShareViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 19);
      matterCardListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 20);
      matterCardViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 21);
      evsaFenViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 22);
      matterSearchResultsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 23);
      // Last id of the first half. initialize2 continues at 25, so no number is given to two
      // fields.
      matterStatusViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 24);
    }

    /**
     * Context-only store with no createAppInjection call. It is paired with UserDataSource in
     * createUserInfoLoader.
     */
    private app.data.matter.UserInfoStore createUserInfoStore() {
      return new app.data.matter.UserInfoStore(appComponent.contextProvider.get());
    }

    private void initialize2(SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      // Numbering continues from initialize. The highest id, 43, is also the last case before
      // default in SwitchingProvider.get.
      matterTableFormViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 25);
      matterTableListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 26);
      newDocumentViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 27);
      officeAccountingViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 28);
      personAdditionalDetailsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 29);
      personContainerViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 30);
      personDetailsTabViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 31);
      relatedMattersViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 32);
      smsComposerViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 33);
      smsRecipientListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 34);
      settingsViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 35);
      shareToLeapViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 36);
      staffListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 37);
      staffTimeFeeListSearchViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 38);
      staffTimeFeeListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 39);
      taskViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 40);
      timeFeeEntryViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 41);
      timeFeeListViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 42);
      twoFAHomeViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 43);
    }

    /**
     * One createAppInjection call. It is the remote half of createUserInfoLoader.
     */
    private accounting.UserDataSource createUserDataSource() {
      return new accounting.UserDataSource(appComponent.createAppInjection());
    }

    /**
     * Sets three members on a view model that CardDocumentsViewModel_Factory.newInstance() created
     * with no arguments: session data, a CardLoader (two clients) and a DocumentUseCase (three
     * clients). That is five createAppInjection calls per view model. The members are unset until
     * these setters run, so case 3 passes the new object straight through here.
     */
    @CanIgnoreReturnValue
    private CardDocumentsViewModel injectCardDocumentsViewModel(CardDocumentsViewModel model) {
      CardDocumentsViewModel_MembersInjector.injectSessionData(model, appComponent.applicationModule.getSessionData());
      CardDocumentsViewModel_MembersInjector.injectCardRepository(model, createCardLoader());
      CardDocumentsViewModel_MembersInjector.injectDocumentUseCase(model, createDocumentUseCase());
      return model;
    }

    /**
     * One createAppInjection call, for UserDataSource. UserInfoStore needs only the context.
     */
    private UserInfoLoader createUserInfoLoader() {
      return new UserInfoLoader(createUserDataSource(), createUserInfoStore());
    }

    @CanIgnoreReturnValue
    private app.config.UserInfoUpdater injectUserInfoUpdater(app.config.UserInfoUpdater helper) {
      // StaffRepository costs one createAppInjection call and the UserInfoLoader on the next line
      // one more, because both of their stores take only the context. One UserInfoUpdater
      // therefore costs two calls.
      helper.setStaffRepository(createStaffRepository());
      helper.setUserInfoRepository(createUserInfoLoader());
      // OAuth data is read from the SessionProvider at this moment, not from a field of this
      // holder.
      helper.setAuthenticationData(appComponent.applicationModule.getOauthData());
      return helper;
    }

    /**
     * One createAppInjection call. NewDocumentUseCase is its only caller.
     */
    private WopiDocumentService createWopiDocumentService() {
      return new WopiDocumentService(appComponent.createAppInjection());
    }

    /**
     * One createAppInjection call. Only PersonDetailsTabViewModel, id 31, uses it.
     */
    private InfoTrackRepository createInfoTrackRepository() {
      return new InfoTrackRepository(appComponent.createAppInjection());
    }

    /**
     * Built from the cached context alone. It is shared by nothing: each caller, such as ids 0,
     * 22, 31 and 35, gets a new one.
     */
    private app.contactaction.SupportActions createSupportActions() {
      return new app.contactaction.SupportActions(appComponent.contextProvider.get());
    }

    /**
     * Takes the OAuth data and one client.
     */
    private app.repository.LcShareRepository createLcShareRepository() {
      return new app.repository.LcShareRepository(appComponent.applicationModule.getOauthData(), appComponent.createAppInjection());
    }

    /**
     * One createAppInjection call, through createInvoiceService.
     */
    private app.usecase.accounting.InvoiceDetailsUseCase createInvoiceDetailsUseCase() {
      return new app.usecase.accounting.InvoiceDetailsUseCase(createInvoiceService());
    }

    /**
     * One client. InvoiceAllSectionsViewModel takes it directly, and InvoiceDetailsViewModel takes
     * it through its use case.
     */
    private app.repository.InvoiceService createInvoiceService() {
      return new app.repository.InvoiceService(appComponent.createAppInjection());
    }

    /**
     * One createAppInjection call, through LcShareRepository.
     */
    private app.docs.repository.LcShareUseCase createLcShareUseCase() {
      return new app.docs.repository.LcShareUseCase(createLcShareRepository());
    }

    /**
     * One client. It is part of GetDefinableTableInitDataUseCase only.
     */
    private app.repository.MatterDetailService createMatterDetailService() {
      return new app.repository.MatterDetailService(appComponent.createAppInjection());
    }

    /**
     * One client. Only MatterTableFormViewModel, id 25, uses it.
     */
    private LeapDesignRepository createLeapDesignRepository() {
      return new LeapDesignRepository(appComponent.createAppInjection());
    }

    /**
     * The local half of createTimeFeeRepository, built from the context alone. Its type is
     * app.data.matter.MatterFeeRepository, which shares a simple name with the app.repository type
     * it is passed to.
     */
    private app.data.matter.MatterFeeRepository createTimeFeeLocalDataSource() {
      return new app.data.matter.MatterFeeRepository(appComponent.contextProvider.get());
    }

    /**
     * The remote half of the fee repository, one client.
     */
    private accounting.TimeFeeService createTimeFeeService() {
      return new accounting.TimeFeeService(appComponent.createAppInjection());
    }

    /**
     * One createAppInjection call in total, for TimeFeeService. FormUseCase and FeeListUseCase
     * each build one.
     */
    private app.repository.MatterFeeRepository createTimeFeeRepository() {
      return new app.repository.MatterFeeRepository(createTimeFeeService(), createTimeFeeLocalDataSource());
    }

    /**
     * Wraps a new MatterRepository, two clients. DocumentUseCase and ids 38 and 39 each build one.
     */
    private app.docs.repository.EvsaFenUseCase createEvsaFenUseCase() {
      return new app.docs.repository.EvsaFenUseCase(createMatterRepository());
    }

    /**
     * Takes both the context and a client, unlike most local stores here, which take only the
     * context. This is one of the two client calls a MatterRepository costs.
     */
    private local.MatterLocalDataSource createMatterLocalDataSource() {
      return new local.MatterLocalDataSource(appComponent.contextProvider.get(), appComponent.createAppInjection());
    }

    /**
     * The remote matter source with one client. NewDocumentUseCase takes this directly instead of
     * a whole MatterRepository.
     */
    private accounting.MatterService createMatterService() {
      return new accounting.MatterService(appComponent.createAppInjection());
    }

    /**
     * Both sources get their own client, the local one together with the context. A
     * MatterRepository therefore costs two createAppInjection calls, as do CardRepository,
     * CalendarRepository and SettingsRepository.
     */
    private MatterRepository createMatterRepository() {
      return new MatterRepository(createMatterService(), createMatterLocalDataSource());
    }

    /**
     * One client. DalleTorService and FormUseCase each build one.
     */
    private app.repository.AccountingPreferenceRepository createAccountingPreferenceRepository() {
      return new app.repository.AccountingPreferenceRepository(appComponent.createAppInjection());
    }

    /**
     * Context plus a client, like MatterLocalDataSource and CardStore. This is why a
     * CalendarItemLoader costs two calls.
     */
    private app.data.matter.CalendarItemStore createCalendarItemStore() {
      return new app.data.matter.CalendarItemStore(appComponent.contextProvider.get(), appComponent.createAppInjection());
    }

    /**
     * Takes a MatterRemoteDataSource directly rather than a MatterRepository, so no
     * MatterLocalDataSource is built here. Each call makes five createAppInjection calls: template 1,
     * document 1, card 2, matter remote 1.
     */
    private app.correspondence.NewDocumentUseCase createNewDocumentUseCase() {
      return new app.correspondence.NewDocumentUseCase(createWopiDocumentService(), createDocumentRepository(), createCardLoader(), createMatterService());
    }

    /**
     * One client. It is the remote half of createCalendarRepository.
     */
    private accounting.CalendarItemDataSource createCalendarItemDataSource() {
      return new accounting.CalendarItemDataSource(appComponent.createAppInjection());
    }

    /**
     * One createAppInjection call, through OfficeLedgerRepository's remote source.
     */
    private app.usecase.accounting.OfficeLedgerUseCase createOfficeLedgerUseCase() {
      return new app.usecase.accounting.OfficeLedgerUseCase(createOfficeAccountingRepository());
    }

    /**
     * Created through CriticalDateLoaderFactory.create with one client. Only ScheduleListUseCase
     * uses it.
     */
    private app.repository.CriticalDateLoader createCriticalDateLoader() {
      return app.repository.CriticalDateLoaderFactory.create(appComponent.createAppInjection());
    }

    /**
     * Context-only local ledger store, the local half of createOfficeAccountingRepository.
     */
    private app.data.matter.OfficeLedgerRepository createOfficeAccountingLocalDataSource() {
      return new app.data.matter.OfficeLedgerRepository(appComponent.contextProvider.get());
    }

    /**
     * Four createAppInjection calls: two for its own MatterRepository and two for its CardLoader.
     * MatterTableListViewModel, id 26, uses it.
     */
    private callerid.CallerIdentificationUseCase createCallerIdentificationUseCase() {
      return new callerid.CallerIdentificationUseCase(createMatterRepository(), createCardLoader(), appComponent.applicationModule.getSessionData());
    }

    /**
     * One client. It is the remote half of createOfficeAccountingRepository.
     */
    private accounting.OfficeLedgerDataSource createOfficeLedgerDataSource() {
      return new accounting.OfficeLedgerDataSource(appComponent.createAppInjection());
    }

    /**
     * Context plus a client. Together with CardDataSource, this makes every CardLoader cost two
     * calls.
     */
    private app.data.matter.CardStore createCardStore() {
      return new app.data.matter.CardStore(appComponent.contextProvider.get(), appComponent.createAppInjection());
    }

    /**
     * Remote ledger source with one client, and a local store built from the context.
     */
    private app.repository.OfficeLedgerRepository createOfficeAccountingRepository() {
      return new app.repository.OfficeLedgerRepository(createOfficeLedgerDataSource(), createOfficeAccountingLocalDataSource());
    }

    /**
     * Wraps its own CardLoader, two clients. CardListViewModel therefore ends up with two separate
     * CardLoaders, one passed directly and one inside this use case.
     */
    private app.contacts.CardPickerUseCase createCardPickerUseCase() {
      return new app.contacts.CardPickerUseCase(createCardLoader());
    }

    /**
     * Context-only store, the local half of createPersonLoader.
     */
    private app.data.matter.PersonStore createPersonStore() {
      return new app.data.matter.PersonStore(appComponent.contextProvider.get());
    }

    /**
     * Takes the context and one client. It is built only for GlobalSearchCardViewModel, id 14.
     */
    private app.docs.repository.CardSearchUseCase createCardSearchUseCase() {
      return new app.docs.repository.CardSearchUseCase(appComponent.contextProvider.get(), appComponent.createAppInjection());
    }

    /**
     * One client, the remote half of createPersonLoader.
     */
    private accounting.PersonDataSource createPersonDataSource() {
      return new accounting.PersonDataSource(appComponent.createAppInjection());
    }

    /**
     * One client, the remote half of createCardLoader.
     */
    private accounting.CardDataSource createCardDataSource() {
      return new accounting.CardDataSource(appComponent.createAppInjection());
    }

    /**
     * One createAppInjection call: the remote source takes a client and the PersonStore takes the
     * context.
     */
    private app.repository.PersonLoader createPersonLoader() {
      return new app.repository.PersonLoader(createPersonDataSource(), createPersonStore());
    }

    /**
     * Two createAppInjection calls, because CardDataSource and CardStore each take a client.
     * Card-related view models repeat this cost once per CardLoader they hold.
     */
    private app.repository.CardLoader createCardLoader() {
      return new app.repository.CardLoader(createCardDataSource(), createCardStore());
    }

    /**
     * Session data only, with no client.
     */
    private app.docs.repository.RecentCardsStore createRecentCardsStore() {
      return new app.docs.repository.RecentCardsStore(appComponent.applicationModule.getSessionData());
    }

    /**
     * One client, through its DocumentRepository.
     */
    private app.correspondence.DocumentCommentUseCase createDocumentCommentUseCase() {
      return new app.correspondence.DocumentCommentUseCase(createDocumentRepository());
    }

    /**
     * One client, through its DocumentRepository. Only SMSComposerViewModel, id 33, uses it.
     */
    private DocumentFetcher createDocumentFetcher() {
      return new DocumentFetcher(createDocumentRepository());
    }

    /**
     * No client: session data, a new SupportActions and the context. Adding it to a view model
     * therefore costs no createAppInjection call.
     */
    private app.contacts.ContactActionUseCase createContactActionUseCase() {
      return new app.contacts.ContactActionUseCase(appComponent.applicationModule.getSessionData(), createSupportActions(), appComponent.contextProvider.get());
    }

    /**
     * Four clients: two for the CardLoader and two for the MatterRepository.
     */
    private CardMatterFetcher createCardMatterFetcher() {
      return new CardMatterFetcher(createCardLoader(), createMatterRepository());
    }

    /**
     * Context-only store, the local half of createCorrespondenceLoader.
     */
    private app.data.matter.DocumentStore createDocumentStore() {
      return new app.data.matter.DocumentStore(appComponent.contextProvider.get());
    }

    /**
     * Three clients, one each for the task loader, the critical date loader and the staff
     * repository.
     */
    private app.diary2.ScheduleListUseCase createScheduleListUseCase() {
      return new app.diary2.ScheduleListUseCase(createTaskLoader(), createCriticalDateLoader(), createStaffRepository());
    }

    /**
     * One client, the remote half of createCorrespondenceLoader.
     */
    private accounting.DocumentDataSource createDocumentDataSource() {
      return new accounting.DocumentDataSource(appComponent.createAppInjection());
    }

    /**
     * One client. It is used only through createStaffFeeUseCase.
     */
    private StaffFeeRepository createStaffFeeRepository() {
      return new StaffFeeRepository(appComponent.createAppInjection());
    }

    /**
     * One client for DocumentDataSource. DocumentStore takes the context.
     */
    private app.repository.CorrespondenceLoader createCorrespondenceLoader() {
      return new app.repository.CorrespondenceLoader(createDocumentDataSource(), createDocumentStore());
    }

    /**
     * Returns an app.docs.repository.StaffLoader wrapped around a new app.repository.StaffLoader,
     * at a cost of one client.
     */
    private app.docs.repository.StaffLoader createStaffListUseCase() {
      return new app.docs.repository.StaffLoader(createStaffRepository());
    }

    /**
     * Returns dalletor.accounting.DalleTorService, built from two repositories that take one
     * client each, so two createAppInjection calls.
     */
    private dalletor.accounting.DalleTorService createDalleTorEntryUseCase() {
      return new dalletor.accounting.DalleTorService(createDalleTorRepository(), createAccountingPreferenceRepository());
    }

    /**
     * Context-only store, the local half of createStaffRepository.
     */
    private app.data.matter.StaffStore createStaffStore() {
      return new app.data.matter.StaffStore(appComponent.contextProvider.get());
    }

    /**
     * One client, through its DalleTorRepository.
     */
    private dalletor.accounting.MatterDalleTorLoader createMatterDalleTorLoader() {
      return new dalletor.accounting.MatterDalleTorLoader(createDalleTorRepository());
    }

    /**
     * One client. This is the only client call a StaffRepository makes.
     */
    private accounting.StaffDataSource createStaffDataSource() {
      return new accounting.StaffDataSource(appComponent.createAppInjection());
    }

    /**
     * Context-only store. It is the local half of createDalleTorRepository.
     */
    private app.data.matter.MatterDalleTorRepository createMatterDalleTorRepository() {
      return new app.data.matter.MatterDalleTorRepository(appComponent.contextProvider.get());
    }

    /**
     * One createAppInjection call. It is called from eight places in this holder, and each call
     * returns a separate StaffLoader.
     */
    private app.repository.StaffLoader createStaffRepository() {
      return new app.repository.StaffLoader(createStaffDataSource(), createStaffStore());
    }

    /**
     * One client. It returns accounting.DalleTorService, a different type from the
     * dalletor.accounting one built above.
     */
    private accounting.DalleTorService createDalleTorRemoteDataSource() {
      return new accounting.DalleTorService(appComponent.createAppInjection());
    }

    /**
     * Two clients: CalendarItemDataSource and CalendarItemStore take one each.
     */
    private app.repository.CalendarItemLoader createCalendarRepository() {
      return new app.repository.CalendarItemLoader(createCalendarItemDataSource(), createCalendarItemStore());
    }

    /**
     * One client for the remote source. The local store takes the context.
     */
    private app.repository.DalleTorRepository createDalleTorRepository() {
      return new app.repository.DalleTorRepository(createDalleTorRemoteDataSource(), createMatterDalleTorRepository());
    }

    /**
     * TaskLoaderFactory.create receives the context and one client.
     */
    private TaskLoader createTaskLoader() {
      return TaskLoaderFactory.create(appComponent.contextProvider.get(), appComponent.createAppInjection());
    }

    /**
     * One client, through createCalendarApi. It returns app.diary2.CalendarItemLoader for
     * CriticalDateViewModel, id 10.
     */
    private app.diary2.CalendarItemLoader createCriticalDateUseCase() {
      return new app.diary2.CalendarItemLoader(createCalendarApi());
    }

    /**
     * One client, through createCalendarApi. Only TaskViewModel, id 40, uses it.
     */
    private app.diary2.CalendarItemService createCalendarItemService() {
      return new app.diary2.CalendarItemService(createCalendarApi());
    }

    /**
     * Builds its own MatterRepository, two clients.
     */
    private zallevex.usecase.UpdateDisplayOrderUseCase createUpdateDisplayOrderUseCase() {
      return new zallevex.usecase.UpdateDisplayOrderUseCase(createMatterRepository());
    }

    /**
     * AccountingPreferenceRepository takes one client and the fee repository one more, for its
     * TimeFeeService, so each call makes two createAppInjection calls.
     */
    private usecase.FormUseCase createFormUseCase() {
      // Builds StaffRepository, TimeFeeRepository and TaxCodeRepository, one client each, so each
      // call costs three createAppInjection calls.
      return new usecase.FormUseCase(createAccountingPreferenceRepository(), createTimeFeeRepository());
    }

    /**
     * Calls CalendarApiFactory.create with a new client on every call. Five places in this holder
     * call it, so AppointmentDetailsViewModel pays for it twice.
     */
    private app.repository.CalendarApi createCalendarApi() {
      return app.repository.CalendarApiFactory.create(appComponent.createAppInjection());
    }

    /**
     * One client, through createTimeFeeRepository.
     */
    private usecase.FeeListUseCase createFeeListUseCase() {
      return new usecase.FeeListUseCase(createTimeFeeRepository());
    }

    /**
     * Takes the OAuth data and one client. Each use case that needs documents builds its own.
     */
    private app.repository.DocumentRepository createDocumentRepository() {
      return new app.repository.DocumentRepository(appComponent.applicationModule.getOauthData(), appComponent.createAppInjection());
    }

    /**
     * One client, through StaffFeeRepository.
     */
    private app.usecase.accounting.StaffFeeUseCase createStaffFeeUseCase() {
      return new app.usecase.accounting.StaffFeeUseCase(createStaffFeeRepository());
    }

    /**
     * Three clients: one for DocumentRepository and two for the MatterRepository inside
     * EvsaFenUseCase.
     */
    private app.docs.repository.DocumentUseCase createDocumentUseCase() {
      return new app.docs.repository.DocumentUseCase(createDocumentRepository(), createEvsaFenUseCase());
    }

    /**
     * Context-only store, the local half of createTrustAccountingRepository.
     */
    private app.data.matter.TrustLedgerRepository createTrustAccountingLocalDataSource() {
      return new app.data.matter.TrustLedgerRepository(appComponent.contextProvider.get());
    }

    /**
     * One client. Only the financial summary path uses it.
     */
    private FinancialSummaryService createFinancialSummaryService() {
      return new FinancialSummaryService(appComponent.createAppInjection());
    }

    /**
     * One client. It is the remote half of createTrustAccountingRepository.
     */
    private accounting.TrustLedgerDataSource createTrustLedgerDataSource() {
      return new accounting.TrustLedgerDataSource(appComponent.createAppInjection());
    }

    /**
     * One client, through FinancialSummaryService.
     */
    private app.usecase.accounting.FinancialSummaryUseCase createFinancialSummaryUseCase() {
      return new app.usecase.accounting.FinancialSummaryUseCase(createFinancialSummaryService());
    }

    /**
     * One client for the remote source. The local store takes the context.
     */
    private app.repository.TrustLedgerRepository createTrustAccountingRepository() {
      return new app.repository.TrustLedgerRepository(createTrustLedgerDataSource(), createTrustAccountingLocalDataSource());
    }

    /**
     * Hilt looks up the provider for a requested view model class in this map. The keys are plain
     * strings from ViewModelClassKeys, and LazyClassKeyMap matches a Class against them through
     * the class name, so a mistyped string still compiles.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // Guava's builder rejects duplicate keys and null values. A repeated key makes build() throw
      // IllegalArgumentException, and a provider field still null makes put throw
      // NullPointerException. Both happen on every call, because the 44-entry map is rebuilt each
      // time getHiltViewModelMap() runs. Entries keep their insertion order. To keep the lists in step, a new view
      // model needs a provider field, a fresh id in initialize2, a case in SwitchingProvider.get,
      // a key here and a matching name in ActivityCImpl.ViewModelKeyNames and getViewModelKeys().
      return dagger.internal.LazyClassKeyMap.of((Map) ImmutableMap.builder().put(ViewModelClassKeys.appointmentDetailsViewModel, appointmentDetailsViewModelProvider).put(ViewModelClassKeys.cardDetailsContainerViewModel, cardDetailsContainerViewModelProvider).put(ViewModelClassKeys.cardDetailsViewModel, cardDetailsViewModelProvider).put(ViewModelClassKeys.cardDocumentsViewModel, cardDocumentsViewModelProvider).put(ViewModelClassKeys.cardListViewModel, cardListViewModelProvider)
          .put(ViewModelClassKeys.cardSearchResultsViewModel, cardSearchResultsViewModelProvider).put(ViewModelClassKeys.composeCommentViewModel, composeCommentViewModelProvider).put(ViewModelClassKeys.correspondenceListViewModel, correspondenceListViewModelProvider).put(ViewModelClassKeys.dalleTorEntryViewModel, dalleTorEntryViewModelProvider).put(ViewModelClassKeys.dalleTorListViewModel, dalleTorListViewModelProvider).put(ViewModelClassKeys.criticalDateViewModel, criticalDateViewModelProvider).put(ViewModelClassKeys.diaryListViewModel, diaryListViewModelProvider)
          .put(ViewModelClassKeys.financialSummaryViewModel, financialSummaryViewModelProvider).put(ViewModelClassKeys.generalTrustViewModel, generalTrustViewModelProvider).put(ViewModelClassKeys.globalSearchCardViewModel, globalSearchCardViewModelProvider).put(ViewModelClassKeys.globalSearchMatterViewModel, globalSearchMatterViewModelProvider).put(ViewModelClassKeys.homeViewModel, homeViewModelProvider).put(ViewModelClassKeys.invoiceAllSectionsViewModel, invoiceAllSectionsViewModelProvider).put(ViewModelClassKeys.invoiceDetailsViewModel, invoiceDetailsViewModelProvider)
          .put(ViewModelClassKeys.lawConnectShareViewModel, lawConnectShareViewModelProvider).put(ViewModelClassKeys.matterCardListViewModel, matterCardListViewModelProvider).put(ViewModelClassKeys.matterCardViewModel, matterCardViewModelProvider).put(ViewModelClassKeys.evsaFenViewModel, evsaFenViewModelProvider).put(ViewModelClassKeys.matterSearchResultsViewModel, matterSearchResultsViewModelProvider).put(ViewModelClassKeys.matterStatusViewModel, matterStatusViewModelProvider).put(ViewModelClassKeys.matterTableFormViewModel, matterTableFormViewModelProvider)
          .put(ViewModelClassKeys.matterTableListViewModel, matterTableListViewModelProvider).put(ViewModelClassKeys.newDocumentViewModel, newDocumentViewModelProvider).put(ViewModelClassKeys.officeAccountingViewModel, officeAccountingViewModelProvider).put(ViewModelClassKeys.personAdditionalDetailsViewModel, personAdditionalDetailsViewModelProvider).put(ViewModelClassKeys.personContainerViewModel, personContainerViewModelProvider).put(ViewModelClassKeys.personDetailsTabViewModel, personDetailsTabViewModelProvider).put(ViewModelClassKeys.relatedMattersViewModel, relatedMattersViewModelProvider)
          .put(ViewModelClassKeys.smsComposerViewModel, smsComposerViewModelProvider).put(ViewModelClassKeys.smsRecipientListViewModel, smsRecipientListViewModelProvider).put(ViewModelClassKeys.settingsViewModel, settingsViewModelProvider).put(ViewModelClassKeys.shareToLeapViewModel, shareToLeapViewModelProvider).put(ViewModelClassKeys.staffListViewModel, staffListViewModelProvider).put(ViewModelClassKeys.staffTimeFeeListSearchViewModel, staffTimeFeeListSearchViewModelProvider).put(ViewModelClassKeys.staffTimeFeeListViewModel, staffTimeFeeListViewModelProvider)
          .put(ViewModelClassKeys.taskViewModel, taskViewModelProvider).put(ViewModelClassKeys.timeFeeEntryViewModel, timeFeeEntryViewModelProvider).put(ViewModelClassKeys.timeFeeListViewModel, timeFeeListViewModelProvider).put(ViewModelClassKeys.twoFAHomeViewModel, twoFAHomeViewModelProvider).build());
    }

    /**
     * Returns an empty map, so no view model here has an assisted-factory entry.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    // Creates the view model whose index was given at construction.
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      /**
       * The three holder references let each case reach session data through appComponent and
       * dependencies through viewModelCImpl.
       */
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * Stores the references and the id only. Nothing is built until get().
       */
      SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.appComponent = appComponent;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The id stored with each provider field in initialize or initialize2 picks the case
        // below, so the number given to a field must be the case that builds that field's type.
        // Ids run from 0 to 43, one per view model. Any other id reaches default and throws
        // AssertionError carrying the id. The (T) cast is unchecked, so a mismatch compiles: id 21
        // stored in evsaFenViewModelProvider would only fail with ClassCastException where the
        // result is used as a EvsaFenViewModel.
        switch (id) {
          case 0:
            // Two separate ScheduleRepositoryFactory.create calls happen here: one for the
            // argument passed directly and one inside createTeamsMeetingUrlUseCase.
            return (T) new AppointmentDetailsViewModel(viewModelCImpl.createCalendarApi(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createSupportActions(), viewModelCImpl.createTeamsMeetingUrlUseCase());
          // Two clients, both for the CardLoader. The photo downloader and the contact action use
          // case need none.
          case 1:
            return (T) new CardDetailsContainerViewModel(viewModelCImpl.createCardLoader(), viewModelCImpl.createGlidePhotoDownloader(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createContactActionUseCase());
          // Same dependencies as case 1 in a different argument order, so also two clients.
          case 2:
            return (T) new CardDetailsViewModel(viewModelCImpl.createContactActionUseCase(), viewModelCImpl.createCardLoader(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createGlidePhotoDownloader());
          // The view model is created with no arguments and filled afterwards. See
          // injectCardDocumentsViewModel for its five client calls.
          case 3:
            return (T) viewModelCImpl.injectCardDocumentsViewModel(CardDocumentsViewModel_Factory.newInstance());
          // Four clients: two for the CardLoader passed directly and two for the one inside
          // CardPickerUseCase.
          case 4:
            return (T) new CardListViewModel(viewModelCImpl.createCardLoader(), viewModelCImpl.createCardPickerUseCase(), appComponent.applicationModule.getSessionData());
          // Two clients, both for the CardLoader.
          case 5:
            return (T) new CardSearchResultsViewModel(viewModelCImpl.createCardLoader(), appComponent.applicationModule.getSessionData());
          // Five clients: comment use case 1, document use case 3, staff repository 1. The view
          // model ends up with two separate DocumentRepository objects.
          case 6:
            return (T) new ComposeCommentViewModel(viewModelCImpl.createDocumentCommentUseCase(), viewModelCImpl.createDocumentUseCase(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createStaffRepository());
          // Two clients: one for the correspondence loader's remote source and one for the staff
          // repository.
          case 7:
            return (T) new CorrespondenceListViewModel(viewModelCImpl.createCorrespondenceLoader(), viewModelCImpl.createStaffRepository());
          // Two clients, both inside the DalleTorService from createDalleTorEntryUseCase.
          case 8:
            return (T) new DalleTorEntryViewModel(viewModelCImpl.createDalleTorEntryUseCase(), appComponent.applicationModule.getSessionData());
          // One client, for the DalleTorRepository inside the loader.
          case 9:
            return (T) new DalleTorListViewModel(viewModelCImpl.createMatterDalleTorLoader());
          // One client, for the CalendarApi inside the loader from createCriticalDateUseCase.
          case 10:
            return (T) new CriticalDateViewModel(viewModelCImpl.createCriticalDateUseCase());
          // Five clients: calendar repository 2 and schedule list use case 3.
          case 11:
            return (T) new DiaryListViewModel(appComponent.applicationModule.getSessionData(), viewModelCImpl.createCalendarRepository(), viewModelCImpl.createScheduleListUseCase());
          // One client, through the financial summary service.
          case 12:
            return (T) new FinancialSummaryViewModel(viewModelCImpl.createFinancialSummaryUseCase());
          // One client, through the trust ledger repository.
          case 13:
            return (T) new GeneralTrustViewModel(viewModelCImpl.createTrustLedgerUseCase());
          // Three clients: CardLoader 2 and card search use case 1. The recent cards store needs
          // only session data.
          case 14:
            return (T) new GlobalSearchCardViewModel(viewModelCImpl.createCardLoader(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createRecentCardsStore(), viewModelCImpl.createCardSearchUseCase());
          // Two clients, both for the MatterRepository.
          case 15:
            return (T) new GlobalSearchMatterViewModel(viewModelCImpl.createMatterRepository(), appComponent.applicationModule.getSessionData());
          // Five clients, all inside createDiaryEventsService.
          case 16:
            return (T) new HomeViewModel(appComponent.applicationModule.getSessionData(), viewModelCImpl.createDiaryEventsService());
          // One client. This view model takes the service directly, with no use case around it.
          case 17:
            return (T) new InvoiceAllSectionsViewModel(viewModelCImpl.createInvoiceService());
          // One client, through the use case's InvoiceService.
          case 18:
            return (T) new InvoiceDetailsViewModel(viewModelCImpl.createInvoiceDetailsUseCase());
          // One client, through the share repository.
          case 19:
            return (T) new LawConnectShareViewModel(viewModelCImpl.createLcShareUseCase(), appComponent.applicationModule.getSessionData());
          // Four clients: card picker use case 2 and MatterRepository 2.
          case 20:
            return (T) new MatterCardListViewModel(viewModelCImpl.createCardPickerUseCase(), viewModelCImpl.createMatterRepository(), appComponent.applicationModule.getSessionData());
          // Four clients, all inside UpdateMatterCardUseCase.
          case 21:
            return (T) new MatterCardViewModel(viewModelCImpl.createUpdateMatterCardUseCase());
          // The MatterRepository costs two createAppInjection calls and the UserInfoUpdater two
          // more, four for this view model. SupportActions and RatingPrompter need no client.
          case 22:
            // RatingPrompter is created inline with new, so every EvsaFenViewModel starts
            // with its own prompter. Building this one view model calls createAppInjection five times:
            // twice for the MatterRepository and three times inside the UserPreferencesHelper.
            return (T) new EvsaFenViewModel(viewModelCImpl.createMatterRepository(), viewModelCImpl.createUserInfoUpdater(), viewModelCImpl.createSupportActions(), appComponent.applicationModule.getSessionData(),
                new app.config.RatingPrompter());
          // Two clients, both for the MatterRepository.
          case 23:
            return (T) new MatterSearchResultsViewModel(viewModelCImpl.createMatterRepository(), appComponent.applicationModule.getSessionData());
          // Takes no constructor arguments, so creating it makes no createAppInjection call.
          case 24:
            return (T) new MatterStatusViewModel();
          // Ten createAppInjection calls in all: init data use case 3, save use case 2, matter
          // card update use case 4, design repository 1.
          case 25:
            // MatterTableFormUseCase, ZalleVexUseCase and MatterCardUseCase each build their
            // own MatterRepository, giving three separate instances. MatterCardUseCase also builds
            // a CardRepository.
            return (T) new MatterTableFormViewModel(viewModelCImpl.createGetDefinableTableInitDataUseCase(), viewModelCImpl.createSaveDefinableTableUseCase(), viewModelCImpl.createUpdateMatterCardUseCase(), viewModelCImpl.createLeapDesignRepository(),
                appComponent.applicationModule.getSessionData());
          // Thirteen createAppInjection calls and four separate MatterRepository objects: the
          // direct one (2) and those inside the card update (4 with its CardLoader), display order
          // (2) and caller identification (4) use cases, plus staff 1.
          case 26:
            return (T) new MatterTableListViewModel(viewModelCImpl.createMatterRepository(), viewModelCImpl.createStaffRepository(), viewModelCImpl.createUpdateMatterCardUseCase(), viewModelCImpl.createUpdateDisplayOrderUseCase(), viewModelCImpl.createCallerIdentificationUseCase());
          // Five clients, all inside NewDocumentUseCase.
          case 27:
            return (T) new NewDocumentViewModel(viewModelCImpl.createNewDocumentUseCase());
          // One client, through the office ledger repository.
          case 28:
            return (T) new OfficeAccountingViewModel(viewModelCImpl.createOfficeLedgerUseCase());
          // One client, for the firm data source inside the label repository.
          case 29:
            return (T) new PersonAdditionalDetailsViewModel(viewModelCImpl.createPersonLabelRepository());
          // Three clients: CardLoader 2 and PersonLoader 1. The downloader and the contact action
          // use case need none.
          case 30:
            return (T) new PersonContainerViewModel(viewModelCImpl.createCardLoader(), viewModelCImpl.createPersonLoader(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createGlidePhotoDownloader(),
                viewModelCImpl.createContactActionUseCase());
          // One client, for the repository passed last. The other arguments need only session data
          // and the context.
          case 31:
            return (T) new PersonDetailsTabViewModel(viewModelCImpl.createContactActionUseCase(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createSupportActions(), viewModelCImpl.createInfoTrackRepository());
          // No constructor arguments and no client call.
          case 32:
            return (T) new RelatedMattersViewModel();
          // One client, through DocumentFetcher's DocumentRepository.
          case 33:
            return (T) new SMSComposerViewModel(viewModelCImpl.createDocumentFetcher());
          // Four clients, all inside CardMatterFetcher.
          case 34:
            return (T) new SMSRecipientListViewModel(viewModelCImpl.createCardMatterFetcher());
          // Four clients. The view model holds two StaffLoaders and two UserInfoLoaders: one of
          // each inside the UserInfoUpdater and one of each passed directly.
          case 35:
            return (T) new SettingsViewModel(viewModelCImpl.createUserInfoUpdater(), viewModelCImpl.createSupportActions(), viewModelCImpl.createStaffRepository(), viewModelCImpl.createUserInfoLoader());
          // One client, for the DocumentRepository.
          case 36:
            return (T) new ShareToLeapViewModel(viewModelCImpl.createDocumentRepository());
          // One client, for the StaffLoader wrapped by createStaffListUseCase.
          case 37:
            return (T) new StaffListViewModel(viewModelCImpl.createStaffListUseCase());
          // Three clients: the MatterRepository inside EvsaFenUseCase 2 and the staff fee
          // repository 1.
          case 38:
            return (T) new StaffTimeFeeListSearchViewModel(viewModelCImpl.createEvsaFenUseCase(), viewModelCImpl.createStaffFeeUseCase());
          // Same two arguments as case 38, also three clients.
          case 39:
            return (T) new StaffTimeFeeListViewModel(viewModelCImpl.createEvsaFenUseCase(), viewModelCImpl.createStaffFeeUseCase());
          // One client, for the CalendarApi.
          case 40:
            return (T) new TaskViewModel(viewModelCImpl.createCalendarItemService());
          // Two clients, both inside FormUseCase.
          case 41:
            return (T) new TimeFeeEntryViewModel(viewModelCImpl.createFormUseCase());
          // One client, inside the fee repository.
          case 42:
            return (T) new TimeFeeListViewModel(viewModelCImpl.createFeeListUseCase());
          // One client, for the service inside TwoFaUseCase. Session data adds none.
          case 43:
            return (T) new TwoFAHomeViewModel(viewModelCImpl.createTwoFaUseCase(), appComponent.applicationModule.getSessionData());
          default:
            throw new AssertionError(id);
        }
      }
    }

    /**
     * One client, through createCalendarApi. Only case 0 uses it, on top of the CalendarApi passed
     * directly there.
     */
    private app.meetings.TeamsMeetingUrlUseCase createTeamsMeetingUrlUseCase() {
      return new app.meetings.TeamsMeetingUrlUseCase(appComponent.applicationModule.getSessionData(), createCalendarApi());
    }

    /**
     * Key strings for getHiltViewModelMap, one per view model. Each value must be the exact fully
     * qualified class name and must match the same-named field in ActivityCImpl.ViewModelKeyNames.
     */
    private static final class ViewModelClassKeys {
      static String appointmentDetailsViewModel = "au.com.dorrafen.compose.domain.viewmodel.schedule.details.AppointmentDetailsViewModel";

      static String cardDetailsContainerViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsContainerViewModel";

      static String cardDetailsViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel";

      static String cardDocumentsViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.details.CardDocumentsViewModel";

      static String cardListViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.CardListViewModel";

      static String cardSearchResultsViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.CardSearchResultsViewModel";

      static String composeCommentViewModel = "au.com.dorrafen.compose.domain.viewmodel.correspondence.ComposeCommentViewModel";

      static String correspondenceListViewModel = "au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceListViewModel";

      static String dalleTorEntryViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.DalleTorEntryViewModel";

      static String dalleTorListViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.DalleTorListViewModel";

      static String criticalDateViewModel = "au.com.dorrafen.compose.domain.viewmodel.schedule.details.CriticalDateViewModel";

      static String diaryListViewModel = "au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryListViewModel";

      static String financialSummaryViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.FinancialSummaryViewModel";

      static String generalTrustViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.GeneralTrustViewModel";

      static String globalSearchCardViewModel = "au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchCardViewModel";

      static String globalSearchMatterViewModel = "au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchMatterViewModel";

      static String homeViewModel = "au.com.dorrafen.compose.domain.viewmodel.home.HomeViewModel";

      static String invoiceAllSectionsViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceAllSectionsViewModel";

      static String invoiceDetailsViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceDetailsViewModel";

      static String lawConnectShareViewModel = "au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectShareViewModel";

      static String matterCardListViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.MatterCardListViewModel";

      static String matterCardViewModel = "au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterCardViewModel";

      static String evsaFenViewModel = "au.com.dorrafen.compose.domain.viewmodel.evsafen.EvsaFenViewModel";

      static String matterSearchResultsViewModel = "au.com.dorrafen.compose.domain.viewmodel.evsafen.MatterSearchResultsViewModel";

      static String matterStatusViewModel = "au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterStatusViewModel";

      static String matterTableFormViewModel = "au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableFormViewModel";

      static String matterTableListViewModel = "au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableListViewModel";

      static String newDocumentViewModel = "au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument.NewDocumentViewModel";

      static String officeAccountingViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.OfficeAccountingViewModel";

      static String personAdditionalDetailsViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.person.PersonAdditionalDetailsViewModel";

      static String personContainerViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.person.PersonContainerViewModel";

      static String personDetailsTabViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.person.PersonDetailsTabViewModel";

      static String relatedMattersViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.details.RelatedMattersViewModel";

      /**
       * This class sits directly in the viewmodel package, one level above most others, so its key
       * has no subpackage. The SMSComposerViewModel import matches it.
       */
      static String smsComposerViewModel = "au.com.dorrafen.compose.domain.viewmodel.SMSComposerViewModel";

      static String smsRecipientListViewModel = "au.com.dorrafen.compose.domain.viewmodel.correspondence.SMSRecipientListViewModel";

      static String settingsViewModel = "au.com.dorrafen.compose.domain.viewmodel.settings.SettingsViewModel";

      static String shareToLeapViewModel = "au.com.dorrafen.compose.domain.viewmodel.sharetoleap.ShareToLeapViewModel";

      static String staffListViewModel = "au.com.dorrafen.compose.domain.viewmodel.settings.StaffListViewModel";

      static String staffTimeFeeListSearchViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListSearchViewModel";

      static String staffTimeFeeListViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListViewModel";

      static String taskViewModel = "au.com.dorrafen.compose.domain.viewmodel.schedule.TaskViewModel";

      static String timeFeeEntryViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.TimeFeeEntryViewModel";

      static String timeFeeListViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.TimeFeeListViewModel";

      static String twoFAHomeViewModel = "au.com.dorrafen.compose.domain.viewmodel.home.TwoFAHomeViewModel";
    }
  }

  /**
   * Activity-level holder. It keeps its own copies of many builders also found in ViewModelCImpl,
   * such as createMatterRepository, createStaffLoader (createStaffRepository in ViewModelCImpl), createCardLoader and
   * createCallerIdentificationUseCase. A change to how one of these objects is built has to be repeated in
   * each copy, including the ones FragmentCImpl keeps for itself.
   */
  private static final class ActivityCImpl extends BaseInjectableActivityHolder {
    /**
     * Passed to each FragmentCImpl and FragmentCBuilder so fragment holders can call this holder's
     * create methods.
     */
    private final ActivityCImpl self = this;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * No field keeps the Activity. Every Context used by this holder's builders is the application
     * context from appComponent.
     */
    private ActivityCImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedCImpl,
        Activity activity) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Context-only store, the local half of createPersonLabelRepository.
     */
    private app.data.matter.DataStore createDataStore() {
      return new app.data.matter.DataStore(appComponent.contextProvider.get());
    }

    /**
     * One client, the remote half of createPersonLabelRepository.
     */
    private accounting.FirmDataSource createFirmDataSource() {
      return new accounting.FirmDataSource(appComponent.createAppInjection());
    }

    /**
     * One client. MainActivity, createContactPresenter and FragmentCImpl's matter type presenter
     * each build one.
     */
    private PersonLabelRepository createPersonLabelRepository() {
      return new PersonLabelRepository(createFirmDataSource(), createDataStore());
    }

    /**
     * Session data only. Used only by injectPhotoUploadPresenter.
     */
    private GlidePhotoDownloader createGlidePhotoDownloader() {
      return new GlidePhotoDownloader(appComponent.applicationModule.getSessionData());
    }

    /**
     * Gives the activity an UpdatePresenter made with a new RemoteConfigManager, with no client
     * call.
     */
    @CanIgnoreReturnValue
    private AuthenticatorActivity injectAuthenticatorActivity2(AuthenticatorActivity activity) {
      au.com.dorrafen.compose.ui.home.twofa.AuthenticatorActivityMembersInjector.injectService(activity, createUpdatePresenter());
      return activity;
    }

    /**
     * The call handler is a new ContactActions with the context and its own SupportActions, with
     * no client call.
     */
    @CanIgnoreReturnValue
    private CallActionActivity injectCallActionActivity(CallActionActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.CallActionMembersInjector.injectCallHandler(activity, createContactActions());
      return activity;
    }

    /**
     * The view model is built with new, not through getHiltViewModelMap, so each injection gets a
     * new CallIdentificationViewModel. Each one costs six createAppInjection calls:
     * MatterRepository 2 and the caller identification use case 4.
     */
    @CanIgnoreReturnValue
    private CallIdentificationActivity injectCallIdentificationActivity(CallIdentificationActivity activity) {
      au.com.dorrafen.compose.ui.settings.CallIdentificationMembersInjector.injectViewModel(activity, createCallIdentificationViewModel());
      return activity;
    }

    /**
     * Five clients: CardLoader 2 and photo upload presenter 3. The activity's CardLoader and the
     * presenter's CardLoader are separate objects.
     */
    @CanIgnoreReturnValue
    private CardActivity injectCardActivity2(CardActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.card.CardActivityMembersInjector.injectCardRepository(activity, createCardLoader());
      au.com.dorrafen.leapdoc.view.activity.card.CardActivityMembersInjector.injectCardPhotoPresenter(activity, createPhotoUploadPresenter());
      return activity;
    }

    /**
     * Fills a presenter that PersonDetailPresenterFactory made empty: a CardLoader (two clients),
     * a PersonLoader (one), session data and a photo downloader, three createAppInjection calls in
     * all.
     */
    @CanIgnoreReturnValue
    private app.card.editor.PhotoUploadPresenter injectPhotoUploadPresenter(app.card.editor.PhotoUploadPresenter presenter) {
      app.card.editor.PersonDetailPresenterInjector.injectCardRepository(presenter, createCardLoader());
      app.card.editor.PersonDetailPresenterInjector.injectPersonRepository(presenter, createPersonLoader());
      app.card.editor.PersonDetailPresenterInjector.injectSessionData(presenter, appComponent.applicationModule.getSessionData());
      app.card.editor.PersonDetailPresenterInjector.injectPhotoDownloader(presenter, createGlidePhotoDownloader());
      return presenter;
    }

    /**
     * Three clients: MatterRepository 2 and DocumentRepository 1.
     */
    @CanIgnoreReturnValue
    private CommentActivity injectCommentActivity(CommentActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.matter.CommentMembersInjector.injectMatterService(activity, createMatterRepository());
      au.com.dorrafen.leapdoc.view.activity.matter.CommentMembersInjector.injectDocumentService(activity, createDocumentRepository());
      return activity;
    }

    /**
     * Sets no members and returns the handler it was given, so a ContactActions holds only what
     * its constructor received.
     */
    @CanIgnoreReturnValue
    private app.contactaction.ContactActions injectContactActions(app.contactaction.ContactActions callHandler) {
      return callHandler;
    }

    /**
     * One client, for the DocumentRepository.
     */
    @CanIgnoreReturnValue
    private CreateFolderActivity injectCreateFolderActivity(CreateFolderActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.matter.CreateFolderMembersInjector.injectDocumentService(activity, createDocumentRepository());
      return activity;
    }

    /**
     * Three clients: MatterRepository 2 and DocumentRepository 1, the same pair as
     * CommentActivity.
     */
    @CanIgnoreReturnValue
    private DocumentViewerActivity injectDocumentViewerActivity(DocumentViewerActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.matter.DocumentViewerMembersInjector.injectMatterService(activity, createMatterRepository());
      au.com.dorrafen.leapdoc.view.activity.matter.DocumentViewerMembersInjector.injectDocumentService(activity, createDocumentRepository());
      return activity;
    }

    /**
     * CardEditor takes only session data, with no client.
     */
    @CanIgnoreReturnValue
    private EditCardActivity injectEditCardActivity(EditCardActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.card.EditCardActivityMembersInjector.injectCardPresenter(activity, createCardEditor());
      return activity;
    }

    /**
     * Two clients: DocumentRepository 1 and StaffLoader 1.
     */
    @CanIgnoreReturnValue
    private ImportMediaActivity injectImportMediaActivity(ImportMediaActivity activity) {
      ImportMediaMembersInjector.injectDocumentService(activity, createDocumentRepository());
      ImportMediaMembersInjector.injectUserSettings(activity, createStaffLoader());
      return activity;
    }

    /**
     * MainActivity gets eight members. Together they cost ten createAppInjection calls: staff 1,
     * lookup 1, settings 2, reference data 2, and prefetch 4. The PrefetchUseCase builds its own
     * matter, document and staff repositories, separate from the StaffRepository set just above.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity activity) {
      // Counting from the create methods below: StaffLoader 1, PersonLabelRepository 1,
      // UserInfoLoader 1, TableInfoLoader 2 and MatterDocumentLoader 4. That makes nine
      // createAppInjection calls; SupportActions, OAuth data and UpdatePresenter need none.
      MainMembersInjector.injectNavigator(activity, createSupportActions());
      MainMembersInjector.injectUserSettings(activity, createStaffLoader());
      MainMembersInjector.injectAccountService(activity, createPersonLabelRepository());
      MainMembersInjector.injectOauthData(activity, appComponent.applicationModule.getOauthData());
      MainMembersInjector.injectPushService(activity, createUserInfoLoader());
      MainMembersInjector.injectSessionStore(activity, createTableInfoLoader());
      MainMembersInjector.injectTracker(activity, createUpdatePresenter());
      MainMembersInjector.injectPreferences(activity, createMatterDocumentLoader());
      return activity;
    }

    /**
     * Two clients for the MatterRepository. ContactActions needs none.
     */
    @CanIgnoreReturnValue
    private ZalleVexActivity injectZalleVexActivity(ZalleVexActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexMembersInjector.injectMatterService(activity, createMatterRepository());
      au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexMembersInjector.injectCallManager(activity, createContactActions());
      return activity;
    }

    /**
     * The CardEditor takes only session data, with no client.
     */
    @CanIgnoreReturnValue
    private NewCardActivity injectNewCardActivity2(NewCardActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.card.NewCardActivityMembersInjector.injectCardSession(activity, createCardEditor());
      return activity;
    }

    /**
     * The only member is session data, read from the SessionProvider.
     */
    @CanIgnoreReturnValue
    private OutlookEmailLinkingActivity injectOutlookEmailLinkingActivity2(OutlookEmailLinkingActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.email.OutlookEmailLinkingActivityMembersInjector.injectSessionData(activity, appComponent.applicationModule.getSessionData());
      return activity;
    }

    /**
     * Context-only. Each caller, including createContactActions, gets a new instance.
     */
    private app.contactaction.SupportActions createSupportActions() {
      return new app.contactaction.SupportActions(appComponent.contextProvider.get());
    }

    /**
     * Context plus one client, the same as the copy in ViewModelCImpl.
     */
    private local.MatterLocalDataSource createMatterLocalDataSource() {
      return new local.MatterLocalDataSource(appComponent.contextProvider.get(), appComponent.createAppInjection());
    }

    /**
     * One client. It is the remote half of this holder's MatterRepository.
     */
    private accounting.MatterService createMatterService() {
      return new accounting.MatterService(appComponent.createAppInjection());
    }

    /**
     * Two clients. FragmentCImpl reaches this copy through activityCImpl and keeps no copy of its
     * own.
     */
    private MatterRepository createMatterRepository() {
      return new MatterRepository(createMatterService(), createMatterLocalDataSource());
    }

    /**
     * Session data only. EditCardActivity and NewCardActivity each get a new one.
     */
    private app.card.CardEditor createCardEditor() {
      return new app.card.CardEditor(appComponent.applicationModule.getSessionData());
    }

    /**
     * Context-only store, the local half of createPersonLoader.
     */
    private app.data.matter.PersonStore createPersonStore() {
      return new app.data.matter.PersonStore(appComponent.contextProvider.get());
    }

    /**
     * One client. It is the remote half of createPersonLoader.
     */
    private accounting.PersonDataSource createPersonDataSource() {
      return new accounting.PersonDataSource(appComponent.createAppInjection());
    }

    /**
     * One client. Used by the photo upload and contact presenters.
     */
    private app.repository.PersonLoader createPersonLoader() {
      return new app.repository.PersonLoader(createPersonDataSource(), createPersonStore());
    }

    /**
     * Uses new for the RemoteConfigManager, so every caller gets its own config manager. There is
     * no client call.
     */
    private app.update.UpdatePresenter createUpdatePresenter() {
      return new app.update.UpdatePresenter(new app.config.RemoteConfigManager());
    }

    /**
     * Four clients: MatterRepository 2, DocumentRepository 1 and StaffLoader 1.
     */
    private app.docs.repository.MatterDocumentLoader createMatterDocumentLoader() {
      return new app.docs.repository.MatterDocumentLoader(createMatterRepository(), createDocumentRepository(), createStaffLoader());
    }

    /**
     * Context-only store, the local half of createStaffLoader.
     */
    private app.data.matter.StaffStore createStaffStore() {
      return new app.data.matter.StaffStore(appComponent.contextProvider.get());
    }

    /**
     * One client, the only one a StaffLoader costs.
     */
    private accounting.StaffDataSource createStaffDataSource() {
      return new accounting.StaffDataSource(appComponent.createAppInjection());
    }

    /**
     * One client. FragmentCImpl calls this for most presenters that need staff data, and each call
     * returns a new loader.
     */
    private app.repository.StaffLoader createStaffLoader() {
      return new app.repository.StaffLoader(createStaffDataSource(), createStaffStore());
    }

    /**
     * Context-only store for createUserInfoLoader.
     */
    private app.data.matter.UserInfoStore createUserInfoStore() {
      return new app.data.matter.UserInfoStore(appComponent.contextProvider.get());
    }

    /**
     * One client. It is the remote half of createUserInfoLoader.
     */
    private accounting.UserDataSource createUserDataSource() {
      return new accounting.UserDataSource(appComponent.createAppInjection());
    }

    /**
     * One client. MainActivity, the external link presenter and the critical dates presenter each
     * build one.
     */
    private UserInfoLoader createUserInfoLoader() {
      return new UserInfoLoader(createUserDataSource(), createUserInfoStore());
    }

    /**
     * Holds two separate MatterRepository objects: the one passed here and the one inside the
     * caller identification use case.
     */
    private CallIdentificationViewModel createCallIdentificationViewModel() {
      return new CallIdentificationViewModel(createMatterRepository(), createCallerIdentificationUseCase());
    }

    /**
     * Four clients: MatterRepository 2 and CardLoader 2.
     */
    private callerid.CallerIdentificationUseCase createCallerIdentificationUseCase() {
      return new callerid.CallerIdentificationUseCase(createMatterRepository(), createCardLoader(), appComponent.applicationModule.getSessionData());
    }

    /**
     * Context plus a client, so a CardLoader costs two calls.
     */
    private app.data.matter.CardStore createCardStore() {
      return new app.data.matter.CardStore(appComponent.contextProvider.get(), appComponent.createAppInjection());
    }

    /**
     * The factory creates the presenter, then injectPhotoUploadPresenter fills it. FragmentCImpl also
     * calls this for CardSummaryFragment, producing a separate presenter.
     */
    private app.card.editor.PhotoUploadPresenter createPhotoUploadPresenter() {
      // Three createAppInjection calls, all made inside injectPhotoUploadPresenter.
      return injectPhotoUploadPresenter(app.card.editor.PersonDetailPresenterFactory.newInstance());
    }

    /**
     * One client, the remote half of createCardLoader.
     */
    private accounting.CardDataSource createCardDataSource() {
      return new accounting.CardDataSource(appComponent.createAppInjection());
    }

    /**
     * Two clients. FragmentCImpl's card presenters call this copy through activityCImpl.
     */
    private app.repository.CardLoader createCardLoader() {
      return new app.repository.CardLoader(createCardDataSource(), createCardStore());
    }

    /**
     * The handler is created with context and session data, then the PhoneHelper is set
     * afterwards. CallActionActivity, ZalleVexActivity and CardSummaryFragment each trigger
     * their own call.
     */
    private app.contactaction.ContactActions createContactActions() {
      return injectContactActions(new app.contactaction.ContactActions(appComponent.contextProvider.get(), createSupportActions()));
    }

    /**
     * Built by ReferenceDataLocalDataSourceFactory with the context and a client.
     */
    private app.data.matter.TableInfoStore createTableInfoStore() {
      return local.ReferenceDataLocalDataSourceFactory.create(appComponent.contextProvider.get(), appComponent.createAppInjection());
    }

    /**
     * One client, the remote half of createTableInfoLoader.
     */
    private accounting.TableInfoDataSource createTableInfoDataSource() {
      return new accounting.TableInfoDataSource(appComponent.createAppInjection());
    }

    /**
     * Both reference data sources take a client, so every caller costs two createAppInjection calls.
     * The local source is also built through a factory.
     */
    private app.repository.TableInfoLoader createTableInfoLoader() {
      return app.repository.TableInfoLoaderFactory.create(createTableInfoDataSource(), createTableInfoStore());
    }

    /**
     * OAuth data plus one client. This is the document repository FragmentCImpl uses for all of
     * its document presenters.
     */
    private app.repository.DocumentRepository createDocumentRepository() {
      return new app.repository.DocumentRepository(appComponent.applicationModule.getOauthData(), appComponent.createAppInjection());
    }

    /**
     * Delegates to injectCardActivity2, which sets the card repository and the photo presenter,
     * five client calls.
     */
    @Override
    public void injectCardActivity(CardActivity activity) {
      injectCardActivity2(activity);
    }

    /**
     * Empty body: the activity gets no members here. Many other activity inject methods below are
     * empty in the same way.
     */
    @Override
    public void onAttach(au.com.dorrafen.leapdoc.view.activity.card.CardDetailActivity activity) {
    }

    @Override
    public void inject(au.com.dorrafen.leapdoc.view.activity.card.CardDetailsActivity activity) {
    }

    @Override
    public void inject(au.com.dorrafen.leapdoc.view.activity.card.PersonDetailsActivity activity) {
    }

    @Override
    public void inject(au.com.dorrafen.leapdoc.view.activity.staff.StaffDetailsActivity activity) {
    }

    /**
     * Writes the public field directly instead of using a members injector. The presenter costs
     * three createAppInjection calls.
     */
    @Override
    public void inject(au.com.dorrafen.leapdoc.view.activity.card.PersonActivity activity) {
      activity.cardPhotoPresenter = createPhotoUploadPresenter();
    }

    /**
     * Direct field write. The presenter costs four createAppInjection calls; see
     * createContactPresenter.
     */
    @Override
    public void inject(app.card.documents.PersonContactsFragment fragment) {
      fragment.mPresenter = createContactPresenter();
    }

    /**
     * Two direct field writes: a contact presenter (four clients) and a ContactActions (none).
     */
    @Override
    public void inject(au.com.dorrafen.leapdoc.view.fragment.card.PersonDetailsFragment fragment) {
      fragment.presenter = createContactPresenter();
      fragment.trackPresenter = createContactActions();
    }

    private app.card.editor.ContactPresenter createContactPresenter() {
      // One client is kept in a local and used twice, for the repository and for getCountry(), so
      // both come from the same AppInjection. The label, person and staff builders each make their
      // own, four createAppInjection calls in all.
      app.support.AppInjection apiClient = appComponent.createAppInjection();
      return new app.card.editor.ContactPresenter(createPersonLabelRepository(), createPersonLoader(),
          new InfoTrackRepository(apiClient), createStaffLoader(),
          appComponent.applicationModule.getOauthData(), apiClient.getCountry());
    }

    @Override
    public void inject(app.account2.MatterEmailsFragment fragment) {
      // A new presenter over its own MatterRepository, two clients.
      fragment.presenter = new app.elrivio.MatterEmailsPresenter(createMatterRepository());
    }

    /**
     * The matter list's presenters come from a fragment component built for it.
     */
    @Override
    public void inject(au.com.dorrafen.leapdoc.view.fragment.matter.EvsaFenFragment fragment) {
      // Each call makes a new FragmentCImpl that nothing keeps after this line. It is constructed
      // directly, not through FragmentCBuilder, so no builder requirement check runs. The
      // injection costs six clients.
      new FragmentCImpl(appComponent, activityRetainedCImpl, self, fragment).injectMatterListFragment(fragment);
    }

    @Override
    public void inject(app.notification.ui.NotificationFragment fragment) {
      // A short-lived FragmentCImpl is built only to reach createNotificationPresenter. The
      // presenter costs four createAppInjection calls.
      fragment.presenter = new FragmentCImpl(appComponent, activityRetainedCImpl, self, fragment).createNotificationPresenter();
    }

    @Override
    public void inject(app.fields.TableFieldListFragment fragment) {
      // Two clients for the MatterRepository, plus session data.
      fragment.presenter = new app.documents.presenter.TableFieldsPresenter(createMatterRepository(), appComponent.applicationModule.getSessionData());
    }

    @Override
    public void inject(app.staff.ui.StaffDetailsFragment fragment) {
      // ContactActions needs no client. The StaffLoader on the next line needs one.
      fragment.contactActions = createContactActions();
      fragment.staffLoader = createStaffLoader();
    }

    /**
     * Empty body: this activity gets no members from this holder.
     */
    @Override
    public void inject(au.com.dorrafen.leapdoc.view.activity.email.EmailContactsActivity activity) {
    }

    @Override
    public void inject(SMSRecipientPickerActivity activity) {
    }

    @Override
    public void inject(WebActivity activity) {
    }

    @Override
    public void injectStaffTimeFeeListSearchActivity(StaffTimeFeeListSearchActivity activity) {
    }

    @Override
    public void injectElriVioActivity(ElriVioActivity activity) {
    }

    @Override
    public void injectGlobalSearch(GlobalSearchActivity activity) {
    }

    @Override
    public void injectAuthenticatorActivity(AuthenticatorActivity activity) {
      injectAuthenticatorActivity2(activity);
    }

    @Override
    public void injectContactPickerActivity(ContactPickerActivity activity) {
    }

    @Override
    public void injectTimeRecording(TimeRecordingActivity activity) {
    }

    @Override
    public void injectScannerActivity(DocumentScannerActivity activity) {
    }

    @Override
    public void inject(LansaNixActivity activity) {
    }

    @Override
    public void injectAppointmentDetails(AppointmentDetailsActivity activity) {
    }

    @Override
    public void injectInvoiceDetails(InvoiceDetailsActivity activity) {
    }

    @Override
    public void injectAddressForm(AddressFormActivity activity) {
    }

    @Override
    public void inject(CommentComposeActivity activity) {
    }

    @Override
    public void inject(DocumentViewerActivity activity) {
      injectDocumentViewerActivity(activity);
    }

    @Override
    public void injectNewCardActivity(NewCardActivity activity) {
      injectNewCardActivity2(activity);
    }

    @Override
    public void inject(ShareToLeapActivity activity) {
    }

    @Override
    public void inject(VoiceMemoActivity activity) {
    }

    @Override
    public void inject(ZalleVexActivity activity) {
      injectZalleVexActivity(activity);
    }

    @Override
    public void injectTaskCodeList(TaskCodeListActivity activity) {
    }

    @Override
    public void inject(StaffListActivity activity) {
    }

    @Override
    public void injectPreviewActivity(DocumentPreviewActivity activity) {
    }

    @Override
    public void injectInvoiceAllSections(InvoiceAllSectionsActivity activity) {
    }

    @Override
    public void injectInto(DalleTorEntryActivity activity) {
    }

    @Override
    public void injectEditCard(EditCardActivity activity) {
      injectEditCardActivity(activity);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call rebuilds the getViewModelKeys() map, which calls 44 provide() methods, and creates a new
      // ViewModelCBuilder.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedCImpl));
    }

    @Override
    public void injectLawConnectShareActivity(LawConnectShareActivity2 activity) {
    }

    @Override
    public void injectCardDetailsActivity(CardDetailsActivity activity) {
    }

    @Override
    public void injectTimeFeeEntry(TimeFeeEntryActivity activity) {
    }

    @Override
    public void injectOutlookEmailLinkingActivity(OutlookEmailLinkingActivity activity) {
      injectOutlookEmailLinkingActivity2(activity);
    }

    @Override
    public void injectNewDocument(NewDocumentActivity activity) {
    }

    @Override
    public void inject(ImportMediaActivity activity) {
      injectImportMediaActivity(activity);
    }

    /**
     * Returns a new ViewModelCBuilder on each call, separate from the one created inside getHiltInternalFactoryFactory().
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The caller must set both the SavedStateHandle and the lifecycle before build(), or build()
      // throws IllegalStateException.
      return new ViewModelCBuilder(appComponent, activityRetainedCImpl);
    }

    @Override
    public void inject(MatterTypePickerActivity activity) {
    }

    /**
     * Returns a new FragmentCBuilder tied to this activity holder. Its build() throws
     * IllegalStateException until fragment(...) has been called.
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, activityRetainedCImpl, self);
    }

    @Override
    public void inject(LocationSearchActivity activity) {
    }

    @Override
    public void inject(StaffPickerActivity activity) {
    }

    /**
     * Each value is the boolean from that view model's KeyModule.provide(), boxed with
     * Boolean.valueOf. The keys mirror ViewModelClassKeys, so this map and ViewModelCImpl.getHiltViewModelMap()
     * cover the same 44 names. The map is rebuilt on every call, and Guava's build() throws
     * IllegalArgumentException if a key appears twice.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Ten entries use the constant Boolean.valueOf(true) instead of a KeyModule factory: both
      // DalleTor models, financial summary, general trust, office accounting, SMS composer, both
      // staff time-fee lists, time-fee entry and time-fee list. The other 34 create a factory and
      // call get() on it.
      return dagger.internal.LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builder()
          .put(ViewModelKeyNames.appointmentDetailsViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.schedule.details.AppointmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.cardDetailsContainerViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsContainerViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.cardDetailsViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.cardDocumentsViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.card.details.CardDocumentsViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.cardListViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.card.CardListViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.cardSearchResultsViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.card.CardSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.composeCommentViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.correspondence.ComposeCommentViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.correspondenceListViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceListViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.dalleTorEntryViewModel, Boolean.valueOf(true))
          .put(ViewModelKeyNames.dalleTorListViewModel, Boolean.valueOf(true))
          .put(ViewModelKeyNames.criticalDateViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.schedule.details.CriticalDateViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.diaryListViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryListViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.financialSummaryViewModel, Boolean.valueOf(true))
          .put(ViewModelKeyNames.generalTrustViewModel, Boolean.valueOf(true))
          .put(ViewModelKeyNames.globalSearchCardViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchCardViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.globalSearchMatterViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchMatterViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.homeViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.invoiceAllSectionsViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceAllSectionsViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.invoiceDetailsViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.lawConnectShareViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectShareViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.matterCardListViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.card.MatterCardListViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.matterCardViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterCardViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.evsaFenViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.evsafen.EvsaFenViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.matterSearchResultsViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.evsafen.MatterSearchResultsViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.matterStatusViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterStatusViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.matterTableFormViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableFormViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.matterTableListViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableListViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.newDocumentViewModel,
          Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument.NewDocumentViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.officeAccountingViewModel, Boolean.valueOf(true))
          .put(ViewModelKeyNames.personAdditionalDetailsViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.card.person.PersonAdditionalDetailsViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.personContainerViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.card.person.PersonContainerViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.personDetailsTabViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.card.person.PersonDetailsTabViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.relatedMattersViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.card.details.RelatedMattersViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.smsComposerViewModel, Boolean.valueOf(true))
          .put(ViewModelKeyNames.smsRecipientListViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.correspondence.SMSRecipientListViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.settingsViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.shareToLeapViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.sharetoleap.ShareToLeapViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.staffListViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.settings.StaffListViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.staffTimeFeeListSearchViewModel, Boolean.valueOf(true))
          .put(ViewModelKeyNames.staffTimeFeeListViewModel, Boolean.valueOf(true))
          .put(ViewModelKeyNames.taskViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.schedule.TaskViewModel_HiltModules_KeyModule_ProvideFactory().get()))
          .put(ViewModelKeyNames.timeFeeEntryViewModel, Boolean.valueOf(true))
          .put(ViewModelKeyNames.timeFeeListViewModel, Boolean.valueOf(true))
          .put(ViewModelKeyNames.twoFAHomeViewModel, Boolean.valueOf(new au.com.dorrafen.compose.domain.viewmodel.home.TwoFAHomeViewModel_HiltModules_KeyModule_ProvideFactory().get())).build());
    }

    @Override
    public void inject(CreateFolderActivity activity) {
      injectCreateFolderActivity(activity);
    }

    @Override
    public void injectScheduleItem(ScheduleItemActivity activity) {
    }

    @Override
    public void inject(CallActionActivity activity) {
      injectCallActionActivity(activity);
    }

    @Override
    public void injectCardPicker(CardPickerActivity activity) {
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(CommentActivity activity) {
      injectCommentActivity(activity);
    }

    @Override
    public void injectMatterSearch(MatterSearchActivity activity) {
    }

    @Override
    public void inject(TwoFactorConfigActivity activity) {
    }

    @Override
    public void inject(CallIdentificationActivity activity) {
      injectCallIdentificationActivity(activity);
    }

    @Override
    public void injectMatterPicker(MatterPickerActivity activity) {
    }

    @Override
    public void inject(FolderActivity activity) {
    }

    @Override
    public void inject(StreetAddressFormActivity activity) {
    }

    @Override
    public void injectPersonDetailsActivity(PersonDetailsActivity activity) {
    }

    @Override
    public void inject(CardSearchActivity activity) {
    }

    @Override
    public void inject(SMSComposerActivity activity) {
    }

    @Override
    public void injectDocumentViewer(au.com.dorrafen.compose.ui.matter.correspondence.viewer.DocumentViewerActivity activity) {
    }

    @Override
    public void inject(CalendarItemActivity activity) {
    }

    @Override
    public void injectStaffTimeFeeListActivity(StaffTimeFeeListActivity activity) {
    }

    /**
     * The same 44 strings as ViewModelClassKeys, used by getViewModelKeys(). If a name changes in
     * one class but not the other, the two maps disagree about which view models exist.
     */
    private static final class ViewModelKeyNames {
      static String appointmentDetailsViewModel = "au.com.dorrafen.compose.domain.viewmodel.schedule.details.AppointmentDetailsViewModel";

      static String cardDetailsContainerViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsContainerViewModel";

      static String cardDetailsViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.details.CardDetailsViewModel";

      static String cardDocumentsViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.details.CardDocumentsViewModel";

      static String cardListViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.CardListViewModel";

      static String cardSearchResultsViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.CardSearchResultsViewModel";

      static String composeCommentViewModel = "au.com.dorrafen.compose.domain.viewmodel.correspondence.ComposeCommentViewModel";

      static String correspondenceListViewModel = "au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceListViewModel";

      static String dalleTorEntryViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.DalleTorEntryViewModel";

      static String dalleTorListViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.DalleTorListViewModel";

      static String criticalDateViewModel = "au.com.dorrafen.compose.domain.viewmodel.schedule.details.CriticalDateViewModel";

      static String diaryListViewModel = "au.com.dorrafen.compose.domain.viewmodel.schedule.DiaryListViewModel";

      static String financialSummaryViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.FinancialSummaryViewModel";

      static String generalTrustViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.GeneralTrustViewModel";

      static String globalSearchCardViewModel = "au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchCardViewModel";

      static String globalSearchMatterViewModel = "au.com.dorrafen.compose.domain.viewmodel.search.GlobalSearchMatterViewModel";

      static String homeViewModel = "au.com.dorrafen.compose.domain.viewmodel.home.HomeViewModel";

      static String invoiceAllSectionsViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceAllSectionsViewModel";

      static String invoiceDetailsViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.invoice.InvoiceDetailsViewModel";

      static String lawConnectShareViewModel = "au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectShareViewModel";

      static String matterCardListViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.MatterCardListViewModel";

      static String matterCardViewModel = "au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterCardViewModel";

      static String evsaFenViewModel = "au.com.dorrafen.compose.domain.viewmodel.evsafen.EvsaFenViewModel";

      static String matterSearchResultsViewModel = "au.com.dorrafen.compose.domain.viewmodel.evsafen.MatterSearchResultsViewModel";

      static String matterStatusViewModel = "au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterStatusViewModel";

      static String matterTableFormViewModel = "au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableFormViewModel";

      static String matterTableListViewModel = "au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableListViewModel";

      static String newDocumentViewModel = "au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument.NewDocumentViewModel";

      static String officeAccountingViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.OfficeAccountingViewModel";

      static String personAdditionalDetailsViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.person.PersonAdditionalDetailsViewModel";

      static String personContainerViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.person.PersonContainerViewModel";

      static String personDetailsTabViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.person.PersonDetailsTabViewModel";

      static String relatedMattersViewModel = "au.com.dorrafen.compose.domain.viewmodel.card.details.RelatedMattersViewModel";

      static String smsComposerViewModel = "au.com.dorrafen.compose.domain.viewmodel.SMSComposerViewModel";

      static String smsRecipientListViewModel = "au.com.dorrafen.compose.domain.viewmodel.correspondence.SMSRecipientListViewModel";

      static String settingsViewModel = "au.com.dorrafen.compose.domain.viewmodel.settings.SettingsViewModel";

      static String shareToLeapViewModel = "au.com.dorrafen.compose.domain.viewmodel.sharetoleap.ShareToLeapViewModel";

      static String staffListViewModel = "au.com.dorrafen.compose.domain.viewmodel.settings.StaffListViewModel";

      static String staffTimeFeeListSearchViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListSearchViewModel";

      static String staffTimeFeeListViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.StaffTimeFeeListViewModel";

      static String taskViewModel = "au.com.dorrafen.compose.domain.viewmodel.schedule.TaskViewModel";

      static String timeFeeEntryViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.TimeFeeEntryViewModel";

      static String timeFeeListViewModel = "au.com.dorrafen.compose.domain.viewmodel.accounting.TimeFeeListViewModel";

      static String twoFAHomeViewModel = "au.com.dorrafen.compose.domain.viewmodel.home.TwoFAHomeViewModel";
    }
  }

  /**
   * Holder for one fragment. It builds fragment presenters, taking the shared repositories from
   * activityCImpl and keeping its own builders for time fees, calendar items, correspondence,
   * notifications and two-factor authentication. It keeps nothing, so a second inject call for the
   * same fragment builds a new set of presenters.
   */
  private static final class FragmentCImpl extends BaseInjectableFragmentHolder {
    private final FragmentCImpl self = this;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Source of the shared builders: createMatterRepository, createCardLoader, createStaffLoader,
     * createDocumentRepository, createTableInfoLoader and others. This holder calls them rather
     * than repeating them.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * No field keeps the Fragment. Builders here reach only the application context.
     */
    private FragmentCImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * PresenterStateFactory makes the presenter, and the inject method then adds session data. No
     * client call is made.
     */
    private app.elrivio.LeapDocSignPresenter createLeapDocSignPresenter() {
      return injectLeapDocSignPresenter(app.elrivio.PresenterStateFactory.newInstance());
    }

    /**
     * One createAppInjection call, for the TimeFeeService inside the presenter's fee repository.
     */
    @CanIgnoreReturnValue
    private accounting.fragments.TimeRecordingFragment injectTimeRecordingFragment(accounting.fragments.TimeRecordingFragment fragment) {
      accounting.fragments.TimeRecordingFragmentMembersInjector.injectMembers(fragment, createTimeFeeSessionPresenter());
      return fragment;
    }

    /**
     * Two createAppInjection calls: StaffLoader 1 and the repository built in this holder 1.
     */
    private app.documents.presenter.InfoTrackPresenter createInfoTrackPresenter() {
      // The factory receives the staff and communication repositories and storage. Session data is
      // set afterwards in injectInfoTrackPresenter.
      return injectInfoTrackPresenter(app.documents.presenter.AuthTokenFactory.newInstance(activityCImpl.createStaffLoader(), createInfoTrackRepository(), appComponent.applicationModule.getOauthData()));
    }

    /**
     * Sets the presenter's only missing dependency, a fee repository with one client.
     */
    @CanIgnoreReturnValue
    private app.di.session.TimeFeeSessionPresenter injectTimeFeeSessionPresenter(app.di.session.TimeFeeSessionPresenter presenter) {
      app.di.session.SessionHolderInjector.injectMatterFeeRepository(presenter, createTimeFeeRepository());
      return presenter;
    }

    /**
     * Three clients: calendar item presenter 2 (CalendarApi and StaffLoader) and meeting URL use
     * case 1. The two CalendarApis are separate objects.
     */
    @CanIgnoreReturnValue
    private AppointmentFragment injectAppointmentFragment(AppointmentFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.AppointmentFragmentMembersInjector.injectPresenter(fragment, createCalendarItemPresenter());
      au.com.dorrafen.leapdoc.view.fragment.matter.AppointmentFragmentMembersInjector.injectItem(fragment, activityCImpl.createSupportActions());
      au.com.dorrafen.leapdoc.view.fragment.matter.AppointmentFragmentMembersInjector.injectHelper(fragment, createTeamsMeetingUrlUseCase());
      return fragment;
    }

    @CanIgnoreReturnValue
    private TodoFragment injectTodoFragment(TodoFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.TodoFragmentMembersInjector.injectFragmentDependency(fragment, createCalendarItemPresenter());
      return fragment;
    }

    /**
     * Sets the repository after construction, so the presenter has none until this returns. One
     * client call.
     */
    @CanIgnoreReturnValue
    private twofa.TwoFactorAuthPresenter injectTwoFactorAuthPresenter(twofa.TwoFactorAuthPresenter presenter) {
      presenter.setRepository(createTwoFaService());
      return presenter;
    }

    /**
     * One client, inside createTwoFactorAuthPresenter.
     */
    @CanIgnoreReturnValue
    private app.emptyui.TwoFaFragment injectTwoFaFragment(app.emptyui.TwoFaFragment fragment) {
      app.emptyui.PresenterMembersInjector.injectField(fragment, createTwoFactorAuthPresenter());
      return fragment;
    }

    /**
     * Five createAppInjection calls: card presenter 2 and photo upload presenter 3. ContactActions
     * and session data add none.
     */
    @CanIgnoreReturnValue
    private app.card.documents.CardDetailsFragment injectCardSummaryFragment(app.card.documents.CardDetailsFragment fragment) {
      app.card.documents.CardDetailsMembersInjector.injectCardPresenter(fragment, createCardPresenter());
      app.card.documents.CardDetailsMembersInjector.injectDetailsController(fragment, activityCImpl.createContactActions());
      app.card.documents.CardDetailsMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      app.card.documents.CardDetailsMembersInjector.injectCardNavigator(fragment, activityCImpl.createPhotoUploadPresenter());
      return fragment;
    }

    /**
     * The recent cards store takes only session data, so this adds no client.
     */
    @CanIgnoreReturnValue
    private app.card.editor.CardPresenter injectCardPresenter(app.card.editor.CardPresenter presenter) {
      app.card.editor.CardPresenterInjector.injectCardService(presenter, createRecentCardsStore());
      return presenter;
    }

    /**
     * Two clients: StaffLoader 1 and DocumentRepository 1.
     */
    @CanIgnoreReturnValue
    private app.documents.presenter.VoiceMemoPresenter injectVoiceMemoPresenter(app.documents.presenter.VoiceMemoPresenter presenter) {
      app.documents.presenter.SessionMembersInjector.injectOauthData(presenter, appComponent.applicationModule.getOauthData());
      app.documents.presenter.SessionMembersInjector.injectAuthClient(presenter, activityCImpl.createStaffLoader());
      app.documents.presenter.SessionMembersInjector.injectAuthCallback(presenter, activityCImpl.createDocumentRepository());
      return presenter;
    }

    /**
     * Three clients, all inside createCardUpdatePresenter.
     */
    @CanIgnoreReturnValue
    private app.card.documents.CardDocumentsFragment injectCardDocumentsFragment(app.card.documents.CardDocumentsFragment fragment) {
      app.card.documents.SessionFragmentMembersInjector.injectPresenter(fragment, createCardUpdatePresenter());
      app.card.documents.SessionFragmentMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    /**
     * Three clients for the matter presenter: MatterRepository 2 and StaffLoader 1.
     */
    @CanIgnoreReturnValue
    private app.emptyui.WebFragment injectWebFragment(app.emptyui.WebFragment fragment) {
      app.emptyui.SessionMembersInjector.injectRepository(fragment, createMatterPresenter());
      app.emptyui.SessionMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    /**
     * Fills a presenter that CardListPresenterFactory made empty: CardLoader 2 and
     * DocumentRepository 1, three clients.
     */
    @CanIgnoreReturnValue
    private app.card.editor.CardUpdatePresenter injectCardUpdatePresenter(app.card.editor.CardUpdatePresenter presenter) {
      app.card.editor.CardListPresenterInjector.injectCardRepository(presenter, activityCImpl.createCardLoader());
      app.card.editor.CardListPresenterInjector.injectDataRepository(presenter, activityCImpl.createDocumentRepository());
      return presenter;
    }

    /**
     * One client. Used only by createInfoTrackPresenter.
     */
    private InfoTrackRepository createInfoTrackRepository() {
      return new InfoTrackRepository(appComponent.createAppInjection());
    }

    /**
     * Sets only session data, no client.
     */
    @CanIgnoreReturnValue
    private au.com.dorrafen.compose.ui.card.CardListFragment injectCardListFragment(au.com.dorrafen.compose.ui.card.CardListFragment fragment) {
      au.com.dorrafen.compose.ui.card.CardSearchFragmentMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    /**
     * One client. Used only by the matter type presenter.
     */
    private LeapDesignRepository createLeapDesignRepository() {
      return new LeapDesignRepository(appComponent.createAppInjection());
    }

    /**
     * Two clients, for the CardLoader in the matter card presenter.
     */
    @CanIgnoreReturnValue
    private app.card.documents.LinkedMattersFragment injectLinkedMattersFragment(app.card.documents.LinkedMattersFragment fragment) {
      app.card.documents.AddressFormMembersInjector.injectPresenter(fragment, createMatterCardPresenter());
      return fragment;
    }

    /**
     * MatterPresenterFactory.create gets a MatterRepository and a StaffLoader, three clients.
     */
    private app.documents.presenter.MatterPresenter createMatterPresenter() {
      return app.documents.presenter.MatterPresenterFactory.create(activityCImpl.createMatterRepository(), activityCImpl.createStaffLoader());
    }

    /**
     * Sets the presenter's CardLoader, two clients.
     */
    @CanIgnoreReturnValue
    private app.card.editor.MatterCardPresenter injectMatterCardPresenter(app.card.editor.MatterCardPresenter presenter) {
      app.card.editor.PersonPresenterInjector.injectCardRepository(presenter, activityCImpl.createCardLoader());
      return presenter;
    }

    /**
     * Context-only store for this holder's own fee repository.
     */
    private app.data.matter.MatterFeeRepository createTimeFeeLocalDataSource() {
      return new app.data.matter.MatterFeeRepository(appComponent.contextProvider.get());
    }

    /**
     * Three clients: DocumentActionsPresenter 1 and CommentDocumentPresenter 2.
     * inject(CommentFragment) and onCommentFragment both call this, building new presenters each
     * time.
     */
    @CanIgnoreReturnValue
    private CommentFragment injectCommentFragment(CommentFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectPresenter(fragment, createDocumentActionsPresenter());
      au.com.dorrafen.leapdoc.view.fragment.matter.CommentFragmentMembersInjector.injectPresenter(fragment, createCommentDocumentPresenter());
      return fragment;
    }

    /**
     * One client, the remote half of createTimeFeeRepository.
     */
    private accounting.TimeFeeService createTimeFeeService() {
      return new accounting.TimeFeeService(appComponent.createAppInjection());
    }

    /**
     * Three clients inside the correspondence presenter, plus session data.
     */
    @CanIgnoreReturnValue
    private app.fields.CorrespondencePickerFragment injectCorrespondencePickerFragment(app.fields.CorrespondencePickerFragment fragment) {
      app.fields.SessionFieldsInjector.injectSecondary(fragment, createCorrespondencePresenter());
      app.fields.SessionFieldsInjector.injectSession(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    /**
     * One client in total. The time-recording and task code presenters each build one.
     */
    private app.repository.MatterFeeRepository createTimeFeeRepository() {
      return new app.repository.MatterFeeRepository(createTimeFeeService(), createTimeFeeLocalDataSource());
    }

    /**
     * Five clients: calendar item presenter 2 and critical dates presenter 3.
     */
    @CanIgnoreReturnValue
    private app.fields.CriticalDateFragment injectCriticalDateFragment(app.fields.CriticalDateFragment fragment) {
      app.fields.CriticalDateInjector.injectCalendarService(fragment, createCalendarItemPresenter());
      app.fields.CriticalDateInjector.injectMatterService(fragment, createCriticalDatesPresenter());
      return fragment;
    }

    /**
     * FileUploader and a MatterRepository go to the factory. Storage is set afterwards in
     * injectEvsaFenPresenter.
     */
    private EvsaFenPresenter createEvsaFenPresenter() {
      // Two clients, both for the MatterRepository. The store takes the context and session data.
      return injectEvsaFenPresenter(app.documents.presenter.EvsaFenPresenterFactory.create(createEvsaFenStore(), activityCImpl.createMatterRepository()));
    }

    /**
     * Six createAppInjection calls: EvsaFenPresenter 2 and NotificationPresenter 4. The
     * notification presenter builds a second EvsaFenPresenter of its own, so the fragment ends up
     * with two. The RatingPrompter and UpdatePresenter need no client.
     */
    private void injectMatterListFragment(au.com.dorrafen.leapdoc.view.fragment.matter.EvsaFenFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.EvsaFenFragmentMembersInjector.injectMembers(fragment, createEvsaFenPresenter(), createNotificationPresenter(), activityCImpl.createUpdatePresenter(), new app.config.RatingPrompter());
    }

    /**
     * One client, for the DocumentActionsPresenter.
     */
    @CanIgnoreReturnValue
    private au.com.dorrafen.leapdoc.view.fragment.matter.BaseDocumentFragment injectBaseDocumentFragment(au.com.dorrafen.leapdoc.view.fragment.matter.BaseDocumentFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectPresenter(fragment, createDocumentActionsPresenter());
      return fragment;
    }

    /**
     * Takes the context and session data only, so an EvsaFenPresenter's client calls all come from
     * its MatterRepository.
     */
    private app.evsafen.EvsaFenStore createEvsaFenStore() {
      return new app.evsafen.EvsaFenStore(appComponent.contextProvider.get(), appComponent.applicationModule.getSessionData());
    }

    /**
     * Session data goes in through the constructor. OAuth data and two repositories (two clients)
     * are then set by injectVoiceMemoPresenter.
     */
    private app.documents.presenter.VoiceMemoPresenter createVoiceMemoPresenter() {
      return injectVoiceMemoPresenter(new app.documents.presenter.VoiceMemoPresenter(appComponent.applicationModule.getSessionData()));
    }

    /**
     * Four clients for the address presenter, plus session data.
     */
    @CanIgnoreReturnValue
    private DxAddressFormFragment injectDxAddressFormFragment(DxAddressFormFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.card.DxAddressFormFragmentInjector.injectPresenter(fragment, createAlternativeAddressPresenter());
      au.com.dorrafen.leapdoc.view.fragment.card.DxAddressFormFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    /**
     * One client, through this holder's own createCalendarApi.
     */
    private app.meetings.TeamsMeetingUrlUseCase createTeamsMeetingUrlUseCase() {
      return new app.meetings.TeamsMeetingUrlUseCase(appComponent.applicationModule.getSessionData(), createCalendarApi());
    }

    /**
     * Five clients: DocumentActionsPresenter 1 and ElriVioPresenter 4 (DocumentRepository 1,
     * StaffLoader 1, MatterRepository 2).
     */
    @CanIgnoreReturnValue
    private ElriVioFragment injectElriVioFragment(ElriVioFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectPresenter(fragment, createDocumentActionsPresenter());
      au.com.dorrafen.leapdoc.view.fragment.email.ElriVioFragmentInjector.injectPresenter(fragment, createElriVioPresenter());
      return fragment;
    }

    /**
     * The factory creates the presenter empty, and injectAlternativeAddressPresenter then fills
     * it: four clients.
     */
    private app.card.editor.AlternativeAddressPresenter createAlternativeAddressPresenter() {
      return injectAlternativeAddressPresenter(app.card.editor.AlternativeAddressPresenterFactory.newInstance());
    }

    /**
     * Adds the MatterRepository, two clients.
     */
    @CanIgnoreReturnValue
    private app.elrivio.ElriVioPresenter injectElriVioPresenter(app.elrivio.ElriVioPresenter presenter) {
      app.elrivio.ElriVioPresenterInjector.injectRepository(presenter, activityCImpl.createMatterRepository());
      return presenter;
    }

    /**
     * Two clients, for the CardLoader set by injectCardDescriptionPresenter.
     */
    private app.card.editor.CardDescriptionPresenter createCardDescriptionPresenter() {
      return injectCardDescriptionPresenter(app.card.editor.CardDescriptionPresenterFactory.newInstance());
    }

    /**
     * No client. The presenter holds only session data.
     */
    @CanIgnoreReturnValue
    private app.account2.EmailSettingsFragment injectEmailSettingsFragment(app.account2.EmailSettingsFragment fragment) {
      app.account2.FragmentMembersInjector.injectPresenter(fragment, createLeapDocSignPresenter());
      return fragment;
    }

    /**
     * The factory takes only the context. Session data, storage, card and matter repositories are
     * set afterwards, costing four createAppInjection calls.
     */
    private app.documents.presenter.LansaNixPresenter createLansaNixPresenter() {
      return injectLansaNixPresenter(app.documents.presenter.ContextPresenterFactory.newContextPresenter(appComponent.contextProvider.get()));
    }

    /**
     * Sets session data only.
     */
    @CanIgnoreReturnValue
    private app.elrivio.LeapDocSignPresenter injectLeapDocSignPresenter(app.elrivio.LeapDocSignPresenter presenter) {
      app.elrivio.PresenterStateInjector.injectSession(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    /**
     * The factory takes only the context. injectLansaNixDetailsPresenter then sets storage and four
     * repositories, costing seven createAppInjection calls: staff 1, card 2, reference data 2, matter
     * 2.
     */
    private app.documents.presenter.LansaNixDetailsPresenter createLansaNixDetailsPresenter() {
      return injectLansaNixDetailsPresenter(app.documents.presenter.ServiceFactory.createService(appComponent.contextProvider.get()));
    }

    /**
     * Three clients: DocumentActionsPresenter 1 and the viewer source presenter 2.
     */
    @CanIgnoreReturnValue
    private HTMLViewerFragment injectHTMLViewerFragment(HTMLViewerFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectPresenter(fragment, createDocumentActionsPresenter());
      au.com.dorrafen.leapdoc.view.fragment.matter.HtmlViewerFragmentInjector.injectViewerSource(fragment, createInfoTrackPresenter());
      return fragment;
    }

    /**
     * ClientFactory.createClient takes a MatterRepository, and injectMatterTypePresenter then adds
     * five members: six createAppInjection calls in all (matter 2, label 1, design 1, table info
     * 2).
     */
    private app.documents.presenter.MatterTypePresenter createMatterTypePresenter() {
      return injectMatterTypePresenter(app.documents.presenter.ClientFactory.createClient(activityCImpl.createMatterRepository()));
    }

    /**
     * Sets session data only, after the factory has set the repositories.
     */
    @CanIgnoreReturnValue
    private app.documents.presenter.InfoTrackPresenter injectInfoTrackPresenter(app.documents.presenter.InfoTrackPresenter presenter) {
      app.documents.presenter.SessionDataInjector.injectSessionData(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    /**
     * Four clients, CardLoader 2 and TableInfoLoader 2, set after
     * CardEditPresenterFactory.newInstance().
     */
    private app.card.editor.CardEditPresenter createCardEditPresenter() {
      return injectCardEditPresenter(CardEditPresenterFactory.newInstance());
    }

    /**
     * Sets only session data.
     */
    @CanIgnoreReturnValue
    private au.com.dorrafen.compose.ui.evsafen.EvsaFenFragment injectEvsaFenFragment2(au.com.dorrafen.compose.ui.evsafen.EvsaFenFragment fragment) {
      au.com.dorrafen.compose.ui.evsafen.SessionDataMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    /**
     * Four clients: CardLoader 2 and TableInfoLoader 2, set after the factory.
     */
    private app.card.editor.PersonListPresenter createPersonListPresenter() {
      return injectPersonListPresenter(app.card.editor.PersonListPresenterFactory.create());
    }

    /**
     * Adds the OAuth data. This is the last step of createEvsaFenPresenter.
     */
    @CanIgnoreReturnValue
    private EvsaFenPresenter injectEvsaFenPresenter(EvsaFenPresenter presenter) {
      app.documents.presenter.CorrespondenceMembersInjector.injectOauthData(presenter, appComponent.applicationModule.getOauthData());
      return presenter;
    }

    /**
     * Building one CardPhotoPresenter also builds a photo repository, a document repository and an
     * UploadPresenter with its own FileUploader and MatterRepository, four createAppInjection calls
     * in all.
     */
    private app.notification.NotificationPresenter createNotificationPresenter() {
      // SessionFactory.create gets session data and the context. injectNotificationPresenter then
      // adds a NotificationService (one client), a DocumentRepository (one) and its own
      // EvsaFenPresenter (two).
      return injectNotificationPresenter(app.notification.SessionFactory.create(appComponent.applicationModule.getSessionData(), appComponent.contextProvider.get()));
    }

    /**
     * Two clients, for the TableInfoLoader.
     */
    @CanIgnoreReturnValue
    private app.fields.LansaNixPartiesFragment injectLansaNixPartiesFragment(app.fields.LansaNixPartiesFragment fragment) {
      app.fields.CalendarFieldsInjector.injectCalendarService(fragment, activityCImpl.createTableInfoLoader());
      return fragment;
    }

    /**
     * One client, created through NotificationServiceFactory.
     */
    private app.repository.NotificationService createNotificationService() {
      return app.repository.NotificationServiceFactory.create(appComponent.createAppInjection());
    }

    /**
     * Two clients, inside the voice memo presenter.
     */
    @CanIgnoreReturnValue
    private app.fields.VoiceMemoFragment injectVoiceMemoFragment(app.fields.VoiceMemoFragment fragment) {
      app.fields.ChartMembersInjector.injectPresenter(fragment, createVoiceMemoPresenter());
      return fragment;
    }

    /**
     * One client, for the UserInfoLoader given to ContextPresenterFactory. The context and session
     * data are set afterwards.
     */
    private app.elrivio.ExternalUserLinkPresenter createExternalUserLinkPresenter() {
      return injectExternalUserLinkPresenter(app.elrivio.ContextPresenterFactory.newInstance(activityCImpl.createUserInfoLoader()));
    }

    /**
     * Four clients, all inside the address presenter.
     */
    @CanIgnoreReturnValue
    private app.address.AddressCardFragment injectAddressCardFragment(app.address.AddressCardFragment fragment) {
      app.address.FragmentMembersInjector.injectPresenter(fragment, createAlternativeAddressPresenter());
      return fragment;
    }

    /**
     * Context only. Each PersonListFragment injection gets a new adapter.
     */
    private app.adapter.PersonListAdapter createPersonListAdapter() {
      return new app.adapter.PersonListAdapter(appComponent.contextProvider.get());
    }

    /**
     * CardLoader 2 and TableInfoLoader 2. The DX, PO box, street and address card fragments each
     * get their own presenter with this cost.
     */
    @CanIgnoreReturnValue
    private app.card.editor.AlternativeAddressPresenter injectAlternativeAddressPresenter(app.card.editor.AlternativeAddressPresenter presenter) {
      app.card.editor.AlternativeAddressPresenter_MembersInjector.injectCardService(presenter, activityCImpl.createCardLoader());
      app.card.editor.AlternativeAddressPresenter_MembersInjector.injectDataService(presenter, activityCImpl.createTableInfoLoader());
      app.card.editor.AlternativeAddressPresenter_MembersInjector.injectSession(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    /**
     * Session data only. Each card presenter gets its own store.
     */
    private app.docs.repository.RecentCardsStore createRecentCardsStore() {
      return new app.docs.repository.RecentCardsStore(appComponent.applicationModule.getSessionData());
    }

    /**
     * Two clients, for the CardLoader, plus session data.
     */
    @CanIgnoreReturnValue
    private app.card.editor.CardDescriptionPresenter injectCardDescriptionPresenter(app.card.editor.CardDescriptionPresenter presenter) {
      app.card.editor.CardDescriptionPresenter_MembersInjector.injectCardService(presenter, activityCImpl.createCardLoader());
      app.card.editor.CardDescriptionPresenter_MembersInjector.injectSession(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    /**
     * One client, for the StaffLoader.
     */
    private app.staff.StaffListPresenter createStaffListPresenter() {
      return new app.staff.StaffListPresenter(activityCImpl.createStaffLoader());
    }

    /**
     * Two clients, inside the card description presenter.
     */
    @CanIgnoreReturnValue
    private app.address.LetterCardFragment injectLetterCardFragment(app.address.LetterCardFragment fragment) {
      app.address.ActivityMembersInjector.injectPresenter(fragment, createCardDescriptionPresenter());
      return fragment;
    }

    /**
     * Two clients: the data source and the store take one each.
     */
    private app.repository.CalendarItemLoader createCalendarItemLoader() {
      return new app.repository.CalendarItemLoader(createCalendarItemDataSource(), createCalendarItemStore());
    }

    /**
     * Four clients, inside the presenter built by createLansaNixPresenter.
     */
    @CanIgnoreReturnValue
    private app.fields.LansaNixClientFragment injectLansaNixClientFragment(app.fields.LansaNixClientFragment fragment) {
      app.fields.ListFieldsInjector.injectPresenter(fragment, createLansaNixPresenter());
      return fragment;
    }

    /**
     * Same two-step pattern as createTimeFeeSessionPresenter: session data from the factory, then a
     * TimeFeeRepository.
     */
    private app.di.session.TimeFeePresenter createTimeFeePresenter() {
      return injectTimeFeePresenter(app.di.session.SessionManagerFactory.create(appComponent.applicationModule.getSessionData()));
    }

    /**
     * Four clients: CardLoader 2 and MatterRepository 2. Session and OAuth data add none.
     */
    @CanIgnoreReturnValue
    private app.documents.presenter.LansaNixPresenter injectLansaNixPresenter(app.documents.presenter.LansaNixPresenter presenter) {
      app.documents.presenter.ServiceMembersInjector.injectSessionData(presenter, appComponent.applicationModule.getSessionData());
      app.documents.presenter.ServiceMembersInjector.injectOauthAuthenticationData(presenter, appComponent.applicationModule.getOauthData());
      app.documents.presenter.ServiceMembersInjector.injectCardRepository(presenter, activityCImpl.createCardLoader());
      app.documents.presenter.ServiceMembersInjector.injectMatterRepository(presenter, activityCImpl.createMatterRepository());
      return presenter;
    }

    /**
     * The factory takes session data. The TimeFeeRepository is set afterwards, so the presenter
     * has no repository until injectTimeFeeSessionPresenter returns.
     */
    private app.di.session.TimeFeeSessionPresenter createTimeFeeSessionPresenter() {
      return injectTimeFeeSessionPresenter(app.di.session.SessionHolderFactory.create(appComponent.applicationModule.getSessionData()));
    }

    /**
     * Seven clients, inside createLansaNixDetailsPresenter.
     */
    @CanIgnoreReturnValue
    private app.fields.LansaNixFragment injectLansaNixFragment(app.fields.LansaNixFragment fragment) {
      app.fields.ScreenMembersInjector.injectPresenter(fragment, createLansaNixDetailsPresenter());
      return fragment;
    }

    /**
     * Constructed with session data and the context, then the repository is set: one client.
     */
    private twofa.TwoFactorAuthPresenter createTwoFactorAuthPresenter() {
      return injectTwoFactorAuthPresenter(new twofa.TwoFactorAuthPresenter(appComponent.applicationModule.getSessionData(), appComponent.contextProvider.get()));
    }

    @CanIgnoreReturnValue
    private app.documents.presenter.LansaNixDetailsPresenter injectLansaNixDetailsPresenter(app.documents.presenter.LansaNixDetailsPresenter presenter) {
      app.documents.presenter.ContextMembersInjector.injectAuthenticationData(presenter, appComponent.applicationModule.getOauthData());
      app.documents.presenter.ContextMembersInjector.injectStaffRepository(presenter, activityCImpl.createStaffLoader());
      app.documents.presenter.ContextMembersInjector.injectCardRepository(presenter, activityCImpl.createCardLoader());
      app.documents.presenter.ContextMembersInjector.injectContentRepository(presenter, activityCImpl.createTableInfoLoader());
      app.documents.presenter.ContextMembersInjector.injectMatterRepository(presenter, activityCImpl.createMatterRepository());
      return presenter;
    }

    /**
     * One client, used only by the two-factor presenter.
     */
    private TwoFaService createTwoFaService() {
      return new TwoFaService(appComponent.createAppInjection());
    }

    /**
     * Context plus a client, the same as the ViewModelCImpl copy.
     */
    private app.data.matter.CalendarItemStore createCalendarItemStore() {
      return new app.data.matter.CalendarItemStore(appComponent.contextProvider.get(), appComponent.createAppInjection());
    }

    /**
     * Six clients, inside createMatterTypePresenter.
     */
    @CanIgnoreReturnValue
    private app.fields.LansaNixTypeFragment injectLansaNixTypeFragment(app.fields.LansaNixTypeFragment fragment) {
      app.fields.ReportMembersInjector.injectPresenter(fragment, createMatterTypePresenter());
      return fragment;
    }

    private app.documents.presenter.CalendarItemPresenter createCalendarItemPresenter() {
      return new app.documents.presenter.CalendarItemPresenter(createCalendarApi(), activityCImpl.createStaffLoader());
    }

    /**
     * Five members in order: label repository (one client), design repository (one), OAuth data,
     * table info loader (two) and session data.
     */
    @CanIgnoreReturnValue
    private app.documents.presenter.MatterTypePresenter injectMatterTypePresenter(app.documents.presenter.MatterTypePresenter presenter) {
      app.documents.presenter.ClientMembersInjector.injectFirmRepository(presenter, activityCImpl.createPersonLabelRepository());
      app.documents.presenter.ClientMembersInjector.injectDesignRepository(presenter, createLeapDesignRepository());
      app.documents.presenter.ClientMembersInjector.injectOauthAuthenticationData(presenter, appComponent.applicationModule.getOauthData());
      app.documents.presenter.ClientMembersInjector.injectDocumentRepository(presenter, activityCImpl.createTableInfoLoader());
      app.documents.presenter.ClientMembersInjector.injectSessionData(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    /**
     * One client, the remote half of createCalendarItemLoader.
     */
    private accounting.CalendarItemDataSource createCalendarItemDataSource() {
      return new accounting.CalendarItemDataSource(appComponent.createAppInjection());
    }

    /**
     * Four clients for the card edit presenter, plus session data.
     */
    @CanIgnoreReturnValue
    private app.address.OrganisationCardFragment injectOrganisationCardFragment(app.address.OrganisationCardFragment fragment) {
      app.address.ViewMembersInjector.injectPresenter(fragment, createCardEditPresenter());
      app.address.ViewMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    /**
     * The factory receives a CardLoader (two clients), and the recent cards store is set
     * afterwards.
     */
    private app.card.editor.CardPresenter createCardPresenter() {
      return injectCardPresenter(app.card.editor.CardPresenterFactory.newInstance(activityCImpl.createCardLoader()));
    }

    /**
     * Session data first, then a CardLoader and a TableInfoLoader, two clients each.
     */
    @CanIgnoreReturnValue
    private app.card.editor.CardEditPresenter injectCardEditPresenter(app.card.editor.CardEditPresenter presenter) {
      app.card.editor.CardEditPresenterInjector.injectSessionData(presenter, appComponent.applicationModule.getSessionData());
      app.card.editor.CardEditPresenterInjector.injectCardRepository(presenter, activityCImpl.createCardLoader());
      app.card.editor.CardEditPresenterInjector.injectReferenceDataRepository(presenter, activityCImpl.createTableInfoLoader());
      return presenter;
    }

    /**
     * The factory creates the presenter empty; three clients come from injectCardUpdatePresenter.
     */
    private app.card.editor.CardUpdatePresenter createCardUpdatePresenter() {
      return injectCardUpdatePresenter(app.card.editor.CardListPresenterFactory.newInstance());
    }

    /**
     * Four clients, plus session data.
     */
    @CanIgnoreReturnValue
    private app.card.editor.PersonListPresenter injectPersonListPresenter(app.card.editor.PersonListPresenter presenter) {
      app.card.editor.PersonListPresenterInjector.injectCardService(presenter, activityCImpl.createCardLoader());
      app.card.editor.PersonListPresenterInjector.injectLookupService(presenter, activityCImpl.createTableInfoLoader());
      app.card.editor.PersonListPresenterInjector.injectSession(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    /**
     * Two clients, added by injectMatterCardPresenter after the factory.
     */
    private app.card.editor.MatterCardPresenter createMatterCardPresenter() {
      return injectMatterCardPresenter(app.card.editor.PersonPresenterFactory.newInstance());
    }

    /**
     * Eight createAppInjection calls: NotificationPresenter 4 and PersonListPresenter 4. The
     * adapter and session data add none.
     */
    @CanIgnoreReturnValue
    private app.address.PersonListFragment injectPersonListFragment(app.address.PersonListFragment fragment) {
      app.address.DialogMembersInjector.injectNotificationPresenter(fragment, createNotificationPresenter());
      app.address.DialogMembersInjector.injectPresenter(fragment, createPersonListPresenter());
      app.address.DialogMembersInjector.injectAdapter(fragment, createPersonListAdapter());
      app.address.DialogMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    /**
     * Two clients: DocumentRepository 1 and StaffLoader 1.
     */
    private app.documents.presenter.CommentDocumentPresenter createCommentDocumentPresenter() {
      return app.documents.presenter.CommentPresenterFactory.create(activityCImpl.createDocumentRepository(), activityCImpl.createStaffLoader(), appComponent.applicationModule.getSessionData());
    }

    /**
     * Builds a new EvsaFenPresenter on each call, so every notification presenter holds its own.
     * The three setters cost four clients together.
     */
    @CanIgnoreReturnValue
    private app.notification.NotificationPresenter injectNotificationPresenter(app.notification.NotificationPresenter presenter) {
      app.notification.SessionMembersInjector.injectNotificationRepository(presenter, createNotificationService());
      app.notification.SessionMembersInjector.injectDocumentRepository(presenter, activityCImpl.createDocumentRepository());
      app.notification.SessionMembersInjector.injectEvsaFenPresenter(presenter, createEvsaFenPresenter());
      return presenter;
    }

    /**
     * Three clients: correspondence loader 1, DocumentRepository 1 and StaffLoader 1.
     */
    private app.documents.presenter.CorrespondencePresenter createCorrespondencePresenter() {
      return app.documents.presenter.CorrespondencePresenterFactory.newCorrespondencePresenter(createCorrespondenceLoader(), activityCImpl.createDocumentRepository(), activityCImpl.createStaffLoader());
    }

    /**
     * One client, inside the external link presenter.
     */
    @CanIgnoreReturnValue
    private app.account2.LinkAccountFragment injectLinkAccountFragment(app.account2.LinkAccountFragment fragment) {
      app.account2.SessionMembersInjector.injectPresenter(fragment, createExternalUserLinkPresenter());
      app.account2.SessionMembersInjector.injectSession(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    /**
     * Context-only store for this holder's correspondence loader.
     */
    private app.data.matter.DocumentStore createDocumentStore() {
      return new app.data.matter.DocumentStore(appComponent.contextProvider.get());
    }

    /**
     * Sets the context and session data. No client call is made.
     */
    @CanIgnoreReturnValue
    private app.elrivio.ExternalUserLinkPresenter injectExternalUserLinkPresenter(app.elrivio.ExternalUserLinkPresenter presenter) {
      app.elrivio.ContextPresenterInjector.injectContext(presenter, appComponent.contextProvider.get());
      app.elrivio.ContextPresenterInjector.injectSession(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    /**
     * One client, the remote half of createCorrespondenceLoader.
     */
    private accounting.DocumentDataSource createDocumentDataSource() {
      return new accounting.DocumentDataSource(appComponent.createAppInjection());
    }

    /**
     * Four clients, inside createPersonListPresenter.
     */
    @CanIgnoreReturnValue
    private app.address.NewPersonCardFragment injectNewPersonCardFragment(app.address.NewPersonCardFragment fragment) {
      app.address.ServiceMembersInjector.injectPresenter(fragment, createPersonListPresenter());
      return fragment;
    }

    /**
     * One client. Only the correspondence presenter uses it.
     */
    private app.repository.CorrespondenceLoader createCorrespondenceLoader() {
      return new app.repository.CorrespondenceLoader(createDocumentDataSource(), createDocumentStore());
    }

    /**
     * Four clients for the address presenter, plus session data.
     */
    @CanIgnoreReturnValue
    private PoBoxAddressFormFragment injectPoBoxAddressFormFragment(PoBoxAddressFormFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.card.PoBoxAddressFormFragmentInjector.injectHelper(fragment, createAlternativeAddressPresenter());
      au.com.dorrafen.leapdoc.view.fragment.card.PoBoxAddressFormFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    /**
     * Three clients: calendar item loader 2 and UserInfoLoader 1.
     */
    private app.documents.presenter.CriticalDatesPresenter createCriticalDatesPresenter() {
      return app.documents.presenter.CriticalDatesPresenterFactory.createCriticalDatesPresenter(createCalendarItemLoader(), activityCImpl.createUserInfoLoader());
    }

    /**
     * Sets nothing and returns the fragment unchanged.
     */
    @CanIgnoreReturnValue
    private au.com.dorrafen.compose.ui.matter.correspondence.LawConnectShareFragment injectLawConnectShareFragment(au.com.dorrafen.compose.ui.matter.correspondence.LawConnectShareFragment fragment) {
      return fragment;
    }

    /**
     * One client, created through CalendarApiFactory.
     */
    private app.repository.CalendarApi createCalendarApi() {
      return app.repository.CalendarApiFactory.create(appComponent.createAppInjection());
    }

    /**
     * One client, for the staff list presenter.
     */
    @CanIgnoreReturnValue
    private app.staff.ui.StaffListFragment injectStaffListFragment(app.staff.ui.StaffListFragment fragment) {
      app.staff.ui.StaffListMembersInjector.injectPresenter(fragment, createStaffListPresenter());
      return fragment;
    }

    /**
     * One client, for its DocumentRepository. Every document fragment gets a new one.
     */
    private app.documents.presenter.DocumentActionsPresenter createDocumentActionsPresenter() {
      return new app.documents.presenter.DocumentActionsPresenter(activityCImpl.createDocumentRepository());
    }

    /**
     * Four clients for the address presenter, plus session data.
     */
    @CanIgnoreReturnValue
    private StreetAddressFormFragment injectStreetAddressFormFragment(StreetAddressFormFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.card.StreetAddressFormFragmentInjector.injectHelper(fragment, createAlternativeAddressPresenter());
      au.com.dorrafen.leapdoc.view.fragment.card.StreetAddressFormFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    /**
     * One client, inside createTimeFeePresenter.
     */
    @CanIgnoreReturnValue
    private accounting.fragments.TaskCodePickerFragment injectTaskCodePickerFragment(accounting.fragments.TaskCodePickerFragment fragment) {
      accounting.fragments.TaskCodePickerFragmentMembersInjector.injectMembers(fragment, createTimeFeePresenter());
      return fragment;
    }

    /**
     * The factory receives the document and staff repositories and session data. A
     * MatterRepository is set afterwards in injectElriVioPresenter.
     */
    private app.elrivio.ElriVioPresenter createElriVioPresenter() {
      return injectElriVioPresenter(app.elrivio.ElriVioPresenterFactory.newInstance(activityCImpl.createDocumentRepository(), activityCImpl.createStaffLoader(), appComponent.applicationModule.getSessionData()));
    }

    /**
     * Sets a fee repository with one client.
     */
    @CanIgnoreReturnValue
    private app.di.session.TimeFeePresenter injectTimeFeePresenter(app.di.session.TimeFeePresenter presenter) {
      app.di.session.SessionManagerInjector.injectMatterFeeRepository(presenter, createTimeFeeRepository());
      return presenter;
    }

    /**
     * Empty body: the fragment gets no members here. Several other fragment inject methods below
     * are empty in the same way.
     */
    @Override
    public void injectCorrespondenceListFragment(au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceListFragment fragment) {
    }

    @Override
    public void inject(app.address.PersonListFragment fragment) {
      injectPersonListFragment(fragment);
    }

    @Override
    public void inject(au.com.dorrafen.compose.ui.card.CardListFragment fragment) {
      injectCardListFragment(fragment);
    }

    @Override
    public void onFragmentReady(app.fields.CriticalDateFragment fragment) {
      injectCriticalDateFragment(fragment);
    }

    @Override
    public void inject(au.com.dorrafen.leapdoc.view.fragment.matter.BaseDocumentFragment fragment) {
      injectBaseDocumentFragment(fragment);
    }

    @Override
    public void inject(accounting.fragments.TimeFeeListFragment fragment) {
    }

    @Override
    public void inject(app.fields.VoiceMemoFragment fragment) {
      // Two clients, for the voice memo presenter.
      injectVoiceMemoFragment(fragment);
    }

    @Override
    public void inject(app.emptyui.WebFragment fragment) {
      // Three clients, for the matter presenter.
      injectWebFragment(fragment);
    }

    @Override
    public void inject(TodoFragment fragment) {
      injectTodoFragment(fragment);
    }

    @Override
    public void onTodoFragment(TodoFragment fragment) {
      injectTodoFragment(fragment);
    }

    @Override
    public void inject(accounting.fragments.TimeRecordingFragment fragment) {
      // One client, for the time fee session presenter.
      injectTimeRecordingFragment(fragment);
    }

    @Override
    public void inject(app.solverex.DocumentPreviewFragment fragment) {
      // Uses the fragment's setter rather than a members injector. The scan presenter costs two
      // clients.
      fragment.setPresenter(new scan.document.ScanDocumentPresenter(activityCImpl.createDocumentRepository(), activityCImpl.createStaffLoader(), appComponent.applicationModule.getSessionData()));
    }

    @Override
    public void inject(app.solverex.CameraPreviewFragment fragment) {
    }

    @Override
    public void inject(app.address.AddressCardFragment fragment) {
      // Four clients, for the address presenter.
      injectAddressCardFragment(fragment);
    }

    @Override
    public void inject(accounting.fragments.FinancialSummaryFragment fragment) {
    }

    @Override
    public void onFragmentReady(app.fields.CorrespondencePickerFragment fragment) {
      // Three clients, for the correspondence presenter.
      injectCorrespondencePickerFragment(fragment);
    }

    @Override
    public void inject(accounting.fragments.OfficeAccountingFragment fragment) {
    }

    @Override
    public void inject(ElriVioFragment fragment) {
      // Five clients, through injectElriVioFragment.
      injectElriVioFragment(fragment);
    }

    @Override
    public void inject(au.com.dorrafen.compose.ui.home.twofa.AuthenticatorFragment fragment) {
    }

    @Override
    public void inject(accounting.fragments.GeneralTrustFragment fragment) {
    }

    @Override
    public void injectPoBoxForm(PoBoxAddressFormFragment fragment) {
      // Four clients, for the address presenter.
      injectPoBoxAddressFormFragment(fragment);
    }

    @Override
    public void injectDialog(app.account2.LinkAccountFragment fragment) {
      // One client, for the link presenter's UserInfoLoader.
      injectLinkAccountFragment(fragment);
    }

    public void inject(ui.fragments.ProgressDialogFragment fragment) {
    }

    @Override
    public void injectPersonDetailsFragment(au.com.dorrafen.compose.ui.card.person.PersonDetailsFragment fragment) {
    }

    @Override
    public void injectAddress(app.card.documents.LinkedMattersFragment fragment) {
      // Two clients, for the matter card presenter.
      injectLinkedMattersFragment(fragment);
    }

    @Override
    public void injectStaffList(app.staff.ui.StaffListFragment fragment) {
      // One client, for the staff list presenter.
      injectStaffListFragment(fragment);
    }

    @Override
    public void inject(au.com.dorrafen.compose.ui.card.CardSearchFragment fragment) {
    }

    @Override
    public void inject(app.fields.LansaNixFragment fragment) {
      // Seven clients, for the details presenter.
      injectLansaNixFragment(fragment);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments get exactly what their activity's getHiltInternalFactoryFactory() returns, so a fragment and its activity
      // use the same key names and retained holder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(app.address.NewPersonCardFragment fragment) {
      // Four clients, for the person list presenter.
      injectNewPersonCardFragment(fragment);
    }

    @Override
    public void inject(AppointmentFragment fragment) {
      // Three clients, through injectAppointmentFragment.
      injectAppointmentFragment(fragment);
    }

    @Override
    public void injectMatterPanelFragment(au.com.dorrafen.compose.ui.evsafen.MatterSearchFragment fragment) {
    }

    @Override
    public void injectEvsaFenFragment(au.com.dorrafen.compose.ui.evsafen.EvsaFenFragment fragment) {
      // Sets session data only.
      injectEvsaFenFragment2(fragment);
    }

    @Override
    public void injectCorrespondenceDetailFragment(au.com.dorrafen.compose.ui.matter.correspondence.LawConnectShareFragment fragment) {
      // Delegates to a method that sets nothing.
      injectLawConnectShareFragment(fragment);
    }

    @Override
    public void inject(app.address.LetterCardFragment fragment) {
      // Two clients, for the card description presenter.
      injectLetterCardFragment(fragment);
    }

    @Override
    public void injectStreetForm(StreetAddressFormFragment fragment) {
      // Four clients, for the address presenter.
      injectStreetAddressFormFragment(fragment);
    }

    @Override
    public void injectFragment(app.card.documents.CardDocumentsFragment fragment) {
      // Three clients, for the card update presenter.
      injectCardDocumentsFragment(fragment);
    }

    @Override
    public void inject(accounting.fragments.DalleTorEntryFragment fragment) {
    }

    @Override
    public void inject(accounting.fragments.DalleTorListFragment fragment) {
    }

    @Override
    public void inject(app.address.SettingsFragment fragment) {
    }

    @Override
    public void inject(app.fields.ScheduleFragment fragment) {
    }

    @Override
    public void injectFragment(LocationSearchFragment fragment) {
    }

    @Override
    public void inject(app.home.HomeFragment fragment) {
    }

    @Override
    public void onCallbackReady(app.fields.LansaNixPartiesFragment fragment) {
      // Two clients, for the TableInfoLoader.
      injectLansaNixPartiesFragment(fragment);
    }

    @Override
    public void injectCardDetailsFragment(au.com.dorrafen.compose.ui.card.details.CardDetailsFragment fragment) {
    }

    @Override
    public void inject(app.address.OrganisationCardFragment fragment) {
      // Four clients for the card edit presenter, plus session data.
      injectOrganisationCardFragment(fragment);
    }

    @Override
    public void onListenerReady(app.fields.LansaNixClientFragment fragment) {
      // Four clients, through injectLansaNixClientFragment.
      injectLansaNixClientFragment(fragment);
    }

    @Override
    public void inject(CommentFragment fragment) {
      // Three clients, through injectCommentFragment.
      injectCommentFragment(fragment);
    }

    @Override
    public void onCommentFragment(CommentFragment fragment) {
      injectCommentFragment(fragment);
    }

    @Override
    public void onCallbackReady(app.fields.MatterTypePickerFragment fragment) {
      // Builds a new type presenter from the context alone. No client call is made.
      app.fields.CriticalDateFieldsInjector.injectRepository(fragment, new app.documents.presenter.LansaNixTypePresenter(appComponent.contextProvider.get()));
    }

    @Override
    public void injectSearchFragment(au.com.dorrafen.compose.ui.search.GlobalSearchFragment fragment) {
    }

    @Override
    public void injectDxAddressForm(DxAddressFormFragment fragment) {
      // Four clients, for the address presenter.
      injectDxAddressFormFragment(fragment);
    }

    @Override
    public void inject(app.fields.LansaNixTypeFragment fragment) {
      // Six clients, for the matter type presenter.
      injectLansaNixTypeFragment(fragment);
    }

    @Override
    public void inject(HTMLViewerFragment fragment) {
      // Three clients, through injectHTMLViewerFragment.
      injectHTMLViewerFragment(fragment);
    }

    @Override
    public void injectContactPickerFragment(au.com.dorrafen.compose.ui.contactpicker.ContactPickerFragment fragment) {
    }

    @Override
    public void injectCorrespondenceEditFragment(au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceFragment fragment) {
      // Sets only session data.
      au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceEditFragmentMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
    }

    @Override
    public void injectSMSRecipientPickerFragment(au.com.dorrafen.compose.ui.matter.correspondence.SMSRecipientPickerFragment fragment) {
      // Writes session data straight into the fragment's field.
      fragment.sessionData = appComponent.applicationModule.getSessionData();
    }

    @Override
    public void inject(app.emptyui.TwoFaFragment fragment) {
      // One client, for the two-factor presenter.
      injectTwoFaFragment(fragment);
    }

    @Override
    public void inject(au.com.dorrafen.compose.ui.settings.stafflist.StaffListFragment fragment) {
    }

    @Override
    public void inject(accounting.fragments.TaskCodePickerFragment fragment) {
      // One client, for the time fee presenter.
      injectTaskCodePickerFragment(fragment);
    }

    @Override
    public void injectFragment(app.account2.EmailSettingsFragment fragment) {
      // No client. The presenter holds session data only.
      injectEmailSettingsFragment(fragment);
    }

    @Override
    public void injectScheduleFragment(au.com.dorrafen.compose.ui.matter.schedule.details.AppointmentDetailsFragment fragment) {
    }

    @Override
    public void injectCardDetails(app.card.documents.CardDetailsFragment fragment) {
      // Five clients, through injectCardSummaryFragment.
      injectCardSummaryFragment(fragment);
    }
  }

  /**
   * Collects the two inputs a ViewModelCImpl needs. A builder can be built more than once, and
   * each build() returns a new holder with 44 new providers.
   */
  private static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * Stays null until savedStateHandle(...) is called. build() checks it.
     */
    private SavedStateHandle savedStateHandle;

    private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private ViewModelCBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public BaseInjectableReceiverHolder build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. The handle
      // is checked first, so with neither input set the message names SavedStateHandle.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      // checkNotNull throws NullPointerException for null. A later call replaces the earlier
      // handle, and the method returns this for chaining.
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      // Same null check as the handle setter. The last lifecycle set is the one build() uses.
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Needs only the fragment. Its other three references come from the activity holder that created
   * it.
   */
  private static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private Fragment fragment;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public BaseInjectableFragmentHolder build() {
      // Throws IllegalStateException if fragment(...) was never called. Otherwise each build()
      // returns a new FragmentCImpl.
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // NullPointerException on null. A second call replaces the first fragment.
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builder for ActivityCImpl. The activity is its only required input.
   */
  private static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private Activity activity;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private ActivityCBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null. The last activity set is the one build() uses.
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseInjectableActivityHolder build() {
      // Throws IllegalStateException when no activity was set. Each build() gives a new
      // ActivityCImpl sharing this builder's two parent holders.
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }

  /**
   * Collects the saved state handle holder for one ActivityRetainedComponentImpl. A repeated call
   * to savedStateHandleHolder() keeps the last value.
   */
  private static final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private final AppComponentImpl appComponent;

    private ActivityRetainedCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BaseInjectableComponent build() {
      // Throws IllegalStateException until a holder is set. Each build() creates a new retained
      // holder with its own lifecycle provider.
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      // checkNotNull throws NullPointerException for a null holder before the field is touched, so
      // an earlier value survives a failed call.
      this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }
}
