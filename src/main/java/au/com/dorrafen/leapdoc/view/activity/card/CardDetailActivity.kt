/*
 * Drives a contact card's detail screen: a collapsing app bar whose scroll fraction fades a title
 * and two photos, and four contact actions (call, message, email, directions) reachable from
 * buttons under the header and from toolbar menu items. Subclasses supply the phone numbers, web
 * addresses, street addresses and the ContactActions handler. Each action filters its list, sends
 * a single match straight to the handler, or opens a choice dialog when several match. The
 * collapsed flag is shared state: animatePhotos sets it, fadeView's listener invalidates the
 * options menu, and onPrepareOptionsMenu then shows menu items only while collapsed, gated by the
 * four visibility flags.
 */
package au.com.dorrafen.leapdoc.view.activity.card

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Address
import au.com.dorrafen.docservices.models.card.PhoneNumber
import au.com.dorrafen.docservices.models.card.WebAddress
import au.com.dorrafen.leapdoc.view.activity.BaseActivity
import au.com.dorrafen.leapmobile.MobileApplication
import app.account.ContactDetail
import app.account.ContactDetail.ContactType
import app.contactaction.ContactActions
import app.ui.binding.CardDetailsBinding
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Implements the offset listener itself and registers it in onCreate, so every app bar scroll
 * reaches onOffsetChanged.
 */
abstract class CardDetailActivity : BaseActivity(), AppBarLayout.OnOffsetChangedListener {

    abstract val addresses: List<Address>?

    abstract val actionHandler: ContactActions

    /**
     * These four flags are read only in onPrepareOptionsMenu and matter only while collapsed; only
     * subclasses can change them, and a change shows once the menu is next invalidated.
     */
    var callVisible: Boolean = true
        protected set
    var messageVisible: Boolean = true
        protected set
    var emailVisible: Boolean = true
        protected set
    var directionVisible: Boolean = true
        protected set

    abstract val webAddresses: List<WebAddress>?

    abstract val phoneNumbers: List<PhoneNumber>?

    private var collapsed: Boolean = false
    /**
     * Remembers the last fade direction so animateTitleLayout starts a fade only when the 0.5
     * threshold is crossed, not on every offset callback.
     */
    private var titleLayoutVisible = true
    /**
     * Null until onCreateOptionsMenu runs; until then setMenuItemVisible does nothing.
     */
    private var optionsMenu: Menu? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CardDetailsBinding

    /**
     * Does nothing when the list is null or empty. Fax entries are dropped and each remaining one
     * becomes number, newline, type, so the dialog can shrink the type and onPhoneSelected can
     * split it off. Example: two non-fax numbers plus one fax give a two-item dialog.
     */
    private fun callContact() {
        phoneNumbers?.let {
            if (it.isEmpty())
                return@callContact

            // remove the fax numbers
            val numbers = ArrayList<String>()
            val filtered = ArrayList<PhoneNumber>()
            for (p in it) {
                if (!p.isFax)
                    filtered.add(p)
            }
            // put a line break between the number and the type
            filtered.mapTo(numbers) { it.number + "\n" + it.numberType }
            if (numbers.size > 1) {
                // The dialog's adapter is filled from this same list in order, so which indexes
                // the tapped entry.
                showChoiceDialog("Select a phone number", numbers, DialogInterface.OnClickListener { dialog, which -> CardDetailActivity.onPhoneSelected(numbers, this, dialog, which) })
            } else if (numbers.isNotEmpty()) {
                // Reached when exactly one non-fax number remains, so the first non-fax number is
                // the only candidate.
                val contact = ContactDetail(firstNonFaxNumber(it), "", ContactType.Phone, "")
                actionHandler.handleContact(contact)
            }
        }
    }

    /**
     * Returns the number of the first entry whose isFax is false, in list order, or null when the
     * list is null or has no such entry.
     */
    private fun firstNonFaxNumber(phoneList: List<PhoneNumber>?): String? {
        if (phoneList != null) {
            for (phone in phoneList) {
                if (!phone.isFax) {
                    return phone.number
                }
            }
        }
        return null
    }

