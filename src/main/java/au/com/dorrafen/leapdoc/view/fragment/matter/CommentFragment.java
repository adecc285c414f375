/*
 * Edits one comment document for a matter: a new one, or one loaded from a downloaded HTML file.
 * The text box keeps bold spans. The base class drives loading through hooks such as processFile,
 * which turns the HTML into styled text and records the baseline used to detect unsaved changes.
 * Saving runs through the injected presenter, which answers through showProgress, dismiss and
 * showPrompt. The save, discard and progress dialogs are shown with this fragment as target and
 * handled by tag in onDialogResult. onCreate reads the arguments written by newInstance, and it
 * must run before the view callbacks that use the date formats and the matter entry.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapmobile.view.LoadingView;
import au.com.dorrafen.services.models.Document;
import au.com.dorrafen.services.util.DateUtil;

import au.com.dorrafen.R;
import app.account.ResultCallback;
import app.documents.presenter.CommentDocumentPresenter;
import app.navigation.IntentNavigator;
import mvp.Presenter;
import app.ui.contract.PromptView;
import ui.fragments.AlertDialogFragment;
import ui.fragments.DialogResultListener;
import ui.fragments.ProgressDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class CommentFragment extends CommentFragmentBase implements PromptView, DialogResultListener {

    /**
     * Injected in onCreate by getComponent().inject, so it can only be used from onCreate onward.
     * createPresenter hands this same instance to the base class.
     */
    CommentDocumentPresenter presenter;
    protected String documentFolderId;

    @BindView(R.id.tv_staff_name) TextView mStaffNameTextView;
    @BindView(R.id.tv_date) TextView mDateTextView;
    @BindView(R.id.et_comment_content)
    EditText mCommentContentEditText;
    @BindView(R.id.view_content)
    View mContentView;
    @BindView(R.id.view_loading)
    LoadingView mLoadingView;

    /**
     * Editor text captured right after a loaded file was shown. It stays null for a new comment,
     * so confirmDiscardChanges then treats any non-empty text as a change.
     */
    private String originalText;
    private MatterDocument matterDocument;
    private DateFormat displayDateFormat;
    private DateFormat stampDateFormat;

    /**
     * Copied from the has_notification argument in onCreate. When true, saving from the discard
     * dialog also asks to go to the matter, and discarding opens the matter before closing.
     */
    private boolean hasNotification = false;
    private MatterEntry matterEntry;

    /**
     * Comes from the presenter, so it is only valid after injection. It is the name written into
     * inserted stamps.
     */
    private String getAuthorName() {
        return presenter.getStaffName();
    }

    /**
     * A null doc means a new comment, and a null folderId is simply left out of the arguments. A
     * non-null doc must be of type Comment, otherwise Guava's checkArgument throws
     * IllegalArgumentException before any fragment is built. The keys written here are the ones
     * onCreate and the menu callbacks read back.
     */
    public static CommentFragment newInstance(MatterDocument doc, MatterEntry matterEntry, String folderId, boolean showNotification) {
        if (doc != null) {
            Preconditions.checkArgument(doc.getDocumentType() == Document.Type.Comment, "Invalid document: " + doc + ". Only a comment document is allowed here");
        }
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putParcelable("matterEntry", org.parceler.Parcels.wrap(matterEntry));
        args.putBoolean("has_notification", showNotification);
        if (doc != null) {
            args.putParcelable("document", org.parceler.Parcels.wrap(doc));
        }
        if (folderId != null) {
            args.putString("document_folder_id", folderId);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the creation date of an existing comment, parsed with the document API UTC format. A
     * new comment, or a date that fails to parse, shows today's date instead. It needs
     * displayDateFormat from onCreate, which is why it is called from onViewCreated.
     */
    private void updateDateText() {
        Date date = new Date();
        if(matterDocument != null){
            final String createDate = matterDocument.getCreateDate();
            try {
                date = DateUtil.UTC_DATE_FORMAT_DOCAPI.parse(createDate);
            } catch (ParseException e) {
                date = new Date();
            }
        }
        mDateTextView.setText(displayDateFormat.format(date));

    }

    /**
     * Decides the enabled state of the save item in onPrepareOptionsMenu. Text made only of
     * whitespace still counts as content, because only a zero length is treated as empty.
     */
    private boolean hasContent() {
        final String editText = mCommentContentEditText.getText().toString();
        return !TextUtils.isEmpty(editText);
    }

    /**
     * The tag saveAndGotoMatter is what onDialogResult matches on. There, No saves only, and any
     * other answer saves and then opens the matter.
     */
    private void showSaveDialog() {
        final AlertDialogFragment dialog = AlertDialogFragment.newTwoButton(null, getString(R.string.prompt_before_saving_comment),
                R.string.alert_dialog_yes, R.string.alert_dialog_no, null);
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), "saveAndGotoMatter");
    }

    /**
     * Hides the soft keyboard from this fragment's window before passing the go-to-matter flag on
     * to the presenter's save.
     */
    private void saveAndClose(boolean saveAndGotoMatter) {
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);

        presenter.saveComment(saveAndGotoMatter);
    }

    /**
     * Runs when the progress dialog reports any result. It clears the presenter's save state and
     * tells the user the save was cancelled.
     */
    private void cancelSave() {
        presenter.clearState();
        Toast.makeText(getContext(), R.string.comment_save_cancelled_message, Toast.LENGTH_LONG).show();
    }

    /**
     * Appends a bold line "Edited by <author> on <date>" and then a newline. A leading newline is
     * added only when the box already has text. Example: "abc" becomes "abc", a line break, the
     * bold stamp and another line break, and the cursor then moves to the very end so typing
     * continues on a fresh line.
     */
    private void insertStamp() {
        String date = stampDateFormat.format(new Date());
        String stampText = String.format(Locale.getDefault(), "Edited by %s on %s", getAuthorName(), date);
        if (mCommentContentEditText.getText().length() > 0 ){
            mCommentContentEditText.append("\n");
        }
        SpannableString ss = new SpannableString(stampText);
        StyleSpan stampStyle = new StyleSpan(Typeface.BOLD);
        ss.setSpan(stampStyle, 0, ss.length(), 0);
        mCommentContentEditText.append(ss);
        mCommentContentEditText.append("\n");
        mCommentContentEditText.setSelection(mCommentContentEditText.getText().length());

        Bundle bundle = new Bundle();
        bundle.putString("stamp", "true");
        trackEvent("comment_stamp", bundle);
    }

    @Override
    protected void initViews() {
        // Stays hidden until onLoadComplete fades it in.
        mContentView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initMenu() {
        mLoadingView.hideError();
    }

    @Override
    protected void onContentLoaded() {
        mLoadingView.hideProgress();
    }

    @Override
    protected void processFile(File localFile, final ResultCallback resultCallback) {
        presenter.setAttachmentFile(localFile);
        try {
            Element htmlDoc = Jsoup.parse(localFile, "UTF-8");
            Element body = htmlDoc.getElementsByTag("body").first();
            if (body != null) {
                htmlDoc = body;
            }

            // elements styled as bold become <strong> so Html.fromHtml keeps them bold
            for(Element el : htmlDoc.getElementsByAttributeValueContaining("style", "bold")) {
                el.tagName("strong");
            }
            Spanned spanned = Html.fromHtml(htmlDoc.html());
            mCommentContentEditText.setText(spanned, TextView.BufferType.SPANNABLE);
            mCommentContentEditText.setSelection(mCommentContentEditText.getText().length());

            // baseline for detecting unsaved changes
            originalText = mCommentContentEditText.getText().toString();
            resultCallback.onSuccess();
        } catch (IOException e) {
            Log.e("comment", "Failed to read the file", e);
            resultCallback.onError(e);
        }
    }

    @Override
    protected void onLoadComplete() {
        // Made visible at alpha 0 so the animation fades the content in to alpha 1.
        mContentView.setAlpha(0f);
        mContentView.setVisibility(View.VISIBLE);
        mContentView.animate().alpha(1f);
        // open up the soft keyboard
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mCommentContentEditText, 0);
    }

    @Override
    protected void showLoadError() {
        mLoadingView.showError(null);
    }

    @Override
    protected void refreshData() {
        mLoadingView.showProgress();
    }

    @Override
    protected Presenter createPresenter() {
        return presenter;
    }

    @Override
    public String getTitleFor(boolean generateHtml) {
        mCommentContentEditText.clearComposingText();
        return generateHtml ? Html.toHtml(mCommentContentEditText.getText()) : mCommentContentEditText.getText().toString();
    }

    /**
     * Returns true when the text matches the baseline, so the caller can go ahead at once.
     * Otherwise it shows the discardChanges dialog and returns false, and the choice arrives later
     * in onDialogResult. Example: a baseline of "Hi" and a current text of "Hi!" counts as a
     * change and gives false.
     */
    public boolean confirmDiscardChanges(boolean hasThirdOption) {
        String currentText = mCommentContentEditText.getText().toString();
        boolean hasChanges;
        if (originalText == null) {
            hasChanges = currentText != null && currentText.length() > 0;
        } else {
            hasChanges = currentText != null ? !currentText.equals(originalText) : false;
        }
        if (hasChanges) {
            int messsageId;
            if (hasThirdOption) {
                messsageId = R.string.discard_or_save_changes;
            } else {
                messsageId = R.string.discard_changes;
            }
            String message = getString(messsageId);
            Bundle optionBundle = new Bundle();
            // Read back from optionBundle in onDialogResult to choose between the two button
            // mappings.
            optionBundle.putBoolean("alertHasNeutralButton", hasThirdOption);
            final AlertDialogFragment dialog = AlertDialogFragment.newThreeButton(null, message, R.string.save, R.string.discard_changes_action, R.string.cancel, optionBundle);
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), "discardChanges");
            return false;
        }
        return true;
    }

    /**
     * Forwards the event name and its extras to the base class's handleResult.
     */
    public void trackEvent(String eventName, Bundle bundle) {
        handleResult(eventName, bundle);
    }

    /**
     * Leaving for the matter with nothing to lose closes the editor unsaved, as discarding does.
     */
    private void onNavigateAway() {
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    @Override
    public void showProgress() {
        // Tagged progress so that dismiss can find it, and so onDialogResult treats any answer
        // from it as a cancelled save.
        final ProgressDialogFragment progress = ProgressDialogFragment.newMessage(getString(R.string.saving));
        progress.setTargetFragment(this, 0);
        progress.show(getFragmentManager(), "progress");
    }

    @Override
    public void dismiss() {
        // Does nothing when no progress dialog is showing.
        final ProgressDialogFragment progress = (ProgressDialogFragment) getFragmentManager().findFragmentByTag("progress");
        if (progress != null) {
            progress.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        // Any message from the presenter replaces the text of the staff name label.
        mStaffNameTextView.setText(message);
    }

    @Override
    public void showPrompt(boolean success, String message, boolean gotoMatter) {

        final Bundle bundle = new Bundle();
        // The outcome is tracked first, as the string "true" or "false" under save_result.
        String result = String.format("%s", success);
        bundle.putString("save_result", result);
        trackEvent("comment_save", bundle);

        // On success the activity finishes with RESULT_OK, and when gotoMatter is set the matter
        // is opened next. On failure an alert shows the message and the editor stays open with its
        // text.
        if (success) {
            Toast.makeText(getContext(), R.string.comment_saved, Toast.LENGTH_SHORT).show();
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
            if (gotoMatter) {
                IntentNavigator.openZalleVex(getContext(), matterEntry, 1);
            }
        } else {
            AlertDialogFragment alert = AlertDialogFragment.newTitledMessage(
                    getString(R.string.failed_to_save_comment), message);
            alert.show(getFragmentManager(), null);
        }

    }

    @Override
    public void onDialogResult(String tag, int which, Bundle optionBundle) {
        // A null tag is ignored. Otherwise the tag identifies which dialog answered.
        if (tag == null) {
            return;
        }
        if (tag.equals("progress")) {
            // Any answer from the progress dialog is handled as a cancelled save.
            cancelSave();
        } else if (tag.equals("discardChanges")) {
            boolean hasNeutralButton = optionBundle.getBoolean("alertHasNeutralButton", false);
            // With the third option, negative closes with RESULT_CANCELED and first opens the
            // matter when hasNotification is set. Positive saves, using hasNotification as the
            // go-to-matter flag. Any other button leaves the screen open.
            if (hasNeutralButton) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    if (hasNotification) {
                        Context context = getContext();
                        IntentNavigator.openZalleVex(context, matterEntry, 1);
                    }
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    saveAndClose(hasNotification);
                }
            } else {
                // Without the third option, the positive button saves and the negative button
                // closes the screen with RESULT_CANCELED.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    saveAndClose(false);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
            }
        } else if (tag.equals("saveAndGotoMatter")) {
            // Only the negative button counts as No. Every other result saves and then opens the
            // matter.
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                //No
                saveAndClose(false);
            } else {
                //Yes
                saveAndClose(true);
            }
        }
    }

    /*----------------------------------------------
    *      FRAGMENT LIFECYCLE
    * ----------------------------------------------*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any presenter call below and in the later lifecycle callbacks.
        getComponent().inject(this);
        matterEntry = org.parceler.Parcels.unwrap(getArguments().getParcelable("matterEntry"));
        // A missing matter entry fails here with Guava's NullPointerException.
        Preconditions.checkNotNull(matterEntry, "Matter is not set");
        documentFolderId = getArguments().getString("document_folder_id");
        // Uses the inherited document field. Anything that is neither null nor a MatterDocument is
        // rejected with a RuntimeException.
        BaseDocument document = this.document;
        if (document == null) {
            matterDocument = null;// is a new comment
        } else if (document instanceof MatterDocument) {
            matterDocument = (MatterDocument) document;
        } else {
            throw new RuntimeException("Invalid document: " + document);
        }
        displayDateFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT);
        // The stamp pattern comes from a string resource, so the stamp's date layout is set there.
        stampDateFormat = new SimpleDateFormat(getString(R.string.date_format_comment_stamp));

        hasNotification = getArguments().getBoolean("has_notification", false);

        presenter.setMatterEntry(matterEntry);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu file depends on has_notification. Both variants are handled by item id in
        // onOptionsItemSelected.
        if (getArguments().getBoolean("has_notification", false)) {
            inflater.inflate(R.menu.fragment_comment_with_notif, menu);
        } else {
            inflater.inflate(R.menu.fragment_comment, menu);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_editing, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        mLoadingView.setOnClickRefreshButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadDocument();
            }
        });

        // Tapping anywhere in the container focuses the editor and toggles the soft keyboard.
        container.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!mCommentContentEditText.hasFocus()) {
                    mCommentContentEditText.requestFocus();
                }
                final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        });
        mCommentContentEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // refreshes the enabled state of the save action
                getActivity().invalidateOptionsMenu();
            }
        });

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_stamp) {
            insertStamp();
            return true;
        } else if (item.getItemId() == R.id.action_save) {
            // When has_notification is set, saving first asks whether to go to the matter
            // afterwards.
            if (getArguments().getBoolean("has_notification", false)) {
                showSaveDialog();
            } else {
                saveAndClose(false);
            }
            return true;
        } else if (item.getItemId() == R.id.action_matter) {
            // Goes ahead only when confirmDiscardChanges returns true; otherwise the dialog
            // decides later. The activity is finished with RESULT_CANCELED before the matter is
            // opened.
            if (confirmDiscardChanges(true)) {
                onNavigateAway();
                Context context = getContext();
                IntentNavigator.openZalleVex(context, matterEntry, 1);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        final MenuItem item = menu.findItem(R.id.action_save);
        if (item != null) {
            item.setEnabled(hasContent());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is requested when the window shows only for a new comment that is still
        // empty. An existing comment gets its keyboard in onLoadComplete.
        if (document == null && mCommentContentEditText.getText().length() == 0) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached only here, after the view has been created.
        presenter.attachView(this);
        updateDateText();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the presenter is asked to set up the document each time. The
        // cast relies on onCreate having accepted only null or a MatterDocument.
        presenter.initDocument(matterEntry, (MatterDocument)document, documentFolderId);
    }
}
