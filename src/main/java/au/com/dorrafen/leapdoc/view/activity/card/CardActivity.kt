/*
 * Shows one contact card as tabbed pages under a collapsing app bar, and uploads a photo chosen in
 * another activity. onCreate reads the card id, name and type from the intent extras. When the
 * type is present it builds the pager at once. When only the id is present it first fetches the
 * card's linked-matters list, and CardLinkedMattersCallback builds the pager from the matching
 * entry or closes the activity on failure. The adapter records each fragment it instantiates by
 * position, which lets actionHandler reach the details page's controller. Page selection and tab
 * clicks drive each other through the tabs presenter.
 */
package au.com.dorrafen.leapdoc.view.activity.card

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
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
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.card.PhoneNumber
import au.com.dorrafen.docservices.models.card.WebAddress
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.matter.MatterEntry
import app.card.documents.CardDetailsFragment
import app.card.documents.CardDocumentsFragment
import app.card.documents.LinkedMattersFragment
import au.com.dorrafen.services.network.ServiceCallback
import com.google.android.material.appbar.AppBarLayout
import app.config.DensityUtils
import org.parceler.Parcels
import app.card.editor.PhotoUploadPresenter
import app.repository.CardLoader
import app.contactaction.ContactActions
import app.contactaction.FeatureFlags
import app.contactaction.FileUtils
import au.com.dorrafen.leapdoc.view.widget.ComposeTabsPresenter
import au.com.dorrafen.leapdoc.view.widget.RoundCornerMaskPresenter
import javax.inject.Inject