    /**
     * The percentage is 0 fully expanded and 1 fully collapsed. Example: callbacks at 0.4, 0.6,
     * 0.7 start a single fade-out at 0.6.
     */
    private fun animateTitleLayout(percentage: Float) {
        if (percentage >= 0.5f) {
            if (titleLayoutVisible) {
                fadeView(binding.mainLinearlayoutTitle, 200L, View.INVISIBLE)
                titleLayoutVisible = false
            }
        } else if (!titleLayoutVisible) {
            fadeView(binding.mainLinearlayoutTitle, 200L, View.VISIBLE)
            titleLayoutVisible = true
        }
    }

    /**
     * At the same 0.5 threshold swaps the large photo for the small one and shows the title text;
     * because collapsed flips before the fades start, their listeners see the new state.
     */
    private fun animatePhotos(percentage: Float) {
        if (percentage >= 0.5f) {
            if (!collapsed) {
                fadeView(binding.mainTextviewTitle, 200L, View.VISIBLE)
                fadeView(binding.civPhoto, 200L, View.INVISIBLE)
                fadeView(binding.civPhotoTwo, 200L, View.VISIBLE)
                collapsed = true
            }
        } else {
            if (collapsed) {
                fadeView(binding.mainTextviewTitle, 200L, View.INVISIBLE)
                fadeView(binding.civPhoto, 200L, View.VISIBLE)
                fadeView(binding.civPhotoTwo, 200L, View.INVISIBLE)
                collapsed = false
            }
        }
    }

    /**
     * Keeps only mobile entries and stores the bare number with no type suffix, so a selected
     * string goes straight to sendSms.
     */
    private fun messageContact() {
        phoneNumbers?.let {
            val numbers = ArrayList<String>()
            for (p in it) {
                if (p.isMobile) {
                    numbers.add(p.number)
                }
            }
            if (numbers.isEmpty()) {
                return@messageContact
            }
            // if there is only one, send it straight to the action handler
            if (numbers.size == 1) {
                actionHandler.sendSms(numbers[0])
            } else {
                showChoiceDialog("Select a mobile number", numbers, DialogInterface.OnClickListener { dialog, which -> CardDetailActivity.onMobileSelected(numbers, this, dialog, which) })
            }
        }
    }

    /**
     * Keeps email entries with a non-empty address; one match goes straight to the handler, more
     * open a dialog.
     */
    private fun emailContact() {
        webAddresses?.let {
            val emails = ArrayList<String>()
            for (e in it) {
                if (e.isEmail && e.address.isNotEmpty()) {
                    emails.add(e.address)
                }
            }
            if (emails.isEmpty()) {
                return@emailContact
            }
            if (emails.size == 1) {
                val contact = ContactDetail(emails[0], "", ContactType.Email, "")
                actionHandler.handleContact(contact)
            } else {
                showChoiceDialog("Select an email address", emails, DialogInterface.OnClickListener { dialog, which -> CardDetailActivity.onEmailSelected(emails, this, dialog, which) })
            }
        }
    }

    /**
     * The event is logged on every call, even when no street address exists.
     */
    private fun getDirections() {
        (application as MobileApplication).logEventWithResult("card_directions", Bundle.EMPTY)
        // Reading the abstract property once into a local means the check and the loop see the
        // same list and lets the compiler smart-cast it.
        val addresses = addresses
        // hasStreetAddress requires at least one Street entry, so streetAddresses below is never
        // empty and index 0 is reachable.
        if (hasStreetAddress(addresses)) {
            val streetAddresses = ArrayList<String>()
            addresses?.let {
                for (address in addresses) {
                    if (address.addressType() == Address.AddressType.Street)
                        streetAddresses.add(address.displayAddress)
                }
            }
            if (streetAddresses.size > 1) {
                showChoiceDialog("Select an address", streetAddresses,
                        DialogInterface.OnClickListener { dialog, which -> CardDetailActivity.onAddressSelected(streetAddresses, this, dialog, which) })
            } else {
                val contact = ContactDetail(streetAddresses[0], "", ContactType.StreetAddress, "")
                actionHandler.handleContact(contact)
            }
        }
    }

