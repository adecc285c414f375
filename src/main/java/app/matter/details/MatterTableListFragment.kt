/*
 * Shows a matter's detail tables in a Compose view and loads the list and status data for the
 * matter once the view exists. Table actions from the Compose UI go through showTableAction to
 * ZalleVexViewBinder, which gets this fragment as its listener; the listener methods start the
 * card picker, card or form screens, each with its own request code. onActivityResult routes each
 * result by that code. Card and picker results are saved through cardViewModel while a loading
 * dialog shows; form results are saved or cancelled through tableFormViewModel. matterEntry is set
 * from the arguments in onCreate and must be set before onViewCreated or any callback reads it.
 */
package app.matter.details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.theme.LEAPTheme
import app.navigation.IntentNavigator
import app.docs.util.CardListEntryFactory
import mvp.Presenter
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterCardViewModel
import au.com.dorrafen.compose.domain.viewmodel.zallevex.ZalleVexViewBinder
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterStatusViewModel
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableFormViewModel
import au.com.dorrafen.compose.domain.viewmodel.zallevex.MatterTableListViewModel
import au.com.dorrafen.compose.domain.viewmodel.zallevex.SelectedTableAction
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity
import com.google.common.base.Preconditions
import kotlinx.coroutines.launch
import org.parceler.Parcels

class MatterTableListFragment : BaseMatterFragment(), MatterTableActionListener {

    private lateinit var matterEntry: MatterEntry
    /**
     * onActivityResult tells apart the screens it started by these three request codes, so they
     * must stay distinct.
     */
    private val cardRequestCode = 100
    private val pickerRequestCode = 300
    private val formRequestCode = 400

    //Jetpack ViewModel KTX
    private val tableListViewModel: MatterTableListViewModel by viewModels()
    private val statusViewModel: MatterStatusViewModel by viewModels()
    private val tableFormViewModel: MatterTableFormViewModel by viewModels()
    /**
     * Used only to save card tables after a card or picker result comes back.
     */
    private val cardViewModel: MatterCardViewModel by viewModels()



