/*
 * Declares Retrofit calls for cards under api/v1/cards. Reads ask for JSON and map into card
 * models, while saveCard sends a String body and expects no content back. The image upload is
 * multipart with one prebuilt part.
 */
package app.api;

import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.CardCalculation;
import au.com.dorrafen.docservices.models.card.CardCustomDescription;
import au.com.dorrafen.docservices.models.card.CardList;
import au.com.dorrafen.docservices.models.matter.MatterEntryV1;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Cards on the document API.
 */
public interface CardApi {

	/**
	 * Only cards changed after lastRowVersion are returned; 0 gives the whole list.
	 */
	@GET("api/v1/cards")
	@Headers("Accept: application/json")
	Call<CardList> getCards(@Query("lastRowVersion") long lastRowVersion);

	/**
	 * Fetches one card by id.
	 */
	@GET("api/v1/cards/{cardId}")
	@Headers("Accept: application/json")
	Call<Card> getCard(@Path("cardId") String cardId);

	/**
	 * The caller passes the card as a String rather than a Card, and the path id picks the card to
	 * replace.
	 */
	@PUT("api/v1/cards/{cardId}")
	Call<Void> saveCard(@Path("cardId") String cardId, @Body String content);

	/**
	 * Void: the response body, if any, is not read.
	 */
	@DELETE("api/v1/cards/{cardId}")
	Call<Void> deleteCard(@Path("cardId") String cardId);

	/**
	 * A POST that returns a description computed from the calculation body; it does not create a
	 * card.
	 */
	@POST("api/v1/cards/customdescription")
	@Headers("Accept: application/json")
	Call<CardCustomDescription> getCustomDescription(@Body CardCalculation calculation);

	/**
	 * The matters linked to the card, read as MatterEntryV1 records.
	 */
	@GET("api/v1/cards/{cardId}/matters")
	@Headers("Accept: application/json")
	Call<List<MatterEntryV1>> getMatterEntries(@Path("cardId") String cardId);

	/**
	 * The part has no name in the annotation because a MultipartBody.Part carries its own name and
	 * file name.
	 */
	@Multipart
	@POST("api/v1/cards/{cardId}/image")
	Call<String> uploadCardImage(@Path("cardId") String cardId, @Part MultipartBody.Part data);
}
