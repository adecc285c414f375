/*
 * Attaches a card or debtor to a matter's ZalleVex entry and saves it. invoke loads the full card
 * through the callback-based card loader, then wraps it with the entry in a MatterCardBundle and
 * picks the card or debtor save from the form action. saveWithRelatedTable is a separate path: it
 * merges a saved table's fields into the entry's JSON and uploads the bundle as a raw JSON body.
 * The calls share no state beyond the two repositories.
 */
package zallevex.usecase

import app.repository.CardLoader
import app.repository.MatterRepository
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardListEntry
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.MatterCardBundle
import au.com.dorrafen.docservices.models.matter.ZalleVex
import au.com.dorrafen.services.network.ServiceCallback
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject

class UpdateMatterCardUseCase constructor(
    private val matterRepository: MatterRepository,
    private val cardRepository: CardLoader
) {

    /**
     * Suspends until the loader answers. A load failure is rethrown here, so invoke never reaches
     * the save.
     */
    private suspend fun fetchCard(cardListEntry: CardListEntry): Card {
        return suspendCoroutine { continuation ->
            val params = CardParams(DataType.CARD, false).apply {
                cardId = cardListEntry.cardId
            }
            cardRepository.loadCard(
                params,
                object : ServiceCallback<Card> {
                    override fun onSuccess(result: Card) {
                        continuation.resume(result)
                    }
                    override fun onException(exception: Exception) {
                        continuation.resumeWithException(exception)
                    }
                }
            )
        }
    }

    suspend fun saveMatterCard(zalleVex: ZalleVex?, matterId: String?, card: Card? = null, formAction: CardFormAction) {

        // A null zalleVex saves nothing and raises no error, although invoke has already
        // fetched the card.
        zalleVex?.also { details ->
            val matterCardBundle = MatterCardBundle().apply {
                this.card = card
                // For example, NEW_CARD with cardId "c1" gives true, while NEW_CARD with a null or
                // empty cardId gives false.
                isNew =  formAction != CardFormAction.REPLACE_CARD && !details.cardId.isNullOrEmpty()   //set isNew = false when action is card replace
                this.zalleVex = emptyList()
                this.matterCard = details
            }
            val params = MatterParams(DataType.MATTER, true).apply {
                this.matterId = matterId
            }
            // REMOVE_CARD falls into the else branch, so nothing is saved for it.
            when (formAction) {
                CardFormAction.SELECT_CARD, CardFormAction.NEW_CARD, CardFormAction.REPLACE_CARD ->
                    matterRepository.saveCardBundle(params, matterCardBundle)
                CardFormAction.NEW_DEBTOR, CardFormAction.SELECT_DEBTOR, CardFormAction.SET_AS_DEBTOR ->
                    matterRepository.saveDebtorBundle(params, matterCardBundle)
                else -> Unit
            }
        }
    }

    suspend operator fun invoke(zalleVex: ZalleVex?, matterId: String, cardListEntry: CardListEntry, formAction: CardFormAction) {

            // fetchCard is evaluated before saveMatterCard runs, so the card is loaded even when
            // zalleVex is null.
            saveMatterCard(zalleVex, matterId, fetchCard(cardListEntry), formAction)
        }

    /**
     * A null zalleVex serialises to the text null, which JSONObject rejects with a JSONException.
     * Unlike saveMatterCard, this path therefore throws instead of doing nothing.
     */
    suspend fun saveWithRelatedTable(matterId: String?, saveResult: String, zalleVex: ZalleVex?) {
        // The JSON keys follow Gson's serialisation of ZalleVex, so table keys only replace
        // card fields whose serialised names match.
        val matterCard = JSONObject(Gson().toJson(zalleVex))
        // A JSONException is thrown if the key is missing, and a ClassCastException if its value
        // is not a JSON object.
        val relatedTable = JSONObject(saveResult).get("tableObject")as JSONObject
        // copy the table's own fields onto the card, skipping internal and identifying keys
        relatedTable.keys().forEach { key ->
            if (!key.startsWith("__") && key != "tableId" && key != "layoutId" && key != "desc") {
                // For example, table keys "__id", "tableId" and "amount" copy only "amount",
                // replacing any card field of the same name.
                matterCard.put(key, relatedTable.get(key))
            }
        }
        // The whole table, including the skipped keys, is still nested under relatedTable.
        matterCard.put("relatedTable", relatedTable)
        val matterCardBundle = JSONObject().apply {
            // This path always marks the bundle as not new, whatever the entry's cardId is.
            put("isNew", false)
            put("zalleVex", emptyList<Any>())
            put("matterCard",  matterCard)
        }
        // The bundle is sent as a JSON body rather than going through the typed bundle saves used
        // by saveMatterCard.
        val body: RequestBody = RequestBody
            .create("application/json".toMediaTypeOrNull(), matterCardBundle.toString())
        matterRepository.uploadMatterBundle(
            MatterParams(DataType.MATTER, true).apply { this.matterId = matterId },
            body
        )
    }
}
