/*
 * Runs as an AsyncTaskLoader: onStartLoading hands back the last delivered file if there is one,
 * else forceLoad runs loadInBackground on a worker thread. deliverResult keeps the file in result,
 * so a restarted loader reuses it without touching the network. A null result, from a failure or a
 * cancel, is not kept, and the next start loads again. cancel sets the volatile canceled flag that
 * the download loop checks, then asks the loader to drop the load.
 */
package au.com.dorrafen.docservices.loader;

import android.content.Context;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import au.com.dorrafen.docservices.models.OauthAuthenticationData;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.services.models.Document;
import au.com.dorrafen.services.util.EnvironmentManager;

import app.docs.repository.DocumentDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads one document into a local file for the viewers: the copy already in cacheDir when there is
 * one, otherwise a download from the Doc API ("api/v1/docfiles/{name}", with "?format=pdf" for a
 * preview). Delivers null when the download fails or is cancelled.
 */
public class DocumentLoader extends AsyncTaskLoader<File> {

    /**
     * Preview adds "?format=pdf" to the request and maps to DocumentDownloader's Preview file;
     * Original fetches the file as stored.
     */
    public enum Mode {
        Original,
        Preview
    }

    /** Percent of the download received so far. */
    public interface ProgressListener {
        void onProgress(int percent);
    }

    private final EnvironmentManager environment;
    private final OauthAuthenticationData oauthData;
    private final BaseDocument document;
    private final File cacheDir;
    private final Mode mode;
    private final ProgressListener progressListener;
    private volatile boolean canceled;
    private File result;

    public DocumentLoader(Context context, EnvironmentManager environment, OauthAuthenticationData oauthData,
                          BaseDocument document, File cacheDir, Mode mode) {
        // Same as the full constructor with no progress listener, so no progress is reported.
        this(context, environment, oauthData, document, cacheDir, mode, null);
    }

    public DocumentLoader(Context context, EnvironmentManager environment, OauthAuthenticationData oauthData,
                          BaseDocument document, File cacheDir, Mode mode, ProgressListener progressListener) {
        super(context);
        this.environment = environment;
        this.oauthData = oauthData;
        this.document = document;
        this.cacheDir = cacheDir;
        this.mode = mode;
        this.progressListener = progressListener;
    }

    public Mode getMode() {
        return mode;
    }

    /** Word, Excel, PDF and email documents are shown through their PDF preview. */
    public static Mode getPreviewModeByDocumentType(Document.Type type) {
        return Document.canPreview(type) ? Mode.Preview : Mode.Original;
    }

    /** Where the document is cached for the mode; the file may not exist yet. */
    public static File doGetLocalFile(BaseDocument document, Mode mode, File dir) {
        DocumentDownloader.DownloadMode downloadMode = mode == Mode.Preview
                ? DocumentDownloader.DownloadMode.Preview : DocumentDownloader.DownloadMode.Original;
        return DocumentDownloader.Companion.getLocalFile(document, downloadMode, dir);
    }

    /** Stops a running download between reads; the partly written file is deleted. */
    public void cancel() {
        canceled = true;
        cancelLoad();
    }

    @Override
    protected void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    public void deliverResult(File data) {
        result = data;
        super.deliverResult(data);
    }

    @Override
    public File loadInBackground() {
        File localFile = doGetLocalFile(document, mode, cacheDir);
        // A file already at the cache path is returned without any request.
        if (localFile.exists()) {
            return localFile;
        }
        String url = environment.getDocApiBaseUrl() + "/api/v1/docfiles/" + document.getRemoteFileName()
                + (mode == Mode.Preview ? "?format=pdf" : "");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Authorization", oauthData.getAuthenticationHeaderString());
            // Uncompressed, so Content-Length gives the progress.
            connection.setRequestProperty("Accept-Encoding", "identity");
            // A non-200 status returns null before the local file is opened, so nothing is created
            // or deleted.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w("documentLoader", "Download failed with HTTP " + connection.getResponseCode());
                connection.disconnect();
                return null;
            }
            // This is -1 when the server sends no Content-Length; the length > 0 check below then
            // skips progress.
            int length = connection.getContentLength();
            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(localFile)) {
                byte[] buffer = new byte[4096];
                long received = 0;
                int read;
                while ((read = input.read(buffer)) != -1) {
                    // Checked after each read and before writing, so the chunk just read is
                    // dropped; the thrown exception lands in the catch below, which deletes the
                    // file.
                    if (canceled) {
                        throw new Exception("Canceled");
                    }
                    output.write(buffer, 0, read);
                    received += read;
                    if (progressListener != null && length > 0) {
                        // received is a long, so received * 100 cannot overflow an int on large
                        // files; for example, 4096 of 10000 bytes gives 409600 / 10000 = 40
                        // percent.
                        progressListener.onProgress((int) (received * 100 / length));
                    }
                }
            }
            return localFile;
        } catch (Exception e) {
            Log.w("documentLoader", "Failed to download the document: " + e.getLocalizedMessage());
            // Runs for I/O errors and cancels alike; removing the partial file keeps the exists
            // check above from returning it on the next load.
            localFile.delete();
            return null;
        }
    }
}
