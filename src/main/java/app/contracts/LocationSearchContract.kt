package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.leapdoc.view.activity.location.LocationSearchActivity

/**
 * Opens the location search on the current location, offering manual entry. Returns whether manual
 * entry was chosen (manual_location) with the picked location (location); null when cancelled.
 */
class LocationSearchContract : ActivityResultContract<String?, Pair<Boolean, String?>?>() {
    override fun createIntent(context: Context, input: String?): Intent =
        Intent(context, LocationSearchActivity::class.java)
            .putExtra("location", input)
            .putExtra("show_manual_location", true)

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, String?>? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        return Pair(intent.getBooleanExtra("manual_location", false), intent.getStringExtra("location"))
    }
}
