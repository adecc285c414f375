/*
 * Hosts the SMS recipient picker fragment for one matter. The matter comes from the matterEntry
 * extra, and the fragment fills the whole content area. The fragment is added only on first
 * creation, and up navigation closes the screen.
 */
package au.com.dorrafen.leapdoc.view.activity.matter

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.matter.correspondence.SMSRecipientPickerFragment
import au.com.dorrafen.docservices.models.matter.MatterEntry
import org.parceler.Parcels

/**
 * The activity that hosts the SMSRecipientPickerFragment as the SMS recipient picker view.
 */
class SMSRecipientPickerActivity : SMSRecipientPickerActivityBase() {
    /**
     * Suppresses the lint error for `getColor(id, theme)`, which needs API 23.
     */
    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        val matterEntry = Parcels.unwrap<MatterEntry>(intent?.extras?.getParcelable<Parcelable>("matterEntry"))
        // Throws if the launching intent has no matterEntry extra, so every caller must supply it.
        val matter = matterEntry!!
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                resources.getColor(
                    R.color.primary,
                    theme
                )
            )
        )

        // After recreation the fragment manager restores the existing picker, so adding it again
        // would stack a second copy on top.
        if (savedInstanceState == null) {
            val fragment = SMSRecipientPickerFragment.newInstance(matter)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "SMSRecipient Picker Fragment").commit()
        }
    }

    /**
     * Closes without setting any result.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
