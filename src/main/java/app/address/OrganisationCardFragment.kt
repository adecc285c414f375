/*
 * Edits an organisation card: the card arrives as a Parceler-wrapped argument and is given to the
 * presenter, and showCardDetails fills the form from a card, the session's country and recipient
 * data. When a menu action is chosen, the form is validated and every field is copied into the
 * presenter. The card is then either handed to the hosting NewCardActivity for a new card or
 * submitted for an existing one. The presenter-facing callbacks show or dismiss a progress dialog
 * found by the tag "progress", and log a "card_edit" event whose edit_result is "true" (which also
 * closes the activity) or "false".
 */
package app.address

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.leapdoc.model.EmailRecipients
import au.com.dorrafen.leapdoc.view.activity.card.NewCardActivity
import au.com.dorrafen.leapmobile.model.SessionData
import mvp.Presenter
import app.ui.binding.NewOrganisationFragmentBinding
import ui.fragments.ProgressDialogFragment
import javax.inject.Inject
import org.parceler.Parcels
import app.card.editor.CardEditPresenter
import app.docs.view.CardDetailView

class OrganisationCardFragment : DetailFragment(), CardDetailView {
    /**
     * Assigned in onCreateView. Because it is lateinit, any access before that throws.
     */
    private lateinit var binding : NewOrganisationFragmentBinding
    /**
     * Filled by helper.inject in onCreateView. createPresenter returns this same instance.
     */
    @Inject
    lateinit var presenter: CardEditPresenter
    @Inject
    lateinit var mSessionData: SessionData
    /**
     * Stays false until onViewCreated reads the argument. It picks the menu resource and decides
     * whether a valid form goes to the host activity or to presenter.submit().
     */
    private var isNewCard: Boolean = false


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // New cards get the "next" menu and existing cards the "done" menu. Both actions are
        // handled identically in onOptionsItemSelected.
        if (isNewCard) {
            inflater.inflate(R.menu.fragment_new_person_card_next, menu)
        } else {
            inflater.inflate(R.menu.fragment_new_person_card_done, menu)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "card_item_new" key counts as a new card. requireArguments throws if the
        // fragment has no arguments bundle at all.
        isNewCard = requireArguments().getBoolean("card_item_new", true)
        val card = Parcels.unwrap<Card>(arguments?.getParcelable<Parcelable>("card_item"))
        presenter.bindCard(card)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_done || id == R.id.action_next) {
            // An empty primary name shows its error and consumes the event before phone or email
            // checks run.
            if (TextUtils.isEmpty(binding.foNewOrganisationForm.getPrimaryName())) {
                binding.foNewOrganisationForm.showPrimaryNameError()
                return true
            }
            // Emails are checked only when the phone numbers pass, so at most one failing group
            // shows errors at a time.
            var valid = binding.foNewOrganisationForm.validatePhoneNumbers()
            if (valid) {
                valid = binding.foNewOrganisationForm.validateEmails()
            }
            // Returning true here consumes the menu event, so the form stays open with its field
            // errors visible.
            if (!valid) {
                return true
            }
            binding.foNewOrganisationForm.clearPrimaryNameError()
            // This must run before setCard or submit, so that presenter.card holds the values the
            // user typed.
            pushBindingToPresenter()
            // For a new card the host activity must be a NewCardActivity, because the cast is
            // unchecked.
            if (isNewCard) {
                (activity as NewCardActivity).setCard(presenter.card)
            } else {
                presenter.submit()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Injection happens here, before onViewCreated and the menu callbacks use presenter.
        helper.inject(this)
        setHasOptionsMenu(true)
        binding = NewOrganisationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createPresenter(): Presenter {
        return presenter
    }

    /**
     * Copies the form into the presenter field by field. The company number type and number are
     * set only when a number was entered, so an empty field leaves whatever the presenter already
     * held. applyCardType is called after all setters, so it sees the complete set of values.
     */
    private fun pushBindingToPresenter() {
        presenter.setCardTypeName(binding.foNewOrganisationForm.getOrganisationType())
        presenter.setTradingName(binding.foNewOrganisationForm.getPrimaryName())
        presenter.setCompanyTitle(binding.foNewOrganisationForm.getPrimaryNameTitle())
        presenter.setCompanyOwnerName(binding.foNewOrganisationForm.getSubName())
        presenter.setTradingTitle(binding.foNewOrganisationForm.getSubNameTitle())
        presenter.setBusinessType(binding.foNewOrganisationForm.getBusinessType())
        presenter.setAbn(binding.foNewOrganisationForm.getAbn())
        presenter.setAsicKey(binding.foNewOrganisationForm.getCorpKey())
        if (!TextUtils.isEmpty(binding.foNewOrganisationForm.getCompanyNumber())) {
            presenter.setAcnArbnEtc(binding.foNewOrganisationForm.getCompanyNumberType())
            presenter.setAcn(binding.foNewOrganisationForm.getCompanyNumber())
        }
        presenter.setPrimaryTrustees(binding.foNewOrganisationForm.getIndividualTrustees())
        presenter.setSecondaryTrustees(binding.foNewOrganisationForm.getCompanyTrustees())
        presenter.setTrustStatus(binding.foNewOrganisationForm.getTrustStatus())
        presenter.setDateOfTrust(binding.foNewOrganisationForm.getTrustDate())
        presenter.setPhoneNumberList(binding.foNewOrganisationForm.getPhoneNumberList())
        presenter.setWebAddressList(binding.foNewOrganisationForm.getEmailList())
        presenter.setWebAddress(binding.foNewOrganisationForm.getWebAddress())
        presenter.applyCardType()
    }

    override fun showCardDetails(card: Card?, organisationCardContent: EmailRecipients?) {
        binding.foNewOrganisationForm.setCardData(card, mSessionData.getCountry(), organisationCardContent)
    }

    override fun showLoading() {
        val data = Bundle()
        // The event carries the card's type and edit_result "true". finishActivity then closes the
        // screen.
        data.putString("type", presenter.getCard().getCardType())
        data.putString("edit_result", "true")
        mobileApplication.logEvent("card_edit", data)
        finishActivity()
    }

    override fun hideLoading() {
        val data = Bundle()
        data.putString("type", presenter.getCard().getCardType())
        // Same event as showLoading but with edit_result "false". The activity stays open.
        data.putString("edit_result", "false")
        mobileApplication.logEvent("card_edit", data)
    }

    override fun showProgress() {
        val fragment = ProgressDialogFragment.newMessage(getString(R.string.saving))
        // The tag "progress" is what hideProgress uses to find this dialog again.
        fragment.setTargetFragment(this, 0)
        fragment.show(requireFragmentManager(), "progress")
    }

    override fun hideProgress() {
        val fragment = fragmentManager
                ?.findFragmentByTag("progress") as ProgressDialogFragment
        // The dialog is dismissed only if it is currently visible.
        if (fragment.isVisible) {
            fragment.dismiss()
        }
    }

    companion object
}
