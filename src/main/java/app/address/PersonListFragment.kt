/*
 * Shows and edits the people on a card in a single-column RecyclerView whose rows come from the
 * injected adapter. onViewCreated wires the adapter to the presenter, reads the card view mode and
 * new-card flag, and asks the presenter to load lookups. openMatter then seeds the list from the
 * "card_person_list" argument or starts with one new person. Presenter callbacks such as
 * showPersons, setPersonAt and addPerson forward straight to the adapter. Picking a phone contact
 * goes through a permission request or a contact picker, whose request code carries the row index
 * back into presenter.fillPerson. Menu actions validate rows and then pass the people to
 * NewCardActivity, or save them against EditCardActivity's card.
 */
package app.address

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.os.Parcelable
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.leapdoc.model.SearchCriteria
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity.CardMode
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity.CardMode.VIEW_ORGANIZATION_CARD
import au.com.dorrafen.leapdoc.view.activity.card.EditCardActivity
import au.com.dorrafen.leapdoc.view.activity.card.NewCardActivity
import au.com.dorrafen.leapmobile.model.SessionData
import app.adapter.PersonListAdapter
import app.card.editor.PersonListPresenter
import app.docs.view.PersonListView
import app.notification.NotificationPresenter
import app.ui.binding.NewPersonFormFragmentBinding
import mvp.Presenter
import ui.fragments.ProgressDialogFragment
import javax.inject.Inject
import org.parceler.Parcels

class PersonListFragment : FormFragment(), PersonListView {
    @Inject
    lateinit var presenter: PersonListPresenter
    @Inject
    lateinit var adapter: PersonListAdapter
    @Inject
    lateinit var sessionData: SessionData

    private var cardViewType: CardMode? = null
    private lateinit var binding: NewPersonFormFragmentBinding
    /**
     * This is nullable because it is read with a safe call. Null occurs only with no arguments
     * bundle, and the menu then falls to the "done" branch because it compares with == true.
     */
    private var isNewCard: Boolean? = false
    private var people: List<Person>? = null
    @Inject
    lateinit var notificationPresenter: NotificationPresenter

    override fun createPresenter(): Presenter {
        return presenter
    }

    /**
     * Always allows leaving; nothing here checks for unsaved rows.
     */
    fun canLeave(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        helper.inject(this)
        setHasOptionsMenu(true)
        binding = NewPersonFormFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setPresenter(presenter)
        // Stable ids make RecyclerView key rows by adapter id rather than by position.
        adapter.setHasStableIds(true)
        binding.rvPersonList.setAdapter(adapter)
        binding.rvPersonList.setItemAnimator(DefaultItemAnimator())
        binding.rvPersonList.setHasFixedSize(false)
        // Turning off change animations makes in-place updates such as updatePerson rebind the row
        // without a cross-fade.
        val animator = binding.rvPersonList.getItemAnimator() as SimpleItemAnimator?
        animator!!.setSupportsChangeAnimations(false)
        binding
            .rvPersonList.setLayoutManager(
            StaggeredGridLayoutManager(
                SPAN_COUNT,
                VERTICAL
            )
        )
        // The cast is to non-null CardMode, so "card_view_type" must be present.
        cardViewType = getArguments()!!.getSerializable("card_view_type") as CardMode
        isNewCard = arguments?.getBoolean("card_item_new", true)
        adapter.setCardType(cardViewType)
        presenter.loadLookups()
    }

    override fun showPersons(newPersonList: List<Person>) {
        adapter.setPersons(newPersonList)
    }

    override fun setPersonAt(index: Int, newPerson: Person) {
        adapter.updatePerson(index, newPerson)
    }

    override fun addPerson(newPerson: Person) {
        adapter.addPerson(newPerson)
    }

    /**
     * Marks the row at index with a name error; no person is inserted.
     */
    override fun insertPersonAt(index: Int) {
        adapter.showNameError(index)
    }

    /**
     * Removes the adapter row at index.
     */
    override fun updatePersonAt(index: Int) {
        adapter.removeItem(index)
    }

