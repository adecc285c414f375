package au.com.dorrafen.compose.ui.card.details

/**
 * Declaration order sets each constant's ordinal, so reordering changes ordinal and values()
 * order.
 */
enum class DetailsSection {
    CONTAINER,
    CHILD,
    PHOTO
}
