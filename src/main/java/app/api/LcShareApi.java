package app.api;

import au.com.dorrafen.docservices.models.matter.LCShareParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Shares matter documents with clients through the LawConnect integration service.
 */
public interface LcShareApi {

	@POST("api/v1/share")
	Call<String> share(@Body LCShareParams params);
}
