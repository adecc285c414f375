/*
 * View contract for showing either one task code or a list of task codes.
 */
package app.timefee

import mvp.BaseView
import au.com.dorrafen.services.models.accounting.timefee.TaskCode

interface TaskCodeView : BaseView {
    fun showTaskCode(taskCode: TaskCode)

    fun showTaskCodes(taskCodeList: List<TaskCode>)
}
