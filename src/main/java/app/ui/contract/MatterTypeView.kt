/*
 * View contract for showing a matter type, a list of matter types, or both together; the single
 * matter type may be null in both calls that take one.
 */
package app.ui.contract

import au.com.dorrafen.docservices.models.matter.MatterType
import au.com.dorrafen.docservices.models.matter.MatterTypeList
import mvp.BaseView

interface MatterTypeView : BaseView {

    fun showMatterTypeWithList(matterType: MatterType?, matterTypeList: MatterTypeList)

    fun showMatterTypeList(matterTypeList: au.com.dorrafen.docservices.models.matter.MatterTypeList)

    fun showMatterType(matterType: au.com.dorrafen.docservices.models.matter.MatterType?)

}