class CardActivity : CardActivityBase(), AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var cardRepository: CardLoader

    @Inject
    lateinit var cardPhotoPresenter: PhotoUploadPresenter

    private var composeTabPresenter: ComposeTabsPresenter? = null
    private var pagerAdapter: CardPagerAdapter? = null
    /**
     * Backs the address, web address and phone number lists exposed to the base class; each of
     * them is null while this is null.
     */
    private var card: Card? = null

    override val addresses: List<Address>?
        get() = card?.originalAddressList

    override val webAddresses: List<WebAddress>?
        get() = card?.webAddressList

    override val phoneNumbers: List<PhoneNumber>?
        get() = card?.phoneNumberList

    /**
     * Requires that the pager exists and has already instantiated page 0; the cast fails if the
     * adapter is null or getExistingFragment returns null.
     */
    override val actionHandler: ContactActions
        get() = (pagerAdapter?.getExistingFragment(0) as CardDetailsFragment).detailsController

    /**
     * Only results carrying this request code are treated as media imports in onActivityResult.
     */
    private val importMediaRequestCode = 1092

    enum class CardMode {
        CREATE,
        VIEW_PERSON_CARD,
        VIEW_ORGANIZATION_CARD
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.injectCardActivity(this)

        val extras = intent.extras
        val cardName = extras?.getString("cardName")
        val cardType = extras?.getString("cardType")
        val cardId = extras?.getString("cardId")
        // The nullable cast lets the matter entry be absent, and it is passed on unchanged to the
        // details page.
        val matterEntry = Parcels.unwrap<Any>(extras?.getParcelable<Parcelable>("matterEntry")) as MatterEntry?
        val timeRecordedMatter = extras?.getBoolean("matter_time_recorded") ?: false

        // With both id and type the title is already known, so the pager is built directly. With
        // an id alone, the name and type are looked up in the card's linked-matters list first.
        // With no id nothing is set up.
        if (cardId != null && cardType != null) {
            setupPager(cardId, cardName, cardType, matterEntry, timeRecordedMatter)
        } else if (cardId != null){
            showLinkedMatters(cardId, matterEntry, timeRecordedMatter)
        }

        // The 50 dp offset is converted to pixels for the current screen density before the mask
        // is attached.
        val offset = DensityUtils.dpToPx(50, applicationContext)
        RoundCornerMaskPresenter(offset).attach(binding.roundCornerMaskView)
    }

    /**
     * Called either from onCreate or from CardLinkedMattersCallback once the card's name and type
     * are known. Tab titles are read back from the adapter, so the tab count always matches its
     * page count.
     */
    private fun setupPager(cardId: String, cardName: String?, cardType: String, matterEntry: MatterEntry ?, timeRecordedMatter: Boolean) {
        val fm = supportFragmentManager
        pagerAdapter = CardPagerAdapter(fm, cardId, matterEntry, timeRecordedMatter)
        binding.vpCardDetails.adapter = pagerAdapter
        with(binding.vpCardDetails) {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the tab strip in step with swipes; the tab click callback below does
                    // the reverse.
                    composeTabPresenter?.selectTab(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        composeTabPresenter = ComposeTabsPresenter()
        val tabList = mutableListOf<String>()
        // Collects titles from the adapter; with the new layout this gives DETAILS, MATTERS,
        // otherwise DETAILS, DOCUMENTS, MATTERS.
        for (index in 0 until (pagerAdapter?.count ?: 0)) {
            tabList.add(pagerAdapter?.getPageTitle(index).toString())
        }
        composeTabPresenter?.setupTabs(tabList, 0, false, binding.mainComposeViewTabLayout) {
            // A null tab index falls back to the first page.
            binding.vpCardDetails.currentItem = it ?: 0
        }
        setCardTitle(cardName, cardType)
    }


    private fun showLinkedMatters(cardId: String, matterEntry: MatterEntry?, timeRecordedMatter: Boolean) {
        // The loading indicator is hidden again by the callback on both success and failure.
        binding.cardEntryLoading.visibility = View.VISIBLE
        val cardParams = CardParams(DataType.CARD_LINKED_MATTERS, false)
        cardParams.cardId = cardId
        cardRepository.fetchList(cardParams, CardLinkedMattersCallback(cardId,this, matterEntry, timeRecordedMatter))
    }


    private fun setCardTitle(name: String ?, cardType: String ?) {
        var formattedCardType = cardType;
        // Check if the card detail is a person card
        if (Card.Type.People.displayName == cardType) {
            formattedCardType = getString(R.string.person);
        }

        // A missing name yields an empty title rather than leaving the previous text.
        val title = name?:""

        with(binding) {
            mainTextviewTitle.text = title
            tvCardName.text = title
            tvCardType.text = formattedCardType.toString()
        }
    }

    /**
     * Handles the results returned from other activity
     * onActivityResult handles the response returned to the current calling activity.
     *
     * @param requestCode Integer request code originally supplied and to startActivityForResult()
     * @param resultCode Integer result code returned by the child activity through its setResult()
     * @param data Intent an Intent, which can return result data to the caller
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent ?) {
        // Results with any other request code go straight to the super call below.
        if (requestCode == importMediaRequestCode) {
            // Import the selected media file
            val fileUri = Parcels.unwrap<Any>(data?.getParcelableExtra<Parcelable>("parameter_import_media_uri")) as Uri?
            if (fileUri != null) {
                // The stream is opened before the path check. It is closed here on the error
                // branch, and otherwise handed to the photo presenter.
                val imageStream = contentResolver.openInputStream(fileUri)
                val mimeType = FileUtils.getMimeType(this, fileUri)
                val path = FileUtils.getPath(this, fileUri)
                // A null or empty resolved path is treated as an unusable import, so the user sees
                // the error toast and nothing is uploaded.
                if (path != null && path.isNotEmpty()) {
                    val fileName = FileUtils.getFileName(path)
                    cardPhotoPresenter.uploadCardPhoto(card?.cardId, fileName, mimeType, imageStream)
                } else {
                    imageStream?.close()
                    Toast.makeText(applicationContext, getString(R.string.import_error_description), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Runs for every result, including handled imports, so the base class still sees them.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        super.onOffsetChanged(appBarLayout, verticalOffset);
        // Recomputed on every offset change as title row height plus image width plus grid
        // spacing, converted to pixels; for example 40 + 96 + 8 gives 144 px.
        binding.mainFramelayoutTitle.layoutParams.height =
                binding.mainLinearlayoutTitle.height +
                resources.getDimension(R.dimen.image_width).toInt() +
                resources.getDimension(R.dimen.action_menu_grid_vertical_spacing).toInt()
        // Forces the collapsing layout to redraw with the new title frame height.
        binding.mainCollapsing.invalidate()
    }

    /**
     * getItem creates fresh fragments on demand. instantiateItem records whichever fragment the
     * state adapter actually attaches, whether new or restored.
     */
    class CardPagerAdapter(
        fm: FragmentManager,
        private val cardId: String,
        private val matterEntry: MatterEntry ?,
        private val timeRecordedMatter: Boolean) : FragmentStatePagerAdapter(fm) {

        /**
         * Read once on first use, so the page count stays fixed for this adapter even if the flag
         * changes later. getItem and getPageTitle, however, read the flag on every call.
         */
        private val pageCount: Int by lazy {
            if (FeatureFlags.newLayout) 2 else 3
        }

        /**
         * Entries are only added, never removed here, so each position keeps the last fragment
         * instantiated for it.
         */
        private val fragments = SparseArray<Fragment>()

        override fun getCount(): Int {
            return pageCount
        }

        override fun getItem(position: Int): Fragment {
            // Position 1 shows linked matters with the new layout and documents otherwise.
            // Position 2 exists only in the three-page layout. Any other position gets an empty
            // fragment.
            val fragment = when (position) {
                0 -> CardDetailsFragment.newInstance(cardId, matterEntry, true, timeRecordedMatter)
                1 -> if (FeatureFlags.newLayout) LinkedMattersFragment.newInstance(cardId)
                else CardDocumentsFragment.newInstance(cardId)
                2 -> LinkedMattersFragment.newInstance(cardId)
                else -> Fragment()
            }
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The super call returns a restored fragment when one exists and calls getItem
            // otherwise; either way it is recorded.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments.put(position, fragment)
            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> "DETAILS"
                1 -> {
                    // With the new layout the documents tab is replaced by the matters tab.
                    if (FeatureFlags.newLayout) "MATTERS"
                    else "DOCUMENTS"
                }
                2 -> "MATTERS"
                else -> ""
            }
        }

        fun getExistingFragment(position: Int): Fragment? {
            // Returns null for a position that has not yet been instantiated.
            return fragments.get(position)
        }
    }

    /**
     * Holds a direct reference to the activity so it can build the pager or finish the activity
     * when the fetch completes.
     */
    class CardLinkedMattersCallback(
            private val cardId: String,
            private val activity: CardActivity,
            private val entry: MatterEntry ?,
            private val timeRecorded: Boolean) :
        ServiceCallback<CardList> {

        override fun onSuccess(result: CardList) {
            // The entry is matched by the card id that was requested, not by position in the list.
            val mainCard = result.getCardListEntry(cardId)
            if (mainCard == null) {
                // When the entry is missing, the activity stays open without a pager.
                Toast.makeText(activity.applicationContext, "Unable to find the card list entry", Toast.LENGTH_SHORT)
                        .show()
            } else {
                activity.setupPager(cardId, mainCard.fullName, mainCard.type, entry, timeRecorded)
            }

            activity.binding.cardEntryLoading.visibility = View.GONE
        }

        override fun onException(exception: Exception) {
            activity.binding.cardEntryLoading.visibility = View.GONE
            Toast.makeText(activity.applicationContext, exception.message, Toast.LENGTH_SHORT).show()
            // A failed fetch shows the exception message and closes the activity.
            activity.finish()
        }
    }
}
