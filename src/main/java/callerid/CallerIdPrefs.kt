/*
 * Persists the caller ID display option in a named shared preferences file, saving the enum
 * constant's name and reading it back with valueOf. SHORT_NAME_DESC is returned when nothing is
 * stored, or when the stored name matches no constant, because valueOf then throws
 * IllegalArgumentException and the default is kept.
 */
package callerid

import android.content.Context
import android.content.SharedPreferences
import au.com.dorrafen.compose.domain.viewmodel.callerid.DisplayOptions

object CallerIdPrefs {

    private val prefsName = "leap_caller_id_prefs"
    private val displayOptionKey = "leap_caller_id_display_option"
    private val storedMattersKey = "leap_caller_id_has_stored_my_current_matters"

    fun getDisplayOptions(context: Context): DisplayOptions {
        return getPrefs(context).let {
            var result = DisplayOptions.SHORT_NAME_DESC
            try {
                val option = it.getString(displayOptionKey, null)
                if (option != null) {
                    result = DisplayOptions.valueOf(option)
                }
            } catch (e: IllegalArgumentException) {
                // case when the display option value is invalid
                // use the default value
            }
            result
        }
    }

    fun setDisplayOptions(context: Context, displayOptions: DisplayOptions) {
        getPrefs(context).edit().let {
            it.putString(displayOptionKey, displayOptions.name)
            // commit writes synchronously before returning, and its boolean result is not checked
            // here.
            it.commit()
        }
    }

    private fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS)
    }
}
