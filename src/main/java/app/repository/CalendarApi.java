package app.repository;

import app.api.CalendarService;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.matter.MatterIdParamsExt;
import app.support.AppInjection;
import app.support.DataEvents;

import au.com.dorrafen.docservices.models.diary.Appointment;
import au.com.dorrafen.docservices.models.diary.EventsData;
import au.com.dorrafen.docservices.models.diary.Todo;
import au.com.dorrafen.docservices.models.integration.MsTeamsMeeting;
import au.com.dorrafen.docservices.models.integration.MsTeamsMeetingResponse;
import au.com.dorrafen.docservices.models.matter.CalendarItemResponse;
import au.com.dorrafen.docservices.models.matter.CriticalDate;
import au.com.dorrafen.services.network.ServiceCallback;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class CalendarApi extends BaseNetworkService {

    private static Type criticalDateMapType = new TypeToken<HashMap<String, CriticalDate>>() {
    }.getType();

    /**
     * Set once in the constructor and never replaced, so every request from this instance goes
     * through the same service object.
     */
    private final CalendarService calendarService;

    /**
     * Package-private; outside code gets an instance through CalendarApiFactory, which passes its
     * AppInjection here.
     */
    CalendarApi(AppInjection injection) {
        calendarService = ServiceFactory.createDiaryService(injection.getEnvironmentManager(), injection.getOauthData(), CalendarService.class);
    }

    /**
     * params supplies only dataType here and must be non-null, because both branches read
     * params.dataType. The appointment goes to the service unchanged. callback may be null, in
     * which case the result reaches listeners only through DataEvents.
     */
    public void createAppointment(MatterIdParamsExt params, Appointment appointment, ServiceCallback<CalendarItemResponse> callback) {
        enqueueCall(calendarService.createAppointment(appointment),
                new ServiceCallback<CalendarItemResponse>() {
                    @Override
                    public void onSuccess(CalendarItemResponse response) {
                        // The null check lets callers rely on DataEvents alone and pass no
                        // callback.
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                        // This post runs after the caller's callback, so if callback.onSuccess
                        // throws, this post is skipped.
                        DataEvents.postData(params.dataType, response);
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                        // Errors follow the same path as results: the caller's callback first,
                        // then the DataEvents post under the same data type.
                        DataEvents.postError(params.dataType, e);
                    }
                });
    }

    /**
     * Unlike the other matter calls, the caller's callback goes straight to enqueueCall with no
     * wrapper, so nothing is posted to DataEvents for Teams meetings.
     */
    public void createTeamsMeeting(MatterIdParamsExt params, MsTeamsMeeting msTeamsMeeting, ServiceCallback<MsTeamsMeetingResponse> callback) {
        enqueueCall(calendarService.createTeamsMeeting(msTeamsMeeting), callback);
    }

    public void createTodo(MatterIdParamsExt params, Todo todo, ServiceCallback<CalendarItemResponse> callback) {
        enqueueCall(calendarService.createTodo(todo),
                new ServiceCallback<CalendarItemResponse>() {
                    @Override
                    public void onSuccess(CalendarItemResponse response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                        DataEvents.postData(params.dataType, response);
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                        DataEvents.postError(params.dataType, e);
                    }
                });
    }

    /**
     * The whole appointment is sent with no separate id argument, so any identifier must travel
     * inside the object.
     */
    public void updateAppointment(MatterIdParamsExt params, Appointment appointment, ServiceCallback<CalendarItemResponse> callback) {
        enqueueCall(calendarService.updateAppointment(appointment),
                new ServiceCallback<CalendarItemResponse>() {
                    @Override
                    public void onSuccess(CalendarItemResponse response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                        DataEvents.postData(params.dataType, response);
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                        DataEvents.postError(params.dataType, e);
                    }
                });
    }

    /**
     * The posted payload is the fetched Appointment itself, not a CalendarItemResponse, so
     * DataEvents listeners for this data type receive a different type than after a create or
     * update.
     */
    public void getAppointment(MatterIdParamsExt params, String appointmentId, ServiceCallback<Appointment> callback) {
        enqueueCall(calendarService.getAppointment(appointmentId),
                new ServiceCallback<Appointment>() {
                    @Override
                    public void onSuccess(Appointment response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                        DataEvents.postData(params.dataType, response);
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                        DataEvents.postError(params.dataType, e);
                    }
                });
    }

    public void getTodo(MatterIdParamsExt params, String todoId, ServiceCallback<Todo> callback) {
        enqueueCall(calendarService.getTodo(todoId),
                new ServiceCallback<Todo>() {
                    @Override
                    public void onSuccess(Todo response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                        DataEvents.postData(params.dataType, response);
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                        DataEvents.postError(params.dataType, e);
                    }
                });
    }

    /**
     * The request is built from params.matterId and criticalDate.getId(), so both must be set.
     * criticalDate must be non-null because getId() runs before the call is queued.
     */
    public void updateCriticalDate(MatterIdParamsExt params, CriticalDate criticalDate,
                                   ServiceCallback<CalendarItemResponse> callback) {
        enqueueCall(calendarService.updateCriticalDate(params.matterId, criticalDate.getId(), criticalDate),
                new ServiceCallback<CalendarItemResponse>() {
                    @Override
                    public void onSuccess(CalendarItemResponse calendarItemId) {
                        if (callback != null) {
                            callback.onSuccess(calendarItemId);
                        }
                        DataEvents.postData(params.dataType, calendarItemId);
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                        DataEvents.postError(params.dataType, e);
                    }
                });
    }

    /**
     * Only appointment.getId() is sent; the rest of the object is ignored. A null appointment
     * throws here, before any request is made.
     */
    public void deleteAppointment(MatterIdParamsExt params, Appointment appointment,
                                  ServiceCallback<CalendarItemResponse> callback) {
        enqueueCall(calendarService.deleteAppointment(appointment.getId()),
                new ServiceCallback<CalendarItemResponse>() {
                    @Override
                    public void onSuccess(CalendarItemResponse calendarItemResponse) {
                        if (callback != null) {
                            callback.onSuccess(calendarItemResponse);
                        }
                        DataEvents.postData(params.dataType, calendarItemResponse);
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                        DataEvents.postError(params.dataType, e);
                    }
                });
    }

    public void deleteTodo(MatterIdParamsExt params, Todo todo, ServiceCallback<CalendarItemResponse> callback) {
        enqueueCall(calendarService.deleteTodo(todo.getId()),
                new ServiceCallback<CalendarItemResponse>() {
                    @Override
                    public void onSuccess(CalendarItemResponse calendarItemResponse) {
                        if (callback != null) {
                            callback.onSuccess(calendarItemResponse);
                        }
                        DataEvents.postData(params.dataType, calendarItemResponse);
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                        DataEvents.postError(params.dataType, e);
                    }
                });
    }

    public void updateTodo(MatterIdParamsExt params, Todo todo, ServiceCallback<CalendarItemResponse> callback) {
        enqueueCall(calendarService.updateTodo(todo),
                new ServiceCallback<CalendarItemResponse>() {
                    @Override
                    public void onSuccess(CalendarItemResponse calendarItemResponse) {
                        if (callback != null) {
                            callback.onSuccess(calendarItemResponse);
                        }
                        DataEvents.postData(params.dataType, calendarItemResponse);
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                        DataEvents.postError(params.dataType, e);
                    }
                });
    }

    /**
     * Takes no params, so there is no data type to post under. Results reach only the callback,
     * and with a null callback they are dropped. date and futureDate go to the service as
     * unchanged strings.
     */
    public void getEvents(String date, String futureDate, ServiceCallback<EventsData> callback) {
        enqueueCall(calendarService.getEvents(date, futureDate),
                new ServiceCallback<EventsData>() {
                    @Override
                    public void onSuccess(EventsData eventsData) {
                        if (callback != null) {
                            callback.onSuccess(eventsData);
                        }
                    }

                    @Override
                    public void onException(Exception e) {
                        if (callback != null) {
                            callback.onException(e);
                        }
                    }
                });
    }
}
