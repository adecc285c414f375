/*
 * Drives a paged wizard in which fragments collect the parts of a new person or organisation card:
 * people, addresses and phones, organisation details and a final letter page. Each page hands its
 * data back through setPersons, setAddresses or setCard, which store it in the injected CardEditor
 * and move the pager forward. onPageSelected keeps the progress bar, its colour, the up icon and
 * the "n of m" subtitle in step with the page. onCreate must read the card mode and initialise the
 * editor before building the adapter, because the page count and the choice of fragments depend on
 * it. With the local-only flag the activity shows as a dimmed, bottom-anchored window with slide
 * animations.
 */
package au.com.dorrafen.leapdoc.view.activity.card

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.address.AddressCardFragment
import app.address.LetterCardFragment
import app.address.OrganisationCardFragment
import app.address.PersonListFragment
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Address
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.leapdoc.view.activity.card.CardActivity.CardMode
import app.card.CardEditor
import org.parceler.Parcels
import app.ui.binding.NewCardWizardBinding

class NewCardActivity : NewCardActivityBase() {
    /**
     * Read from the intent in onCreate; decides which fragment set getItem builds and the title
     * wording.
     */
    private var cardViewType: CardMode? = null
    private lateinit var binding: NewCardWizardBinding
    /**
     * Set from the "card_create_local_only" extra before super.onCreate; passed to both letter
     * pages and gates the dialog-style window and animations.
     */
    private var createLocalOnly: Boolean = false

    companion object {
        /**
         * Companion values are shared by every instance; onCreate sets this to 3 for person cards
         * and 4 otherwise, and getCount, the subtitle and advancePage all read it.
         */
        private var pageCount = 3
        /**
         * Percentage per page, from integer division: 100 / 3 = 33, 100 / 4 = 25.
         */
        private var progressStep = 0
    }

    private fun statusBarHeight(): Int {
        // Looks up the platform dimension by name; a zero id means it was not found, so the height
        // falls back to 0.
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (statusBarHeightId > 0)
            resources.getDimensionPixelSize(statusBarHeightId)
        else 0
    }

    /**
     * Filled in by component.injectNewCardActivity in onCreate and holds the card being built, so
     * it must not be touched before injection.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var newCardManager: CardEditor

    private fun hideKeyboard() {
        // Only acts when some view holds focus, since the focused view's window token is needed to
        // close the keyboard.
        currentFocus?.let { it ->
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE)
                as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    private fun advancePage() {
        val currentPage = binding.wizardPager.currentItem
        // Moves one page forward, e.g. from 1 to 2 on a 4-page wizard; the pager itself keeps the
        // index within its item count.
        binding.wizardPager.currentItem = if (currentPage != pageCount) currentPage + 1 else pageCount
        // With the limit at least the page count, every page stays alive, so data entered on
        // earlier pages survives moving forward.
        binding.wizardPager.offscreenPageLimit = pageCount
        hideKeyboard()
    }

    /**
     * Does nothing if the adapter is not yet set.
     */
    fun onPhoneContactSelected(phoneContactId: String) {
        (binding.wizardPager.adapter as? CardPagerAdapter)?.notifyPhoneContactSelected(phoneContactId)
    }

    private inner class CardPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Pages created by getItem or restored by instantiateItem are recorded here, keyed by page
         * position.
         */
        private val fragments = SparseArray<Fragment>()

        override fun getCount() = pageCount

