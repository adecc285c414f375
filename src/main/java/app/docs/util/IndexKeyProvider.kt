package app.docs.util

/**
 * An interface representing a key for indexing and lookup purposes.
 */
interface IndexKeyProvider {
    /**
     * The index key for the entity.
     */
    val indexKey: String

    /**
     * The entity's position in its sorted list.
     */
    val index: Int
}
