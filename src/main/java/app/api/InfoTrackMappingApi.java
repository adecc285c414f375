package app.api;

import au.com.dorrafen.services.models.InfoTrack.InfoTrackMappingData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

/**
 * InfoTrack search mapping for a retailer reference, with the credentials in a Basic header.
 */
public interface InfoTrackMappingApi {

	@Headers("Accept: application/json")
	@GET("v1/mapping")
	Call<InfoTrackMappingData> getMappingData(@Header("Authorization") String authorization, @QueryMap Map<String, String> query);
}
