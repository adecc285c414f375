/*
 * Splits diary calendar items into scheduled and unscheduled groups and wraps them in IndexedList
 * containers for the schedule screen. filterUnscheduledData moves items that have no real date out
 * of the caller's list. processData cleans the remaining list: it drops deleted critical dates and
 * critical dates that an appointment refers to, and it expands multi-day all-day appointments into
 * one copy per day. Both processUnscheduledData overloads separate tasks from critical dates, one
 * as UnscheduledItem copies with computed order values and one as sorted CalendarItem lists.
 * Several methods change their input lists and appointments in place, so callers should pass lists
 * they own.
 */
package au.com.dorrafen.compose.domain.viewmodel.schedule

import android.text.TextUtils
import app.indexing.IndexedList
import au.com.dorrafen.docservices.models.diary.Appointment
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.diary.Todo
import au.com.dorrafen.docservices.models.diary.UnscheduledItem
import au.com.dorrafen.docservices.models.matter.CriticalDate
import au.com.dorrafen.services.util.DateUtil
import java.util.Date
import java.util.function.Predicate
import java.util.stream.Collectors
import org.joda.time.DateTime

object DiaryEventListProcessor {
    /**
     * Returns the pair (tasks, critical dates) as UnscheduledItem indexed lists; matterId is never
     * read. Items of any other type are converted and then dropped.
     */
    fun processUnscheduledData(
        matterId: String,
        calendarItems: List<CalendarItem>
    ): Pair<IndexedList<UnscheduledItem, CalendarItem.CalendarItemType, String>, IndexedList<UnscheduledItem, CalendarItem.CalendarItemType, String>> {
        // Empty input returns two empty lists and skips the conversion.
        if (calendarItems.isEmpty()) {
            return Pair(
                IndexedList<UnscheduledItem, CalendarItem.CalendarItemType, String>(ArrayList()),
                IndexedList<UnscheduledItem, CalendarItem.CalendarItemType, String>(ArrayList())
            )
        }
        val unscheduleItems: List<UnscheduledItem> = convertToUnscheduled(calendarItems)
        val unscheduledTasksItems: MutableList<UnscheduledItem> = unscheduleItems.stream()
            .filter { item -> item.calendarItemType == CalendarItem.CalendarItemType.TODO }
            .collect(Collectors.toList())
        val unscheduledCriticalDateItems: MutableList<UnscheduledItem> = unscheduleItems.stream()
            .filter { item -> item.calendarItemType == CalendarItem.CalendarItemType.CRITICAL_DATE }
            .collect(Collectors.toList())
        val mergedTasks: IndexedList<UnscheduledItem, CalendarItem.CalendarItemType, String> = IndexedList(unscheduledTasksItems)
        val mergedCriticalDates: IndexedList<UnscheduledItem, CalendarItem.CalendarItemType, String> = IndexedList(unscheduledCriticalDateItems)
        return Pair(mergedTasks, mergedCriticalDates)
    }

    /**
     * Splits raw items the same way; tasks keep their input order, and items of any other type are
     * dropped.
     */
    fun processUnscheduledData(
        calendarItems: List<CalendarItem>
    ): Pair<List<CalendarItem>, List<CalendarItem>> {
        if (calendarItems.isEmpty()) {
            return Pair(ArrayList(), ArrayList())
        }
        val tasks: MutableList<CalendarItem> = ArrayList()
        calendarItems.forEach { item ->
            if (item.calendarItemType == CalendarItem.CalendarItemType.TODO) {
                tasks.add(item)
            }
        }
        val criticalDates: MutableList<CalendarItem> = ArrayList()
        calendarItems.forEach { item ->
            if (item.calendarItemType == CalendarItem.CalendarItemType.CRITICAL_DATE) {
                criticalDates.add(item)
            }
        }
        // sortedWith returns a new sorted list, so criticalDates itself stays in input order.
        val sortedCriticalDates = criticalDates.sortedWith(CriticalDateComparator())
        return Pair(tasks, sortedCriticalDates)
    }

