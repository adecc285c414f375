/*
 * Shows one matter's correspondence list as a Compose view, taking the matter, the starting folder
 * and an optional picker mode from the arguments that newInstance builds. In picker mode it
 * restyles the host activity's toolbar and status bar and adds an attach action that hands the
 * picker view model's document list back to the caller as the activity result. Otherwise, items in
 * a bottom-sheet create menu open the matching IntentNavigator screens with the current folder id.
 * A result for request code 106 opens an Office app and starts a pending AutoTimeManager event.
 * The current folder lives in the list view model and is copied to CorrespondenceCurrentFolder on
 * every resume.
 */
package au.com.dorrafen.compose.ui.matter.correspondence

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.activity.CreatedDocument
import app.calls.AutoTimeManager
import app.navigation.IntentNavigator
import app.push.UserManager
import app.theme.LEAPTheme
import app.theme.ThemeColors
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceCurrentFolder
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondenceListViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.CorrespondencePickerViewModel
import au.com.dorrafen.compose.domain.viewmodel.correspondence.MSOfficeProcessor
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.analytics.PlusMenuEvent
import au.com.dorrafen.leapdoc.model.ItemType
import au.com.dorrafen.leapdoc.view.activity.BaseActivity
import bottomsheet.menu.BottomSheetActionsMenu
import bottomsheet.menu.BottomSheetActionsMenu.MenuItem as ActionItem
import bottomsheet.menu.MenuCallback
import com.google.common.base.Preconditions
import mvp.Presenter
import org.parceler.Parcels

