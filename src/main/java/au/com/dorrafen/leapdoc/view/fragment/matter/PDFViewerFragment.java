/*
 * Shows a document as PDF pages in a PDFView by overriding the view hooks of BaseDocumentFragment.
 * newInstance packs the document, matter entry, folder id and picker flag into the fragment
 * arguments. onCreateView binds the views with ButterKnife, and onViewCreated wires the footer and
 * the retry button. processFile hands a file to the PDFView and reports the outcome through the
 * callback. The other hooks switch between the loading view, its error state and the PDF view. In
 * picker mode the footer button selects the document and no options menu is shown.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;

import org.parceler.Parcels;

import java.io.File;

import app.account.ResultCallback;
import au.com.dorrafen.R;
import au.com.dorrafen.docservices.loader.DocumentLoader;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.services.models.Document;
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapmobile.view.LoadingView;
import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Shows a PDF, or the PDF preview of a Word, Excel or email document, once the loader has it.
 */
public class PDFViewerFragment extends BaseDocumentFragment {

    /** Set by DocumentViewerActivity, which hands its base context to the viewer. */
    public Context context;

    /**
     * Bound from fragment_pdf_viewer in onCreateView, so these are null before that call.
     */
    @BindView(R.id.view_loading) LoadingView mLoadingView;

    @BindView(R.id.pdf_view) PDFView mPdfView;

    @BindView(R.id.view_action_footer) LinearLayout mFooter;

    @BindView(R.id.btn_action) Button mAttachButton;

    public static PDFViewerFragment newInstance(
            BaseDocument document,
            MatterEntry matterEntry,
            DocumentFolder documentFolder,
            boolean forUpload
    ) {
        PDFViewerFragment fragment = new PDFViewerFragment();
        Bundle args = new Bundle();
        // The models are wrapped with Parceler so they fit in a Bundle. The keys are plain
        // strings, so whatever reads them must use the same names.
        args.putParcelable("document", Parcels.wrap(document));
        args.putParcelable("matterEntry", Parcels.wrap(matterEntry));
        // A missing folder is stored as a null id rather than leaving the key out.
        args.putString("document_folder_id", documentFolder != null ? documentFolder.getFolderId() : null);
        args.putBoolean("file_picker_mode", forUpload);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupFooter() {
        // The footer is visible only in picker mode. The click listener is also set only in that
        // mode.
        mFooter.setVisibility(filePickerMode ? View.VISIBLE : View.GONE);
        if (filePickerMode) {
            mAttachButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectForPicker(DocumentLoader.Mode.Preview);
                }
            });
        }
    }

    @Override
    protected void initViews() {
        // The PDF stays hidden until onLoadComplete makes it visible, so a document that is still
        // loading is not shown.
        mPdfView.setVisibility(View.INVISIBLE);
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
    protected void processFile(File file, final ResultCallback callback) {
        // Success is reported only once the library has loaded the file. The page count it passes
        // is ignored.
        mPdfView.fromFile(file)
                .onLoad(nbPages -> callback.onSuccess())
                .onError(callback::onError)
                .load();
    }

    @Override
    protected void onLoadComplete() {
        // Outside picker mode the options menu is enabled; in picker mode the footer button is the
        // only action.
        setHasOptionsMenu(!filePickerMode);
        mPdfView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showLoadError() {
        // Shows the error state with a null argument. Its retry button calls reloadDocument, as
        // set up in onViewCreated.
        mLoadingView.showError(null);
    }

    @Override
    protected void refreshData() {
        mLoadingView.showProgress();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_external_viewer, menu);
        // Removes the email preview action for document types that Document.canPreview rejects.
        if (!Document.canPreview(document.getDocumentType())) {
            menu.removeItem(R.id.action_email_preview);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pdf_viewer, container, false);
        // Must run before onViewCreated, because setupFooter and the refresh listener use the
        // bound views.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupFooter();
        mLoadingView.setOnClickRefreshButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadDocument();
            }
        });
    }
}
