/*
 * Hosts a Compose AdditionalDetailsList for the staff parameter map passed in the intent, under an
 * action bar titled "Additional Details" with a close icon. Both the back button and the up button
 * finish the activity.
 */
package au.com.dorrafen.compose.ui.matter.details

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import au.com.dorrafen.R
import app.matter.details.AdditionalDetailsList

class MatterAdditionalDetailsActivity : AppCompatActivity() {
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.run {
            setTitle("Additional Details")
            setHomeAsUpIndicator(R.drawable.ic_cross)
            setDisplayHomeAsUpEnabled(true)
        }

        // A missing extra or a value of another type yields null, which is passed on unchanged.
        val staffParams =
            intent.getSerializableExtra("assoc_staff_params") as? HashMap<String, String>

        setContent {
            AdditionalDetailsList(staffParams)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
    }
}
