/*
 * View contract told when a mapping completes, with its id and token.
 */
package app.ui.contract

import mvp.BaseView

interface MappingView : BaseView {

    fun onMappingComplete(mappingId: String, token: String)
}
