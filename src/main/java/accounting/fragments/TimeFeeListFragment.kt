/*
 * Shows a matter's time and fee entries in a Compose list, with a toolbar spinner that filters
 * them by billing status and a bottom sheet for creating new time or fee entries. onCreate builds
 * the currency format, the list adapter and the filter sections, then seeds the view model with
 * the adapter's current type option. onCreateOptionsMenu binds the spinner to that same filter
 * adapter. Picking a different option changes the adapter's filter first and the view model's
 * afterwards. New entries open an entry activity with request code 102, and an OK result refreshes
 * the view model.
 */
package accounting.fragments

import android.app.Activity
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
import app.push.UserManager
import app.theme.LEAPTheme
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.accounting.TimeFeeListViewModel
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeFeeEntryActivity
import au.com.dorrafen.leapdoc.view.activity.accounting.TimeRecordingActivity
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import au.com.dorrafen.services.util.EnvironmentManager
import bottomsheet.menu.BottomSheetActionsMenu
import bottomsheet.menu.MenuCallback
import java.text.DecimalFormat
import java.text.NumberFormat
import ui.matter.timefee.TimeFeeList
import ui.matter.timefee.adapter.TimeFeeListAdapter
import billing.BillingMode
import ui.matter.timefee.filter.FilterAdapter

