package app.api;

import au.com.dorrafen.docservices.network.model.AppUsage;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Reports app usage time for the firm and user.
 */
public interface AppUsageApi {

	@POST("api/v1/appusage")
	Call<String> postUsage(@Body AppUsage appUsage);
}
