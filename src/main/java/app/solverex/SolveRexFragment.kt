/*
 * Lets the user adjust a four-corner outline on a document photo, rotate the view in 90-degree
 * steps, and save the result into the image's EXIF data. onCreate reads the stored quad and
 * rotation, and onViewCreated decodes the orientation-corrected bitmap. loadOriginalImage is
 * posted until after layout, then scales the bitmap to the container. applyRotation maps editQuad
 * from original-image pixels into screen coordinates for PolygonView, and updateEditQuad reverses
 * that mapping. editQuad, rotation and scaleFactor are shared, and updateEditQuad relies on the
 * scaleFactor left by the latest applyRotation.
 */
package app.solverex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

import au.com.dorrafen.R
import au.com.dorrafen.scanner.DocumentImageUtils
import au.com.dorrafen.scanner.ScannerImageProcessor
import au.com.dorrafen.scanner.model.ImageData
import au.com.dorrafen.scanner.view.PolygonView

import app.scan.DetectorState
import app.scan.FrameDimensions
import app.scan.Quadrilateral

import com.google.common.base.Preconditions

class SolveRexFragment : Fragment() {
    companion object Factory {
        /**
         * Stores the ImageData under "image_uri", the same key onCreate reads (it throws if the
         * key is absent) and saveAndFinish uses for the result intent.
         */
        fun newInstance(imageData: ImageData): SolveRexFragment {
            return SolveRexFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("image_uri", imageData)
                }
            }
        }
    }

    private lateinit var containerView: RelativeLayout
    private lateinit var headerView: RelativeLayout
    private lateinit var footerView: FrameLayout
    private lateinit var imageView: ImageView
    private lateinit var polygonView: PolygonView
    /**
     * Fitted to the container at rotation 0, and every rotated copy shown in imageView is built
     * from it.
     */
    private lateinit var scaledBitmap: Bitmap // img fit center
    private lateinit var imageData: ImageData
    private lateinit var originalQuad: Quadrilateral
    /**
     * Held in the pixel coordinates of the orientation-corrected original image, not in screen
     * coordinates.
     */
    private lateinit var editQuad: Quadrilateral
    private lateinit var originalImageSize: FrameDimensions
    /**
     * rotateLeft steps this by 270 modulo 360, so 0 becomes 270, then 180, then 90, then 0.
     */
    private var rotation: Int = 0
    /**
     * True means the header and footer have been animated out of view.
     */
    private var headerVisible: Boolean = false
    /**
     * Original-image pixels per on-screen pixel, set by applyRotation and used by updateEditQuad
     * to scale the outline back up.
     */
    private var scaleFactor: Float = 1f

    private val headerHeight: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.scanner_edit_view_header_height)
    }
    private val footerHeight: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.scanner_edit_view_footer_height)
    }

    /**
     * Computed once on first use from the container size, inset by the horizontal margin and the
     * header and footer heights, so it needs a laid-out container.
     */
    private val defaultQuad: Quadrilateral by lazy {
        val margin = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        val rect = Rect(
            margin,
            headerHeight,
            containerView.width - margin,
            containerView.height - footerHeight
        )

        Quadrilateral(rect)
    }

    /**
     * Corners are passed in the order top-left, top-right, bottom-left, bottom-right, covering the
     * whole original image.
     */
    private val fullImageQuad: Quadrilateral
        get() {
            return with(originalImageSize) {
                Quadrilateral(
                    PointF(0f, 0f),
                    PointF(width.toFloat(), 0f),
                    PointF(0f, height.toFloat()),
                    PointF(width.toFloat(), height.toFloat())
                )
            }
        }

    /**
     * Index 0 of the offsets is used as the vertical inset and index 1 as the horizontal inset,
     * giving a rect centred in the container; offsets [300, 0] in a 1080x1920 container give
     * Rect(0, 300, 1080, 1620).
     */
    private val imageRect: Rect
        get() {
            val rect =
                DocumentImageUtils.getImageOffset(imageView, false)

            return Rect(
                rect[1],
                rect[0],
                containerView.width - rect[1],
                containerView.height - rect[0]
            )

        }

    /**
     * For a 3000x4000 image in a 1080x1920 container, fitSize gives 1080x1440. The stored EXIF
     * rotation is then applied, and onCreate copied that same value into rotation.
     */
    private fun loadOriginalImage(originalBitmap: Bitmap) {
        val targetImageSize =
            fitSize(
                originalImageSize,
                FrameDimensions(
                    containerView.width,
                    containerView.height
                )
            )

        scaledBitmap =
            DocumentImageUtils.scaleBitmap(originalBitmap, targetImageSize.width, targetImageSize.height)
        applyRotation(originalQuad.rotation)
    }

    /**
     * Runs edge detection on the full image again, falls back to the whole image when nothing is
     * found, and keeps the current rotation.
     */
    private fun resetQuad() {
        editQuad = detectQuad() ?: fullImageQuad
        applyRotation(rotation)
    }

    private fun rotateLeft() {
        // An invalid contour only shows a toast and leaves the rotation unchanged.
        if (!PolygonView.isValidContour(polygonView.points)) {
            Toast.makeText(context, R.string.scanner_edit_invalid_contour, Toast.LENGTH_SHORT).show()
            return
        }
        // Captures the edit in original coordinates before rotation changes, because the inverse
        // mapping uses the current rotation and scaleFactor.
        updateEditQuad(/*shouldSave=*/false)
        rotation = (rotation + 270) % 360
        applyRotation(rotation)
    }

    private fun saveAndFinish() {
        if (!PolygonView.isValidContour(polygonView.points)) {
            Toast.makeText(context, R.string.scanner_edit_invalid_contour, Toast.LENGTH_SHORT).show()
            return
        }
        // Writes the quad to EXIF first, then returns the same ImageData with RESULT_OK.
        updateEditQuad(/*shouldSave=*/true)
        val intent = Intent().apply {
            putExtra("image_uri", imageData)
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun applyRotation(rotation: Int) {
        checkRotation(rotation)

        val bmp = if (rotation == 0) {
            scaledBitmap
        } else {
            val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
            // Draws a filtered, rotated copy, so width and height swap at 90 and 270.
            Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
        }

        imageView.setImageBitmap(bmp)

        // Read after the new bitmap is set on imageView, which is the view the offsets are taken
        // from.
        val imageRect = imageRect
        // At 90 or 270 the on-screen width shows the original height, so the sizes swap. With
        // original height 4000 and an on-screen extent of 1440, scaleFactor is about 2.78 and the
        // quad is scaled by about 0.36.
        val targetImageSize =
            if (rotation == 90 || rotation == 270) {
                scaleFactor = originalImageSize.height.toFloat() / imageRect.width()
                FrameDimensions(imageRect.height(), imageRect.width())
            } else {
                scaleFactor = originalImageSize.height.toFloat() / imageRect.height()
                FrameDimensions(imageRect.width(), imageRect.height())
            }
        val quad =
            adjustQuad(targetImageSize, /*scale=*/1 / scaleFactor, rotation)
        // Reads the imageRect getter again to give the polygon its bounds.
        polygonView.setQuad(quad.points, this.imageRect)
        polygonView.visibility = View.VISIBLE
    }

    /**
     * Performs the inverse of adjustQuad in reverse order: rotate back about the container centre,
     * remove the centring offset, then scale up by scaleFactor.
     */
    private fun updateEditQuad(shouldSave: Boolean) {
        if (polygonView.hasQuad()) {
            val points = polygonView.points
            // Reorders the on-screen corners into the unrotated image's corner order. A 90-degree
            // clockwise turn puts the image's top-left corner at screen top-right, which is index
            // 1.
            val rotated = when (rotation) {
                90 -> Quadrilateral(points[1], points[3], points[0], points[2])
                180 -> Quadrilateral(points[3], points[2], points[1], points[0])
                270 -> Quadrilateral(points[2], points[0], points[3], points[1])
                else -> Quadrilateral(points[0], points[1], points[2], points[3])
            }

            // Translate to the image's coordinate, then apply inverse transformation on the scaled
            // images, so that they'll have the same rotation & same size as the original.
            val factor = 0 - rotation
            // Uses the same width and height swap as applyRotation, so the centring offset removed
            // here matches the one adjustQuad added.
            val imageRect = imageRect
            val targetImageSize =
                if (rotation == 90 || rotation == 270) {
                    FrameDimensions(imageRect.height(), imageRect.width())
                } else {
                    FrameDimensions(imageRect.width(), imageRect.height())
                }

            val inverted = rotated
                .rotate(containerView.width / 2f, containerView.height / 2f, factor)
                .translate(
                    /*dx=*/0f - (containerView.width - targetImageSize.width) / 2f,
                    /*dy=*/0f - (containerView.height - targetImageSize.height) / 2f
                )
                .scale(scaleFactor)
            editQuad = inverted
        }
        // Stamped even when the polygon has no quad, so the saved EXIF still records the current
        // rotation.
        editQuad.rotation = rotation

        if (shouldSave) {
            DocumentImageUtils.writeExifData(imageData.imagePath, editQuad)
        }
    }

    private fun close() {
        activity?.finish()
    }

    /**
     * A valid editQuad is taken from a copy, scaled down, centred in the container and rotated
     * about its centre. If editQuad is invalid, 90 and 270 fall back to the image bounds and other
     * rotations fall back to defaultQuad.
     */
    private fun adjustQuad(targetImageSize: FrameDimensions, scale: Float, rotation: Int): Quadrilateral {
        return if (editQuad.isValid()) {
            editQuad.copy()
                .scale(scale)
                .translate(
                    (containerView.width - targetImageSize.width) / 2f,
                    (containerView.height - targetImageSize.height) / 2f
                )
                .rotate(containerView.width / 2f, containerView.height / 2f, rotation)
        } else if (rotation == 90 || rotation == 270) {
            Quadrilateral(imageRect)
        } else {
            defaultQuad
        }
    }

    /**
     * Aspect is height over width. An image taller than the container matches the container
     * height; otherwise it matches the width and takes the height from the aspect.
     */
    private fun fitSize(originalSize: FrameDimensions, containerSize: FrameDimensions): FrameDimensions {
        val originalAspect = originalSize.height.toFloat() / originalSize.width
        val containerAspect = containerSize.height.toFloat() / containerSize.width

        return if (originalAspect > containerAspect) {
            FrameDimensions((containerSize.height / originalAspect).toInt(), containerSize.height)
        } else {
            FrameDimensions(containerSize.width, (containerSize.width * originalAspect).toInt())
        }
    }

    /**
     * Returns null unless the detector yields exactly four corners. A quad with four corners that
     * fails validation is still returned, and adjustQuad later replaces it.
     */
    private fun detectQuad(): Quadrilateral? {
        val cr = context?.contentResolver
        val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(cr, imageData.imageUri)
        val aligned = DocumentImageUtils.fixOrientation(bitmap, imageData.imagePath)
        val data = DetectorState()
        ScannerImageProcessor.loadFromBitmap(data, aligned)
        run {
            // Keeps the aspect ratio: a 3000x4000 frame becomes 600 by 4000*600/3000 = 800.
            val maximumDetectorWidth = 600f
            ScannerImageProcessor.resizeFrame(
                data,
                maximumDetectorWidth,
                data.originalSize.height * maximumDetectorWidth / data.originalSize.width
            )
        }
        // This height ratio maps detector corners back to full size. It is 4000/800 = 5 in the
        // example above, so a corner at (100, 200) becomes (500, 1000), because scaleY is 1.
        data.scaleX = data.rgbMat.height().toFloat() / data.scaledMat.height()
        data.scaleY = 1f
        ScannerImageProcessor.detectEdges(data)
        ScannerImageProcessor.detectDocumentContour(data)
        ScannerImageProcessor.buildOutline(data)

        var detectedQuad: Quadrilateral? = null
        val points = data.corners
        if (points != null && points.size == 4) {
            val touchPoints: List<PointF> = points.map { point ->
                PointF(point.x.toFloat() * data.scaleX * data.scaleY, point.y.toFloat() * data.scaleX * data.scaleY)
            }

            detectedQuad = Quadrilateral.from(touchPoints)
            if (CameraPreviewFragment.DEBUG) {
                Log.w(CameraPreviewFragment.TAG, "detectedQuad: $detectedQuad")
                // Invalid quads are only logged, and only when debugging is on.
                if (!detectedQuad.isValid()) {
                    Log.w(CameraPreviewFragment.TAG, "Invalid detectedQuad")
                }
            }
        }

        return detectedQuad
    }

    /**
     * Guava's checkArgument throws IllegalArgumentException for values outside 0..359.
     */
    private fun checkRotation(rotation: Int) {
        Preconditions.checkArgument(rotation in 0..359, "Rotation must be between [0, 360)")
    }

    /**
     * Slides the header up and the footer down by their own heights while fading them out over 250
     * ms, and reverses this on the next call.
     */
    fun toggleChrome() {
        headerVisible =  !headerVisible
        if (headerVisible) {
            headerView.animate()
                .translationY(0f - headerHeight)
                .alpha(0f)
                .setDuration(250)
                .start()
            footerView.animate()
                .translationY(footerHeight.toFloat())
                .alpha(0f)
                .setDuration(250)
                .start()
        } else {
            headerView.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(250)
                .start()
            footerView.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(250)
                .start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageData = arguments?.getParcelable("image_uri") ?: throw RuntimeException("ImageData not set")

        // The EXIF quad is both the baseline and, as a separate copy, the starting point for
        // editing; its rotation seeds the rotation field.
        originalQuad = DocumentImageUtils.readExifData(imageData.imagePath)
        editQuad = originalQuad.copy()
        rotation = originalQuad.rotation
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_scan_edit, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(this, false) {}

        containerView = view.findViewById(R.id.view_container)
        imageView = view.findViewById(R.id.iv_image_view)
        polygonView = view.findViewById(R.id.view_polygon_view)
        headerView = view.findViewById(R.id.view_header)
        footerView = view.findViewById(R.id.view_footer)

        // Returning true consumes touches on the header and footer, so they are not passed on to
        // the views below.
        headerView.setOnTouchListener { _, _ -> true }
        footerView.setOnTouchListener { _, _ -> true }

        view.findViewById<Button>(R.id.btn_done).setOnClickListener {
            saveAndFinish()
        }

        view.findViewById<ImageButton>(R.id.btn_reset).setOnClickListener {
            resetQuad()
        }

        view.findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
            close()
        }

        view.findViewById<ImageButton>(R.id.btn_rotate).setOnClickListener {
            rotateLeft()
        }

        imageView.scaleType = ImageView.ScaleType.FIT_CENTER

        val cr = context?.contentResolver
        val originalBitmap =
            DocumentImageUtils.fixOrientation(MediaStore.Images.Media.getBitmap(cr, imageData.imageUri), imageData.imagePath)
        // The orientation-corrected size defines the coordinate space of editQuad and
        // fullImageQuad.
        originalImageSize = FrameDimensions(originalBitmap.width, originalBitmap.height)

        // Posting defers the load until the views are laid out, because fitSize, imageRect and
        // defaultQuad all read the container's size.
        imageView.post {
            loadOriginalImage(originalBitmap)
        }
    }
}
