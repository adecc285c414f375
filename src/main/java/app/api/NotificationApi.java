/*
 * Retrofit declarations for listing and deleting notifications. Each method returns an unexecuted
 * Call, and every one sends an Accept header asking for JSON.
 */
package app.api;

import au.com.dorrafen.docservices.models.notification.NotificationList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface NotificationApi {

	/**
	 * Pass the continuation token from the previous page to get the next; Retrofit leaves a null
	 * query value out of the URL.
	 */
	@GET("/api/notifications/api/v3/notifications")	
	@Headers("Accept: application/json")
	Call<NotificationList> getNotifications(@Query("renderTemplates") Boolean renderTemplates, @Query("continuationToken") String continuationToken);

	/**
	 * Deletes one notification by id; the raw ResponseBody is returned undecoded.
	 */
	@HTTP(method = "DELETE", path = "/api/notifications/api/v1/notifications/{notificationId}")
	@Headers("Accept: application/json")
	Call<ResponseBody> deleteNotification(@Path("notificationId") String notificationId);

	@GET("/api/v2/notifications")	
	@Headers("Accept: application/json")
	Call<NotificationList> getNotificationsPage(@Query("continuationToken") String continuationToken);
    
	/**
	 * Retrofit rejects a body on a plain DELETE, so hasBody = true is what lets the id list be
	 * sent.
	 */
	@HTTP(method = "DELETE", path = "/api/notifications/api/v1/notifications", hasBody = true)
	@Headers("Accept: application/json")
	Call<ResponseBody> deleteNotifications(@Body List<String> notificationIds);

}
