/*
 * State for the matters tab: whether a related matter is open, and which one.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

import au.com.dorrafen.docservices.models.matter.MatterEntry

data class RelatedMattersTabUi(
    val showRelatedMatted: Boolean = false,
    val selectedRelatedMatter: MatterEntry? = null
)
