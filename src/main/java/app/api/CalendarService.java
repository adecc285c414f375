/*
 * Declares Retrofit calls to the diary server for appointments, tasks, critical dates and Teams
 * meetings; each method returns an unexecuted Call for the caller to run. Get and delete carry the
 * item id in the path, while create and update send the whole object to the collection path with
 * no id segment. Every request asks for JSON, and all write calls except the Teams one expect a
 * CalendarItemResponse.
 */
package app.api;

import au.com.dorrafen.docservices.models.diary.Appointment;
import au.com.dorrafen.docservices.models.diary.EventsData;
import au.com.dorrafen.docservices.models.diary.Todo;
import au.com.dorrafen.docservices.models.integration.MsTeamsMeeting;
import au.com.dorrafen.docservices.models.integration.MsTeamsMeetingResponse;
import au.com.dorrafen.docservices.models.matter.CalendarItemList;
import au.com.dorrafen.docservices.models.matter.CalendarItemResponse;
import au.com.dorrafen.docservices.models.matter.CriticalDate;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Appointments, tasks, critical dates and Teams meetings on the diary server. The paths have no
 * leading slash, so they resolve against the diary base URL's path.
 */
public interface CalendarService {

	/**
	 * Shares its path with updateAppointment; only the HTTP verb separates creating from updating.
	 */
	@Headers("Accept: application/json")
	@POST("appointments")
	Call<CalendarItemResponse> createAppointment(@Body Appointment appointment);

	@Headers("Accept: application/json")
	@PUT("appointments")
	Call<CalendarItemResponse> updateAppointment(@Body Appointment appointment);

	/**
	 * The id fills the path segment, so the response is the single appointment rather than a list.
	 */
	@Headers("Accept: application/json")
	@GET("appointments/{appointmentId}")
	Call<Appointment> getAppointment(@Path("appointmentId") String appointmentId);

	@Headers("Accept: application/json")
	@DELETE("appointments/{appointmentId}")
	Call<CalendarItemResponse> deleteAppointment(@Path("appointmentId") String appointmentId);

	/**
	 * Unlike the other writes here, the Teams meeting comes back in its own response type, not
	 * CalendarItemResponse.
	 */
	@Headers("Accept: application/json")
	@POST("teams/meetings")
	Call<MsTeamsMeetingResponse> createTeamsMeeting(@Body MsTeamsMeeting msTeamsMeeting);

	@Headers("Accept: application/json")
	@POST("tasks")
	Call<CalendarItemResponse> createTodo(@Body Todo todo);

	/**
	 * As with appointments, the update uses the same path as create, and the verb tells them
	 * apart.
	 */
	@Headers("Accept: application/json")
	@PUT("tasks")
	Call<CalendarItemResponse> updateTodo(@Body Todo todo);

	/**
	 * Fetches one task by id.
	 */
	@Headers("Accept: application/json")
	@GET("tasks/{todoId}")
	Call<Todo> getTodo(@Path("todoId") String todoId);

	/**
	 * Removes one task by id.
	 */
	@Headers("Accept: application/json")
	@DELETE("tasks/{todoId}")
	Call<CalendarItemResponse> deleteTodo(@Path("todoId") String todoId);

	/**
	 * Unlike appointments and tasks, a critical date update names both the matter and the critical
	 * date in the path and also sends the body.
	 */
	@Headers("Accept: application/json")
	@PUT("matters/{matterId}/criticaldates/{criticalDateId}")
	Call<CalendarItemResponse> updateCriticalDate(@Path("matterId") String matterId,
												  @Path("criticalDateId") String criticalDateId,
												  @Body CriticalDate criticalDate);

	/**
	 * A matter's appointments, tasks and critical dates.
	 */
	@Headers("Accept: application/json")
	@GET("matters/{matterId}/calendaritems")
	Call<CalendarItemList> getCalendarItems(@Path("matterId") String matterId);

	/**
	 * Appointments and tasks from date up to futureDate.
	 */
	@Headers("Accept: application/json")
	@GET("events")
	Call<EventsData> getEvents(@Query("startDate") String date, @Query("endDate") String futureDate);
}
