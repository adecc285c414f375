/*
 * Forwards data handler calls for persons to a PersonRepository opened under the user id taken
 * from the AppInjection singleton. Lists and single persons are read and written separately,
 * single reads are keyed by the personId in PersonParams, and getStore exposes the same
 * repository.
 */
package app.data.matter

import android.content.Context
import app.data.realm.PersonRepository
import app.data.realm.RealmRepository
import app.repository.BaseDataHandler
import app.support.AppInjection
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.docservices.models.card.PersonListData
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.PersonParams
import au.com.dorrafen.services.network.ServiceCallback
import errors.NotImplementedException

/**
 * Local persons of the current user, backed by the Realm PersonRepository.
 */
class PersonStore(context: Context) : BaseDataHandler() {
    /**
     * The user id is read once, when the store is built, and selects which user's Realm data is
     * used.
     */
    private val api = PersonRepository(context, AppInjection.getInstance().userId)

    override fun fetchList(params: DataParams, callback: ServiceCallback<*>) {
        api.loadPersonList(callback as ServiceCallback<PersonListData>)
    }

    override fun fetchItem(params: DataParams, callback: ServiceCallback<*>) {
        // params has to be a PersonParams or the cast throws ClassCastException.
        api.loadPerson((params as PersonParams).personId, callback as ServiceCallback<Person>)
    }

    override fun fetchRaw(params: DataParams, callback: ServiceCallback<*>) {
        throw NotImplementedException()
    }

    override fun saveItem(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        api.savePerson(data as Person, callback as ServiceCallback<Person>?)
    }

    /**
     * A full load replaces the stored list; an incremental one is merged into it.
     */
    override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        // The flag is negated for the repository: isIncremental false becomes overwrite true, and
        // true becomes false.
        api.savePersonList(data as PersonListData, !params.isIncremental, callback as ServiceCallback<PersonListData>?)
    }

    override fun getStore(): RealmRepository {
        return api
    }
}
