/*
 * Callbacks for opening a URL with an optional title, reporting a chosen card by id, and
 * selecting, opening or closing a SelectedTableAction.
 */
package app.matter.details

import android.net.Uri
import au.com.dorrafen.compose.domain.viewmodel.zallevex.SelectedTableAction

interface MatterTableActionListener {
    fun openUrl(url: Uri?, title: String?)
    fun selectTableAction(selectedTableAction: SelectedTableAction)
    fun openTableAction(selectedTableAction: SelectedTableAction)
    fun onCardChosen(cardId: String, shortName: String?, isTimeRecorderMatter: Boolean)
    fun closeTableAction(selectedTableAction: SelectedTableAction)
}
