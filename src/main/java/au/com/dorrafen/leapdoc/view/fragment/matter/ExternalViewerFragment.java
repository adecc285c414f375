/*
 * Shows a placeholder for a document that is opened in another app. It has an icon chosen from the
 * document type and extension, and a button that opens the local file. The base class fetches the
 * file in Original mode and calls processFile, which renames it to the document name and keeps it
 * for the button. The options menu is enabled only after loading completes; it emails either the
 * original or a preview. The preview item is removed for types that cannot be previewed.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.loader.DocumentLoader;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapmobile.view.LoadingView;
import au.com.dorrafen.services.models.Document;
import app.account.ResultCallback;
import app.contactaction.CardTypeResolver;
import mvp.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;

/**
 * a view fragment that only need a file to work
 */
public class ExternalViewerFragment extends BaseDocumentFragment {

    @BindView(R.id.view_content) View mContentView;
    @BindView(R.id.view_loading)
    LoadingView mLoadingView;
    /**
     * Set only by processFile. Until then, the open button passes null to openFile.
     */
    private File file;

    /**
     * Unlike CommentFragment, it stores no folder id and no notification flag.
     */
    public static ExternalViewerFragment newInstance(BaseDocument doc, MatterEntry matterEntry) {
        ExternalViewerFragment fragment = new ExternalViewerFragment();
        Bundle args = new Bundle();
        args.putParcelable("document", org.parceler.Parcels.wrap(doc));
        args.putParcelable("matterEntry", org.parceler.Parcels.wrap(matterEntry));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DocumentLoader.Mode getPreviewMode(Document.Type type) {
        // The original file is fetched whatever the document type.
        return DocumentLoader.Mode.Original;
    }

    @Override
    protected void initViews() {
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
    protected void processFile(File localFile, ResultCallback resultCallback) {
        // The renamed file, not the downloaded one, is what the open button later passes on.
        file = renameFileToDocumentName(localFile);
        resultCallback.onSuccess();
    }

    @Override
    protected void onLoadComplete() {
        // The menu is turned on only here, so the email actions appear once loading has completed.
        setHasOptionsMenu(true);
        mContentView.setVisibility(View.VISIBLE);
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
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate: this fragment has no presenter (createPresenter returns null).
        // The cache directory is then pointed at the external cache.
        mvpEnabled = false;
        super.onCreate(savedInstanceState);
        previewCacheDir = getContext().getExternalCacheDir();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_external_viewer, menu);
        // Document.canPreview decides per type. Without preview support, only emailing the
        // original remains.
        if (!Document.canPreview(document.getDocumentType())) {
            menu.removeItem(R.id.action_email_preview);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_external_viewer, container, false);
        ButterKnife.bind(this, view);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_doc_icon);
        // The icon depends only on the document's type and extension, so it is set before the file
        // has loaded.
        icon.setImageResource(CardTypeResolver.iconFor(document.getDocumentType(), document.getFileExtension()));
        Button button = (Button) view.findViewById(R.id.button_open);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFile(ExternalViewerFragment.this.file);
            }
        });

        mLoadingView.setOnClickRefreshButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadDocument();
            }
        });
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each email item sends the attachment in the matching mode, original or preview.
        if (item.getItemId() == R.id.action_email_original) {
            emailAttachment(DocumentLoader.Mode.Original);
            return true;
        } else if (item.getItemId() == R.id.action_email_preview) {
            emailAttachment(DocumentLoader.Mode.Preview);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
