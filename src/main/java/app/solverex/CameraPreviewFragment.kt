/*
 * Shows a live camera preview, runs document edge detection on each preview frame and draws the
 * found outline on an overlay sized to match the preview. Capturing a photo saves it as a rotated
 * JPEG, runs the same detection on the saved picture, and stores the detected corners in the
 * file's EXIF data. In single mode each capture opens DocumentPreviewActivity at once; in batch
 * mode captures accumulate behind a thumbnail with a count until the user opens the preview. The
 * camera and the frame stream are created in onResume and torn down in onPause. takePicture sets
 * currentImageData, which the picture callback and the detection result handler then read.
 */
package app.solverex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.PointF
import android.hardware.Camera
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager

import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.fragment.matter.DocumentFragmentBase
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.matter.`MatterEntry$$Parcelable`
import au.com.dorrafen.scanner.DocumentImageUtils
import au.com.dorrafen.scanner.DocumentPreviewActivity
import au.com.dorrafen.scanner.DocumentUploader
import au.com.dorrafen.scanner.ImageProcessingSteps
import au.com.dorrafen.scanner.model.ImageData
import au.com.dorrafen.scanner.view.DrawingView

import app.scan.CameraFrame
import app.scan.DetectorState
import app.scan.FrameDimensions
import app.scan.Quadrilateral

import app.leap.SessionHolder
import app.emptyui.EmptyFragment
import mvp.Presenter
import app.ui.binding.CameraPreviewBinding
import app.ui.binding.ScannerModeToastBinding

import camera.preview.CameraPreview
import camera.preview.PreviewSizeChangeListener

import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import org.parceler.Parcels

import ui.fragments.AlertDialogFragment

class CameraPreviewFragment : DocumentFragmentBase() {

    /**
     * Screen size in pixels, read from the default display on first use; requireActivity throws if
     * the fragment is not attached at that point.
     */
    private val screenSizePoint: Point by lazy {
        val display = requireActivity().windowManager.defaultDisplay
        Point().apply {
            display.getSize(this)
        }
    }

    lateinit var scanConfig: SessionHolder
    private lateinit var binding: CameraPreviewBinding
    private lateinit var bindingScannerModeToast: ScannerModeToastBinding
    private lateinit var cameraPreview: CameraPreview
    private lateinit var photoButton: AppCompatImageView
    private lateinit var drawingView: DrawingView
    private lateinit var loadingView: ProgressBar
    private lateinit var doneButton: Button
    private lateinit var thumbnailImage: ImageView
    private lateinit var thumbnailIndicator: TextView
    private lateinit var scanModeTab: SmartTabLayout
    private lateinit var viewPager: ViewPager
    /**
     * Preview frames are pushed here by the camera callback; startDetection builds a new subject
     * each time, so every resume starts a fresh stream after onPause disposed the old one.
     */
    private lateinit var cameraDataSubject: PublishSubject<CameraFrame>
    private lateinit var cameraDataDisposable: Disposable

    /**
     * Assigned in takePicture before the camera is asked for a picture; reading it before the
     * first capture throws UninitializedPropertyAccessException.
     */
    private lateinit var currentImageData: ImageData

