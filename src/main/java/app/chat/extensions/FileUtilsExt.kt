/*
 * Handles chat attachment files: it keeps them in the app's private "smi" folder, exposes them
 * through a FileProvider content URI, copies them into shared storage and opens a share chooser.
 * Incoming content URIs go through writeUriToFile, which picks a name and passes the stream to
 * writeStreamToFile and then copyStream to write it into that folder. createFileUri gives out a
 * URI for a new file in the same folder. Most helpers catch exceptions, log them and return null
 * instead of throwing.
 */
package app.chat.extensions

import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.chat.ui.BuildVersionGate
import app.net.AttachmentDirectories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

private val logger: Logger = Logger.getLogger("FileUtilsExt")

/**
 * A random UUID followed by a timestamp down to milliseconds, so two calls in the same millisecond
 * still give different names.
 */
private fun getNewFileName(): String =
    "${UUID.randomUUID()}-${
        SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.getDefault()).format(Date().time)
    }"

/**
 * The result of mkdir is ignored, so repeat calls on an existing folder are harmless. The File is
 * returned even if creation failed.
 */
internal fun getOrCreateDir(context: Context, dir: String = "smi"): File {
    val mediaDir = File(context.filesDir, dir)
    mediaDir.mkdir()
    return mediaDir
}

/**
 * No file is written here; only a URI for a path under "smi" is built. The default name is
 * computed fresh on each call.
 */
internal suspend fun createFileUri(context: Context, fileName: String = getNewFileName(), extension: String = "jpg"): Uri? {
    return withContext(Dispatchers.IO) {
        try {
            val fullFileName = "${fileName}.${extension}"
            val file = File(getOrCreateDir(context), fullFileName)
            return@withContext getContentUri(context, file)
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to create new photo URI: ${e.message}")
        }
        return@withContext null
    }
}

internal fun getContentUri(context: Context, file: File?): Uri? {
    try {
        if (file != null) {
            // The authority must match the FileProvider declared for the app. getUriForFile throws
            // for paths outside its configured roots, which ends up as null.
            return FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.com.salesforce.android.smi.ui", file)
        }
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to get content URI: ${e.message}")
    }
    return null
}

internal fun getMimeType(context: Context, uri: Uri): String? = context.applicationContext.contentResolver.getType(uri)

internal suspend fun saveMedia(context: Context, file: File): Uri? {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            // Its return value is not used here.
            AttachmentDirectories.getAttachmentDirectory(context)
            val fileName = file.name
            // Whitespace is replaced because getFileExtensionFromUrl can return an empty extension
            // for names it does not accept. For example, "my photo.png" becomes "my_photo.png",
            // which gives "png", then "image/png", then Pictures.
            val extension: String = MimeTypeMap.getFileExtensionFromUrl(fileName.replace("\\s".toRegex(), "_"))
            val mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            val isImage = mimeType?.startsWith("image/") ?: false
            val dirName = if (isImage) {
                Environment.DIRECTORY_PICTURES
            } else {
                Environment.DIRECTORY_DOWNLOADS
            }

            // MediaStore from Android Q on, the public directory before that
            BuildVersionGate.ifSdkAtLeast(Build.VERSION_CODES.Q, {
                context.contentResolver?.let { resolver ->
                    val contentUri = if (isImage) {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else {
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI
                    }
                    val details = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, file.nameWithoutExtension)
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                        put(MediaStore.MediaColumns.RELATIVE_PATH, dirName)
                    }
                    // If insert returns null, the result is null. If openOutputStream returns
                    // null, the new entry's URI is still returned, but nothing has been written to
                    // it.
                    val fileUri = resolver.insert(contentUri, details)
                    fileUri?.let {
                        resolver.openOutputStream(fileUri)?.let { output ->
                            copyStream(input = file.inputStream(), output = output)
                        }
                    }
                    // This is the value of the let block; if contentResolver is null, this branch
                    // yields null.
                    fileUri
                }
            },
            {
                val path =
                    Environment.getExternalStoragePublicDirectory(dirName)
                val dirFile = File(path, file.name)
                copyStream(input = file.inputStream(), output = dirFile.outputStream())
                Uri.fromFile(dirFile)
            })
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Save media failed: ${e.message}")
            null
        }
    }
}

internal fun startShareIntent(context: Context, contentUri: Uri, name: String) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = context.contentResolver.getType(contentUri)
        // flags starts at 0 and the two constants are distinct bits, so adding them gives the same
        // result as a bitwise or.
        shareIntent.flags = shareIntent.flags + Intent.FLAG_GRANT_READ_URI_PERMISSION
        shareIntent.flags = shareIntent.flags + Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Putting the URI in ClipData lets the read-permission grant reach the app picked in the
        // chooser. The type from the resolver may be null.
        shareIntent.clipData = ClipData(name, arrayOf(shareIntent.type), ClipData.Item(contentUri))
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        context.startActivity(Intent.createChooser(shareIntent, name))
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Failed to share file ${e.message}")
    }
}

internal fun shareFile(context: Context, file: File, name: String = file.name) {
    // run returns Unit, so the elvis branch runs only when no content URI could be made.
    getContentUri(context, file)?.run {
        startShareIntent(context, this, name)
    } ?: logger.log(Level.WARNING, "Failed to share content URI")
}

/**
 * readBytes loads the whole input into memory before a single write, so memory use grows with the
 * file size.
 */
private suspend fun copyStream(input: InputStream?, output: OutputStream) {
    withContext(Dispatchers.IO) {
        try {
            input ?: return@withContext
            input.buffered(8192).use { reader ->
                output.use {
                    it.write(reader.readBytes())
                }
            }
            input.close()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to write file: ${e.message}")
        }
    }
}

internal suspend fun writeUriToFile(context: Context, uri: Uri, name: String? = null): File? {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            val fileName = String.format(getNewFileName(), System.currentTimeMillis())
            val mimeType = getMimeType(context, uri)
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            val inputStream = context.applicationContext.contentResolver.openInputStream(uri)
            // An explicit name is used as is. Otherwise the extension comes from the MIME type,
            // for example "image/jpeg" gives "jpg". An unknown type leaves the name without an
            // extension.
            val actualFileName = name ?: if (extension != null) "$fileName.$extension" else fileName
            writeStreamToFile(context, inputStream, actualFileName)
        } catch (e: Exception) {
            logger.log(Level.WARNING, "failed to convert uri to file: ${e.message}")
            null
        }
    }
}

internal suspend fun writeStreamToFile(
    context: Context,
    stream: InputStream?,
    name: String
): File? {
    return withContext(Dispatchers.IO) {
        return@withContext try {
            // A null stream returns null without creating any file.
            if (stream == null) return@withContext null
            // If a file with the same name already exists in "smi", it is overwritten.
            val outputFile = File(getOrCreateDir(context),  name)
            val outputStream = outputFile.outputStream()
            copyStream(stream, outputStream)
            outputFile
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to write file: ${e.message}")
            null
        }
    }
}
