package app.support

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.text2.TextCapitalizer
import au.com.dorrafen.services.util.DateUtil
import java.util.UUID

/**
 * Static util methods used to describe the device and identify the application instance
 */
class AppIdentity {

  companion object {

    /**
     * Joins the capitalised manufacturer and model with today's date.
     */
    fun getDeviceDescription(): String {
      val name = Build.MANUFACTURER + " " + Build.MODEL
      val date = DateUtil.getDayMonthYearStringFull(DateUtil.getDateNow())
      return TextCapitalizer.capitalize(name) + ", " + date
    }

    fun getAppInstanceId(context: Context): String? {
      // Once stored, the id is reused, so later calls return the same value.
      val prefs = context.getSharedPreferences("app_instance_id_store", Context.MODE_PRIVATE)
      var aID: String? = prefs.getString("app_instance_id", null)
      // An empty stored value is treated the same as no stored value.
      if (TextUtils.isEmpty(aID)) {
        // No stored id yet: use the device's ANDROID_ID, or a random UUID if it is missing
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        aID = androidId
        if (aID == null || TextUtils.isEmpty(aID)) {
          aID = UUID.randomUUID().toString()
        }
        // and then save it for next time.
        prefs.edit().putString("app_instance_id", aID).apply()
      }

      return aID
    }
  }
}
