/*
 * Groups helpers for the document viewer: passing a ready file to a print listener, opening web
 * links in another app, and showing the document's action sheet. The view model both supplies the
 * menu items and receives the selections.
 */
package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.correspondence.DocumentViewModel
import bottomsheet.menu.BottomSheetActionsMenu
import java.io.File

object DocumentViewerLauncher {
    /**
     * A failure to start the viewing activity is logged and swallowed, so callers get no signal of
     * it.
     */
    private fun openLink(
        activity: Activity,
        url: Uri
    ) {
        val intent = Intent(Intent.ACTION_VIEW, url)
        try {
            activity.startActivity(intent)
        } catch (ex: Exception) {
            Log.w("EmailPreview", "Failed to open link: " + ex.localizedMessage)
        }
    }

    fun showDocument(
        context: Context,
        title: String,
        pageCount: Int,
        file: File
    ) {
        // A context that does not implement DocumentReadyListener makes this return silently with
        // no print.
        val listener = context as? DocumentReadyListener ?: return
        listener.onDocumentReady(title, file, pageCount)
    }

    fun openExternalLink(
        activity: Activity,
        url: Uri
    ): Boolean {
        val scheme = url.scheme ?: return false

        if (scheme.startsWith("file")) {
            return false
        }

        // Matching is by prefix, so "https" already passes the first test, and any scheme not
        // starting with "http" returns false.
        if (scheme.startsWith("http") || scheme.startsWith("https")) {
            openLink(activity, url)
            return true
        }

        return false
    }

    /**
     * Show action menus for this document
     */
    fun showActionsMenu(
        viewModel: DocumentViewModel,
        activity: AppCompatActivity
    ) {
        val menus: Array<BottomSheetActionsMenu.MenuItem> = viewModel.getActionsMenus(false)
        val title = activity.getString(R.string.action)
        BottomSheetActionsMenu
            .newInstance(title)
            .setMenuItems(menus)
            .setListener(viewModel)
            .show(activity.supportFragmentManager, null)
    }
}