    /**
     * Scales the camera frame to fit inside the screen without changing its aspect ratio, using
     * integer math that truncates. Example: screen 1080x2160 (ratio 2.0) and frame 720x1280 (ratio
     * 1.78) take the first branch, giving 1080 x (1280*1080/720) = 1080x1920; screen 1080x1920 and
     * frame 720x1440 take the second, giving (720*1920/1440) x 1920 = 960x1920.
     */
    private val previewSizeListener: PreviewSizeChangeListener by lazy {
        object : PreviewSizeChangeListener {
            override fun onPreviewSizeChanged(width: Int, height: Int) {
                val screenSize = screenSizePoint
                // Calculate camera preview size in screen space.
                val previewSize: FrameDimensions
                previewSize = if (screenSize.y.toDouble() / screenSize.x >
                        height.toDouble() / width) {
                    // The screen is taller and narrower than camera aspect ratio
                    FrameDimensions(
                            screenSize.x,
                            height * screenSize.x / width)
                } else {
                    FrameDimensions(
                            width * screenSize.y / height,
                            screenSize.y
                    )
                }

                // The preview container and the overlay get the same size, so outline coordinates
                // computed against the preview height line up with the drawn image.
                val layoutParams = binding.cameraPreviewLayout.layoutParams
                layoutParams.width = previewSize.width
                layoutParams.height = previewSize.height
                binding.cameraPreviewLayout.layoutParams = layoutParams

                val overlayLayout = drawingView.layoutParams
                // If the overlay has no layout params yet, the resize is skipped and the null is
                // assigned back unchanged.
                overlayLayout?.apply {
                    this.width = previewSize.width
                    this.height = previewSize.height
                }
                drawingView.layoutParams = overlayLayout
            }
        }
    }

    /**
     * Images handed to the preview screen; single mode clears it before each add, and a result
     * from the preview screen can replace it wholesale.
     */
    private val capturedImages = ArrayList<ImageData>()

