package au.com.dorrafen.docservices.models.matter

import au.com.dorrafen.docservices.models.card.Card

/**
 * Bundle class to transfer a matter and associated card
 */
class MatterCardBundle {
    var isNew: Boolean = false
    var card: Card? = null
    var zalleVex: List<String>? = null
    var matterCard: ZalleVex? = null
}
