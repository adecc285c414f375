/*
 * Uploads one document against a card, with the card id in the path. Both the metadata and the
 * file go as prebuilt multipart parts, unlike DocumentApi, which sends the metadata in a header.
 */
package app.api;

import au.com.dorrafen.docservices.models.common.DocumentResponse;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Card-scoped uploads: a "docMetaInfo" JSON part and a "binary" file part.
 */
public interface DocumentUploadApi {

	@Headers("Accept: application/json")
	@Multipart
	@POST("api/v1/cards/{cardId}/documents")
	Call<DocumentResponse> uploadWithInfo(@Path("cardId") String cardId, @Part MultipartBody.Part docMetaInfo,
										  @Part MultipartBody.Part binary);
}
