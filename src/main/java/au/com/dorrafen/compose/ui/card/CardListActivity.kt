/*
 * Adds CardListFragment to the content view once and treats Up as closing the screen.
 */
package au.com.dorrafen.compose.ui.card

import android.os.Bundle
import au.com.dorrafen.R
import au.com.dorrafen.leapdoc.view.activity.BaseActivity

/**
 * Hosts the card list fragment.
 */

class CardListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "Select Card"

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }

        // Runs only on first creation. After recreation the fragment manager restores the
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(android.R.id.content, CardListFragment.newInstance())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
