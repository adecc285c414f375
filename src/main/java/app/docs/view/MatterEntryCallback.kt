/*
 * Callback a view implements to receive the matter entry the user selected.
 */
package app.docs.view

import mvp.BaseView
import au.com.dorrafen.docservices.models.matter.MatterEntry

interface MatterEntryCallback : BaseView {
    fun onMatterSelected(matterEntry: MatterEntry)
}
