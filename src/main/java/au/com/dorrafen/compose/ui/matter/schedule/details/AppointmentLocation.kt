package au.com.dorrafen.compose.ui.matter.schedule.details

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

/**
 * The map position of a free-text address, from the platform geocoder's first match; null for an
 * empty address, no match or a geocoder failure.
 */
@Suppress("DEPRECATION")
fun getLatLngFromAddress(context: Context, address: String): LatLng? {
    if (address.isBlank()) return null
    return try {
        Geocoder(context).getFromLocationName(address, 1)?.firstOrNull()?.let {
            LatLng(it.latitude, it.longitude)
        }
    } catch (e: IOException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}

/**
 * The part of a file name after its last dot, or null when the name has no dot.
 */
fun String.fileExtension(): String? =
    substringAfterLast('.', "").takeIf { it.isNotEmpty() }