        /**
         * Builds the three person-card pages (0 to 2); each branch adds its own arguments to the
         * shared args bundle, which is attached to the fragment only after the when.
         */
        private fun createPersonFragment(index: Int): Fragment {
            val args = Bundle().apply {
                putSerializable("card_view_type", CardMode.VIEW_PERSON_CARD)
            }
            val cardItem = newCardManager.card
            val fragment = when (index) {
                0 -> { // Person Data
                    PersonListFragment().apply {
                        args.putParcelable("card_person_list", Parcels.wrap(cardItem.personList))
                    }
                }
                1 -> { // Address/Phone Data
                    AddressCardFragment().apply {
                        args.putParcelable("original_address_list", Parcels.wrap(cardItem.originalAddressList))
                        args.putParcelable("alternate_address_list", Parcels.wrap(cardItem.alternativeAddressList))
                        args.putParcelable("alternate_address_settings",
                            Parcels.wrap(cardItem.alternativeAddressSettings))
                    }
                }
                2 -> { // Letter Card Data
                    LetterCardFragment().apply {
                        args.putBoolean("card_create_local_only", createLocalOnly)
                        args.putParcelable("card_item", Parcels.wrap(cardItem))
                        // Keys in the intent extras replace same-named keys set above, including
                        // "card_view_type", which onCreate requires the intent to carry.
                        args.putAll(intent.extras)
                    }
                }
                else -> {
                    // Any index past the last page throws, so getCount must not exceed 3 for this
                    // card mode.
                    throw RuntimeException("Tab $index hasn't been implemented yet")
                }
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Builds the four organisation-card pages (0 to 3); unlike the person path, the address
         * page gets no alternate address settings.
         */
        private fun createOrganizationFragment(index: Int): Fragment {
            val args = Bundle().apply {
                putSerializable("card_view_type", CardMode.VIEW_ORGANIZATION_CARD)
            }
            val cardItem = newCardManager.card
            val fragment = when (index) {
                0 -> { // Organization Data
                    OrganisationCardFragment().apply {
                        args.putParcelable("card_item", Parcels.wrap(cardItem))
                    }
                }
                1 -> { // Person Data
                    PersonListFragment().apply {
                        args.putParcelable("card_person_list", Parcels.wrap(cardItem.personList))
                    }
                }
                2 -> { // Address/Phone Data
                    AddressCardFragment().apply {
                        args.putParcelable("original_address_list", Parcels.wrap(
                            cardItem.originalAddressList))
                        args.putParcelable("alternate_address_list", Parcels.wrap(
                            cardItem.alternativeAddressList))
                    }
                }
                3 -> { // Letter Card Data
                    LetterCardFragment().apply {
                        args.putBoolean("card_create_local_only", createLocalOnly)
                        args.putParcelable("card_item", Parcels.wrap(cardItem))
                        // As on the person path, intent extras override earlier keys in args.
                        args.putAll(intent.extras)
                    }
                }
                else -> {
                    throw RuntimeException("Tab $index hasn't been implemented yet")
                }
            }
            fragment.arguments = args
            return fragment
        }

        override fun getItem(position: Int): Fragment {
            // Any mode other than organisation, including a null one, gets the person pages.
            val fragment = if (cardViewType == CardMode.VIEW_ORGANIZATION_CARD)
                createOrganizationFragment(position)
            else
                createPersonFragment(position)
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The base class returns either a fragment restored after a configuration change or a
            // new one from getItem; recording both lets notifyPhoneContactSelected reach restored
            // pages too.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments.put(position, fragment)
            return fragment
        }

        /**
         * Forwards the selection to every recorded AddressCardFragment. It does nothing if the
         * address page has not been created or restored yet.
         */
        fun notifyPhoneContactSelected(phoneContactId: String) {
            for (i in 0 until fragments.size()) {
                val key = fragments.keyAt(i)
                fragments.valueAt(i)
                val f = fragments.get(key)
                if (f is AddressCardFragment) {
                    f.onPhoneContactSelected(phoneContactId)
                }
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_cross_dark)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The subtitle uses pageCount, so this must run after onCreate has set it.
        val cardTypeString = getString(
            if (cardViewType == CardMode.VIEW_ORGANIZATION_CARD)
                R.string.organization_card
            else
                R.string.person_card)
        supportActionBar?.title = "New $cardTypeString"
        supportActionBar?.subtitle = "1 of $pageCount"
    }

    fun setAddresses(original: List<Address>, alternative: List<Address>) {
        newCardManager.setOriginalAddresses(original)
        newCardManager.setAlternativeAddresses(alternative)
        // Called by the address page once it is done, so storing in the editor comes before moving
        // on.
        advancePage()
    }

    fun setCard(card: Card) {
        newCardManager.setCard(card)
        advancePage()
    }

    fun setPersons(personList: List<Person>?) {
        // Stores the list on the editor's card; for a People card with at least one person, the
        // first person's web address and phone lists are also copied onto the card.
        newCardManager.card.let { card ->
            card.personList = personList
            personList?.let {
                if (it.isNotEmpty() && Card.Type.People == Card.cardType(card.cardType)) {
                    val primary: Person = (it)[0]
                    card.webAddress = primary.webAddress
                    // Runs after the single web address is copied, so the card keeps the value
                    // from before this call while the list reflects the person after it.
                    primary.addWebAddressToList()
                    card.webAddressList = primary.webAddressList
                    card.phoneNumberList = primary.phoneNumberList
                }
            }
        }
        advancePage()
    }

    private fun setupTransparentDialogWindow() {
        // Dims the activity behind so this window reads as a dialog over it.
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        window.attributes =
            window.attributes.apply {
                alpha = 1f
                dimAmount = 0.5f
            }

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        // Both values are in pixels, as DisplayMetrics reports them.
        val dpHeight = metrics.heightPixels
        val dpWidth = metrics.widthPixels

        val statusBarHeight = statusBarHeight()
        val toolbarHeight = resources.getDimension(R.dimen.toolbar_height).toInt() / 2
        val typedValue = TypedValue()
        // Half the action bar height, or half the toolbar dimension if the theme lacks the
        // attribute, minus half the status bar: e.g. a 168 px bar and 72 px status bar give 84 -
        // 36 = 48 px taken off the window height.
        val otherToolbarHeight = (if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics) / 2
        } else {
            toolbarHeight
        }) - statusBarHeight / 2

        window.setLayout(dpWidth, dpHeight - otherToolbarHeight)
        // The shortened window sits against the bottom, leaving a dimmed strip at the top.
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        createLocalOnly = intent.getBooleanExtra("card_create_local_only", false)
        if (createLocalOnly) {
            // Window features must be requested before super.onCreate and setContentView,
            // otherwise the platform rejects the request.
            requestWindowFeature(Window.FEATURE_ACTION_BAR)
        }
        super.onCreate(savedInstanceState)
        if (createLocalOnly) {
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
            setupTransparentDialogWindow()
        }

        binding = NewCardWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection must come before initCard, which reads the lateinit newCardManager.
        component.injectNewCardActivity(this)
        // The intent must carry "card_view_type" as a CardMode. Otherwise this throws.
        cardViewType = intent.extras!!["card_view_type"] as CardMode
        newCardManager.initCard(cardViewType)

        // Must be set before the adapter is created, since getCount reads it.
        pageCount = if (cardViewType == CardMode.VIEW_PERSON_CARD) 3 else 4
        progressStep = 100 / pageCount

        val pager = binding.wizardPager
        val pagerAdapter = CardPagerAdapter(supportFragmentManager)

        pager.adapter = pagerAdapter

        binding.wizardIndicator.progressDrawable
            .setColorFilter(ContextCompat.getColor(applicationContext, R.color.accent), PorterDuff.Mode.SRC_IN)

        // Starts the bar at the first page's share, e.g. 33 for a person card.
        binding.wizardIndicator.progress = progressStep

        binding.wizardPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                if (position > 0) {
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_dark)
                } else {
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_cross_dark)
                }
                val resId: Int
                val lastPage = pageCount - 1
                // The last page always shows 100 in the positive colour, as integer steps would
                // stop short, e.g. 3 * 33 = 99.
                if (position == lastPage) {
                    binding.wizardIndicator.progress = 100
                    resId = R.color.timer_positive
                } else {
                    resId = R.color.accent
                    // E.g. position 1 on a 4-page wizard shows 25 * 2 = 50.
                    binding.wizardIndicator.progress = progressStep * (position + 1)
                }

                binding.wizardIndicator.progressDrawable
                    .setColorFilter(ContextCompat.getColor(applicationContext, resId), PorterDuff.Mode.SRC_IN)
                supportActionBar?.subtitle = "${position + 1} of $pageCount"
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        setupActionBar()

        setUserId("New Card")
    }

    /**
     * The up button steps back one page, or closes the wizard from the first page.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            val currentPage = binding.wizardPager.currentItem
            if (currentPage == 0) {
                finish()
            } else {
                binding.wizardPager.currentItem = currentPage - 1
            }
            hideKeyboard()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        if (createLocalOnly) {
            // Reapplies the slide animation for the local-only window when the activity is leaving
            // the foreground.
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
        }
    }
}
