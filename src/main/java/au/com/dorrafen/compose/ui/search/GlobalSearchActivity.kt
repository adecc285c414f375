/*
 * Hosts global search by putting a GlobalSearchFragment into the content view on first creation,
 * and closes when the user navigates up.
 */
package au.com.dorrafen.compose.ui.search

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlobalSearchActivity : HiltGlobalSearchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    android.R.id.content,
                    GlobalSearchFragment()
                ).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