    /**
     * Builds one UnscheduledItem per input item, in input order, copying the shared fields and
     * computing an order value.
     */
    private fun convertToUnscheduled(list: List<CalendarItem>): List<UnscheduledItem> {
        val unscheduleItems: MutableList<UnscheduledItem> = ArrayList()
        val order = getTheLastOrder(list)
        list.forEach { calendarItem ->
            val item = UnscheduledItem()
            item.calendarItemType = calendarItem.calendarItemType
            item.id = calendarItem.id
            item.importance = calendarItem.importance
            item.matterId = calendarItem.matterId
            item.organizer = calendarItem.organizer
            item.matterNo = calendarItem.matterNumber
            item.subject = calendarItem.subject
            // Items that are not CriticalDate get the square of the highest critical-date order;
            // for example, a maximum of 5 gives 25.
            var itemOrder = order * order
            if (calendarItem is CriticalDate) {
                // An id with a dash that parses as an Int must be negative: with a maximum of 5
                // and id "-3", the order is 5 + 100 - 3 = 102; an id like "a-b" fails to parse and
                // falls back to the item's own order.
                if (calendarItem.id.contains("-")) {
                    itemOrder = order + 100
                    try {
                        itemOrder += calendarItem.id.toInt()
                    } catch (e: NumberFormatException) {
                        itemOrder = calendarItem.order
                    }
                } else {
                    itemOrder = calendarItem.order
                }
            }
            item.order = itemOrder
            if (calendarItem.calendarItemType == CalendarItem.CalendarItemType.TODO) {
                val todo = calendarItem as Todo
                item.isCompleted = todo.status == CalendarItem.Status.COMPLETED
            }
            unscheduleItems.add(item)
        }
        return unscheduleItems
    }

    /**
     * Changes items in place and returns only the new per-day copies. An all-day, multi-day
     * appointment with no appointmentRef is removed from items and replaced by gap copies, each
     * spanning one day and pointing back to the original through appointmentRef. For example, a
     * gap of 3 gives copies for days 0–1, 1–2 and 2–3. The null check on appointmentRef keeps
     * existing copies from being split again.
     */
    private fun filterMultipleDays(items: MutableList<CalendarItem>): List<CalendarItem> {
        val newList: MutableList<CalendarItem> = ArrayList()
        val itemIterator = items.iterator()
        while (itemIterator.hasNext()) {
            val item = itemIterator.next()
            if (item is Appointment) {
                val apt = item
                if (apt.isAllDay) {
                    // Every all-day appointment has its end moved back one day on each call,
                    // before the multi-day check and even when it is not split.
                    apt.endDate = DateTime(apt.endDate).minusDays(1).toDate()
                }
                if (apt.isAllDay && apt.hasMultipleDays() && apt.appointmentRef == null) {
                    val startDate = apt.startDate
                    val endDate = apt.endDate
                    val gap = DateUtil.getNumberOfDaysInBetween(startDate, endDate)
                    var i = 0
                    while (i < gap) {
                        val aptClone = apt.createCopy()
                        // The post-increment makes the start use day i and the end use day i + 1.
                        val spStartDate = DateUtil.addDay(startDate, i++)
                        val spEndDate = DateUtil.addDay(startDate, i)
                        aptClone.appointmentRef = apt
                        aptClone.startDate = spStartDate
                        aptClone.endDate = spEndDate
                        newList.add(aptClone)
                    }
                    // Removing through the iterator keeps the loop valid while items shrinks.
                    itemIterator.remove()
                }
            }
        }
        return newList
    }

    /**
     * Returns the highest order among CriticalDate items, or 0 if there are none or none is
     * positive.
     */
    private fun getTheLastOrder(list: List<CalendarItem>): Int {
        var order: Int = 0
        list.forEach {
            if (it is CriticalDate && it.order > order) {
                order = it.order
            }
        }
        return order
    }

    private fun removeCriticalDate(listIterator: MutableList<CalendarItem>, deleteIds: List<String>) {
        listIterator.iterator()
        listIterator.removeAll {
            it.calendarItemType == CalendarItem.CalendarItemType.CRITICAL_DATE && deleteIds.contains(it.id)
        }
    }

