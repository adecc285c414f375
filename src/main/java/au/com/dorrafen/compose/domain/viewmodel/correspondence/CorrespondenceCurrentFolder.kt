/*
 * Holds the currently open document folder in one shared place, or null when none is set.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder

object CorrespondenceCurrentFolder {
    var folder: DocumentFolder? = null
}
