/*
 * Groups a carousel with its items and attachments, and compares the carousel by reference.
 */
package app.database

data class DatabaseCarouselWithRelated (
    val carousel: DatabaseCarousel,
    val carouselItems: List<DatabaseItemWithInteractionsWithRelated>,
    val attachments: List<DatabaseAttachment>
)
