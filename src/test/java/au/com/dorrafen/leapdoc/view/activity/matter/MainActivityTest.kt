/*
 * Builds MainActivity twice in one test: first with default qualifiers as a phone, then, after
 * adding the large qualifier, as a tablet. Each time it checks which fragment each navigation
 * action puts on screen. On the phone, drawer menu items are fired with performIdentifierAction
 * and the fragment in drawer_content is checked. On the tablet, BottomNavigationView tabs are
 * selected and the visible fragments are searched. A LocalBackend on port 18095 serves the matters
 * list for the whole test, and the After hook puts FeatureFlags.tabletMode back to false.
 */
package au.com.dorrafen.leapdoc.view.activity.matter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.contactaction.FeatureFlags
import app.home.HomeFragment
import app.notification.ui.NotificationFragment
import app.support.ComposeClicks
import app.support.LocalBackend
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.card.CardListFragment
import au.com.dorrafen.compose.ui.evsafen.EvsaFenFragment
import au.com.dorrafen.compose.ui.settings.GmailUnsupportedFragment
import au.com.dorrafen.compose.ui.settings.WalkthroughActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main shell after sign-in. On a phone the drawer puts the matters, cards and settings
 * sections in the content area and opens "What's new"; on a tablet the bottom tabs show the home,
 * matters, cards, notifications and settings sections, starting on the default tab (home).
 * A large screen is a tablet (R.bool.tablet_mode).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit runs this after each test even when it fails, so the global tabletMode flag does not
     * carry into other tests.
     */
    @After
    fun tearDown() {
        FeatureFlags.tabletMode = false
    }

    @Test
    fun theDrawerAndTheBottomTabsOpenEachSection() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LocalBackend.signInUser(host).use { LocalBackend(18095).use { server ->
            server.reply("GET /api/v1/matters", 200, """{"data":[
                {"matterId":"a","fileNumber":"10","firstDescription":"Smith v Jones","matterStatus":"Open","isCurrent":true,"accessible":true},
                {"matterId":"c","fileNumber":"8","firstDescription":"Brown purchase","matterStatus":"Open","isCurrent":true,"accessible":true}]}""")
            val phoneController = Robolectric.buildActivity(MainActivity::class.java).setup()
            val phone = phoneController.get()
            assertFalse(phone.isFinishing)
            // On a phone, the matters section is the starting content of the drawer container.
            assertTrue(content(phone) is EvsaFenFragment)
            // The matters section lists the firm's matters from the doc API (port 18095).
            assertNotNull(ComposeClicks.awaitFrames { ComposeClicks.texts(phone.window.decorView).takeIf { it.containsAll(listOf("Smith v Jones", "Brown purchase")) } })
            val drawer = phone.findViewById<NavigationView>(R.id.nav_view).menu
            // performIdentifierAction fires the menu item's action as a tap would, and settle is
            // called before each check so the new fragment is in place.
            drawer.performIdentifierAction(R.id.nav_card, 0)
            ComposeClicks.settle()
            assertTrue(content(phone) is CardListFragment)
            drawer.performIdentifierAction(R.id.nav_settings, 0)
            ComposeClicks.settle()
            // In this setup, the settings item shows GmailUnsupportedFragment.
            assertTrue(content(phone) is GmailUnsupportedFragment)
            // Help tapped before the staff list has loaded does not crash the shell.
            drawer.performIdentifierAction(R.id.nav_help, 0)
            ComposeClicks.settle()
            assertFalse(phone.isFinishing)
            drawer.performIdentifierAction(R.id.nav_whats_new, 0)
            // What's new starts WalkthroughActivity rather than swapping the content, so it is
            // checked on the started intent.
            assertEquals(WalkthroughActivity::class.java.name, shadowOf(phone).nextStartedActivity.component!!.className)

            phoneController.pause().stop().destroy()
            ComposeClicks.settle()
            // The leading + adds large to the current qualifiers instead of replacing them; the
            // phone activity was torn down first.
            RuntimeEnvironment.setQualifiers("+large")
            val tabletController = Robolectric.buildActivity(MainActivity::class.java).setup()
            val tablet = tabletController.get()
            // The tablet check searches the visible fragments instead of reading drawer_content.
            assertTrue(visible(tablet).any { it is HomeFragment })
            val tabs = tablet.findViewById<BottomNavigationView>(R.id.bnv_bottom_navigation)
            // Matters comes last, after the tab that starts selected, so every tab is reached from
            // another. On failure, the message lists the fragments that were visible.
            for ((tab, section) in listOf(R.id.action_home to HomeFragment::class.java,
                    R.id.action_cards to CardListFragment::class.java,
                    R.id.action_notification to NotificationFragment::class.java,
                    R.id.action_settings to GmailUnsupportedFragment::class.java,
                    R.id.action_matter to EvsaFenFragment::class.java)) {
                tabs.selectedItemId = tab
                ComposeClicks.settle()
                // Reading the selected id back shows that the navigation view accepted the
                // selection.
                assertEquals(tab, tabs.selectedItemId)
                assertTrue("$section in ${visible(tablet)}", visible(tablet).any { section.isInstance(it) })
            }
            tabletController.pause().stop().destroy()
            ComposeClicks.settle()
        } }
    }

    /**
     * Returns the fragment in the drawer's content container, or null when none has been added
     * there.
     */
    private fun content(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.drawer_content)

    /**
     * Keeps only visible fragments, since more than one section fragment can be added at once.
     */
    private fun visible(activity: MainActivity): List<Fragment> =
        activity.supportFragmentManager.fragments.filter { it.isVisible }
}
