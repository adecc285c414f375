/*
 * Runs the whole compose-and-send flow of ElriVioActivity against BackendStandIn, which is started
 * from a sample firm JSON file and keeps what the app posts as rows under table names. For the
 * test, the signed-in session gets a linked external user, and its former userInfo is put back in
 * finally; the device is also marked online. The activity is opened through IntentNavigator for a
 * matter and a contact. The test then awaits the subject, adds a typed recipient, feeds a picked
 * photo to onActivityResult and waits for its upload, then clicks Send. It ends by reading the
 * single recorded email row and checking recipients, subject, matter, sender and that the
 * attachment id matches the upload row.
 */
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
import au.com.dorrafen.leapmobile.view.email.ContactsCompleteView
import au.com.dorrafen.services.models.email.EmailContact
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendStandIn
import standin.backend.text
import java.io.File

/**
 * Against the back-end stand-in: an email composed from matter 2025-0001 for a picked contact (the user's
 * Outlook account is linked) takes the subject the server works out for the matter; an address typed into To joins it,
 * its chip showing the address; a photo picked from the device is uploaded to the diary (`POST attachments`) under its
 * file name; the email is sent through the diary email service (`POST emails/send`) with both recipients, subject,
 * attachment and matter, to be saved to the matter, and the screen closes with OK.
 */
@RunWith(RobolectricTestRunner::class)
class ElriVioActivityTest {

    @Test
    fun anEmailFromAMatterIsSentThroughTheDiaryAndSavedToTheMatter() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        BackendStandIn.start(File("stubs/standin/backend/sample-firm.json"), File("src/main/assets/server_config_au_test.properties")).use { standIn ->
            LocalBackend.signInUser(app).use { MainThreadAnswers.install().use {
                val session = UserManager.getSessionData().oauthData
                val userInfoBefore = session.userInfo
                // Only externalUser is set, with isLinked true. The previous value is kept in
                // userInfoBefore so finally can restore it even when the test fails.
                session.userInfo = Gson().fromJson(
                    """{"externalUser":{"email":"ann@firm.example","userName":"Ann Lawyer","isLinked":true}}""", UserInfo::class.java)
                try {
                    // The device is online.
                    val connectivity = app.getSystemService(ConnectivityManager::class.java)
                    // A NetworkCapabilities with INTERNET is attached to the active network, so a
                    // connectivity check sees the device as online.
                    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
                        .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
                    // The matter is read from the same sample data the server serves, so the
                    // matterId sent later is one it knows.
                    val matter = Gson().fromJson(standIn.find("matters", "matterId", "matter-1"), MatterEntry::class.java)
                    val contact = EmailContact().apply { email = "client@example.com"; displayName = "Client" }
                    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
                    IntentNavigator.openElriVioForContact(host, matter, contact)
                    val controller = Robolectric.buildActivity(ElriVioActivity::class.java, shadowOf(host).nextStartedActivity).setup()
                    val activity = controller.get()
                    val subject = activity.findViewById<EditText>(R.id.et_email_subject)
                    val expectedSubject = "Our ref: 2025-0001 - Purchase of 12 Smith Street, Newtown"
                    // The subject is filled after a server call, so the block yields null until
                    // the field holds the expected text.
                    LocalBackend.await { if (subject.text.toString() == expectedSubject) true else null }
                    assertEquals(expectedSubject, subject.text.toString())
                    val to = activity.findViewById<ContactsCompleteView>(R.id.token_view_to)
                    // The assertion below relies on the space appended next to split the typed
                    // address off as a second object, beside the picked contact.
                    to.append("typed@example.com")
                    to.append(" ")
                    assertEquals(listOf("Client", "typed@example.com"), to.objects.map { it.displayName })

                    // A photo picked from the device is uploaded to the diary under its name and attached.
                    shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
                    // Robolectric's MimeTypeMap starts with no mappings, so the png mapping added
                    // above is what gives this file a type.
                    val photo = File(app.cacheDir, "site_photo.png")
                    // A real 4 by 4 PNG is written, so the file holds valid image bytes under the
                    // .png name that the upload row must record.
                    photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
                    // The pick result is delivered straight to onActivityResult with request code
                    // 9001 and the file URI, with no picker screen shown.
                    activity.onActivityResult(9001, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
                    val upload = LocalBackend.await { standIn.rows("diaryAttachments").firstOrNull() }!!
                    // Idling the main looper lets work posted to the main thread after the upload
                    // run before Send is clicked.
                    shadowOf(Looper.getMainLooper()).idle()
                    assertEquals("site_photo.png", upload.text("fileName"))

                    activity.window.decorView.findViewById<View>(R.id.action_send).performClick()
                    LocalBackend.await { if (activity.isFinishing) true else null }

                    assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
                    // single() fails if Send recorded no email or more than one.
                    val email = standIn.rows("diaryEmails").single()
                    // Each recipient is rendered as name then address. The picked contact keeps
                    // its display name, while the typed one has its address in both places.
                    assertEquals(listOf("Client client@example.com", "typed@example.com typed@example.com"),
                        email.getAsJsonArray("to").map { it.asJsonObject.let { a -> "${a.text("name")} ${a.text("address")}" } })
                    assertEquals(expectedSubject, email.get("subject").asString)
                    assertEquals("matter-1", email.get("matterId").asString)
                    assertTrue(email.get("saveToMatter").asBoolean)
                    assertEquals("ann@firm.example", email.getAsJsonObject("sender").get("address").asString)
                    val attachment = email.getAsJsonArray("attachments").single().asJsonObject
                    // The attachment must carry the id the server gave the upload row, tying the
                    // email to that uploaded file.
                    assertEquals(upload.text("id"), attachment.get("id").asString)
                    assertEquals("site_photo.png", attachment.get("name").asString)
                    photo.delete()
                    controller.pause().stop().destroy()
                } finally {
                    // Runs even when an assertion fails, so later tests see the session's original
                    // userInfo.
                    session.userInfo = userInfoBefore
                }
            } }
        }
    }
}
