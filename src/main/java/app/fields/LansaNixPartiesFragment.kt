/*
 * Lets the user assign table fields to parties for a matter type and returns the choices to the
 * calling activity. newInstance packs the substitution tables and any earlier selections into
 * arguments; onCreate unpacks them and requests the table list. That list arrives later as a
 * TABLE_LIST bus event and fills the adapter built in onViewCreated. Done puts the adapter's
 * selected field map into the result and finishes. With mvpEnabled false and createPresenter
 * returning null, the fragment runs without a presenter.
 */
package app.fields

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.Subscribe
import app.events.DataEvent
import app.events.EventBus
import mvp.Presenter
import app.lansanix.PartySpinnerAdapter
import app.repository.TableInfoLoader
import app.ui.binding.RecyclerViewListFragmentBinding
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.matter.SubstitutionTables
import au.com.dorrafen.docservices.models.matter.TableInfo
import au.com.dorrafen.docservices.models.schema.TableField
import javax.inject.Inject
import org.parceler.Parcels

class LansaNixPartiesFragment : ReportInjectableFragment() {

    private lateinit var binding: RecyclerViewListFragmentBinding

    private var substitutionTables: SubstitutionTables? = null

    /**
     * Earlier party selections keyed by string, or null when none were passed.
     */
    private var selectedParties: HashMap<String, TableField>? = null

    private var adapter: PartySpinnerAdapter? = null

    @Inject
    lateinit var mContentRepository: TableInfoLoader

    init {
        mvpEnabled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.inject(this)
        setHasOptionsMenu(true)
        EventBus.getDefault().register(this)
        // These argument keys must match the ones written in newInstance.
        substitutionTables = Parcels.unwrap<Any>(arguments?.getParcelable<Parcelable>("matter_type_substitution_table")) as SubstitutionTables?
        selectedParties = Parcels.unwrap<Any>(arguments?.getParcelable<Parcelable>("matter_type_selected_parties")) as HashMap<String, TableField>?
        val dataParams = DataParams(DataType.TABLE_LIST, false)
        // The tables are not returned here; they arrive through onTableDataAvailable.
        mContentRepository.loadTableInfo(dataParams, null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_new_matter_parties_done, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerViewListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            val data = Intent()
            // The adapter's map goes back under "matter_type_parties". A null adapter puts a
            // wrapped null.
            data.putExtra("matter_type_parties", Parcels.wrap(adapter?.getSelectedFieldMap()))
            requireActivity().setResult(Activity.RESULT_OK, data)
            finishActivity()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Subscribe
    fun onTableDataAvailable(dataEvent: DataEvent<Any>) {
        // The data is cast to List<TableInfo> without checking. The earlier selections are passed
        // again so the adapter can mark them. If the event comes before onViewCreated, the safe
        // call drops it.
        if (dataEvent.type == DataType.TABLE_LIST) {
            val data = dataEvent.data as List<TableInfo>
            adapter?.updateTables(data, selectedParties)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvItemsList.layoutManager = LinearLayoutManager(context)
        binding.rvItemsList.itemAnimator = DefaultItemAnimator()
        binding.rvItemsList.setHasFixedSize(true)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108f, resources.displayMetrics).toInt()
        binding.rvItemsList.setPadding(0, 0, 0, padding)
        // The adapter gets the tables and selections from the arguments here, and the table list
        // later through updateTables.
        adapter = PartySpinnerAdapter(requireContext())
        adapter?.substitutionTables = substitutionTables
        adapter?.selectedFields = selectedParties
        binding.rvItemsList.adapter = adapter
    }

    companion object {
        /**
         * selectedParties may be null and is wrapped as it is.
         */
        fun newInstance(substitutionTables: SubstitutionTables, selectedParties: Map<String, TableField>?): Fragment {
            val fragment = LansaNixPartiesFragment()
            val args = Bundle()
            args.putParcelable("matter_type_substitution_table", Parcels.wrap(substitutionTables))
            args.putParcelable("matter_type_selected_parties", Parcels.wrap(selectedParties))
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): Presenter? {
        return null
    }
}
