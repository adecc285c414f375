package au.com.dorrafen.compose.domain.viewmodel.schedule

import au.com.dorrafen.docservices.models.diary.Appointment
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.matter.CriticalDate
import com.google.gson.Gson
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A matter's schedule, split as DiaryListViewModel does: unscheduled items first, then the dated list. */
@RunWith(RobolectricTestRunner::class)
class DiaryEventListProcessorTest {
    private fun appointment(json: String): Appointment = Gson().fromJson(json, Appointment::class.java)
    private fun criticalDate(json: String): CriticalDate = Gson().fromJson(json, CriticalDate::class.java)

    @Test
    fun linkedAndDeletedCriticalDatesAreHiddenAndAllDayAppointmentsShowOnEachDay() {
        val items: MutableList<CalendarItem> = mutableListOf(
            appointment("""{"id":"a1","isAllDay":true,"start":"2026-03-02T00:00:00Z","end":"2026-03-05T00:00:00Z"}"""),
            appointment("""{"id":"a2","start":"2026-03-10T09:00:00Z","end":"2026-03-10T10:00:00Z","criticalDateId":"c2"}"""),
            appointment("""{"id":"a3","criticalDateId":"c4"}"""),
            criticalDate("""{"id":"c1","order":1}"""),
            criticalDate("""{"id":"c2","date":"2026-03-10T00:00:00Z","order":2}"""),
            criticalDate("""{"id":"c3","date":"2026-03-12T00:00:00Z","order":3}"""),
        )

        // Undated items leave the list; c1 has no date and c4 is not in it.
        val unscheduled = DiaryEventListProcessor.filterUnscheduledData(items)
        assertEquals(listOf("a3", "c1"), unscheduled.map { it.id })

        val dated = DiaryEventListProcessor.processData("m1", items, true)
        // c2 is shown through its appointment; the three-day event becomes one copy a day; all by date.
        assertEquals(listOf("a1", "a1", "a1", "a2", "c3"), items.map { it.id })
        assertEquals(5, dated.itemCount)
        val starts = items.take(3).map { it.startDate.time }
        assertEquals(DateTime.parse("2026-03-02T00:00:00Z").millis, starts[0])
        assertEquals(listOf(0L, 1L, 2L), starts.map { (it - starts[0]) / 86_400_000L })
    }
}
