package app.data.matter

import android.content.Context
import app.data.realm.CardRepository
import app.data.realm.RealmRepository
import app.repository.BaseDataHandler
import app.support.AppInjection
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.CardList
import au.com.dorrafen.docservices.models.common.CardParams
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.services.network.ServiceCallback
import errors.NotImplementedException

/**
 * Local cards of the current user, backed by the Realm CardRepository: the card list entries and
 * the full cards by id.
 */
class CardStore(context: Context, appInjection: AppInjection) : BaseDataHandler() {
    private val api = CardRepository(context, appInjection.userId)

    override fun fetchList(params: DataParams, callback: ServiceCallback<*>) {
        api.loadCardList(callback as ServiceCallback<CardList>)
    }

    override fun fetchItem(params: DataParams, callback: ServiceCallback<*>) {
        api.loadCard((params as CardParams).cardId, callback as ServiceCallback<Card>)
    }

    override fun fetchRaw(params: DataParams, callback: ServiceCallback<*>) {
        throw NotImplementedException()
    }

    override fun saveItem(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        api.saveCard(data as Card, callback as ServiceCallback<Card>?)
    }

    /**
     * A full load replaces the stored list; an incremental one is merged into it.
     */
    override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        api.saveCardList(data as CardList, !params.isIncremental, callback as ServiceCallback<CardList>?)
    }

    override fun getStore(): RealmRepository {
        return api
    }

    fun fetchByIds(ids: List<String>, callback: ServiceCallback<CardList>) {
        api.loadCardsByIds(ids, callback)
    }

    /**
     * Searches the stored card list by name; null types means every card type.
     */
    fun search(query: String, types: Array<String>?, limit: Long, callback: ServiceCallback<CardList>) {
        api.searchCards(query, types, limit, callback)
    }
}
