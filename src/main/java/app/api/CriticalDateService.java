package app.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * A matter's critical dates. The body is a JSON object keyed by id and is returned as a String for
 * the caller to parse.
 */
public interface CriticalDateService {

	@Headers("Accept: application/json")
	@GET("api/v1/matters/{matterId}/criticaldates")
	Call<String> getCriticalDates(@Path("matterId") String matterId);
}
