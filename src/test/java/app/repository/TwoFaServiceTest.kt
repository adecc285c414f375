package app.repository

import androidx.test.core.app.ApplicationProvider
import app.support.AppInjection
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.TwoFaParams
import au.com.dorrafen.docservices.models.twofa.PairedDeviceInfo
import au.com.dorrafen.services.network.ServiceCallback
import errors.ApiException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Two-factor settings (job L2): paired devices are listed and removed on the OAuth server (port 18098). */
@RunWith(RobolectricTestRunner::class)
class TwoFaServiceTest {
    private fun <T> callback(set: (Any) -> Unit) = object : ServiceCallback<T> {
        override fun onSuccess(result: T) = set(result as Any)
        override fun onException(exception: Exception) = set(exception)
    }

    @Test
    fun pairedDevicesAreListedAndRemovedAndARefusalCarriesTheServersReason() {
        LocalBackend.signIn(ApplicationProvider.getApplicationContext())
        LocalBackend(18098).use { server ->
            server.reply("GET /oauth/2fa/devices", 200, """[{"deviceId":"d1","description":"Pixel 8","trusted":true,"paired":true}]""")
            server.reply("DELETE /oauth/2fa/pairing/d1", 200, "{}")
            server.reply("DELETE /oauth/2fa/pairing/d2", 400, """{"error":"invalid_device","error_description":"Unknown device"}""")
            val service = TwoFaService(AppInjection.getInstance())

            var devices: Any? = null
            service.listPairedDevices(TwoFaParams(DataType.TWOFA, true), callback { devices = it })
            @Suppress("UNCHECKED_CAST")
            assertEquals("Pixel 8", (LocalBackend.await { devices } as List<PairedDeviceInfo>).single().description)

            var removed: Any? = null
            service.removePairedDevice(TwoFaParams(DataType.TWOFA, true).apply { deviceId = "d1" }, callback { removed = it })
            assertEquals(true, LocalBackend.await { removed })

            var refused: Any? = null
            service.removePairedDevice(TwoFaParams(DataType.TWOFA, true).apply { deviceId = "d2" }, callback { refused = it })
            val error = LocalBackend.await { refused } as ApiException
            assertEquals("Unknown device", error.message)
            assertEquals("invalid_device", error.errorCode)
        }
    }
}
