/*
 * Shows a contact picker in Compose and hands the chosen email contact back to the hosting
 * activity as its result. newInstance packs an optional matter entry and a picker type into the
 * arguments. onCreate reads them back, and onCreateView uses the type to choose which view models
 * feed ContactPickerView: matter cards, phone contacts, cards or staff. The pick callback turns
 * each contact shape into an EmailContact, and returnContact sets RESULT_OK and finishes the
 * activity.
 */
package au.com.dorrafen.compose.ui.contactpicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.theme.LEAPTheme
import au.com.dorrafen.compose.domain.viewmodel.card.CardListViewModel
import au.com.dorrafen.compose.domain.viewmodel.card.MatterCardListViewModel
import au.com.dorrafen.compose.domain.viewmodel.contactpicker.PhoneContactListViewModel
import au.com.dorrafen.compose.domain.viewmodel.settings.StaffListViewModel
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.models.email.EmailContact
import mvp.Presenter
import org.parceler.Parcels

class ContactPickerFragment: ContactPickerFragmentBase() {
    private var contactPickerType: Int? = null

    private var matterEntry: MatterEntry? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the base class's presenter handling, which matches createPresenter returning
        // null.
        mvpEnabled = false

        helper.inject(this)

        arguments?.apply {
            matterEntry = Parcels.unwrap(getParcelable("matterEntry"))
            // newInstance always stores this key, falling back to 99. Without it, getInt would
            // yield 0.
            contactPickerType = getInt("contact_picker_type")
        }
    }

    override fun createPresenter(): Presenter? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Keyed by picker type, so each source appears at most once. This map is the whole set
            // of tabs or lists the view can show.
            val dataSources = HashMap<ContactPickerType, ViewModel>()
            // Built by hand here rather than through viewModels(), so a new instance is made each
            // time the view is created.
            val phoneContactListViewModel = PhoneContactListViewModel(application)
            // Local copy of the mutable property, so the null check below can smart-cast it to
            // Int.
            val contactPickerType = contactPickerType
            if( contactPickerType != null ) {
                ContactPickerType.values().forEach {
                    if (it.includes(contactPickerType)) {
                        // Only the matter source depends on matterEntry. Without an entry, that
                        // type is left out even when the picker type includes it.
                        if (it == ContactPickerType.THIS_MATTER) {
                            if (matterEntry != null) {
                                dataSources[ContactPickerType.THIS_MATTER] = matterCardListViewModel
                            }
                        } else if( it == ContactPickerType.PHONE) {
                            dataSources[ContactPickerType.PHONE] = phoneContactListViewModel
                        } else if( it == ContactPickerType.CARDS) {
                            dataSources[ContactPickerType.CARDS] = cardListViewModel
                        } else {
                            staffListViewModel.initialise(true, false)
                            dataSources[ContactPickerType.STAFF] = staffListViewModel
                        }
                    }
                }
            }

            setContent {
                LEAPTheme {
                    ContactPickerView(entry = matterEntry,
                            pickerItemMap = dataSources
                    ) { contact ->
                        contact.emailContactLegacy?.let {
                            // A legacy contact with no address sets RESULT_CANCELED and shows a
                            // toast, but does not finish the activity itself.
                            if (it.email.isNullOrEmpty()) {
                                requireActivity().apply {
                                    setResult(Activity.RESULT_CANCELED)
                                    Toast.makeText(requireContext(), this@ContactPickerFragment.getString(au.com.dorrafen.R.string.email_address_not_available), Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                returnContact(it)
                            }
                        }

                        // Staff picks are copied into a fresh EmailContact. staffId is carried
                        // over alongside the id.
                        contact.staff?.also {
                            val emailContact = EmailContact()
                            emailContact.email = contact.staff?.email
                            emailContact.id = contact.staff?.id
                            emailContact.staffId = contact.staff?.staffId
                            emailContact.displayName = contact.staff?.displayName

                            returnContact(emailContact)
                        }

                        // Plain email contacts are copied the same way, without a staffId.
                        contact.emailContact?.also {
                            val emailContact = EmailContact()
                            emailContact.email = contact.emailContact?.email
                            emailContact.id = contact.emailContact?.id
                            emailContact.displayName = contact.emailContact?.displayName

                            returnContact(emailContact)
                        }

                        // emailContactLegacy is not part of this check. A legacy pick that has
                        // none of these three fields also reaches finish, after its branch above
                        // has run.
                        if( contact.emailContact == null && contact.staff == null && contact.cardListEntry == null ) {
                            requireActivity().apply {
                                finish()
                            }
                        }

                    }
                }
            }
        }
    }


    private fun returnContact(contact: EmailContact) {
        // Does nothing once the fragment is detached from its activity.
        activity?.apply {
            val resultIntent = Intent().apply {
                putExtra("emailContact", contact)
            }
            // The result must be set before finish, or the caller would not receive it.
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Lazily created and scoped to this fragment. The first access happens in onCreateView, after
     * the fragment is attached.
     */
    private val cardListViewModel: CardListViewModel by viewModels()

    private val staffListViewModel: StaffListViewModel by viewModels()

    private val matterCardListViewModel: MatterCardListViewModel by viewModels()

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment using the provided parameters.
         *
         * @return A new instance of fragment ContactPickerFragment.
         */
        fun newInstance(matterEntry: MatterEntry?, type: Int?): ContactPickerFragment {
            val fragment = ContactPickerFragment()
            with (Bundle()) {
                matterEntry?.let {
                    putParcelable("matterEntry", Parcels.wrap(it))
                }
                // A null type is stored as 99 so the argument is always present.
                putInt("contact_picker_type", type ?: 99)
                fragment.arguments = this
            }

            return fragment
        }
    }
}
