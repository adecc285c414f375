/*
 * Reads a firm's record and its person labels by firm id, each request asking for JSON.
 */
package app.api;

import au.com.dorrafen.docservices.models.firm.Firm;
import au.com.dorrafen.docservices.models.firm.PersonLabel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface FirmApi {

	@GET("api/v1/firms/{firmId}")
	@Headers("Accept: application/json")
	Call<Firm> getFirm(@Path("firmId") String firmId);

	/**
	 * Person labels come back as a list for the firm named in the path.
	 */
	@GET("api/v1/firms/{firmId}/personlabels")
	@Headers("Accept: application/json")
	Call<List<PersonLabel>> getPersonLabels(@Path("firmId") String firmId);
}