class TimeFeeListFragment : HiltTimeFeeListFragment(), MenuCallback,
	BottomSheetActionsMenu.MenuItemClickListener {

	companion object {
		@JvmStatic
		fun newInstance(matter: Matter): TimeFeeListFragment {
			val fr = TimeFeeListFragment()
			val args = Bundle()
			// The matter is stored under "matter" and read back with the same key at the end of
			// onCreate, before onCreateView passes it to the list.
			args.putSerializable("matter", matter)
			fr.arguments = args
			return fr
		}
	}

	private val logTag = "time fee list"
	private val viewModel by viewModels<TimeFeeListViewModel>()

	private lateinit var timeFeeListAdapter: TimeFeeListAdapter
	private lateinit var filterAdapter: FilterAdapter
	/**
	 * Holds spinners that have already had their first onItemSelected callback. A spinner not yet
	 * in this list has its callback treated as the initial selection and ignored.
	 */
	private val filterSpinners: MutableList<Spinner> = ArrayList()
	private var matter: Matter? = null

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		Log.d(logTag, "request code: $requestCode result code: $resultCode data: $data")

		// 102 matches the request code used in onMenuItemClicked. Cancelled results and other
		// request codes leave the list as it is.
		if (resultCode == Activity.RESULT_OK && requestCode == 102) {

			viewModel.onRefresh()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

		val sessionData = UserManager.getSessionData()
		val currency = sessionData.currency

		// With a session currency whose symbol is "$", the pattern "$0.00" formats 12.5 as
		// "$12.50". Without a currency, the locale's currency format is used.
		val currencyFormat = currency?.let {
			DecimalFormat(it.symbol + "0.00")
		} ?: NumberFormat.getCurrencyInstance(
			sessionData.createEnvironmentManager(context).locale
		)

		timeFeeListAdapter = TimeFeeListAdapter(requireContext(), currencyFormat)
		// This local shadows the field until it is assigned near the end of onCreate.
		val filterAdapter = FilterAdapter(requireContext(), R.drawable.ic_filter)

		val billingStatusFilters = arrayOf(
			BillingMode(requireActivity(), MatterFee.Type.All),
			BillingMode(requireActivity(), MatterFee.Type.BillableAll),
			BillingMode(requireActivity(), MatterFee.Type.NextInv),
			BillingMode(requireActivity(), MatterFee.Type.LaterInv),
			BillingMode(requireActivity(), MatterFee.Type.NotBillable),
			BillingMode(requireActivity(), MatterFee.Type.BilledAll),
		)

		val otherFilters = arrayOf(BillingMode(requireActivity(), MatterFee.Type.Deleted))
		filterAdapter.addSection(getString(R.string.billing_status_filter), billingStatusFilters)
		filterAdapter.addSection(getString(R.string.other), otherFilters)
		// The filter adapter and the view model both start from the list adapter's current type
		// option, so all three agree before any selection.
		filterAdapter.select(timeFeeListAdapter.typeOption)

		viewModel.setDefaultFilter(timeFeeListAdapter.typeOption)

		this.filterAdapter = filterAdapter
		matter = requireArguments().get("matter") as Matter?
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		// Clears items already in the menu so inflating the layout does not duplicate them.
		menu.clear()
		inflater.inflate(R.menu.fragment_matter_details, menu)

		val spinner = menu.findItem(R.id.action_filter).actionView as Spinner
		spinner.adapter = filterAdapter
		// Matches the spinner to the current option before the listener is attached.
		spinner.setSelection(filterAdapter.positionOf(timeFeeListAdapter.typeOption))
		spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
			override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
				// The first callback comes from the initial selection; only later ones change the filter
				if (filterSpinners.contains(spinner)) {
					val option = filterAdapter.optionAt(position) as BillingMode?

					if (option != null) {
						filterAdapter.select(option)
						// Reselecting the active option does not reload the list.
						if (option != timeFeeListAdapter.typeOption) {
							// The view model is filtered only from onSuccess, so it follows the
							// adapter only when the change succeeds. filterAdapter.select has
							// already run either way.
							timeFeeListAdapter.changeFilter(option, object : ResultCallback() {
								override fun onSuccess() {
									viewModel.filter(option)
								}
							})
						}
					}
				} else {
					filterSpinners.add(spinner)
				}
			}

			override fun onNothingSelected(parent: AdapterView<*>?) {
				//do nothing
			}
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
		// fragment.
		setHasOptionsMenu(true)

		val v = ComposeView(requireContext())
		// Disposes the composition when the view's lifecycle is destroyed, so a recreated fragment
		// view gets a fresh composition.
		v.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
		v.setContent {
			LEAPTheme {
				TimeFeeList(matter, model = viewModel) }
		}
		return v
	}

	override fun onMenuItemClicked(menu: BottomSheetActionsMenu.MenuItem) {
		val origin = resources.getString(R.string.matter_details_tab_time_fees)
		mobileApplication.logEvent("plus_menu", Bundle().apply { putString("origin", origin) })

		when (menu.id) {
			R.id.menu_new_fee_entry, R.id.menu_new_time_entry -> {
				// With no matter, neither menu item starts an activity.
				if (matter != null) {
					val intent = Intent(context, TimeFeeEntryActivity::class.java).apply {
						// true for the time entry item, false for the fee item.
						putExtra("isTimeEntry", menu.id == R.id.menu_new_time_entry)
						putExtra("matter", matter)
					}

					startActivityForResult(intent, 102)
				}
			}
		}
	}

	override fun onPrepareOptionsMenu(menu: Menu) {
		super.onPrepareOptionsMenu(menu)
		val item = menu.findItem(R.id.action_timer)
		if (item != null) {
			val color =
				if (TimeRecordingActivity.isRecording()) R.color.accent else R.color.brand_white
			item.icon?.let {
				DrawableCompat.setTint(
					it, resources.getColor(color, activity?.theme)
				)
			}
		}
	}

	override fun onResume() {
		super.onResume()

		//re-runs onPrepareOptionsMenu so the timer icon tint is up to date
		activity?.invalidateOptionsMenu()
	}

	override fun onStop() {
		// Pending adapter work is cancelled before the fragment stops.
		timeFeeListAdapter.cancelPending()
		super.onStop()
	}

	override fun onMenuDismissed() {
		// Opens the "create new" sheet with this fragment as listener, so its item clicks arrive
		// in onMenuItemClicked.
		BottomSheetActionsMenu.newInstance(getString(R.string.create_new))
			.setMenuItems(createMenuItems())
			.setListener(this)
			.show(parentFragmentManager, null)
	}

	private fun createMenuItems(): Array<BottomSheetActionsMenu.MenuItem> {
		val country = sessionData.country
		val currency = sessionData.currency

		var feeIcon: Int = R.drawable.ic_fee_entry
		// UK with GBP or no currency gets the UK icon, and UK with EUR gets the IE icon. UK with
		// any other currency, and every other country, keep the default icon.
		if (country == EnvironmentManager.Country.UK) {
			feeIcon = R.drawable.ic_fee_entry_uk
			if (currency != null && "GBP" != currency.code) {
				feeIcon = if ("EUR" == currency.code) R.drawable.ic_fee_entry_ie else R.drawable.ic_fee_entry
			}
		}

		// The time entry item comes first and the fee item second. Their ids are the ones
		// onMenuItemClicked checks.
		return arrayOf(
			BottomSheetActionsMenu.MenuItem(
				R.id.menu_new_time_entry,
				R.drawable.ic_time_entry,
				R.string.time_entry,
				null
			), BottomSheetActionsMenu.MenuItem(
				R.id.menu_new_fee_entry,
				feeIcon,
				R.string.fee,
				null
			)
		)
	}
}
