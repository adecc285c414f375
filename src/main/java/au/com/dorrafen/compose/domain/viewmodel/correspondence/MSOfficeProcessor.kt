package au.com.dorrafen.compose.domain.viewmodel.correspondence

import android.content.Intent
import android.net.Uri
import app.push.UserManager

object MSOfficeProcessor {

    /**
     * Generates the ofe launch link for the MS Office app given in [params].
     */
    fun generateOfficeLaunchUrl(params: OfficeAppLaunchParams): String {
        val protocol = params.app.appProtocol
        val hostname = UserManager.getSessionData().createEnvironmentManager().wopiApiBaseUrl
        // For example, fileName "report" and extension "docx" give "report.docx".
        val fullFileName = "${params.fileName}.${params.extension}"
        // After "ofe", the segments are pipe-delimited key/value pairs in the order built here.
        return "${protocol}:ofe|u|${hostname}/api/v1/wopi/files/${params.documentId}|d|TP_LEAP|e|${params.userId}|n|$fullFileName|a|App|p|leapmobile-ms"
    }

    /**
     * Attempts to launch the installed app via [launchUrl]. If that fails, tries to open the Play Store
     * listing and returns [MSOfficeAppError.AppNotAvailable]; if the store cannot be opened either,
     * returns [MSOfficeAppError.StoreNotAvailable].
     */
    fun launchAppIfAvailable(
        launchUrl: String,
        launchIntent: (Intent) -> Unit
    ): MSOfficeAppError? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(launchUrl))
        return try {
            launchIntent(intent)
            null
        } catch (ex: Exception) {
            try {
                Intent(Intent.ACTION_VIEW).run {
                    data = Uri.parse(OfficeApp.storeUrl)
                    launchIntent(this)
                }
                // AppNotAvailable means the store listing did open.
                MSOfficeAppError.AppNotAvailable
            } catch (storeEx: Exception) {
                MSOfficeAppError.StoreNotAvailable
            }
        }
    }

}
