/*
 * Browses a matter's correspondence folders as a stack of fragments in one container, and can act
 * as a folder or document picker depending on the start action. onCreate unwraps the matter entry,
 * root folder and action item, sets up the toolbar, back-stack listener and add button, then shows
 * the first fragment. Deeper folders arrive through onNewIntent or replaceFolder and go onto the
 * back stack. Each push and each back-stack change keeps the folder field and toolbar title in
 * step with the top fragment. Up pops one level, and at the root it closes the activity.
 */
package au.com.dorrafen.leapdoc.view.activity.matter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.parceler.Parcels;

import au.com.dorrafen.R;
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondencePickerViewModel;
import au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceListFragment;
import au.com.dorrafen.compose.ui.matter.correspondence.CorrespondenceFolderView;
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.model.ItemType;
import app.emptyui.BaseMvpFragment;
import app.fields.CorrespondencePickerFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Preconditions;

public class FolderActivity extends FolderActivityBase {

    private MatterEntry matterEntry;
    private DocumentFolder rootFolder;
    private DocumentFolder folder;
    /**
     * From the "action_item" extra; in folder-pick mode it becomes the picker's initial selection.
     */
    private Object actionItem;
    /**
     * Null when the start intent has no action or an unknown one; PICK_FOLDER gives Folder and
     * PICK_DOCUMENT gives EmailAttachment. Any non-null value hides the add button.
     */
    private ItemType pickerMode;
    private CorrespondenceFolderView correspondenceFragment;
    private CorrespondencePickerViewModel pickerViewModel;
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correspondence_folder);

        getComponent().inject(this);

        Intent intent = getIntent();
        if (intent.getAction() != null) {
            // The action is null-checked first because a switch on a null String throws
            // NullPointerException.
            switch (intent.getAction()) {
                case "au.com.dorrafen.leapmobile.action.PICK_FOLDER":
                    pickerMode = ItemType.Folder;
                    break;
                case "au.com.dorrafen.leapmobile.action.PICK_DOCUMENT":
                    pickerMode = ItemType.EmailAttachment;
                    pickerViewModel = new CorrespondencePickerViewModel();
                    break;
                default:
                    pickerMode = null;
                    break;
            }

        }

        matterEntry = Parcels.unwrap(intent.getParcelableExtra("matterEntry"));
        // Only the matter entry is required; rootFolder and actionItem may be null.
        Preconditions.checkNotNull(matterEntry, "Matter is not set");
        rootFolder = Parcels.unwrap(intent.getExtras().getParcelable("document_folder"));
        actionItem = Parcels.unwrap(intent.getExtras().getParcelable("action_item"));

        // initUi must run first, because showInitialFragment sets the title through the actionBar
        // field that initUi assigns.
        initUi();
        showInitialFragment();

        setUserId("Correspondence Folder");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only intents carrying a "document_folder" extra push a level; others change nothing.
        DocumentFolder newFolder = Parcels.unwrap(intent.getExtras().getParcelable("document_folder"));
        if (newFolder != null) {
            pushFolder(newFolder);
        }
    }

    /**
     * A non-null action item other than a DocumentFolder or MatterDocument fails with
     * IllegalArgumentException. The intent has no action and no "matterEntry" extra, so callers
     * must add the matter entry, which onCreate requires.
     */
    public static Intent createIntent(Context context, DocumentFolder folder, Object actionItem) {
        if (actionItem != null) {
            Preconditions.checkArgument(actionItem instanceof DocumentFolder || actionItem instanceof MatterDocument,
                    "Action item must be either a DocumentFolder or a MatterDocument");
        }
        Intent i = new Intent(context, FolderActivity.class);
        i.putExtra("document_folder", Parcels.wrap(folder));
        i.putExtra("action_item", Parcels.wrap(actionItem));
        return i;
    }

    private CorrespondenceFolderView createFragment() {
        // The current folder wins over the root; with both null the fragment is given a null
        // folder.
        DocumentFolder target = folder != null ? folder : rootFolder;
        // Only folder-pick mode uses the picker fragment; document-pick and normal mode both get
        // the list fragment with pickerMode passed through.
        if (pickerMode != null && pickerMode == ItemType.Folder) {
            CorrespondencePickerFragment fragment = CorrespondencePickerFragment.newInstance(matterEntry, target, pickerMode);
            fragment.setSelection(actionItem);
            return fragment;
        } else {
            return CorrespondenceListFragment.newInstance(matterEntry, target, pickerMode);
        }
    }

    /**
     * The tag is the list fragment's class name even when a picker fragment is added under it.
     */
    private String getFragmentTag() {
        return CorrespondenceListFragment.class.getName();
    }

    private DocumentFolder getCurrentFolder() {
        CorrespondenceFolderView fragment = getCurrentFragment();
        // Null when the container holds no fragment of the expected type.
        return fragment == null ? null : fragment.getCurrentFolder();
    }

    private CorrespondenceFolderView getCurrentFragment() {
        CorrespondenceFolderView ui = null;
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.correspondence_folder_container);

        // In folder-pick mode only a picker fragment counts. Otherwise any CorrespondenceFolderView
        // does. Anything else yields null, and callers must handle that.
        if (pickerMode != null && pickerMode == ItemType.Folder) {
            if (fragment instanceof CorrespondencePickerFragment) {
                ui = (CorrespondencePickerFragment) fragment;
            }
        } else {
            if (fragment instanceof CorrespondenceFolderView) {
                ui = (CorrespondenceFolderView) fragment;
            }
        }

        if(ui == null) {
            Log.w("FolderActivity", "CorrespondenceListInterface getCurrentFragment: unexpected fragment type");
        }

        return ui;
    }

    /**
     * The current folder's name, or the correspondence tab label when no folder is set.
     */
    private String buildTitle() {
        String title;
        if (folder == null) {
            if (folder == rootFolder ) {
                title = getString(R.string.matter_details_tab_correspondence);
            } else {
                title = getString(R.string.matter_details_tab_correspondence);
            }
        } else {
            title = folder.getFolderName();
        }

        return title;
    }

    private void showInitialFragment() {
        correspondenceFragment = createFragment();

        // replace without addToBackStack makes this first level the base that Up closes on.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.correspondence_folder_container, (BaseMvpFragment) correspondenceFragment, getFragmentTag())
                .commit();
        String defaultTitle = getString(R.string.matter_details_tab_correspondence);
        // This first title comes from rootFolder rather than buildTitle, because folder is still
        // null here.
        setActionBarTitle(rootFolder != null ? rootFolder.getFolderName() : defaultTitle);
    }

    private void pushFolder(DocumentFolder newFolder) {
        folder = newFolder;
        CorrespondenceFolderView fragment = createFragment();

        // add, not replace, leaves the parent fragment under the new one, and addToBackStack lets
        // Up or back pop to it.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.correspondence_folder_container, (BaseMvpFragment) fragment)
                .addToBackStack(null)
                .commit();

        setActionBarTitle(buildTitle());
    }

    private void setActionBarTitle(String title) {
        actionBar.setTitle(title);
    }

    private void initUi() {
        // Obtain ActionBar from attached Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        // Initialize toolbar
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Update back stack view updating the title of the top most fragment
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // After a pop, folder is read back from the new top fragment so the title follows;
                // an unexpected fragment type gives null and the tab label.
                folder = getCurrentFolder();
                setActionBarTitle(buildTitle());
            }
        });

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast expects a list fragment. The button is visible only when pickerMode is
                // null, and in that mode createFragment and replaceFolder both add list fragments.
                CorrespondenceListFragment currentFragment = (CorrespondenceListFragment) getSupportFragmentManager().findFragmentById(R.id.correspondence_folder_container);
                if(currentFragment != null){
                    currentFragment.onMenuDismissed();
                }
            }
        });

        fab.setVisibility(pickerMode != null ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // When getBackStackEntryCount() reports zero or fewer, the activity closes. Otherwise popBackStack() is called and the
        // activity stays open.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            finish();
        } else {
            // For example, with root then A then B pushed the count is 2, so two Up presses return
            // to the root and a third finishes.
            getSupportFragmentManager().popBackStack();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is masked to its low 16 bits, as in DocumentViewerActivity, and goes to
        // the top fragment that getCurrentFragment finds.
        BaseMvpFragment fragment = (BaseMvpFragment) getCurrentFragment();
        if (fragment != null) {
            fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unlike pushFolder, this replaces the top fragment with a list fragment, even in folder-pick
     * mode; popping the entry restores the previous one.
     */
    public void replaceFolder(DocumentFolder newFolder) {
        folder = newFolder;
        CorrespondenceListFragment fragment = CorrespondenceListFragment.newInstance(matterEntry, newFolder, pickerMode);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.correspondence_folder_container, fragment)
                .addToBackStack(null)
                .commit();

        setActionBarTitle(buildTitle());
    }
    /**
     * Only the field changes here; the title and fragments stay as they are until the next push or
     * back-stack change.
     */
    static void setFolder(FolderActivity activity, DocumentFolder folder) {
        activity.folder = folder;
    }

    /**
     * Reads the folder from the top fragment, which can differ from the folder field after
     * setFolder.
     */
    static DocumentFolder getFolder(FolderActivity activity) {
        return activity.getCurrentFolder();
    }

    static String getFolderTitle(FolderActivity activity) {
        return activity.buildTitle();
    }

    static void setTitleText(FolderActivity activity, String title) {
        activity.setActionBarTitle(title);
    }
}
