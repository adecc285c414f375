/*
 * A menu section with a sort order and an optional label, whose identity comes from a section id.
 */
package app.ui.shared

import app.contracts.LeapString
import java.security.SecureRandom

class ListMenuSection(
    val sortOrder: Int = 0,
    val label: LeapString? = null,
    private val sectionId: Int = SecureRandom().nextInt()
) {
    /**
     * Only sectionId counts here and in hashCode: two sections with the same order and label are
     * unequal unless they share an id, and by default each id is drawn from SecureRandom.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListMenuSection
        return sectionId == other.sectionId
    }

    override fun hashCode(): Int = sectionId

    override fun toString(): String = "ListMenuSection(sortOrder=$sortOrder, label=$label, sectionId=$sectionId)"
}
