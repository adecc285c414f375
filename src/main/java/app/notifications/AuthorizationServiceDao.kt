package app.notifications

import app.auth.convert.AuthMapper
import app.persistence.dao.AuthStateDao
import app.persistence.model.AuthTokenUpdate
import auth.AuthRepository
import com.salesforce.android.smi.core.internal.data.local.AuthorizationDatabase
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.auth.Auth
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Instances come only from create, which leaves the dispatcher at Dispatchers.IO.
 */
internal class AuthorizationServiceDao private constructor(
    private val coreDatabase: CoreDatabase,
    private val authDatabase: AuthorizationDatabase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AuthRepository {
  private val mutex = Mutex()

  companion object {

    fun create(coreDbInstance: CoreDatabase, authDbInstance: AuthorizationDatabase): AuthorizationServiceDao {
      return AuthorizationServiceDao(coreDbInstance, authDbInstance)
    }
  }

  // Serialized on the mutex and run on the IO dispatcher.
  private suspend fun authDao(): AuthStateDao = mutex.withLock {
    // The lock covers only fetching the dao; queries made through it afterwards run outside the
    // mutex and this IO context.
    withContext(ioDispatcher) {
      // A first query opens the core database, whose migrations move older tokens into the
      // auth database, before the auth database is read.
      coreDatabase.getEntryListDao().getEntries()
      authDatabase.authorizationDao
    }
  }

  /**
   * Loads the stored [Auth] data.
   *
   * @return the stored [Auth] instance or `null`
   */
  override suspend fun read(local: Boolean): Auth? {

    val token = authDao().getAuthState(local)

    // A missing stored state yields null rather than an Auth.
    return token?.let(AuthMapper::toAuth)
  }

  /**
   * Updates the last event id of the stored auth data.
   *
   * @param lastEventId the event id to store
   * @return the result of the update
   */
  override suspend fun updateLastEventId(local: Boolean, lastEventId: String): Int {
    val update = AuthTokenUpdate(local, lastEventId)

    // Passes through whatever applyUpdate reports, unchanged.
    return authDao().applyUpdate(update)
  }

  /**
   * Stores [result] in the authorization database.
   *
   * @return whether [result] is authenticated
   */
  override suspend fun save(result: Auth): Boolean {

    val auth = authDao()
    val input = AuthMapper.toAuthInput(result)

    // The return value reflects result, not whether the insert succeeded.
    auth.insert(input)

    return result.isAuthenticated
  }

}
