/*
 * Loads fee setup data through the repository, keeps it in a companion-level cache that all
 * instances share, and sends its sorted task codes to the view. matterFeeRepository must be
 * assigned before loading. loadFeeInitData must also complete before onTaskCodeSelected is called,
 * since that method reads the lateinit list that only showTaskCodes sets; reading it earlier
 * throws UninitializedPropertyAccessException.
 */
package app.di.session

import app.presenter.BasePresenter
import mvp.Presenter
import app.repository.MatterFeeRepository
import app.timefee.TaskCodeView
import au.com.dorrafen.R
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.models.accounting.timefee.FeeInitData
import au.com.dorrafen.services.models.accounting.timefee.TaskCode
import au.com.dorrafen.services.network.ServiceCallback

class TimeFeePresenter(private val sessionData: SessionData) : BasePresenter<TaskCodeView>(), Presenter {

    lateinit var matterFeeRepository: MatterFeeRepository

    private lateinit var taskCodeList: List<TaskCode>

    /**
     * Without forceload, a cached result is shown with no request. With forceload, or while the
     * cache is empty, initFee runs and its result replaces the cache for every instance.
     */
    fun loadFeeInitData(forceload: Boolean) {
        if (!forceload) {
            cachedFeeInitData?.let {
                showTaskCodes(it)
                return
            }
        }
        view.showProgress()
        matterFeeRepository.initFee(null, null, object : ServiceCallback<FeeInitData> {
            override fun onSuccess(result: FeeInitData) {
                view?.hideProgress()
                cachedFeeInitData = result
                showTaskCodes(result)
            }

            override fun onException(exception: Exception) {
                view?.hideProgress()
                view?.showMessage(exception.localizedMessage)
            }
        })
    }

    // Always reads the task codes from the shared cache
    private fun showTaskCodes(feeData: FeeInitData) {
        val taskCodeList: MutableList<TaskCode>? = cachedFeeInitData?.getTaskCodeList(true)
        // A null list shows an error and leaves any earlier taskCodeList in place.
        if (taskCodeList == null) {
            view?.showMessage(getString(R.string.task_code_list_failed))
            return
        }
        taskCodeList.sort()
        this.taskCodeList = taskCodeList
        if (taskCodeList.isNotEmpty()) {
            view?.showTaskCodes(taskCodeList)
        } else {
            view?.showTaskCodes(taskCodeList)
        }
    }

    fun onTaskCodeSelected(position: Int) {
        // Out-of-range positions, such as -1 or size, are ignored without notifying the view.
        if (position < 0 || position >= taskCodeList.size) return
        view?.showTaskCode(taskCodeList[position])
    }

    companion object {
        /**
         * This lives in the companion, so it outlives presenter instances and lasts for the whole
         * process.
         */
        private var cachedFeeInitData: FeeInitData? = null
    }
}
