/*
 * Edits a card's letter settings (recipient, greeting, friendly style, notes, supplier flag, bank
 * account) and hands them to a presenter for saving. onViewCreated reads the fragment arguments,
 * gives the card to the presenter and wires the form's toggles to presenter updates. For an
 * existing card it shows a progress placeholder until an event-bus DataEvent of type
 * CARD_CUSTOM_DESCRIPTION arrives, which reveals the form and pushes the current flags back to the
 * presenter. The presenter fills the form through the BankAccountView callbacks. The done action
 * copies every form value into the presenter and then saves, and showLoading or showCardAccount
 * log the outcome and close the activity.
 */
package app.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.card.editor.CardDescriptionPresenter
import app.docs.util.cardListEntry
import app.docs.view.BankAccountView
import app.events.DataEvent
import app.events.EventBus
import app.alreza.AlreZaBottomSheet
import mvp.Presenter
import app.navigation.IntentNavigator
import app.ui.binding.NewPersonLetterFragmentBinding
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.BankAccount
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardCustomDescription
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity
import javax.inject.Inject
import org.parceler.Parcels
import ui.fragments.ProgressDialogFragment

class LetterCardFragment : ListFragment(), BankAccountView {
    companion object

    @Inject
    lateinit var presenter: CardDescriptionPresenter
    /**
     * Read from "card_item_new" with a default of true. It picks save or saveCard on done, and
     * whether defaults are loaded when the view is created.
     */
    private var isNewItem = false
    /**
     * When true, a new card is saved with save(false) and returned to the caller as an activity
     * result instead of opening its details screen.
     */
    private var isCreateLocalOnly = false
    private var cardViewType: CardActivity.CardMode? = null
    /**
     * Passed to the info bottom sheet and read only when the info button is clicked, so setting it
     * at the end of onViewCreated is early enough.
     */
    private var availableHeight: Int = 0

    private lateinit var binding: NewPersonLetterFragmentBinding

    /**
     * Screen height minus 2.6 action bar heights. For example, a 2000 px display with a 168 px
     * action bar gives 2000 - 436.8 = 1563.2, which truncates to 1563.
     */
    private fun computeAvailableHeight(): Int {
        // actionbar size
        val value = TypedValue()
        var actionBarSize = 0
        // If the theme does not define actionBarSize, the value stays 0 and the full display
        // height is returned.
        if (requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            actionBarSize = TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
        }

        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return (displayMetrics.heightPixels - actionBarSize * 2.6).toInt()
    }

    /**
     * showForm and showPlaceholder are opposites: exactly one of the form and the progress view is
     * visible after either call.
     */
    private fun showForm() {
        binding.flFormLetterView.visibility = View.VISIBLE
        binding.newCardLetterProgress.visibility = View.GONE
    }

    private fun showPlaceholder() {
        binding.flFormLetterView.visibility = View.GONE
        binding.newCardLetterProgress.visibility = View.VISIBLE
    }

    fun canClose() = true

    /**
     * The presenter's flag drives the greeting's auto toggle on the form.
     */
    override fun setEditable(isAuto: Boolean) {
        binding.flFormLetterView.setGreetingAuto(isAuto)
    }

    override fun showNameError(greeting: String?) {
        binding.flFormLetterView.greeting = greeting
    }

    override fun showBankAccount(bankAccount: BankAccount?) {
        binding.flFormLetterView.bankAccount = bankAccount
    }

    override fun showAccountStatus(isSupplier: Boolean, notes: String?) {
        binding.flFormLetterView.showOthers(isSupplier, notes)
    }

    override fun hideProgress() {
        // The tag "progress" must match the one used when the dialog is shown in showProgress.
        val progressDialogFragment = (fragmentManager?.findFragmentByTag("progress") as? ProgressDialogFragment)
        // Dismisses only a dialog that exists and is visible, so calling this when nothing is
        // shown does nothing.
        if (progressDialogFragment?.isVisible == true)
            progressDialogFragment.dismiss()
    }

    /**
     * Treats the call as a successful edit: it logs the result and closes the screen.
     */
    override fun showLoading() {
        logEditResult(true)
        finishActivity()
    }

    override fun showProgress() {
        // The "progress" tag is what hideProgress looks up to dismiss this dialog.
        ProgressDialogFragment.newMessage(getString(R.string.saving)).apply {
            setTargetFragment(this@LetterCardFragment, 0)
            show(this@LetterCardFragment.requireFragmentManager(), "progress")
        }
    }

    override fun setRefreshing(isAuto: Boolean) {
        binding.flFormLetterView.setRecipientAuto(isAuto)
    }

    override fun showTitle(recipient: String?) {
        // Carriage returns become spaces so a multi-line recipient shows as one line.
        binding.flFormLetterView.recipient = recipient?.replace("\r", " ")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts from onCreate to onDestroy, which is longer than the view binding
        // exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_new_address_done, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = NewPersonLetterFragmentBinding.inflate(inflater, container, false)
        // Injection must finish here, because onViewCreated uses the presenter right after this
        // returns.
        helper.inject(this)
        setHasOptionsMenu(true)
        return binding.root
    }

