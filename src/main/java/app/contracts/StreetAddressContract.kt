package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import au.com.dorrafen.leapdoc.view.activity.location.StreetAddressFormActivity

/**
 * Opens the street address form on the current location and returns the entered address as text
 * (location); null when cancelled.
 */
class StreetAddressContract : ActivityResultContract<String?, String?>() {
    override fun createIntent(context: Context, input: String?): Intent =
        Intent(context, StreetAddressFormActivity::class.java)
            .putExtra("location", input)

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        return intent.getStringExtra("location")
    }
}
