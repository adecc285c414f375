package app.docs.view

import app.base.BaseView
import au.com.dorrafen.docservices.models.matter.MatterEntry

/**
 * Callback for a view that is handed one MatterEntry.
 */
interface MatterEntryCallback : BaseView {
    fun onMatterEntry(entry: MatterEntry)
}
