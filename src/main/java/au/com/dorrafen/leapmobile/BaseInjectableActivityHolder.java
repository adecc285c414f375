/*
 * Abstract activity-scope component type: it implements ActivityComponent and the
 * GeneratedComponent marker alongside the activity injectors, the scanner entry points and
 * CallActionListener. Its framework entry points let the activity hand out the default view model
 * factories, the activity creator used by the Hilt view model factory and the builder for fragment
 * components. Of its twelve inject overloads, five take activities and seven take fragments, so
 * those fragments receive bindings from this activity-level component rather than from a
 * fragment-level one.
 */
package au.com.dorrafen.leapmobile;

import au.com.dorrafen.compose.ui.matter.correspondence.LawConnectShareActivityInjector;
import au.com.dorrafen.leapdoc.view.activity.matter.ImportMediaInjector;
import au.com.dorrafen.leapdoc.view.activity.matter.MainInjector;
import au.com.dorrafen.leapdoc.view.activity.matter.ZalleVexInjector;
import au.com.dorrafen.leapdoc.view.activity.matter.MatterTypePickerInjector;
import au.com.dorrafen.leapdoc.view.activity.matter.LansaNixInjector;
import au.com.dorrafen.leapdoc.view.activity.matter.SMSComposerInjector;
import au.com.dorrafen.leapdoc.view.activity.matter.SMSRecipientPickerInjector;
import au.com.dorrafen.leapdoc.view.activity.matter.VoiceMemoInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/**
 * Its own members are the inject methods of the activities that call getComponent().inject(this)
 * without an injector interface. Otherwise it exists only to gather every activity injector, activity entry
 * point and the activity scope into one abstract type. A new activity injector has to be added to
 * this list to be covered. Two DocumentViewerInjector interfaces from different packages are both
 * listed, and they are told apart by their fully qualified names.
 */
