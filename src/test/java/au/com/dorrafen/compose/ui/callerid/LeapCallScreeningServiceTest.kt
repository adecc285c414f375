/*
 * Tests LeapCallScreeningService and CallerIdHelper against caller identifications saved in
 * CallerIdentificationStore. Each test first sets the login country and saves numbers through
 * store(). store() records each number so the @After method can delete it again. The first test
 * feeds a ringing Call.Details to the service, drives the shadow TelephonyManager's call state and
 * reads the overlay from the shadow window manager. The main looper is idled after each state
 * change, before the windows are inspected. The second test calls the lookup directly.
 */
package au.com.dorrafen.compose.ui.callerid

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.telecom.Call
import android.telecom.CallScreeningService
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.account.LoginSettings
import app.data.realm.CallerIdentificationStore
import app.docs.util.CallerIdHelper
import au.com.dorrafen.docservices.models.card.CallerIdMatterDescriptor
import au.com.dorrafen.docservices.models.card.CallerIdentification
import au.com.dorrafen.services.util.EnvironmentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * Caller ID on incoming calls. Android finds the screening service through the manifest
 * (BIND_SCREENING_SERVICE and its intent filter); a call from a number stored for a matter is let
 * through, and while it rings an overlay shows the caller's short name and the matter (file
 * number, type - description); answering takes it away; an unknown number shows nothing. A UK
 * firm's local numbers are matched too.
 */
@RunWith(RobolectricTestRunner::class)
class LeapCallScreeningServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Numbers saved during the current test; forgetStoredNumbers deletes each of them afterwards.
     */
    private val stored = mutableListOf<String>()

    /**
     * Saves one identification under the given number with a single related matter. That matter's
     * file number, type and description make up the overlay's second line.
     */
    private fun store(number: String, shortName: String) {
        CallerIdentificationStore(app).saveCallerIdentification(CallerIdentification().apply {
            phoneNumberString = number
            displayName = shortName
            displayNameLong = "Alice $shortName"
            relatedMattersList = listOf(CallerIdMatterDescriptor().apply {
                matterId = "m1"; fileNumber = "1001"; matterType = "Conveyancing"; description = "Purchase of 1 Main St"
            })
        })
        stored.add(number)
    }

    @After
    fun forgetStoredNumbers() {
        // Each number is deleted in exactly the form it was saved in.
        stored.forEach { CallerIdentificationStore(app).deleteByPhoneNumber(it) }
    }

    /**
     * Builds the platform's Call.Details through its long constructor: ringing, incoming, the
     * number as a tel URI with allowed presentation, and every other field null, empty or zero.
     */
    private fun incomingCall(number: String) = Call.Details(Call.STATE_RINGING, "call-$number",
        Uri.fromParts("tel", number, null), TelecomManager.PRESENTATION_ALLOWED, null, TelecomManager.PRESENTATION_ALLOWED,
        null, 0, 0, null, 0L, null, 0, null, Bundle(), Bundle(), 0L, null, Call.Details.DIRECTION_INCOMING, 0, null)

    /**
     * Collects every Text value in the overlay's Compose semantics tree, depth first, each parent
     * before its children. The overlay view must be a ViewGroup whose first child is the Compose
     * root.
     */
    private fun texts(overlay: View): List<String> {
        fun walk(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { walk(it) }
        return walk(((overlay as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun aStoredCallerIsShownWhileTheCallRings() {
        // Resolving the screening-service action within this package shows that the manifest
        // declares exactly one such service.
        val declared = app.packageManager.queryIntentServices(
            Intent(CallScreeningService.SERVICE_INTERFACE).setPackage(app.packageName), 0).single().serviceInfo
        assertEquals(LeapCallScreeningService::class.java.name, declared.name)
        assertEquals(Manifest.permission.BIND_SCREENING_SERVICE, declared.permission)

        // The region chosen at login.
        LoginSettings(app).apply { setCountry(EnvironmentManager.Country.Australia) }.saveSettings("u1")
        // The number is stored in +61 form, while the call arrives as 0412 345 678. Under the
        // Australian setting the lookup must match the spaced local form to the stored one.
        store("+61412345678", "Jones")
        // Both the phone-state permission and the overlay permission are granted before the
        // service is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        ShadowSettings.setCanDrawOverlays(true)
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        val service = Robolectric.buildService(LeapCallScreeningService::class.java).create().get()

        service.onScreenCall(incomingCall("0412 345 678"))
        assertFalse(shadowOf(service).lastRespondToCallInput.get().callResponse.disallowCall)
        // The overlay is looked for only after the telephony state reports ringing with the number
        // and the main looper has run.
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "0412345678")
        shadowOf(Looper.getMainLooper()).idle()
        // texts yields the short name, then the matter line: file number, a newline, then matter
        // type and description joined by " - ".
        assertEquals(listOf("Jones", "1001\nConveyancing - Purchase of 1 Main St"), texts(windows.views.single()))

        // Going off-hook removes the overlay; IDLE then resets the call state before the next
        // call.
        telephony.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(windows.views.isEmpty())
        telephony.setCallState(TelephonyManager.CALL_STATE_IDLE)

        // An unknown number is also let through, but ringing with it adds no window.
        service.onScreenCall(incomingCall("0499 000 111"))
        assertFalse(shadowOf(service).lastRespondToCallInput.get().callResponse.disallowCall)
        telephony.setCallState(TelephonyManager.CALL_STATE_RINGING, "0499000111")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(windows.views.isEmpty())
    }

    @Test
    fun aUkFirmsLocalNumberIsMatched() {
        // Under the UK setting, a number saved as +447911123456 must be found from the local form
        // 07911 123456.
        LoginSettings(app).apply { setCountry(EnvironmentManager.Country.UK) }.saveSettings("u1")
        store("+447911123456", "Smith")

        assertEquals("Smith", CallerIdHelper.findCallerIdentification(app, "07911 123456")?.displayName)
    }
}
