/*
 * Builds the avatar photo flows: a camera contract that writes into a cache file through a
 * FileProvider, a gallery picker, and a crop contract that hands a URI to PhotoPickerActivity and
 * reads one back. handleMenuAction sends a menu choice to the camera launcher, the gallery
 * launcher or the delete callback. saveBitmapToCache stores a bitmap as a JPEG and returns the
 * file.
 */
package app.avatar.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.card.avatar.PhotoPickerActivity
import app.ui.shared.ListMenuItem
import java.io.File
import java.io.FileOutputStream

interface AvatarImagePicker {
    companion object ImageActions {
        /**
         * Writes fileName.jpg at quality 70 into the cache directory, replacing any file of that
         * name; the finally block closes the stream even if compress or flush throws.
         */
        fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): File {
            val file = File(context.cacheDir, "$fileName.jpg")
            FileOutputStream(file).apply {
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, this)
                    flush()
                } finally {
                    close()
                }
            }
            return file
        }

        fun handleMenuAction(
            listMenuItem: ListMenuItem,
            takePhotoLauncher: ManagedActivityResultLauncher<Unit, Uri?>,
            deletePersonPhoto: () -> Unit,
            galleryLauncher: ManagedActivityResultLauncher<Unit, Uri?>
        ) {
            // Ids other than the three photo items fall through and do nothing.
            when (listMenuItem.id) {
                R.id.menu_new_photo -> takePhotoLauncher.launch(Unit)
                R.id.menu_remove_photo -> deletePersonPhoto()
                R.id.menu_select_photo -> galleryLauncher.launch(Unit)
            }
        }
    }

    class CameraCaptureContract : ActivityResultContract<Unit, Uri?>() {

        override fun createIntent(context: Context, input: Unit): Intent {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The URI is built once and then reused; only a non-OK result clears it, after which
            // the next launch rebuilds it for the same photo_temp.jpg file.
            if (pendingImageUri == null) {
                pendingImageUri = FileProvider.getUriForFile(
                    context,
                    "au.com.dorrafen.fileprovider",
                    File(context.cacheDir, "photo_temp.jpg")
                )
            }
            // The camera writes the image to this URI, so parseResult returns pendingImageUri
            // rather than anything in the returned intent.
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, pendingImageUri)

            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            if (resultCode != Activity.RESULT_OK) {
                pendingImageUri = null
            }
            return pendingImageUri
        }

        /**
         * Kept in the companion, so every instance of the contract shares one pending URI.
         */
        companion object {
            // Target file for the camera output; cleared when the capture is not confirmed.
            private var pendingImageUri: Uri? = null
        }
    }

    class GetImageContract : ActivityResultContract<Unit, Uri?>() {

        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // Null when the result carries no intent or no data.
            return intent?.data
        }
    }

    class CropImageContract : ActivityResultContract<Uri, Uri?>() {

        override fun createIntent(context: Context, input: Uri): Intent {
            return Intent(context, PhotoPickerActivity::class.java).apply {
                // The same image_uri key carries the source URI in and the cropped URI back out in
                // parseResult.
                putExtra("image_uri", input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return intent?.getParcelableExtra("image_uri")
        }
    }
}