    /**
     * Without READ_CONTACTS, the index is stored in the presenter because the permission callback
     * only receives request code 100. With the permission, the picker is started using personIndex
     * as its request code. For example, row 2 becomes request code 2, which onActivityResult
     * passes to fillPerson.
     */
    override fun removePersonAt(personIndex: Int) {
        val hasPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
        if (!hasPermission) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                100
            )
            presenter.setSelectedIndex(personIndex)
        } else {
            startActivityForResult(Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            ), personIndex)
        }
    }

    override fun openMatter(personCardContent: SearchCriteria?) {
        adapter.setModel(personCardContent)
        people = Parcels.unwrap<List<Person>>(
            arguments?.getParcelable<Parcelable>("card_person_list")
        )
        // A null or empty list starts the screen with one new person from the presenter.
        if (people == null || people!!.isEmpty()) {
            presenter.addPerson()
        } else {
            adapter.collapseAll()
            presenter.addPersons(people)
            // Bundle.getInt returns 0 for a missing key, so without "people_on_card_index" the
            // first row is expanded. A null result comes only from a missing arguments bundle.
            val expandPersonIndex = arguments
                ?.getInt(
                    "people_on_card_index"
                )
            // With no row to expand, a new person is appended only when "people_add_new_person" is
            // true.
            if (expandPersonIndex == null || expandPersonIndex == -1) {
                if (arguments != null && arguments!!.getBoolean(
                        "people_add_new_person"
                    )
                ) {
                    presenter.addPerson()
                }
            } else {
                adapter.expandItem(expandPersonIndex)
            }
        }
    }

    override fun showLoading() {
        val data = Bundle()
        // The logged type is always "People", whatever card is being edited. After logging,
        // finishActivity closes the screen.
        data.putString(
            "type",
            "People"
        )
        data.putString("edit_result", "true")
        mobileApplication.logEvent("card_edit", data)
        finishActivity()
    }

    override fun showProgress() {
        val fragment = ProgressDialogFragment
            .newMessage(getString(R.string.saving))
        fragment.setTargetFragment(this, 0)
        val fm = fragmentManager
        // The dialog is shown only while the fragment is attached to a manager.
        fm?.let {
            fragment.show(
                it,
                "progress"
            )
        }
    }

    override fun hideProgress() {
        val fragment = fragmentManager
            ?.findFragmentByTag(
                "progress"
            ) as ProgressDialogFragment
        // Finds the dialog by the tag used in showProgress and dismisses it only if it is visible.
        if (fragment.isVisible) {
            fragment.dismiss()
        }
    }

    override fun hideLoading() {
        val data = Bundle()
        data.putString(
            "type",
            "People"
        )
        // Same event as showLoading but with edit_result "false". The screen stays open.
        data.putString("edit_result", "false")
        mobileApplication.logEvent("card_edit", data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (isNewCard == true) {
            inflater.inflate(R.menu.fragment_new_person_card_next, menu)
        } else {
            inflater.inflate(R.menu.fragment_new_person_card_done, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Organisation view mode hands the people over without calling validateAll. Every other
        // mode must pass validateAll first. Both branches assume the host is a NewCardActivity.
        if (id == R.id.action_next) {
            notificationPresenter.refreshNotifications("", "");
            if (cardViewType == VIEW_ORGANIZATION_CARD) {
                val newCardActivity = activity as NewCardActivity?
                newCardActivity!!.setPersons(presenter.getPersons())
            } else if (!adapter.validateAll()) {
                return true
            } else {
                val newCardActivity = activity as NewCardActivity?
                newCardActivity!!.setPersons(presenter.getPersons())
            }
            return true
        } else if (id == R.id.action_done) {
            // Done saves through the host EditCardActivity's card only after every row validates.
            // The event is consumed either way.
            if (adapter.validateAll()) {
                presenter.save((activity as EditCardActivity?)!!.getCard())
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with data is handled. The contact id is the last segment of the
        // returned URI, and requestCode is the row index chosen in removePersonAt.
        if (resultCode == RESULT_OK && data != null) {
            val uri = data.data
            val contactId = if (uri != null) uri.lastPathSegment else null
            presenter.fillPerson(contactId, requestCode)
            // The host NewCardActivity is also told about the contact, but only when an id was
            // found.
            if (contactId != null && activity is NewCardActivity) {
                val newCardActivity = activity as NewCardActivity?
                newCardActivity!!.onPhoneContactSelected(contactId)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Only request code 100, the READ_CONTACTS request, is handled. A grant calls
            // selectPerson(-1); a denial or empty result shows a message.
            100 ->
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PERMISSION_GRANTED
                ) {
                    presenter.selectPerson(-1)
                } else {
                    showMessage("Unable to load contact list!")
                }
        }
    }

    companion object {
        /**
         * With one span, the vertical staggered grid lays rows out as a single column.
         */
        private const val SPAN_COUNT = 1
    }
}
