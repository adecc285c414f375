package camera.preview

/**
 * Notified when the camera preview size has been chosen.
 */
public interface PreviewSizeChangeListener {

    /**
     * Width is always the smaller side and height the larger, whatever the orientation.
     */
    public fun onPreviewSizeChanged(width: Int, height: Int)
}
