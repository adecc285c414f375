/*
 * Shows the folders and documents of one matter as a list that the presenter fills, and works in
 * three modes picked by `pickerMode`. With no mode it is a browser that supports search, item
 * menus, create and filter bottom sheets, rename and delete dialogs. `ItemType.Folder` turns it
 * into a move-target picker with Move and Cancel buttons, and `ItemType.EmailAttachment` turns it
 * into a multi-select picker finished from the options menu. The presenter drives the screen by
 * calling the view methods here, which open dialogs, sheets or other screens. Their results come
 * back through `onActivityResult` or `onMenuItemClicked` and are passed back to the presenter.
 * `newInstance` must supply the arguments that `onCreate` reads, and `selection` is shared state
 * that decides whether a move is allowed.
 */
package app.fields;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import au.com.dorrafen.R;
import au.com.dorrafen.compose.domain.viewmodel.correspondence.LawConnectActionType;
import au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceFolderView;
import au.com.dorrafen.docservices.models.correspondence.AttachmentDocument;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.model.ItemType;
import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.models.DefaultSearchable;
import au.com.dorrafen.services.models.Document;
import au.com.dorrafen.services.util.StringUtil;

import mvp.Presenter;
import app.config.DensityUtils;
import app.documents.presenter.CorrespondencePresenter;
import app.format.Checks;
import app.leap.PendingDocuments;
import app.lansanix.CorrespondenceAdapter;
import app.navigation.IntentNavigator;
import app.otp.InputTextDialogFragment;
import app.ui.contract.DocumentsView;
import bottomsheet.menu.BottomSheetActionsMenu;
import bottomsheet.menu.MenuCallback;
import bottomsheet.menu.MenuClickListener;
import org.parceler.Parcels;
import ui.fragments.AlertDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the correspondence folders and documents of a matter, optionally in a picker mode.
 */
