package app.calls

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.activity.VoiceMemo
import app.support.LocalBackend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Auto-time (job G12): a saved voice memo is logged with the AutoTime server (port 18081), marked time-recorded as its matter (doc API 18095, Sirius 18083) is. */
@RunWith(RobolectricTestRunner::class)
class AutoTimeManagerTest {

    @Test
    fun aVoiceMemoIsLoggedAsItsMattersTimeRecording() {
        LocalBackend.signInUser(ApplicationProvider.getApplicationContext<Context>()).use {
            LocalBackend(18095).use { doc -> LocalBackend(18083).use { sirius -> LocalBackend(18081).use { autoTime ->
                doc.reply("GET /api/v1/matters/m7", 200, """{"matterId":"m7","matter":{"accounting":{"timeRecordedMatter":true}}}""")
                sirius.reply("GET /api/internal/api/matter/m7/matter-details", 200, """{"detailEntries":[]}""")
                autoTime.reply("POST /api/v1/activities", 200, "\"ok\"")

                AutoTimeManager.saveStaticEventSync(VoiceMemo("m7", "r1", "Memo", null).setTimeSpan(60))
                val posted = LocalBackend.await { autoTime.requests.firstOrNull() }!!
                assertTrue(posted, posted.startsWith("POST /api/v1/activities ") && posted.contains("\"timeRecordedMatter\":true"))
            } } }
        }
    }
}
