package au.com.dorrafen.leapdoc.model

import au.com.dorrafen.docservices.models.card.Person

/**
 * Shows a card's person as a PersonDisplay.
 */
class PersonDisplayWrapper(private val person: Person) : PersonDisplay {
    override fun getInitials(): String? = person.initials

    override fun getDisplayName(): String? = person.displayName
}
