package app.ui.shared

import app.contracts.LeapString
import java.security.SecureRandom

class ListMenuSection(
    val order: Int = 0,
    val name: LeapString? = null,
    private val id: Int = SecureRandom().nextInt()
) {
    /**
     * Equality and hash use only the random id, so sections with equal order and name still
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListMenuSection
        return id == other.id
    }

    override fun hashCode(): Int = id

    override fun toString(): String = "ListMenuSection(order=$order, name=$name, id=$id)"
}
