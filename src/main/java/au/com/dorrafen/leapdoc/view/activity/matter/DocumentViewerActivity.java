/*
 * Shows one document in a viewer fragment chosen by its type. When neither a "document_id" nor a
 * "matterId" extra is present, the document, matter entry and optional folder come as parceled
 * extras and are shown at once. Otherwise fetchMatter starts an asynchronous chain through
 * EvsaFenCallback and DocumentLoadCallback. That chain fills matterEntry and document through the
 * static package accessors, then calls showFragmentFor or finishes the activity. The viewer
 * fragment lives under one tag, so an existing one is reused, and activity results are forwarded
 * to it.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.parceler.Parcels;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.MatterParams;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.fragment.matter.AudioPlayerFragment;
import au.com.dorrafen.leapdoc.view.fragment.matter.BaseDocumentFragment;
import au.com.dorrafen.leapdoc.view.fragment.matter.EmailViewerFragment;
import au.com.dorrafen.leapdoc.view.fragment.matter.ExternalViewerFragment;
import au.com.dorrafen.leapdoc.view.fragment.matter.HTMLViewerFragment;
import au.com.dorrafen.leapdoc.view.fragment.matter.ImageViewerFragment;
import au.com.dorrafen.leapdoc.view.fragment.matter.PDFViewerFragment;
import au.com.dorrafen.leapmobile.MobileApplication;
import au.com.dorrafen.services.models.Document;
import app.repository.DocumentRepository;
import app.repository.MatterRepository;
import app.format.Checks;

public class DocumentViewerActivity extends DocumentViewerActivityBase {
    /**
     * The tag for the single viewer fragment; showFragment and onActivityResult both look the
     * fragment up by it.
     */
    private static String fragmentTag = "documentFragment";

    /**
     * Must be non-null when fetchMatter runs.
     */
    MatterRepository matterService;

    /**
     * Read directly by EvsaFenCallback to fetch the document once the matter passes its checks.
     */
    DocumentRepository documentService;

    /**
     * True only on the extras path when the start action is PICK_DOCUMENT; it stays false on the
     * fetch path. It is passed to each fragment factory except ExternalViewerFragment's.
     */
    private boolean pickMode;
    /**
     * Kept from attachBaseContext and assigned to PDFViewerFragment instances as their context.
     */
    private Context baseContext;
    private ProgressBar progressBar;
    private String pendingMatterId = null;

    private MatterEntry matterEntry = null;
    private DocumentFolder documentFolder = null;
    private BaseDocument document = null;
    /**
     * From the "matter_attachment" extra. It makes Email documents open in the PDF viewer, and on
     * the fetch path it makes EvsaFenCallback build an attachment document instead of fetching
     * one.
     */
    private boolean isMatterAttachment = false;
    private Toolbar toolbar;

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        this.baseContext = newBase;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            // Only the low 16 bits of the request code are passed on, so a code of 0x00010005
            // reaches the fragment as 5.
            fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_viewer);
        progressBar = (ProgressBar) findViewById(R.id.pb_document_loading);

        getComponent().inject(this);

        getComponent().inject(this);

        // Obtain ActionBar from attached Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        // The activity must be started with extras, since both paths below read from them.
        Bundle extras = getIntent().getExtras();
        String documentId = extras.getString("document_id");
        String matterId = extras.getString("matterId");
        isMatterAttachment = extras.getBoolean("matter_attachment");

        // Without ids the document and matter are passed in the extras

        if (TextUtils.isEmpty(documentId) && TextUtils.isEmpty(matterId)) {
            // This path needs both ids empty. A matterId with an empty documentId still takes the
            // fetch path, and documentId then goes on as empty.
            document = Parcels.unwrap(extras.getParcelable("document"));
            // A missing "document" extra fails here, before any fragment is built.
            Checks.checkNotNull(document, "Document param is not set");

            pickMode = "au.com.dorrafen.leapmobile.action.PICK_DOCUMENT".equals(getIntent().getAction());

            matterEntry = Parcels.unwrap(extras.getParcelable("matterEntry"));
            Checks.checkNotNull(matterEntry, "Matter param is not set");

            // The folder is optional and may be null; it reaches only PDFViewerFragment.
            documentFolder = Parcels.unwrap(extras.getParcelable("document_folder"));

            showFragment(document, matterEntry);
        } else {
            // Loads asynchronously. EvsaFenCallback and DocumentLoadCallback then show the
            // viewer or finish with an error.
            fetchMatter(documentId, matterId, isMatterAttachment);
        }


        // The title is cleared here; showFragment later sets the action bar title to the file
        // name, which on the fetch path happens after onCreate returns.
        setTitle("");

        setUserId("MatterDocument Preview");

    }



    private void showFragment(BaseDocument doc, MatterEntry matter) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(fragmentTag);
        // An existing fragment under the tag is kept, for example after the activity is recreated,
        // so doc then only sets the title.
        if (fragment == null) {
            fragment = createViewerFragment(doc, matter);
            // createViewerFragment returns null for Comment documents and for non-attachment
            // emails without a matter entry; checkNotNull then fails with this message.
            String errorExplanation = "The document with type " + doc.getDocumentType() + " is not supported.";
            Checks.checkNotNull(fragment, errorExplanation);
            fm.beginTransaction().replace(R.id.fragment_document_viewer, fragment, fragmentTag).commit();
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(doc.getFileNameWithoutExtension());
        }
    }

    private void fetchMatter(String documentId, String matterId, boolean isAttachment) {
        progressBar.setVisibility(View.VISIBLE);
        // Requests the matter list narrowed to this matterId; EvsaFenCallback picks that entry out
        // of the reply.
        MatterParams matterParams = new MatterParams(DataType.MATTER_LIST, false);
        matterParams.matterId = matterId;
        // This intent becomes the activity result on every outcome of the fetch chain, success or
        // error.
        Intent intent = new Intent();
        intent.putExtra("uri_action", getString(R.string.uri_scheme_document));
        matterService.fetchMatters(matterParams, new EvsaFenCallback(this, matterId, intent, isAttachment, documentId));
    }

    private Fragment createViewerFragment(BaseDocument doc, MatterEntry matterEntry) {
        BaseDocumentFragment fragment;
        Document.Type docType = doc.getDocumentType();
        // InfoTrack documents must be MatterDocument instances. They take the type their file
        // extension gives. If that is Unknown and the document is online they show as Html;
        // otherwise they fall to the default external viewer.
        if (docType == Document.Type.InfoTrack) {
            MatterDocument mDoc = (MatterDocument) doc;
            Document.Type realDocType = mDoc.getDocumentTypeByExtensionName();
            if (realDocType != Document.Type.Unknown) {
                docType = realDocType;
            } else if (mDoc.isAvailableOnline()) {
                docType = Document.Type.Html;
            }
        }
        switch (docType) {
            case Pdf:
            case Word:
            case Excel:
                fragment = PDFViewerFragment.newInstance(doc, matterEntry, documentFolder, pickMode);
                ((PDFViewerFragment)fragment).context = baseContext;
                break;
            case Email:

                if(isMatterAttachment){
                    fragment = PDFViewerFragment.newInstance(doc, matterEntry, documentFolder, pickMode);
                    ((PDFViewerFragment)fragment).context = baseContext;
                } else if (matterEntry != null) {
                    fragment = EmailViewerFragment.Companion.newInstance(doc, matterEntry, pickMode);
                } else {
                    fragment = null;
                }
                break;
            case Comment:
                fragment = null;
                break;
            case Html:
            case Text:
            case Sms:
                fragment = HTMLViewerFragment.newInstance(doc, matterEntry, pickMode);
                break;
            case Image:
                fragment = ImageViewerFragment.newInstance(doc, matterEntry, pickMode);
                break;
            case Audio:
                fragment = AudioPlayerFragment.newInstance(matterEntry, doc, pickMode);
                break;
            default:
                fragment = ExternalViewerFragment.newInstance(doc, matterEntry);
                break;
        }
        // The logged type is the resolved one, so an InfoTrack PDF logs as Pdf, and the event is
        // logged even when fragment is null.
        Bundle bundle = new Bundle();
        bundle.putString("type", docType.name());
        ((MobileApplication) getApplication()).logEventWithResult("document_preview", bundle);

        return fragment;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * These static accessors let the callbacks in this package read and set the private fields and
     * reach showFragment.
     */
    static ProgressBar getProgressBar(DocumentViewerActivity activity) {
        return activity.progressBar;
    }

    static BaseDocument getDocument(DocumentViewerActivity activity) {
        return activity.document;
    }

    static MatterEntry getMatterEntry(DocumentViewerActivity activity) {
        return activity.matterEntry;
    }

    static void setDocument(DocumentViewerActivity activity, BaseDocument document) {
        activity.document = document;
    }

    static void setMatterEntry(DocumentViewerActivity activity, MatterEntry matterEntry) {
        activity.matterEntry = matterEntry;
    }

    static void showFragmentFor(DocumentViewerActivity activity, BaseDocument baseDocument, MatterEntry matterEntry) {
        activity.showFragment(baseDocument, matterEntry);
    }
}
