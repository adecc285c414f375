/*
 * Builds OAuth data from a hand-assembled access token, writes a SessionData into a Parcel and
 * reads it back through CREATOR.
 */
package au.com.dorrafen.leapmobile.model

import android.os.Parcel
import android.util.Base64
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.services.util.EnvironmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A session parcelled and read back (as after the activity or process is recreated) keeps the user's tokens. */
@RunWith(RobolectricTestRunner::class)
class SessionDataTest {
    @Test
    fun aParcelledSessionKeepsItsTokens() {
        // These claims become the token's middle segment; staffId "s9" is what the restored
        // session must still expose.
        val claims = """{"exp":4102444800,"firmId":"f9","firmType":1,"userId":"u9","staffId":"s9","region":"au","environment":"test"}"""
        val oauth = OauthAuthenticationData().apply {
            // Header, Base64 claims and signature are joined by dots; NO_WRAP keeps line breaks
            // out of the middle segment.
            accessToken = "h." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".sig"
            refreshToken = "refresh-1"
            validate()
        }
        val parcel = Parcel.obtain()
        SessionData("app", "key", oauth, EnvironmentManager.Country.Australia, EnvironmentManager.Environment.Test, false).writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0)
        val restored = SessionData.CREATOR.createFromParcel(parcel)
        assertEquals("s9", restored.staffId)
        assertTrue(restored.hasValidRefreshToken())
    }
}
