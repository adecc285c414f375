package au.com.dorrafen.leapdoc.view.activity.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.navigation.IntentNavigator
import app.push.UserManager
import app.support.LocalBackend
import app.support.MainThreadAnswers
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.services.models.email.EmailContact
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * job E1: an email composed from a matter for a contact (the user's Outlook account is linked) takes
 * the subject the server works out for the matter; a photo picked from the device is uploaded to the
 * diary (`POST attachments`) under its file name; the email is sent through the diary email service
 * (`POST emails/send`) with the recipient, subject, attachment and matter, to be saved to the
 * matter, and the screen closes with OK.
 */
@RunWith(RobolectricTestRunner::class)
class ElriVioActivityTest {

    @Test
    fun anEmailFromAMatterIsSentThroughTheDiaryAndSavedToTheMatter() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        LocalBackend(18094).reply("POST /emails/send", 200, """{"id":7}""").reply("POST /attachments", 200, """["a1"]""").use { diary ->
            LocalBackend(18083).reply("POST /api/calc/emailsubject", 200, "Smith v Jones - lease").use { sirius ->
                LocalBackend.signInUser(app).use { MainThreadAnswers.install().use {
                    val session = UserManager.getSessionData().oauthData
                    val userInfoBefore = session.userInfo
                    session.userInfo = Gson().fromJson(
                        """{"externalUser":{"email":"ann@firm.example","userName":"Ann Lawyer","isLinked":true}}""", UserInfo::class.java)
                    try {
                        // The device is online.
                        val connectivity = app.getSystemService(ConnectivityManager::class.java)
                        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
                            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
                        val matter = Gson().fromJson("""{"matterId":"m1","fileNumber":"2024/17","firstDescription":"Smith v Jones"}""",
                            MatterEntry::class.java)
                        val contact = EmailContact().apply { email = "client@example.com"; displayName = "Client" }
                        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
                        IntentNavigator.openElriVioForContact(host, matter, contact)
                        val controller = Robolectric.buildActivity(ElriVioActivity::class.java, shadowOf(host).nextStartedActivity).setup()
                        val activity = controller.get()
                        val subject = activity.findViewById<EditText>(R.id.et_email_subject)
                        LocalBackend.await { if (subject.text.toString() == "Smith v Jones - lease") true else null }
                        assertEquals("Smith v Jones - lease", subject.text.toString())
                        assertTrue(sirius.requests.toString(), sirius.requests.last().contains("client@example.com"))

                        // A photo picked from the device is uploaded to the diary under its name and attached.
                        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
                        val photo = File(app.cacheDir, "site_photo.png")
                        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
                        activity.onActivityResult(9001, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                        LocalBackend.await { diary.requests.firstOrNull() }
                        shadowOf(Looper.getMainLooper()).idle()
                        val upload = diary.requests.single()
                        assertTrue(upload, upload.startsWith("POST /attachments ") && upload.contains("filename=\"site_photo.png\""))

                        activity.window.decorView.findViewById<View>(R.id.action_send).performClick()
                        LocalBackend.await { if (activity.isFinishing) true else null }

                        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
                        val sent = diary.requests.last()
                        assertTrue(sent, sent.startsWith("POST /emails/send "))
                        val email = JsonParser.parseString(sent.substringAfter(' ').substringAfter(' ')).asJsonObject
                        assertEquals("client@example.com", email.getAsJsonArray("to")[0].asJsonObject.get("address").asString)
                        assertEquals("Smith v Jones - lease", email.get("subject").asString)
                        assertEquals("m1", email.get("matterId").asString)
                        assertTrue(email.get("saveToMatter").asBoolean)
                        assertEquals("ann@firm.example", email.getAsJsonObject("sender").get("address").asString)
                        val attachment = email.getAsJsonArray("attachments").single().asJsonObject
                        assertEquals("a1", attachment.get("id").asString)
                        assertEquals("site_photo.png", attachment.get("name").asString)
                        photo.delete()
                        controller.pause().stop().destroy()
                    } finally {
                        session.userInfo = userInfoBefore
                    }
                } }
            }
        }
    }
}
