/*
 * Builds a list of email contacts from one card loaded through CardLoader. fetchCard turns the
 * callback-based loadCard into a suspend call with suspendCoroutine, and CardFetchCallback either
 * resumes with the loaded card or throws the failure in the caller. getEmailContactList first adds
 * the card's own addresses under the card's full name. It then adds each person's addresses under
 * that person's display name. Every contact carries the card's id.
 */
package app.contacts

import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.services.models.email.EmailContact
import au.com.dorrafen.services.network.ServiceCallback
import app.docs.util.getEmailAddresses
import app.repository.CardLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CardPickerUseCase(
    private val cardRepository: CardLoader
) {

    private suspend fun fetchCard(cardId: String): Card =
        suspendCoroutine { c ->
            cardRepository.loadCard(
                CardParams(DataType.CARD, false).apply { this.cardId = cardId },
                CardFetchCallback(c)
            )
        }

    private class CardFetchCallback(private val continuation: Continuation<Card>) :
        ServiceCallback<Card> {
        override fun onSuccess(card: Card) {
            continuation.resume(card)
        }

        /**
         * Resuming with the exception makes fetchCard throw it, so load failures reach the caller
         * of getEmailContactList.
         */
        override fun onException(exception: Exception) {
            continuation.resumeWithException(exception)
        }

    }

    /**
     * An entry counts as a duplicate only when both the address and the name match, so the same
     * address under another name is added again. Each check scans the whole list.
     */
    private fun containsContact(list: ArrayList<EmailContact>, email: String, name: String) =
        list.filter { it.email == email && it.displayName == name }.isNotEmpty()

    suspend fun getEmailContactList(cardId: String): List<EmailContact> {
        val emailContacts = ArrayList<EmailContact>()
        val card = fetchCard(cardId)

        for (email in card.getEmailAddresses()) {
            // Entries whose isEmpty() is true are skipped; if the card lists one address twice,
            // only the first copy is added.
            if (!email.isEmpty() && !containsContact(emailContacts, email.address, card.fullName)) {
                val contact = EmailContact().apply {
                    id = card.id
                    displayName = card.fullName
                    this.email = email.address
                }
                emailContacts.add(contact)
            }
        }

        for (person in card.personList) {
            for (email in person.getEmailAddresses()) {
                if (!email.isEmpty() && !containsContact(
                        emailContacts, email.address,
                        person.displayName
                    )
                ) {
                    val contact = EmailContact().apply {
                        id = card.id
                        displayName = person.displayName
                        this.email = email.address
                    }
                    emailContacts.add(contact)
                }
            }
        }
        return emailContacts
    }
}
