package app.docs.repository

import app.repository.CardLoader
import app.repository.MatterRepository
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.Card2
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.MatterBundle
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.network.ServiceCallback

/**
 * Wraps the card and matter repositories so callers pass plain lambdas instead of ServiceCallback
 * objects. Each fetch issues one request. The repository decides which lambda runs and on which
 * thread.
 */
class CardMatterFetcher(
    private val cardRepository: CardLoader,
    private val matterRepository: MatterRepository
) {
    /**
     * Fetches a card based on the provided [Card2] object.
     *
     * @param card The [Card2] object containing the card ID to fetch.
     * @param onSuccess Callback for handling successful card retrieval.
     *                   The callback receives a [Card] object as a parameter.
     * @param onFailure Callback for handling errors during the fetching process.
     *                   The callback receives an [Exception] as a parameter.
     */
    fun fetchCard(card: Card2, onSuccess: (Card) -> Unit, onFailure: (Exception) -> Unit) {
        // Create parameters for the card fetch request.
        val params = CardParams(DataType.CARD, false)
        // Only the id is taken from card. No other Card2 field affects the request.
        params.cardId = card.getCardId()

        // Invoke the repository to load the card, using a custom callback to handle the result.
        cardRepository.loadCard(params, CardCallback(onSuccess, onFailure))
    }

    /**
     * Fetches a matter bundle based on the provided [MatterEntry] object.
     *
     * @param matterEntry The [MatterEntry] object containing the matter ID to fetch.
     * @param onSuccess Callback for handling successful matter bundle retrieval.
     *                   The callback receives a [MatterBundle] object as a parameter.
     * @param onFailure Callback for handling errors during the fetching process.
     *                   The callback receives an [Exception] as a parameter.
     */
    fun fetchMatterBundle(matterEntry: MatterEntry,
                          onSuccess: (MatterBundle) -> Unit, onFailure: (Exception) -> Unit) {
        // Create parameters for the matter bundle fetch request.
        val params = MatterParams(DataType.MATTER, false)
        // matterId is filled from the entry's GUID. No other MatterEntry field is sent.
        params.matterId = matterEntry.getMatterGUID()

        // Invoke the repository to get the matter bundle, using a custom callback to handle the result.
        matterRepository.fetchItem(params, MatterCallback(onSuccess, onFailure))
    }

    /**
     * Utility class implementing [ServiceCallback] for handling Card retrieval results.
     *
     * @param onSuccessCallback Callback for handling successful card retrieval, invoked with the retrieved [Card].
     * @param onFailureCallback Callback for handling errors during card retrieval, invoked with the [Exception].
     */
    private class CardCallback(private val onSuccessCallback: (Card) -> Unit,
                               private val onFailureCallback: (Exception) -> Unit) : ServiceCallback<Card> {
        /**
         * Forwards the result unchanged. Unlike StaffLoader, no filtering or sorting is applied.
         */
        override fun onSuccess(result: Card) {
            onSuccessCallback.invoke(result)
        }

        /**
         * The exception reaches the caller as-is.
         */
        override fun onException(exception: Exception) {
            onFailureCallback.invoke(exception)
        }
    }

    /**
     * Utility class implementing [ServiceCallback] for handling MatterBundle retrieval results.
     *
     * @param onSuccessCallback Callback for handling successful matter bundle retrieval, invoked with the retrieved [MatterBundle].
     * @param onFailureCallback Callback for handling errors during matter bundle retrieval, invoked with the [Exception].
     */
    private class MatterCallback(private val onSuccessCallback: (MatterBundle) -> Unit,
                               private val onFailureCallback: (Exception) -> Unit) : ServiceCallback<MatterBundle> {
        /**
         * Same pass-through as CardCallback, typed for MatterBundle. Unlike MatterBundleLoader,
         * errors go to onFailure rather than becoming null.
         */
        override fun onSuccess(result: MatterBundle) {
            onSuccessCallback.invoke(result)
        }

        override fun onException(exception: Exception) {
            onFailureCallback.invoke(exception)
        }
    }
}
