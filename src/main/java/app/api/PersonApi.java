/*
 * Retrofit declarations for uploading a person's image and reading one person or the full person
 * list.
 */
package app.api;

import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.card.PersonListData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface PersonApi {

	/**
	 * The caller builds the multipart image part; the response is read as a String.
	 */
	@Headers("Accept: application/json")
	@Multipart
	@POST("/api/v1/persons/{personId}/image")
	Call<String> uploadPersonImage(@Path("personId") String personId, @Part okhttp3.MultipartBody.Part data);

	/**
	 * With no leading slash, this path resolves relative to the base URL's path, unlike the upload
	 * path, which starts at the host root.
	 */
	@GET("api/v1/persons/{personId}")
	@Headers("Accept: application/json")
	Call<Person> getPerson(@Path("personId") String personId);

	@GET("api/v1/persons")
	@Headers("Accept: application/json")
	Call<PersonListData> getPersons();
}
