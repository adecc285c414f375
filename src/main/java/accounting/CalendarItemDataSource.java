/*
 * Reads the calendar items of one matter from the diary service through a CalendarService built
 * once in the constructor. fetchList passes the matter id from the params to that service and
 * hands the call to enqueueCall, inherited from BaseNetworkService, which reports the outcome to
 * the callback. The other DataSource methods throw at once, before the callback is used.
 */
package accounting;

import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.matter.CalendarItemList;
import au.com.dorrafen.services.network.ServiceCallback;

import app.api.CalendarService;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.matter.MatterIdParamsExt;
import app.repository.DataSource;
import app.support.AppInjection;
import errors.NotImplementedException;

/**
 * A matter's calendar items from the diary server. Only fetchList makes a request; single items
 * are read and saved through CalendarApi.
 */
public class CalendarItemDataSource extends BaseNetworkService implements DataSource<CalendarItemList, CalendarItem, MatterIdParamsExt> {

    private final CalendarService calendarService;

    public CalendarItemDataSource(AppInjection injection) {
        // The service is created once here and reused by every fetchList call. It is made from the
        // environment manager and OAuth data the injection supplies at construction.
        calendarService = ServiceFactory.createDiaryService(injection.getEnvironmentManager(), injection.getOauthData(), CalendarService.class);
    }

    @Override
    public void fetchList(MatterIdParamsExt params, ServiceCallback<CalendarItemList> callback) {
        // params must not be null, because its matterId field is read before any request is made.
        enqueueCall(calendarService.getCalendarItems(params.matterId), callback);
    }

    @Override
    public void fetchItem(MatterIdParamsExt params, ServiceCallback<CalendarItem> callback) {
        throw new NotImplementedException();
    }

    @Override
    public void fetchRaw(MatterIdParamsExt params, ServiceCallback<String> callback) {
        throw new NotImplementedException();
    }

    @Override
    public void saveItem(MatterIdParamsExt params, CalendarItem item, ServiceCallback<CalendarItem> callback) {
        throw new NotImplementedException();
    }
}
