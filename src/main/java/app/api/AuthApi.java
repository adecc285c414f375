package app.api;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * OAuth token grants (password, password_2FA, refresh_token). The fields are form-encoded.
 */
public interface AuthApi {

	@Headers("Accept: application/json")
	@FormUrlEncoded
	@POST("oauth/token")
	Call<OauthAuthenticationData> requestToken(@FieldMap Map<String, Object> params);
}
