/*
 * Shows the matter search fragment in a title-bar layout whose toolbar and action bar are both
 * hidden. Any filter option on the launching intent is passed along to the fragment.
 */
package au.com.dorrafen.compose.ui.evsafen

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import au.com.dorrafen.R
import java.io.Serializable

class MatterSearchActivity : HiltMatterSearchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_titlebar_content)

        val searchFragment: Fragment = MatterSearchFragment()

        // The filter option is forwarded under the same key only when the intent has one.
        // Otherwise the fragment gets no arguments at all.
        val filterOption: Serializable? = intent.extras?.getSerializable("matter_filter_option")
        if (filterOption != null) {
            val bundle = Bundle().apply {
                putSerializable("matter_filter_option", filterOption)
            }
            searchFragment.arguments = bundle
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_content, searchFragment)
            .commit()

        findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        supportActionBar?.hide()
        title = "Search Matters"
    }
}
