/*
 * Hosts the two-factor authenticator screen and prompts the user to update the app when one is
 * available. On every onCreate it registers the default push notification channel and requests
 * notification permission. On first creation it also attaches AuthenticatorFragment, passing along
 * the launching intent's extras. While resumed, it is the injected UpdatePresenter's listener and
 * asks it to check for an app update; the presenter answers through showUpdate, which shows one
 * non-cancelable dialog whose Update button opens a URL. onPause clears the listener and onDestroy
 * dismisses the dialog, so neither outlives the activity's visible life.
 */
package au.com.dorrafen.compose.ui.home.twofa

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import app.contactaction.NotificationPermissions
import app.text.StringUtils
import app.update.UpdateListener
import app.update.UpdatePresenter
import au.com.dorrafen.R
import javax.inject.Inject

class AuthenticatorActivity : BaseAuthenticatorActivity(), UpdateListener {

    @Inject
    lateinit var remoteConfigPresenter: UpdatePresenter

    private var alertDialog: AlertDialog? = null

    /**
     * Registered when the activity is constructed because result launchers must be registered
     * before the activity reaches STARTED; createNotificationChannel hands it to the permission
     * request.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        NotificationPermissions.registerNotificationLauncher(this)

    /**
     * Creates the default push notification channel and asks for the notification permission.
     */
    private fun createNotificationChannel() {
        val name = getString(R.string.push_channel_name)
        val description = getString(R.string.push_channel_name_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Registering an ID that already exists adds no second channel, so repeating this on each
        // onCreate keeps a single channel.
        val notificationChannel = NotificationChannel("au.com.dorrafen_leap", name, importance)
        notificationChannel.description = description
        // Register the channel with the system
        val notificationManager =
            getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(notificationChannel)
        //Check permission here
        NotificationPermissions.requestNotificationPermission(
            this,
            permissionLauncher
        )
    }

    companion object {
        /**
         * Opens url through ACTION_VIEW; an empty url does nothing, and any failure to start the
         * activity, such as no app handling the URI, is swallowed.
         */
        private fun openUrlOnViewClick(url: String, activity: AuthenticatorActivity, v: View) {
            if (StringUtils.isEmpty(url)) {
                return
            }
            try {
                val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(launchBrowser)
            } catch (e: Exception) {
                // not handled
            }
        }

        private fun openUrlOnDialogClick(
            url: String,
            activity: AuthenticatorActivity,
            dialog: DialogInterface?,
            which: Int
        ) {
            if (StringUtils.isEmpty(url)) {
                return
            }
            try {
                val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(launchBrowser)
            } catch (e: Exception) {
                // not handled
            }
        }
    }

    override fun showUpdate(url: String, title: String, message: String) {
        // Built once and cached, so the title and message come from the first call; later calls
        // reuse the same dialog.
        if (alertDialog == null) {
            alertDialog = AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Update") { dialog: DialogInterface?, which: Int ->
                    openUrlOnDialogClick(url, this@AuthenticatorActivity, dialog, which)
                }.setCancelable(false).setCancelable(false).create()
        }
        val dialog = alertDialog
        if (dialog != null) {
            // A dialog already on screen is left as it is, so repeated update checks on each
            // resume neither stack nor reset it.
            if (dialog.isShowing) {
                return
            }
            alertDialog?.show()
            // getButton returns the button only after show() has created the dialog's views, which
            // is why the styling and listener come after show.
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton.setTextColor(getColor(R.color.contentColorAccent))
            // This listener replaces the builder's handler, so the button opens the url from the
            // latest showUpdate call and does not dismiss the dialog.
            positiveButton.setOnClickListener { v ->
                openUrlOnViewClick(
                    url,
                    this@AuthenticatorActivity,
                    v
                )
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createNotificationChannel()
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack two copies.
        if (savedInstanceState == null) {
            val fragment = AuthenticatorFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commit()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared while paused so update results are not delivered to an activity that is out of
        // the foreground.
        remoteConfigPresenter.setListener(null)
    }

    override fun onResume() {
        super.onResume()
        remoteConfigPresenter.setListener(this)
        // Runs on every resume, so a pending update is offered again each time the user returns.
        remoteConfigPresenter.checkForAppUpdate()
    }

    override fun onDestroy() {
        // Dismissing before destruction keeps the dialog's window from leaking, and nulling it
        // lets a new instance build a fresh dialog.
        alertDialog?.dismiss()
        alertDialog = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
