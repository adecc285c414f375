/*
 * Pairs one item with the list of option items attached to it.
 */
package app.database

data class DatabaseItemWithInteractionsWithRelated (
    val itemWithInteractions: DatabaseItemWithInteractions,
    val interactionItems: List<DatabaseOptionItem>
)
