/*
 * Shows notifications in two tabs, one filtered to the matter id from the launching intent and one
 * unfiltered. A ViewPager drives the tabs and is linked to a TabLayout. Outside code reports
 * counts through updateThisMatterCount and updateAllMatterCount, which store them in the adapter
 * and refresh the tab labels. Closing through up sets a cancelled result.
 */
package au.com.dorrafen.leapdoc.view.activity.notification

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.BaseActivity
import com.google.android.material.tabs.TabLayout
import app.notification.ui.NotificationFragment

class NotificationActivity : BaseActivity() {

    /**
     * Stays null until onCreate runs, so count updates that arrive earlier are dropped by the safe
     * calls.
     */
    private var pagerAdapter: NotificationPagerAdapter? = null

    fun updateAllMatterCount(allMatterNumber: Int) {
        pagerAdapter?.setAllMatterCount(allMatterNumber)
    }

    fun updateThisMatterCount(thisMatterNumber: Int) {
        pagerAdapter?.setThisMatterCount(thisMatterNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_cross)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Notification Centre")

        val matterId = intent?.extras?.getString("matterId")
        pagerAdapter = NotificationPagerAdapter(supportFragmentManager, matterId)
        val pager: ViewPager = findViewById(R.id.pager)
        pager.adapter = pagerAdapter

        val tabLayout = findViewById<TabLayout>(R.id.tablayout)
        tabLayout.setupWithViewPager(pager)
    }

    override fun onSupportNavigateUp(): Boolean {
        setResult(Activity.RESULT_CANCELED)
        finish()
        return true
    }

    /**
     * Page 0 is the filtered list and page 1 is the unfiltered one. Each fragment is created on
     * first request and then cached in its field.
     */
    class NotificationPagerAdapter(fm: FragmentManager, private val matterId: String?) : FragmentPagerAdapter(fm) {
        private var thisMatterFragment: Fragment? = null
        private var allMatterFragment: Fragment? = null
        private var thisMatterCount: Int = 0
        private var allMatterCount: Int = 0

        override fun getCount() = 2

        override fun getPageTitle(position: Int): CharSequence {
            // A count of 3 gives "This Matter (3)". A count of 0 gives "This Matter " with a
            // trailing space, because the suffix collapses to an empty string.
            return if (position == 0) "This Matter ${if (thisMatterCount != 0) "($thisMatterCount)" else ""}" else "All ${if (allMatterCount != 0) "($allMatterCount)" else ""}"
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    if (thisMatterFragment == null) thisMatterFragment =
                        NotificationFragment.factory.newInstance(matterId)
                    thisMatterFragment!!
                }
                1 -> {
                    if (allMatterFragment == null) allMatterFragment =
                        NotificationFragment.factory.newInstance(null)
                    allMatterFragment!!
                }
                else -> {
                    // Not reached while getCount returns 2.
                    return Fragment()
                }
            }
        }

        /**
         * Only the stored count changes here; getPageTitle() reads it when building the label.
         */
        fun setAllMatterCount(allMatterNumber: Int) {
            allMatterCount = allMatterNumber
            // setupWithViewPager watches the adapter, so this call makes the TabLayout rebuild its
            // tab labels from getPageTitle.
            notifyDataSetChanged()
        }

        fun setThisMatterCount(thisMatterNumber: Int) {
            thisMatterCount = thisMatterNumber
            // Same refresh as above, for the first tab's label.
            notifyDataSetChanged()
        }
    }
}
