package au.com.dorrafen.compose.ui.card

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import au.com.dorrafen.R

/**
 * Card search activity, the shell hosting [CardSearchFragment].
 *
 * The `card_filter_option` extra, if present, is passed on to the fragment as an argument.
 */
class CardSearchActivity : HiltCardSearchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_titlebar_content)

        val fragment = CardSearchFragment()
        // Only the filter extra is forwarded. Without it the fragment gets no arguments bundle at
        // all.
        intent.extras?.getSerializable("card_filter_option")?.let {
            val args = Bundle()
            args.putSerializable("card_filter_option", it)
            fragment.arguments = args
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_content, fragment)
            .commit()

        // Both the layout's toolbar and the action bar are hidden, so no bar shows above the
        // fragment.
        findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        supportActionBar?.hide()
        title = "Search Cards"
    }
}
