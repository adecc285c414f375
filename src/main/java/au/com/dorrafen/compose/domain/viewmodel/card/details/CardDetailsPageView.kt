/*
 * Base for card details pages, whose subclasses handle three events: card details start loading,
 * card data arrives and matter entries arrive, both possibly null.
 */
package au.com.dorrafen.compose.domain.viewmodel.card.details

import au.com.dorrafen.compose.domain.viewmodel.card.PageView
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.matter.MatterEntry

abstract class CardDetailsPageView : PageView() {

    abstract fun onMatterCardDataAvailable(evsaFen: List<MatterEntry>?)

    abstract fun onCardDataAvailable(card: Card?)

    abstract fun onLoadingCardDetails()

}
