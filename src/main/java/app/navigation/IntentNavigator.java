/*
 * Builds explicit Intents for the app's screens, attaches arguments as extras, and starts each
 * screen either plainly or for a result. Model objects are wrapped with Parcels.wrap, so each
 * target activity has to unwrap them under the same string key, while ids, flags, enums and boxed
 * values go in as plain extras. Several keys are shared across methods, such as "matterEntry",
 * "document_folder_id", "matter_time_recorded" and "calendar_item". Many methods add an optional
 * extra only when its argument is non-null, so receivers have to read a missing key as null or
 * false. Result-returning calls use fixed request codes, some shared between methods, which the
 * caller's onActivityResult must match.
 */
package app.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import au.com.dorrafen.R;
import au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectActionType;
import au.com.dorrafen.compose.ui.card.details.CardDetailsActivity;
import au.com.dorrafen.compose.ui.card.person.PersonDetailsActivity;
import au.com.dorrafen.compose.ui.contactpicker.ContactPickerActivity;
import au.com.dorrafen.compose.ui.global.StaffTimeFeeListActivity;
import au.com.dorrafen.compose.ui.home.twofa.AuthenticatorActivity;
import au.com.dorrafen.compose.ui.matter.correspondence.LawConnectShareActivity2;
import au.com.dorrafen.compose.ui.matter.correspondence.document.NewDocumentActivity;
import au.com.dorrafen.compose.ui.matter.details.LayoutRendererActivity;
import au.com.dorrafen.compose.ui.matter.details.MatterAdditionalDetailsActivity;
import au.com.dorrafen.compose.ui.matter.invoice.InvoiceAllSectionsActivity;
import au.com.dorrafen.compose.ui.matter.schedule.details.AppointmentDetailsActivity;
import au.com.dorrafen.compose.ui.matter.schedule.details.ScheduleItemActivity;
import au.com.dorrafen.compose.ui.evsafen.MatterPickerActivity;
import au.com.dorrafen.compose.ui.settings.DefaultTabActivity;
import au.com.dorrafen.compose.util.SimpleMatterType;
import au.com.dorrafen.docservices.models.UserInfo;
import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.CardListEntry;
import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment;
import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.docservices.models.schema.TableField;
import au.com.dorrafen.docservices.models.staff.Staff;
import au.com.dorrafen.leapdoc.model.MatterTypePickerParams;
import au.com.dorrafen.leapdoc.model.ItemType;
import au.com.dorrafen.leapdoc.view.activity.CallActionActivity;
import au.com.dorrafen.leapdoc.view.activity.accounting.TaskCodeListActivity;
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeFeeEntryActivity;
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeRecordingActivity;
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity;
import au.com.dorrafen.leapdoc.view.activity.card.CardPickerActivity;
import au.com.dorrafen.leapdoc.view.activity.card.EditCardActivity;
import au.com.dorrafen.leapdoc.view.activity.card.NewCardActivity;
import au.com.dorrafen.leapdoc.view.activity.card.PersonActivity;
import au.com.dorrafen.leapdoc.view.activity.email.ElriVioActivity;
import au.com.dorrafen.leapdoc.view.activity.matter.CalendarItemActivity;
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
import au.com.dorrafen.leapdoc.view.activity.matter.VoiceMemoActivity;
import au.com.dorrafen.leapdoc.view.activity.notification.NotificationActivity;
import au.com.dorrafen.leapdoc.view.activity.staff.StaffDetailsActivity;
import au.com.dorrafen.leapdoc.view.activity.staff.StaffPickerActivity;
import au.com.dorrafen.leapdoc.view.activity.web.WebActivity;
import au.com.dorrafen.leapmobile.activity.accounting.DalleTorEntryActivity;
import au.com.dorrafen.leapmobile.activity.login.LoginActivity;
import au.com.dorrafen.scanner.DocumentScannerActivity;
import au.com.dorrafen.services.models.Matter;
import au.com.dorrafen.services.models.accounting.timefee.TaskCode;
import au.com.dorrafen.services.models.email.EmailContact;

import com.google.common.base.Preconditions;

import org.parceler.Parcels;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields and only static methods, and each call builds a fresh Intent, so calls share no
 * state and can run in any order.
 */
public class IntentNavigator {

