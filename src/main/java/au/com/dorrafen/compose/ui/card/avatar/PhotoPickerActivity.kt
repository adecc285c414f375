/*
 * Shows a cropping screen for an image whose Uri arrives in the "image_uri" extra, then returns
 * any cropped Uri under the same extra key.
 */
package au.com.dorrafen.compose.ui.card.avatar

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.compose.runtime.remember

import au.com.dorrafen.leapdoc.view.activity.BaseActivity
import au.com.dorrafen.leapdoc.view.activity.setContent
import app.avatar.ui.PhotoCroppingView
import app.theme.LEAPTheme

class PhotoPickerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no Uri in the intent, the activity finishes and returns before any content is set.
        val imageUri = intent.getParcelableExtra<Uri>("image_uri") ?: finish().let { return }

        setContent {
            LEAPTheme {
                // The callback is kept across recompositions for as long as its key stays the
                // same.
                val onImagePicked = remember(this) {
                    { uri: Uri? ->
                        uri?.let {
                            // Only a non-null Uri sets RESULT_OK, so a null result leaves the
                            // activity's default result in place.
                            setResult(RESULT_OK, Intent().putExtra("image_uri", uri))
                        }
                        finish()
                    }
                }

                // The picked image goes to the crop view, and its cropped output is passed to
                // onImagePicked.
                PhotoCroppingView(
                    uri = imageUri,
                    onImageCropped = onImagePicked
                )
            }
        }
    }
}
