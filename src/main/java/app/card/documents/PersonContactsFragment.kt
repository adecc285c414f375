/*
 * Shows one person's contact details in a divided list and passes the loaded person to the host
 * screen. The person id comes from the fragment arguments, and loadData asks the presenter to load
 * that person. The presenter answers through ContactView callbacks. showMatterItems fills the
 * adapter with the person and their contact details. showPersonInfo hands the person to the host
 * activity when that activity is a PersonActivity.
 */
package app.card.documents

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.account.ContactDetail
import app.card.editor.ContactPresenter
import app.config.DensityUtils
import app.docs.view.ContactView
import app.list.adapter.ContactDetailsAdapter
import app.ui.binding.PersonDetailsFragmentBinding
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.leapdoc.model.PersonDisplayWrapper
import au.com.dorrafen.leapdoc.view.activity.card.PersonActivity
import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment
import javax.inject.Inject
import mvp.Presenter

class PersonContactsFragment : BaseSwipeRefreshFragment(), ContactView {

    @Inject lateinit var mPresenter: ContactPresenter
    /**
     * Created in onCreate, so it survives view recreation and is attached again in onViewCreated.
     */
    private var adapter: ContactDetailsAdapter<PersonDisplayWrapper>? = null
    private var personId: String? = null
    private lateinit var binding: PersonDetailsFragmentBinding

    override fun createPresenter(): Presenter? {
        return mPresenter
    }

    override fun isCacheAllowed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Null when the fragment has no arguments or no personId key, and loadData then requests
        // nothing.
        personId=arguments?.getString("personId")
        adapter = ContactDetailsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PersonDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnInfotrackIdfy.setVisibility(View.GONE)
        // Set the adapter
        binding.baseSwipeRefresh.listView.setAdapter(adapter)
        val drawable = ColorDrawable(
            ContextCompat.getColor(requireContext(), R.color.border)
        )
        // A 1dp divider in the border colour separates the rows; dpToPx converts the height for
        // the current screen density.
        binding.baseSwipeRefresh.listView.setDivider(drawable)
        binding.baseSwipeRefresh.listView.setDividerHeight(
            DensityUtils.dpToPx(
                1, context
            )
        )
        binding.baseSwipeRefresh.listView.setNestedScrollingEnabled(true)
    }

    override fun loadData(forceRefresh: Boolean) {
        // forceRefresh is ignored, and every call loads the person again whenever an id is
        // present.
        personId?.let { mPresenter.loadPerson(it) }
    }

    override fun showMatterItems(person: PersonDisplayWrapper, contactDetailsList: List<ContactDetail>) {
        adapter?.setData(person, contactDetailsList)
    }

    override fun updateMatterItems(person: PersonDisplayWrapper, contactDetailsList: List<ContactDetail>) {

    }

    override fun showNoResults() {
        showEmptyState()
    }

    override fun showEmptyState() {}

    /**
     * Hosts other than PersonActivity receive nothing. requireActivity throws if the fragment is
     * detached.
     */
    override fun showPersonInfo(person: Person?) {
        (requireActivity() as? PersonActivity)?.setPerson(person)
    }

    companion object Factory {

        /**
         * Returns the plain Fragment type, and the personId key matches the one onCreate reads.
         */
        fun newInstance(personId: String): Fragment {
            val fragment: Fragment = PersonContactsFragment()
            val args = Bundle()
            args.putString("personId", personId)
            fragment.arguments = args
            return fragment
        }
    }
}
