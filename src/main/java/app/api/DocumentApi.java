/*
 * Declares Retrofit calls for matter documents, folders and pins under api/v1; each returns an
 * unexecuted Call. Uploads are multipart, with the file name and MIME type as separate text parts
 * beside the file. Most writes return the raw body as a String, while reads ask for JSON and map
 * into document models. The pin calls share the api/v1/documents/pins path and differ by verb:
 * POST adds, PUT updates, and DELETE removes through @HTTP so that a body can be sent.
 */
package app.api;

import au.com.dorrafen.docservices.models.common.DocumentResponse;
import au.com.dorrafen.docservices.models.correspondence.DocumentContainer;
import au.com.dorrafen.docservices.models.correspondence.DocumentInfo;
import au.com.dorrafen.docservices.models.correspondence.DocumentListData;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.network.model.AddDocumentsToFoldrParams;
import au.com.dorrafen.docservices.network.model.CreateFolderParam;
import au.com.dorrafen.docservices.network.model.MoveDocumentsParam;
import au.com.dorrafen.docservices.network.model.PinDocumentParam;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Matter documents and folders on the document API. The upload metadata is Base64 JSON sent in
 * the docMetaInfo header.
 */
public interface DocumentApi {

	/**
	 * The metadata travels in a header while the name, type and content go as parts, so all four
	 * must be supplied together.
	 */
	@Headers("Accept: application/json")
	@Multipart
	@POST("api/v1/documents")
	Call<DocumentResponse> uploadDocument(@Header("docMetaInfo") String docMetaInfo, @Part("fileName") RequestBody fileName,
										  @Part("mimeType") RequestBody mimeType, @Part MultipartBody.Part file);

	/**
	 * Like uploadDocument, but the server stores the content as sent, without converting it.
	 */
	@Headers("Accept: application/json")
	@Multipart
	@POST("api/v1/documents/raw")
	Call<DocumentResponse> uploadDocumentRaw(@Header("docMetaInfo") String docMetaInfo, @Part("fileName") RequestBody fileName,
											 @Part("mimeType") RequestBody mimeType, @Part MultipartBody.Part file);

	/**
	 * The folder is named in the path and the documents to add in the body.
	 */
	@POST("api/v1/matters/{matterId}/folders/{folderId}/documents")
	Call<String> addDocumentsToFolder(@Path("matterId") String matterId, @Path("folderId") String folderId,
									  @Body AddDocumentsToFoldrParams params);

	/**
	 * Takes a list, so one request can create several folders in the matter.
	 */
	@POST("api/v1/matters/{matterId}/folders")
	Call<String> createFolder(@Path("matterId") String matterId, @Body List<CreateFolderParam> folders);

	@HTTP(method = "DELETE", path = "api/v1/documents/pins", hasBody = true)
	Call<String> unpinDocuments(@Body String[] documentIds);

	/**
	 * Same verb and body as unpinDocuments; only the trailing "/all" in the path differs.
	 */
	@HTTP(method = "DELETE", path = "api/v1/documents/pins/all", hasBody = true)
	Call<String> removePins(@Body String[] documentIds);

	/**
	 * Removes one folder by id.
	 */
	@DELETE("api/v1/folders/{folderId}")
	Call<String> deleteFolder(@Path("folderId") String folderId);

	/**
	 * The new name goes as a query parameter, not in a body.
	 */
	@PUT("api/v1/folders/{folderId}")
	Call<String> renameFolder(@Path("folderId") String folderId, @Query("name") String newFolderName);

	@DELETE("api/v1/documents/{documentId}")
	Call<String> deleteDocument(@Path("documentId") String documentId);

	/**
	 * The preview metadata comes back in the response headers and the content in the body.
	 */
	@Streaming
	@GET("api/v1/documents/{documentId}/preview")
	Call<ResponseBody> downloadPreview(@Path("documentId") String documentId);

	/**
	 * A matter's documents and subfolders in one folder; a null folderId gives the root folder.
	 */
	@Headers("Accept: application/json")
	@GET("api/v1/matters/{matterId}/documents")
	Call<DocumentListData> getDocumentList(@Path("matterId") String matterId, @Query("folderId") String folderId);

	/**
	 * Takes no arguments and returns every container in one list.
	 */
	@Headers("Accept: application/json")
	@GET("api/v1/containers")
	Call<List<DocumentContainer>> listContainers();

	@Headers("Accept: application/json")
	@GET("api/v1/documents/{documentId}")
	Call<MatterDocument> getMatterDocument(@Path("documentId") String documentId);

	@Headers("Accept: application/json")
	@GET("api/v1/documents/{documentId}/info")
	Call<DocumentInfo> getDocumentInfo(@Path("documentId") String documentId);

	/**
	 * Only the matter is in the path; what to move and where to move it come in the body.
	 */
	@PUT("api/v1/matters/{matterId}/documents/move")
	Call<String> moveDocuments(@Path("matterId") String matterId, @Body MoveDocumentsParam moveParam);

	/**
	 * Unlike moveDocuments, the destination folder is sent as the newFolderId query parameter.
	 */
	@PUT("api/v1/matters/{matterId}/folders/{folderId}/move")
	Call<String> moveFolder(@Path("matterId") String matterId, @Path("folderId") String folderId,
							@Query("newFolderId") String newFolderId);

	/**
	 * Adds pins; updatePinnedDocuments sends the same list type to the same path with PUT.
	 */
	@POST("api/v1/documents/pins")
	Call<String> pinDocuments(@Body List<PinDocumentParam> pins);

	/**
	 * Changes existing pins.
	 */
	@PUT("api/v1/documents/pins")
	Call<String> updatePinnedDocuments(@Body List<PinDocumentParam> pins);

	/**
	 * The whole MatterDocument goes as the body even though the method only updates the name.
	 */
	@PUT("api/v1/documents/{documentId}")
	Call<String> updateDocumentName(@Path("documentId") String documentId, @Body MatterDocument matterDocument);
}
