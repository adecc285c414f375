package api;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The firm's InfoTrack credential from the document API, as Base64 of "id:secret".
 */
public interface InfoTrackApi {

	@GET("api/v1/infotrack/token")
	Call<String> getAuthToken();
}
