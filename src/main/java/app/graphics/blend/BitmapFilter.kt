package app.graphics.blend

import android.graphics.Bitmap
import rc.i_2

/**
 * Provides methods for filtering bitmaps at runtime
 */
interface BitmapFilter {
    /**
     * @return the filtered bitmap
     */
    suspend fun applyFilter(input: Bitmap, size : i_2): Bitmap
    /**
     * @return the name of this filter
     */
    val name : String
}
