package au.com.dorrafen.leapmobile.view

import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On a density-2 screen the indicator takes the parent's exact width and its 8 dp dot row (16 px) as its height. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class ViewPagerIndicatorTest {
    @Test
    fun theMeasuredSizeIsInPixels() {
        val indicator = ViewPagerIndicator(ApplicationProvider.getApplicationContext(), null)
        indicator.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.AT_MOST))
        assertEquals(480, indicator.measuredWidth)
        assertEquals(16, indicator.measuredHeight)
    }
}
