package app.scan

/**
 * A width and height in pixels, of a camera frame, an image or the view that shows it.
 */
data class FrameDimensions(val width: Int, val height: Int)
