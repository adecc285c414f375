/*
 * Groups the contact sources a picker result can carry, with one nullable field per source model,
 * all defaulting to null so callers pass only the ones they have.
 */
package au.com.dorrafen.compose.ui.contactpicker

import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.email.EmailContact
import au.com.dorrafen.docservices.models.staff.Staff

/**
 * Nothing here requires exactly one field to be set; a no-argument instance has all four null.
 */
data class ContactContext(
    val staff: Staff? = null,
    val cardListEntry: CardListEntry? = null,
    val emailContact: EmailContact? = null,
    val emailContactLegacy: au.com.dorrafen.services.models.email.EmailContact? = null
)
