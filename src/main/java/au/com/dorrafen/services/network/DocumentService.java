/*
 * Saves matter documents through the authenticated document API. saveComment posts comment text to
 * a path keyed by firm, matter, document id and version. saveEmail posts an email's JSON together
 * with a base64 file field. Both can add a FolderGUID query and use the stored token with a String
 * result.
 */
package au.com.dorrafen.services.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import au.com.dorrafen.R;
import au.com.dorrafen.services.models.AuthenticationData;
import au.com.dorrafen.services.models.MatterDocumentSummary;
import au.com.dorrafen.services.models.email.Email;
import au.com.dorrafen.services.util.EnvironmentManager;
import au.com.dorrafen.services.util.StringUtil;

import com.android.volley.Request;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentService extends AuthenticatedService {
    /**
     * Used in the URL in place of a null document id.
     */
    private final static String DEFAULT_DOCUMENT_ID = "00000000-0000-0000-0000-000000000000";
    private static final String LOG_TAG = "document";

    public DocumentService(Context context, AuthenticationData authenticationData, EnvironmentManager environmentManager) {
        super(context, authenticationData, environmentManager);
    }

    public void saveComment(MatterDocumentSummary documentSummary,
                            String matterId,
                            String fileTitle,
                            String folderGUID,
                            final ServiceCallback<String> callback) {
        String url = mEnvironmentManager.getServiceBaseUrl();
        String firmID = mAuthenticationData.getFirmId();
        String documentId = documentSummary.getDocumentId();
        // A null id falls back to the default id and a null version to 0, so those segments are
        // never the text null; an empty string is kept as is.
        if (documentId == null) {
            documentId = DEFAULT_DOCUMENT_ID;
        }
        String version = documentSummary.getVersion();
        if (version == null) {
            version = "0";
        }

        String strUrl = String.format("%s/cloud/document/saveComment/%s/%s/%s/%s",
                url,
                firmID,
                matterId,
                documentId,
                version);
        // Only a non-empty folder adds the query, and the value is appended as given, without URL
        // encoding.
        if (!TextUtils.isEmpty(folderGUID)) {
            strUrl += "?FolderGUID=" + folderGUID;
        }

        String comment = documentSummary.getContent();
        try {
            JSONObject jsonRequest = new JSONObject();
            // The body carries the display title and the comment text; with org.json, a null
            // content removes the Content key rather than sending null.
            jsonRequest.put("DisplayName", fileTitle);
            jsonRequest.put("Content", comment);

            startRequest(Request.Method.POST,
                         strUrl,
                         mAuthenticationData.getToken(),
                         jsonRequest,
                         String.class,
                         callback);
        }
        catch (JSONException ex) {
            Log.e(LOG_TAG, "Failed to generate the post parameter.", ex);
            if (callback != null) {
                callback.onException(ex);
            }
        }
    }

    public void saveEmail(Context context, Email email, String matterGUID, String folderGUID, final ServiceCallback<String> callback) {
        String url = mEnvironmentManager.getServiceBaseUrl();
        String firmID = mAuthenticationData.getFirmId();
        String subject = StringUtil.nonNullString(email.getSubject());
        // An empty subject is replaced with the localised no-subject string from context, so the
        // title never consists of the extension alone.
        if (subject.length() == 0) {
            subject = context.getString(R.string.email_no_subject);
        }
        String fileTitle = subject + ".emlx";
        // fileData is the Base64 of the title's bytes in the platform's default charset; it is
        // sent as the file parameter alongside the email JSON body.
        String fileData = Base64.encodeToString(fileTitle.getBytes(), Base64.DEFAULT);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("file", fileData);
        String strUrl = String.format("%s/cloud/document/save/%s/%s", url, firmID, matterGUID);
        if (!TextUtils.isEmpty(folderGUID)) {
            strUrl += "?FolderGUID=" + folderGUID;
        }
        // The email's JSON, built for this matter, is the request body; the params map travels
        // separately through this startRequest overload.
        JSONObject jsonResponse = email.toJSONObject(matterGUID);

        startRequest(Request.Method.POST,
                     strUrl,
                     mAuthenticationData.getToken(),
                     jsonResponse,
                     params,
                     String.class,
                     callback);
    }


}
