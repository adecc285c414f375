/*
 * Shows a live preview from the first hardware camera on a SurfaceView and takes still pictures
 * with the legacy Camera API. start opens camera 0 and reads its supported sizes. surfaceCreated
 * then picks a preview size that matches the aspect ratio of containerViewSize and attaches the
 * surface. surfaceChanged picks a picture size that matches that preview, applies rotation and
 * sizes, and restarts the preview. takePicture pauses frame delivery, and onPictureTaken restarts
 * the preview before handing the picture to pictureCallback; the shared camera field goes back to
 * null on release, which makes later calls return early.
 */
package camera.preview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.hardware.Camera
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.Toast
import app.scan.FrameDimensions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.io.IOException

@SuppressLint("ViewConstructor")
class CameraPreview(context: Context) : SurfaceView(context), SurfaceHolder.Callback, Camera.PictureCallback {

    @Suppress("unused")
    private val tag = "CameraPreview"
    @Suppress("unused")
    private val orientationKey = "orientation"
    @Suppress("unused")
    private val landscapeValue = "landscape"
    @Suppress("unused")
    private val portraitValue = "portrait"
    /**
     * Created on the first takePicture; each later access returns that same callback.
     */
    private val shutterCallbackHolder: Lazy<Camera.ShutterCallback> = lazy(ShutterCallbackProvider.instance)
    private val holder: SurfaceHolder
    private var cameraId: Int = 0
    private var camera: Camera? = null
    /**
     * Set while an autofocus request is pending and cleared when its callback runs.
     */
    private var focusing = false
    /**
     * Blocks a second takePicture until onPictureTaken or a thrown exception clears it.
     */
    private var capturing = false
    /**
     * Assigned only in surfaceCreated, and only when containerViewSize is set; surfaceChanged and
     * getPreviewSize read it, so that assignment must come first.
     */
    private lateinit var previewSize: Camera.Size
    private lateinit var pictureSize: Camera.Size
    /**
     * Filled by openCamera, so start must run before the surface is created, because
     * choosePreviewSize walks this list there.
     */
    private lateinit var previewSizeList: List<Camera.Size>
    private lateinit var pictureSizeList: List<Camera.Size>
    /**
     * Must be set before surfaceCreated runs, or no preview size is chosen.
     */
    var containerViewSize: FrameDimensions? = null
    var previewSizeChangeListener: PreviewSizeChangeListener? = null
    var previewCallback: Camera.PreviewCallback? = null
    var pictureCallback: Camera.PictureCallback? = null

    fun triggerAutoFocus() {
        val cameraInstance = camera ?: return
        focusing = true
        cameraInstance.autoFocus { _, focusedCamera ->
            // Call auto focus again after the first one.
            focusedCamera.autoFocus(null)
            focusing = false
        }
    }

    /**
     * Throws until surfaceCreated has assigned previewSize.
     */
    fun getPreviewSize(): FrameDimensions = FrameDimensions(previewSize.width, previewSize.height)

