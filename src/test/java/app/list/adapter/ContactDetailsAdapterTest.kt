/*
 * Lays out a ListView of 21 rows at 480 by 400 pixels and scrolls it to the end. The rows are a
 * null header followed by 20 details that alternate between Custom and Mobile. Reaching the final
 * position means every reused row view was bound again without throwing.
 */
package app.list.adapter

import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import app.account.ContactDetail
import app.account.ContactDetail.ContactType
import au.com.dorrafen.leapdoc.model.PersonDisplay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A person's contact list: scrolling a list of phone and custom-field rows under the header reuses each row's view for a row of its own kind. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailsAdapterTest {

    @Test
    fun scrollingPhoneAndCustomRowsRecyclesTheirViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = ListView(activity)
        activity.setContentView(list)
        // Even numbers give Custom rows and odd numbers give Mobile rows; for example, 3 gives
        // "0400 000 013".
        val details = (1..20).map {
            if (it % 2 == 0) ContactDetail("Builder $it", "Occupation", ContactType.Custom, "")
            else ContactDetail("0400 000 0${10 + it}", "Mobile", ContactType.Mobile, "p1")
        }
        val adapter = ContactDetailsAdapter<PersonDisplay>()
        // The leading null takes the header's place, so adapter.count is 21.
        adapter.setData(null, listOf<ContactDetail?>(null) + details)
        list.adapter = adapter
        val width = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY)
        val height = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        list.measure(width, height)
        // Nothing else runs layout for this list, so it is measured and laid out by hand before
        // scrolling.
        list.layout(0, 0, 480, 400)

        // In total this scrolls 40 × 150 = 6000 pixels, which the test relies on to reach the
        // bottom.
        repeat(40) { list.scrollListBy(150) }

        // With 21 rows, the last visible position must be 20.
        assertEquals(adapter.count - 1, list.lastVisiblePosition)
    }
}