public abstract class BaseInjectableActivityHolder implements
    au.com.dorrafen.compose.ui.card.CardSearchActivityInjector,
    au.com.dorrafen.compose.ui.card.details.CardDetailsActivityInjector,
    au.com.dorrafen.compose.ui.card.person.PersonDetailsActivityInjector,
    au.com.dorrafen.compose.ui.contactpicker.ContactPickerActivityInjector,
    au.com.dorrafen.compose.ui.global.StaffTimeFeeListActivityInjector,
    au.com.dorrafen.compose.ui.global.StaffTimeFeeListSearchActivityInjector,
    au.com.dorrafen.compose.ui.home.twofa.AuthenticatorActivityInjector,
    LawConnectShareActivityInjector,
    au.com.dorrafen.compose.ui.matter.correspondence.document.NewDocumentInjector,
    au.com.dorrafen.compose.ui.matter.correspondence.viewer.DocumentViewerInjector,
    au.com.dorrafen.compose.ui.matter.invoice.InvoiceAllSectionsInjector,
    au.com.dorrafen.compose.ui.matter.invoice.InvoiceDetailsInjector,
    au.com.dorrafen.compose.ui.matter.schedule.details.AppointmentDetailsInjector,
    au.com.dorrafen.compose.ui.matter.schedule.details.ScheduleItemInjector,
    au.com.dorrafen.compose.ui.evsafen.MatterPickerActivityInjector,
    au.com.dorrafen.compose.ui.evsafen.MatterSearchActivityInjector,
    au.com.dorrafen.compose.ui.search.GlobalSearchActivityInjector,
    au.com.dorrafen.compose.ui.settings.SettingsActivityInjector,
    au.com.dorrafen.compose.ui.settings.stafflist.StaffListActivityInjector,
    au.com.dorrafen.compose.ui.sharetoleap.ShareToLeapActivityInjector,
    au.com.dorrafen.leapdoc.view.activity.CallActionListener,
    au.com.dorrafen.leapdoc.view.activity.accounting.TaskCodeListActivityInjector,
    au.com.dorrafen.leapdoc.view.activity.accounting.TimeFeeEntryActivityInjector,
    au.com.dorrafen.leapdoc.view.activity.accounting.TimeRecordingActivityInjector,
    au.com.dorrafen.leapdoc.view.activity.card.AddressFormActivityInjector,
    au.com.dorrafen.leapdoc.view.activity.card.CardActivityInjector,
    au.com.dorrafen.leapdoc.view.activity.card.CardPickerActivityInjector,
    au.com.dorrafen.leapdoc.view.activity.card.EditCardActivityInjector,
    au.com.dorrafen.leapdoc.view.activity.card.NewCardActivityComponent,
    au.com.dorrafen.leapdoc.view.activity.email.ElriVioActivityComponent,
    au.com.dorrafen.leapdoc.view.activity.email.OutlookEmailLinkingActivityComponent,
    au.com.dorrafen.leapdoc.view.activity.location.LocationActivityInjector,
    au.com.dorrafen.leapdoc.view.activity.location.LocationSearchActivityInjector,
    au.com.dorrafen.leapdoc.view.activity.matter.CalendarItemInjector,
    au.com.dorrafen.leapdoc.view.activity.matter.CommentInjector,
    au.com.dorrafen.leapdoc.view.activity.matter.CommentComposeInjector,
    au.com.dorrafen.leapdoc.view.activity.matter.CreateFolderInjector,
    au.com.dorrafen.leapdoc.view.activity.matter.DocumentViewerInjector,
    au.com.dorrafen.leapdoc.view.activity.matter.FolderInjector,
    ImportMediaInjector,
    MainInjector,
    ZalleVexInjector,
    MatterTypePickerInjector,
    LansaNixInjector,
    SMSComposerInjector,
    SMSRecipientPickerInjector,
    VoiceMemoInjector,
    au.com.dorrafen.leapdoc.view.activity.staff.StaffPickerInjector,
    au.com.dorrafen.leapdoc.view.activity.twofa.TwoFactorInjector,
    au.com.dorrafen.leapdoc.view.activity.web.WebInjector,
    au.com.dorrafen.leapmobile.activity.accounting.DalleTorEntryInjector,
    au.com.dorrafen.scanner.DocumentPreviewEntryPoint,
    au.com.dorrafen.scanner.DocumentScannerEntryPoint,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  // The qualified name selects the leapdoc CardDetailsActivity; overloads are picked by the
  // argument's static type at the call site, so a subclass calling inject(this) gets the closest
  // listed supertype.
  public abstract void inject(au.com.dorrafen.leapdoc.view.activity.card.CardDetailsActivity activity);

  // Separate from the compose PersonDetailsActivityInjector listed above; this overload takes the
  // leapdoc card PersonDetailsActivity.
  public abstract void inject(au.com.dorrafen.leapdoc.view.activity.card.PersonDetailsActivity activity);

  // Activity side of staff details; the matching fragment has its own overload taking
  // app.staff.ui.StaffDetailsFragment.
  public abstract void inject(au.com.dorrafen.leapdoc.view.activity.staff.StaffDetailsActivity activity);

  // PersonActivity sits in the same card package as PersonDetailsActivity but is a distinct
  // parameter type, so each needs its own overload.
  public abstract void inject(au.com.dorrafen.leapdoc.view.activity.card.PersonActivity activity);

  // First of the fragment overloads: this fragment is injected from the activity-level component,
  // so only bindings available at activity scope reach it.
  public abstract void inject(app.card.documents.PersonContactsFragment fragment);

  // Fragment partner of the PersonDetailsActivity overload; the different packages keep the two
  // parameter types apart.
  public abstract void inject(au.com.dorrafen.leapdoc.view.fragment.card.PersonDetailsFragment fragment);

  // Also a fragment injected at activity level rather than through the fragment holder.
  public abstract void inject(app.account2.MatterEmailsFragment fragment);

  // The leapdoc fragment package name fixes which EvsaFenFragment class this overload accepts.
  public abstract void inject(au.com.dorrafen.leapdoc.view.fragment.matter.EvsaFenFragment fragment);

  // Taking a fragment, this overload needs no entry in the fragment holder for that fragment to be
  // injected.
  public abstract void inject(app.notification.ui.NotificationFragment fragment);

  public abstract void inject(app.fields.TableFieldListFragment fragment);

  // Fragment partner of the StaffDetailsActivity overload above.
  public abstract void inject(app.staff.ui.StaffDetailsFragment fragment);

  // Only activity overload from the email package; the other email-package types appear as
  // ActivityComponent interfaces in the list above.
  public abstract void inject(au.com.dorrafen.leapdoc.view.activity.email.EmailContactsActivity activity);
}
