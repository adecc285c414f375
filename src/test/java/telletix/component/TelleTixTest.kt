/*
 * Renders TelleTix in AppTheme with an empty paging flow and a fixed timestamp. After composition
 * settles, it collects every text in the view tree and expects the formatted timestamp among them.
 * The feed has no entries, so the date can only come from the first argument.
 */
package telletix.component

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.chat.ui.NetworkIndicatorManager
import app.chat.ui.RelativeTimeFormatter
import app.support.ComposeClicks
import kotlinx.coroutines.flow.flowOf
import messaging.feed.TelleTixItem
import messaging.feed.TelleTixViewComponents
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import smi.ui.theme.AppTheme

/** The chat feed: above its oldest entry it shows that entry's date. */
@RunWith(RobolectricTestRunner::class)
class TelleTixTest {

    @Test
    fun theTopOfTheFeedShowsTheDateOfItsOldestTime() {
        // Fixed epoch millis. The expected text comes from the same formatter in the same process,
        // so the time zone and locale match.
        val at = 1_700_000_000_000L
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme(null, null) {
                Column {
                    TelleTix(
                        at, flowOf(PagingData.empty<TelleTixItem>()).collectAsLazyPagingItems(), null, NotificationBadgeState.None,
                        NetworkIndicatorManager.ConnectionState.None, false, null, null, TelleTixViewComponents.Default, {}, {}, {}, {}, {}
                    )
                }
            }
        }
        ComposeClicks.settle()

        val texts = ComposeClicks.texts(activity.window.decorView)
        // texts.toString() lists every text found when the check fails.
        assertTrue(texts.toString(), RelativeTimeFormatter.formatTimestamp(at) in texts)
    }
}
