/*
 * Records a login or logout event for the session's user and firm through the repository and wraps
 * the outcome in a Result. Only a response whose status is "success" counts as success.
 */
package app.login2

import app.repository.AuthActivityRepository
import app.support.AppInjection
import au.com.dorrafen.docservices.models.auth.AuthActivityResponse
import au.com.dorrafen.leapmobile.model.SessionData

class AuthActivityUseCase(
  private val sessionData: SessionData,
  private val authActivityRepo: AuthActivityRepository
) {

  suspend fun logAuthActivity(sessionId: String, deviceId: String, isLogin: Boolean): Result<AuthActivityResponse> {
    return try {
      val response = authActivityRepo.recordAuthActivity(sessionData.userId, sessionData.oauthData.firmId, sessionId, deviceId, isLogin)
      // A null response or any other status falls through to a failure, with "-" used when no
      // message is available.
      if (response?.status == "success")
        return Result.success(response)

      Result.failure(Exception("Failed to log auth activity: ${response?.message ?: "-"}"))
    }
    catch (e: Exception) {
      Result.failure(e)
    }
  }

  companion object {
    /**
     * Builds the repository from the shared AppInjection instance, so callers only supply session
     * data.
     */
    fun create(sessionData: SessionData): AuthActivityUseCase {
      val authActivityRepo = AuthActivityRepository(AppInjection.getInstance())
      return AuthActivityUseCase(sessionData, authActivityRepo)
    }
  }

}
