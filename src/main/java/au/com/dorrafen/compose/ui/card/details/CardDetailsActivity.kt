/*
 * Hides the action bar and fills the content view with a CardDetailsFragment that receives the
 * launch intent's extras.
 */
package au.com.dorrafen.compose.ui.card.details

import android.os.Bundle
import androidx.fragment.app.Fragment

class CardDetailsActivity : CardDetailsActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Skipped on recreation, when the fragment manager restores the existing fragment; adding
        // another would duplicate it.
        if (savedInstanceState == null) {
            val mainFragment: Fragment = CardDetailsFragment.newInstance()
            mainFragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, mainFragment)
                    .commit()
        }
    }
}
