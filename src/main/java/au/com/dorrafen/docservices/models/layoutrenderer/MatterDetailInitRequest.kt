/*
 * Mutable request model pairing a nullable SiriusZalleVexEntry and matterId with a matterLayout
 * flag that starts false.
 */
package au.com.dorrafen.docservices.models.layoutrenderer

import au.com.dorrafen.docservices.models.matter.SiriusZalleVexEntry

class MatterDetailInitRequest {
    var detailEntry: SiriusZalleVexEntry? = null
    var matterLayout: Boolean = false
    var matterId: String? = null
}