    @org.greenrobot.eventbus.Subscribe
    fun onDataAvailable(event: DataEvent<Any>?) {
        // Null events and events of other data types are ignored.
        if (event != null && event.type == DataType.CARD_CUSTOM_DESCRIPTION) {

            // The form is shown and refreshed even when the event carries an error. The
            // description and flags are applied only on success.
            showForm()
            presenter.refreshView()
            if (event.error == null) {
                presenter.setCustomDescription(event.data as CardCustomDescription, binding.flFormLetterView.isFriendly)
                presenter.updateDearFlags(binding.flFormLetterView.isGreetingAuto, binding.flFormLetterView.isFriendly)
                presenter.updateTitle(binding.flFormLetterView.isRecipientAuto)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            presenter.setComments(binding.flFormLetterView.notes)
            presenter.setUseDefaultTitle(binding.flFormLetterView.isRecipientAuto)
            presenter.setUseDefaultDear(binding.flFormLetterView.isGreetingAuto)
            presenter.setUserDear(binding.flFormLetterView.greeting)
            presenter.setUserTitle(binding.flFormLetterView.recipient)
            presenter.setUseFriendlyDear(binding.flFormLetterView.isFriendly)
            presenter.setSupplier(binding.flFormLetterView.isOthersComplete)
            presenter.setBankAccount(binding.flFormLetterView.bankAccount)

            // A normal new card calls save(true). A local-only new card calls save(false). An
            // existing card uses saveCard.
            if (isNewItem)
                presenter.save(!isCreateLocalOnly)
            else
                presenter.saveCard()

            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCreateLocalOnly = arguments?.getBoolean("card_create_local_only", false) ?: false
        cardViewType = arguments?.getSerializable("card_view_type") as CardActivity.CardMode?
        isNewItem = requireArguments().getBoolean("card_item_new", true)

        // The card arrives wrapped with Parceler under "card_item" and becomes the presenter's
        // working card.
        val card = Parcels.unwrap<Card>(arguments?.getParcelable("card_item"))
        presenter.card = card

        // Only existing cards wait for the loaded description, so a new card shows its form at
        // once.
        if (!isNewItem) {
            presenter.calculateDefaultDescriptions()
            showPlaceholder()
        }

        binding.flFormLetterView.setRecipientOnCheckChangeListener { _, b -> presenter.updateTitle(b) }
        binding.flFormLetterView.setGreetingOnCheckChangeListener { _, b -> presenter.updateDearFlags(b, binding.flFormLetterView.isFriendly) }
        // The friendly style is chosen when the checked radio button is rb_letter_friendly. Any
        // other choice passes false.
        binding.flFormLetterView.setStyleOnCheckChangeListener { radioGroup, _ -> presenter.updateDear(radioGroup.checkedRadioButtonId == R.id.rb_letter_friendly) }
        binding.flFormLetterView.setInfoOnclickListener {
            fragmentManager?.let {
                AlreZaBottomSheet.newInstance(availableHeight).show(it, "Letter Info")
            }
        }

        availableHeight = computeAvailableHeight()
    }

    override fun createPresenter(): Presenter = presenter

    /**
     * The presenter's flag sets the friendly style on the form.
     */
    override fun setSaveEnabled(isFriendly: Boolean) {
        binding.flFormLetterView.isFriendly = isFriendly
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The view check keeps binding from being used before onCreateView. Each time the page
        // becomes visible, defaults are recalculated and the placeholder shows until the next
        // description event.
        if (isVisibleToUser && view != null) {
            presenter.calculateDefaultDescriptions()
            showPlaceholder()
            presenter.updateTitle(binding.flFormLetterView.isRecipientAuto)
            presenter.updateDearFlags(binding.flFormLetterView.isGreetingAuto, binding.flFormLetterView.isFriendly)
        }
    }

    /**
     * Logs a successful creation. It then either opens the new card's details or returns the card
     * to the caller, and closes the screen in both cases.
     */
    override fun showCardAccount(card: Card?) {
        logCreateResult(true)
        if (!isCreateLocalOnly) {
            IntentNavigator.openCardDetails(requireContext(), presenter.card.cardListEntry(), null, false)
        } else {
            val data = Intent()
            data.putExtra("card_item", Parcels.wrap(presenter.card))
            // The caller's "card_create_arguments" are sent back unchanged next to the created
            // card.
            data.putExtra("card_create_arguments", arguments?.getSerializable("card_create_arguments"))
            requireActivity().setResult(Activity.RESULT_OK, data)
        }
        finishActivity()
    }

    private fun logEditResult(isSuccess: Boolean) {
        val argumentBundle = Bundle().apply {
            putString("type", "Letter")
            // The type is always "Letter", unlike creation logging, which uses the presenter's
            // card type.
            putString("edit_result", "$isSuccess")
        }
        mobileApplication.logEvent("card_edit", argumentBundle)
    }

    private fun logCreateResult(isSuccess: Boolean) {
        val argumentBundle = Bundle().apply {
            putString("type", presenter.cardType)
            putString("create_result", "$isSuccess")
        }
        // The event name records where creation started: "card_create_in_new_matter" for
        // local-only creation and "card_create_in_plus_menu" otherwise.
        mobileApplication.logEvent(if (isCreateLocalOnly) {
            "card_create_in_new_matter"
        } else {
            "card_create_in_plus_menu"
        }, argumentBundle)
    }
}
