/*
 * Caches a matter's calendar item lists by handing a CalendarItemDataSource and a
 * CalendarItemStore to CachingDataSource. It supplies only the two emptiness checks that the base
 * class calls.
 */
package app.repository;

import accounting.CalendarItemDataSource;
import app.data.matter.CalendarItemStore;
import app.matter.MatterIdParamsExt;

import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.matter.CalendarItemList;

public class CalendarItemLoader extends CachingDataSource<CalendarItemList, CalendarItem, MatterIdParamsExt> {
    public CalendarItemLoader(CalendarItemDataSource remote, CalendarItemStore versions) {
        super(remote, versions);
    }

    @Override
    protected boolean isEmptyItem(CalendarItem item) {
        // No single calendar item is ever reported empty.
        return false;
    }

    @Override
    protected boolean isEmptyList(CalendarItemList calendarItems) {
        // A null list and a list with no elements are both treated as empty.
        return calendarItems == null || calendarItems.isEmpty();
    }
}