    init {
        this.holder = getHolder()
        // Surface lifecycle callbacks drive size selection and the start of the preview, so the
        // view registers itself here.
        this.holder.addCallback(this)
        this.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    /**
     * Applies app specific camera parameters.
     */
    private fun applyParameters(params: Camera.Parameters, portraitMode: Boolean) {
        val camera = this.camera ?: return
        // The view's context must lead to an Activity, or this cast throws.
        val rotation = (FragmentComponentManager.findActivity(context) as Activity)
                .windowManager.defaultDisplay.rotation
        // The default of 90 covers ROTATION_0; ROTATION_90 gives 0, ROTATION_180 gives 270 and
        // ROTATION_270 gives 180.
        var degrees: Int = 90
        when (rotation) {
            Surface.ROTATION_90 -> degrees = 0
            Surface.ROTATION_180 -> degrees = 270
            Surface.ROTATION_270 -> degrees = 180
        }
        camera.setDisplayOrientation(degrees)
        // The same degrees go to the on-screen preview and to the rotation recorded for captured
        // pictures.
        params.setRotation(degrees)
        params.setPreviewSize(this.previewSize.width, this.previewSize.height)
        params.setPictureSize(this.pictureSize.width, this.pictureSize.height)
        Log.v(tag, "Preview Actual Size - w: " + this.previewSize.width + ", h: " + this.previewSize.height)
        Log.v(tag, "Picture Actual Size - w: " + this.pictureSize.width + ", h: " + this.pictureSize.height)

        // Continuous picture focus is set only when the camera lists it; otherwise the focus mode
        // already in params is kept.
        if (camera.parameters.supportedFocusModes.contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
        }
        // None of the settings above take effect until params is written back here.
        camera.parameters = params
    }

    /**
     * Choose appropriate picture size.
     *
     * @param previewSize    The size found from choosePreviewSize
     * @return Optimal picture size
     */
    private fun choosePictureSize(previewSize: Camera.Size?): Camera.Size {
        var size: Camera.Size? = null
        Log.v(tag, "Same picture size not found.")
        var minDiff = Float.MAX_VALUE
        // Aspect ratio 2/3 is used when there is no preview size.
        var previewRatio = if (null != previewSize)
            // A 1280x720 preview gives a previewRatio of about 1.78.
            previewSize!!.width.toFloat() / previewSize!!.height else 2f / 3
        // Large picture widths are skipped when a preview size is given
        @Suppress("LocalVariableName", "ConstantConditionIf")
        val MAX_PICTURE_WIDTH = 2500

        // Choose candidate
        val candidate = ArrayList<Camera.Size>()
        for (pictureSize in this.pictureSizeList) {
            // With a preview size, widths of 2500 and above are dropped; with none, every
            // supported size stays a candidate.
            if (if (null != previewSize) pictureSize.width < MAX_PICTURE_WIDTH else true) {
                candidate.add(pictureSize)
            }
        }

        // Choose most optimal size based on aspect ratio of preview image
        for (pictureSize in candidate) {
            val ratioDiff = Math.abs(previewRatio - pictureSize.width.toFloat() / pictureSize.height)
            // Strict less-than keeps the earliest of equally close sizes.
            if (ratioDiff < minDiff) {
                size = pictureSize
                minDiff = ratioDiff
            }
        }
        // If there were no candidates, size is still null and this throws.
        return size!!
    }

    /**
     * Choose appropriate preview size.
     *
     * @param reqWidthLand  Requested width for landscape orientation
     * @param reqHeightLand Requested height for landscape orientation
     * @return Optimal preview size
     */
    private fun choosePreviewSize(portraitMode: Boolean, reqWidthLand: Int, reqHeightLand: Int): Camera.Size {
        var minDiff = Float.MAX_VALUE

        // Requested aspect ratio in landscape orientation.
        var reqRatio = (if (portraitMode) reqHeightLand else reqWidthLand).toFloat()
        reqRatio /= if (portraitMode) reqWidthLand else reqHeightLand

        // Choose most optimal size based on aspect ratio of container view.
        var size: Camera.Size? = null
        for (previewSize in this.previewSizeList) {
            val ratioDiff = Math.abs(reqRatio - previewSize.width.toFloat() / previewSize.height)
            // An exact ratio match ends the search at once; otherwise the closest and earliest
            // size wins.
            if (ratioDiff == 0f) {
                return previewSize
            }
            if (ratioDiff < minDiff) {
                size = previewSize
                minDiff = ratioDiff
            }

        }
        return size!!
    }

    private fun getShutterCallback(): Camera.ShutterCallback = shutterCallbackHolder.value

    /**
     * Check for portraitMode; always portrait.
     *
     * @return Orientation is portrait or not
     */
    @Suppress("UNUSED_PARAMETER")
    private fun isPortraitMode(): Boolean {
        // Always returns true, so callers always take the portrait path.
        val isLandscape = false
        return !isLandscape
    }


    /**
     * Open camera and check for supported parameters.
     */
    private fun openCamera() {
        this.cameraId = 0

        Camera.getNumberOfCameras()
        this.cameraId = 0
        // Always opens camera 0, and cameraId stays 0.
        camera = Camera.open(0)

        if (camera != null) {
            val parameters = camera?.parameters
            // Sets continuous focus right away; applyParameters sets it again when the surface
            // changes.
            if (parameters?.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)!!) {
                parameters?.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                camera?.parameters = parameters
            }

            if (isPortraitMode())
                camera?.setDisplayOrientation(90) // Rotate image and preview by 90degree.
        }

        // Empty lists are stored when the camera or its parameters are null, so both lateinit
        // lists are assigned once openCamera returns.
        previewSizeList = camera?.parameters?.supportedPreviewSizes ?:
                ArrayList<Camera.Size>()
        pictureSizeList = camera?.parameters?.supportedPictureSizes ?:
                ArrayList<Camera.Size>()
    }

