/*
 * Shows one person card. onCreate reads the person, card name, matter entry and time-recorded flag
 * from the launching intent. bindCard builds a one- or two-page fragment pager with matching
 * compose tabs. bindPerson then shows or hides the call, message and email buttons from the
 * person's phone numbers and web addresses. Tapping the photo starts a media import whose result
 * comes back through onActivityResult for upload, and contact actions are delegated to the
 * presenter of the first pager fragment.
 */
package au.com.dorrafen.leapdoc.view.activity.card

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Address
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.card.PhoneNumber
import au.com.dorrafen.docservices.models.card.WebAddress
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.leapdoc.view.fragment.card.PersonDetailsFragment
import app.card.documents.PersonContactsFragment
import com.google.android.material.appbar.AppBarLayout
import au.com.dorrafen.leapdoc.view.widget.ComposeTabsPresenter
import au.com.dorrafen.leapdoc.view.widget.RoundCornerMaskPresenter
import app.config.DensityUtils
import javax.inject.Inject
import app.navigation.IntentNavigator
import org.parceler.Parcels
import app.card.editor.PhotoUploadPresenter
import app.contactaction.ContactActions
import app.contactaction.FeatureFlags
import app.contactaction.FileUtils

class PersonActivity : CardDetailActivity(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Filled by component.inject in onCreate, which must run before bindCard because bindPerson
     * uses this presenter to load the photo.
     */
    @Inject
    lateinit var cardPhotoPresenter: PhotoUploadPresenter
    /**
     * Created only in bindCard when a person exists, so the tab and page callbacks reach it
     * through safe calls.
     */
    private var tabController: ComposeTabsPresenter? = null

    /**
     * Stays null if the intent carried no person; actionHandler reads the first page's fragment
     * through it.
     */
    private var pagerAdapter: PersonPagerAdapter? = null
    /**
     * Set from the "person" intent extra in onCreate and replaced through setPerson.
     */
    private var person: Person? = null

    // Request code for picking a new card photo
    private val importRequestCode = 1093

    companion object {
        /**
         * Starts the import flow for the current person's id; the picked media returns to
         * onActivityResult under importRequestCode.
         */
        private fun launchEditor(activity: PersonActivity, view: View?) {
            IntentNavigator.startImportMediaForCard(activity, activity.person?.id, true,
                    activity.importRequestCode
            )
        }
    }

    /**
     * The parameter only gates the work. Phone numbers, web addresses and the photo are all read
     * from the person field through the overrides below, so callers must assign the field first.
     */
    private fun bindPerson(person: Person?) {
        if (person != null) {
            val hasPhone = hasPhoneNumber(phoneNumbers)
            binding.viewCardActions.actionCall.visibility = if (hasPhone) View.VISIBLE else View.GONE
            callVisible = hasPhone
            val hasMobile = hasMobileNumber(phoneNumbers)
            binding.viewCardActions.actionMessage.visibility = if (hasMobile) View.VISIBLE else View.GONE
            messageVisible = hasMobile
            val hasEmail = hasEmailAddress(webAddresses)
            binding.viewCardActions.actionEmail.visibility = if (hasEmail) View.VISIBLE else View.GONE
            emailVisible = hasEmail
            binding.viewCardActions.actionDirection.visibility = View.GONE
            directionVisible = false

            // With a bitmap both photo views are set; with null only the second view falls back to
            // the person icon, and the first keeps what it had.
            cardPhotoPresenter.showPersonPhoto(this, this.person, R.drawable.ic_person) { drawable: Bitmap? ->
                if (drawable != null) {
                    binding.civPhoto.setImageBitmap(drawable)
                    binding.civPhotoTwo.setImageBitmap(drawable)
                } else {
                    binding.civPhotoTwo.setImageResource(R.drawable.ic_person)
                }
            }
            // Rebuilds the options menu so it reflects the visibility flags just updated.
            invalidateOptionsMenu()
        }
    }

    /**
     * Pager, tabs and titles are set up only for a non-null person, but bindPerson runs in every
     * case and returns early on null.
     */
    private fun bindCard(
            person: Person?, cardName: String?, matterEntry: MatterEntry?,
            timeRecordedMatter: Boolean
    ) {
        if (person != null) {
            pagerAdapter = PersonPagerAdapter(
                    supportFragmentManager,
                    person.id, matterEntry, timeRecordedMatter
            )
            tabController = ComposeTabsPresenter()
            val tabTitles: MutableList<String> = ArrayList()
            // Tab titles come from the adapter: with hideAdditionalDetails the count is 1, giving
            // ["DETAILS"], otherwise it is 2, giving ["DETAILS", "ADDITIONAL DETAILS"].
            for (index in 0 until (pagerAdapter?.count ?: 0)) {
                tabTitles.add(pagerAdapter?.getPageTitle(index).toString())
            }
            // A tab tap moves the pager, and a null index falls back to page 0.
            tabController?.setupTabs(tabTitles, 0, false, binding.mainComposeViewTabLayout) { index: Int? ->
                binding.vpCardDetails.currentItem = index ?: 0
            }

            binding.vpCardDetails.adapter = pagerAdapter
            // Together with the tab callback above, this keeps tabs and pages in step in both
            // directions.
            binding.vpCardDetails.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    tabController?.selectTab(position)
                }
            })

            binding.tvCardName.text = person.fullName
            binding.mainTextviewTitle.text = person.fullName
            // A missing card name shows as empty text.
            binding.tvCardType.text = cardName ?: ""
        }

        bindPerson(this.person)
    }

    /**
     * A person exposes no addresses, which matches the direction action being hidden in
     * bindPerson.
     */
    override val addresses: List<Address>?
        get() = null

    override val actionHandler: ContactActions
        get() {
            // Looks up page 0 in the adapter's record of instantiated fragments, so it depends on
            // the pager having created that page.
            val personDetailsFragment: PersonDetailsFragment = pagerAdapter?.getFragment(0) as PersonDetailsFragment
            return personDetailsFragment.trackPresenter
        }

    override val webAddresses: List<WebAddress>?
        get() = person?.webAddressList

    override val phoneNumbers: List<PhoneNumber>?
        get() = person?.phoneNumberList

    fun setPerson(person: Person?) {
        // Assigned before binding because bindPerson reads this field, not its argument.
        this.person = person
        bindPerson(person)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == importRequestCode) {
            // Only the import request is handled, and the picked uri arrives wrapped by Parceler
            // under the import media extra.
            val uri = Parcels.unwrap<Uri?>(data?.getParcelableExtra("parameter_import_media_uri"))
            if (uri != null) {
                val fileDescriptor = contentResolver.openInputStream(uri)
                val mimeType = FileUtils.getMimeType(this, uri)
                val path = FileUtils.getPath(this, uri)
                // Without a resolvable file path the stream opened above is closed and an import
                // error toast is shown instead of uploading.
                if (path == null || path.length == 0) {
                    fileDescriptor?.close()
                    Toast.makeText(
                            applicationContext, getString(R.string.import_error_description),
                            Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val fileName = FileUtils.getFileName(path)
                    val id = person?.id
                    // The open stream goes to the presenter together with the file name derived
                    // from the path and the detected MIME type.
                    cardPhotoPresenter.uploadPersonPhoto(id, fileName!!, mimeType, fileDescriptor)
                }
            }
        }
        // Every result, handled here or not, is also passed to the superclass.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // Locks this screen to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_cross)
        }

        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)

        val extras = intent.extras
        person = Parcels.unwrap<Person?>(extras?.getParcelable("person"))
        val cardName = extras?.getString("cardName")
        val matterEntry = Parcels.unwrap<MatterEntry?>(extras?.getParcelable("matterEntry"))
        // Without extras, or without this key, the time-recorded flag is false.
        val timeRecordedMatter = extras?.getBoolean("matter_time_recorded") ?: false

        // The same flag makes the adapter report one page, so both the tab strip and the second
        // page disappear.
        if (FeatureFlags.hideAdditionalDetails) binding.mainComposeViewTabLayout.visibility = View.GONE
        bindCard(person, cardName, matterEntry, timeRecordedMatter)

        binding.civPhoto.setOnClickListener { view -> launchEditor(this@PersonActivity, view) }

        // The mask height is 50 dp converted to pixels for the current screen density.
        val maskHeight = DensityUtils.dpToPx(50, applicationContext)
        val roundCornerMaskPresenter = RoundCornerMaskPresenter(maskHeight)
        roundCornerMaskPresenter.attach(binding.roundCornerMaskView)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Keep the header background tall enough to cover the details, photo and action row
        val layoutParams = binding.mainFramelayoutTitle.layoutParams
        val imageWidth = resources.getDimension(R.dimen.image_width).toInt()
        // Recomputed on every offset change. For example, a 120 px title layout, an 80 px image
        // width and 16 px spacing give a 216 px header.
        val height = binding.mainLinearlayoutTitle.height + imageWidth +
                resources.getDimension(R.dimen.action_menu_grid_vertical_spacing).toInt()
        layoutParams.height = height
        binding.mainCollapsing.invalidate()
        super.onOffsetChanged(appBarLayout, verticalOffset)
    }

    override fun onPause() {
        super.onPause()
        // Applies the same slide animation when the screen leaves the foreground.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is treated as closing the card rather than navigating to a parent screen.
        finish()
        return true
    }

    /**
     * Builds the details page and, unless the flag hides it, the additional details page for one
     * person id.
     */
    class PersonPagerAdapter(
            fm: FragmentManager,
            private val personId: String,
            private val matterEntry: MatterEntry?,
            private val timeRecordedMatter: Boolean
    ) : FragmentStatePagerAdapter(fm) {

        /**
         * Holds fragments by position as instantiateItem creates or restores them. A repeat call for
         * the same position replaces the entry.
         */
        private val fragments = SparseArray<Fragment?>()

        override fun getCount(): Int {
            // Read both for tab titles in bindCard and by the pager, so the flag must not change
            // while the screen is shown.
            return if (FeatureFlags.hideAdditionalDetails) 1 else 2
        }

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> "DETAILS"
                // Positions outside 0 and 1 get an empty title.
                1 -> "ADDITIONAL DETAILS"
                else -> ""
            }
        }

        override fun getItem(position: Int): Fragment {
            // Called only when no saved fragment exists for the position, and any position past 1
            // gets a blank Fragment.
            val fragment: Fragment = when (position) {
                0 -> PersonDetailsFragment.newInstance(
                        personId,
                        matterEntry, timeRecordedMatter
                )
                1 -> PersonContactsFragment.newInstance(personId)
                else -> Fragment()
            }
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Records each fragment the base class returns, whether newly created or restored, so
            // getFragment can find it.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments.put(position, fragment)
            return fragment
        }

        fun getFragment(position: Int): Fragment? {
            // Returns null for a position the pager has not instantiated yet.
            return fragments[position]
        }
    }
}