    /**
     * Moves unscheduled items from the caller's list into the returned list. Appointments and
     * critical dates count as unscheduled when startDate is the very DEFAULT_DATE object, and
     * tasks when endDate is; because === checks identity, an equal but separate Date stays
     * scheduled.
     */
    fun filterUnscheduledData(calendarItems: MutableList<CalendarItem>): List<CalendarItem> {
        // filter out unscheduled tasks and critical dates
        val newUnscheduledList = ArrayList<CalendarItem>()
        val deleteCriticalDate = ArrayList<String>()
        val iterator: MutableIterator<CalendarItem> = calendarItems.iterator()
        while (iterator.hasNext()) {
            val calendarItem = iterator.next()
            val type = calendarItem.calendarItemType
            if (type == CalendarItem.CalendarItemType.APPOINTMENT ||
                type == CalendarItem.CalendarItemType.CRITICAL_DATE) {
                if (calendarItem.startDate === DateUtil.DEFAULT_DATE) {
                    newUnscheduledList.add(calendarItem)
                    iterator.remove()
                }
            }
            if (type == CalendarItem.CalendarItemType.TODO) {
                if (calendarItem.endDate === DateUtil.DEFAULT_DATE) {
                    newUnscheduledList.add(calendarItem)
                    iterator.remove()
                }
            }
            // Critical date ids are collected from every appointment, including those left
            // scheduled, so a linked critical date is removed from the returned list either way.
            if (type == CalendarItem.CalendarItemType.APPOINTMENT) {
                val criticalDateId = (calendarItem as Appointment).criticalDateId
                if (!TextUtils.isEmpty(criticalDateId)) {
                    deleteCriticalDate.add(criticalDateId)
                }
            }
        }
        if (deleteCriticalDate.size > 0) {
            removeCriticalDate(newUnscheduledList, deleteCriticalDate)
        }
        return newUnscheduledList
    }

    /**
     * matterId and autoScroll are never read. Changes calendarItems in place and wraps that same
     * list.
     */
    fun processData(
        matterId: String,
        calendarItems: MutableList<CalendarItem>,
        autoScroll: Boolean
    ): IndexedList<CalendarItem, Date, String> {
        if (calendarItems.size == 0) {
            return IndexedList(ArrayList())
        }
        // filter out deleted critical date
        calendarItems.removeIf { item ->
            item.calendarItemType == CalendarItem.CalendarItemType.CRITICAL_DATE &&
                    (item as CriticalDate).isDeleted
        }

        // remove critical date, when there is apt created from critical date
        val linkedToCriticalDate = calendarItems.stream()
            .filter { item ->
                if (item.calendarItemType == CalendarItem.CalendarItemType.APPOINTMENT) {
                    // Only appointments with a non-empty criticalDateId are kept as links.
                    val criticalDateId: String? = (item as Appointment).criticalDateId
                    !TextUtils.isEmpty(criticalDateId)
                } else {
                    false
                }
            }
            .collect(Collectors.toList())
        // Drops each critical date whose id matches a linked appointment's criticalDateId; the
        // appointment itself stays.
        calendarItems.removeIf(Predicate { item ->
            if (item.calendarItemType == CalendarItem.CalendarItemType.CRITICAL_DATE) {
            val id = item.id
            return@Predicate linkedToCriticalDate.stream().filter { other ->
                other.calendarItemType == CalendarItem.CalendarItemType.APPOINTMENT && (other as Appointment).criticalDateId == id
            }.count() > 0
        } else {
            return@Predicate false
        }
        })
        // Display appointments that span multiple days
        val newList: List<CalendarItem> = filterMultipleDays(calendarItems)
        // Per-day copies are appended after the remaining items; no sorting is done here.
        if (newList.isNotEmpty()) {
            calendarItems.addAll(newList)
        }
        return IndexedList<CalendarItem, Date, String>(calendarItems)
    }
}