    /**
     * Items keep their order in the adapter, so the which index given to the listener indexes into
     * items.
     */
    private fun showChoiceDialog(title: String, items: ArrayList<String>, listener: DialogInterface.OnClickListener) {
        // alert dialog whose items show the text after a line break in a smaller, accented style
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        // Array adapter to handle building the formatted text
        val arrayAdapter = object : ArrayAdapter<String>(this, R.layout.view_dialog_singlechoice) {

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                val text = items[position]

                // Text from the first newline to the end gets 0.7 size and the accent colour.
                // Example: "0299\nMobile" has start 4 and spans 4 to 11. With start 0 or no
                // newline the text stays plain.
                val start = text.indexOf("\n")
                val ss = SpannableString(text)
                if (start > 0) {
                    ss.setSpan(RelativeSizeSpan(0.7f), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_accent)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The row layout must contain a TextView with id android.R.id.text1; that view is
                // returned as the row.
                val textView = view.findViewById<TextView>(android.R.id.text1)
                textView.text = ss
                return textView
            }
        }

        arrayAdapter.addAll(items)
        // Cancel only dismisses; the item listener is not called.
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }

        builder.setAdapter(arrayAdapter, listener)
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Positions are indexes in the inflated menu, which onPrepareOptionsMenu maps 0 to 3 to call,
     * message, email and direction.
     */
    private fun setMenuItemVisible(position: Int, show: Boolean) {
        val m = optionsMenu
        val item = m?.getItem(position)
        if (item != null) {
            item.isVisible = show
        }
    }

