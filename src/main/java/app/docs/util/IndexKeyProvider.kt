package app.docs.util

/**
 * An interface representing a key for indexing and lookup purposes.
 */
interface IndexKeyProvider {
    /**
     * Returns the index key for the entity.
     */
    fun getIndexKey(): String
}
