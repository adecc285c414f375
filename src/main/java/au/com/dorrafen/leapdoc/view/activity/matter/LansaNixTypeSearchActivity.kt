/*
 * Lets the user pick a matter type by searching. The list and a selected state arrive as intent
 * extras and are shown through SelectedTypesAdapter, and a tap returns the chosen type as a
 * Parceler-wrapped "matter_type" extra with RESULT_OK. The menu's search field opens expanded,
 * filters the adapter on every text change and submit, and collapsing it finishes the activity.
 * Typing any non-empty query sets searchTracked, and the search event is then sent once, when the
 * activity is destroyed.
 */
package au.com.dorrafen.leapdoc.view.activity.matter

import app.lansanix.SelectedTypesAdapter
import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterType
import au.com.dorrafen.docservices.models.matter.MatterTypeList
import au.com.dorrafen.leapmobile.MobileApplication
import app.ui.binding.DividerBinding
import app.ui.binding.RecyclerViewListFragmentBinding
import org.parceler.Parcels
import app.docs.util.matchesQuery

class LansaNixTypeSearchActivity : AppCompatActivity() {
    /**
     * Set on a non-empty query, so the search event is logged at most once, from onDestroy.
     */
    private var searchTracked: Boolean = false

    private lateinit var binding: RecyclerViewListFragmentBinding
    private lateinit var dividerBinding: DividerBinding
    private lateinit var matterTypeList: MatterTypeList
    private var selectedState: String? = null

    private lateinit var matterTypeSearchRVAdapter: SelectedTypesAdapter

    /**
     * Logs through the application's logEventWithResult with a fixed "type" parameter naming this
     * search screen.
     */
    private fun trackSearchEvent() {
        val params = Bundle()
        params.putString("type", "Create Matter - MatterType")
        (application as MobileApplication).logEventWithResult("search", params)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerViewListFragmentBinding.inflate(layoutInflater)
        dividerBinding = DividerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Parcels.unwrap relies on the caller supplying "matter_type_list"; the state extra may be
        // absent and then stays null.
        matterTypeList = Parcels.unwrap(intent?.extras?.getParcelable("matter_type_list"))
        selectedState = intent?.extras?.getString("matter_type_selected_state")

        binding.rvItemsList.layoutManager = LinearLayoutManager(this)
        binding.rvItemsList.itemAnimator = DefaultItemAnimator()
        binding.rvItemsList.setHasFixedSize(true)
        // Converts 108dp to pixels for the screen density; for example, at density 2.0 this gives
        // 216 px of bottom padding.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 108f, resources.displayMetrics).toInt()
        binding.rvItemsList.setPadding(0, 0, 0, px)
        // selectedState goes to the adapter as well as to matchesQuery, so listing and filtering
        // use the same state.
        matterTypeSearchRVAdapter = SelectedTypesAdapter(this, matterTypeList, selectedState)
        matterTypeSearchRVAdapter.setListener(object : SelectedTypesAdapter.SelectionListener {
            override fun onTypeSelected(matterType: MatterType) {
                val intent = Intent()
                intent.putExtra("matter_type", Parcels.wrap(matterType))
                // The result carries only the chosen type, which the caller unwraps from
                // "matter_type".
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        binding.rvItemsList.adapter = matterTypeSearchRVAdapter

        dividerBinding.root.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_matter_type_search, menu)
        val item = menu.findItem(R.id.action_search)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = item.actionView as SearchView
        // Binds the view to this activity's searchable configuration from the system
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(true)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                filterMatterTypes(query)
                return true
            }

            // Fires on every keystroke, including when the text is cleared, which empties the list
            // through filterMatterTypes.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (!TextUtils.isEmpty(newText)) {
                    if (!searchTracked) {
                        searchTracked = true
                    }
                }
                filterMatterTypes(newText)
                return true
            }
        })

        // After this, any collapse of the search field finishes the activity without setting a
        // result, so the caller receives RESULT_CANCELED.
        item.expandActionView()
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                finish()
                return true
            }
        })

        // These lookups use the appcompat SearchView's own view ids and are null-checked, so a
        // missing view only skips the styling.
        val searchPlateText = searchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
        searchPlateText?.setTextColor(ContextCompat.getColor(this, R.color.primary))
        searchPlateText?.setHintTextColor(ContextCompat.getColor(this, R.color.text_muted))
        searchPlateText?.setHint(R.string.new_matter_search_matter_type)
        val searchCloseIcon = searchView.findViewById<ImageView>(R.id.search_close_btn)
        searchCloseIcon?.setImageResource(R.drawable.ic_cross)
        searchCloseIcon?.setColorFilter(ContextCompat.getColor(this, R.color.text_muted), PorterDuff.Mode.MULTIPLY)
        searchCloseIcon?.setPadding(0, 0, 0, 0)

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logging here instead of on each keystroke means a session with many queries counts as
        // one search.
        if (searchTracked) {
            trackSearchEvent()
        }
    }

    /**
     * Example: the query "lease" keeps each type that is not a "Folder" and that matchesQuery
     * accepts for "lease" with the current state; a null or empty query clears the adapter instead
     * of restoring the full list.
     */
    fun filterMatterTypes(query: String?) {
        if (!TextUtils.isEmpty(query)) {
            val matterTypes = matterTypeList.matterTypeList
            // Always true after the isEmpty check; it only narrows query to a non-null String.
            if (query != null) {
                val filteredMatterTypes = if (matterTypes != null) {
                    matterTypes.filter { matterType -> matterType.type != "Folder" && matterType.matchesQuery(query, selectedState) }
                } else {
                    null
                }
                val filteredList = MatterTypeList()
                filteredList.matterTypeList = filteredMatterTypes
                matterTypeSearchRVAdapter.setMatterTypeList(filteredList)
                matterTypeSearchRVAdapter.notifyDataSetChanged()
            }
        } else {
            matterTypeSearchRVAdapter.clear()
        }
    }
}
