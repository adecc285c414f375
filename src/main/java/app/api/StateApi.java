/*
 * Retrofit declaration for one GET that returns the states as an ArrayList of strings.
 */
package app.api;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface StateApi {

	@GET("/api/scema/states")
	@Headers("Accept: application/json")
	Call<ArrayList<String>> getStates();
}
