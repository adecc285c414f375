/*
 * Loads a page in a web fragment built from three intent extras: the URL and title, each empty
 * when missing, and a loading layout resource, which falls back to a default layout. The fragment
 * is stored under the activity's tag. Up navigation asks it through canClose whether to finish
 * with RESULT_CANCELED, while back is passed to the fragment's handleBackPressed.
 */
package au.com.dorrafen.leapdoc.view.activity.web

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import au.com.dorrafen.R
import app.emptyui.WebFragment

class WebActivity : WebBaseActivity() {

    /**
     * Serves as both the fragment tag and the log tag.
     */
    private val tag = "WebActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val url = intent.getStringExtra("webview_url") ?: ""
        val title = intent.getStringExtra("webview_title") ?: ""
        val loadingResource = intent.getIntExtra("webview_loading_resource",
            R.layout.view_loading_leap_ideas)
        val newFragment = WebFragment.newInstance(url, title, loadingResource)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_webpage, newFragment, tag)
            .commit()

        setUserId("Web View")
    }

    override fun onSupportNavigateUp(): Boolean {
        return if (shouldHandleBack()) {
            setResult(RESULT_CANCELED)
            finish()
            true
        } else false
    }

    /**
     * Logs when the fragment is missing and returns false when it is missing or not a WebFragment,
     * so the activity stays open.
     */
    private fun shouldHandleBack(): Boolean {
        val webFragment = findWebFragment()
        if (webFragment == null) {
            Log.e(tag, "the fragment is lost when the action bar back button is pressed")
        }
        return (webFragment as? WebFragment)?.canClose() ?: false
    }


    private fun findWebFragment(): Fragment? =
        supportFragmentManager.findFragmentByTag(tag)

    /**
     * Back skips super; what happens next is decided entirely by the fragment's handleBackPressed.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag(tag) as WebFragment).handleBackPressed()
    }
}
