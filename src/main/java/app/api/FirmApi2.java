package app.api;

import au.com.dorrafen.docservices.models.firm.Firm;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface FirmApi2 {

	/**
	 * The relative path resolves against the base URL's path, not the host root.
	 */
	@GET("api/v1/firms/{firmId}")
	@Headers("Accept: application/json")
	Call<Firm> getFirm(@Path("firmId") String firmId);
}
