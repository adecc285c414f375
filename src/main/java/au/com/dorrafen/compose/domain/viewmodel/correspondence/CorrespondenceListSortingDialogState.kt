/*
 * Immutable state for a sorting dialog: whether it shows, its option labels, and selection and
 * cancel callbacks that do nothing by default.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import android.content.DialogInterface

data class CorrespondenceListSortingDialogState(
    val showDialog: Boolean = false,
    val actions: List<CharSequence> = emptyList(),
    val onSelectItem: (dialog: DialogInterface, i: Int) -> Unit = { _, _ -> },
    val onCancel: (DialogInterface, Int) -> Unit = { _, _ -> },
)