public class CorrespondencePickerFragment extends SwipeRefreshInjectableFragment implements
        DocumentsView,
        View.OnFocusChangeListener,
        SearchView.OnQueryTextListener,
        MenuClickListener,
        MenuCallback,
        BottomSheetActionsMenu.MenuItemClickListener, CorrespondenceFolderView {

    /**
     * Request codes for dialogs that target this fragment; each comes back as a case in
     * onActivityResult. The fields are final with constant values, so they can be used as switch
     * labels.
     */
    private final short renameDocumentRequest = 31001;
    private final short deleteDocumentRequest = 31002;
    private final short renameFolderRequest = 31012;
    private final short deleteFolderRequest = 31013;


    /**
     * Built in onCreate, so it is null until then; it is attached to the list in onViewCreated.
     */
    private CorrespondenceAdapter adapter;
    private MatterEntry matter;
    /**
     * Null means the matter's root; folder ids passed onward then become null too.
     */
    private DocumentFolder currentFolder;
    /**
     * Null means normal browsing; otherwise Folder or EmailAttachment picker behaviour.
     */
    private ItemType pickerMode;
    /**
     * Item being moved. It is read by isMoveAllowed and used as the fallback for updateFolder.
     */
    private Object selection;
    /**
     * Assigned only in onViewCreated, so setEditable needs the view to exist.
     */
    private ImageButton filterButton;

    /**
     * Also returned from createPresenter, so the base class and this fragment share one presenter.
     */
    @Inject
    CorrespondencePresenter correspondencePresenter;
    @Inject
    SessionData session;
    IntentNavigator navigator = new IntentNavigator();

    @Override
    protected Presenter createPresenter() {
        return correspondencePresenter;
    }

    /**
     * Reads the arguments written by newInstance. A missing argument bundle or matter makes
     * checkNotNull throw, while the folder and the mode may be null. The host component must
     * implement PickerListener, because the cast here is unchecked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PickerListener) generatedComponent()).onFragmentReady(this);

        Bundle arguments = Checks.checkNotNull(getArguments(), "Arguments are not set.");
        matter = Checks.checkNotNull(Parcels.unwrap(arguments.getParcelable("matterEntry")),
                "Matter is not set");
        currentFolder = Parcels.unwrap(arguments.getParcelable("document_folder"));
        pickerMode = (ItemType) arguments.getSerializable("file_picker_mode");
        // The second flag is true only in attachment-picker mode; item action callbacks are wired
        // only when browsing.
        adapter = new CorrespondenceAdapter(null,
                pickerMode == ItemType.EmailAttachment);
        adapter.setActionListener(pickerMode == null ? this : null);

        // A selection stored through setSelection before the presenter was available is pushed to
        // it here.
        if (selection != null) {
            correspondencePresenter.setSelected(selection);
        }
        // Only the attachment picker gets an options menu, which supplies the Done action handled
        // in onOptionsItemSelected.
        if (pickerMode == ItemType.EmailAttachment) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_correspondence_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One background colour is used for both the search divider and the 2dp gaps between rows.
        int bgColor = ContextCompat.getColor(getContext(), R.color.bg_primary);
        view.findViewById(R.id.view_search_divider).setBackgroundColor(bgColor);
        mListView.setDivider(new ColorDrawable(bgColor));
        mListView.setDividerHeight(DensityUtils.dpToPx(2, getContext()));

        // Leave 108dp of padding below the list
        int bottomSheetSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                108,
                getResources().getDisplayMetrics());
        mListView.setPadding(0, 0, 0, bottomSheetSize);
        mListView.setAdapter(adapter);
        // Check toggles go to onDocumentAction and row taps go to onItemClicked; both only forward
        // to the presenter.
        adapter.setSelectionListener(this::onDocumentAction);
        mListView.setOnItemClickListener(this::onItemClicked);

        ((TextView)view.findViewById(R.id.tv_empty_prompt)).setText(R.string.empty_folder);
        ((ImageView)view.findViewById(R.id.iv_empty_state)).setImageResource(R.drawable.ic_empty_state_folder);
        filterButton = (ImageButton) view.findViewById(R.id.btn_filter);
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Asks the presenter for document types; a filter sheet shown through
                // showSearchResults reports its picks back through onMenuItemClicked.
                correspondencePresenter.showDocumentTypes();
            }
        });

        // Runs last, because it depends on pickerMode from onCreate and on the inflated view.
        configureViews(view);
    }

    /**
     * Adjusts the toolbar, the search bar and the action buttons to suit pickerMode.
     */
    private void configureViews(View view) {
        boolean isPicker = pickerMode != null;

        // Folder-picker styling: primary background colour, a light status bar, the title set to
        // the Move label, the subtitle set to the folder name, and a back arrow tinted with the
        // accent colour. The title colour 0x89000000 is black with an alpha of 0x89, about 54%
        // opacity.
        if (pickerMode == ItemType.Folder) {
            int actionItemsColor = ContextCompat.getColor(getContext(), R.color.text_accent);
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {

                final int backgroundColor = ContextCompat.getColor(getContext(), R.color.bg_primary);
                final Window window = getActivity().getWindow();
                // setSystemUiVisibility below replaces every other system UI flag with the light
                // status bar flag alone.
                window.setStatusBarColor(backgroundColor);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                actionBar.setBackgroundDrawable(new ColorDrawable(backgroundColor));
                actionBar.setTitle(R.string.correspondence_action_move);
                // At the root there is no folder name, so the root label string is shown instead.
                actionBar.setSubtitle(getCurrentFolder() == null
                        ? getString(R.string.folder_action_root_folder_name)
                        : getCurrentFolder().getFolderName());

                Drawable upArrow = ContextCompat.getDrawable(getContext(), R.drawable.ic_back);
                DrawableCompat.setTint(upArrow, actionItemsColor);

                ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeAsUpIndicator(
                        DrawableCompat.wrap(upArrow)
                );
                actionBar.setHomeAsUpIndicator(upArrow);
            }
            ((BaseActivity) getActivity()).setToolbarTitleColor(0x89000000);
            ((BaseActivity) getActivity()).setToolbarSubtitleColor(actionItemsColor);
        }

        View searchBar = view.findViewById(R.id.view_search_bar);
        View mask = view.findViewById(R.id.view_mask);
        SearchView searchView = (SearchView) view.findViewById(R.id.sv_correspondence_list);

        // Pickers hide the search bar and its mask, so only browse mode registers the query and
        // focus listeners.
        if (isPicker) {
            searchBar.setVisibility(View.GONE);
            mask.setVisibility(View.GONE);
        } else {
            searchView.setOnQueryTextFocusChangeListener(this);
            searchView.setOnQueryTextListener(this);
        }

        // The Move button's enabled state is computed once here. A selection set later does not
        // re-evaluate it until the view is created again.
        if (pickerMode == ItemType.Folder) {
            view.findViewById(R.id.view_action_buttons)
                    .setVisibility(View.VISIBLE);
            Button btnOk = (Button) view.findViewById(R.id.btn_ok);
            btnOk.setText(R.string.correspondence_action_move);
            btnOk.setEnabled(isMoveAllowed());
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns the folder currently shown, which is null at the root, as the move
                    // target.
                    finishWithFolder(currentFolder);
                }
            });
            Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The exit_on_cancel flag lets each enclosing folder picker close as well (see
                    // case 202), so one Cancel unwinds the whole chain of pickers.
                    Intent i = new Intent();
                    i.putExtra("exit_on_cancel", true);
                    getActivity().setResult(Activity.RESULT_CANCELED, i);
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Ends the host activity with RESULT_OK and the folder wrapped under "document_folder", which
     * is the key that case 202 unwraps.
     */
    public void finishWithFolder(DocumentFolder folder) {
        Intent i = new Intent();
        i.putExtra("document_folder", Parcels.wrap(folder));
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }

    @Override
    public void onItemMenuClicked(View view) {
        // getPositionForView returns ListView.INVALID_POSITION (-1) for a view outside the list,
        // and the value is passed on without a check.
        int position = mListView.getPositionForView(view);
        correspondencePresenter.showItemMenu(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes each result by request code. Most branches act only on RESULT_OK; case 202 also
        // handles cancellation.
        switch (requestCode) {
            // An OK result for this code is passed up to the caller unchanged and the activity
            // closes.
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    getActivity().setResult(resultCode, data);
                    getActivity().finish();
                }
                break;
            // Target folder picked for a move
            case 202:
                if (resultCode == Activity.RESULT_OK) {
                    // In browse mode the picked folder becomes the target of a move out of the
                    // folder shown here. In a picker the result is relayed upward, so a stack of
                    // nested pickers collapses back to the browser, which then makes the move.
                    if (pickerMode == null) {
                        DocumentFolder targetFolder = Parcels.unwrap(data.getParcelableExtra(
                                        "document_folder"));
                        correspondencePresenter.onMoveRequested(currentFolder, targetFolder, matter);
                    } else {
                        getActivity().setResult(resultCode, data);
                        getActivity().finish();
                    }
                } else {
                    // A plain cancel, such as going back, keeps this picker open. Only a cancel
                    // carrying exit_on_cancel is relayed up and closes it.
                    if (data != null && pickerMode != null
                            && data.getBooleanExtra("exit_on_cancel", false)) {
                        getActivity().setResult(resultCode, data);
                        getActivity().finish();
                    }
                }
                break;
            // These codes share one response, a forced reload of the current folder half a second
            // later.
            case 100:
            case 101:
            case 105:
            case 203:
                if (resultCode == Activity.RESULT_OK) {
                    // Without a view there is nothing to post the delayed reload to, so the result
                    // is dropped.
                    if (getView() == null) {
                        return;
                    }
                    getView().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The presenter is checked again because the runnable runs 500 ms
                            // later.
                            if (correspondencePresenter != null)
                                correspondencePresenter.loadCorrespondence(matter.getMatterId(),
                                        currentFolder == null ? null : currentFolder.getFolderId(),
                                        pickerMode,
                                        true);
                        }
                    }, 500);
                }
                break;

            // The dialog returns the typed name under input_dialog_text. The document comes from
            // the result intent that openDocument attached before the dialog closed.
            case renameDocumentRequest:
                if (resultCode == Activity.RESULT_OK) {
                    String name = data.getStringExtra("input_dialog_text");
                    MatterDocument document = Parcels.unwrap(
                            data.getParcelableExtra("document"));
                    correspondencePresenter.renameDocument(document, name);
                }
                break;

            // The document comes back from the result intent that showDocumentDetails attached to
            // the confirmation dialog.
            case deleteDocumentRequest:
                if (resultCode == Activity.RESULT_OK) {
                    MatterDocument document = Parcels.unwrap(
                            data.getParcelableExtra("document"));
                    correspondencePresenter.deleteDocument(document);
                }
                break;

            // The folder comes back from the intent attached in showFolder, paired with the new
            // name.
            case renameFolderRequest:
                if (resultCode == Activity.RESULT_OK) {
                    String name = data.getStringExtra("input_dialog_text");
                    DocumentFolder folder = Parcels.unwrap(
                            data.getParcelableExtra("document_folder"));
                    correspondencePresenter.renameFolder(folder, name);
                }
                break;

            case deleteFolderRequest:
                if (resultCode == Activity.RESULT_OK) {
                    DocumentFolder folder = Parcels.unwrap(
                            data.getParcelableExtra("document_folder"));
                    correspondencePresenter.deleteFolder(folder);
                }
                break;

            // Returns every document gathered in the PendingDocuments singleton, the same result
            // as Done, plus a flag asking the caller to share them.
            case 31020:
                if (resultCode == Activity.RESULT_OK) {
                    List<BaseDocument> docList = PendingDocuments.Companion.getInstance().getDocuments();
                    Intent i = new Intent();
                    i.putExtra("document_list", Parcels.wrap(docList));
                    i.putExtra("share_via_lawconnect", true);
                    getActivity().setResult(Activity.RESULT_OK, i);
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * Runs only when setHasOptionsMenu was enabled in onCreate, which happens only in attachment
     * mode.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_corro_list_picker_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Done finishes with all pending documents under "document_list". The super call still runs
     * after finish() and its value is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            List<BaseDocument> docList = PendingDocuments.Companion.getInstance().getDocuments();
            Intent i = new Intent();
            i.putExtra("document_list", Parcels.wrap(docList));
            getActivity().setResult(Activity.RESULT_OK, i);
            getActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the position reaches the presenter, which resolves it against its own list.
     */
    private void onItemClicked(AdapterView parent, View view, int position, long id) {
        correspondencePresenter.onItemSelected(position);
    }

    private void onDocumentAction(MatterDocument document, boolean selected) {
        // A check-box toggle passes the document and its new checked state to the presenter.
        correspondencePresenter.setDocumentRecent(document, selected);
    }

    /**
     * Writes the keys that onCreate reads back. A null folder opens the matter root and a null
     * mode gives the plain browser.
     */
    public static CorrespondencePickerFragment newInstance(
            final MatterEntry matter,
            final DocumentFolder folder,
            ItemType pickerMode) {
        CorrespondencePickerFragment fragment = new CorrespondencePickerFragment();
        Bundle args = new Bundle();
        args.putParcelable("matterEntry", Parcels.wrap(matter));
        args.putParcelable("document_folder", Parcels.wrap(folder));
        args.putSerializable("file_picker_mode", pickerMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the search field loses focus, a search analytics event is logged and the soft keyboard
     * is hidden through the field's window token.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            trackSearch();
            InputMethodManager manager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to SearchView's default handling; filtering already
        // follows every change.
        return false;
    }

    /**
     * Each edit, an empty one included, goes to the presenter, and returning true marks it
     * handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        correspondencePresenter.setSearchQuery(newText);
        return true;
    }

    @Override
    public DocumentFolder getCurrentFolder() {
        return currentFolder;
    }

    @Override
    public void showItems(List<DefaultSearchable> items) {
        onNetworkRetry();
        // The new list replaces the adapter's items in full.
        adapter.setItems(items);
    }

    @Override
    public void openFolder(DocumentFolder folder) {
        // Opens the given folder of the same matter as a new screen.
        IntentNavigator.openFolder(getActivity(), matter, folder);
    }

    @Override
    public void openDocument(MatterDocument document) {
        // Opens a rename dialog filled with the document's current name. Input is accepted only if
        // the presenter's isValidFileName approves it.
        InputTextDialogFragment fragment = InputTextDialogFragment.newInstance(
                getString(R.string.correspondence_action_rename),
                document.getDocName(), getString(R.string.correspondence_action_rename));
        fragment.setValidator(new InputTextDialogFragment.InputValidator() {
            @Override
            public boolean validate(String input) {
                return correspondencePresenter.isValidFileName(input);
            }
        });
        // The dialog's result reaches onActivityResult under renameDocumentRequest, carrying the
        // intent set below.
        fragment.setTargetFragment(this, renameDocumentRequest);
        fragment.show(getFragmentManager(), null);
        Intent i = new Intent();
        i.putExtra("document", Parcels.wrap(document));
        fragment.setResultData(i);
    }

    @Override
    public void showFolder(DocumentFolder folder) {
        // Folder rename uses the same dialog without a validator, so any input is passed to
        // renameFolder.
        InputTextDialogFragment fragment = InputTextDialogFragment.newInstance(
                getString(R.string.folder_action_rename_title),
                folder.getFolderName(), getString(R.string.correspondence_action_rename));
        fragment.setTargetFragment(this, renameFolderRequest);
        fragment.show(getFragmentManager(), null);
        Intent i = new Intent();
        i.putExtra("document_folder", Parcels.wrap(folder));
        fragment.setResultData(i);
    }

    @Override
    public void showDocumentInfo(BaseDocument document) {
        // Any document whose type is not Comment makes checkArgument throw. Such a document must
        // also be a MatterDocument, because of the cast below.
        Checks.checkArgument(document.getDocumentType() == Document.Type.Comment,
                "Document type must be Comment");
        // The comment composer receives the current folder id as the parent, or null at the root.
        String parentId = getCurrentFolder() == null ? null : getCurrentFolder().getFolderId();
        IntentNavigator.openCommentCompose(getActivity(),
                matter, (MatterDocument) document, parentId, false);
    }

    @Override
    public void showDocumentDetails(MatterDocument document) {
        // The confirmation text is the format string with the document name inserted. Confirming
        // returns the attached intent under deleteDocumentRequest.
        String message = String.format(getString(R.string.document_action_confirm_delete_message),
                document.getDocName());
        Intent i = new Intent();
        i.putExtra("document", Parcels.wrap(document));
        AlertDialogFragment dialog = AlertDialogFragment.newTwoButton(
                getString(R.string.document_action_confirm_delete_title),
                message, R.string.correspondence_action_delete, R.string.cancel, null)
                .setResultIntent(i);
        dialog.setTargetFragment(this, deleteDocumentRequest);
        dialog.show(getFragmentManager(), null);
    }

    @Override
    public void showDocumentMenu(final int position, final MatterDocument document, BottomSheetActionsMenu.MenuItem[] menuItems) {
        // An empty item array shows nothing. Otherwise the sheet, titled with the document name,
        // reports taps to onMenuItemClicked.
        if (menuItems.length == 0) {
            return;
        }
        BottomSheetActionsMenu
                .newInstance(document.getDocName())
                .setMenuItems(menuItems)
                .setListener(this)
                .show(getFragmentManager(), null);
    }

    @Override
    public void onFolderSelected(final int position, final DocumentFolder folder) {
        // Every folder action carries the folder as its data. Their ids reach the default case in
        // onMenuItemClicked, so they are handled by presenter.onMenuAction, unless
        // onDocumentTypeSelected claims them first.
        BottomSheetActionsMenu.MenuItem[] menuItems = new BottomSheetActionsMenu.MenuItem[]{
                new BottomSheetActionsMenu.MenuItem(R.id.menu_document_move,
                        R.drawable.ic_action_move,
                        R.string.correspondence_action_move,
                        folder),
                new BottomSheetActionsMenu.MenuItem(R.id.menu_document_rename,
                        R.drawable.ic_action_rename,
                        R.string.correspondence_action_rename,
                        folder),
                new BottomSheetActionsMenu.MenuItem(R.id.menu_document_delete,
                        R.drawable.ic_action_delete,
                        R.string.correspondence_action_delete,
                        folder),
        };
        BottomSheetActionsMenu
                .newInstance(folder.getFolderName())
                .setMenuItems(menuItems)
                .setListener(this)
                .show(getFragmentManager(), null);
    }

    @Override
    public void confirmDelete(MatterDocument document) {
        List<MatterDocument> list = new ArrayList<>();
        list.add(document);
        // A document already shared opens the share screen to manage access; any other opens it to
        // share.
        LawConnectActionType actionType = document.isShared()
                ? LawConnectActionType.MANAGE_ACCESS
                : LawConnectActionType.SHARE;
        IntentNavigator.shareWithLawConnect(getActivity(), matter, list, null, null, actionType);
    }

    @Override
    public void updateDocument(MatterDocument document) {
        // Builds a chooser list: index 0 is the document itself, then each attachment that is not
        // deleted, in order. shownAttachments stays parallel to the entries after the first, so
        // tap index `which` maps to `which - 1`. Example: attachments [a (deleted), b, c] give
        // items [doc, b, c], and tapping index 2 opens c.
        List<String> items = new ArrayList<String>();
        final List<AttachmentDocument> shownAttachments = new ArrayList<>();
        items.add(document.getDocName());
        for (AttachmentDocument attachment : document.getAttachments()) {
            if (!attachment.isDeleted()) {
                // Null attachment names are turned into strings by nonNullString before they are
                // put in the array.
                items.add(StringUtil.nonNullString(attachment.getName()));
                shownAttachments.add(attachment);
            }
        }
        String[] array = new String[items.size()];
        array = items.toArray(array);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.open)
                .setItems(array, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            showDocumentPreview(document);
                        } else {
                            AttachmentDocument doc = shownAttachments.get(which - 1);
                            correspondencePresenter.openAttachment(doc);
                        }
                    }
                }).create().show();
    }

    @Override
    public void showDocumentPreview(BaseDocument document) {
        // The same flag fills both viewer options, so both are on only in attachment-picker mode.
        boolean excludeEmailsMode = pickerMode == ItemType.EmailAttachment;
        IntentNavigator.openDocumentViewerWithFolder(getActivity(), matter, document, currentFolder,
                        excludeEmailsMode,
                excludeEmailsMode);
    }

    @Override
    public void setEditable(Boolean editable) {
        // True tints the filter button with the accent colour, false with brand_info. A null
        // Boolean throws when unboxed.
        int colorRes = editable ? R.color.accent : R.color.brand_info;
        int color = getResources().getColor(colorRes);
        filterButton.setColorFilter(color);

    }

    @Override
    public void onMenuItemClicked(BottomSheetActionsMenu.MenuItem item) {
        // The presenter is offered every tap first, such as a document-type filter pick. If it
        // returns true, the tap is fully handled.
        if (correspondencePresenter.onDocumentTypeSelected(item.getId(), item.getData())) {
            return;
        }
        switch (item.getId()) {
            // The create actions open their screen in the current folder, or at the root when it
            // is null. Most then log a plus-menu event and return.
            case R.id.menu_new_email:
                IntentNavigator.openElriVioForResult(getActivity(), matter,
                        currentFolder != null
                                ? currentFolder.getFolderId()
                                : null);
                trackPlusMenu();
                return;
            case R.id.menu_new_comment:
                IntentNavigator.openCommentCompose(getActivity(), matter, null,
                        currentFolder != null
                                ? currentFolder.getFolderId()
                                : null,
                        false);
                trackPlusMenu();
                return;
            case R.id.menu_new_message:
                IntentNavigator.openSmsComposer(getActivity(), matter, null, null,
                        currentFolder != null
                                ? currentFolder.getFolderId()
                                : null, null);
                // SMS and voice memo log no analytics and fall through to the data check. Their
                // menu items carry null data, so nothing more runs.
                break;
            case R.id.menu_new_voice_memo:
                IntentNavigator.openVoiceMemo(
                        getActivity(),
                        matter,
                        currentFolder != null
                                ? currentFolder.getFolderId()
                                : null
                );
                break;
            case R.id.menu_new_scanner:
                IntentNavigator.openDocumentScanner(getActivity(),
                        matter,
                        null,
                        currentFolder != null
                                ? currentFolder.getFolderId()
                                : null);
                trackPlusMenu();
                return;
            case R.id.menu_new_folder:
                IntentNavigator.openCreateFolder(getActivity(), matter,
                        currentFolder != null
                                ? currentFolder.getFolderId()
                                : null);
                trackPlusMenu();
                return;
            case R.id.menu_new_multi_media:
                IntentNavigator.startImportMediaForMatter(getActivity(), matter, null,
                        session.getStaffId(),
                        currentFolder != null
                                ? currentFolder.getFolderId()
                                : null);
                trackPlusMenu();
                return;
            default:
                break;
        }
        // Only items with data, such as the folder actions, reach onMenuAction.
        if (item.getData() != null) {
            correspondencePresenter.onMenuAction(item.getId(), item.getData());
        }
    }

    @Override
    public void handleResult(String tag, Bundle result) {
        // The tag is used as the analytics event name and the bundle as its parameters.
        getAnalytics().logEvent(tag, result);
    }

    @Override
    public void showSearchResults(BottomSheetActionsMenu.MenuItem[][] items) {
        // Filter options are grouped into sections and shown on the parent fragment manager,
        // unlike the other sheets here.
        BottomSheetActionsMenu
                .newInstance(getString(R.string.filter_title))
                .setMenuSections(items)
                .setListener(this)
                .show(getParentFragmentManager(), null);
    }

    @Override
    public void updateFolder(DocumentFolder folder, Object selection) {
        // Starts a folder picker in Folder mode at the given folder. The selection passed in wins,
        // and the stored one is the fallback.
        IntentNavigator.startFolderPicker(getActivity(), matter, folder, ItemType.Folder, selection != null ? selection : this.selection);
    }

    @Override
    public void setSelection(Object selection) {
        // Stores the selection for isMoveAllowed. If the presenter is not yet injected, onCreate
        // forwards it later.
        this.selection = selection;
        if (correspondencePresenter != null) {
            correspondencePresenter.setSelected(selection);
        }
    }

    @Override
    public void showFolderPermissions(DocumentFolder folder, ItemType p) {
        // Starts a folder picker in the mode the caller gives, with no selection.
        IntentNavigator.startFolderPicker(getActivity(), matter, folder, p, null);
    }

    @Override
    protected boolean isCacheAllowed() {
        return false;
    }

    @Override
    protected void loadData(boolean forced) {
        // Folder id is null at the root; forced comes from the base class and decides whether a
        // reload is forced.
        correspondencePresenter.loadCorrespondence(matter.getMatterId(),
                currentFolder == null ? null : currentFolder.getFolderId(), pickerMode, forced);
    }

    @Override
    public void onMenuDismissed() {
        // After every sheet dismissal the "create new" sheet opens, filled with the create
        // actions.
        BottomSheetActionsMenu
                .newInstance(getString(R.string.create_new))
                .setMenuItems(buildMenuItems())
                .setListener(this)
                .show(getFragmentManager(), null);
    }

    /**
     * Static, so one array is shared by every instance. It holds only resource ids and null data,
     * and is built on first use.
     */
    private static BottomSheetActionsMenu.MenuItem[] createMenuItems;

    private BottomSheetActionsMenu.MenuItem[] buildMenuItems() {
        if (createMenuItems == null) {
            createMenuItems = new BottomSheetActionsMenu.MenuItem[]{
                    new BottomSheetActionsMenu.MenuItem(R.id.menu_new_email, R.drawable.ic_email_action_hollow,
                            R.string.email, null),
                    new BottomSheetActionsMenu.MenuItem(R.id.menu_new_comment, R.drawable.ic_comment,
                            R.string.comment, null),
                    new BottomSheetActionsMenu.MenuItem(R.id.menu_new_voice_memo, R.drawable.ic_mic,
                            R.string.voice_memo, null),
                    new BottomSheetActionsMenu.MenuItem(R.id.menu_new_message, R.drawable.ic_message,
                            R.string.sms_message, null),
                    new BottomSheetActionsMenu.MenuItem(R.id.menu_new_folder, R.drawable.ic_folder,
                            R.string.folder, null),
                    new BottomSheetActionsMenu.MenuItem(R.id.menu_new_scanner, R.drawable.ic_scanner,
                            R.string.scanner, null),
                    new BottomSheetActionsMenu.MenuItem(R.id.menu_new_multi_media, R.drawable.ic_media_action,
                            R.string.media, null),
            };
        }
        return createMenuItems;
    }

    private boolean isMoveAllowed() {
        // Rules out moving nothing, moving a folder into itself, and moving an item to the folder
        // it already lives in. TextUtils.equals counts two nulls as equal, so at the root a folder
        // whose parentId is null also fails. Example: a folder with parent "X" while the screen
        // shows folder "X" gives false, while a different folder "Y" gives true. A selection of
        // any other type keeps a null folder id, so it is blocked only at the root.
        if (selection == null) {
            return false;
        }
        String selectionFolderId = null;
        if (selection instanceof DocumentFolder) {
            String selectionId = ((DocumentFolder) selection).getFolderId();
            String currentId = currentFolder == null ? null : currentFolder.getFolderId();
            if (TextUtils.equals(selectionId, currentId)) {
                return false;
            }
            selectionFolderId = ((DocumentFolder) selection).getParentId();
        } else if (selection instanceof MatterDocument) {
            selectionFolderId = ((MatterDocument) selection).getFolderId();
        }
        String currentFolderId = currentFolder == null ? null : currentFolder.getFolderId();
        return !TextUtils.equals(selectionFolderId, currentFolderId);
    }

    /**
     * Logs a "search" analytics event with type Correspondence; it fires when the search field
     * loses focus.
     */
    private void trackSearch() {
        Bundle args = new Bundle();
        args.putString("type", "Correspondence");
        getAnalytics().logEvent("search", args);
    }

    private void trackPlusMenu() {
        Resources resources = getResources();
        // The origin parameter is the localized correspondence tab title, logged through
        // handleResult as "plus_menu".
        String origin = resources.getString(R.string.matter_details_tab_correspondence);
        Bundle args = new Bundle();
        args.putString("origin", origin);
        handleResult("plus_menu", args);
    }
}
