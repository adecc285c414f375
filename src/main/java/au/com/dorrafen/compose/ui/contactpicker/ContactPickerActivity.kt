/*
 * Hosts the contact picker screen. It reads a Parceler-wrapped matter entry and an integer picker
 * type from the launching intent's extras, builds the picker fragment from them and adds it as the
 * whole content view.
 */
package au.com.dorrafen.compose.ui.contactpicker

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import org.parceler.Parcels

class ContactPickerActivity : ContactPickerActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()

        @Suppress("DEPRECATION")
        val matterEntry =
            Parcels.unwrap<Any>(intent?.extras?.getParcelable<Parcelable>("matterEntry")) as MatterEntry?

        val contactPickerType = intent?.extras?.getInt("contact_picker_type")

        // contactPickerType is null only when the intent or its extras are null; within existing
        // extras, a missing key gives 0.
        val contactPickerFragment = ContactPickerFragment.newInstance(matterEntry, contactPickerType)

        supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.primary, theme)))

        // The fragment goes straight into android.R.id.content, so the activity needs no layout of
        // its own.
        supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                contactPickerFragment,
                "Contact Picker Activity"
            )
            .commit()
    }

    /**
     * Up navigation closes this activity, and returning true marks the event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
