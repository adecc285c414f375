/*
 * Shows a list of matter types and hands the chosen one back to the calling activity. newInstance
 * packs the current type, type list, favourites and selected state into arguments, which onCreate
 * unpacks. onViewCreated builds the adapter with the presenter as its listener, then asks the
 * presenter to load types. The presenter answers through three view methods: one fills the list,
 * one returns a final choice as the result, and one opens a deeper picker.
 */
package app.fields

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.documents.presenter.LansaNixTypePresenter
import mvp.Presenter
import app.navigation.IntentNavigator
import app.lansanix.MatterTypeListAdapter
import app.ui.binding.LansaNixTypeListFragmentBinding
import app.ui.contract.MatterTypeView
import au.com.dorrafen.docservices.models.matter.MatterType
import au.com.dorrafen.docservices.models.matter.MatterTypeList
import au.com.dorrafen.leapdoc.model.MatterTypePickerParams
import javax.inject.Inject
import org.parceler.Parcels

class MatterTypePickerFragment : ListInjectableFragment(), MatterTypeView {

    private lateinit var binding: LansaNixTypeListFragmentBinding

    private var adapter: MatterTypeListAdapter? = null

    @Inject
    lateinit var mMatterTypePickerPresenter: LansaNixTypePresenter

    private var matterTypeList: MatterTypeList? = null
    private var matterType: MatterType? = null
    private var favMatterTypes: java.util.ArrayList<String>? = null
    private var selectedState: String? = null

    override fun showMatterTypeWithList(matterType: MatterType?, matterTypeList: MatterTypeList) {
        // Carries the favourites along with the given type and list, so the next picker level
        // keeps the same favourites.
        val params = MatterTypePickerParams()
        params.let {
            it.favMatterTypes = favMatterTypes
            it.matterType = matterType
            it.matterTypeList = matterTypeList
        }

        // Opens the next level under request code 801 and passes selectedState on unchanged.
        IntentNavigator.pickMatterType(requireActivity(), params, selectedState, null, 801)
    }

    override fun showMatterType(matterType: MatterType?) {
        val data = Intent()
        // The chosen type goes under "matter_type", and a null type is wrapped as it is.
        data.putExtra("matter_type", Parcels.wrap(matterType))
        requireActivity().setResult(Activity.RESULT_OK, data)
        finishActivity()
    }

    override fun showMatterTypeList(matterTypeList: MatterTypeList) {
        // notifyDataSetChanged is needed so the RecyclerView redraws the new types.
        adapter?.setMatterTypes(matterTypeList, favMatterTypes)
        adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.inject(this)
        val args = arguments
        // These argument keys must match the ones written in newInstance.
        matterTypeList = Parcels.unwrap<Any>(args?.getParcelable<Parcelable>("matter_type_list")) as MatterTypeList?
        matterType = Parcels.unwrap<Any>(args?.getParcelable<Parcelable>("matter_type")) as MatterType?
        favMatterTypes = Parcels.unwrap<Any>(args?.getParcelable<Parcelable>("fav_matter_types")) as java.util.ArrayList<String>?
        val state = args?.getString("matter_type_selected_state")
        selectedState = state
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LansaNixTypeListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.rvItemsList.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.rvItemsList.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.rvItemsList.setHasFixedSize(true)
        // Converts 108dp to pixels for bottom padding, e.g. 216px at a density of 2.0.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108f, resources.displayMetrics).toInt()
        binding.recyclerView.rvItemsList.setPadding(0, 0, 0, padding)
        adapter = MatterTypeListAdapter(requireContext())
        adapter?.setState(selectedState)
        adapter?.setListener(mMatterTypePickerPresenter)
        binding.recyclerView.rvItemsList.adapter = adapter
        // With no current type, the adapter is told to show paths.
        if (matterType == null) {
            adapter?.setShowPath(true)
        }
        // Loading runs last, after the adapter and listener are set, so the presenter's callbacks
        // find a ready adapter.
        mMatterTypePickerPresenter.loadMatterTypes(matterType, matterTypeList)
    }

    override fun createPresenter(): Presenter {
        return mMatterTypePickerPresenter
    }

    companion object {
        /**
         * Every argument may be null and is stored as it is; unpacking in onCreate then gives null
         * for it.
         */
        fun newInstance(matterType: MatterType?, matterTypeList: MatterTypeList?, mFavMatterTypes: List<String?>?, selectedState: String?): MatterTypePickerFragment {
            val fragment = MatterTypePickerFragment()
            val args = Bundle()
            args.putParcelable("matter_type_list", Parcels.wrap(matterTypeList))
            args.putParcelable("matter_type", Parcels.wrap(matterType))
            args.putParcelable("fav_matter_types", Parcels.wrap(mFavMatterTypes))
            args.putString("matter_type_selected_state", selectedState)
            fragment.arguments = args
            return fragment
        }
    }
}
