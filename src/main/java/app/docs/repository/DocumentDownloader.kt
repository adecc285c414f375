/*
 * Downloads a document's file over HTTPS into an app-private preview cache directory, reporting
 * progress and a final result through callbacks. download reuses a cached file when one exists.
 * Otherwise it runs the request on a new single-thread executor and posts the outcome to the main
 * looper. buildUrl and the companion's getLocalFile both derive from the same DownloadMode, with
 * buildUrl reading the mode that download last stored in the instance. The companion also supplies
 * session-based construction, the auth header and the cache directory.
 */
package app.docs.repository

import android.content.Context.MODE_PRIVATE
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.push.UserManager
import app.repository.DocumentRepository
import app.security.AuthHeaderProvider
import app.support.UserAgentProvider
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.leapdoc.analytics.MobileShieldProtectError
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.services.models.Document
import au.com.dorrafen.services.util.EnvironmentManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection

class DocumentDownloader(
    private val documentRepository: DocumentRepository,
    private val environmentManager: EnvironmentManager
) {
    /**
     * Checked once per buffer read in the download loop, so cancel() takes effect at the next read
     * rather than immediately; the thrown exception is reported as an ordinary failed download.
     */
    private var canceled: Boolean = false
    /**
     * Written by download and read by buildUrl to choose the query string; Preview applies if
     * buildUrl is called before any download.
     */
    private var previewMode: DownloadMode = DownloadMode.Preview

    enum class DownloadMode {
        Original,
        Preview
    }

    fun cancel() {
        canceled = true
    }

    /**
     * onUpdate is called with whole percentages on the worker thread, and onFinish is posted to
     * the main looper after a network attempt; the cached-file path instead calls onFinish at once
     * on the caller's thread.
     */
    fun download(
        document: BaseDocument,
        mode: DownloadMode,
        onUpdate: (Int) -> Unit,
        onFinish: (localFile: File?, error: Exception?) -> Unit
    ) {
        // save preview mode.
        previewMode = mode

        // If it's already downloaded, no need to download it again.
        val localFile = getLocalFile(document, mode, getPreviewCacheDir())
        // getLocalFile throws on the calling thread for types that cannot be previewed, before any
        // network work starts, so that error never reaches onFinish.
        if (localFile.exists()) {
            onFinish(localFile, null)
            return
        }

        // Create our own executor and handler for downloading.
        val executor = Executors.newSingleThreadExecutor()
        // Bound to the main looper so onFinish runs on the UI thread whichever worker thread
        // finishes.
        val notificationHandler = Handler(Looper.getMainLooper())

        executor.execute {
            var caughtException: Exception? = null

            try {
                // The cast throws ClassCastException for a non-HTTPS base URL, which the catch
                // below turns into the generic download error.
                val httpUrlConnection = with(buildUrl(document).openConnection()) {
                    this as HttpsURLConnection
                }
                httpUrlConnection.setRequestProperty(
                    "User-Agent",
                    UserAgentProvider.getUserAgent()
                )
                httpUrlConnection.setRequestProperty("Authorization", getAuthHeader())

                // We tell Docs API to not compress the content as our onUpdate() callback relys
                // on the Content-Length header to show the downloading progress.
                httpUrlConnection.setRequestProperty("Accept-Encoding", "identity")

                // Verify Mobile Shield status
                with(AuthHeaderProvider.verifyMobileShield(httpUrlConnection)) {
                    // A null verification result counts as valid; an invalid one is only logged,
                    // and the download still goes ahead.
                    val valid = this?.first ?: true
                    if (!valid) {
                        MobileShieldProtectError(errorMessage = this?.second?.toString()).log()
                    }
                }

                // Only 200 counts as success; any other code ends with the generic error without
                // reading the body.
                val responseCode = httpUrlConnection.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    val contentType = httpUrlConnection.contentType
                    val contentLength: Int = httpUrlConnection.contentLength

                    Log.d(TAG, "Content-Type = $contentType")
                    Log.d(TAG, "Content-Length = $contentLength")

                    httpUrlConnection.inputStream.use { input: InputStream ->
                        FileOutputStream(localFile).use { fos ->
                            val buffer = ByteArray(4096)

                            var downloadedLength = 0
                            var read: Int
                            while (input.read(buffer).also { read = it } != -1) {
                                if (canceled) {
                                    throw Exception("Canceled")
                                }

                                fos.write(buffer, 0, read)
                                downloadedLength += read
                                // contentLength is -1 when the server sends no Content-Length, so
                                // no progress is reported then; 4096 of 10000 bytes gives 40.96,
                                // truncated to 40.
                                if (contentLength > 0) {
                                    onUpdate((downloadedLength / contentLength.toDouble() * 100).toInt())
                                }
                            }
                        }
                    }
                } else {
                    httpUrlConnection.disconnect()
                    caughtException = Exception("Cannot download the document.")
                }
            } catch (e: Exception) {
                // Failed to download the file, delete the localFile.
                localFile.delete()

                // The delete above matters because a leftover partial file would otherwise be
                // found by exists() on the next call and returned as complete.
                Log.w(TAG, "Failed to download the file with exception: " + e.localizedMessage)

                // Cancellation, network errors and I/O errors all become the same message, so
                // callers cannot tell them apart from the exception.
                caughtException = Exception("Cannot download the document.")
            } finally {
                // Each download creates its own executor, so shutting it down here lets its thread
                // end after this single task.
                executor.shutdown()
                notificationHandler.post {
                    // The download is finished, no matter successfully or with any exceptions,
                    // call onFinish callback.
                    if (caughtException != null) {
                        onFinish(null, caughtException)
                    } else {
                        onFinish(localFile, null)
                    }
                }
            }
        }
    }

    /**
     * Builds docApiBaseUrl/api/v1/docfiles/remoteFileName?query; for remoteFileName abc.docx in
     * Preview mode the path ends in docfiles/abc.docx?format=pdf, while Original mode leaves the
     * query empty so the URL ends with a bare question mark.
     */
    @Throws(MalformedURLException::class)
    fun buildUrl(document: BaseDocument): URL {
        val queryParam = StringBuilder()
        if (previewMode == DownloadMode.Preview) {
            // For preview mode, we need to have format=pdf in the query string.
            queryParam.append("format=").append(getFileExtension(document.getDocumentType()))
        }

        val apiEndpoint = "api/v1/docfiles/"
        val urlString = String.format(
            "%s/%s%s?%s",
            environmentManager.docApiBaseUrl,
            apiEndpoint,
            document.remoteFileName,
            queryParam.toString()
        )

        return URL(urlString)
    }

    companion object {
        private const val TAG = "DownloadDocumentUseCase"

        /**
         * Created when the companion is first initialised, which resolves the cache directory, so
         * the MobileApplication instance must already exist by then.
         */
        private val EMPTY_FILE = File(getPreviewCacheDir(), "empty.txt")

        fun create(): DocumentDownloader {
            val documentRepository: DocumentRepository =
                RepositoryProvider().getRepository()
            // Reads the current session data on every call to build the environment for the new
            // instance.
            return DocumentDownloader(documentRepository, UserManager.getSessionData().createEnvironmentManager())
        }

        fun getAuthHeader(): String {
            // Falls back to an empty string when the session has no header string, so requests
            // still carry an Authorization header, just an empty one.
            return UserManager.getSessionData().oauthData.authenticationHeaderString ?: ""
        }

        fun getEmptyFile(): File = EMPTY_FILE

        /**
         * In Preview mode Word, Pdf, Email and Excel map to latestVersion plus .pdf, so
         * latestVersion 7 gives 7.pdf; with no latest version the name with extension is used, or
         * temp if that is null. Original mode uses remoteFileName.
         */
        fun getLocalFile(document: BaseDocument, mode: DownloadMode, localFileDir: File): File {
            val fileName: String

            val type: Document.Type = document.getDocumentType()
            when (mode) {
                DownloadMode.Preview -> {
                    fileName = when (type) {
                        Document.Type.Word,
                        Document.Type.Pdf,
                        Document.Type.Email,
                        Document.Type.Excel ->
                            if (TextUtils.isEmpty(document.latestVersion)) {
                                document.fileNameWithExtension ?: "temp"
                            } else {
                                document.latestVersion + ".pdf"
                            }
                        else -> throw RuntimeException("The document with type $type cannot be previewed.")
                    }
                }
                DownloadMode.Original -> fileName = document.remoteFileName
            }

            return File(localFileDir, fileName)
        }

        fun getPreviewCacheDir(): File {
            // Context.getDir creates the directory if it is absent and keeps it private to the
            // app.
            return MobileApplication.getInstance().getDir("preview_cache", MODE_PRIVATE)
        }
    }

    private fun getFileExtension(type: Document.Type): String {
        // Currently we only support query preview with PDF.
        return "pdf"
    }
}