    /**
     * Starts FolderActivity for a result. A non-null pickerType takes the intent from
     * FolderActivity.createIntent and, for EmailAttachment or Folder, sets a pick action and
     * request code 201 or 202. A null pickerType gives a plain explicit intent instead.
     */
    public static void startFolderPicker(Activity from, MatterEntry mEntry, DocumentFolder documentFolder,
                                         ItemType pickerType, Object filterData) {
        // Stays -1 for a null pickerType or any ItemType the switch does not handle;
        // startActivityForResult with a negative code starts the activity without delivering a
        // result.
        int intentRequestCode = -1;
        Intent intent;
        if (pickerType != null) {
            intent = FolderActivity.createIntent(from, documentFolder, filterData);
            switch (pickerType) {
                case EmailAttachment: {
                    intent.setAction("au.com.dorrafen.leapmobile.action.PICK_DOCUMENT");
                    intentRequestCode = 201;
                    break;
                }
                case Folder: {
                    intent.setAction("au.com.dorrafen.leapmobile.action.PICK_FOLDER");
                    intentRequestCode = 202;
                    break;
                }
            }
        } else {
            // filterData is used only by createIntent, so it does not reach the activity on this
            // path.
            intent = new Intent(from, FolderActivity.class);
        }
        // Both extras are set after the branch, so the picker path and the plain path send the
        // same matter and folder keys.
        intent.putExtra("matterEntry", Parcels.wrap(mEntry));
        intent.putExtra("document_folder", Parcels.wrap(documentFolder));
        from.startActivityForResult(intent, intentRequestCode);
    }

    /**
     * Same extras as startFolderPicker's null-pickerType path, but started without any result or
     * request code.
     */
    public static void openFolder(Activity from, MatterEntry mEntry, DocumentFolder documentFolder) {
        Intent intent = new Intent(from, FolderActivity.class);
        intent.putExtra("matterEntry", Parcels.wrap(mEntry));
        intent.putExtra("document_folder", Parcels.wrap(documentFolder));
        from.startActivity(intent);
    }

