/*
 * Keeps one UserDataStore for the last requested user id. Asking for another id cancels the old
 * store's scope and builds a new one from the application context.
 */
package app.datastore

import au.com.dorrafen.leapmobile.MobileApplication

object UserDataStoreHolder {
  private var cachedStore: UserDataStore? = null

  fun getForUser(userId: String): UserDataStore {
    synchronized(this) {
      val store = cachedStore
      if (store == null || store.userId != userId) {
        clear() // close previous
        cachedStore = UserDataStore(MobileApplication.getInstance().applicationContext, userId)
        return cachedStore!!
      }
      return store
    }
  }

  @Synchronized
  fun clear() {
    cachedStore?.cancel()
    cachedStore = null
  }
}
