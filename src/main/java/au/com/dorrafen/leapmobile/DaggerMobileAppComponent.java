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

public final class DaggerMobileAppComponent {
  /**
   * Returns a new Builder on every call. The Builder constructor is private, so this is the only
   * way to get one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the SessionProvider before the application component is created. Without one, build()
   * supplies a default.
   */
  public static final class Builder {
    private app.session.SessionProvider applicationModule;

    private Builder() {
    }

    @Deprecated
    public Builder applicationModule(dagger.hilt.android.internal.modules.ApplicationContextModule applicationModule) {
      dagger.internal.Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * A SessionProvider is created only when none is stored, and it is then kept in the field. A
     * second build() on the same Builder therefore passes that same SessionProvider to a new
     * AppComponentImpl. Each build() still returns a separate component with its own
     * contextProvider.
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
    private dagger.internal.Provider<Context> contextProvider;

    private final AppComponentImpl self = this;

    private final app.session.SessionProvider applicationModule;

    /**
     * applicationModule is final and assigned before initialize. SingletonSwitchingProvider.get
     * reads it through the component on every call, and so do the ViewModel, Activity and Fragment
     * holders.
     */
    private AppComponentImpl(app.session.SessionProvider applicationModule) {
      this.applicationModule = applicationModule;
      initialize(applicationModule);
    }

    /**
     * Called by every repository and data source that needs a client. Nothing here keeps the
     * result, and each call reads contextProvider and provideSessionData again. For example, one
     * MatterRepository costs two calls, one for its remote source and one for its local source.
     * contextProvider is set in initialize, so this must not run before the constructor has
     * finished.
     */
    private app.support.AppInjection createApiClient() {
      return applicationModule.getAuthInstance(contextProvider.get(), applicationModule.getSessionData());
    }

    /**
     * Only contextProvider is set here, with id 0, the sole id SingletonSwitchingProvider accepts.
     * It passes self, which the field initializer has already set to this by the time the
     * constructor body runs.
     */
    private void initialize(app.session.SessionProvider applicationModule) {
      contextProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider<>(self, 0));
    }

    /**
     * Sets no members on the application.
     */
    @Override
    public void inject(MobileApplication application) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always returns an empty set.
      return ImmutableSet.of();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call. Each build from it produces a separate
      // ActivityRetainedComponentImpl tied to this component.
      return new ActivityRetainedCBuilder(self);
    }

    /**
     * Dispatches get() on the id given at construction. Only id 0 is defined, and it returns the
     * application context.
     */
    private static final class SingletonSwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final AppComponentImpl appComponent;

      private final int id;

      SingletonSwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }

      @Override
      public T get() {
        // Any id other than 0 throws AssertionError with the id as its message; id 1, for example,
        // gives "1". This class keeps no value of its own and calls
        // AppContextModule.provideContext on every get().
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) appComponent.applicationModule.getAppContext();
      }
    }
  }

  /**
   * Holder between the application component and the activity and view model holders. Both
   * ActivityCBuilder and ViewModelCBuilder receive it.
   */
  private static final class ActivityRetainedComponentImpl extends BaseInjectableComponent {
    private dagger.internal.Provider<dagger.hilt.android.ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private final ActivityRetainedComponentImpl self = this;

    private final AppComponentImpl appComponent;

    /**
     * appComponent is assigned before initialize because initialize passes that field into
     * RetainedSwitchingProvider.
     */
    private ActivityRetainedComponentImpl(AppComponentImpl appComponent, dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      this.appComponent = appComponent;
      initialize(savedStateHandleHolder);
    }

    private void initialize(dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      // Only id 0 is used here, and the provider returns the value from provideActivityRetainedLifecycle().
      activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new RetainedSwitchingProvider<>(appComponent, self, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new ActivityCBuilder on each call, bound to this retained holder and its
      // application component.
      return new ActivityCBuilder(appComponent, self);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Same id dispatch as SingletonSwitchingProvider, one level down.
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

      @Override
      public T get() {
        // Any id other than 0 throws AssertionError with the id as its message.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Holds one SwitchingProvider per view model, 44 in all, and the create methods they call.
   * Nothing here stores a built repository or use case. Each create method that calls new returns
   * a fresh object, so two view models never share one of those instances, and neither do two
   * dependencies of the same view model.
   */
  private static final class ViewModelCImpl extends BaseInjectableReceiverHolder {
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

    private final ViewModelCImpl self = this;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private ViewModelCImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The two fields above are assigned first because initialize and initialize2 pass them into
      // every SwitchingProvider. Reversing the order would give each provider null components, and
      // that would only surface later, inside get().
      initialize(savedStateHandle, viewModelLifecycle);
      initialize2(savedStateHandle, viewModelLifecycle);
    }

    private app.data.matter.DataStore createLookupLocalDataSource() {
      return new app.data.matter.DataStore(appComponent.contextProvider.get());
    }

    private TwoFaUseCase createTwoFactorUseCase() {
      return new TwoFaUseCase(createTwoFactorRepository(), appComponent.applicationModule.getSessionData(), appComponent.contextProvider.get());
    }

    private accounting.FirmDataSource createLookupRemoteDataSource() {
      return new accounting.FirmDataSource(appComponent.createApiClient());
    }

    private TwoFaService createTwoFactorRepository() {
      return new TwoFaService(appComponent.createApiClient());
    }

    private PersonLabelRepository createLookupRepository() {
      return new PersonLabelRepository(createLookupRemoteDataSource(), createLookupLocalDataSource());
    }

    /**
     * Each call reaches createApiClient five times: once for the diary repository, once for the
     * schedule repository, twice for MatterRepository and once for StaffRepository.
     */
    private app.diary2.DiaryEventsService createHomeUseCase() {
      return new app.diary2.DiaryEventsService(createDiaryRepository(), createScheduleRepository(), createMatterRepository(), createStaffRepository());
    }

    private app.usecase.accounting.TrustLedgerUseCase createTrustAccountingUseCase() {
      return new app.usecase.accounting.TrustLedgerUseCase(createTrustAccountingRepository());
    }

    private zallevex.usecase.SaveDefinableTableUseCase createZalleVexUseCase() {
      return new zallevex.usecase.SaveDefinableTableUseCase(createMatterRepository());
    }

    private zallevex.usecase.GetDefinableTableInitDataUseCase createMatterTableFormUseCase() {
      return new zallevex.usecase.GetDefinableTableInitDataUseCase(createMatterTableRepository(), createMatterRepository());
    }

    private zallevex.usecase.UpdateMatterCardUseCase createMatterCardUseCase() {
      return new zallevex.usecase.UpdateMatterCardUseCase(createMatterRepository(), createCardRepository());
    }

    private GlidePhotoDownloader createGlidePhotoDownloader() {
      return new GlidePhotoDownloader(appComponent.applicationModule.getSessionData());
    }

    /**
     * The helper comes from the factory empty and only gets its repositories and storage in
     * injectUserPreferencesHelper. Each call builds a new StaffRepository and SettingsRepository,
     * together three createApiClient calls.
     */
    private app.config.UserInfoUpdater createUserPreferencesHelper() {
      return injectUserPreferencesHelper(new app.config.UserInfoUpdater());
    }

    /**
     * Ids 0 to 24 are set here and 25 to 43 in initialize2, and the constructor must call both. If
     * either half is skipped, its fields stay null, and ImmutableMap.Builder.put in getHiltViewModelMap() throws
     * NullPointerException on the first null provider. This method reads the appComponent and
     * activityRetainedCImpl fields, not parameters, so they must be assigned before it runs.
     */
    private void initialize(SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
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
      matterStatusViewModelProvider = new SwitchingProvider<>(appComponent, activityRetainedCImpl, self, 24);
    }

    private app.data.matter.UserInfoStore createSettingsLocalDataSource() {
      return new app.data.matter.UserInfoStore(appComponent.contextProvider.get());
    }

    private void initialize2(SavedStateHandle savedStateHandle, dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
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

    private accounting.UserDataSource createSettingsRemoteDataSource() {
      return new accounting.UserDataSource(appComponent.createApiClient());
    }

    /**
     * Fields are set in this order: session data, card repository, document use case. The same
     * object is returned so SwitchingProvider can return the result directly. CanIgnoreReturnValue
     * lets callers drop that result without a warning.
     */
    @CanIgnoreReturnValue
    private CardDocumentsViewModel injectCardDocumentsViewModel(CardDocumentsViewModel model) {
      CardDocumentsViewModel_MembersInjector.injectSessionData(model, appComponent.applicationModule.getSessionData());
      CardDocumentsViewModel_MembersInjector.injectCardRepository(model, createCardRepository());
      // DocumentUseCase brings its own DocumentRepository and a MatterUseCase holding another
      // fresh MatterRepository.
      CardDocumentsViewModel_MembersInjector.injectDocumentUseCase(model, createDocumentUseCase());
      return model;
    }

    private UserInfoLoader createSettingsRepository() {
      return new UserInfoLoader(createSettingsRemoteDataSource(), createSettingsLocalDataSource());
    }

    /**
     * Staff repository, settings repository and storage are set on the helper in that order. The
     * returned object is the one passed in.
     */
    @CanIgnoreReturnValue
    private app.config.UserInfoUpdater injectUserPreferencesHelper(app.config.UserInfoUpdater helper) {
      helper.setStaffRepository(createStaffRepository());
      helper.setUserInfoRepository(createSettingsRepository());
      helper.setAuthenticationData(appComponent.applicationModule.getOauthData());
      return helper;
    }

    private WopiDocumentService createDocumentTemplateRepository() {
      return new WopiDocumentService(appComponent.createApiClient());
    }

    private InfoTrackRepository createCommunicationRepository() {
      return new InfoTrackRepository(appComponent.createApiClient());
    }

    private app.contactaction.SupportActions createPhoneHelper() {
      return new app.contactaction.SupportActions(appComponent.contextProvider.get());
    }

    private app.repository.LcShareRepository createLawConnectRepository() {
      return new app.repository.LcShareRepository(appComponent.applicationModule.getOauthData(), appComponent.createApiClient());
    }

    private app.usecase.accounting.InvoiceDetailsUseCase createInvoiceUseCase() {
      return new app.usecase.accounting.InvoiceDetailsUseCase(createInvoiceRepository());
    }

    private app.repository.InvoiceService createInvoiceRepository() {
      return new app.repository.InvoiceService(appComponent.createApiClient());
    }

    private app.docs.repository.LcShareUseCase createLawConnectShareUseCase() {
      return new app.docs.repository.LcShareUseCase(createLawConnectRepository());
    }

    private app.repository.MatterDetailService createMatterTableRepository() {
      return new app.repository.MatterDetailService(appComponent.createApiClient());
    }

    private LeapDesignRepository createMatterTypeRepository() {
      return new LeapDesignRepository(appComponent.createApiClient());
    }

    private app.data.matter.MatterFeeRepository createTimeFeeLocalDataSource() {
      return new app.data.matter.MatterFeeRepository(appComponent.contextProvider.get());
    }

    private accounting.TimeFeeService createTimeFeeRemoteDataSource() {
      return new accounting.TimeFeeService(appComponent.createApiClient());
    }

    private app.repository.MatterFeeRepository createTimeFeeRepository() {
      return new app.repository.MatterFeeRepository(createTimeFeeRemoteDataSource(), createTimeFeeLocalDataSource());
    }

    private app.docs.repository.EvsaFenUseCase createMatterUseCase() {
      return new app.docs.repository.EvsaFenUseCase(createMatterRepository());
    }

    private local.MatterLocalDataSource createMatterLocalDataSource() {
      return new local.MatterLocalDataSource(appComponent.contextProvider.get(), appComponent.createApiClient());
    }

    private accounting.MatterService createMatterRemoteDataSource() {
      return new accounting.MatterService(appComponent.createApiClient());
    }

    /**
     * Both sources get their own client, the local one together with the context. A
     * MatterRepository therefore costs two createApiClient calls, as do CardRepository,
     * CalendarRepository and SettingsRepository.
     */
    private MatterRepository createMatterRepository() {
      return new MatterRepository(createMatterRemoteDataSource(), createMatterLocalDataSource());
    }

    private app.repository.AccountingPreferenceRepository createTaxCodeRepository() {
      return new app.repository.AccountingPreferenceRepository(appComponent.createApiClient());
    }

    private app.data.matter.CalendarItemStore createCalendarLocalDataSource() {
      return new app.data.matter.CalendarItemStore(appComponent.contextProvider.get(), appComponent.createApiClient());
    }

    /**
     * Takes a MatterRemoteDataSource directly rather than a MatterRepository, so no
     * MatterLocalDataSource is built here. Each call makes five createApiClient calls: template 1,
     * document 1, card 2, matter remote 1.
     */
    private app.correspondence.NewDocumentUseCase createNewDocumentUseCase() {
      return new app.correspondence.NewDocumentUseCase(createDocumentTemplateRepository(), createDocumentRepository(), createCardRepository(), createMatterRemoteDataSource());
    }

    private accounting.CalendarItemDataSource createCalendarRemoteDataSource() {
      return new accounting.CalendarItemDataSource(appComponent.createApiClient());
    }

    private app.usecase.accounting.OfficeLedgerUseCase createOfficeAccountingUseCase() {
      return new app.usecase.accounting.OfficeLedgerUseCase(createOfficeAccountingRepository());
    }

    private app.repository.CriticalDateLoader createTaskRepository() {
      return app.repository.CriticalDateLoaderFactory.create(appComponent.createApiClient());
    }

    private app.data.matter.OfficeLedgerRepository createOfficeAccountingLocalDataSource() {
      return new app.data.matter.OfficeLedgerRepository(appComponent.contextProvider.get());
    }

    private callerid.CallerIdentificationUseCase createCallerLookupUseCase() {
      return new callerid.CallerIdentificationUseCase(createMatterRepository(), createCardRepository(), appComponent.applicationModule.getSessionData());
    }

    private accounting.OfficeLedgerDataSource createOfficeAccountingRemoteDataSource() {
      return new accounting.OfficeLedgerDataSource(appComponent.createApiClient());
    }

    private app.data.matter.CardStore createCardLocalDataSource() {
      return new app.data.matter.CardStore(appComponent.contextProvider.get(), appComponent.createApiClient());
    }

    private app.repository.OfficeLedgerRepository createOfficeAccountingRepository() {
      return new app.repository.OfficeLedgerRepository(createOfficeAccountingRemoteDataSource(), createOfficeAccountingLocalDataSource());
    }

    private app.contacts.CardPickerUseCase createCardListUseCase() {
      return new app.contacts.CardPickerUseCase(createCardRepository());
    }

    private app.data.matter.PersonStore createPersonLocalDataSource() {
      return new app.data.matter.PersonStore(appComponent.contextProvider.get());
    }

    private app.docs.repository.CardSearchUseCase createDeviceContactsUseCase() {
      return new app.docs.repository.CardSearchUseCase(appComponent.contextProvider.get(), appComponent.createApiClient());
    }

    private accounting.PersonDataSource createPersonRemoteDataSource() {
      return new accounting.PersonDataSource(appComponent.createApiClient());
    }

    private accounting.CardDataSource createCardRemoteDataSource() {
      return new accounting.CardDataSource(appComponent.createApiClient());
    }

    private app.repository.PersonLoader createPersonRepository() {
      return new app.repository.PersonLoader(createPersonRemoteDataSource(), createPersonLocalDataSource());
    }

    /**
     * The remote and local card sources each take a client. Every caller that needs card data gets
     * a separate pair.
     */
    private app.repository.CardLoader createCardRepository() {
      return new app.repository.CardLoader(createCardRemoteDataSource(), createCardLocalDataSource());
    }

    private app.docs.repository.RecentCardsStore createSessionUseCase() {
      return new app.docs.repository.RecentCardsStore(appComponent.applicationModule.getSessionData());
    }

    private app.correspondence.DocumentCommentUseCase createCommentUseCase() {
      return new app.correspondence.DocumentCommentUseCase(createDocumentRepository());
    }

    private DocumentFetcher createSmsComposerUseCase() {
      return new DocumentFetcher(createDocumentRepository());
    }

    private app.contacts.ContactActionUseCase createCardActionsUseCase() {
      return new app.contacts.ContactActionUseCase(appComponent.applicationModule.getSessionData(), createPhoneHelper(), appComponent.contextProvider.get());
    }

    private CardMatterFetcher createSmsRecipientUseCase() {
      return new CardMatterFetcher(createCardRepository(), createMatterRepository());
    }

    private app.data.matter.DocumentStore createCorrespondenceLocalDataSource() {
      return new app.data.matter.DocumentStore(appComponent.contextProvider.get());
    }

    private app.diary2.ScheduleListUseCase createDiaryListUseCase() {
      return new app.diary2.ScheduleListUseCase(createDiaryRepository(), createTaskRepository(), createStaffRepository());
    }

    private accounting.DocumentDataSource createCorrespondenceRemoteDataSource() {
      return new accounting.DocumentDataSource(appComponent.createApiClient());
    }

    private StaffFeeRepository createStaffTimeFeeRepository() {
      return new StaffFeeRepository(appComponent.createApiClient());
    }

    private app.repository.CorrespondenceLoader createCorrespondenceRepository() {
      return new app.repository.CorrespondenceLoader(createCorrespondenceRemoteDataSource(), createCorrespondenceLocalDataSource());
    }

    private app.docs.repository.StaffLoader createStaffListUseCase() {
      return new app.docs.repository.StaffLoader(createStaffRepository());
    }

    private dalletor.accounting.DalleTorService createDalleTorEntryUseCase() {
      return new dalletor.accounting.DalleTorService(createDalleTorRepository(), createTaxCodeRepository());
    }

    private app.data.matter.StaffStore createStaffLocalDataSource() {
      return new app.data.matter.StaffStore(appComponent.contextProvider.get());
    }

    private dalletor.accounting.MatterDalleTorLoader createDalleTorListUseCase() {
      return new dalletor.accounting.MatterDalleTorLoader(createDalleTorRepository());
    }

    private accounting.StaffDataSource createStaffRemoteDataSource() {
      return new accounting.StaffDataSource(appComponent.createApiClient());
    }

    private app.data.matter.MatterDalleTorRepository createDalleTorLocalDataSource() {
      return new app.data.matter.MatterDalleTorRepository(appComponent.contextProvider.get());
    }

    private app.repository.StaffLoader createStaffRepository() {
      return new app.repository.StaffLoader(createStaffRemoteDataSource(), createStaffLocalDataSource());
    }

    private accounting.DalleTorService createDalleTorRemoteDataSource() {
      return new accounting.DalleTorService(appComponent.createApiClient());
    }

    private app.repository.CalendarItemLoader createCalendarRepository() {
      return new app.repository.CalendarItemLoader(createCalendarRemoteDataSource(), createCalendarLocalDataSource());
    }

    private app.repository.DalleTorRepository createDalleTorRepository() {
      return new app.repository.DalleTorRepository(createDalleTorRemoteDataSource(), createDalleTorLocalDataSource());
    }

    private TaskLoader createDiaryRepository() {
      return TaskLoaderFactory.create(appComponent.contextProvider.get(), appComponent.createApiClient());
    }

    private app.diary2.CalendarItemLoader createCriticalDateUseCase() {
      return new app.diary2.CalendarItemLoader(createScheduleRepository());
    }

    private app.diary2.CalendarItemService createTaskUseCase() {
      return new app.diary2.CalendarItemService(createScheduleRepository());
    }

    private zallevex.usecase.UpdateDisplayOrderUseCase createMatterTableListUseCase() {
      return new zallevex.usecase.UpdateDisplayOrderUseCase(createMatterRepository());
    }

    private usecase.FormUseCase createTimeFeeEntryUseCase() {
      // Builds StaffRepository, TimeFeeRepository and TaxCodeRepository, one client each, so each
      // call costs three createApiClient calls.
      return new usecase.FormUseCase(createTaxCodeRepository(), createTimeFeeRepository());
    }

    private app.repository.CalendarApi createScheduleRepository() {
      return app.repository.CalendarApiFactory.create(appComponent.createApiClient());
    }

    private usecase.FeeListUseCase createTimeFeeListUseCase() {
      return new usecase.FeeListUseCase(createTimeFeeRepository());
    }

    private app.repository.DocumentRepository createDocumentRepository() {
      return new app.repository.DocumentRepository(appComponent.applicationModule.getOauthData(), appComponent.createApiClient());
    }

    private app.usecase.accounting.StaffFeeUseCase createStaffTimeFeeUseCase() {
      return new app.usecase.accounting.StaffFeeUseCase(createStaffTimeFeeRepository());
    }

    private app.docs.repository.DocumentUseCase createDocumentUseCase() {
      return new app.docs.repository.DocumentUseCase(createDocumentRepository(), createMatterUseCase());
    }

    private app.data.matter.TrustLedgerRepository createTrustAccountingLocalDataSource() {
      return new app.data.matter.TrustLedgerRepository(appComponent.contextProvider.get());
    }

    private FinancialSummaryService createFinancialSummaryRepository() {
      return new FinancialSummaryService(appComponent.createApiClient());
    }

    private accounting.TrustLedgerDataSource createTrustAccountingRemoteDataSource() {
      return new accounting.TrustLedgerDataSource(appComponent.createApiClient());
    }

    private app.usecase.accounting.FinancialSummaryUseCase createFinancialSummaryUseCase() {
      return new app.usecase.accounting.FinancialSummaryUseCase(createFinancialSummaryRepository());
    }

    private app.repository.TrustLedgerRepository createTrustAccountingRepository() {
      return new app.repository.TrustLedgerRepository(createTrustAccountingRemoteDataSource(), createTrustAccountingLocalDataSource());
    }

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
     * Always returns an empty map.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    // Creates the view model whose index was given at construction.
    private static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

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
            // argument passed directly and one inside createAppointmentUseCase.
            return (T) new AppointmentDetailsViewModel(viewModelCImpl.createScheduleRepository(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createPhoneHelper(), viewModelCImpl.createAppointmentUseCase());
          case 1:
            return (T) new CardDetailsContainerViewModel(viewModelCImpl.createCardRepository(), viewModelCImpl.createGlidePhotoDownloader(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createCardActionsUseCase());
          case 2:
            return (T) new CardDetailsViewModel(viewModelCImpl.createCardActionsUseCase(), viewModelCImpl.createCardRepository(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createGlidePhotoDownloader());
          case 3:
            // The only case built by a no-argument factory followed by setter injection. Every
            // other case passes its dependencies to the constructor.
            return (T) viewModelCImpl.injectCardDocumentsViewModel(CardDocumentsViewModel_Factory.newInstance());
          case 4:
            return (T) new CardListViewModel(viewModelCImpl.createCardRepository(), viewModelCImpl.createCardListUseCase(), appComponent.applicationModule.getSessionData());
          case 5:
            return (T) new CardSearchResultsViewModel(viewModelCImpl.createCardRepository(), appComponent.applicationModule.getSessionData());
          case 6:
            return (T) new ComposeCommentViewModel(viewModelCImpl.createCommentUseCase(), viewModelCImpl.createDocumentUseCase(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createStaffRepository());
          case 7:
            return (T) new CorrespondenceListViewModel(viewModelCImpl.createCorrespondenceRepository(), viewModelCImpl.createStaffRepository());
          case 8:
            return (T) new DalleTorEntryViewModel(viewModelCImpl.createDalleTorEntryUseCase(), appComponent.applicationModule.getSessionData());
          case 9:
            return (T) new DalleTorListViewModel(viewModelCImpl.createDalleTorListUseCase());
          case 10:
            return (T) new CriticalDateViewModel(viewModelCImpl.createCriticalDateUseCase());
          case 11:
            return (T) new DiaryListViewModel(appComponent.applicationModule.getSessionData(), viewModelCImpl.createCalendarRepository(), viewModelCImpl.createDiaryListUseCase());
          case 12:
            return (T) new FinancialSummaryViewModel(viewModelCImpl.createFinancialSummaryUseCase());
          case 13:
            return (T) new GeneralTrustViewModel(viewModelCImpl.createTrustAccountingUseCase());
          case 14:
            return (T) new GlobalSearchCardViewModel(viewModelCImpl.createCardRepository(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createSessionUseCase(), viewModelCImpl.createDeviceContactsUseCase());
          case 15:
            return (T) new GlobalSearchMatterViewModel(viewModelCImpl.createMatterRepository(), appComponent.applicationModule.getSessionData());
          case 16:
            return (T) new HomeViewModel(appComponent.applicationModule.getSessionData(), viewModelCImpl.createHomeUseCase());
          case 17:
            return (T) new InvoiceAllSectionsViewModel(viewModelCImpl.createInvoiceRepository());
          case 18:
            return (T) new InvoiceDetailsViewModel(viewModelCImpl.createInvoiceUseCase());
          case 19:
            return (T) new LawConnectShareViewModel(viewModelCImpl.createLawConnectShareUseCase(), appComponent.applicationModule.getSessionData());
          case 20:
            return (T) new MatterCardListViewModel(viewModelCImpl.createCardListUseCase(), viewModelCImpl.createMatterRepository(), appComponent.applicationModule.getSessionData());
          case 21:
            return (T) new MatterCardViewModel(viewModelCImpl.createMatterCardUseCase());
          case 22:
            // RatingPrompter is created inline with new, so every EvsaFenViewModel starts
            // with its own prompter. Building this one view model calls createApiClient five times:
            // twice for the MatterRepository and three times inside the UserPreferencesHelper.
            return (T) new EvsaFenViewModel(viewModelCImpl.createMatterRepository(), viewModelCImpl.createUserPreferencesHelper(), viewModelCImpl.createPhoneHelper(), appComponent.applicationModule.getSessionData(),
                new app.config.RatingPrompter());
          case 23:
            return (T) new MatterSearchResultsViewModel(viewModelCImpl.createMatterRepository(), appComponent.applicationModule.getSessionData());
          case 24:
            // MatterStatusViewModel takes no dependencies from this component.
            return (T) new MatterStatusViewModel();
          case 25:
            // MatterTableFormUseCase, ZalleVexUseCase and MatterCardUseCase each build their
            // own MatterRepository, giving three separate instances. MatterCardUseCase also builds
            // a CardRepository.
            return (T) new MatterTableFormViewModel(viewModelCImpl.createMatterTableFormUseCase(), viewModelCImpl.createZalleVexUseCase(), viewModelCImpl.createMatterCardUseCase(), viewModelCImpl.createMatterTypeRepository(),
                appComponent.applicationModule.getSessionData());
          case 26:
            // This view model ends up with four distinct MatterRepository objects. One is passed
            // directly; the others come from MatterCardUseCase, MatterTableListUseCase and
            // CallerLookupUseCase. State kept on one repository object is not visible through the
            // others.
            return (T) new MatterTableListViewModel(viewModelCImpl.createMatterRepository(), viewModelCImpl.createStaffRepository(), viewModelCImpl.createMatterCardUseCase(), viewModelCImpl.createMatterTableListUseCase(), viewModelCImpl.createCallerLookupUseCase());
          case 27:
            return (T) new NewDocumentViewModel(viewModelCImpl.createNewDocumentUseCase());
          case 28:
            return (T) new OfficeAccountingViewModel(viewModelCImpl.createOfficeAccountingUseCase());
          case 29:
            return (T) new PersonAdditionalDetailsViewModel(viewModelCImpl.createLookupRepository());
          case 30:
            return (T) new PersonContainerViewModel(viewModelCImpl.createCardRepository(), viewModelCImpl.createPersonRepository(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createGlidePhotoDownloader(),
                viewModelCImpl.createCardActionsUseCase());
          case 31:
            return (T) new PersonDetailsTabViewModel(viewModelCImpl.createCardActionsUseCase(), appComponent.applicationModule.getSessionData(), viewModelCImpl.createPhoneHelper(), viewModelCImpl.createCommunicationRepository());
          case 32:
            // RelatedMattersViewModel also takes no dependencies from this component.
            return (T) new RelatedMattersViewModel();
          case 33:
            return (T) new SMSComposerViewModel(viewModelCImpl.createSmsComposerUseCase());
          case 34:
            return (T) new SMSRecipientListViewModel(viewModelCImpl.createSmsRecipientUseCase());
          case 35:
            // SettingsViewModel receives a StaffRepository and a SettingsRepository directly. The
            // UserPreferencesHelper builds a second one of each, so the helper and the view model
            // hold different instances.
            return (T) new SettingsViewModel(viewModelCImpl.createUserPreferencesHelper(), viewModelCImpl.createPhoneHelper(), viewModelCImpl.createStaffRepository(), viewModelCImpl.createSettingsRepository());
          case 36:
            return (T) new ShareToLeapViewModel(viewModelCImpl.createDocumentRepository());
          case 37:
            return (T) new StaffListViewModel(viewModelCImpl.createStaffListUseCase());
          case 38:
            return (T) new StaffTimeFeeListSearchViewModel(viewModelCImpl.createMatterUseCase(), viewModelCImpl.createStaffTimeFeeUseCase());
          case 39:
            return (T) new StaffTimeFeeListViewModel(viewModelCImpl.createMatterUseCase(), viewModelCImpl.createStaffTimeFeeUseCase());
          case 40:
            return (T) new TaskViewModel(viewModelCImpl.createTaskUseCase());
          case 41:
            return (T) new TimeFeeEntryViewModel(viewModelCImpl.createTimeFeeEntryUseCase());
          case 42:
            return (T) new TimeFeeListViewModel(viewModelCImpl.createTimeFeeListUseCase());
          case 43:
            return (T) new TwoFAHomeViewModel(viewModelCImpl.createTwoFactorUseCase(), appComponent.applicationModule.getSessionData());
          default:
            throw new AssertionError(id);
        }
      }
    }

    private app.meetings.TeamsMeetingUrlUseCase createAppointmentUseCase() {
      return new app.meetings.TeamsMeetingUrlUseCase(appComponent.applicationModule.getSessionData(), createScheduleRepository());
    }

    /**
     * These keys are string literals, not Class.getName() results, so moving or renaming a view
     * model class leaves its key holding the old name with no compile error. They match
     * ActivityCImpl.ViewModelKeyNames name for name. Changing one list without the other makes the
     * two maps key the same view model differently.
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
   * such as createMatterRepository, createStaffRepository, createCardRepository and
   * createCallerLookupUseCase. A change to how one of these objects is built has to be repeated in
   * each copy, including the ones FragmentCImpl keeps for itself.
   */
  private static final class ActivityCImpl extends BaseInjectableActivityHolder {
    private final ActivityCImpl self = this;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private ActivityCImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedCImpl,
        Activity activity) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    private app.data.matter.DataStore createLookupLocalDataSource() {
      return new app.data.matter.DataStore(appComponent.contextProvider.get());
    }

    private accounting.FirmDataSource createLookupRemoteDataSource() {
      return new accounting.FirmDataSource(appComponent.createApiClient());
    }

    private PersonLabelRepository createLookupRepository() {
      return new PersonLabelRepository(createLookupRemoteDataSource(), createLookupLocalDataSource());
    }

    private GlidePhotoDownloader createGlidePhotoDownloader() {
      return new GlidePhotoDownloader(appComponent.applicationModule.getSessionData());
    }

    @CanIgnoreReturnValue
    private AuthenticatorActivity injectAuthenticatorActivity2(AuthenticatorActivity activity) {
      au.com.dorrafen.compose.ui.home.twofa.AuthenticatorActivityMembersInjector.injectService(activity, createAuthenticatorService());
      return activity;
    }

    @CanIgnoreReturnValue
    private CallActionActivity injectCallActionActivity(CallActionActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.CallActionMembersInjector.injectCallHandler(activity, createCallHandler());
      return activity;
    }

    @CanIgnoreReturnValue
    private CallIdentificationActivity injectCallIdentificationActivity(CallIdentificationActivity activity) {
      au.com.dorrafen.compose.ui.settings.CallIdentificationMembersInjector.injectViewModel(activity, createCallIdentificationViewModel());
      return activity;
    }

    @CanIgnoreReturnValue
    private CardActivity injectCardActivity2(CardActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.card.CardActivityMembersInjector.injectCardRepository(activity, createCardRepository());
      au.com.dorrafen.leapdoc.view.activity.card.CardActivityMembersInjector.injectCardPhotoPresenter(activity, createCardPresenter());
      return activity;
    }

    /**
     * Card repository, person repository, session data and photo downloader are set in that order
     * on a presenter that the factory created empty.
     */
    @CanIgnoreReturnValue
    private app.card.editor.PhotoUploadPresenter injectCardPresenter(app.card.editor.PhotoUploadPresenter presenter) {
      app.card.editor.PersonDetailPresenterInjector.injectCardRepository(presenter, createCardRepository());
      app.card.editor.PersonDetailPresenterInjector.injectPersonRepository(presenter, createPersonRepository());
      app.card.editor.PersonDetailPresenterInjector.injectSessionData(presenter, appComponent.applicationModule.getSessionData());
      app.card.editor.PersonDetailPresenterInjector.injectPhotoDownloader(presenter, createGlidePhotoDownloader());
      return presenter;
    }

    @CanIgnoreReturnValue
    private CommentActivity injectCommentActivity(CommentActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.matter.CommentMembersInjector.injectMatterService(activity, createMatterRepository());
      au.com.dorrafen.leapdoc.view.activity.matter.CommentMembersInjector.injectDocumentService(activity, createDocumentRepository());
      return activity;
    }

    @CanIgnoreReturnValue
    private app.contactaction.ContactActions injectCallHandler(app.contactaction.ContactActions callHandler) {
      return callHandler;
    }

    @CanIgnoreReturnValue
    private CreateFolderActivity injectCreateFolderActivity(CreateFolderActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.matter.CreateFolderMembersInjector.injectDocumentService(activity, createDocumentRepository());
      return activity;
    }

    @CanIgnoreReturnValue
    private DocumentViewerActivity injectDocumentViewerActivity(DocumentViewerActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.matter.DocumentViewerMembersInjector.injectMatterService(activity, createMatterRepository());
      au.com.dorrafen.leapdoc.view.activity.matter.DocumentViewerMembersInjector.injectDocumentService(activity, createDocumentRepository());
      return activity;
    }

    @CanIgnoreReturnValue
    private EditCardActivity injectEditCardActivity(EditCardActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.card.EditCardActivityMembersInjector.injectCardPresenter(activity, createCardEditorHelper());
      return activity;
    }

    /**
     * The injector method names differ from the types they receive: injectDocumentService is given
     * a DocumentRepository and injectUserSettings a StaffRepository.
     */
    @CanIgnoreReturnValue
    private ImportMediaActivity injectImportMediaActivity(ImportMediaActivity activity) {
      ImportMediaMembersInjector.injectDocumentService(activity, createDocumentRepository());
      ImportMediaMembersInjector.injectUserSettings(activity, createStaffRepository());
      return activity;
    }

    /**
     * MainActivity gets eight members. Together they cost ten createApiClient calls: staff 1,
     * lookup 1, settings 2, reference data 2, and prefetch 4. The PrefetchUseCase builds its own
     * matter, document and staff repositories, separate from the StaffRepository set just above.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity activity) {
      MainMembersInjector.injectNavigator(activity, createPhoneHelper());
      MainMembersInjector.injectUserSettings(activity, createStaffRepository());
      MainMembersInjector.injectAccountService(activity, createLookupRepository());
      MainMembersInjector.injectOauthData(activity, appComponent.applicationModule.getOauthData());
      MainMembersInjector.injectPushService(activity, createSettingsRepository());
      MainMembersInjector.injectSessionStore(activity, createReferenceDataRepository());
      MainMembersInjector.injectTracker(activity, createAuthenticatorService());
      MainMembersInjector.injectPreferences(activity, createPrefetchUseCase());
      return activity;
    }

    @CanIgnoreReturnValue
    private ZalleVexActivity injectZalleVexActivity(ZalleVexActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexMembersInjector.injectMatterService(activity, createMatterRepository());
      au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexMembersInjector.injectCallManager(activity, createCallHandler());
      return activity;
    }

    @CanIgnoreReturnValue
    private NewCardActivity injectNewCardActivity2(NewCardActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.card.NewCardActivityMembersInjector.injectCardSession(activity, createCardEditorHelper());
      return activity;
    }

    @CanIgnoreReturnValue
    private OutlookEmailLinkingActivity injectOutlookEmailLinkingActivity2(OutlookEmailLinkingActivity activity) {
      au.com.dorrafen.leapdoc.view.activity.email.OutlookEmailLinkingActivityMembersInjector.injectSessionData(activity, appComponent.applicationModule.getSessionData());
      return activity;
    }

    private app.contactaction.SupportActions createPhoneHelper() {
      return new app.contactaction.SupportActions(appComponent.contextProvider.get());
    }

    private local.MatterLocalDataSource createMatterLocalDataSource() {
      return new local.MatterLocalDataSource(appComponent.contextProvider.get(), appComponent.createApiClient());
    }

    private accounting.MatterService createMatterRemoteDataSource() {
      return new accounting.MatterService(appComponent.createApiClient());
    }

    private MatterRepository createMatterRepository() {
      return new MatterRepository(createMatterRemoteDataSource(), createMatterLocalDataSource());
    }

    private app.card.CardEditor createCardEditorHelper() {
      return new app.card.CardEditor(appComponent.applicationModule.getSessionData());
    }

    private app.data.matter.PersonStore createPersonLocalDataSource() {
      return new app.data.matter.PersonStore(appComponent.contextProvider.get());
    }

    private accounting.PersonDataSource createPersonRemoteDataSource() {
      return new accounting.PersonDataSource(appComponent.createApiClient());
    }

    private app.repository.PersonLoader createPersonRepository() {
      return new app.repository.PersonLoader(createPersonRemoteDataSource(), createPersonLocalDataSource());
    }

    /**
     * Each service gets its own OneTimePasswordGenerator, so AuthenticatorActivity and
     * MainActivity never share one.
     */
    private app.update.UpdatePresenter createAuthenticatorService() {
      return new app.update.UpdatePresenter(new app.config.RemoteConfigManager());
    }

    private app.docs.repository.MatterDocumentLoader createPrefetchUseCase() {
      return new app.docs.repository.MatterDocumentLoader(createMatterRepository(), createDocumentRepository(), createStaffRepository());
    }

    private app.data.matter.StaffStore createStaffLocalDataSource() {
      return new app.data.matter.StaffStore(appComponent.contextProvider.get());
    }

    private accounting.StaffDataSource createStaffRemoteDataSource() {
      return new accounting.StaffDataSource(appComponent.createApiClient());
    }

    private app.repository.StaffLoader createStaffRepository() {
      return new app.repository.StaffLoader(createStaffRemoteDataSource(), createStaffLocalDataSource());
    }

    private app.data.matter.UserInfoStore createSettingsLocalDataSource() {
      return new app.data.matter.UserInfoStore(appComponent.contextProvider.get());
    }

    private accounting.UserDataSource createSettingsRemoteDataSource() {
      return new accounting.UserDataSource(appComponent.createApiClient());
    }

    private UserInfoLoader createSettingsRepository() {
      return new UserInfoLoader(createSettingsRemoteDataSource(), createSettingsLocalDataSource());
    }

    private CallIdentificationViewModel createCallIdentificationViewModel() {
      return new CallIdentificationViewModel(createMatterRepository(), createCallerLookupUseCase());
    }

    private callerid.CallerIdentificationUseCase createCallerLookupUseCase() {
      return new callerid.CallerIdentificationUseCase(createMatterRepository(), createCardRepository(), appComponent.applicationModule.getSessionData());
    }

    private app.data.matter.CardStore createCardLocalDataSource() {
      return new app.data.matter.CardStore(appComponent.contextProvider.get(), appComponent.createApiClient());
    }

    /**
     * The factory creates the presenter, then injectCardPresenter fills it. FragmentCImpl also
     * calls this for CardSummaryFragment, producing a separate presenter.
     */
    private app.card.editor.PhotoUploadPresenter createCardPresenter() {
      return injectCardPresenter(app.card.editor.PersonDetailPresenterFactory.newInstance());
    }

    private accounting.CardDataSource createCardRemoteDataSource() {
      return new accounting.CardDataSource(appComponent.createApiClient());
    }

    private app.repository.CardLoader createCardRepository() {
      return new app.repository.CardLoader(createCardRemoteDataSource(), createCardLocalDataSource());
    }

    /**
     * The handler is created with context and session data, then the PhoneHelper is set
     * afterwards. CallActionActivity, ZalleVexActivity and CardSummaryFragment each trigger
     * their own call.
     */
    private app.contactaction.ContactActions createCallHandler() {
      return injectCallHandler(new app.contactaction.ContactActions(appComponent.contextProvider.get(), createPhoneHelper()));
    }

    private app.data.matter.TableInfoStore createReferenceDataLocalDataSource() {
      return local.ReferenceDataLocalDataSourceFactory.create(appComponent.contextProvider.get(), appComponent.createApiClient());
    }

    private accounting.TableInfoDataSource createReferenceDataRemoteDataSource() {
      return new accounting.TableInfoDataSource(appComponent.createApiClient());
    }

    /**
     * Both reference data sources take a client, so every caller costs two createApiClient calls.
     * The local source is also built through a factory.
     */
    private app.repository.TableInfoLoader createReferenceDataRepository() {
      return app.repository.TableInfoLoaderFactory.create(createReferenceDataRemoteDataSource(), createReferenceDataLocalDataSource());
    }

    private app.repository.DocumentRepository createDocumentRepository() {
      return new app.repository.DocumentRepository(appComponent.applicationModule.getOauthData(), appComponent.createApiClient());
    }

    /**
     * CardActivity ends up with two separate CardRepository objects: one set directly and one
     * inside its CardPresenter.
     */
    @Override
    public void injectCardActivity(CardActivity activity) {
      injectCardActivity2(activity);
    }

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

    @Override
    public void inject(au.com.dorrafen.leapdoc.view.activity.card.PersonActivity activity) {
      activity.cardPhotoPresenter = createCardPresenter();
    }

    @Override
    public void inject(app.card.documents.PersonContactsFragment fragment) {
      fragment.mPresenter = createContactPresenter();
    }

    @Override
    public void inject(au.com.dorrafen.leapdoc.view.fragment.card.PersonDetailsFragment fragment) {
      fragment.presenter = createContactPresenter();
      fragment.trackPresenter = createCallHandler();
    }

    private app.card.editor.ContactPresenter createContactPresenter() {
      app.support.AppInjection apiClient = appComponent.createApiClient();
      return new app.card.editor.ContactPresenter(createLookupRepository(), createPersonRepository(),
          new InfoTrackRepository(apiClient), createStaffRepository(),
          appComponent.applicationModule.getOauthData(), apiClient.getCountry());
    }

    @Override
    public void inject(app.account2.MatterEmailsFragment fragment) {
      fragment.presenter = new app.elrivio.MatterEmailsPresenter(createMatterRepository());
    }

    /**
     * The matter list's presenters come from a fragment component built for it.
     */
    @Override
    public void inject(au.com.dorrafen.leapdoc.view.fragment.matter.EvsaFenFragment fragment) {
      new FragmentCImpl(appComponent, activityRetainedCImpl, self, fragment).injectMatterListFragment(fragment);
    }

    @Override
    public void inject(app.notification.ui.NotificationFragment fragment) {
      fragment.presenter = new FragmentCImpl(appComponent, activityRetainedCImpl, self, fragment).createCardPhotoPresenter();
    }

    @Override
    public void inject(app.fields.TableFieldListFragment fragment) {
      fragment.presenter = new app.documents.presenter.TableFieldsPresenter(createMatterRepository(), appComponent.applicationModule.getSessionData());
    }

    @Override
    public void inject(app.staff.ui.StaffDetailsFragment fragment) {
      fragment.contactActions = createCallHandler();
      fragment.staffLoader = createStaffRepository();
    }

    @Override
    public void inject(au.com.dorrafen.leapdoc.view.activity.email.EmailContactsActivity activity) {
    }

    /**
     * Sets no members. The call returns without touching the activity; the other empty overloads
     * below behave the same way.
     */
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

    /**
     * Takes the imported leapdoc DocumentViewerActivity. The compose viewer with the same simple
     * name has its own, empty overload further down, so a call binds by package, not by simple
     * name.
     */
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
      return new ViewModelCBuilder(appComponent, activityRetainedCImpl);
    }

    @Override
    public void inject(MatterTypePickerActivity activity) {
    }

    /**
     * Each builder carries this ActivityCImpl, so fragments built from it call back into this
     * holder's create methods.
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

    /**
     * This DocumentViewerActivity is the compose viewer class, a different type from the imported
     * leapdoc one. The leapdoc one gets matter and document repositories; this overload sets
     * nothing.
     */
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
     * Same 44 names as ViewModelCImpl.ViewModelClassKeys, in the same order. Both are plain
     * literals, so a class rename or package move must be copied into both lists by hand.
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
   * Fragment-level holder. Matter, staff, card, document, reference data, settings and lookup
   * repositories come from activityCImpl's builders. Time-fee, calendar, schedule, correspondence,
   * communication, matter type, two-factor, photo and recent matter repositories are built here.
   * Either way, every call makes new objects.
   */
  private static final class FragmentCImpl extends BaseInjectableFragmentHolder {
    private final FragmentCImpl self = this;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragment) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    private app.elrivio.LeapDocSignPresenter createEmailAccountPresenter() {
      return injectEmailAccountPresenter(app.elrivio.PresenterStateFactory.newInstance());
    }

    @CanIgnoreReturnValue
    private accounting.fragments.TimeRecordingFragment injectTimeEntryFragment(accounting.fragments.TimeRecordingFragment fragment) {
      accounting.fragments.TimeRecordingFragmentMembersInjector.injectMembers(fragment, createTimeEntryPresenter());
      return fragment;
    }

    private app.documents.presenter.InfoTrackPresenter createHtmlViewerPresenter() {
      // The factory receives the staff and communication repositories and storage. Session data is
      // set afterwards in injectHtmlViewerPresenter.
      return injectHtmlViewerPresenter(app.documents.presenter.AuthTokenFactory.newInstance(activityCImpl.createStaffRepository(), createCommunicationRepository(), appComponent.applicationModule.getOauthData()));
    }

    @CanIgnoreReturnValue
    private app.di.session.TimeFeeSessionPresenter injectTimeEntryPresenter(app.di.session.TimeFeeSessionPresenter presenter) {
      app.di.session.SessionHolderInjector.injectMatterFeeRepository(presenter, createTimeFeeRepository());
      return presenter;
    }

    /**
     * The schedule presenter and the appointment use case each make their own
     * ScheduleRepositoryFactory.create call. The phone helper comes from the activity holder's
     * builder.
     */
    @CanIgnoreReturnValue
    private AppointmentFragment injectAppointmentFragment(AppointmentFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.AppointmentFragmentMembersInjector.injectPresenter(fragment, createSchedulePresenter());
      au.com.dorrafen.leapdoc.view.fragment.matter.AppointmentFragmentMembersInjector.injectItem(fragment, activityCImpl.createPhoneHelper());
      au.com.dorrafen.leapdoc.view.fragment.matter.AppointmentFragmentMembersInjector.injectHelper(fragment, createAppointmentUseCase());
      return fragment;
    }

    @CanIgnoreReturnValue
    private TodoFragment injectTodoFragment(TodoFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.TodoFragmentMembersInjector.injectFragmentDependency(fragment, createSchedulePresenter());
      return fragment;
    }

    @CanIgnoreReturnValue
    private twofa.TwoFactorAuthPresenter injectTwoFactorPresenter(twofa.TwoFactorAuthPresenter presenter) {
      presenter.setRepository(createTwoFactorRepository());
      return presenter;
    }

    @CanIgnoreReturnValue
    private app.emptyui.TwoFaFragment injectTwoFactorFragment(app.emptyui.TwoFaFragment fragment) {
      app.emptyui.PresenterMembersInjector.injectField(fragment, createTwoFactorPresenter());
      return fragment;
    }

    /**
     * The summary presenter and the card presenter each build their own CardRepository, so this
     * fragment ends up with two. The call handler is also a fresh one from the activity holder.
     */
    @CanIgnoreReturnValue
    private app.card.documents.CardDetailsFragment injectCardSummaryFragment(app.card.documents.CardDetailsFragment fragment) {
      app.card.documents.CardDetailsMembersInjector.injectCardPresenter(fragment, createCardSummaryPresenter());
      app.card.documents.CardDetailsMembersInjector.injectDetailsController(fragment, activityCImpl.createCallHandler());
      app.card.documents.CardDetailsMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      app.card.documents.CardDetailsMembersInjector.injectCardNavigator(fragment, activityCImpl.createCardPresenter());
      return fragment;
    }

    @CanIgnoreReturnValue
    private app.card.editor.CardPresenter injectCardSummaryPresenter(app.card.editor.CardPresenter presenter) {
      app.card.editor.CardPresenterInjector.injectCardService(presenter, createSessionUseCase());
      return presenter;
    }

    @CanIgnoreReturnValue
    private app.documents.presenter.VoiceMemoPresenter injectFolderPresenter(app.documents.presenter.VoiceMemoPresenter presenter) {
      app.documents.presenter.SessionMembersInjector.injectOauthData(presenter, appComponent.applicationModule.getOauthData());
      app.documents.presenter.SessionMembersInjector.injectAuthClient(presenter, activityCImpl.createStaffRepository());
      app.documents.presenter.SessionMembersInjector.injectAuthCallback(presenter, activityCImpl.createDocumentRepository());
      return presenter;
    }

    @CanIgnoreReturnValue
    private app.card.documents.CardDocumentsFragment injectCardDocumentsFragment(app.card.documents.CardDocumentsFragment fragment) {
      app.card.documents.SessionFragmentMembersInjector.injectPresenter(fragment, createCardDocumentsPresenter());
      app.card.documents.SessionFragmentMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    @CanIgnoreReturnValue
    private app.emptyui.WebFragment injectMatterSummaryFragment(app.emptyui.WebFragment fragment) {
      app.emptyui.SessionMembersInjector.injectRepository(fragment, createMatterSummaryPresenter());
      app.emptyui.SessionMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    @CanIgnoreReturnValue
    private app.card.editor.CardUpdatePresenter injectCardDocumentsPresenter(app.card.editor.CardUpdatePresenter presenter) {
      app.card.editor.CardListPresenterInjector.injectCardRepository(presenter, activityCImpl.createCardRepository());
      app.card.editor.CardListPresenterInjector.injectDataRepository(presenter, activityCImpl.createDocumentRepository());
      return presenter;
    }

    private InfoTrackRepository createCommunicationRepository() {
      return new InfoTrackRepository(appComponent.createApiClient());
    }

    @CanIgnoreReturnValue
    private au.com.dorrafen.compose.ui.card.CardListFragment injectCardListFragment(au.com.dorrafen.compose.ui.card.CardListFragment fragment) {
      au.com.dorrafen.compose.ui.card.CardSearchFragmentMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    private LeapDesignRepository createMatterTypeRepository() {
      return new LeapDesignRepository(appComponent.createApiClient());
    }

    @CanIgnoreReturnValue
    private app.card.documents.LinkedMattersFragment injectCardMattersFragment(app.card.documents.LinkedMattersFragment fragment) {
      app.card.documents.AddressFormMembersInjector.injectPresenter(fragment, createCardMattersPresenter());
      return fragment;
    }

    /**
     * Unlike most presenters here, this one is complete after the factory call, with no injection
     * step afterwards.
     */
    private app.documents.presenter.MatterPresenter createMatterSummaryPresenter() {
      return app.documents.presenter.MatterPresenterFactory.create(activityCImpl.createMatterRepository(), activityCImpl.createStaffRepository());
    }

    @CanIgnoreReturnValue
    private app.card.editor.MatterCardPresenter injectCardMattersPresenter(app.card.editor.MatterCardPresenter presenter) {
      app.card.editor.PersonPresenterInjector.injectCardRepository(presenter, activityCImpl.createCardRepository());
      return presenter;
    }

    private app.data.matter.MatterFeeRepository createTimeFeeLocalDataSource() {
      return new app.data.matter.MatterFeeRepository(appComponent.contextProvider.get());
    }

    /**
     * The first two calls repeat what injectBaseDocumentFragment sets, so this method does not
     * rely on that one having run. The comment presenter is set last, after the base members.
     */
    @CanIgnoreReturnValue
    private CommentFragment injectCommentFragment(CommentFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectPresenter(fragment, createDocumentPresenter());
      au.com.dorrafen.leapdoc.view.fragment.matter.CommentFragmentMembersInjector.injectPresenter(fragment, createCommentPresenter());
      return fragment;
    }

    private accounting.TimeFeeService createTimeFeeRemoteDataSource() {
      return new accounting.TimeFeeService(appComponent.createApiClient());
    }

    @CanIgnoreReturnValue
    private app.fields.CorrespondencePickerFragment injectCorrespondenceFragment(app.fields.CorrespondencePickerFragment fragment) {
      app.fields.SessionFieldsInjector.injectSecondary(fragment, createCorrespondencePresenter());
      app.fields.SessionFieldsInjector.injectSession(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    private app.repository.MatterFeeRepository createTimeFeeRepository() {
      return new app.repository.MatterFeeRepository(createTimeFeeRemoteDataSource(), createTimeFeeLocalDataSource());
    }

    @CanIgnoreReturnValue
    private app.fields.CriticalDateFragment injectCriticalDateFragment(app.fields.CriticalDateFragment fragment) {
      app.fields.CriticalDateInjector.injectCalendarService(fragment, createSchedulePresenter());
      app.fields.CriticalDateInjector.injectMatterService(fragment, createCalendarPresenter());
      return fragment;
    }

    /**
     * FileUploader and a MatterRepository go to the factory. Storage is set afterwards in
     * injectUploadPresenter.
     */
    private EvsaFenPresenter createUploadPresenter() {
      return injectUploadPresenter(app.documents.presenter.EvsaFenPresenterFactory.create(createFileUploader(), activityCImpl.createMatterRepository()));
    }

    private void injectMatterListFragment(au.com.dorrafen.leapdoc.view.fragment.matter.EvsaFenFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.EvsaFenFragmentMembersInjector.injectMembers(fragment, createUploadPresenter(), createCardPhotoPresenter(), activityCImpl.createAuthenticatorService(), new app.config.RatingPrompter());
    }

    @CanIgnoreReturnValue
    private au.com.dorrafen.leapdoc.view.fragment.matter.BaseDocumentFragment injectBaseDocumentFragment(au.com.dorrafen.leapdoc.view.fragment.matter.BaseDocumentFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectPresenter(fragment, createDocumentPresenter());
      return fragment;
    }

    private app.evsafen.EvsaFenStore createFileUploader() {
      return new app.evsafen.EvsaFenStore(appComponent.contextProvider.get(), appComponent.applicationModule.getSessionData());
    }

    private app.documents.presenter.VoiceMemoPresenter createAudioRecorderPresenter() {
      return injectFolderPresenter(new app.documents.presenter.VoiceMemoPresenter(appComponent.applicationModule.getSessionData()));
    }

    @CanIgnoreReturnValue
    private DxAddressFormFragment injectDxAddressFormFragment(DxAddressFormFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.card.DxAddressFormFragmentInjector.injectPresenter(fragment, createAddressFormPresenter());
      au.com.dorrafen.leapdoc.view.fragment.card.DxAddressFormFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    private app.meetings.TeamsMeetingUrlUseCase createAppointmentUseCase() {
      return new app.meetings.TeamsMeetingUrlUseCase(appComponent.applicationModule.getSessionData(), createScheduleRepository());
    }

    /**
     * As in injectCommentFragment, the base document members are set here again rather than
     * through injectBaseDocumentFragment. The email compose presenter follows them.
     */
    @CanIgnoreReturnValue
    private ElriVioFragment injectElriVioFragment(ElriVioFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectPresenter(fragment, createDocumentPresenter());
      au.com.dorrafen.leapdoc.view.fragment.email.ElriVioFragmentInjector.injectPresenter(fragment, createElriVioPresenter());
      return fragment;
    }

    /**
     * The Dx, PoBox and street address form fragments and AddressListFragment each get the result
     * of their own call, with separate card and reference data repositories.
     */
    private app.card.editor.AlternativeAddressPresenter createAddressFormPresenter() {
      return injectAddressFormPresenter(app.card.editor.AlternativeAddressPresenterFactory.newInstance());
    }

    @CanIgnoreReturnValue
    private app.elrivio.ElriVioPresenter injectElriVioPresenter(app.elrivio.ElriVioPresenter presenter) {
      app.elrivio.ElriVioPresenterInjector.injectRepository(presenter, activityCImpl.createMatterRepository());
      return presenter;
    }

    private app.card.editor.CardDescriptionPresenter createCardContactPresenter() {
      return injectCardContactPresenter(app.card.editor.CardDescriptionPresenterFactory.newInstance());
    }

    @CanIgnoreReturnValue
    private app.account2.EmailSettingsFragment injectEmailAccountFragment(app.account2.EmailSettingsFragment fragment) {
      app.account2.FragmentMembersInjector.injectPresenter(fragment, createEmailAccountPresenter());
      return fragment;
    }

    /**
     * The factory takes only the context. Session data, storage, card and matter repositories are
     * set afterwards, costing four createApiClient calls.
     */
    private app.documents.presenter.LansaNixPresenter createImportPresenter() {
      return injectImportPresenter(app.documents.presenter.ContextPresenterFactory.newContextPresenter(appComponent.contextProvider.get()));
    }

    @CanIgnoreReturnValue
    private app.elrivio.LeapDocSignPresenter injectEmailAccountPresenter(app.elrivio.LeapDocSignPresenter presenter) {
      app.elrivio.PresenterStateInjector.injectSession(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    /**
     * The factory takes only the context. injectScanPresenter then sets storage and four
     * repositories, costing seven createApiClient calls: staff 1, card 2, reference data 2, matter
     * 2.
     */
    private app.documents.presenter.LansaNixDetailsPresenter createScanPresenter() {
      return injectScanPresenter(app.documents.presenter.ServiceFactory.createService(appComponent.contextProvider.get()));
    }

    /**
     * The base document members are repeated here, then the HTML viewer presenter is set. That
     * presenter carries its own staff and communication repositories, separate from the document
     * presenter's.
     */
    @CanIgnoreReturnValue
    private HTMLViewerFragment injectHTMLViewerFragment(HTMLViewerFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentInjector.injectPresenter(fragment, createDocumentPresenter());
      au.com.dorrafen.leapdoc.view.fragment.matter.HtmlViewerFragmentInjector.injectViewerSource(fragment, createHtmlViewerPresenter());
      return fragment;
    }

    /**
     * The factory takes a MatterRepository. Lookup, matter type and reference data repositories,
     * storage and session data are set afterwards.
     */
    private app.documents.presenter.MatterTypePresenter createLansaNixPresenter() {
      return injectLansaNixPresenter(app.documents.presenter.ClientFactory.createClient(activityCImpl.createMatterRepository()));
    }

    @CanIgnoreReturnValue
    private app.documents.presenter.InfoTrackPresenter injectHtmlViewerPresenter(app.documents.presenter.InfoTrackPresenter presenter) {
      app.documents.presenter.SessionDataInjector.injectSessionData(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    private app.card.editor.CardEditPresenter createCardEditPresenter() {
      return injectCardEditPresenter(CardEditPresenterFactory.newInstance());
    }

    @CanIgnoreReturnValue
    private au.com.dorrafen.compose.ui.evsafen.EvsaFenFragment injectEvsaFenFragment2(au.com.dorrafen.compose.ui.evsafen.EvsaFenFragment fragment) {
      au.com.dorrafen.compose.ui.evsafen.SessionDataMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    private app.card.editor.PersonListPresenter createNewCardPresenter() {
      return injectNewCardPresenter(app.card.editor.PersonListPresenterFactory.create());
    }

    @CanIgnoreReturnValue
    private EvsaFenPresenter injectUploadPresenter(EvsaFenPresenter presenter) {
      app.documents.presenter.CorrespondenceMembersInjector.injectOauthData(presenter, appComponent.applicationModule.getOauthData());
      return presenter;
    }

    /**
     * Building one CardPhotoPresenter also builds a photo repository, a document repository and an
     * UploadPresenter with its own FileUploader and MatterRepository, four createApiClient calls
     * in all.
     */
    private app.notification.NotificationPresenter createCardPhotoPresenter() {
      return injectCardPhotoPresenter(app.notification.SessionFactory.create(appComponent.applicationModule.getSessionData(), appComponent.contextProvider.get()));
    }

    @CanIgnoreReturnValue
    private app.fields.LansaNixPartiesFragment injectCountryFragment(app.fields.LansaNixPartiesFragment fragment) {
      app.fields.CalendarFieldsInjector.injectCalendarService(fragment, activityCImpl.createReferenceDataRepository());
      return fragment;
    }

    private app.repository.NotificationService createPhotoRepository() {
      return app.repository.NotificationServiceFactory.create(appComponent.createApiClient());
    }

    @CanIgnoreReturnValue
    private app.fields.VoiceMemoFragment injectVoiceMemoFragment(app.fields.VoiceMemoFragment fragment) {
      app.fields.ChartMembersInjector.injectPresenter(fragment, createAudioRecorderPresenter());
      return fragment;
    }

    private app.elrivio.ExternalUserLinkPresenter createEmailSignaturePresenter() {
      return injectEmailSignaturePresenter(app.elrivio.ContextPresenterFactory.newInstance(activityCImpl.createSettingsRepository()));
    }

    @CanIgnoreReturnValue
    private app.address.AddressCardFragment injectAddressListFragment(app.address.AddressCardFragment fragment) {
      app.address.FragmentMembersInjector.injectPresenter(fragment, createAddressFormPresenter());
      return fragment;
    }

    private app.adapter.PersonListAdapter createImageCompressor() {
      return new app.adapter.PersonListAdapter(appComponent.contextProvider.get());
    }

    @CanIgnoreReturnValue
    private app.card.editor.AlternativeAddressPresenter injectAddressFormPresenter(app.card.editor.AlternativeAddressPresenter presenter) {
      app.card.editor.AlternativeAddressPresenter_MembersInjector.injectCardService(presenter, activityCImpl.createCardRepository());
      app.card.editor.AlternativeAddressPresenter_MembersInjector.injectDataService(presenter, activityCImpl.createReferenceDataRepository());
      app.card.editor.AlternativeAddressPresenter_MembersInjector.injectSession(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    private app.docs.repository.RecentCardsStore createSessionUseCase() {
      return new app.docs.repository.RecentCardsStore(appComponent.applicationModule.getSessionData());
    }

    @CanIgnoreReturnValue
    private app.card.editor.CardDescriptionPresenter injectCardContactPresenter(app.card.editor.CardDescriptionPresenter presenter) {
      app.card.editor.CardDescriptionPresenter_MembersInjector.injectCardService(presenter, activityCImpl.createCardRepository());
      app.card.editor.CardDescriptionPresenter_MembersInjector.injectSession(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    private app.staff.StaffListPresenter createStaffPickerPresenter() {
      return new app.staff.StaffListPresenter(activityCImpl.createStaffRepository());
    }

    @CanIgnoreReturnValue
    private app.address.LetterCardFragment injectCardContactFragment(app.address.LetterCardFragment fragment) {
      app.address.ActivityMembersInjector.injectPresenter(fragment, createCardContactPresenter());
      return fragment;
    }

    private app.repository.CalendarItemLoader createCalendarRepository() {
      return new app.repository.CalendarItemLoader(createCalendarRemoteDataSource(), createCalendarLocalDataSource());
    }

    @CanIgnoreReturnValue
    private app.fields.LansaNixClientFragment injectImportFragment(app.fields.LansaNixClientFragment fragment) {
      app.fields.ListFieldsInjector.injectPresenter(fragment, createImportPresenter());
      return fragment;
    }

    /**
     * Same two-step pattern as createTimeEntryPresenter: session data from the factory, then a
     * TimeFeeRepository.
     */
    private app.di.session.TimeFeePresenter createTimeFeeListPresenter() {
      return injectTimeFeeListPresenter(app.di.session.SessionManagerFactory.create(appComponent.applicationModule.getSessionData()));
    }

    @CanIgnoreReturnValue
    private app.documents.presenter.LansaNixPresenter injectImportPresenter(app.documents.presenter.LansaNixPresenter presenter) {
      app.documents.presenter.ServiceMembersInjector.injectSessionData(presenter, appComponent.applicationModule.getSessionData());
      app.documents.presenter.ServiceMembersInjector.injectOauthAuthenticationData(presenter, appComponent.applicationModule.getOauthData());
      app.documents.presenter.ServiceMembersInjector.injectCardRepository(presenter, activityCImpl.createCardRepository());
      app.documents.presenter.ServiceMembersInjector.injectMatterRepository(presenter, activityCImpl.createMatterRepository());
      return presenter;
    }

    /**
     * The factory takes session data. The TimeFeeRepository is set afterwards, so the presenter
     * has no repository until injectTimeEntryPresenter returns.
     */
    private app.di.session.TimeFeeSessionPresenter createTimeEntryPresenter() {
      return injectTimeEntryPresenter(app.di.session.SessionHolderFactory.create(appComponent.applicationModule.getSessionData()));
    }

    @CanIgnoreReturnValue
    private app.fields.LansaNixFragment injectScanFragment(app.fields.LansaNixFragment fragment) {
      app.fields.ScreenMembersInjector.injectPresenter(fragment, createScanPresenter());
      return fragment;
    }

    private twofa.TwoFactorAuthPresenter createTwoFactorPresenter() {
      return injectTwoFactorPresenter(new twofa.TwoFactorAuthPresenter(appComponent.applicationModule.getSessionData(), appComponent.contextProvider.get()));
    }

    @CanIgnoreReturnValue
    private app.documents.presenter.LansaNixDetailsPresenter injectScanPresenter(app.documents.presenter.LansaNixDetailsPresenter presenter) {
      app.documents.presenter.ContextMembersInjector.injectAuthenticationData(presenter, appComponent.applicationModule.getOauthData());
      app.documents.presenter.ContextMembersInjector.injectStaffRepository(presenter, activityCImpl.createStaffRepository());
      app.documents.presenter.ContextMembersInjector.injectCardRepository(presenter, activityCImpl.createCardRepository());
      app.documents.presenter.ContextMembersInjector.injectContentRepository(presenter, activityCImpl.createReferenceDataRepository());
      app.documents.presenter.ContextMembersInjector.injectMatterRepository(presenter, activityCImpl.createMatterRepository());
      return presenter;
    }

    private TwoFaService createTwoFactorRepository() {
      return new TwoFaService(appComponent.createApiClient());
    }

    private app.data.matter.CalendarItemStore createCalendarLocalDataSource() {
      return new app.data.matter.CalendarItemStore(appComponent.contextProvider.get(), appComponent.createApiClient());
    }

    @CanIgnoreReturnValue
    private app.fields.LansaNixTypeFragment injectLansaNixFragment(app.fields.LansaNixTypeFragment fragment) {
      app.fields.ReportMembersInjector.injectPresenter(fragment, createLansaNixPresenter());
      return fragment;
    }

    private app.documents.presenter.CalendarItemPresenter createSchedulePresenter() {
      return new app.documents.presenter.CalendarItemPresenter(createScheduleRepository(), activityCImpl.createStaffRepository());
    }

    @CanIgnoreReturnValue
    private app.documents.presenter.MatterTypePresenter injectLansaNixPresenter(app.documents.presenter.MatterTypePresenter presenter) {
      app.documents.presenter.ClientMembersInjector.injectFirmRepository(presenter, activityCImpl.createLookupRepository());
      app.documents.presenter.ClientMembersInjector.injectDesignRepository(presenter, createMatterTypeRepository());
      app.documents.presenter.ClientMembersInjector.injectOauthAuthenticationData(presenter, appComponent.applicationModule.getOauthData());
      app.documents.presenter.ClientMembersInjector.injectDocumentRepository(presenter, activityCImpl.createReferenceDataRepository());
      app.documents.presenter.ClientMembersInjector.injectSessionData(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    private accounting.CalendarItemDataSource createCalendarRemoteDataSource() {
      return new accounting.CalendarItemDataSource(appComponent.createApiClient());
    }

    @CanIgnoreReturnValue
    private app.address.OrganisationCardFragment injectEditCardFragment(app.address.OrganisationCardFragment fragment) {
      app.address.ViewMembersInjector.injectPresenter(fragment, createCardEditPresenter());
      app.address.ViewMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    /**
     * The card repository goes to the factory. The session use case is set afterwards.
     */
    private app.card.editor.CardPresenter createCardSummaryPresenter() {
      return injectCardSummaryPresenter(app.card.editor.CardPresenterFactory.newInstance(activityCImpl.createCardRepository()));
    }

    @CanIgnoreReturnValue
    private app.card.editor.CardEditPresenter injectCardEditPresenter(app.card.editor.CardEditPresenter presenter) {
      app.card.editor.CardEditPresenterInjector.injectSessionData(presenter, appComponent.applicationModule.getSessionData());
      app.card.editor.CardEditPresenterInjector.injectCardRepository(presenter, activityCImpl.createCardRepository());
      app.card.editor.CardEditPresenterInjector.injectReferenceDataRepository(presenter, activityCImpl.createReferenceDataRepository());
      return presenter;
    }

    private app.card.editor.CardUpdatePresenter createCardDocumentsPresenter() {
      return injectCardDocumentsPresenter(app.card.editor.CardListPresenterFactory.newInstance());
    }

    @CanIgnoreReturnValue
    private app.card.editor.PersonListPresenter injectNewCardPresenter(app.card.editor.PersonListPresenter presenter) {
      app.card.editor.PersonListPresenterInjector.injectCardService(presenter, activityCImpl.createCardRepository());
      app.card.editor.PersonListPresenterInjector.injectLookupService(presenter, activityCImpl.createReferenceDataRepository());
      app.card.editor.PersonListPresenterInjector.injectSession(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    private app.card.editor.MatterCardPresenter createCardMattersPresenter() {
      return injectCardMattersPresenter(app.card.editor.PersonPresenterFactory.newInstance());
    }

    /**
     * The photo presenter, the new card presenter, the image compressor and session data are set
     * in that order. NewCardDetailsFragment gets its own NewCardPresenter from a separate call.
     */
    @CanIgnoreReturnValue
    private app.address.PersonListFragment injectNewCardFragment(app.address.PersonListFragment fragment) {
      app.address.DialogMembersInjector.injectNotificationPresenter(fragment, createCardPhotoPresenter());
      app.address.DialogMembersInjector.injectPresenter(fragment, createNewCardPresenter());
      app.address.DialogMembersInjector.injectAdapter(fragment, createImageCompressor());
      app.address.DialogMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    private app.documents.presenter.CommentDocumentPresenter createCommentPresenter() {
      return app.documents.presenter.CommentPresenterFactory.create(activityCImpl.createDocumentRepository(), activityCImpl.createStaffRepository(), appComponent.applicationModule.getSessionData());
    }

    @CanIgnoreReturnValue
    private app.notification.NotificationPresenter injectCardPhotoPresenter(app.notification.NotificationPresenter presenter) {
      app.notification.SessionMembersInjector.injectNotificationRepository(presenter, createPhotoRepository());
      app.notification.SessionMembersInjector.injectDocumentRepository(presenter, activityCImpl.createDocumentRepository());
      app.notification.SessionMembersInjector.injectEvsaFenPresenter(presenter, createUploadPresenter());
      return presenter;
    }

    private app.documents.presenter.CorrespondencePresenter createCorrespondencePresenter() {
      return app.documents.presenter.CorrespondencePresenterFactory.newCorrespondencePresenter(createCorrespondenceRepository(), activityCImpl.createDocumentRepository(), activityCImpl.createStaffRepository());
    }

    @CanIgnoreReturnValue
    private app.account2.LinkAccountFragment injectEmailSignatureFragment(app.account2.LinkAccountFragment fragment) {
      app.account2.SessionMembersInjector.injectPresenter(fragment, createEmailSignaturePresenter());
      app.account2.SessionMembersInjector.injectSession(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    private app.data.matter.DocumentStore createCorrespondenceLocalDataSource() {
      return new app.data.matter.DocumentStore(appComponent.contextProvider.get());
    }

    /**
     * The factory already has the settings repository. Context and session data are added here.
     */
    @CanIgnoreReturnValue
    private app.elrivio.ExternalUserLinkPresenter injectEmailSignaturePresenter(app.elrivio.ExternalUserLinkPresenter presenter) {
      app.elrivio.ContextPresenterInjector.injectContext(presenter, appComponent.contextProvider.get());
      app.elrivio.ContextPresenterInjector.injectSession(presenter, appComponent.applicationModule.getSessionData());
      return presenter;
    }

    private accounting.DocumentDataSource createCorrespondenceRemoteDataSource() {
      return new accounting.DocumentDataSource(appComponent.createApiClient());
    }

    @CanIgnoreReturnValue
    private app.address.NewPersonCardFragment injectNewCardDetailsFragment(app.address.NewPersonCardFragment fragment) {
      app.address.ServiceMembersInjector.injectPresenter(fragment, createNewCardPresenter());
      return fragment;
    }

    private app.repository.CorrespondenceLoader createCorrespondenceRepository() {
      return new app.repository.CorrespondenceLoader(createCorrespondenceRemoteDataSource(), createCorrespondenceLocalDataSource());
    }

    @CanIgnoreReturnValue
    private PoBoxAddressFormFragment injectPoBoxAddressFormFragment(PoBoxAddressFormFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.card.PoBoxAddressFormFragmentInjector.injectHelper(fragment, createAddressFormPresenter());
      au.com.dorrafen.leapdoc.view.fragment.card.PoBoxAddressFormFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    private app.documents.presenter.CriticalDatesPresenter createCalendarPresenter() {
      return app.documents.presenter.CriticalDatesPresenterFactory.createCriticalDatesPresenter(createCalendarRepository(), activityCImpl.createSettingsRepository());
    }

    @CanIgnoreReturnValue
    private au.com.dorrafen.compose.ui.matter.correspondence.LawConnectShareFragment injectLawConnectShareFragment(au.com.dorrafen.compose.ui.matter.correspondence.LawConnectShareFragment fragment) {
      return fragment;
    }

    private app.repository.CalendarApi createScheduleRepository() {
      return app.repository.CalendarApiFactory.create(appComponent.createApiClient());
    }

    @CanIgnoreReturnValue
    private app.staff.ui.StaffListFragment injectStaffPickerFragment(app.staff.ui.StaffListFragment fragment) {
      app.staff.ui.StaffListMembersInjector.injectPresenter(fragment, createStaffPickerPresenter());
      return fragment;
    }

    private app.documents.presenter.DocumentActionsPresenter createDocumentPresenter() {
      return new app.documents.presenter.DocumentActionsPresenter(activityCImpl.createDocumentRepository());
    }

    @CanIgnoreReturnValue
    private StreetAddressFormFragment injectStreetAddressFormFragment(StreetAddressFormFragment fragment) {
      au.com.dorrafen.leapdoc.view.fragment.card.StreetAddressFormFragmentInjector.injectHelper(fragment, createAddressFormPresenter());
      au.com.dorrafen.leapdoc.view.fragment.card.StreetAddressFormFragmentInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
      return fragment;
    }

    @CanIgnoreReturnValue
    private accounting.fragments.TaskCodePickerFragment injectTimeFeeListFragment(accounting.fragments.TaskCodePickerFragment fragment) {
      accounting.fragments.TaskCodePickerFragmentMembersInjector.injectMembers(fragment, createTimeFeeListPresenter());
      return fragment;
    }

    /**
     * The factory receives the document and staff repositories and session data. A
     * MatterRepository is set afterwards in injectElriVioPresenter.
     */
    private app.elrivio.ElriVioPresenter createElriVioPresenter() {
      return injectElriVioPresenter(app.elrivio.ElriVioPresenterFactory.newInstance(activityCImpl.createDocumentRepository(), activityCImpl.createStaffRepository(), appComponent.applicationModule.getSessionData()));
    }

    @CanIgnoreReturnValue
    private app.di.session.TimeFeePresenter injectTimeFeeListPresenter(app.di.session.TimeFeePresenter presenter) {
      app.di.session.SessionManagerInjector.injectMatterFeeRepository(presenter, createTimeFeeRepository());
      return presenter;
    }

    /**
     * Sets no members. The empty overloads below behave the same way.
     */
    @Override
    public void injectCorrespondenceListFragment(au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceListFragment fragment) {
    }

    @Override
    public void inject(app.address.PersonListFragment fragment) {
      injectNewCardFragment(fragment);
    }

    @Override
    public void inject(au.com.dorrafen.compose.ui.card.CardListFragment fragment) {
      injectCardListFragment(fragment);
    }

    @Override
    public void onFragmentReady(app.fields.CriticalDateFragment fragment) {
      injectCriticalDateFragment(fragment);
    }

    /**
     * Java chooses among the inject overloads by the argument's declared type at the call site. An
     * object reaching this method through a BaseDocumentFragment-typed reference receives only the
     * session data and document presenter, even when a more specific overload exists for its
     * class.
     */
    @Override
    public void inject(au.com.dorrafen.leapdoc.view.fragment.matter.BaseDocumentFragment fragment) {
      injectBaseDocumentFragment(fragment);
    }

    @Override
    public void inject(accounting.fragments.TimeFeeListFragment fragment) {
    }

    @Override
    public void inject(app.fields.VoiceMemoFragment fragment) {
      injectVoiceMemoFragment(fragment);
    }

    @Override
    public void inject(app.emptyui.WebFragment fragment) {
      injectMatterSummaryFragment(fragment);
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
      injectTimeEntryFragment(fragment);
    }

    @Override
    public void inject(app.solverex.DocumentPreviewFragment fragment) {
      fragment.setPresenter(new scan.document.ScanDocumentPresenter(activityCImpl.createDocumentRepository(), activityCImpl.createStaffRepository(), appComponent.applicationModule.getSessionData()));
    }

    @Override
    public void inject(app.solverex.CameraPreviewFragment fragment) {
    }

    @Override
    public void inject(app.address.AddressCardFragment fragment) {
      injectAddressListFragment(fragment);
    }

    @Override
    public void inject(accounting.fragments.FinancialSummaryFragment fragment) {
    }

    @Override
    public void onFragmentReady(app.fields.CorrespondencePickerFragment fragment) {
      injectCorrespondenceFragment(fragment);
    }

    @Override
    public void inject(accounting.fragments.OfficeAccountingFragment fragment) {
    }

    @Override
    public void inject(ElriVioFragment fragment) {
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
      injectPoBoxAddressFormFragment(fragment);
    }

    @Override
    public void injectDialog(app.account2.LinkAccountFragment fragment) {
      injectEmailSignatureFragment(fragment);
    }

    public void inject(ui.fragments.ProgressDialogFragment fragment) {
    }

    @Override
    public void injectPersonDetailsFragment(au.com.dorrafen.compose.ui.card.person.PersonDetailsFragment fragment) {
    }

    @Override
    public void injectAddress(app.card.documents.LinkedMattersFragment fragment) {
      injectCardMattersFragment(fragment);
    }

    @Override
    public void injectStaffList(app.staff.ui.StaffListFragment fragment) {
      injectStaffPickerFragment(fragment);
    }

    @Override
    public void inject(au.com.dorrafen.compose.ui.card.CardSearchFragment fragment) {
    }

    @Override
    public void inject(app.fields.LansaNixFragment fragment) {
      injectScanFragment(fragment);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments get exactly what their activity's getHiltInternalFactoryFactory() returns, so a fragment and its activity
      // use the same key names and retained holder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(app.address.NewPersonCardFragment fragment) {
      injectNewCardDetailsFragment(fragment);
    }

    @Override
    public void inject(AppointmentFragment fragment) {
      injectAppointmentFragment(fragment);
    }

    @Override
    public void injectMatterPanelFragment(au.com.dorrafen.compose.ui.evsafen.MatterSearchFragment fragment) {
    }

    @Override
    public void injectEvsaFenFragment(au.com.dorrafen.compose.ui.evsafen.EvsaFenFragment fragment) {
      injectEvsaFenFragment2(fragment);
    }

    @Override
    public void injectCorrespondenceDetailFragment(au.com.dorrafen.compose.ui.matter.correspondence.LawConnectShareFragment fragment) {
      injectLawConnectShareFragment(fragment);
    }

    @Override
    public void inject(app.address.LetterCardFragment fragment) {
      injectCardContactFragment(fragment);
    }

    @Override
    public void injectStreetForm(StreetAddressFormFragment fragment) {
      injectStreetAddressFormFragment(fragment);
    }

    @Override
    public void injectFragment(app.card.documents.CardDocumentsFragment fragment) {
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
      injectCountryFragment(fragment);
    }

    @Override
    public void injectCardDetailsFragment(au.com.dorrafen.compose.ui.card.details.CardDetailsFragment fragment) {
    }

    @Override
    public void inject(app.address.OrganisationCardFragment fragment) {
      injectEditCardFragment(fragment);
    }

    @Override
    public void onListenerReady(app.fields.LansaNixClientFragment fragment) {
      injectImportFragment(fragment);
    }

    @Override
    public void inject(CommentFragment fragment) {
      injectCommentFragment(fragment);
    }

    @Override
    public void onCommentFragment(CommentFragment fragment) {
      injectCommentFragment(fragment);
    }

    @Override
    public void onCallbackReady(app.fields.MatterTypePickerFragment fragment) {
      app.fields.CriticalDateFieldsInjector.injectRepository(fragment, new app.documents.presenter.LansaNixTypePresenter(appComponent.contextProvider.get()));
    }

    @Override
    public void injectSearchFragment(au.com.dorrafen.compose.ui.search.GlobalSearchFragment fragment) {
    }

    @Override
    public void injectDxAddressForm(DxAddressFormFragment fragment) {
      injectDxAddressFormFragment(fragment);
    }

    @Override
    public void inject(app.fields.LansaNixTypeFragment fragment) {
      injectLansaNixFragment(fragment);
    }

    @Override
    public void inject(HTMLViewerFragment fragment) {
      injectHTMLViewerFragment(fragment);
    }

    @Override
    public void injectContactPickerFragment(au.com.dorrafen.compose.ui.contactpicker.ContactPickerFragment fragment) {
    }

    @Override
    public void injectCorrespondenceEditFragment(au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceFragment fragment) {
      au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceEditFragmentMembersInjector.injectSessionData(fragment, appComponent.applicationModule.getSessionData());
    }

    @Override
    public void injectSMSRecipientPickerFragment(au.com.dorrafen.compose.ui.matter.correspondence.SMSRecipientPickerFragment fragment) {
      fragment.sessionData = appComponent.applicationModule.getSessionData();
    }

    @Override
    public void inject(app.emptyui.TwoFaFragment fragment) {
      injectTwoFactorFragment(fragment);
    }

    @Override
    public void inject(au.com.dorrafen.compose.ui.settings.stafflist.StaffListFragment fragment) {
    }

    @Override
    public void inject(accounting.fragments.TaskCodePickerFragment fragment) {
      injectTimeFeeListFragment(fragment);
    }

    @Override
    public void injectFragment(app.account2.EmailSettingsFragment fragment) {
      injectEmailAccountFragment(fragment);
    }

    @Override
    public void injectScheduleFragment(au.com.dorrafen.compose.ui.matter.schedule.details.AppointmentDetailsFragment fragment) {
    }

    @Override
    public void injectCardDetails(app.card.documents.CardDetailsFragment fragment) {
      injectCardSummaryFragment(fragment);
    }
  }

  /**
   * Collects the saved state handle and lifecycle for one ViewModelCImpl. Setting a value twice
   * keeps the last one.
   */
  private static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    private final AppComponentImpl appComponent;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private ViewModelCBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.appComponent = appComponent;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each build makes a new ViewModelCImpl with a full set of 44 providers. Building twice from
     * one builder passes the same handle and lifecycle to both.
     */
    @Override
    public BaseInjectableReceiverHolder build() {
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      // Returns this so the setters can be chained. A second call replaces the stored handle.
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Collects the fragment for one FragmentCImpl. The fragment is checked here but not kept by
   * FragmentCImpl.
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

    /**
     * Each build returns a new FragmentCImpl bound to the same activity holder.
     */
    @Override
    public BaseInjectableFragmentHolder build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Collects the activity for one ActivityCImpl. Setting it again replaces the stored one.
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
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Each build returns a new ActivityCImpl, sharing this builder's application and retained
     * holders.
     */
    @Override
    public BaseInjectableActivityHolder build() {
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

    /**
     * Each build returns a new retained holder bound to the same application component.
     */
    @Override
    public BaseInjectableComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }
}
