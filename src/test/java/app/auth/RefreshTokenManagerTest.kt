/*
 * Drives RefreshTokenManager against a LocalBackend on port 18098 whose reply to POST /oauth/token
 * is swapped mid-test. A 400 reply gives a failed Result whose message is the error_description
 * and leaves hasFailures() true. A null token fails without any request. A later 200 reply yields
 * data read from the returned access token and clears the failure state.
 */
package app.auth

import android.content.Context
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.services.util.EnvironmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Keeping the session: the refresh token is traded for a new access token at the OAuth server (port 18098); failures are counted until one succeeds. */
@RunWith(RobolectricTestRunner::class)
class RefreshTokenManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val claims = """{"exp":4102444800,"firmId":"f9","firmType":1,"userId":"u9","staffId":"s9","region":"au","environment":"test"}"""
    /**
     * A three-part token whose middle part is the Base64 of claims; the userId u9 asserted later
     * can only come from this payload. NO_WRAP keeps line breaks out of the token.
     */
    private val jwt = "h." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".sig"

    private fun refresh(manager: RefreshTokenManager, token: String?): Result<OauthAuthenticationData> {
        var result: Result<OauthAuthenticationData>? = null
        // Unconfined starts the coroutine on the calling thread; await polls until result is set,
        // and !! fails the test if it gives up with null.
        CoroutineScope(Dispatchers.Unconfined).launch { result = manager.refresh(token) }
        return LocalBackend.await { result }!!
    }

    @Test
    fun aRefreshedTokenCarriesItsClaimsAndFailuresCountUntilASuccess() {
        val manager = RefreshTokenManager(EnvironmentManager(context, EnvironmentManager.Country.Australia,
            EnvironmentManager.Environment.Test, EnvironmentManager.defaultEnvironmentParams()))
        LocalBackend(18098).use { server ->
            server.reply("POST /oauth/token", 400, """{"error":"invalid_grant","error_description":"Refresh token expired"}""")
            assertEquals("Refresh token expired", refresh(manager, "refresh-old").exceptionOrNull()?.message)
            assertTrue(RefreshTokenManager.hasFailures())
            // The request count staying at 1 shows a null token is refused before anything is
            // sent.
            assertEquals("Refresh token must be valid", refresh(manager, null).exceptionOrNull()?.message)
            assertEquals(1, server.requests.size)

            server.reply("POST /oauth/token", 200, """{"access_token":"$jwt","refresh_token":"refresh-2","token_type":"bearer"}""")
            val data = refresh(manager, "refresh-1").getOrThrow()
            // requests[1] is the POST of the third call, since the null-token call sent nothing;
            // its form body must carry the refresh grant type and the token passed in.
            assertTrue(server.requests[1], server.requests[1].contains("grant_type=refresh_token") && server.requests[1].contains("refresh-1"))
            assertEquals("u9", data.userId)
            assertEquals("refresh-2", data.refreshToken)
            assertFalse(RefreshTokenManager.hasFailures())
        }
    }
}
