/*
 * Lets the user choose a matter type for a new matter. The types are listed in a RecyclerView and
 * filled from DataEvents on the EventBus. onViewCreated shows progress and calls
 * loadMatterTypeIds. The handlers form a chain: a MATTER_TYPE_ID event with a usable id loads that
 * type's details, otherwise it loads states. A STATES event stores the selected ids and loads firm
 * data. A FIRM event defaults the state, loads the types for it and sets favourites, and
 * MATTER_TYPES fills the adapter. Picker results return under request codes 801 (a chosen type)
 * and 802 (chosen parties). Next shows only once the presenter holds a matter bundle.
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
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.Subscribe
import app.events.DataEvent
import app.events.EventBus
import app.fields.ChartInjectableFragment
import mvp.Presenter
import app.navigation.IntentNavigator
import app.lansanix.LansaNixAdapter
import app.ui.binding.RecyclerViewListFragmentBinding
import app.ui.contract.LansaNixTypeView
import app.documents.presenter.MatterTypePresenter
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.firm.Firm
import au.com.dorrafen.docservices.models.matter.MatterType
import au.com.dorrafen.docservices.models.matter.MatterTypeDetails
import au.com.dorrafen.docservices.models.matter.MatterTypeList
import au.com.dorrafen.docservices.models.schema.TableField
import au.com.dorrafen.leapdoc.model.MatterTypePickerParams
import au.com.dorrafen.leapdoc.view.activity.matter.LansaNixActivity
import au.com.dorrafen.leapdoc.view.activity.matter.LansaNixTypeSearchActivity
import com.google.gson.JsonPrimitive
import javax.inject.Inject
import org.parceler.Parcels

class LansaNixTypeFragment : ChartInjectableFragment(), LansaNixTypeView {

    @Inject lateinit var presenter: MatterTypePresenter

    private var adapter: LansaNixAdapter? = null

    private lateinit var binding: RecyclerViewListFragmentBinding

    override fun createPresenter(): Presenter {
        return presenter
    }

    /**
     * Besides showing and logging the error, this hides the progress view so the list is visible
     * again after a failed load.
     */
    private fun hasErrors(data: DataEvent<Any>): Boolean {
        if (data.error != null) {
            showMessage(data.error.localizedMessage)
            showError(data.error.localizedMessage, data.type?.value)
            hideProgress()
            return true
        }
        return false
    }

    /**
     * Logs an "errors" event with the message under "exception" and the DataType value, as a
     * string, under "http_request".
     */
    private fun showError(errorMessage: String?, code:Int?) {
        val bundle = Bundle()
        bundle.putString("exception", errorMessage)
        bundle.putString("http_request", code?.toString())
        mobileApplication.logEvent("errors", bundle)
    }

    /**
     * Starts the chain again from states; the STATES and FIRM handlers then reload firm data and
     * the matter types.
     */
    override fun refreshMatterTypes() {
        showProgress()
        presenter.loadStates()
        activity?.invalidateOptionsMenu()
    }

    override fun showMatterTypeDetails(matterTypeDetails: MatterTypeDetails?, selectedParties: Map<String, TableField>?) {
        val pickerParams = MatterTypePickerParams()
        // Only the substitution tables are passed to the picker; null details or null data pass
        // null.
        val substitutionTables = if (matterTypeDetails != null && matterTypeDetails.data != null) matterTypeDetails.data!!.substitutionTables else null
        pickerParams.setSubstitutionTables(substitutionTables)
        // Request code 802 routes the picker's result to the parties branch of onActivityResult.
        IntentNavigator.pickMatterType(requireActivity(), pickerParams, presenter.getState(), selectedParties, 802)
    }

    override fun showMatterTypeList(matterTypeList: MatterTypeList?) {
        val params = MatterTypePickerParams()
        params.setMatterTypeList(matterTypeList)
        // Request code 801 makes onActivityResult read the result as a chosen matter type.
        IntentNavigator.pickMatterType(requireActivity(), params, presenter.getState(), null, 801)
    }

    override fun hideProgress() {
        binding.rvItemsList.visibility = View.VISIBLE
        binding.lansaNixProgress.visibility = View.GONE
    }

    override fun showProgress() {
        binding.rvItemsList.visibility = View.GONE
        binding.lansaNixProgress.visibility = View.VISIBLE
    }

    override fun showSelectedMatterType(matterType: MatterType?, matterTypeList: MatterTypeList?) {
        val params = MatterTypePickerParams()

        params.setFavMatterTypes(presenter.getFavMatterTypes())
        params.setMatterType(matterType)

        params.setMatterTypeList(matterTypeList)
        IntentNavigator.pickMatterType(requireActivity(), params, presenter.getState(), null, 801)
    }

    /**
     * The search activity's result also returns under 801, so it is handled like a picker choice.
     */
    override fun showMatterTypeDialog(show: Boolean, matterTypeList: MatterTypeList?, selectedState: String) {
        val intent = Intent(context, LansaNixTypeSearchActivity::class.java)
        intent.putExtra("matter_type_list", Parcels.wrap(matterTypeList))
        intent.putExtra("matter_type_selected_state", selectedState)
        startActivityForResult(intent, 801)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For a chosen type, progress is shown and its details are loaded. The adapter's table
        // fields are cleared, so parties picked for an earlier type are dropped. A type without an
        // id loads nothing.
        if (requestCode == 801 && resultCode == Activity.RESULT_OK) {
            showProgress()

            val matterType = Parcels.unwrap<MatterType>(data?.extras?.getParcelable<Parcelable>("matter_type"))
            val matterTypeId = matterType.id
            matterTypeId?.let {
                presenter.loadMatterTypeDetails(it)
                adapter?.tableFields = null
            }
        } else if (requestCode == 802 && resultCode == Activity.RESULT_OK) {
            // The unwrapped parties map, keyed by string, replaces the adapter's table fields; a
            // missing extra sets them to null.
            val parties = Parcels.unwrap(data?.extras?.getParcelable<Parcelable>("matter_type_parties")) as Map<String, TableField>?

            adapter?.tableFields = parties
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.injectLansaNixType(this)
        // Registered from onCreate until onDestroy, so events can arrive while the adapter is
        // still null; hence the ?. calls.
        EventBus.getDefault().register(this)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_new_matter, menu)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerViewListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs for every DataEvent on the default bus; the DataType picks the step of the load chain
     * and other types are ignored.
     */
    @Subscribe
    fun onMaterDataAvailable(dataData: DataEvent<Any>) {
        when (dataData.type) {
            DataType.FIRM -> {
                if (!hasErrors(dataData)) {

                    // If no state is set yet then default to the firm state
                    val firm: Firm? = dataData.data as Firm?
                    if (presenter.getState() == null) {
                        var state = if (firm != null && firm.firmDetails != null) firm.firmDetails!!.state else null
                        presenter.setState(state)
                    }
                    // Load the matter type list for the current state
                    presenter.loadMatterTypesForState(presenter.getState())
                    // Favourites are null unless the firm, its details and its prefs are all
                    // present.
                    val favMatterTypes = if (firm != null && firm.firmDetails != null && firm.firmDetails!!.prefs != null) firm.firmDetails!!.prefs!!.favouriteMatterTypes else null
                    presenter.setFavMatterTypes(favMatterTypes)
                }
            }
            DataType.STATES -> {
                if (!hasErrors(dataData)) {

                    val selectedIds = dataData.data as ArrayList<String>?
                    presenter.setSelectedIds(selectedIds)
                    // Only the row at position 1 is redrawn after the selected ids change.
                    adapter?.notifyItemChanged(1)
                    presenter.loadFirmData()
                }
            }
            DataType.MATTER_TYPES -> {
                // Progress is hidden before the error check, so it ends whether or not the load
                // failed.
                hideProgress()
                if (!hasErrors(dataData)) {

                    val matterTypeList = dataData.data as MatterTypeList?
                    presenter.setMatterTypes(matterTypeList)
                    val matterTypes = presenter.getChildTypes("")
                    adapter?.setMatterTypes(matterTypes)
                }
            }
            DataType.MATTER_TYPE_ID -> {
                if (!hasErrors(dataData)) {
                    val matterTypeIdData = dataData.data
                    // The id is used only when the data is a JsonPrimitive whose string is neither
                    // null nor the literal "null". Example: a primitive holding "null" falls
                    // through to loadStates, as does any non-primitive value.
                    if (matterTypeIdData is JsonPrimitive && matterTypeIdData.asString != null && matterTypeIdData.asString != "null") {
                        val matterTypeId = matterTypeIdData.asString
                        presenter.loadMatterTypeDetails(matterTypeId)
                    } else {
                        // No usable matter type id, so load the states instead
                        presenter.loadStates()
                    }
                }
            }
            DataType.MATTER_TYPE_DETAILS -> {

                if (!hasErrors(dataData)) {
                    val matterTypeDetails = dataData.data as MatterTypeDetails?
                    presenter.applyMatterTypeDetails(matterTypeDetails)
                    adapter?.notifyDataSetChanged()
                    // Re-preparing the menu makes onPrepareOptionsMenu re-check
                    // presenter.matterBundle, which decides whether Next shows.
                    activity?.invalidateOptionsMenu()
                }
                // Runs after both outcomes, ending the progress shown when a type was chosen.
                hideProgress()
            }
            else -> {}
        }
    }

    /**
     * Next asks the presenter to post the bundle details before the host moves on; the host
     * activity must be a LansaNixActivity for the cast to succeed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = false
        if (item.itemId == R.id.action_next) {
            // Post the data
            presenter.postBundleDetailsRequest()
            (activity as LansaNixActivity).goToNextPage()
            result = true
        } else {
            result = super.onOptionsItemSelected(item)
        }

        return result
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val actionItem = menu.findItem(R.id.action_next)
        // Next is visible exactly while the presenter's matterBundle is non-null; this is
        // re-evaluated on each invalidateOptionsMenu.
        actionItem?.isVisible = presenter.matterBundle != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set layout manager
        binding.rvItemsList.layoutManager = LinearLayoutManager(context)
        binding.rvItemsList.itemAnimator = DefaultItemAnimator()
        binding.rvItemsList.setHasFixedSize(true)

        // set padding
        val padding = resources.run {
            // 108 dp of bottom padding converted to pixels; at density 3.0 that is 324 px.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108f, displayMetrics).toInt()
        }
        binding.rvItemsList.setPadding(0, 0, 0, padding)

        // set data adapter
        adapter = LansaNixAdapter(context)
        // The presenter is set before the adapter is attached and before any load starts.
        adapter?.presenter = presenter
        binding.rvItemsList.adapter = adapter

        // Progress stays up until a MATTER_TYPES or MATTER_TYPE_DETAILS event, or an error, hides
        // it.
        showProgress()
        presenter.loadMatterTypeIds()
    }
}