    companion object {
        // The entry is wrapped with Parceler under the key "matterEntry", which onCreate unwraps,
        // so the two keys must stay the same.
        fun newInstance(matterEntry: MatterEntry): MatterTableListFragment {
            val fragment = MatterTableListFragment()
            val args = Bundle()
            args.putParcelable("matterEntry", Parcels.wrap(matterEntry))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpEnabled = false
        helper.inject(this)

        // The fragment must be created through newInstance. checkNotNull throws if the wrapped
        // entry is missing, and with no arguments at all matterEntry stays uninitialized, so its
        // first read would throw.
        arguments?.let {
            this.matterEntry = Preconditions.checkNotNull(Parcels.unwrap(it.getParcelable("matterEntry")))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Create a new ComposeView and set content by referencing composable function
        return ComposeView(context = requireContext()).apply {
            setContent {
                LEAPTheme {
                    // The staff list is read when the click happens, so it reflects whatever the
                    // list view model has loaded by then.
                    ZalleVexListView(
                        statusViewModel,
                        tableListViewModel,
                        onAdditionalDetailsClick = {
                            val associatedStaffList = tableListViewModel.associatedStaffList
                            IntentNavigator.openMatterAdditionalDetails(requireContext(), associatedStaffList)
                        })

                    // Each table action from the UI, with its optional row index, is forwarded to
                    // showTableAction.
                    SetupMatterTableActions(
                        tableListViewModel,
                        onFragmentInteraction = { id, tableAction ->
                            showTableAction(id, tableAction)
                        })
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These loads run every time the view is recreated, for example on returning from the back
        // stack, so the data is fetched again each time.
        tableListViewModel.load(matterEntry)
        statusViewModel.loadStatus(matterEntry)
    }

    override fun createPresenter(): Presenter? {
        return null
    }

    override fun openUrl(url: Uri?, title: String?) {
        if (url == null) {
            return
        }

        // If the URL, the matter type or the matter id is null, the method returns without
        // navigating. The matter type stays null until the list load has set it, and a missing
        // title falls back to "Form".
        val matterType = tableListViewModel.matterType ?: return
        val matterId = matterEntry.matterId ?: return

        IntentNavigator.openLayoutRenderer(
            requireActivity(),
            url,
            title ?: "Form",
            matterId,
            matterType,
            formRequestCode
        )
    }


    /**
     * The picker's result returns under pickerRequestCode and is handled in the picker branch of
     * onActivityResult.
     */
    override fun selectTableAction(selectedTableAction: SelectedTableAction) {
        IntentNavigator.pickCardWithArguments(
            requireActivity(), selectedTableAction,
            pickerRequestCode
        )
    }

    /**
     * An organization card is opened in view mode. Its result returns under cardRequestCode.
     */
    override fun openTableAction(selectedTableAction: SelectedTableAction) {
        IntentNavigator.openNewCard(
            requireActivity(),
            CardActivity.CardMode.VIEW_ORGANIZATION_CARD,
            true,
            selectedTableAction,
            cardRequestCode
        )
    }

    /**
     * This is the same as openTableAction but opens a person card; the result also returns under
     * cardRequestCode.
     */
    override fun closeTableAction(selectedTableAction: SelectedTableAction) {
        IntentNavigator.openNewCard(
            requireActivity(),
            CardActivity.CardMode.VIEW_PERSON_CARD,
            true,
            selectedTableAction,
            cardRequestCode
        )
    }


    /**
     * A card list entry is built from the id and short name, and the details screen opens with no
     * request code, so no result comes back here.
     */
    override fun onCardChosen(cardId: String, shortName: String?, isTimeRecorderMatter: Boolean) {
        val cardListEntry = CardListEntryFactory.create(cardId, shortName)
        IntentNavigator.openCardDetails(
            requireContext(),
            cardListEntry,
            matterEntry,
            isTimeRecorderMatter
        )
    }


    private fun showTableAction(id: Int?, tableAction: TableAction) {
        // The interaction runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            ZalleVexViewBinder.onFragmentInteraction(requireActivity(),
                    matterEntry = matterEntry,
                    selectedIndex = id,
                    tableAction = tableAction,
                    listViewModel = tableListViewModel,
                    formViewModel = tableFormViewModel,
                    listener = this@MatterTableListFragment)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cardRequestCode) {
            // The card is read before the arguments are checked. A save happens only when the
            // "card_create_arguments" extra is a SelectedTableAction.
            val card = Parcels.unwrap<Card>(data?.getParcelableExtra<Parcelable>("card_item"))
            val arguments = data?.getSerializableExtra("card_create_arguments")
            if (arguments is SelectedTableAction) {
                // The view model supplies the table and action through the callback. The save runs
                // in a coroutine tied to the view's lifecycle.
                tableListViewModel.onActivityResultAction(arguments) { zalleVex, tableAction ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        tableListViewModel.showLoadingDialog()
                        // The loading dialog is hidden on both success and failure, so a failed
                        // save never leaves it on screen; the exception is then shown as an error.
                        try {
                            cardViewModel.saveCardTable(zalleVex, matterEntry.matterId, card, tableAction)
                            tableListViewModel.hideLoadingDialog()
                        } catch (exception: Exception) {
                            tableListViewModel.hideLoadingDialog()
                            tableListViewModel.showError(exception)
                        }
                    }

                    println("Saving card table...")
                }
            }
        } else if (requestCode == pickerRequestCode) {
            // Unlike the card branch, this one saves the picked CardListEntry, and its arguments
            // come from "card_picker_arguments".
            val cardListEntry = Parcels.unwrap<CardListEntry>(data?.getParcelableExtra<Parcelable>("card_item"))
            val tableAction = data?.getSerializableExtra("card_picker_arguments")
            if (tableAction is SelectedTableAction) {
                // The lambda's tableAction parameter shadows the outer variable, so the save below
                // uses the value that the view model passes in.
                tableListViewModel.onActivityResultAction(tableAction) { zalleVex, tableAction ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        tableListViewModel.showLoadingDialog()
                        try {
                            cardViewModel.saveCardTable(zalleVex, matterEntry.matterId, cardListEntry, tableAction)
                            tableListViewModel.hideLoadingDialog()
                        } catch (exception: Exception) {
                            tableListViewModel.hideLoadingDialog()
                            tableListViewModel.showError(exception)
                        }
                    }
                    println("Saving card table...")
                }
            }
        } else if (requestCode == formRequestCode) {
            // RESULT_OK saves the form. Any other result code, including a cancelled screen,
            // cancels it. Failures are shown as errors, and no loading dialog is shown here.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        tableFormViewModel.save(tableListViewModel)
                    } else {
                        tableFormViewModel.cancel(tableListViewModel)
                    }
                } catch (e: Exception) {
                    tableListViewModel.showError(e)
                }
            }
        }
    }
}
