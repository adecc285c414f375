/*
 * Shows an oval, square-locked crop view over a given image URI, with a button that crops it to
 * 512 by 512 pixels, saves the result as avatar_temp.jpg in the cache and passes its file URI to
 * onImageCropped. The AndroidView update block stores the created view in cropViewRef, and the
 * LaunchedEffect loads the image once that view exists. A failed crop sends null to the callback
 * and puts a message into the view model, which ShowError displays as a dialog until it is
 * cleared.
 */
package app.avatar.ui

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.contracts.LeapString
import app.theme.ThemeColors
import shared.SimpleAlertDialog
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.avatar.PhotoCroppingViewModel
import com.canhub.cropper.CropImageView
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Shared by the system bars and the crop view background so both match.
 */
private val backgroundColor = ThemeColors.cropperBackground()

@Composable
fun PhotoCroppingView(
    model: PhotoCroppingViewModel = viewModel(),
    uri: Uri,
    onImageCropped: (Uri?) -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    systemUiController.setSystemBarsColor(backgroundColor)

    // Stays null until AndroidView's update block first runs.
    val cropViewRef = remember { mutableStateOf<CropImageView?>(null) }
    val errorMessage = LeapString.ResourceString(R.string.error_crop_image).resolveComposable()
    val context = LocalContext.current

    ShowError(model = model)

    // Keyed on Unit, the effect loads the image once and does not reload if uri later changes.
    if (cropViewRef.value != null) {
        LaunchedEffect(Unit) {
            cropViewRef.value?.setImageUriAsync(uri)
        }
    }

    // Used both as the minimum crop result and as the requested output size, so the saved avatar
    // is 512 by 512.
    val size = 512

    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = {
                CropImageView(it).apply {
                    setAspectRatio(1, 1)
                    setFixedAspectRatio(true)
                    setMinCropResultSize(size, size)
                    guidelines = CropImageView.Guidelines.OFF
                    cropShape = CropImageView.CropShape.OVAL
                    setBackgroundColor(backgroundColor.toArgb())
                    isAutoZoomEnabled = true
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                }
            },
            update = { cropView ->
                cropViewRef.value = cropView
            },
        )

        // Null here covers both a missing view and no cropped bitmap; the saved file name is
        // fixed, so each crop overwrites the last one.
        FloatingActionButton(
            onClick = {
                val croppedBitmap = cropViewRef.value?.getCroppedImage(size, size)

                if (croppedBitmap == null) {
                    model.showError(errorMessage)
                    onImageCropped(null)
                    return@FloatingActionButton
                }

                val file = AvatarImagePicker.saveBitmapToCache(context, croppedBitmap, "avatar_temp")
                val croppedUri = Uri.fromFile(file)

                onImageCropped(croppedUri)
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            content = PhotoCroppingSingletons.photoCropIcon
        )
    }
}

@Composable
private fun ShowError(model: PhotoCroppingViewModel) {
    // With no error set, nothing is shown; dismissing or confirming both clear the error.
    val error = model.uiState.errorMessage ?: return

    SimpleAlertDialog(
        onDismissRequest = model::clearError,
        properties = DialogProperties(),
        message = error,
        confirmText = "OK",
        onConfirmButtonClick = model::clearError
    )
}
