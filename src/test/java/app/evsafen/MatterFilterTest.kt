package app.evsafen

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import au.com.dorrafen.services.models.Matter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The matter list's filter choices: a restored All or Archived choice is labelled as such, not as the firm's current ones. */
@RunWith(RobolectricTestRunner::class)
class MatterFilterTest {

    @Test
    fun theAllAndArchivedFiltersAreLabelledAsSuch() {
        val context = ApplicationProvider.getApplicationContext<Context>()

        assertEquals("All", MatterFilter(context, Matter.Tag.All).toString())
        assertEquals("Archived", MatterFilter(context, Matter.Tag.Archived).toString())
    }
}