    /**
     * Sets the preview callback and starts the preview.
     */
    private fun startCameraPreview() {
        // Frames go to previewCallback; when it is null, no frames are delivered.
        camera?.setPreviewCallback(this.previewCallback)
        camera?.startPreview()
    }

    /**
     * Open Camera and start camera preview.
     */
    fun start() {
        openCamera()
        // Returns without starting the preview when no camera was opened.
        if (this.camera == null)
            return
        startCameraPreview()
    }

    /**
     * Stops the preview and releases the camera.
     */
    fun stopAndRelease() {
        if (this.camera != null) {
            // Frame delivery is stopped and detached before release, and nulling the field makes
            // the other methods return early.
            this.camera!!.stopPreview()
            this.camera!!.setPreviewCallback(null)
            this.camera!!.release()
            camera = null
        }
    }

    /**
     * Take a snapshot picture. onPictureTaken will be called when it's ready.
     */
    fun takePicture() {
        // Start the image capture here.
        if (this.pictureCallback != null && !capturing && this.camera != null) {
            // Frame delivery pauses during capture, and onPictureTaken restores it.
            camera?.setPreviewCallback(null)
            try {
                capturing = true
                camera?.takePicture(getShutterCallback(), null, this)
            } catch (e: Exception) {
                // Clearing the flag lets a later takePicture try again.
                capturing = false
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                Log.w(tag, "Failed to take picture. ", e)
            }
        }
    }

    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        this.capturing = false
        // The preview stops after a capture, so it is restarted here before the picture is passed
        // on.
        this.camera?.setPreviewCallback(this.previewCallback)
        this.camera?.startPreview()
        pictureCallback?.onPictureTaken(data, camera)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        val camera = this.camera ?: return
        // The preview stays stopped while sizes and parameters change, and starts again at the
        // end.
        camera.stopPreview()

        // Set picture size based on the preview size
        this.pictureSize = choosePictureSize(this.previewSize)

        // Apply parameters to the camera.
        val parameters = camera.parameters
        applyParameters(parameters, isPortraitMode())

        // Add callback buffer and start preview.
        camera.addCallbackBuffer(ByteArray(previewSize.height * previewSize.width * 3/2))
        camera.setPreviewCallback(this.previewCallback)
        camera.startPreview()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        val view = this.containerViewSize
        if (view != null) {
            this.previewSize = choosePreviewSize(isPortraitMode(), view.width, view.height)
            // Reports the shorter side first, so a 1280x720 preview is reported as 720, 1280.
            previewSizeChangeListener?.onPreviewSizeChanged(previewSize.width.coerceAtMost(previewSize.height),
                previewSize.width.coerceAtLeast(previewSize.height))
        }
        try {
            // If attaching the surface throws, the camera is released and set to null, so later
            // calls do nothing.
            this.camera?.setPreviewDisplay(this.holder)
            this.camera?.setPreviewCallback(this.previewCallback)
        } catch (e: IOException) {
            camera?.release()
            camera = null
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Destroying the surface releases the camera, and start must be called again to reopen it.
        stopAndRelease()
    }
}
