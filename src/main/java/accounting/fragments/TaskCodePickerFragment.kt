/*
 * Shows task codes in a swipe-to-refresh list and returns the one the user picks to the calling
 * activity. The injected TimeFeePresenter drives it: loadData asks it for fee data, it pushes the
 * codes back through showTaskCodes into the adapter, a tap sends the row position to
 * onTaskCodeSelected, and it answers with showTaskCode, which sets the activity result and
 * finishes. Injection and adapter creation in onCreate must come before the view is set up and
 * before the presenter calls back.
 */
package accounting.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import app.di.session.TimeFeePresenter
import app.timefee.TaskCodeView
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.BaseActivity
import au.com.dorrafen.services.models.accounting.timefee.TaskCode
import javax.inject.Inject
import org.parceler.Parcels
import mvp.Presenter
import app.config.DensityUtils

class TaskCodePickerFragment : HiltSwipeRefreshFragment(), TaskCodeView {
    private val usesBaseActivityTitle: Boolean = true

    @Inject
    lateinit var presenter: TimeFeePresenter

    private var matterEntry: MatterEntry? = null
    private lateinit var taskCodeAdapter: ArrayAdapter<TaskCode>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injects presenter; createPresenter returns it, so this must happen first.
        component.inject(this)

        matterEntry = Parcels.unwrap(arguments?.getParcelable<Parcelable>("matterEntry"))
        // Created here, not in onViewCreated, so it exists before the list binds it or
        // showTaskCodes fills it; context!! throws if the fragment is detached.
        taskCodeAdapter = ArrayAdapter(context!!, R.layout.view_text_list_item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_base_swipe_refresh, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()

        mListView.adapter = taskCodeAdapter
        mListView.divider = resources.getDrawable(R.drawable.list_divider_default)
        // Sets a one-dp divider, converted to pixels.
        mListView.dividerHeight = DensityUtils.dpToPx(1f).toInt()

        mListView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onItemSelected(
                    parent,
                    view,
                    position,
                    id
                )
            }
    }

    private fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The position follows the order of the last list given to showTaskCodes.
        presenter.onTaskCodeSelected(position)
    }

    private fun setupActionBar() {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar == null) return

        // The flag is fixed at true, so the title is always select_task_code.
        if (usesBaseActivityTitle) {
            actionBar.setTitle(R.string.select_task_code)
        } else {
            actionBar.setTitle(R.string.task_code)
        }
    }

    override fun showTaskCode(taskCode: TaskCode) {
        val intent = Intent()
        intent.putExtra("task_code", Parcels.wrap(taskCode))

        // The result is set before finishing so the caller receives the Parcels-wrapped code under
        // "task_code".
        activity?.setResult(Activity.RESULT_OK, intent)
        (activity as BaseActivity).finishActivity()
    }

    override fun showTaskCodes(taskCodeList: List<TaskCode>) {
        taskCodeAdapter.clear()
        taskCodeAdapter.addAll(taskCodeList)
    }

    override fun createPresenter(): Presenter {
        return presenter
    }

    override fun loadData(isForceRefresh: Boolean) {
        // Always passes true, whatever isForceRefresh says.
        presenter.loadFeeInitData(true)
    }

    override fun isCacheAllowed(): Boolean {
        return false
    }

    companion object {
        fun newInstance(): TaskCodePickerFragment {
            return TaskCodePickerFragment()
        }
    }
}
