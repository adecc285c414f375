/*
 * Retrofit interface for two InfoTrack calls. ServiceGenerator turns it into a working
 * implementation bound to a base URL, and each call takes its Authorization header value from the
 * caller.
 */
package au.com.dorrafen.services.network.retrofit;

import au.com.dorrafen.services.models.InfoTrack.InfoTrackAuthData;
import au.com.dorrafen.services.models.InfoTrack.VoiMapping;
import au.com.dorrafen.services.models.InfoTrack.VoiMappingRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface InfoTrackApi {

    /**
     * Form-encoded token request: each map entry becomes one form field, and the JSON reply is
     * parsed into InfoTrackAuthData.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("connect/token")
    Call<InfoTrackAuthData> requestToken(@Header("Authorization") String authorization, @FieldMap Map<String, String> fields);

    @Headers("Accept: application/json")
    @POST("v1/mapping")
    Call<VoiMapping> createVoiMapping(@Header("Authorization") String authorization, @Body VoiMappingRequest voiMappingRequest);

}
