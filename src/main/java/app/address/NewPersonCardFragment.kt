/*
 * Shows an existing person card's contact details in a form and saves the edits through an
 * injected presenter. The card is unwrapped from the "card_item" argument in onViewCreated, and
 * the Done action copies form values back into that same Card object before calling
 * presenter.save. The presenter reports the outcome through its loading callbacks, which log the
 * result and close the screen on success. showProgress and hideProgress share the "progress" tag,
 * so the dialog one shows is the one the other dismisses.
 */
package app.address

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.card.editor.PersonListPresenter
import app.docs.view.PersonListView
import app.ui.binding.PersonCardDetailsFragmentBinding
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.leapdoc.model.SearchCriteria
import mvp.Presenter
import org.parceler.Parcels
import ui.fragments.ProgressDialogFragment
import javax.inject.Inject

/**
 * Edits the phone numbers and email addresses of an existing person card and saves the card
 * through the presenter. This screen lists no people, so the person-list calls show nothing.
 */
class NewPersonCardFragment : SettingsFragment(), PersonListView {
    /**
     * The injected instance is what createPresenter hands back, so injection must happen before
     * the superclass asks for it.
     */
    @Inject
    lateinit var presenter: PersonListPresenter

    private lateinit var binding: PersonCardDetailsFragmentBinding
    /**
     * Stays null when the arguments hold no "card_item"; Done then falls through to the superclass
     * handler and saves nothing.
     */
    private var card: Card? = null

    override fun createPresenter(): Presenter = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Without this the Done menu is never inflated and the card can't be saved.
        setHasOptionsMenu(true)
        binding = PersonCardDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        card = Parcels.unwrap<Card>(arguments?.getParcelable<Parcelable>("card_item"))
        card?.let { binding.fpPersonCardDetails.populate(it, null) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_new_person_card_done, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Copied into a local val so the null check lets the compiler smart-cast it; the mutable
        // property itself can't be smart-cast.
        val editedCard = card
        if (item.itemId == R.id.action_done && editedCard != null) {
            // Invalid email addresses are marked in the form and nothing is saved.
            if (!binding.fpPersonCardDetails.validateEmails()) {
                return true
            }
            // Only the phone numbers and the two web address fields are written back; every other
            // field keeps the value loaded in onViewCreated.
            editedCard.phoneNumberList = binding.fpPersonCardDetails.getPhoneNumberList()
            editedCard.webAddress = binding.fpPersonCardDetails.getWebAddress()
            editedCard.webAddressList = binding.fpPersonCardDetails.getWebAddressList()
            presenter.save(editedCard)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The save went through: records a successful edit and closes the screen.
     */
    override fun showLoading() {
        logEditResult(true)
        finishActivity()
    }

    /**
     * The save failed; the screen stays open.
     */
    override fun hideLoading() {
        logEditResult(false)
    }

    override fun showProgress() {
        val fragment = ProgressDialogFragment.newMessage(getString(R.string.saving))
        fragment.setTargetFragment(this, 0)
        // The "progress" tag must match the lookup in hideProgress, or the dialog would never be
        // dismissed.
        fragment.show(parentFragmentManager, "progress")
    }

    /**
     * The safe cast makes this a no-op when no dialog with that tag is showing.
     */
    override fun hideProgress() {
        (parentFragmentManager.findFragmentByTag("progress") as? ProgressDialogFragment)?.dismiss()
    }

    private fun logEditResult(saved: Boolean) {
        val data = Bundle()
        data.putString("type", "Details")
        data.putString("edit_result", saved.toString())
        // The result is stored as the string "true" or "false"; when mobileApplication is null
        // nothing is logged.
        mobileApplication?.logEvent("card_edit", data)
    }

    /**
     * These list callbacks come from PersonListView and are left empty because the screen shows no
     * list.
     */
    override fun showPersons(persons: List<Person>) {}

    override fun addPerson(person: Person) {}

    override fun insertPersonAt(index: Int) {}

    override fun setPersonAt(index: Int, person: Person) {}

    override fun updatePersonAt(index: Int) {}

    override fun removePersonAt(index: Int) {}

    override fun openMatter(matterCriteria: SearchCriteria?) {}
}
