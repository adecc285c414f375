/*
 * Parses the init data's iFrame URL into a Uri; null when iFrame or URL is missing.
 */
package au.com.dorrafen.compose.domain.viewmodel.zallevex

import android.net.Uri
import au.com.dorrafen.docservices.models.layoutrenderer.ZalleVexInit

fun ZalleVexInit.parsedUri(): Uri? {
    iFrame?.url?.let { tableObjectUrl ->
        return Uri.parse(tableObjectUrl)
    }
    return null
}
