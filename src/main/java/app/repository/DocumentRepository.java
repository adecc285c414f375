/*
 * Wraps the document, upload and sharing Retrofit clients to upload text, files and emails, manage
 * folders and pins, and download previews, reporting results through ServiceCallback. The public
 * upload methods build a DocumentMetaInfo from the firm and user IDs in authData, then hand off to
 * addTextDocument or dispatchUpload. dispatchUpload sends uploads with a cardId to the metadata
 * endpoint and all others to addDocument. addDocument sends the metadata as Base64 JSON and, if
 * the server did not file the document in the requested folder, follows up with
 * addDocumentsToFolder. Most other methods build a single call and pass it to the base class's
 * enqueueCall.
 */
package app.repository;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.api.DocumentApi;
import app.api.DocumentUploadApi;
import app.api.LcShareApi;
import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.docservices.models.common.DocumentParams;
import au.com.dorrafen.docservices.models.common.DocumentResponse;
import au.com.dorrafen.docservices.models.correspondence.DocumentContainer;
import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;
import au.com.dorrafen.docservices.models.correspondence.DocumentInfo;
import au.com.dorrafen.docservices.models.correspondence.DocumentMetaInfo;
import au.com.dorrafen.docservices.models.correspondence.EmailPreviewMetaData;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.network.model.AddDocumentsToFoldrParams;
import au.com.dorrafen.docservices.network.model.CreateFolderParam;
import au.com.dorrafen.docservices.network.model.MoveDocumentsParam;
import au.com.dorrafen.docservices.network.model.PinDocumentParam;
import au.com.dorrafen.services.models.email.Email;
import au.com.dorrafen.services.network.ServiceCallback;
import app.auth.ForwardingCallback;
import app.support.AppInjection;
import app.support.CollectionUtil;
import app.support.DataEvents;
import errors.AuthFailureException;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import util.StreamUtil;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocumentRepository extends BaseNetworkService {

    /**
     * Client for document, folder and pin endpoints, built from appInjection's OAuth data rather
     * than the authData constructor argument.
     */
    private final DocumentApi documentApi;
    private final DocumentUploadApi uploadApi;
    private final LcShareApi lcShareApi;
    /**
     * Source of the firm and user IDs placed in every DocumentMetaInfo that the upload methods
     * build.
     */
    private final OauthAuthenticationData authData;

    /**
     * Both document clients and the sharing client are created from the injected environment and
     * OAuth data. The authData argument is only kept for metadata IDs.
     */
    public DocumentRepository(OauthAuthenticationData authData, AppInjection appInjection) {
        this.documentApi = ServiceFactory.createDocApiService(appInjection.getEnvironmentManager(), appInjection.getOauthData(), DocumentApi.class);

        this.uploadApi = ServiceFactory.createDocApiService(appInjection.getEnvironmentManager(), appInjection.getOauthData(), DocumentUploadApi.class);
        this.authData = authData;
        this.lcShareApi = ServiceFactory.createLawConnectService(appInjection.getEnvironmentManager(), appInjection.getOauthData(), LcShareApi.class);
    }

    /**
     * Copies the response body to destinationFile. An IOException is printed and rethrown as a
     * RuntimeException, and both streams are closed in finally either way.
     */
    private void saveResponse(ResponseBody response, File destinationFile) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = response.byteStream();
            outputStream = new FileOutputStream(destinationFile);

            // Copies in 4096-byte chunks. read returns -1 at end of stream, and only bytesRead
            // bytes of the final, possibly partial, chunk are written.
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } catch (IOException ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        } finally {
            // Close failures are only logged, so a RuntimeException thrown from the copy above
            // still propagates unchanged.
            try {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("saveFile", "Failed to save the file.");
            }
        }
    }

    /**
     * Sends a file and its JSON metadata to the upload endpoint for cardId. Without a stream, the
     * prepared requestBody becomes the file part. With a stream, the stream is read fully into
     * memory first. A read or serialisation failure goes to callback.onException, and no request
     * is made.
     */
    private void uploadWithMetaInfo(DocumentMetaInfo docMetaInfo, String fileName, RequestBody requestBody, InputStream fileInputStream, String mimeType, boolean forceAdd, final ServiceCallback<DocumentResponse> callback, String cardId) {
        MultipartBody.Part filePart;
        if (fileInputStream == null)
            filePart = MultipartBody.Part.createFormData("binary", fileName, requestBody);
        else {
            try {
                byte[] buf = StreamUtil.readAll(fileInputStream);
                filePart = MultipartBody.Part.createFormData("binary", fileName, RequestBody.create(MediaType.parse(mimeType), buf));
            } catch (IOException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onException(e);
                }
                return;
            }
        }

        byte[] infoDataBuf;
        String infoJson;
        try {
            // Unlike addDocument, the metadata here travels as raw UTF-8 JSON in a form part, not
            // Base64 text.
            infoJson = new Gson().toJson(docMetaInfo);
            infoDataBuf = infoJson.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            if (callback != null) {
                callback.onException(e);
            }
            return;
        } catch (Exception e) {
            if (callback != null) {
                callback.onException(e);
            }
            return;
        }
        // The metadata part reuses fileName as its form-data filename, beside the "binary" file
        // part.
        MultipartBody.Part infoPart = MultipartBody.Part.createFormData("docMetaInfo", fileName, RequestBody.create(MultipartBody.FORM, infoDataBuf));
        final Call<DocumentResponse> call = uploadApi.uploadWithInfo(cardId, infoPart, filePart);
        // The override only calls super.onSuccess, so success and failure handling are those of
        // ForwardingCallback.
        enqueueCall(call, new ForwardingCallback<DocumentResponse>(callback) {
            @Override
            public void onSuccess(DocumentResponse response) {
                super.onSuccess(response);
            }
        });
    }

    /**
     * Picks the upload route: a null or empty cardId goes to addDocument, which handles the folder
     * and the singleSave flag; any other goes to uploadWithMetaInfo. With no stream, file is
     * wrapped as the body. With a stream, requestBody stays null and the callee reads the stream
     * instead.
     */
    private void dispatchUpload(DocumentParams uploadParams, DocumentMetaInfo docMetaInfo, String fileName, File file, InputStream fileInputStream,  String mimeType, String folderId, boolean documentAdd, String cardId,
                                ServiceCallback<DocumentResponse> callback) {
        RequestBody requestBody = null;
        if (fileInputStream == null)
            requestBody = RequestBody.create(MediaType.parse(mimeType), file);
        // Uploads tied to a card go through the metadata endpoint
        if (TextUtils.isEmpty(cardId)) {
            addDocument(uploadParams, docMetaInfo, fileName, requestBody, fileInputStream, mimeType, folderId, documentAdd, callback);
        } else {
            uploadWithMetaInfo(docMetaInfo, fileName, requestBody, fileInputStream, mimeType, documentAdd, callback, cardId);
        }
    }

    /**
     * Wraps the string as the upload body. Passing a null stream makes addDocument use this body
     * directly.
     */
    private void addTextDocument(DocumentParams dataParams, DocumentMetaInfo docMetaInfo, String fileName, String content, String mimeType, String folderId, final boolean singleSave, final ServiceCallback<DocumentResponse> callback) {
        RequestBody bodyContent = RequestBody.create(MediaType.parse(mimeType), content);
        addDocument(dataParams, docMetaInfo, fileName, bodyContent, null, mimeType, folderId, singleSave, callback);
    }

    /**
     * Posts a multipart upload with the file name, the MIME type and the file as form parts, and
     * the metadata as Base64 JSON. A given stream is read fully into memory and takes precedence
     * over requestBody. singleSave chooses uploadDocument over uploadDocumentRaw.
     */
    private void addDocument(DocumentParams uploadParams, DocumentMetaInfo docMetaInfo, String fileName, RequestBody requestBody, InputStream inputStream, String mimeType, String folderId, final boolean singleSave, final ServiceCallback<DocumentResponse> callback) {

        RequestBody fileNameBody = RequestBody.create(MultipartBody.FORM, fileName);
        RequestBody mimeTypeBody = RequestBody.create(MultipartBody.FORM, mimeType);
        MultipartBody.Part filePart;
        if (inputStream == null)
            filePart = MultipartBody.Part.createFormData("file", fileName, requestBody);
        else {
            try {
                byte[] buf = StreamUtil.readAll(inputStream);
                filePart = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(MediaType.parse(mimeType), buf));
            } catch (IOException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onException(e);
                }
                return;
            }
        }

        String encodedDocMetaInfo;
        try {
            // NO_WRAP keeps the encoded metadata on one line, without the line breaks Base64
            // otherwise inserts.
            encodedDocMetaInfo = Base64.encodeToString(new Gson().toJson(docMetaInfo).getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            if (callback != null) {
                callback.onException(e);
            }
            return;
        } catch (Exception e) {
            if (callback != null) {
                callback.onException(e);
            }
            return;
        }
        final Call<DocumentResponse> call = singleSave ? documentApi.uploadDocument(encodedDocMetaInfo, fileNameBody, mimeTypeBody, filePart) : documentApi.uploadDocumentRaw(encodedDocMetaInfo, fileNameBody, mimeTypeBody, filePart);
        enqueueCall(call, new ForwardingCallback<DocumentResponse>(callback) {
            @Override
            public void onSuccess(DocumentResponse response) {
                Log.d("DocumentRepository", "addedToFolder = " + response.addedToFolder + " | folderId = " + folderId);
                // The server did not file the document, so add it to the folder separately
                if (!TextUtils.isEmpty(folderId) && response.addedToFolder == false) {
                    // Here the callback is answered by the folder request instead of the upload.
                    // For example, addedToFolder false with folderId "F1" triggers a second call,
                    // and callback.onSuccess later receives a DocumentResponse whose fileName
                    // holds that call's string reply.
                    addDocumentsToFolder(docMetaInfo.matterId, folderId, new String[]{docMetaInfo.documentId}, callback);
                } else
                    super.onSuccess(response);
                // The upload response is posted to DataEvents under uploadParams.dataType at once,
                // even while a follow-up folder request is still pending.
                DataEvents.postData(uploadParams.dataType, response);
            }

            @Override
            public void onException(Exception e) {
                // Failures reach both the caller's callback and DataEvents listeners for the same
                // dataType.
                super.onException(e);
                DataEvents.postError(uploadParams.dataType, e);
            }
        });
    }

    /**
     * Adds existing documents to a folder and adapts the string reply into a DocumentResponse
     * carrying it in fileName, so upload callbacks can receive it. Any failure reaches callback as
     * a new AuthFailureException rather than the original exception.
     */
    private void addDocumentsToFolder(String matterId, String folderId, String[] documentIds, final ServiceCallback<DocumentResponse> callback) {
        AddDocumentsToFoldrParams addParams = new AddDocumentsToFoldrParams(folderId, documentIds);
        final Call<String> call = documentApi.addDocumentsToFolder(matterId, folderId, addParams);
        enqueueCall(call, new ServiceCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (callback != null) {
                    DocumentResponse data = new DocumentResponse();
                    data.fileName = response;
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onException(Exception e) {
                if (callback != null) {
                    callback.onException(new AuthFailureException());
                }
            }
        });
    }

    /**
     * Formats the local time with a numeric zone offset, so a device at UTC+10 yields a value
     * ending in +1000. Locale.ENGLISH keeps the digits and text independent of device locale. A
     * fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
     */
    public static String currentTimestamp() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);
        return sdf.format(cal.getTime());
    }

    public void createFolder(DocumentFolder parent, String name, final ServiceCallback<String> callback) {
        // Passes parent.getParentId() and parent.getFolderId() in the positions where
        // createNewFolder passes the parent folderId and a fresh UUID.
        CreateFolderParam folderParam = new CreateFolderParam(name, parent.getParentId(), parent.getFolderId(), new String[0]);
        List<CreateFolderParam> createFolderParams = new ArrayList<>();
        createFolderParams.add(folderParam);
        final Call<String> call = documentApi.createFolder(parent.getMatterId(), createFolderParams);
        enqueueCall(call, callback);
    }

    /**
     * Uploads documentParams.content as text. singleSave picks between the two upload endpoints in
     * addDocument.
     */
    public void saveDocument(DocumentParams documentParams, final boolean singleSave, final ServiceCallback<DocumentResponse> callback) {
        addTextDocument(documentParams, new DocumentMetaInfo(authData.getFirmId(), authData.getUserId(), documentParams),
                documentParams.fileName, documentParams.content, documentParams.mimeType, documentParams.folderId, singleSave, callback);
    }

    /**
     * filePath must be non-null, because new File(String) is built even when a stream is supplied
     * and throws on null. documentAdd is fixed to true, so uploads without a card use
     * uploadDocument.
     */
    public void uploadFromFile(DocumentParams uploadParams, ServiceCallback<DocumentResponse> callback) {
        dispatchUpload(uploadParams, new DocumentMetaInfo(authData.getFirmId(), authData.getUserId(), uploadParams), uploadParams.fileName,
                new File(uploadParams.filePath), uploadParams.fileInputStream, uploadParams.mimeType, uploadParams.folderId, true, uploadParams.cardId, callback);
    }

    /**
     * Stores the email as EML text. Attachment info is copied into the metadata only when the list
     * is non-empty, and transferMode is set to "Sent".
     */
    public void saveEmail(Email email, DocumentParams uploadParams, ServiceCallback<DocumentResponse> callback) {
        DocumentMetaInfo metaInfo = new DocumentMetaInfo(authData.getFirmId(), authData.getUserId(), uploadParams);
        List<DocumentMetaInfo.Attachment> attachments = email.getAttachmentInfoList();
        if (!CollectionUtil.isEmpty(attachments)) {
            metaInfo.attachments = attachments.toArray(new DocumentMetaInfo.Attachment[attachments.size()]);
        }
        metaInfo.transferMode = "Sent";
        String content = email.toEmlString();
        addTextDocument(uploadParams, metaInfo, uploadParams.fileName,
                content, uploadParams.mimeType, uploadParams.folderId, true, callback);
    }

    /**
     * Same path as saveDocument, with singleSave fixed to true.
     */
    public void addDocumentContent(DocumentParams uploadParams, ServiceCallback<DocumentResponse> callback) {
        addTextDocument(uploadParams, new DocumentMetaInfo(authData.getFirmId(), authData.getUserId(), uploadParams), uploadParams.fileName, uploadParams.content, uploadParams.mimeType, uploadParams.folderId, true, callback);


    }

    public void unpinDocuments(String[] documentIds, ServiceCallback<String> callback) {
        Call<String> call = documentApi.unpinDocuments(documentIds);
        enqueueCall(call, callback);
    }

    public void removePins(String[] documentIds, ServiceCallback<String> callback) {
        Call<String> call = documentApi.removePins(documentIds);
        enqueueCall(call, callback);
    }

    public void createNewFolder(String matterId, String newFolderName, String folderId, ServiceCallback<String> callback) {
        // A client-generated UUID fills the third argument, so each call sends a distinct ID. The
        // request list always holds exactly one folder.
        CreateFolderParam folderParam = new CreateFolderParam(newFolderName, folderId, UUID.randomUUID().toString(), new String[0]);
        List<CreateFolderParam> createFolderParams = new ArrayList<>();
        createFolderParams.add(folderParam);
        final Call<String> call = documentApi.createFolder(matterId, createFolderParams);
        enqueueCall(call, callback);
    }

    public void deleteFolder(String folderId, ServiceCallback<String> callback) {
        final Call<String> call = documentApi.deleteFolder(folderId);
        enqueueCall(call, callback);
    }

    public void renameFolder(String folderId, String newFolderName, ServiceCallback<String> callback) {
        final Call<String> call = documentApi.renameFolder(folderId, newFolderName);
        enqueueCall(call, callback);
    }

    public void deleteDocument(String documentId, ServiceCallback<String> callback) {
        final Call<String> call = documentApi.deleteDocument(documentId);
        enqueueCall(call, callback);
    }

    /**
     * Downloads a preview into writeToFile and reports metadata parsed from the response headers.
     * After a successful status, file writing runs on a new single-thread executor so the I/O
     * stays off the callback thread. Each result is posted back to the main looper.
     */
    public void downloadPreview(String documentId, File writeToFile, final ServiceCallback<EmailPreviewMetaData> callback) {
        final Call<ResponseBody> call = documentApi.downloadPreview(documentId);
        call.enqueue(new Callback<ResponseBody>() {

            // Headers alone produce the metadata. A null parse result becomes the same error
            // message used for a failed HTTP status.
            private static void sendPreviewMetadata(Response<ResponseBody> response, ServiceCallback<EmailPreviewMetaData> dest) {
                EmailPreviewMetaData ret = EmailPreviewMetaData.Companion.parseFromHeaders(response.headers());
                if (ret != null) {
                    dest.onSuccess(ret);
                } else {
                    dest.onException(new Exception("Email preview not available."));
                }
            }

            private void deliverPreview(Response<ResponseBody> response, File writeToFile, Handler uiHandler, ServiceCallback<EmailPreviewMetaData> dest) {
                ResponseBody body = response.body();
                // A null body skips writing, but the headers are still parsed and reported.
                if (body != null) {
                    try {
                        saveResponse(body, writeToFile);
                    } catch (RuntimeException e) {
                        uiHandler.post(() -> dest.onException(e));
                        // Returning here ensures a write failure is reported once, with no
                        // metadata sent after it.
                        return;
                    }
                }

                uiHandler.post(() -> sendPreviewMetadata(response, dest));
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // A new executor is created for every successful response.
                    Executor bgWorker = Executors.newSingleThreadExecutor();
                    Handler uiHandler = new Handler(Looper.getMainLooper());

                    bgWorker.execute(() -> deliverPreview(response, writeToFile, uiHandler, callback));
                } else {
                    // Non-2xx statuses are reported directly on the Retrofit callback thread,
                    // without posting to the main looper.
                    callback.onException(new Exception("Email preview not available."));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onException(new Exception(t));
            }
        });
    }

    public void listContainers(final ServiceCallback<List<DocumentContainer>> callback) {
        final Call<List<DocumentContainer>> call = documentApi.listContainers();
        enqueueCall(call, callback);
    }

    public void getMatterDocument(String documentId, final ServiceCallback<MatterDocument> callback) {
        final Call<MatterDocument> call = documentApi.getMatterDocument(documentId);
        enqueueCall(call, callback);
    }

    public void getDocumentInfo(String documentId, final ServiceCallback<DocumentInfo> callback) {
        final Call<DocumentInfo> call = documentApi.getDocumentInfo(documentId);
        enqueueCall(call, callback);
    }

    public void moveDocuments(String matterId, String[] documentIds, String oldFolderId, String folderId, final ServiceCallback<String> callback) {
        // With no source folder, the documents are only added to folderId, which must then be
        // non-null or a RuntimeException is thrown before any request. With a source folder they
        // are moved, and a null destination is sent as "".
        if (oldFolderId == null) {
            if (folderId == null)
                throw new RuntimeException("Destination folder should not be null");
            addDocumentsToFolder(matterId, folderId, documentIds, new ForwardingCallback<DocumentResponse>(callback) {
                @Override
                public void onSuccess(DocumentResponse response) {
                    if (callback != null){
                        // Unwraps the reply string that addDocumentsToFolder stored in fileName.
                        callback.onSuccess(response.fileName);
                    }
                }
            });
        } else {
            MoveDocumentsParam moveParam = new MoveDocumentsParam(oldFolderId, (folderId == null ? "" : folderId), documentIds);
            final Call<String> call = documentApi.moveDocuments(matterId, moveParam);
            enqueueCall(call, callback);
        }
    }

    public void moveFolder(String matterId, String folderId, String newFolderId, ServiceCallback<String> callback) {
        final Call<String> call = documentApi.moveFolder(matterId, folderId, newFolderId);
        enqueueCall(call, callback);
    }

    public void pinDocuments(String[] documentIds, ServiceCallback<String> callback) {
        List<PinDocumentParam> params = new ArrayList<>();
        // One timestamp is taken before the loop, so every document in the request carries the
        // same pin time.
        String timeStamp = currentTimestamp();
        for (String documentId : documentIds) {
            params.add(new PinDocumentParam(documentId, timeStamp));
        }
        Call<String> call = documentApi.pinDocuments(params);
        enqueueCall(call, callback);
    }

    public void updatePinnedDocuments(String[] documentIds, ServiceCallback<String> callback) {
        List<PinDocumentParam> params = new ArrayList<>();
        // Same batching as pinDocuments, but sent to the update endpoint.
        String timeStamp = currentTimestamp();
        for (String documentId : documentIds) {
            params.add(new PinDocumentParam(documentId, timeStamp));
        }
        Call<String> call = documentApi.updatePinnedDocuments(params);
        enqueueCall(call, callback);
    }

    public void updateDocumentName(String documentId, String documentName, ServiceCallback<String> callback) {
        // Only the ID and the new name are set on a fresh MatterDocument used as the request body.
        MatterDocument matterDocument = new MatterDocument();
        matterDocument.setDocumentId(documentId);
        matterDocument.setDocName(documentName);

        Call<String> call = documentApi.updateDocumentName(documentId, matterDocument);
        enqueueCall(call, callback);
    }
}
