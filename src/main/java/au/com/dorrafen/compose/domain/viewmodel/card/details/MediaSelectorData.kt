/*
 * Carries the card and staff ids that launchMedia needs before the media picker is requested.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

data class MediaSelectorData(
    val cardId: String,
    val staffId: String,
)
