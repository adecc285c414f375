/*
 * Lists a card's primary and alternate addresses and routes every edit through two child
 * activities: a location search (request codes 100 and 200) and an address form (300 and 400),
 * where the lower code of each pair marks a primary address. The presenter drives the view
 * callbacks: showAddressUpdate picks search or form, and onActivityResult turns a search result
 * into a form launch and a form result into presenter.updateAddress. showDocumentError attaches
 * the adapter, seeds the presenter from the fragment arguments and keeps the PO box types that
 * later form launches pass along. The adapter built in onViewCreated must exist before
 * showDocumentError runs. The options menu either hands the addresses to a new-card flow or saves
 * them into the card being edited.
 */
package app.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AddressListAdapter
import app.card.editor.AlternativeAddressPresenter
import app.docs.view.AddressView
import mvp.Presenter
import app.ui.binding.NewPersonAddressFormFragmentBinding
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Address
import au.com.dorrafen.docservices.models.card.AlternativeAddressSettings
import au.com.dorrafen.leapdoc.model.StringListHolder
import au.com.dorrafen.leapdoc.view.activity.card.AddressFormActivity
import au.com.dorrafen.leapdoc.view.activity.card.EditCardActivity
import au.com.dorrafen.leapdoc.view.activity.card.NewCardActivity
import au.com.dorrafen.leapdoc.view.activity.location.LocationSearchActivity
import org.parceler.Parcels
import ui.fragments.ProgressDialogFragment

class AddressCardFragment : ScreenFragment(), AddressView {
    /**
     * Used from onViewCreated onward; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AlternativeAddressPresenter
    /**
     * Created in onViewCreated but attached to the list only in showDocumentError.
     */
    lateinit var adapter: AddressListAdapter
    /**
     * PO box types kept from showDocumentError; while null, launchAddressForm leaves out the
     * "pobox_types" extra.
     */
    private var addressCardContent: StringListHolder? = null
    /**
     * Read from the "card_item_new" argument in onCreateView, defaulting to true, and used to
     * choose the options menu.
     */
    private var isNewCard = false
    private lateinit var binding: NewPersonAddressFormFragmentBinding
    /**
     * Decodes the form request code back into the primary flag: 300 updates a primary address, 400
     * an alternate one, and any other code is ignored; the address's own type is passed along.
     */
    private fun onAddressResult(address: Address?, requestCode: Int) {
        when (requestCode) {
            300 -> presenter.updateAddress(true, address!!.addressType(), address)
            400 -> presenter.updateAddress(false, address!!.addressType(), address)
        }
    }

    /**
     * Request code 300 marks a primary edit and 400 an alternate one, which onAddressResult later
     * decodes; the address is wrapped with Parcels so it can travel as an extra.
     */
    private fun launchAddressForm(isPrimary: Boolean, addressType: Address.AddressType?, streetAddress: String?, address: Address?) {
        val addressFormIntent = Intent(context, AddressFormActivity::class.java)
        addressFormIntent.putExtra("location", streetAddress)
        addressFormIntent.putExtra("location_address", Parcels.wrap(address))
        addressFormIntent.putExtra("location_form_type", addressType)
        if (addressCardContent != null) {
            addressFormIntent.putExtra("pobox_types", Parcels.wrap(addressCardContent!!.items))
        }
        startActivityForResult(addressFormIntent, if (isPrimary) 300 else 400)
    }

    /**
     * No street string is passed, so the form works only from the given type and address.
     */
    override fun showAddressChange(isPrimary: Boolean, addressType: Address.AddressType?, address: Address?) {
        launchAddressForm(isPrimary, addressType, null, address)
    }

    /**
     * An existing but empty address goes to location search first with manual entry offered (100
     * primary, 200 alternate); a filled or null address opens the form directly with Street type.
     */
    override fun showAddressUpdate(isPrimary: Boolean, address: Address?) {
        if (address != null && address.isEmpty) {
            val locationSearchIntent = Intent(context, LocationSearchActivity::class.java)
            locationSearchIntent.putExtra("location", address.displayAddress)
            locationSearchIntent.putExtra("show_manual_location", true)
            startActivityForResult(locationSearchIntent, if (isPrimary) 100 else 200)
        } else {
            launchAddressForm(isPrimary, Address.AddressType.Street, null, address)
        }
    }

