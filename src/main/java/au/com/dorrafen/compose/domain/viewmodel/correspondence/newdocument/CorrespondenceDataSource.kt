/*
 * Declares suspending loaders for a card by its params and for a SiriusZalleVex by matter id, and
 * either may return null.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence.newdocument

import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.matter.SiriusZalleVex

interface CorrespondenceDataSource {

    suspend fun loadCard(params: CardParams): Card?

    suspend fun loadSiriusZalleVex(matterId: String): SiriusZalleVex?
}
