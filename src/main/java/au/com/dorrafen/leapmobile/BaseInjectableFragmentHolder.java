package au.com.dorrafen.leapmobile;

import au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceDetailFragmentInjector;
import au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceEditFragmentInjector;

import app.fields.AppointmentFragmentInjector;
import app.fields.AppointmentCallback;
import app.fields.ChartInjector;
import app.fields.CommentFragmentCallback;
import app.fields.FragmentCallback;
import app.fields.FragmentListener;
import app.fields.HtmlViewerInjector;
import app.fields.ListenerProvider;
import app.fields.MapInjector;
import app.fields.PickerListener;
import app.fields.ProvidesCallback;
import app.fields.ReportInjector;
import app.fields.ScreenInjector;
import app.fields.TodoFragmentCallback;

import accounting.fragments.GenericRepository;
import accounting.fragments.DalleTorEntryFragmentInjector;
import accounting.fragments.DalleTorListFragmentInjector;
import accounting.fragments.TimeFeeListFragmentInjector;
import accounting.fragments.OfficeAccountingFragmentInjector;
import accounting.fragments.TimeRecordingFragmentInjector;
import accounting.fragments.TaskCodePickerFragmentInjector;
import accounting.fragments.GeneralTrustFragmentInjector;

import app.card.documents.AddressFormComponent;
import app.card.documents.CardDetailsComponent;
import app.card.documents.DxAddressFormComponent;
import app.card.documents.PoBoxFormComponent;
import app.card.documents.StreetAddressFormComponent;
import app.address.ActivityInjector;
import app.address.DialogInjector;
import app.address.ServiceInjector;
import app.address.ViewInjector;

import app.solverex.SolveRexInjector;
import app.solverex.ScanPreviewInjector;

import dagger.hilt.android.components.FragmentComponent;
import app.account2.DialogComponent;
import app.account2.ElriVioListener;
import dagger.hilt.internal.GeneratedComponent;
import overview.OverviewFragmentInjector;
import panels.PanelFragmentInjector;
import app.home.ComponentInjector;
import app.emptyui.SessionFragmentInjector;
import app.staff.ui.StaffListInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Declares no members of its own. It gathers every fragment, dialog, view and service injector,
 * together with the fragment callbacks, the fragment scope and the fragment view model entry
 * point, into one abstract type. A new fragment injector or callback has to be listed here to be
 * covered. Both app.emptyui.FragmentInjector and app.address.FragmentInjector appear, and they are
 * told apart by their qualified names.
 */
public abstract class BaseInjectableFragmentHolder implements
        au.com.dorrafen.compose.ui.card.CardFragmentInjector,
        au.com.dorrafen.compose.ui.card.CardSearchDialogInjector,
        au.com.dorrafen.compose.ui.card.details.CardDetailsFragmentInjector,
        au.com.dorrafen.compose.ui.card.person.PersonDetailsFragmentInjector,
        au.com.dorrafen.compose.ui.contactpicker.ContactPickerFragmentInjector,
        ComponentInjector,
        au.com.dorrafen.compose.ui.home.twofa.AuthenticatorActivityComponent,
        au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceListFragmentInjector,
        CorrespondenceDetailFragmentInjector,
        CorrespondenceEditFragmentInjector,
        PanelFragmentInjector,
        au.com.dorrafen.compose.ui.matter.schedule.details.ScheduleFragmentInjector,
        au.com.dorrafen.compose.ui.evsafen.EvsaFenFragmentInjector,
        au.com.dorrafen.compose.ui.evsafen.MatterPanelFragmentInjector,
        au.com.dorrafen.compose.ui.search.SearchFragmentInjector,
        au.com.dorrafen.compose.ui.settings.SettingsFragmentInjector,
        au.com.dorrafen.compose.ui.settings.stafflist.StaffListFragmentInjector,
        app.emptyui.FragmentInjector,
        SessionFragmentInjector,
        OfficeAccountingFragmentInjector,
        GeneralTrustFragmentInjector,
        TimeFeeListFragmentInjector,
        DalleTorListFragmentInjector,
        DalleTorEntryFragmentInjector,
        TimeRecordingFragmentInjector,
        TaskCodePickerFragmentInjector,
        GenericRepository,
        CardDetailsComponent,
        app.card.documents.CardDocumentsComponent,
        AddressFormComponent,
        DxAddressFormComponent,
        PoBoxFormComponent,
        StreetAddressFormComponent,
        app.address.FragmentInjector,
        ActivityInjector,
        ViewInjector,
        DialogInjector,
        ServiceInjector,
        ElriVioListener,
        app.account2.FragmentComponent,
        DialogComponent,
        OverviewFragmentInjector,
        AppointmentFragmentInjector,
        CommentFragmentCallback,
        PickerListener,
        FragmentCallback,
        FragmentListener,
        AppointmentCallback,
        ProvidesCallback,
        ListenerProvider,
        HtmlViewerInjector,
        ScreenInjector,
        ReportInjector,
        MapInjector,
        TodoFragmentCallback,
        ChartInjector,
        StaffListInjector,
        SolveRexInjector,
        ScanPreviewInjector,
        FragmentComponent,
        injection.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent  {

}
