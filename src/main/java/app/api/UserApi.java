package app.api;

import au.com.dorrafen.docservices.models.UserInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * The signed-in user's info, from the OAuth server.
 */
public interface UserApi {

	@GET("oauth/userinfo")
	@Headers("Accept: application/json")
	Call<UserInfo> getUserInfo();
}
