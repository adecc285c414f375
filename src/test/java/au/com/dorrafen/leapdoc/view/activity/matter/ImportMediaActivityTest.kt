/*
 * Walks an import from the matter screen to the upload. IntentNavigator starts ImportMediaActivity
 * for a result, and the activity starts a GET_CONTENT pick of its own. A file URI is then fed back
 * as that pick's result, and the activity posts the file to the doc server and finishes with OK.
 * Before that, the test sets private state by reflection: a staffId on the session's oauthData and
 * an empty FirmDetails in UserManager's reference cache. It removes both at the end.
 */
package au.com.dorrafen.leapdoc.view.activity.matter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.navigation.IntentNavigator
import app.push.ReferenceDataType
import app.push.UserManager
import app.support.LocalBackend
import au.com.dorrafen.docservices.models.firm.FirmDetails
import au.com.dorrafen.docservices.models.matter.MatterEntry
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Importing a photo or file into a matter: the picked file is uploaded to the doc server
 * (port 18095) for the matter and its folder, and the screen returns OK so the caller reloads.
 */
@RunWith(RobolectricTestRunner::class)
class ImportMediaActivityTest {

    @Test
    fun thePickedFileIsUploadedToTheMatterAndTheCallerIsToldToReload() {
        val context: Context = ApplicationProvider.getApplicationContext()
        LocalBackend.signIn(context)
        // Signed in to a firm as staff "s1", so the screen passes its login check.
        UserManager.getSessionData().oauthData.javaClass.getDeclaredField("staffId").apply { isAccessible = true }
            .set(UserManager.getSessionData().oauthData, "s1")
        // The cache is a private field of UserManager, so it is reached by reflection. The
        // FirmDetails put under FIRM_INFO is parsed from empty JSON, so every field keeps its
        // default.
        @Suppress("UNCHECKED_CAST")
        val cache = UserManager::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(UserManager) as HashMap<ReferenceDataType, Any?>
        cache[ReferenceDataType.FIRM_INFO] = Gson().fromJson("{}", FirmDetails::class.java)
        // The documents POST is the only canned reply, and the single() check later means no other
        // request may reach this server.
        LocalBackend(18095).use { docs ->
            docs.reply("POST /api/v1/documents", 200, """{"recordId":"r1","addedToFolder":true}""")
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            IntentNavigator.startImportMediaForMatter(host, Gson().fromJson("""{"matterId":"m1"}""", MatterEntry::class.java), null, "s1", "f2")
            val open = shadowOf(host).nextStartedActivityForResult
            assertEquals(203, open.requestCode)

            val activity = Robolectric.buildActivity(ImportMediaActivity::class.java, open.intent).setup().get()
            // Still open after setup: with the staffId set above, the login check lets the
            // activity go on to start its pick.
            assertFalse(activity.isFinishing)
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            // The content is plain text under a .jpg name; the later check looks for the name,
            // this text and image/jpeg in the raw request.
            val photo = File(context.cacheDir, "receipt.jpg").apply { writeText("JPEG-DATA") }
            // receiveResult matches the pick intent to its pending request and delivers OK with
            // the file URI to the activity.
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

            // The upload completes asynchronously, so the block yields null until the activity is
            // finishing.
            LocalBackend.await { activity.isFinishing.takeIf { it } }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val request = docs.requests.single()
            assertTrue(request, request.startsWith("POST /api/v1/documents "))
            // The request string is passed as the assertion message, so a failure shows what was
            // sent.
            assertTrue(request, request.contains("receipt.jpg") && request.contains("JPEG-DATA") && request.contains("image/jpeg"))
        }
        // The cache entry is removed and staffId set back to an empty string, so later tests in
        // the same JVM do not inherit them.
        cache.remove(ReferenceDataType.FIRM_INFO)
        UserManager.getSessionData().oauthData.javaClass.getDeclaredField("staffId").apply { isAccessible = true }
            .set(UserManager.getSessionData().oauthData, "")
    }
}