    public static void openStaffTimeFeeList(Context context) {
        Intent intent = new Intent(context, StaffTimeFeeListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Uses request code 203, the same one openCreateFolder uses, so a caller handling both sees
     * their results under one code. matterId and the folder id are added only when non-null, while
     * cardId and staffId are always put, even as null.
     */
    public static void startImportMediaForMatter(Activity context, MatterEntry matterEntry, String cardId,
                                                 String staffId, String folderId) {
        Intent intent = new Intent(context, ImportMediaActivity.class);
        if (matterEntry != null) {
            intent.putExtra("matterId", matterEntry.getMatterId());
        }
        intent.putExtra("cardId", cardId);
        intent.putExtra("staffId", staffId);
        if (folderId != null) {
            intent.putExtra("document_folder_id", folderId);
        }
        context.startActivityForResult(intent, 203);
    }

    /**
     * bytes is a boxed Boolean, so it binds to the Serializable overload of putExtra and a null
     * value is stored as-is rather than unboxed.
     */
    public static void startImportMediaForCard(Activity context, String cardId, Boolean bytes,
                                               int requestCode) {
        Intent intent = new Intent(context, ImportMediaActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("parameter_import_media_request_bytes", bytes);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * invoiceIncTax is a boxed Boolean stored as a Serializable extra, while transactionCount goes
     * in as a primitive int.
     */
    public static void openInvoiceSections(Context context, String invoiceId, Boolean invoiceIncTax, int transactionCount) {
        Intent intent = new Intent(context, InvoiceAllSectionsActivity.class);
        intent.putExtra("invoice_id", invoiceId);
        intent.putExtra("invoice_is_inc_tax", invoiceIncTax);
        intent.putExtra("invoice_transaction_count", transactionCount);
        context.startActivity(intent);
    }

    /**
     * The Uri is Parcelable and goes in directly; only the matter type needs Parcels.wrap. The
     * caller supplies the request code, so this method fixes none.
     */
    public static void openLayoutRenderer(Activity context, Uri request, String title, String matterId,
                                          SimpleMatterType matterType, int requestCode) {
        Intent intent = new Intent(context, LayoutRendererActivity.class);
        intent.putExtra("webview_uri", request);
        intent.putExtra("webview_title", title);
        intent.putExtra("matterId", matterId);
        intent.putExtra("simple_matter_type", Parcels.wrap(matterType));
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as an application
     * context, where Android otherwise rejects startActivity.
     */
    public static void openLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * With forceSignOut, CLEAR_TASK combined with NEW_TASK makes Android finish every activity in
     * the target task before login starts, so Back cannot return to the old session. Without it,
     * this behaves like openLogin.
     */
    public static void openLoginWithFlags(Context context, boolean forceSignOut) {
        Intent intent = new Intent(context, LoginActivity.class);
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        if (forceSignOut) {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_TASK;
        }
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    /**
     * firstTimeLogin is unboxed in the if test, so it must be non-null. "first_time_login" is
     * added only when it is true, so MainActivity reads a missing key as a normal start.
     */
    public static void openMain(Activity activity, Boolean firstTimeLogin) {
        Intent intent = new Intent(activity, MainActivity.class);
        if (firstTimeLogin) {
            intent.putExtra("first_time_login", true);
        }
        activity.startActivity(intent);
    }

    /**
     * The int argument travels under "matter_details_selected". The matter goes only as a plain id
     * here, whereas openZalleVex sends a wrapped MatterEntry under "matterEntry", so
     * ZalleVexActivity receives the matter in either form depending on the caller.
     */
    public static void openZalleVexForResult(Activity context, String matterId, int className,
                                                  int requestCode) {
        Intent intent = new Intent(context, ZalleVexActivity.class);
        intent.putExtra("matterId", matterId);
        intent.putExtra("matter_details_selected", className);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as openZalleVexForResult, plus the number under "uri_call_num", the key openCallAction
     * also uses.
     */
    public static void openZalleVexForCall(Activity context, String matterId, String callNumber,
                                                int classname, int requestCode) {
        Intent intent = new Intent(context, ZalleVexActivity.class);
        intent.putExtra("matterId", matterId);
        intent.putExtra("uri_call_num", callNumber);
        intent.putExtra("matter_details_selected", classname);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Non-result variant that passes the whole MatterEntry wrapped instead of a matter id.
     */
    public static void openZalleVex(Context context, MatterEntry matterEntry, int zalleVexSelected) {
        Intent intent = new Intent(context, ZalleVexActivity.class);
        intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        intent.putExtra("matter_details_selected", zalleVexSelected);
        context.startActivity(intent);
    }

    /**
     * Combines the pick-matter action with fixed request code 401, which the calling activity must
     * match to read the chosen matter.
     */
    public static void pickMatter(Activity activity) {
        Intent intent = new Intent(activity, MatterPickerActivity.class);
        intent.setAction("au.com.dorrafen.leapmobile.action.PICK_MATTER");
        activity.startActivityForResult(intent, 401);
    }

    /**
     * Both the params object and the party map go through Parcels.wrap, so
     * MatterTypePickerActivity has to unwrap each under its key. The selected state is a plain
     * string.
     */
    public static void pickMatterType(Activity activity, MatterTypePickerParams params, String selectedState,
                                      Map<String, TableField> selectedParties, int requestCode) {
        Intent intent = new Intent(activity, MatterTypePickerActivity.class);
        intent.putExtra("matter_type_picker_params", Parcels.wrap(params));
        intent.putExtra("matter_type_selected_state", selectedState);
        intent.putExtra("matter_type_selected_parties", Parcels.wrap(selectedParties));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * viewType is an enum and therefore travels as a Serializable, and localOnly is a boxed
     * Boolean. The arguments object is passed through unchanged under "card_create_arguments".
     */
    public static void openNewCard(Activity activity, CardActivity.CardMode viewType, Boolean localOnly,
                                   Serializable arguments, int requestCode) {
        Intent intent = new Intent(activity, NewCardActivity.class);
        intent.putExtra("card_view_type", viewType);
        intent.putExtra("card_create_local_only", localOnly);
        intent.putExtra("card_create_arguments", arguments);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Uses fixed request code 106. The folder id is added only when non-null, so a missing key
     * means no target folder was given.
     */
    public static void openNewDocument(Activity activity, MatterEntry matterEntry, String folderId) {
        Intent intent = new Intent(activity, NewDocumentActivity.class);
        intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        if (folderId != null) {
            intent.putExtra("document_folder_id", folderId);
        }
        activity.startActivityForResult(intent, 106);
    }

    /**
     * "document_id" carries the attachment uuid here, and "matter_attachment" set to true marks it
     * as one. openDocumentViewerForResult sends the same id keys without that flag.
     */
    @Deprecated
    public static void openDocumentViewerForAttachment(Activity context, String matterId,
                                                       String attachmentUuid, String docName,
                                                       int requestCode) {
        Intent intent = new Intent(context, DocumentViewerActivity.class);
        intent.putExtra("matterId", matterId);
        intent.putExtra("document_id", attachmentUuid);
        intent.putExtra("matter_attachment", true);
        intent.putExtra("docName", docName);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Matter is put directly, with no Parcels.wrap, unlike MatterEntry elsewhere, so the receiver
     * must read it with the matching direct getter.
     */
    public static void openTimeFeeEntry(Context context, Matter matter, boolean isTimeEntry) {
        Intent intent = new Intent(context, TimeFeeEntryActivity.class);
        intent.putExtra("isTimeEntry", isTimeEntry);
        intent.putExtra("matter", matter);
        context.startActivity(intent);
    }

    /**
     * Same pattern as openMain: the Boolean is unboxed, so it must be non-null, and the flag extra
     * is added only when it is true.
     */
    public static void openAuthenticator(Activity context, Boolean firstTimeLogin) {
        Intent intent = new Intent(context, AuthenticatorActivity.class);
        if (firstTimeLogin) {
            intent.putExtra("first_time_login", true);
        }
        context.startActivity(intent);
    }

    /**
     * Uses request code 301, shared with openTimeRecordingFromWatch. The duration is a long count
     * of seconds under "durationInSeconds", the TaskCode is wrapped, and the Matter is put
     * directly.
     */
    public static void openTimeRecording(Activity context, String feeId, Matter matter, TaskCode taskCode,
                                         long duration) {
        Intent timeRecordingView = new Intent(context, TimeRecordingActivity.class);
        timeRecordingView.putExtra("durationInSeconds", duration);
        timeRecordingView.putExtra("matter", matter);
        timeRecordingView.putExtra("feeId", feeId);
        timeRecordingView.putExtra("task_code", Parcels.wrap(taskCode));
        context.startActivityForResult(timeRecordingView, 301);
    }

    /**
     * Identifies the calendar item by id rather than by object. Request code 601 is shared with
     * openCalendarItem and openScheduleItem, so one result branch for 601 receives all three.
     */
    public static void openCalendarItemForResult(Activity activity, MatterEntry matterEntry,
                                                 CalendarItem.CalendarItemType matterType,
                                                 String calendarItemId, boolean showAsPopup) {
        Intent intent = new Intent(activity, CalendarItemActivity.class);
        intent.putExtra("calendar_item_id", calendarItemId);
        intent.putExtra("matter", Parcels.wrap(matterEntry));
        intent.putExtra("matter_type", matterType);
        intent.putExtra("show_as_popup", showAsPopup);
        activity.startActivityForResult(intent, 601);
    }

    /**
     * Sends the same extras and request code 301 as openTimeRecording, plus two booleans under
     * "timer_from_watch" and "stopTimeRecording".
     */
    public static void openTimeRecordingFromWatch(Activity context, String feeId, Matter matter,
                                                  TaskCode taskCode, long duration,
                                                  boolean needToStopTimeRecording, boolean timerFromWatch) {
        Intent timeRecordingView = new Intent(context, TimeRecordingActivity.class);
        timeRecordingView.putExtra("durationInSeconds", duration);
        timeRecordingView.putExtra("matter", matter);
        timeRecordingView.putExtra("feeId", feeId);
        timeRecordingView.putExtra("task_code", Parcels.wrap(taskCode));
        timeRecordingView.putExtra("timer_from_watch", timerFromWatch);
        timeRecordingView.putExtra("stopTimeRecording", needToStopTimeRecording);
        context.startActivityForResult(timeRecordingView, 301);
    }

    /**
     * Passes the whole CalendarItem and UserInfo wrapped, plus "new_calendar_item". This differs
     * from openCalendarItemForResult, which sends only an id and a type.
     */
    public static void openCalendarItem(Activity activity, MatterEntry matterEntry, CalendarItem calendarItem,
                                        UserInfo userInfo, boolean isNew) {
        Intent intent = new Intent(activity, CalendarItemActivity.class);
        intent.putExtra("calendar_item", Parcels.wrap(calendarItem));
        intent.putExtra("matter", Parcels.wrap(matterEntry));
        intent.putExtra("new_calendar_item", isNew);
        intent.putExtra("user_info", Parcels.wrap(userInfo));
        activity.startActivityForResult(intent, 601);
    }

    /**
     * Starts with no extras and no request code, unlike the two time-recording methods above.
     */
    public static void openTimeRecordingScreen(Context context) {
        context.startActivity(new Intent(context, TimeRecordingActivity.class));
    }

    /**
     * Passes the number under "uri_call_num", the same key the ZalleVex call variant uses.
     */
    public static void openCallAction(Activity activity, String callNum) {
        Intent intent = new Intent(activity, CallActionActivity.class);
        intent.putExtra("uri_call_num", callNum);
        activity.startActivity(intent);
    }

    /**
     * The folder id is put even when null, unlike openNewDocument and the import methods, which
     * skip a null id.
     */
    public static void openVoiceMemo(Context context, MatterEntry mEntry, String folderId) {
        Intent intent = new Intent(context, VoiceMemoActivity.class);
        intent.putExtra("matterEntry", Parcels.wrap(mEntry));
        intent.putExtra("document_folder_id", folderId);
        context.startActivity(intent);
    }

    /**
     * needRefresh travels under "matter_time_recorded", the key openCard, openPerson and
     * openPersonDetails also use for it.
     */
    public static void openCardDetails(Context context, CardListEntry cardListEntry, MatterEntry matterEntry,
                                       boolean needRefresh) {
        Intent intent = new Intent(context, CardDetailsActivity.class);
        intent.putExtra("card_item", Parcels.wrap(cardListEntry));
        intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        intent.putExtra("matter_time_recorded", needRefresh);
        context.startActivity(intent);
    }

    /**
     * A non-Activity context gets FLAG_ACTIVITY_NEW_TASK, because Android throws when an activity
     * is started from such a context without it. loadingResource is a layout id; openFeedback
     * passes R.layout.view_loading.
     */
    public static void openWebPage(Context context, String url, String title, int loadingResource) {
        Intent intent = new Intent(context, WebActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("webview_url", url);
        intent.putExtra("webview_loading_resource", loadingResource);
        intent.putExtra("webview_title", title);
        context.startActivity(intent);
    }

    /**
     * Starts the card picker with no extras; pickCardWithArguments is the variant that adds
     * arguments.
     */
    public static void pickCard(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CardPickerActivity.class), requestCode);
    }

    /**
     * Opens the app's store listing through the market scheme and falls back to the web listing
     * when nothing handles that scheme. A null context returns without doing anything.
     */
    public static void openStoreListing(Context context) {
        if (context == null) {
            return;
        }
        String packageName = context.getPackageName();
        // replace removes every occurrence of the suffix, so the listing id is the installed
        // package name without it, and it is used unchanged when the suffix is absent.
        if (packageName.contains(".LEAPMobile")) {
            packageName = packageName.replace(".LEAPMobile", "");
        }
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent storeListingIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it,
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as its own task, and CLEAR_WHEN_TASK_RESET
        // marks it to be cleared when the task is reset.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        storeListingIntent.addFlags(flags);
        try {
            context.startActivity(storeListingIntent);
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web listing
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            // This fallback is started without the flags above and outside any try, so if no
            // browser handles it, the ActivityNotFoundException reaches the caller.
            context.startActivity(browserIntent);
        }
    }

    /**
     * The Serializable arguments go under "card_picker_arguments", and the caller chooses the
     * request code.
     */
    public static void pickCardWithArguments(Activity activity, Serializable arguments, int requestCode) {
        Intent intent = new Intent(activity, CardPickerActivity.class);
        intent.putExtra("card_picker_arguments", arguments);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The matter is optional and added only when non-null. needRefresh and forceRefresh travel
     * under separate keys, and displayName is stored under "cardType".
     */
    public static void openCard(Context context, boolean needRefresh, MatterEntry matterEntry,
                                String cardId, String cardName, String displayName, boolean forceRefresh) {
        Intent intent = new Intent(context, CardActivity.class);
        if (matterEntry != null) {
            intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        }
        intent.putExtra("matter_time_recorded", needRefresh);
        intent.putExtra("force_refresh", forceRefresh);
        intent.putExtra("cardId", cardId);
        intent.putExtra("cardName", cardName);
        intent.putExtra("cardType", displayName);
        context.startActivity(intent);
    }

    /**
     * Uses fixed request code 100. isEdit is stored under "has_notification", and the folder id is
     * put even when null.
     */
    public static void openCommentCompose(Activity context, MatterEntry matterEntry, MatterDocument document,
                                          String folderId, boolean isEdit) {
        Intent intent = new Intent(context, CommentComposeActivity.class);
        intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        intent.putExtra("document", Parcels.wrap(document));
        intent.putExtra("document_folder_id", folderId);
        intent.putExtra("has_notification", isEdit);
        context.startActivityForResult(intent, 100);
    }

    /**
     * Id-based variant of openCommentCompose: the matter and document are sent as plain ids, and
     * the caller picks the request code.
     */
    public static void openCommentComposeForDocument(Activity context, String matterId, String documentId,
                                                     int requestCode) {
        Intent intent = new Intent(context, CommentComposeActivity.class);
        intent.putExtra("matterId", matterId);
        intent.putExtra("document_id", documentId);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * contactPickerType is a boxed Integer and binds to the Serializable overload, so a null is
     * stored as-is. The matter is added only when non-null.
     */
    public static void pickContact(Activity activity, int requestCode, MatterEntry matterEntry,
                                   Integer contactPickerType) {
        Intent intent = new Intent(activity, ContactPickerActivity.class);
        if (matterEntry != null) {
            intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        }
        intent.putExtra("contact_picker_type", contactPickerType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Uses fixed request code 104, and the Matter is put directly rather than wrapped.
     */
    public static void openDalleTorEntry(Activity activity, Matter matter) {
        Intent intent = new Intent(activity, DalleTorEntryActivity.class);
        intent.putExtra("matter", matter);
        activity.startActivityForResult(intent, 104);
    }

    /**
     * Passes only the "home_key" boolean, and the caller picks the request code.
     */
    public static void openDefaultTab(Activity from, boolean homeKey, int requestCode) {
        Intent intent = new Intent(from, DefaultTabActivity.class);
        intent.putExtra("home_key", homeKey);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Uses fixed request code 105, and every extra is put even when null.
     */
    public static void openDocumentScanner(Activity context, MatterEntry mEntry, String cardId,
                                           String folderId) {
        Intent intent = new Intent(context, DocumentScannerActivity.class);
        intent.putExtra("matterEntry", Parcels.wrap(mEntry));
        intent.putExtra("cardId", cardId);
        intent.putExtra("document_folder_id", folderId);
        context.startActivityForResult(intent, 105);
    }

    /**
     * Same id keys as the deprecated attachment viewer, but without the "matter_attachment" flag.
     */
    public static void openDocumentViewerForResult(Activity context, String matterId, String docId,
                                                   int requestCode) {
        Intent intent = new Intent(context, DocumentViewerActivity.class);
        intent.putExtra("matterId", matterId);
        intent.putExtra("document_id", docId);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Uses the fully qualified class name because the imported DocumentViewerActivity is a
     * different class from another package.
     */
    public static void openCorrespondenceDocumentViewer(Context context, MatterEntry mEntry,
                                                        BaseDocument document) {
        Intent intent = new Intent(context, au.com.dorrafen.compose.ui.matter.correspondence.viewer.DocumentViewerActivity.class);
        intent.putExtra("matterEntry", Parcels.wrap(mEntry));
        intent.putExtra("document", Parcels.wrap(document));
        context.startActivity(intent);
    }
    /**
     * pickDocument selects the pick action and request code 201, the code startFolderPicker uses
     * for EmailAttachment. Otherwise the code is 0. forResult requires an Activity:
     * Preconditions.checkArgument throws IllegalArgumentException for any other Context, so the
     * plain startActivity at the end runs only when forResult is false.
     */
    public static void openDocumentViewerWithFolder(Context context, MatterEntry mEntry,
                                                    BaseDocument document, DocumentFolder documentFolder,
                                                    boolean pickDocument,
                                                    boolean forResult) {
        Intent intent = new Intent(context, DocumentViewerActivity.class);
        // 0 is used only when the document is opened for a result without picking.
        int requestCode = 0;
        if (pickDocument) {
            intent.setAction("au.com.dorrafen.leapmobile.action.PICK_DOCUMENT");
            requestCode = 201;
        }
        intent.putExtra("matterEntry", Parcels.wrap(mEntry));
        intent.putExtra("document", Parcels.wrap(document));
        intent.putExtra("document_folder", Parcels.wrap(documentFolder));
        if (forResult) {
            boolean checkContext = context instanceof Activity;
            Preconditions.checkArgument(checkContext);
            if (checkContext) {
                ((Activity) context).startActivityForResult(intent, requestCode);
                // Returning here keeps the same intent from being started a second time by the
                // startActivity below.
                return;
            }
        }
        context.startActivity(intent);
    }

    /**
     * Both the edit type and the view mode are enums and travel as Serializable extras, while the
     * card is wrapped.
     */
    public static void openEditCard(Context context, Card card, EditCardActivity.EditCardType editCardType,
                                    CardActivity.CardMode viewType) {
        Intent intent = new Intent(context, EditCardActivity.class);
        intent.putExtra("card_item", Parcels.wrap(card));
        intent.putExtra("edit_card_type", editCardType);
        intent.putExtra("card_view_type", viewType);
        context.startActivity(intent);
    }

    /**
     * Fixes the edit type to PEOPLE and the view mode to VIEW_PERSON_CARD. The boxed index selects
     * the person, and isAddingNewPerson is sent alongside it.
     */
    public static void openEditCardForPeople(Context context, Card card, Integer peopleOnCardIndex,
                                             boolean isAddingNewPerson) {
        Intent intent = new Intent(context, EditCardActivity.class);
        intent.putExtra("card_item", Parcels.wrap(card));
        intent.putExtra("people_on_card_index", peopleOnCardIndex);
        intent.putExtra("people_add_new_person", isAddingNewPerson);
        intent.putExtra("edit_card_type", EditCardActivity.EditCardType.PEOPLE);
        intent.putExtra("card_view_type", CardActivity.CardMode.VIEW_PERSON_CARD);
        context.startActivity(intent);
    }

    /**
     * Uses fixed request code 101, and the folder id is added only when non-null.
     */
    public static void openElriVioForResult(Activity context, MatterEntry matterEntry, String folderId) {
        Intent intent = new Intent(context, ElriVioActivity.class);
        intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        if (folderId != null) {
            intent.putExtra("document_folder_id", folderId);
        }
        context.startActivityForResult(intent, 101);
    }

    /**
     * A non-Activity context gets NEW_TASK, as in openWebPage. The EmailContact is put directly
     * rather than through Parcels.wrap.
     */
    public static void openElriVioForContact(Context context, MatterEntry matterEntry,
                                                  EmailContact emailContact) {
        Intent intent = new Intent(context, ElriVioActivity.class);
        intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        intent.putExtra("emailContact", emailContact);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The attachment is wrapped under "document", the key the viewer and comment methods use for a
     * document.
     */
    public static void openElriVioWithAttachment(Context context, MatterEntry matterEntry,
                                                      String folderId,
                                                      MatterEmailAttachment emailAttachment) {
        Intent intent = new Intent(context, ElriVioActivity.class);
        intent.putExtra("document", Parcels.wrap(emailAttachment));
        intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        if (folderId != null) {
            intent.putExtra("document_folder_id", folderId);
        }
        context.startActivity(intent);
    }

    /**
     * Delegates to openWebPage, so the NEW_TASK rule for non-Activity contexts applies. The
     * context must be non-null because getString runs before the call.
     */
    public static void openFeedback(Context context, String osTicketUrl) {
        openWebPage(context, osTicketUrl, context.getString(R.string.feedback), R.layout.view_loading);
    }

    /**
     * Opens the CreateFolderActivity from the given parameters.
     */
    public static void openCreateFolder(Activity activity, MatterEntry matterEntry, String parentDocumentFolderId) {
        // matterEntry must be non-null because getMatterId is called on it. Request code 203 is
        // shared with startImportMediaForMatter.
        Intent intent = new Intent(activity, CreateFolderActivity.class);
        intent.putExtra("matterId", matterEntry.getMatterId());
        if (parentDocumentFolderId != null) {
            intent.putExtra("document_folder_id", parentDocumentFolderId);
        }
        activity.startActivityForResult(intent, 203);
    }

    /**
     * Starts the share screen without a result. The documents are always wrapped, while contacts
     * and message are added only when non-null.
     */
    public static void shareWithLawConnect(Activity activity, MatterEntry matterEntry, List<MatterDocument> documents,
                                           List<EmailContact> emailContacts, String emailMessage, LawConnectActionType actionType) {
        Intent intent = new Intent(activity, LawConnectShareActivity2.class);
        intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        // The action type enum travels under "shared_document" as a Serializable extra.
        intent.putExtra("shared_document", actionType);
        intent.putExtra("document_list", Parcels.wrap(documents));
        if (emailContacts != null) {
            intent.putExtra("emailContactList", Parcels.wrap(emailContacts));
        }
        if (emailMessage != null) {
            intent.putExtra("email_message", emailMessage);
        }
        activity.startActivity(intent);
    }

    /**
     * The card is optional; without one, LansaNixActivity gets no extras at all.
     */
    public static void openLansaNix(Context c, Card card) {
        Intent intent = new Intent(c, LansaNixActivity.class);
        if (card != null) {
            intent.putExtra("card_item", Parcels.wrap(card));
        }

        c.startActivity(intent);
    }

    /**
     * matterId is put even when null, so the same key is present for both matter-specific and
     * general notifications.
     */
    public static void openNotifications(Context context, String matterId) {
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtra("matterId", matterId);
        context.startActivity(intent);
    }

    /**
     * needRefresh is always added, while the matter is added only when non-null.
     */
    public static void openPerson(Context context, Person person, String cardName, MatterEntry matterEntry, boolean needRefresh) {
        Intent intent = new Intent(context, PersonActivity.class);
        intent.putExtra("person", Parcels.wrap(person));
        intent.putExtra("cardName", cardName);
        intent.putExtra("matter_time_recorded", needRefresh);
        if (matterEntry != null) {
            intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        }
        context.startActivity(intent);
    }

    /**
     * Unlike openPerson, needRefresh is added only together with a non-null matter, so without a
     * matter the receiver sees no refresh flag.
     */
    public static void openPersonDetails(Context context, String cardId, String personId, MatterEntry matterEntry, boolean needRefresh) {
        Intent intent = new Intent(context, PersonDetailsActivity.class);
        intent.putExtra("cardId", cardId);
        intent.putExtra("personId", personId);
        if (matterEntry != null) {
            intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
            intent.putExtra("matter_time_recorded", needRefresh);
        }
        context.startActivity(intent);
    }

    /**
     * Each optional string is omitted when null, so SMSComposerActivity sees a missing key, not a
     * null value, for any prefill it was not given.
     */
    public static void openSmsComposer(Activity activity, MatterEntry matterEntry, String sms,
                                       String phoneNumber, String folderId, String contactName) {
        Intent intent = new Intent(activity, SMSComposerActivity.class);
        intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        if (sms != null) {
            intent.putExtra("sms", sms);
        }
        if (phoneNumber != null) {
            intent.putExtra("phone_number", phoneNumber);
        }
        if (folderId != null) {
            intent.putExtra("document_folder_id", folderId);
        }
        if (contactName != null) {
            intent.putExtra("contact_name", contactName);
        }
        activity.startActivity(intent);
    }

    /**
     * Sends the same extras and request code 601 as openCalendarItem, but targets
     * ScheduleItemActivity.
     */
    public static void openScheduleItem(Activity activity, MatterEntry matterEntry,
                                        CalendarItem calendarItem, UserInfo userInfo, boolean isNew) {
        Intent intent;
        intent = new Intent(activity, ScheduleItemActivity.class);
        intent.putExtra("calendar_item", Parcels.wrap(calendarItem));
        intent.putExtra("matter", Parcels.wrap(matterEntry));
        intent.putExtra("new_calendar_item", isNew);
        intent.putExtra("user_info", Parcels.wrap(userInfo));
        activity.startActivityForResult(intent, 601);
    }

    /**
     * Uses fixed request code 402, which the caller matches to read the chosen task code.
     */
    public static void pickTaskCode(Activity activity) {
        activity.startActivityForResult(new Intent(activity, TaskCodeListActivity.class),
                402);
    }

    /**
     * The Staff object is wrapped, and StaffDetailsActivity unwraps it under "staff".
     */
    public static void openStaffDetails(Context context, Staff staff) {
        Intent intent = new Intent(context, StaffDetailsActivity.class);
        intent.putExtra("staff", Parcels.wrap(staff));
        context.startActivity(intent);
    }

    /**
     * HashMap is Serializable, so the map goes in as-is under "assoc_staff_params" with no
     * Parcels.wrap.
     */
    public static void openMatterAdditionalDetails(Context context, HashMap<String, String> hashMap) {
        Intent intent = new Intent(context, MatterAdditionalDetailsActivity.class);
        intent.putExtra("assoc_staff_params", hashMap);
        context.startActivity(intent);
    }

    /**
     * Starts the staff picker with no extras, and the caller chooses the request code.
     */
    public static void pickStaff(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, StaffPickerActivity.class), requestCode);
    }

    /**
     * needRefresh is stored under "new_calendar_item", the key the calendar methods use for their
     * isNew flag.
     */
    public static void openAppointmentDetails(Context context, boolean needRefresh, MatterEntry matterEntry, CalendarItem calendarItem) {
        Intent intent = new Intent(context, AppointmentDetailsActivity.class);
        intent.putExtra("matterEntry", Parcels.wrap(matterEntry));
        intent.putExtra("calendar_item", Parcels.wrap(calendarItem));
        intent.putExtra("new_calendar_item", needRefresh);
        context.startActivity(intent);
    }

    /**
     * Always sets "isTimeEntry" to true and starts without a result. The context must be an
     * Activity, because it is cast to read the caller's class name, and any other Context throws
     * ClassCastException.
     */
    public static void openTimeFeeEntryForFee(Context context, Matter matter, String feeId, TaskCode taskCode, long durationInSeconds, boolean reopenTimer) {
        Intent intent = new Intent(context, TimeFeeEntryActivity.class);
        intent.putExtra("isTimeEntry", true);
        intent.putExtra("matter", matter);
        intent.putExtra("feeId", feeId);
        intent.putExtra("task_code", Parcels.wrap(taskCode));
        intent.putExtra("isLaunchedFromTimer", reopenTimer);
        if (taskCode != null) {
            // The billing description is read only when taskCode is non-null, since
            // getBillingDescription is called on it.
            intent.putExtra("billingDescription", taskCode.getBillingDescription());
        }
        // Stores the caller's simple class name, for example "MainActivity" when called from
        // MainActivity.
        intent.putExtra("parent_activity", ((Activity) context).getClass().getSimpleName());
        intent.putExtra("durationInSeconds", durationInSeconds);
        context.startActivity(intent);
    }
}
