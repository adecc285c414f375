package app.auth2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.support.LocalBackend
import app.support.Totp
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.docservices.models.twofa.PairingInitData
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.EnvironmentManager
import org.apache.commons.codec.binary.Base32
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pairing a device for two-factor login (job A5): the returned secret's current code confirms the pairing (port 18098). */
@RunWith(RobolectricTestRunner::class)
class AuthServicePairingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val secret = Base32().encodeAsString("12345678901234567890".toByteArray())

    private fun pair(service: AuthService): Any {
        var result: Any? = null
        service.initPairing(PairingInitData().apply { username = "jsmith"; password = "secret" }, object : ServiceCallback<OauthAuthenticationData> {
            override fun onSuccess(data: OauthAuthenticationData) { result = data }
            override fun onException(exception: Exception) { result = exception }
        })
        return LocalBackend.await { result }!!
    }

    @Test
    fun thePairingIsConfirmedWithTheSecretsCodeAndOnlyA200Confirms() {
        val service = AuthService(EnvironmentManager(context, EnvironmentManager.Country.Australia,
            EnvironmentManager.Environment.Test, EnvironmentManager.defaultEnvironmentParams()))
        LocalBackend(18098).use { server ->
            server.reply("POST /oauth/2fa/pairing", 200,
                """{"access_token":"token-2","refresh_token":"refresh-2","token_type":"bearer","secret":"$secret","mfanonce":"nonce-1"}""")
            server.reply("PUT /oauth/2fa/pairing", 200, "{}")

            val key = Base32().decode(secret)
            val before = Totp.generateTotp(key, 30, 6)
            val auth = pair(service) as OauthAuthenticationData
            val after = Totp.generateTotp(key, 30, 6)
            assertEquals("token-2", auth.accessToken)
            assertEquals(secret, auth.secret)
            val confirm = server.requests[1]
            assertTrue(confirm, confirm.startsWith("PUT /oauth/2fa/pairing ") && confirm.contains("\"mfanonce\":\"nonce-1\""))
            assertTrue(confirm, confirm.contains("\"code\":\"$before\"") || confirm.contains("\"code\":\"$after\""))

            server.reply("PUT /oauth/2fa/pairing", 204, "")
            assertEquals("Unknown error", (pair(service) as Exception).message)
        }
    }
}