    /**
     * Any visibility other than VISIBLE fades alpha from 1 to 0; the view's visibility property
     * itself is never set, and fillAfter keeps the final alpha so a faded view stays laid out but
     * transparent.
     */
    private fun fadeView(v: View, duration: Long, visibility: Int) {
        val animation: Animation = if (visibility == View.VISIBLE) {
            AlphaAnimation(0f, 1f)
        } else {
            AlphaAnimation(1f, 0f)
        }
        // When collapsing, the menu is invalidated as the fade starts so items appear at once;
        // when expanding, only as it ends, so they hide after the fade.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                if (collapsed) {
                    invalidateOptionsMenu()
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                if (!collapsed) {
                    invalidateOptionsMenu()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        animation.duration = duration
        animation.fillAfter = true
        v.startAnimation(animation)
    }

    /**
     * Returns true on the first email entry that is not empty; a null or empty list gives false.
     */
    protected fun hasEmailAddress(webList: List<WebAddress>?): Boolean {
        if (webList != null) {
            for (webAddress in webList) {
                if (webAddress.isEmail && !webAddress.isEmpty) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Needs an entry that is mobile and has a non-null, non-empty number.
     */
    protected fun hasMobileNumber(phoneList: List<PhoneNumber>?): Boolean {
        if (phoneList != null) {
            for (phone in phoneList) {
                if (phone.isMobile && (phone.number?.isNotEmpty() == true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Needs an entry that is not fax and has a non-null, non-empty number.
     */
    protected fun hasPhoneNumber(phoneList: List<PhoneNumber>?): Boolean {
        if (phoneList != null) {
            for (phone in phoneList) {
                if (!phone.isFax && (phone.number?.isNotEmpty() == true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Needs a non-empty Street entry; getDirections relies on this to reach its first street
     * address.
     */
    protected fun hasStreetAddress(addressList: List<Address>?): Boolean {
        if (addressList != null) {
            for (address in addressList) {
                if (!address.isEmpty && address.addressType() == Address.AddressType.Street) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The binding is inflated before the offset listener is registered, because onOffsetChanged
     * reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        component.onAttach(this)
        binding.mainAppbar.addOnOffsetChangedListener(this)

        // Zero-duration fades set the starting alpha to match collapsed being false: title hidden,
        // small photo hidden, large photo shown.
        fadeView(binding.mainTextviewTitle, 0, View.GONE)
        fadeView(binding.civPhotoTwo, 0, View.INVISIBLE)
        fadeView(binding.civPhoto, 0, View.VISIBLE)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Each action button starts invisible; its click runs the same action as the matching menu
        // item.
        binding.viewCardActions.actionCall.setOnClickListener { onCallClicked(this, it) }
        binding.viewCardActions.actionCall.visibility = View.INVISIBLE

        binding.viewCardActions.actionMessage.setOnClickListener { onMessageClicked(this,  it) }
        binding.viewCardActions.actionMessage.visibility = View.INVISIBLE

        binding.viewCardActions.actionEmail.setOnClickListener { onEmailClicked(this, it) }
        binding.viewCardActions.actionEmail.visibility = View.INVISIBLE

        binding.viewCardActions.actionDirection.setOnClickListener { onDirectionsClicked(this, it) }
        binding.viewCardActions.actionDirection.visibility = View.INVISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.activity_menu_cardview, menu)
        // Kept so setMenuItemVisible can reach the items; returning true shows the menu.
        optionsMenu = menu
        return true
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Example: totalScrollRange 400 and offset -300 give 0.75. If the range is 0 the float
        // division gives NaN or infinity, and NaN fails every 0.5 comparison, so it counts as
        // expanded.
        val percentage = abs(verticalOffset).toFloat() / binding.mainAppbar.totalScrollRange
        animateTitleLayout(percentage)
        animatePhotos(percentage)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        if (id == R.id.call) {
            callContact()
        } else if (id == R.id.message) {
            messageContact()
        } else if (id == R.id.email) {
            emailContact()
        } else if (id == R.id.direction) {
            getDirections()
        }

        // The super result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // While expanded all four items are hidden; while collapsed each follows its flag. This
        // runs after fadeView's listener invalidates the menu.
        if (!collapsed) {
            setMenuItemVisible(0, false)
            setMenuItemVisible(1, false)
            setMenuItemVisible(2, false)
            setMenuItemVisible(3, false)
        } else {
            setMenuItemVisible(0, callVisible)
            setMenuItemVisible(1, messageVisible)
            setMenuItemVisible(2, emailVisible)
            setMenuItemVisible(3, directionVisible)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow finishes the activity instead of navigating to a parent.
        finish()
        return true
    }

    /**
     * These handlers take the activity explicitly; as a companion they may call its private
     * members.
     */
    companion object {

        private fun onDirectionsClicked(activity: CardDetailActivity, v: View) {
            activity.getDirections()
        }

        private fun onEmailClicked(activity: CardDetailActivity, v: View) {
            activity.emailContact()
        }

        private fun onMessageClicked(activity: CardDetailActivity, v: View) {
            activity.messageContact()
        }

        private fun onCallClicked(activity: CardDetailActivity, v: View) {
            activity.callContact()
        }

        // handle the selected phone number
        private fun onPhoneSelected(phoneList: ArrayList<String>, activity: CardDetailActivity, dialog: DialogInterface, which: Int) {
            // Keeps the text before the first newline, the bare number without its type. Example:
            // "0299\nMobile" gives "0299".
            val selected = phoneList[which]
            val parts = selected.split("\n")
            if (parts.isNotEmpty()) {
                val phone = parts[0]
                val contact = ContactDetail(phone, "", ContactType.Phone, "")
                activity.actionHandler.handleContact(contact)
            }
        }

        // handle the selected street address
        private fun onAddressSelected(addresses: ArrayList<String>, activity: CardDetailActivity, dialog: DialogInterface, which: Int) {
            // The displayed address text is passed on unchanged.
            val selected = addresses[which]
            val contact = ContactDetail(selected, "", ContactType.StreetAddress, "")
            activity.actionHandler.handleContact(contact)
        }

        // handle the selected mobile number
        private fun onMobileSelected(mobileList: ArrayList<String>, activity: CardDetailActivity, dialog: DialogInterface, which: Int) {
            // Mobile entries carry no type suffix, so the string is sent as is.
            val selected = mobileList[which]
            activity.actionHandler.sendSms(selected)
        }

        // handle the selected email address
        private fun onEmailSelected(emailList: ArrayList<String>, activity: CardDetailActivity, dialog: DialogInterface, which: Int) {
            // The selected address becomes an Email contact for the handler.
            val selected = emailList[which]
            val contact = ContactDetail(selected, "", ContactType.Email, "")
            activity.actionHandler.handleContact(contact)
        }
    }
}
