/*
 * Shows a matter's list of MatterDalleTor entries on a Compose screen, and lets the user filter
 * that list from a spinner in the options menu. onCreate builds the list adapter with a currency
 * format, fills the filter adapter with two sections and reads the matter from the arguments. The
 * view model, the filter adapter and the spinner all start on the list adapter's current type
 * option. A spinner choice goes first to the list adapter and, once that succeeds, to the view
 * model. A bottom sheet offers a new entry for the matter, and an OK result with request code 104
 * refreshes the view model.
 */
package accounting.fragments

import adapter.DalleTorListAdapter
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.Spinner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import app.account.ResultCallback
import app.navigation.IntentNavigator
import app.push.UserManager
import app.theme.LEAPTheme
import app.ui.dalletor.DalleTorListView
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.accounting.DalleTorListViewModel
import au.com.dorrafen.docservices.models.firm.Currency
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeRecordingActivity
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor
import bottomsheet.menu.BottomSheetActionsMenu
import bottomsheet.menu.BottomSheetActionsMenu.MenuItem as ActionItem
import bottomsheet.menu.BottomSheetActionsMenu.MenuItemClickListener
import bottomsheet.menu.MenuCallback
import filter.FilterAdapter
import filter.FilterOption
import java.text.DecimalFormat
import java.text.NumberFormat