    /**
     * Starts true, matching tab position 0, which the pager shows first.
     */
    private var singleMode = true
    /**
     * Latest quadrilateral from the live preview in view pixels; null when a frame gives no four
     * corners, and reset after each capture.
     */
    private var detectedQuad: Quadrilateral? = null
    private var originalSize: FrameDimensions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already false while the base class's onCreate
        // runs; createPresenter returning null goes with it.
        mvpEnabled = false
        super.onCreate(savedInstanceState)
        getComponent().inject(this)
    }

    override fun createPresenter(): Presenter? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CameraPreviewBinding.inflate(inflater, container, false)
        // Inflated without attaching; its root is reused as the custom toast view on every mode
        // change in updateModeUi.
        bindingScannerModeToast = ScannerModeToastBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DocumentUploader.restartSession()
        photoButton = view.findViewById(R.id.btn_take_picture)
        photoButton.setOnClickListener { takePicture() }

        drawingView = view.findViewById(R.id.view_drawing_view)
        loadingView = view.findViewById(R.id.view_loading)
        thumbnailIndicator = view.findViewById(R.id.tv_thumbnail_indicator)
        thumbnailIndicator.visibility = View.GONE
        thumbnailImage = view.findViewById(R.id.iv_thumbnail_image)
        thumbnailImage.visibility = View.GONE
        // The thumbnail and the done button both open the preview, and openDocumentPreview does
        // nothing while no image is captured.
        thumbnailImage.setOnClickListener { openDocumentPreview() }
        doneButton = view.findViewById(R.id.btn_done)
        doneButton.visibility = View.GONE
        doneButton.setOnClickListener { openDocumentPreview() }

        val backButton: ImageButton = view.findViewById(R.id.btn_back)
        // The camera is released before the activity finishes, so it is not held past this screen.
        backButton.setOnClickListener {
            cameraPreview.stopAndRelease()
            activity?.finish()
        }

        scanModeTab = view.findViewById(R.id.view_tab)
        viewPager = view.findViewById(R.id.view_pager)
        // Both pages are empty fragments: the pager serves only as a mode selector, position 0
        // being single and 1 batch, matching the companion constants.
        val pages = FragmentPagerItems.with(context)
                .add(FragmentPagerItem.of("Single", EmptyFragment::class.java))
                .add(FragmentPagerItem.of("Batch", EmptyFragment::class.java))
                .create()
        val adapter = FragmentPagerItemAdapter(activity?.supportFragmentManager, pages)
        viewPager.adapter = adapter
        scanModeTab.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Moving to single mode with captured images does not change mode here; it shows a
            // confirm dialog and returns, leaving singleMode unchanged until onActivityResult gets
            // the answer.
            override fun onPageSelected(position: Int) {
                if (position == SINGLE_MODE_POSITION && capturedImages.size > 0) {
                    val dialogFragment = AlertDialogFragment.newTwoButton(
                            null,
                            getString(R.string.scanner_switch_to_single_mode_warning),
                            R.string.ok,
                            R.string.cancel,
                            null
                    )
                    // REQUEST_CROP is the request code onActivityResult handles for this dialog's
                    // answer: OK switches to single mode, anything else moves the pager back to
                    // batch.
                    dialogFragment.setTargetFragment(this@CameraPreviewFragment, REQUEST_CROP)
                    dialogFragment.isCancelable = false
                    dialogFragment.show(requireActivity().supportFragmentManager, null)
                    return
                }

                // Position 0 selects single mode and any other position selects batch.
                singleMode = (position == 0)
                updateModeUi()
            }

        })
        // Returning true consumes every touch on the tab strip, so tapping a tab does not change
        // pages; only the pager itself changes the mode.
        scanModeTab.setOnTouchListener { v: View, event: MotionEvent -> true }
        scanModeTab.setViewPager(viewPager)

        // Start with an empty scan folder.
        clearScanFolder()
    }

    override fun onResume() {
        super.onResume()

        // A new CameraPreview is built on every resume because onPause releases the camera and
        // removes the old view.
        cameraPreview = CameraPreview(requireContext())
        cameraPreview.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        )
        cameraPreview.previewSizeChangeListener = previewSizeListener
        cameraPreview.containerViewSize = FrameDimensions(screenSizePoint.x, screenSizePoint.y)
        binding.cameraPreviewLayout.addView(cameraPreview)
        // Detection starts before the camera and callbacks are set, so cameraDataSubject exists by
        // the time the first frame is pushed.
        startDetection()
        cameraPreview.start()
        // Each raw preview buffer is wrapped with its camera and fed into the detection stream;
        // the non-null assertions throw if either is null.
        cameraPreview.previewCallback = Camera.PreviewCallback { data, camera ->
            cameraDataSubject.onNext(CameraFrame(data!!, camera!!))
        }
        cameraPreview.setOnClickListener { cameraPreview.triggerAutoFocus() }
        cameraPreview.pictureCallback = Camera.PictureCallback { data, camera ->
            savePicture(data!!, camera!!)
        }

        cameraPreview.invalidate()
        drawingView.visibility = View.VISIBLE
        // With nothing captured the done button is INVISIBLE, keeping its layout space.
        doneButton.visibility = if (capturedImages.size > 0) View.VISIBLE else View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()

        // Release the camera, remove the view and end the frame stream, so no frames are processed
        // while paused.
        cameraPreview.stopAndRelease()
        binding.cameraPreviewLayout.removeViewInLayout(cameraPreview)
        if (!cameraDataDisposable.isDisposed)
            cameraDataDisposable.dispose()

        drawingView.visibility = View.INVISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 4590 is the request code used by openDocumentPreview when it starts the preview screen.
        if (requestCode == 4590) {
            if ("action_add_pages" == data?.action) {
                val list = data?.extras?.getParcelableArrayList<ImageData>("image_uri_list")
                // Only the list sizes are compared, so a returned list with the same count as the
                // current one is ignored.
                if (list?.size != capturedImages.size) {
                    capturedImages.clear()
                    capturedImages.addAll(list!!)
                    updateThumbnail()
                }
            } else {
                // Any other result ends the round in single mode by dropping the image and temp
                // files; RESULT_OK also closes this screen with OK.
                if (singleMode) {
                    capturedImages.clear()
                    clearScanFolder()
                }
                if (resultCode == Activity.RESULT_OK) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        } else if (requestCode == REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                singleMode = true
                updateModeUi()
            } else {
                viewPager.currentItem = BATCH_PAGE_INDEX
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Decodes the JPEG bytes from the camera and returns without further work if decoding fails,
     * then rotates by 90 degrees and overwrites the file at currentImageData with quality 100.
     */
    private fun savePicture(data: ByteArray, camera: Camera) {
        try {
            var original = BitmapFactory.decodeByteArray(data, 0, data.size) ?: return

            original = DocumentImageUtils.rotateBitmap(original, 90)
            val outputStream = FileOutputStream(currentImageData.imagePath)
            original.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()

            if (singleMode) {
                capturedImages.clear()
            }

            capturedImages.add(currentImageData)

            // Full-picture detection: the image is shrunk to 200 px wide with proportional height,
            // e.g. 3000x4000 becomes 200x266.67, before edges are searched.
            val subject = PublishSubject.create<Bitmap>()
            val processing = subject
                    .observeOn(Schedulers.io())
                    .concatMap { bitmap -> ImageProcessingSteps.loadFromBitmap(DetectorState(), bitmap) }
                    // Scale down for preview
                    .concatMap { matData ->
                        ImageProcessingSteps.resizeFrame(
                                matData,
                                200f,
                                matData.originalSize.height * 200f / matData.originalSize.width
                        )
                    }
                    .map {
                        // scaleX times scaleY equals rgbMat height over scaledMat height, because
                        // the preview height cancels out; e.g. 4000 / 266.67 = 15, which maps
                        // corners from the 200-px frame back to the full picture.
                        it.scaleX = cameraPreview.height.toFloat() / it.scaledMat.height()
                        it.scaleY = it.rgbMat.height() / cameraPreview.height.toFloat()
                        it
                    }
                    .concatMap(::detectRect)
                    // Processing runs on a background thread
                    .subscribeOn(Schedulers.io())
                    // This will run on the UI thread
                    .observeOn(AndroidSchedulers.mainThread())
            // Subscribed before onNext, since a PublishSubject drops items emitted while it has no
            // subscriber.
            processing.subscribe(::onDocumentDetectedInPicture, ::onDetectionError)

            val contentResolver = context?.contentResolver
            // The bitmap is read back through the content resolver from the saved file and
            // orientation-corrected before it enters the pipeline.
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, currentImageData.imageUri)
            subject.onNext(DocumentImageUtils.fixOrientation(bitmap, currentImageData.imagePath))
            subject.onComplete()

            detectedQuad = null

        } catch (e: Exception) {
            // Any failure during save or setup hides the spinner and shows the exception message
            // appended to the failure text.
            Log.w(TAG, "Failed to save picture: ", e)
            setLoading(false)
            showMessage(getString(R.string.scanner_take_picture_failed) + e.message)
        }
    }

    private fun takePicture() {
        // The spinner stays visible until onPictureProcessed, a detection error or a save failure
        // hides it.
        setLoading(true)
        try {
            // Only IOException from file creation is caught here; the photo itself arrives later
            // in pictureCallback, which calls savePicture.
            val imageFile = createImageFile()
            currentImageData = ImageData(requireContext(), imageFile)
            cameraPreview.takePicture()
        } catch (e: IOException) {
            Log.w(TAG, "Failed to take picture: ", e)
            setLoading(false)
            showMessage(getString(R.string.scanner_take_picture_failed) + e.message)
        }
    }

    private fun setLoading(shouldShow: Boolean) {
        loadingView.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The thumbnail is the last captured image loaded at the view's width and 4/3 of it in height,
     * e.g. 120 gives 120x160; the count label shows the list size.
     */
    private fun updateThumbnail() {
        if (singleMode) {
            // singleMode don't have a thumbnail
            return
        }

        when {
            capturedImages.size == 0 -> {
                thumbnailImage.setImageBitmap(null)
                thumbnailImage.visibility = View.INVISIBLE
                thumbnailIndicator.visibility = View.INVISIBLE
            }
            else -> {
                thumbnailImage.visibility = View.VISIBLE
                thumbnailIndicator.visibility = View.VISIBLE
                val size = thumbnailImage.width
                val bitmap = DocumentImageUtils.loadScaledBitmap(
                        requireContext(),
                        capturedImages.last(),
                        size,
                        size * 4 / 3
                )
                thumbnailImage.setImageBitmap(bitmap)
            }
        }
        thumbnailIndicator.text = capturedImages.size.toString()
    }

    private fun updateModeUi() {
        // In batch mode this makes the thumbnail VISIBLE, but updateThumbnail below hides it again
        // when the list is empty.
        thumbnailImage.visibility = if (singleMode) View.GONE else View.VISIBLE
        thumbnailImage.setImageDrawable(null)
        thumbnailIndicator.visibility = if (singleMode) View.GONE else View.VISIBLE
        thumbnailIndicator.text = "0"

        bindingScannerModeToast.title.text = getString(
                if (singleMode) R.string.scanner_mode_single else R.string.scanner_mode_batch)
        bindingScannerModeToast.desc.text = getString(
                if (singleMode) R.string.scanner_mode_desc_single else R.string.scanner_mode_desc_batch)

        val toast = Toast(context?.applicationContext)
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = bindingScannerModeToast.root
        toast.show()

        // The ordering matters: the list is cleared or the thumbnail refreshed before the done
        // button's visibility is computed from the list size.
        if (singleMode) {
            // Switched to single mode. Flush any
            // batch mode contents.
            capturedImages.clear()
            clearScanFolder()
        } else {
            updateThumbnail()
        }
        doneButton.visibility = if (capturedImages.size > 0) View.VISIBLE else View.INVISIBLE
    }

    private fun openDocumentPreview() {
        if (capturedImages.size > 0) {
            val args = requireArguments()
            // Read as the Parceler wrapper, which is how newInstance stored it, and passed on
            // unchanged.
            val matterEntry: `MatterEntry$$Parcelable`? = args.getParcelable("matterEntry")
            val cardId: String? = args.getString("cardId", null)

            val intent = Intent(context, DocumentPreviewActivity::class.java).apply {
                putExtra("image_uri_list", capturedImages)
                putExtra("cardId", cardId)
                putExtra("matterEntry", matterEntry)
                putExtra("document_folder_id", arguments?.getString("document_folder_id"))
            }
            // The result comes back to onActivityResult under request code 4590.
            startActivityForResult(intent, 4590)
        }
    }

    /**
     * Only hides the spinner and logs. An error ends whichever stream it came from, so live
     * detection stops until the next onResume calls startDetection again.
     */
    private fun onDetectionError(t: Throwable) {
        setLoading(false)
        Log.w(TAG, "onDetectionError", t)
    }

    /**
     * Single mode goes straight to the preview and clears the overlay; batch mode refreshes the
     * thumbnail and shows the done button.
     */
    private fun onPictureProcessed() {
        setLoading(false)
        if (singleMode) {
            openDocumentPreview()
            drawingView.reset()
        } else {
            updateThumbnail()
            if (doneButton.visibility != View.VISIBLE) {
                doneButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Corners are scaled by scaleX times scaleY into full-picture pixels. EXIF is written only for
     * a valid quad, but onPictureProcessed runs in every case, so a capture completes even when no
     * document is found.
     */
    private fun onDocumentDetectedInPicture(matData: DetectorState) {
        // Scale is added to switch back from preview coordinate to original coordinate

        val path = matData.corners
        if (path != null && path.size == 4) {
            val onDocumentDetected = path.map {
                PointF(
                        it.x.toFloat() * matData.scaleX * matData.scaleY,
                        it.y.toFloat() * matData.scaleX * matData.scaleY
                )
            }
            val quad = Quadrilateral.from(onDocumentDetected)
            if (quad.isValid()) {
                DocumentImageUtils.writeExifData(currentImageData.imagePath, quad)
            } else {
                Log.w(TAG, "Failed to detect document on taken picture.")
            }
        } else {
            Log.w(TAG, "Failed to detect document on taken picture.")
        }

        onPictureProcessed()
    }

    /**
     * With scaleY fixed at 1, corners scale by scaleX alone into view pixels; e.g. a 720x1280
     * frame scales to 200x355.6, a 1920-px-tall view gives 5.4, and corner (100, 177.8) maps to
     * (540, 960).
     */
    private fun onDocumentDetectedInPreview(matData: DetectorState) {
        originalSize = matData.originalSize

        val points = matData.corners
        if (points != null && points.size == 4) {
            val pointsInViewSpace = points.map {
                PointF(
                        it.x.toFloat() * matData.scaleX * matData.scaleY,
                        it.y.toFloat() * matData.scaleX * matData.scaleY
                )
            }
            detectedQuad = Quadrilateral.from(pointsInViewSpace)
            if (detectedQuad != null && DEBUG) {
                Log.w(TAG, "detectedQuad: $detectedQuad")
                if (!detectedQuad!!.isValid()) {
                    Log.w(TAG, "Invalid detectedQuad")
                }
            }
        } else {
            detectedQuad = null
        }

        // The overlay draws the outline built by the pipeline, not detectedQuad, and redraws for
        // every processed frame.
        drawingView.setPath(matData.outline)
        drawingView.invalidate()
    }

    private fun clearScanFolder() {
        // Passes the nullable activity, which is null once the fragment is detached.
        DocumentImageUtils.clearTempFiles(activity)
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "scan_${timeStamp}_"
        val pictureDir = DocumentImageUtils.getPicturesDir(activity)
        return File.createTempFile(imageFileName, ".jpg", pictureDir)
    }

    /**
     * Edge detection, contour search and outline building run in this order; concatMap keeps each
     * step's output in sequence.
     */
    private fun detectRect(matData: DetectorState): Observable<DetectorState> {
        return Observable.just(matData)
                .concatMap(ImageProcessingSteps::detectEdges)
                .concatMap(ImageProcessingSteps::detectDocumentContour)
                .concatMap(ImageProcessingSteps::buildOutline)
    }

    /**
     * Frames are moved off the camera thread, shrunk to 200 px wide like captured pictures, and
     * handled one at a time in arrival order by concatMap; results reach
     * onDocumentDetectedInPreview on the main thread.
     */
    private fun startDetection() {
        cameraDataSubject = PublishSubject.create()
        cameraDataDisposable = cameraDataSubject
                .observeOn(Schedulers.io())
                .concatMap { cameraData -> ImageProcessingSteps.loadFromYuv(DetectorState(), cameraData.data, cameraPreview.getPreviewSize()) }
                // Scale down for real time detection
                .concatMap { matData ->
                    ImageProcessingSteps.resizeFrame(
                            matData,
                            200f,
                            matData.originalSize.height * 200f / matData.originalSize.width
                    )
                }
                .map {
                    // Preview height over scaled height maps the 200-px frame to view pixels;
                    // scaleY is 1 so that product stays just this ratio.
                    it.scaleX = cameraPreview.height.toFloat() / it.scaledMat.height()
                    it.scaleY = 1f
                    it
                }
                .concatMap(::detectRect)
                // Processing runs on a background thread
                .subscribeOn(Schedulers.io())
                // This will run on the UI thread
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onDocumentDetectedInPreview, ::onDetectionError)
    }

    companion object {
        /**
         * When true, onDocumentDetectedInPreview logs each detected quad and flags invalid ones.
         */
        internal val DEBUG = false
        internal const val TAG = "CameraPreviewFragment"
        /**
         * Request code for the single-mode confirm dialog, kept apart from the preview screen's
         * 4590.
         */
        private const val REQUEST_CROP = 374856
        private const val SINGLE_MODE_POSITION = 0
        private const val BATCH_PAGE_INDEX = 1

        /**
         * The bundle keys here must match those read in openDocumentPreview; the entry is wrapped
         * with Parcels because it is read back as the Parceler wrapper type.
         */
        fun newInstance(matterEntry: MatterEntry, folderId: String?, cardId: String?): CameraPreviewFragment {
            val fragment = CameraPreviewFragment()
            val args = Bundle()
            args.putParcelable("matterEntry", Parcels.wrap(matterEntry))
            args.putString("document_folder_id", folderId)
            args.putString("cardId", cardId)
            fragment.arguments = args
            return fragment
        }
    }

}
