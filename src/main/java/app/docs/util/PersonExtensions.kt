package app.docs.util

import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.card.WebAddress

/**
 * Returns a list of web addresses associated with the person that are of type email and not empty.
 *
 * @return A list of filtered [WebAddress] objects. The list is empty if no email addresses are found.
 */
fun Person.getEmailAddresses(): List<WebAddress> {
    // Keeps the input order. An empty webAddressList gives an empty result.
    return webAddressList.filter { address ->
        address.isEmail && !address.isEmpty
    }
}

/**
 * The card's own email addresses, filtered as for a person.
 */
fun Card.getEmailAddresses(): List<WebAddress> {
    return webAddressList.filter { address ->
        address.isEmail && !address.isEmpty
    }
}
