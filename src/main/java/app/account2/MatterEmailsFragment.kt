/*
 * Lists the email contacts of one matter and returns the tapped contact to the calling activity.
 * The matter comes in the fragment arguments, wrapped with Parceler, and is read back in onCreate.
 * The base refresh fragment's loadData asks the presenter for the matter's emails, and
 * onEmailsLoaded converts them into EmailContact rows in the adapter. A tap sets RESULT_OK with
 * the contact and finishes the host activity. The search view gets a listener whose handlers
 * return false.
 */
package app.account2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import app.elrivio.MatterEmailsPresenter
import adapters.ContactsAdapter
import app.ui.contract.EmailListView
import app.ui.contract.MatterEmailEntry
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.models.email.EmailContact
import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment
import javax.inject.Inject
import org.parceler.Parcels
import mvp.Presenter

class MatterEmailsFragment: BaseSwipeRefreshFragment(),
    EmailListView, SearchView.OnQueryTextListener {

  @Inject
  lateinit var presenter: MatterEmailsPresenter
  /**
   * Nullable in type, but onCreate throws if the argument is missing, so it is set once onCreate
   * returns.
   */
  private var matter : MatterEntry? = null

  /**
   * Created in onCreate, before onViewCreated attaches it to the list.
   */
  lateinit var adapter: ContactsAdapter

  companion object {

    fun newInstance(matter: MatterEntry): MatterEmailsFragment {
      val fragment = MatterEmailsFragment()
      val args = Bundle()
      // The key "matterEntry" must match the one onCreate reads; Parcels.wrap turns the
      // MatterEntry into a Parcelable.
      args.putParcelable("matterEntry", Parcels.wrap(matter))
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection happens before any presenter use in loadData or createPresenter.
    getAppComponent().inject(this)
    adapter = ContactsAdapter(requireContext())
    // Creating the fragment without newInstance, so with no "matterEntry" argument, fails here
    // with IllegalStateException.
    matter = Parcels.unwrap<MatterEntry>(arguments?.getParcelable("matterEntry")) ?: throw IllegalStateException("Required value was null.")
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)

    // Hook up the SearchView on the menu.
    val searchItem = menu.findItem(R.id.search)
    // When the action view is not a SearchView, the as? cast below gives null and no listener is
    // set.
    val searchView = searchItem.actionView

    (searchView as? SearchView)?.setOnQueryTextListener(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    // Needed for onCreateOptionsMenu to be called for this fragment.
    setHasOptionsMenu(true)

    // Inflate the matter card list layout.
    val rootView = inflater.inflate(R.layout.fragment_matter_card_list,
        container, false)

    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // mListView comes from BaseSwipeRefreshFragment; the adapter made in onCreate is attached
    // here.
    mListView.adapter = adapter
    // Passing null removes the list's row dividers.
    mListView.setDivider(null)

    // Bind ListView onItemClick to item click callback.
    // The chosen address goes back under the "emailContact" extra with RESULT_OK.
    mListView.setOnItemClickListener { parent, view, position, id ->
      activity?.setResult(Activity.RESULT_OK, Intent().putExtra("emailContact", adapter.getItem(position) as EmailContact))
      // setResult is called before finish, so the caller receives the contact with the result.
      activity?.finish()
    }
  }

  override fun createPresenter(): Presenter {
    return presenter
  }

  override fun loadData(forceRefresh: Boolean) {
    // forceRefresh is not used; with a null matter nothing is requested.
    matter?.let {
      presenter.loadMatterEmails(it)
    }
  }

  override fun onQueryTextSubmit(query: String?): Boolean {
    // false reports the submit as unhandled, leaving the SearchView's default behaviour.
    return false
  }

  override fun onQueryTextChange(newText: String?): Boolean {
    return false
  }

  override fun onEmailsLoaded(matterEmailList: List<MatterEmailEntry>) {
    // Missing name parts are dropped before joining: firstName "Ann" and lastName null give "Ann",
    // and both null give an empty display name.
    adapter.setData(matterEmailList.map { entry ->
      EmailContact().apply { email = entry.email; displayName = listOfNotNull(entry.firstName, entry.lastName).joinToString(" ").trim() }
    }, null)
  }

  override fun isCacheAllowed(): Boolean {
    // Returning false opts this list out of the base class's cache check.
    return false
  }

}