class CorrespondenceListFragment : BaseCorrespondenceListFragment(), MenuCallback,
    BottomSheetActionsMenu.MenuItemClickListener, CorrespondenceListCallback {
    companion object {
        @JvmStatic
        fun newInstance(matterEntry: MatterEntry, currentFolder: DocumentFolder?, pickerMode: ItemType?): CorrespondenceListFragment {
            // The bundle keys written here must match the keys that onCreate reads back.
            return CorrespondenceListFragment()
                .apply {
                    val args = Bundle()
                    args.putParcelable("matterEntry", Parcels.wrap(matterEntry))
                    args.putParcelable("document_folder", Parcels.wrap(currentFolder))
                    args.putSerializable("file_picker_mode", pickerMode)
                    arguments = args
                }
        }

        /**
         * Lives in the companion, so the array is built once on first use and then shared by every
         * instance of this fragment.
         */
        private val menuItemsLazy = lazy {
            arrayOf(
                ActionItem(R.id.menu_new_document, R.drawable.ic_document_new, R.string.document, null),
                ActionItem(R.id.menu_new_email, R.drawable.ic_email_new, R.string.email, null),
                ActionItem(R.id.menu_new_comment, R.drawable.ic_comment, R.string.comment, null),
                ActionItem(R.id.menu_new_voice_memo, R.drawable.ic_voice_memo_new, R.string.voice_memo, null),
                ActionItem(R.id.menu_new_message, R.drawable.ic_message, R.string.sms_message, null),
                ActionItem(R.id.menu_new_folder, R.drawable.ic_folder_new, R.string.folder, null),
                ActionItem(R.id.menu_new_scanner, R.drawable.ic_scanner, R.string.scanner, null),
                ActionItem(R.id.menu_new_multi_media, R.drawable.ic_media_action, R.string.media, null),
            )
        }

        val menuItems by menuItemsLazy
    }

    /**
     * Set in onCreate from the arguments, so the fragment must be created with arguments; if they
     * are missing, the read on the next use throws.
     */
    private lateinit var matterEntry: MatterEntry
    private var pickerMode: ItemType? = null

    private val listViewModel by viewModels<CorrespondenceListViewModel>()
    /**
     * Scoped to the activity, so the selection is shared with any other fragment of the same
     * activity that asks for this view model.
     */
    private val pickerViewModel by activityViewModels<CorrespondencePickerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // MVP handling is switched off here, and createPresenter returns null to match.
        mvpEnabled = false
        inject()

        arguments?.apply {
            // checkNotNull throws NullPointerException when the wrapped matter is missing, so a
            // bad argument fails at creation rather than later.
            matterEntry = Preconditions.checkNotNull(Parcels.unwrap<MatterEntry>(getParcelable("matterEntry")))
        }
        listViewModel.matterEntry = matterEntry

        val folder = Parcels.unwrap<DocumentFolder>(arguments?.getParcelable("document_folder"))
        // The folder is only overwritten when one was passed, so otherwise the view model keeps
        // whatever folder it already holds.
        if (folder != null) {
            listViewModel.currentFolder = folder
        }

        pickerMode = arguments?.getSerializable("file_picker_mode") as ItemType?
        if (pickerMode != null) {
            setHasOptionsMenu(true)
            // Any non-null mode turns on the options menu and the restyling, but the view model is
            // only put in picker mode for EmailAttachment.
            listViewModel.isPickerMode = pickerMode == ItemType.EmailAttachment

            // The cast throws ClassCastException if the host activity is not a BaseActivity.
            val activity = requireActivity() as BaseActivity
            val supportActionBar = activity.supportActionBar

            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            toolbar?.setTitleTextColor(ResourcesCompat.getColor(resources, R.color.colorPrimary, null))
            toolbar?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.bg_primary, null))
            val backIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null)
            backIcon?.setTint(ThemeColors.accentColor().toArgb())
            supportActionBar?.setHomeAsUpIndicator(backIcon)

            val bgPrimary = ResourcesCompat.getColor(resources, R.color.bg_primary, null)
            val window = activity.window
            window.statusBarColor = bgPrimary
            val decorView = window.decorView
            // API 30 and above use the insets controller; older versions fall back to the view
            // flag. Both ask for dark status bar icons on the light bg_primary background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowInsetsController = decorView.windowInsetsController
                windowInsetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                // This is an assignment, not a bitwise OR, so it clears any other system UI flags
                // already set on the decor view.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_corro_list_picker_menu, menu)
        val item = menu.findItem(R.id.action_done)
        var title = SpannableString("ATTACH")
        // The span covers the whole title, from 0 to its length, so all of "ATTACH" is drawn in
        // the accent colour.
        title.setSpan(ForegroundColorSpan(ThemeColors.accentColor().toArgb()), 0, title.length, 0)
        item.title = title
    }

    private fun logTabViewed() {
        val screeName = resources.getString(R.string.matter_details_tab_correspondence)
        // Called after each create-menu action, with the correspondence tab name as the event
        // origin.
        PlusMenuEvent(origin = screeName).log()
    }

    override fun onActionItemClicked(actionItem: Any?) {
        // Nothing to handle here
    }

    override fun createPresenter(): Presenter? {
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returns early if the fragment is already detached, because the launch below needs an
        // activity.
        val activity = activity ?: return
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // All four extras are needed; if any one is missing, the handler returns silently without
        // launching or logging.
        if (requestCode == 106 && data != null) {
            val launchUri = data.getStringExtra("wopi_launch_uri") ?: return
            val docId = data.getStringExtra("wopi_doc_id") ?: return
            val docName = data.getStringExtra("wopi_doc_name") ?: return
            val docExtension = data.getStringExtra("wopi_doc_extension") ?: return
            // A non-null return is treated as an error: it is logged, and no pending time event is
            // started for the document.
            MSOfficeProcessor.launchAppIfAvailable(launchUri) { activity.startActivity(it) }?.let {
                Log.e("CorrespondenceListFragment", "MS Office Error: $it")
                return
            }
            // Built from the matter's id plus the document details returned by the launching
            // screen.
            val createdDocument = CreatedDocument(matterEntry.matterId, docId, docName, docExtension)
            AutoTimeManager.startPendingEvent(createdDocument)
        }
    }

    /**
     * Used by the create-menu handlers, which pass its folderId (null when no folder is set), and
     * by onResume.
     */
    override fun getCurrentFolder(): DocumentFolder? {
        return listViewModel.currentFolder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LEAPTheme {
                    CorrespondenceListView(listViewModel, pickerViewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the static holder always shows the folder of the list that
        // resumed most recently.
        CorrespondenceCurrentFolder.folder = getCurrentFolder()
    }

    /**
     * When MenuCallback reports that a menu was dismissed, this opens a new create sheet built
     * from the shared menuItems, with this fragment as its click listener.
     */
    override fun onMenuDismissed() {
        BottomSheetActionsMenu.newInstance(getString(R.string.create))
            .setMenuItems(menuItems)
            .setListener(this)
            .show(parentFragmentManager, null)
    }

    override fun onMenuItemClicked(menu: ActionItem) {
        val activity = activity ?: return
        // An id not listed here does nothing and logs nothing.
        when (menu.menuId) {
            R.id.menu_new_comment -> {
                IntentNavigator.openCommentCompose(activity, matterEntry, null, getCurrentFolder()?.folderId, false)
                logTabViewed()
            }
            R.id.menu_new_document -> {
                IntentNavigator.openNewDocument(activity, matterEntry, getCurrentFolder()?.folderId)
                logTabViewed()
            }
            R.id.menu_new_email -> {
                IntentNavigator.openElriVioForResult(activity, matterEntry, getCurrentFolder()?.folderId)
                logTabViewed()
            }
            R.id.menu_new_folder -> {
                IntentNavigator.openCreateFolder(activity, matterEntry, getCurrentFolder()?.folderId)
                logTabViewed()
            }
            R.id.menu_new_message -> {
                IntentNavigator.openSmsComposer(activity, matterEntry, null, null, getCurrentFolder()?.folderId, null)
                logTabViewed()
            }
            R.id.menu_new_multi_media -> {
                // Media import only opens when a staff id is known, but the event is logged either
                // way.
                UserManager.userInfo?.staffId?.let {
                    IntentNavigator.startImportMediaForMatter(activity, matterEntry, null, it, getCurrentFolder()?.folderId)
                }
                logTabViewed()
            }
            R.id.menu_new_scanner -> {
                IntentNavigator.openDocumentScanner(activity, matterEntry, null, getCurrentFolder()?.folderId)
                logTabViewed()
            }
            R.id.menu_new_voice_memo -> {
                IntentNavigator.openVoiceMemo(activity, matterEntry, getCurrentFolder()?.folderId)
                logTabViewed()
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            // A null list becomes an empty one, so the done action always returns RESULT_OK with a
            // document_list extra.
            val list = pickerViewModel.documentList ?: emptyList()
            val intent = Intent()
            intent.putExtra("document_list", Parcels.wrap(list))
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
        // Every item, including done, is still passed on to the superclass, and its return value
        // is used.
        return super.onOptionsItemSelected(item)
    }
}
