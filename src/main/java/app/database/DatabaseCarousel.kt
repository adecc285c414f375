/*
 * A plain class rather than a data class, so two instances are equal only by reference, not by
 * parentEntryId.
 */
package app.database

class DatabaseCarousel (
    val parentEntryId: String
)
