package au.com.dorrafen.services.network.retrofit;

import au.com.dorrafen.services.models.InfoTrack.VoiMapping;
import au.com.dorrafen.services.models.InfoTrack.VoiMappingRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * InfoTrack WebVOI mapping on the WebVOI base URL; the reply carries the verification page Url.
 */
public interface VoiMappingApi {

    @Headers("Accept: application/json")
    @POST("v1/mapping")
    Call<VoiMapping> createVoiMapping(@Header("Authorization") String authorization, @Body VoiMappingRequest voiMappingRequest);
}
