/*
 * Runs a three-step new-matter wizard in which a ViewPager shows three fragments, and each page
 * change updates the progress bar, its tint, the home icon and the action bar subtitle. A card
 * passed in the starting intent under "card_item" is unwrapped with Parceler and handed on only to
 * the third page. The pager adapter records each fragment it instantiates, so that activity
 * results can be forwarded to the page on screen. The home button walks back one page, or closes
 * the wizard from the first page.
 */
package au.com.dorrafen.leapdoc.view.activity.matter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card
import app.ui.binding.LansaNixWizardBinding
import app.fields.LansaNixFragment
import app.fields.LansaNixClientFragment
import app.fields.LansaNixTypeFragment
import org.parceler.Parcels

class LansaNixActivity : LansaNixActivityBase() {

    companion object {
        const val BAR_MAX = 8
        /**
         * Held in the companion, so the value is shared by every instance of the activity;
         * onCreate sets it to 33, the step added per page.
         */
        private var progressValue = 0
        val progress: Int
            get() = progressValue

        /**
         * Only read by setupActionBar for the first subtitle and never changed in this class, so
         * that subtitle is always "1 of 3"; later subtitles come from onPageSelected.
         */
        private var currentStep = 1
    }

    private lateinit var binding: LansaNixWizardBinding
    private var pagerAdapter: MatterPagerAdapter? = null
    private var actionBar: ActionBar? = null
    private var card: Card? = null

    /**
     * Does nothing when no view has focus, because the window token is taken from the focused
     * view.
     */
    private fun hideKeyboard() {
        val view = currentFocus

        if (view != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun setupActionBar() {
        actionBar = supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_cross_dark)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = getString(R.string.new_matter_title)
        actionBar?.subtitle = "$currentStep of 3"
    }

    fun shouldCloseOnUp(): Boolean {
        return true
    }

    /**
     * Advances the pager by one page, holding at 3 once the current item reaches 3; with three
     * pages the last index is 2.
     */
    fun goToNextPage() {
        hideKeyboard()

        var nextPage = binding.wizardPager.currentItem

        if (nextPage == 3) {                         // move to the next page.
            nextPage = 3
        } else {
            nextPage++
        }

        binding.wizardPager.currentItem = nextPage
        // A limit of 3 keeps up to three pages on each side of the current one attached instead of
        // letting them be destroyed.
        binding.wizardPager.offscreenPageLimit = 3
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Allows the current fragment in the view pager to receive onActivityResult callback.
        val fragment = pagerAdapter?.getExistingFragment(binding.wizardPager.currentItem)
        // getExistingFragment returns null for a position the adapter has not instantiated, and
        // the result is then dropped.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LansaNixWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Page 0 shows 33 and page 1 shows 66; the last page is set to 100 in onPageSelected.
        progressValue = 33

        // The extra is optional; without it card stays null and the third page gets no arguments.
        this.intent?.extras?.get("card_item")?.let {
            card = Parcels.unwrap(it as Parcelable)
        }


        pagerAdapter = MatterPagerAdapter(supportFragmentManager)
        binding.wizardPager.adapter = pagerAdapter
        binding.wizardIndicator.progress = progressValue
        binding.wizardPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The cross on the first page matches onOptionsItemSelected, where home finishes from
            // page 0 and goes back one page elsewhere.
            override fun onPageSelected(position: Int) {
                if (position > 0) {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back_dark)
                } else {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_cross_dark)
                }

                val color: Int
                // Example: position 1 gives 33 * 2 = 66 in the accent color; position 2 would give
                // 99, so it is set to 100 and tinted timer_positive instead.
                if (position == 2) {
                    binding.wizardIndicator.progress = 100
                    color = ContextCompat.getColor(applicationContext, R.color.timer_positive)
                } else {
                    binding.wizardIndicator.progress = progress * (position + 1)
                    color = ContextCompat.getColor(applicationContext, R.color.accent)
                }

                // SRC_IN replaces the drawable's own color with the chosen one while keeping its
                // shape.
                binding.wizardIndicator.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

                actionBar?.subtitle = "${position + 1} of 3"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Stores supportActionBar in actionBar, which onPageSelected uses for the subtitle.
        setupActionBar()
    }

    /**
     * The home item is always consumed here, so it never reaches the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                var nextPage = binding.wizardPager.currentItem
                if (nextPage == 0) {
                    finish()
                } else {
                    nextPage--
                    binding.wizardPager.currentItem = nextPage
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * shouldCloseOnUp always returns true, so this path always sets RESULT_CANCELED and closes.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (shouldCloseOnUp()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return true
        }

        return false
    }


    private inner class MatterPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Holds the most recent fragment for each position; entries are overwritten by
         * instantiateItem but never removed.
         */
        private val fragments = SparseArray<Fragment>()


        override fun getCount(): Int {
            return 3
        }

        /**
         * Positions outside 0..2 get an empty Fragment.
         */
        override fun getItem(position: Int): Fragment {
            val fragment = when (position) {
                0 -> {
                    LansaNixTypeFragment()
                }
                1 -> {
                    LansaNixFragment()
                }
                2 -> {
                    // card is wrapped again with Parceler under the same "card_item" key it
                    // arrived with.
                    LansaNixClientFragment().apply {
                        card?.let {
                            arguments = Bundle().apply {
                                putParcelable("card_item", Parcels.wrap(card))
                            }
                        }
                    }
                }
                else -> Fragment()
            }
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // super returns either a restored fragment or a new one from getItem; recording it
            // here covers both cases, which getItem alone would miss.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragments.put(position, fragment)
            return fragment
        }

        fun getExistingFragment(position: Int): Fragment? {
            return fragments.get(position, null)
        }
    }


}
