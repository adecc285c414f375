/*
 * View contract that receives a loaded list of matter email entries.
 */
package app.ui.contract

import mvp.BaseView

interface EmailListView : BaseView {
    fun onEmailsLoaded(matterEmailList:List<MatterEmailEntry>)
}
