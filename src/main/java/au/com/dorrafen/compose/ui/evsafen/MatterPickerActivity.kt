/*
 * Hosts the matter list fragment under a select-matter title, with an up arrow that closes the
 * screen. Pick mode is on only when the launching intent has the PICK_MATTER action. The fragment
 * receives that flag and an optional preselected matter id.
 */
package au.com.dorrafen.compose.ui.evsafen

import android.os.Bundle
import au.com.dorrafen.R

class MatterPickerActivity : HiltMatterPickerActivity() {

    private val pickMode: Boolean by lazy {
        "au.com.dorrafen.leapmobile.action.PICK_MATTER" == intent.action
    }

    private val isPickMode: Boolean
        get() = pickMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = resources.getString(R.string.select_matter)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_dark)
        val pickMatterEntryId = intent.getStringExtra("pickMatterEntryId")
        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    android.R.id.content,
                    EvsaFenFragment.newInstance(isPickMode, pickMatterEntryId)
                )
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