    /**
     * Arguments missing leaves all three lists null before the presenter is seeded; adapter must
     * already be built by onViewCreated, or the lateinit read throws.
     */
    override fun showDocumentError(addressCardContent: StringListHolder?) {
        binding.rvPersonAddressList.adapter = adapter
        adapter.setPresenter(presenter)
        var primaryAddresses: List<Address>? = null
        var alterAddresses: List<Address>? = null
        var settings: AlternativeAddressSettings? = null
        if (arguments != null) {
            primaryAddresses = Parcels.unwrap(arguments!!.getParcelable("original_address_list")) as List<Address>?
            alterAddresses = Parcels.unwrap(arguments!!.getParcelable("alternate_address_list")) as List<Address>?
            settings = Parcels.unwrap(arguments!!.getParcelable("alternate_address_settings")) as AlternativeAddressSettings?
        }
        presenter.initAddresses(primaryAddresses, alterAddresses, settings)
        this.addressCardContent = addressCardContent
    }

    override fun hideProgress() {
        // Looks up the dialog shown under the "progress" tag by showProgress.
        val progressDialog = fragmentManager?.findFragmentByTag("progress") as ProgressDialogFragment?
        if (progressDialog != null && progressDialog.isVisible) {
            // A dialog that is found but not visible is left in place.
            progressDialog.dismiss()
        }
    }

    /**
     * Logs card_edit with edit_result "true" and then closes the host activity.
     */
    override fun showLoading() {
        val bundle = Bundle()
        bundle.putString("type", "Address")
        bundle.putString("edit_result", "true")
        mobileApplication.logEvent("card_edit", bundle)
        finishActivity()
    }

    override fun showAddresses(primary: List<Address>?, alternate: List<Address>?, showAlternate: Boolean) {
        adapter.setAddresses(primary, alternate, showAlternate)
    }

    /**
     * Same event as showLoading but with edit_result "false", and the host activity stays open.
     */
    override fun hideLoading() {
        val bundle = Bundle()
        bundle.putString("type", "Address")
        bundle.putString("edit_result", "false")
        mobileApplication.logEvent("card_edit", bundle)
    }

    /**
     * Shown under the "progress" tag so hideProgress can find it again.
     */
    override fun showProgress() {
        val progress = ProgressDialogFragment.newMessage(getString(R.string.saving))
        progress.setTargetFragment(this, 0)
        progress.show(requireFragmentManager(), "progress")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so neither a form launch nor an update follows.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100, 200 -> {

                    // Show manual address form if selected
                    val isManual = data!!.getBooleanExtra("manual_location", false)
                    // A manual choice opens the form with an empty street; otherwise the picked
                    // location string is prefilled. Request 100 maps to a primary form (300), 200
                    // to an alternate one (400).
                    val location = if (isManual) "" else data.getStringExtra("location")
                    launchAddressForm(requestCode == 100, Address.AddressType.Street, location, null)
                }
                300, 400 -> {
                    // The form returns the edited address under "address", unwrapped with Parcels
                    // before the request code is decoded.
                    onAddressResult(Parcels.unwrap(data?.getParcelableExtra<Parcelable>("address")) as Address?, requestCode)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // A new card gets the "next" menu, an existing card the "done" menu.
        if (isNewCard) {
            inflater.inflate(R.menu.fragment_new_person_card_next, menu)
        } else {
            inflater.inflate(R.menu.fragment_new_person_card_done, menu)
        }
    }

    /**
     * Always true, so leaving this screen never needs confirmation.
     */
    fun canLeave(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        helper!!.inject(this)
        // Missing flag counts as a new card.
        isNewCard = requireArguments().getBoolean("card_item_new", true)
        setHasOptionsMenu(true)
        binding = NewPersonAddressFormFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Requires the host to be EditCardActivity; the presenter saves into that activity's
            // card.
            R.id.action_done -> {
                val activity = activity
                val editCardActivity = activity as EditCardActivity?
                presenter.saveAddresses(editCardActivity!!.card)
                true
            }
            // Requires the host to be NewCardActivity; the presenter's current lists are handed
            // over instead of saved here.
            R.id.action_next -> {
                val mNewCardActivity = activity as NewCardActivity?
                val primaryAddresses: List<Address> = presenter.originalAddresses
                val alternateAddresses: List<Address> = presenter.alternativeAddresses
                mNewCardActivity!!.setAddresses(primaryAddresses, alternateAddresses)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here, after onCreateView has inflated the binding the list lives in.
        adapter = AddressListAdapter(activity)
        adapter.setHasStableIds(true)
        binding.rvPersonAddressList.itemAnimator = DefaultItemAnimator()
        binding.rvPersonAddressList.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.rvPersonAddressList.layoutManager = layoutManager
        // Runs only after the list and adapter are configured.
        presenter.loadPoBoxTypes()
    }

    /**
     * Hands back the presenter property, so it must be assigned before this is called.
     */
    override fun createPresenter(): Presenter {
        return presenter
    }

    /**
     * Forwards the picked contact id to the presenter to choose a street address.
     */
    fun onPhoneContactSelected(phoneContactId: String) {
        presenter.selectStreetAddress(phoneContactId)
    }

    companion object
}
