/*
 * Shows appointment details by adding a fragment, with this activity's intent extras as its
 * arguments, to the content view.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import android.os.Bundle

class AppointmentDetailsActivity : AppointmentDetailsActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // Host the fragment in the content view
        if (savedInstanceState == null) {
            // Only on a fresh start; after recreation the fragment manager restores the existing
            // fragment.
            val frag = AppointmentDetailsFragment.newInstance()
            frag.arguments = intent.extras
            supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, frag)
                .commit()
        }
    }
}
