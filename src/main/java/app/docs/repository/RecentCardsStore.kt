/*
 * Keeps a per-user list of recently used card ids, newest first and at most ten. The list is
 * stored as one comma-joined string in SecurePreferences opened for the session's userId.
 */
package app.docs.repository

import android.content.Context
import app.config.SecurePreferences
import au.com.dorrafen.leapmobile.MobileApplication
import au.com.dorrafen.leapmobile.model.SessionData

class RecentCardsStore (
    private val sessionData: SessionData
){

    companion object {
        private const val cacheKey = "recent_cards"
        private const val maxRecentCards = 10
    }

    fun getRecentCardIds(): List<String>? = with (MobileApplication.getInstance().applicationContext) {
        val prefs = SecurePreferences(this, sessionData.userId)
        // Returns null when nothing has been stored for this user.
        return prefs.getString(cacheKey)?.split(",")
    }

    fun addRecentCard(cardId: String): Unit = with (MobileApplication.getInstance().applicationContext) {
        val prefs = SecurePreferences(this, sessionData.userId)
        val cachedRecentCardIds: MutableList<String>? = prefs.getString(cacheKey)?.split(",")?.toMutableList()

        if (cachedRecentCardIds.isNullOrEmpty()) {
            prefs.putString(cacheKey, cardId)
            return
        }

        // An id already present is left where it is and is not moved to the front.
        if (cachedRecentCardIds.contains(cardId)) {
            return
        }

        val updatedList: MutableList<String> = mutableListOf<String>().also {
            it.addAll(cachedRecentCardIds)
            // With ten ids already stored, the last one is dropped before the new id goes to index
            // 0, so the list stays at ten: [a..j] plus k becomes [k, a..i].
            if (it.size >= maxRecentCards) {
                // remove oldest item
                it.removeLast()
            }
            it.add(0, cardId)
        }

        prefs.putString(cacheKey, updatedList.joinToString(","))
    }
}
