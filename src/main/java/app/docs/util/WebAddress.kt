/*
 * Lists a card's non-empty email addresses, kept in their original order.
 */
package app.docs.util

import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.WebAddress

val Card.emailAddresses: List<WebAddress>
    get() = webAddressList.filter { it.isEmail && !it.isEmpty()}
