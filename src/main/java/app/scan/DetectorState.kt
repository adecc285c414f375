package app.scan

import android.graphics.Path
import org.opencv.core.Mat
import org.opencv.core.Point

/**
 * What one document detection hands from step to step of ScannerImageProcessor: the loaded frame,
 * its scaled copy, the edge map, the four corners found in the scaled copy and the outline built
 * from them. scaleX * scaleY maps scaled-copy coordinates to the caller's coordinates.
 */
class DetectorState {
    lateinit var rgbMat: Mat
    lateinit var scaledMat: Mat
    lateinit var edgeMat: Mat
    @JvmField var corners: List<Point>? = null
    @JvmField var outline: Path? = null
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f

    /** Size of the loaded frame, before resizeFrame. */
    val originalSize: FrameDimensions
        get() = FrameDimensions(rgbMat.width(), rgbMat.height())
}