class DalleTorListFragment : HiltDalleTorListFragment(), MenuCallback,
    MenuItemClickListener {

    /**
     * View model shared with the Compose screen; it receives the default filter, later filter
     * choices and refreshes.
     */
    private val viewModelLazy: DalleTorListViewModel by viewModels()

    private val logTag = "cost recovery list"

    /**
     * Null until onCreate reads it from the arguments; both the Compose screen and new-entry
     * navigation use it.
     */
    private var matter: Matter? = null
    private lateinit var dalleTorListAdapter: DalleTorListAdapter
    private lateinit var filterAdapter: FilterAdapter
    /**
     * Spinners whose first selection callback has already been seen; membership is how
     * onItemSelected tells the initial programmatic selection apart from a user choice.
     */
    private val filterSpinners = ArrayList<Spinner>()


    companion object {

        @JvmStatic
        fun newInstance(matter: Matter): DalleTorListFragment {
            return DalleTorListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("matter", matter)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        val sessionData = UserManager.getSessionData()
        // With a session currency, amounts carry its symbol before a two-decimal number: symbol
        // "$" gives the pattern "$0.00", so 12.5 prints as "$12.50". Without a session currency,
        // the locale's standard currency format is used.
        val numberFormat = sessionData.currency?.let {
             DecimalFormat(it.symbol + "0.00")
        } ?: run {
             NumberFormat.getCurrencyInstance(sessionData.createEnvironmentManager(context).locale)
        }
        dalleTorListAdapter = DalleTorListAdapter(requireContext(), numberFormat)
        filterAdapter = FilterAdapter(requireContext(), R.drawable.ic_filter)

        // The billing-status filters form the first section, and the deleted filter goes in a
        // separate section below them.
        val filterOptions = arrayOf(
            FilterOption(requireContext(), MatterDalleTor.Type.All),
            FilterOption(requireContext(), MatterDalleTor.Type.BillableAll),
            FilterOption(requireContext(), MatterDalleTor.Type.NextInv),
            FilterOption(requireContext(), MatterDalleTor.Type.LaterInv),
            FilterOption(requireActivity(), MatterDalleTor.Type.NotBillable),
            FilterOption(requireActivity(), MatterDalleTor.Type.BilledAll)
        )

        val deletedOptions = arrayOf(
            FilterOption(requireActivity(), MatterDalleTor.Type.Deleted)
        )
        filterAdapter.addSection(getString(R.string.billing_status_filter), filterOptions);
        filterAdapter.addSection(getString(R.string.other), deletedOptions);

        // Seeds the filter adapter and the view model with the list adapter's current type, so all
        // three start on the same filter.
        filterAdapter.setSelectedOption(dalleTorListAdapter.getTypeOption())

        viewModelLazy.setDefaultFilter(dalleTorListAdapter.getTypeOption())
        matter = this.requireArguments().get("matter") as Matter?
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Clearing both the menu and the spinner list means a rebuilt menu gets a new spinner.
        // That spinner's first callback is again treated as the load-time selection.
        menu.clear()
        filterSpinners.clear()
        inflater.inflate(R.menu.fragment_matter_details, menu)

        val item = menu.findItem(R.id.action_filter)
        val actionView = item.actionView as Spinner


        actionView.adapter = filterAdapter
        // Setting the selection fires onItemSelected once, and that call only registers the
        // spinner in filterSpinners.
        actionView.setSelection(filterAdapter.getPosition(dalleTorListAdapter.getTypeOption()))
        actionView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?, position: Int, id: Long
            ) {
                // do not filter on load
                if (filterSpinners.contains(actionView)) {
                    // A choice equal to the list adapter's current type is only marked as
                    // selected. A different choice is applied to the list adapter first, and the
                    // view model filters only from onSuccess of that call.
                    val option = filterAdapter.getOption(position) as FilterOption?
                    option?.let {
                        filterAdapter.setSelectedOption(it)
                        if (it != dalleTorListAdapter.getTypeOption()) {
                            dalleTorListAdapter.applyFilter(option, object : ResultCallback() {
                                override fun onSuccess() {
                                    viewModelLazy.filter(it)
                                }
                            })
                        }
                    }

                } else {
                    filterSpinners.add(actionView)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LEAPTheme {
                    DalleTorListView(matter, viewModelLazy)
                }
            }
        }
    }

    private fun buildMenuItems(): Array<ActionItem> {
        // Picks the icon by session currency: EUR and GBP each get their own icon, and any other
        // code, or no currency, gets the default.
        val dalleTorIcon =
            when (UserManager.getSessionData().currency?.let { Currency.Code.getCode(it.code) }) {
                Currency.Code.EUR -> R.drawable.ic_cost_recovery_ie
                Currency.Code.GBP -> R.drawable.ic_cost_recovery_uk
                else -> R.drawable.ic_cost_recovery
            }

        return arrayOf(
            ActionItem(
                R.id.menu_new_cost_recovery,
                dalleTorIcon,
                R.string.cost_recovery,
                null
            )
        )
    }

    /**
     * The plus_menu event, with the tab name as origin, is logged before the id is checked. It is
     * therefore logged even for an unmatched id or while matter is null.
     */
    override fun onMenuItemClicked(menu: ActionItem) {
        // Log the plus menu event
        val origin = resources.getString(R.string.matter_details_tab_cost_recovery)
        val bundle = Bundle()
        bundle.putString("origin", origin)
        mobileApplication.logEvent("plus_menu", bundle)

        when (menu.id) {
            // Opens the new-entry screen for the current matter, and does nothing while matter is
            // null.
            R.id.menu_new_cost_recovery -> matter?.let { currentMatter ->
                IntentNavigator.openDalleTorEntry(
                    requireActivity(),
                    currentMatter
                )
            }
            R.id.menu_new_cost_recovery -> matter?.let { currentMatter ->
                IntentNavigator.openDalleTorEntry(
                    requireActivity(),
                    currentMatter
                )
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val timerItem = menu.findItem(R.id.action_timer)
        timerItem?.let {
            // Accent tint while a time recording runs, brand white otherwise; onResume invalidates
            // the menu, so the tint is re-evaluated whenever the fragment resumes.
            val tintResId = if (TimeRecordingActivity.isRecording()) R.color.accent else R.color.brand_white

            val drawable = timerItem.icon
            drawable?.let {
                DrawableCompat.setTint(it, resources.getColor(tintResId, activity?.theme))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.invalidateOptionsMenu()
    }

    override fun onStop() {
        // Cancels the list adapter's outstanding work before the fragment stops.
        dalleTorListAdapter.cancelPending()
        super.onStop()
    }

    override fun onMenuDismissed() {
        // Builds a new create-new bottom sheet with the single new-entry item and this fragment as
        // its click listener, then shows it.
        val bottomSheetActionsMenu: BottomSheetActionsMenu =
            BottomSheetActionsMenu
                .newInstance(getString(R.string.create_new))
                .setMenuItems(buildMenuItems())
                .setListener(this)

        bottomSheetActionsMenu.show(parentFragmentManager, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(logTag, "request code: $requestCode result code: $resultCode data: $data")

        // Check which request we're responding to
        if (resultCode == RESULT_OK && requestCode == 104) {
            // Only an OK result for request 104 reloads the list through the view model; any other
            // result is just logged.
            viewModelLazy.onRefresh()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

}
