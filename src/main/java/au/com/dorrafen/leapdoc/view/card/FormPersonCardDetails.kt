/*
 * A form section for a person card's phone numbers, email addresses and web address. populate must
 * run before any getter, validator or add click, because it creates the email and phone adapters
 * that those methods cast and read. It fills each list from the card and adds a blank entry when
 * there is nothing to edit. The getters then rebuild their results from the adapters and the web
 * field, and the add icons append blank rows through the adapters.
 */
package au.com.dorrafen.leapdoc.view.card

import app.adapter.EmailListAdapter
import app.adapter.PhoneListAdapter
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.PhoneNumber
import au.com.dorrafen.docservices.models.card.WebAddress
import au.com.dorrafen.leapdoc.model.PhoneType
import au.com.dorrafen.leapdoc.model.SearchCriteria
import app.ui.binding.CardDetailsFormBinding
import java.util.Collections
import java.util.LinkedList

class FormPersonCardDetails(context: Context?, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    /**
     * Inflated without a parent; init later adds its root to this layout, and property
     * initializers run before init.
     */
    private val binding: CardDetailsFormBinding = CardDetailsFormBinding.inflate(LayoutInflater.from(getContext()))

    private fun refreshEmails() {
        (binding.emailList.adapter as EmailListAdapter).addEmptyAddress()
    }

    private fun refreshPhones() {
        (binding.phoneList.adapter as PhoneListAdapter).addNumber()
    }

    /**
     * Prefers card.webAddress and scans webAddressList only when that is null or has an empty
     * address, returning the first Web entry. Example: webAddress "" with list [Email, Web "x"]
     * gives the Web "x" entry. With no Web entry, the original webAddress is returned, which may
     * be null or empty.
     */
    private fun findWebAddress(card: Card): WebAddress? {
        val webAddress = card.webAddress
        if (webAddress == null || TextUtils.isEmpty(webAddress.address)) {
            card.webAddressList?.forEach {
                if (it.webAddressType == WebAddress.WebAddressType.Web) {
                    return it
                }
            }

        }
        return webAddress
    }

    /**
     * Both lists use linear layout managers without fixed size, since rows are added while the
     * form is open.
     */
    private fun setupViews(context: Context?) {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_new_card_details_form, this, true)

        binding.phoneList.layoutManager = LinearLayoutManager(getContext())
        binding.phoneList.itemAnimator = DefaultItemAnimator()
        binding.phoneList.setHasFixedSize(false)

        binding.emailList.layoutManager = LinearLayoutManager(getContext())
        binding.emailList.itemAnimator = DefaultItemAnimator()
        binding.emailList.setHasFixedSize(false)

        binding.emailHeader.addEmailIcon.setOnClickListener { onEmailAddClick(it) }
        binding.phoneHeader.addPhoneIcon.setOnClickListener { onPhoneAddClick(it) }
    }

    private fun onEmailAddClick(view: View) {
        refreshEmails()
    }

    private fun onPhoneAddClick(view: View) {
        refreshPhones()
    }

    fun populate(card: Card, personCardContent: SearchCriteria?) {
        val emailListAdapter = EmailListAdapter()

        val cardAddresses = card.webAddressList
        // Keeps only non-empty Email and Email2 entries. Example: [Email "a@b", Web "w", Email2
        // ""] leaves just "a@b".
        if (cardAddresses != null && cardAddresses.isNotEmpty()) {
            val list = LinkedList<WebAddress>()
            cardAddresses.forEach {
                if ((it.webAddressType == WebAddress.WebAddressType.Email
                                || it.webAddressType == WebAddress.WebAddressType.Email2) and !it.isEmpty()) {
                    list.add(it)
                }
            }

            // If filtering leaves nothing, one blank Email row is shown so the user can type, but
            // unlike the else branch this list is not written back to the card.
            if (list.size == 0) {
                val webAddress = WebAddress().apply {
                    setType(WebAddress.WebAddressType.Email)
                }
                list.add(webAddress)
            }
            emailListAdapter.setAddresses(list)
        } else {
            // With no addresses on the card, a synchronized list holding one blank Email entry is
            // stored on the card and given to the adapter, so the card and the adapter share one
            // list.
            val webAddressList = Collections.synchronizedList(LinkedList<WebAddress>())
            val webAddress = WebAddress().apply {
                setType(WebAddress.WebAddressType.Email)
            }
            webAddressList.add(webAddress)
            card.webAddressList = webAddressList
            emailListAdapter.setAddresses(webAddressList)
        }

        binding.emailList.adapter = emailListAdapter

        var phoneNumberList = card.phoneNumberList
        // Phones are seeded the same way, with one blank number of type Phone stored on the card.
        // Otherwise the card's own list goes to the adapter.
        if (phoneNumberList == null || phoneNumberList.isEmpty()) {
            phoneNumberList = Collections.synchronizedList(LinkedList<PhoneNumber>())
            val aNumber = PhoneNumber().apply {
                setNumberType(PhoneType.Phone.toString())
            }
            phoneNumberList.add(aNumber)
            card.phoneNumberList = phoneNumberList
        }

        val adapter = PhoneListAdapter(context)
        // The notes are null when no search criteria were given.
        adapter.setData(phoneNumberList, personCardContent?.notes)
        binding.phoneList.adapter = adapter


        binding.organisationWebField.setLabel(resources.getString(R.string.web))
        binding.organisationWebField.setInputType(208)
        binding.organisationWebField.setSingleLineMode()
        // Leaves the web field empty when no address is found.
        val address = findWebAddress(card)
        address?.run { binding.organisationWebField.setText(this.address) }
    }

    fun getPhoneNumberList(): List<PhoneNumber> {
        val adapter = binding.phoneList.adapter as PhoneListAdapter
        return adapter.numbers
    }

    /**
     * Builds a new Web-type address from the field text on each call, separate from any address
     * object on the card.
     */
    fun getWebAddress(): WebAddress {
        val webAddress = WebAddress()
        webAddress.setType(WebAddress.WebAddressType.Web)
        webAddress.address = binding.organisationWebField.getText().toString()
        return webAddress
    }

    /**
     * Copies the adapter's addresses and appends the web address only when it is not empty.
     * Example: two emails with an empty web field give two entries.
     */
    fun getWebAddressList(): List<WebAddress> {
        val adapter = binding.emailList.adapter as EmailListAdapter
        val list = ArrayList<WebAddress>()
        list.addAll(adapter.addresses)
        val address = getWebAddress()
        if (!address.isEmpty) {
            list.add(address)
        }

        return list
    }

    fun hasPhoneChanges(): Boolean {
        val adapter = binding.phoneList.adapter as PhoneListAdapter
        return adapter.validateAll()
    }

    fun validateEmails(): Boolean {
        val adapter = binding.emailList.adapter as EmailListAdapter
        return adapter.validateAll(false)
    }


    /**
     * Runs after the binding initializer, so the binding root is added before setupViews also
     * inflates view_new_card_details_form into this layout.
     */
    init {
        addView(binding.root)
        setupViews(context)
    }
}
