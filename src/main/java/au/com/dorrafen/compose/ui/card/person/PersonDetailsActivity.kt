/*
 * Shows person details full screen with the action bar hidden, hosting a PersonDetailsFragment
 * that receives the launching intent's extras as its arguments.
 */
package au.com.dorrafen.compose.ui.card.person

import android.os.Bundle

class PersonDetailsActivity : PersonDetailsActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Skipped on recreation, because the fragment manager then restores the fragment that was
        // already added.
        if (savedInstanceState == null) {
            val fragment = PersonDetailsFragment.create()
            // PersonDetailsFragment reads cardId, personId, matterEntry and matter_time_recorded
            // from these extras.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment)
                .commit()
        }
    }
}
