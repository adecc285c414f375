/*
 * Each matter's items live in three Realm tables, each filtered by a matterId field.
 * loadCalendarItems reads the three through executeAsync and merges them into one
 * CalendarItemList. saveCalendarItems clears the matter's rows in all three and writes the list
 * back in one executeTransaction call, so a save replaces rather than merges.
 */
package app.data.realm;

import android.content.Context;

import au.com.dorrafen.docservices.models.diary.Appointment;
import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.diary.Todo;
import au.com.dorrafen.docservices.models.matter.CalendarItemList;
import au.com.dorrafen.docservices.models.matter.CriticalDate;
import au.com.dorrafen.docservices.models.realm.AppointmentRm;
import au.com.dorrafen.docservices.models.realm.CriticalDateRm;
import au.com.dorrafen.docservices.models.realm.TodoRm;
import au.com.dorrafen.services.models.realm.Converter;
import au.com.dorrafen.services.network.ServiceCallback;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The calendar items (tasks, appointments and critical dates) of each matter, kept in Realm.
 */
public class CalendarItemRepository extends RealmRepository {

    public CalendarItemRepository(Context context, String subjectId) {
        super(context, subjectId);
    }

    public void loadCalendarItems(final String matterId, ServiceCallback<CalendarItemList> callback) {
        executeAsync(new RealmTask<CalendarItemList>() {
            @Override
            public CalendarItemList execute(Realm realm) {
                // A matter with nothing stored gives an empty list, delivered as success.
                List<CalendarItem> items = new ArrayList<>();
                for (TodoRm todoRm : realm.where(TodoRm.class).equalTo("matterId", matterId).findAll()) {
                    items.add(Converter.fromRealm(todoRm, Todo.class));
                }
                for (AppointmentRm appointmentRm : realm.where(AppointmentRm.class).equalTo("matterId", matterId).findAll()) {
                    items.add(Converter.fromRealm(appointmentRm, Appointment.class));
                }
                for (CriticalDateRm criticalDateRm : realm.where(CriticalDateRm.class).equalTo("matterId", matterId).findAll()) {
                    items.add(Converter.fromRealm(criticalDateRm, CriticalDate.class));
                }
                CalendarItemList list = new CalendarItemList();
                // The matter id is set even when nothing was found, so saving this list back keeps
                // its key.
                list.setMatterId(matterId);
                list.setData(items);
                return list;
            }
        }, callback);
    }

    /**
     * Replaces every stored item of the list's matter. A list without a matter or items leaves the
     * store untouched.
     */
    public void saveCalendarItems(final CalendarItemList list, final ServiceCallback<CalendarItemList> callback) {
        // If any of the three is missing, the method stops here with onSuccess, so the caller sees
        // success though nothing was written; a null list reaches the callback as null.
        if (list == null || list.getMatterId() == null || list.getData() == null) {
            if (callback != null) {
                callback.onSuccess(list);
            }
            return;
        }
        executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                String matterId = list.getMatterId();
                // Deleting before inserting makes the save a replace: an item stored before but
                // absent from the new list is gone afterwards.
                realm.where(TodoRm.class).equalTo("matterId", matterId).findAll().deleteAllFromRealm();
                realm.where(AppointmentRm.class).equalTo("matterId", matterId).findAll().deleteAllFromRealm();
                realm.where(CriticalDateRm.class).equalTo("matterId", matterId).findAll().deleteAllFromRealm();
                for (CalendarItem item : list.getData()) {
                    // Deleted items are not written back, and because the matter's rows were just
                    // cleared, they end up removed from the store.
                    if (item.isDeleted()) {
                        continue;
                    }
                    // Items of any other CalendarItem subtype are skipped.
                    if (item instanceof Todo) {
                        realm.insertOrUpdate(Converter.toRealm(TodoRm.class, item));
                    } else if (item instanceof Appointment) {
                        realm.insertOrUpdate(Converter.toRealm(AppointmentRm.class, item));
                    } else if (item instanceof CriticalDate) {
                        realm.insertOrUpdate(Converter.toRealm(CriticalDateRm.class, item));
                    }
                }
                // onSuccess is called from within the transaction body and gets the list as passed
                // in, deleted items included.
                if (callback != null) {
                    callback.onSuccess(list);
                }
            }
        });
    }
}
