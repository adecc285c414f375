package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Class for managing user-specific preferences using Preferences DataStore.
 */
class UserDataStore(context: Context, val userId: String) {

  /**
   * SupervisorJob keeps one failed child from cancelling the whole scope; cancel() stops the
   * DataStore built on it.
   */
  private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
  /**
   * The userId is the file name, so each user gets a separate preferences file.
   */
  private val dataStoreDelegate = preferencesDataStore(userId, scope = scope)
  private val Context.dataStore: DataStore<Preferences> by dataStoreDelegate

  // Now create the dataStore within the constructor where context is available
  private val dataStore = context.dataStore

  /**
   * An empty userId uses the bare key; userId "42" and key "theme" give "user_42_theme".
   */
  private fun userKey(key: String) =
    if (userId.isEmpty()) stringPreferencesKey(key) else stringPreferencesKey("user_${userId}_$key")

  /** Observe a string value from preferences */
  fun observeString(key: String): Flow<String?> =
    dataStore.data.map { it[userKey(key)] }

  /** Save a string value to preferences */
  suspend fun setString(key: String, value: String) {
    dataStore.edit { it[userKey(key)] = value }
  }

  /**
   * The DataStore runs in this scope, so call this only once the instance is no longer needed.
   */
  fun cancel() {
    scope.cancel()
  }
}
