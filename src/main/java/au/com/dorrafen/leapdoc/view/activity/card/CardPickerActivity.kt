/*
 * Hosts a card list fragment for picking a card, passing along the serializable picker arguments
 * from the intent. Back and up both end the activity with RESULT_CANCELED.
 */
package au.com.dorrafen.leapdoc.view.activity.card

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import au.com.dorrafen.R
import au.com.dorrafen.compose.ui.card.CardListFragment
import au.com.dorrafen.leapdoc.model.EmailScope

class CardPickerActivity : CardPickerActivityBase() {
    private var actionBar: ActionBar? = null

    private fun setupActionBar() {
        actionBar = supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_cross_dark)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setTitle(getString(R.string.card_picker_title))
    }

    override fun onBackPressed() {
        // Routes back through up navigation, so both paths cancel the same way.
        onSupportNavigateUp()
    }

    override fun onSupportNavigateUp(): Boolean {
        // canNavigateUp always returns true, so this always cancels, finishes and returns true.
        if (canNavigateUp()) {
            setResult(RESULT_CANCELED)
            finish()
            return true
        }
        return false
    }

    fun canNavigateUp(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_picker)
        val intent = intent
        // Null when the extra is absent; it is passed to the fragment as is.
        val bundle = intent?.getSerializableExtra("card_picker_arguments")
        val fragment = CardListFragment.newInstance(EmailScope.ALL, bundle)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_card_picker, fragment, "card_picker")
            .addToBackStack(null)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the close icon and title are reapplied after returning to this
        // screen.
        setupActionBar()
    }

}
