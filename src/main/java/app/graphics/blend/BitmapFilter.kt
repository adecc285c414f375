package app.graphics.blend

import android.graphics.Bitmap
import coil.size.Size

/**
 * Provides methods for filtering bitmaps at runtime
 */
interface BitmapFilter {
    /**
     * @return the filtered bitmap
     */
    suspend fun applyFilter(input: Bitmap, size : Size): Bitmap
    /**
     * @return the name of this filter
     */
    val name : String
}
