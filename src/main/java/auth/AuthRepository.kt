package auth

import com.salesforce.android.smi.network.data.domain.auth.Auth

/**
 * Keeps the stored [Auth], one for each authenticated state.
 */
internal interface AuthRepository {
    suspend fun read(local: Boolean): Auth?

    suspend fun updateLastEventId(local: Boolean, lastEventId: String): Int

    suspend fun save(result: Auth): Boolean
}
