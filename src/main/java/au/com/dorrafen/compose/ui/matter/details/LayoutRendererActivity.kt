/*
 * Shows a matter's web page in a WebView under a toolbar whose close and save actions end the
 * screen with a cancelled or OK result. onCreate reads the target URI, the title, the matter id
 * and the Parceler-wrapped matter type from the intent. It inflates the binding, sets the matter
 * id and type on a WebAppUriBuilder, installs that builder as the WebView client and then loads
 * the URL it builds. The builder's event callback finishes the activity on a NoopIntegrationEvent.
 * Back presses step through the WebView history first and leave the activity only when no earlier
 * page remains.
 */
package au.com.dorrafen.compose.ui.matter.details

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import au.com.dorrafen.R
import au.com.dorrafen.compose.util.SimpleMatterType
import au.com.dorrafen.leapdoc.integration.NoopIntegrationEvent
import au.com.dorrafen.leapdoc.integration.WebAppUriBuilder
import app.ui.binding.LayoutRendererBinding
import org.parceler.Parcels

class LayoutRendererActivity : AppCompatActivity() {
    private lateinit var binding: LayoutRendererBinding

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 adds the typed getParcelableExtra overload, and older releases need the
        // deprecated untyped one.
        val uri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("webview_uri", Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("webview_uri")
        }
        val title = intent.getStringExtra("webview_title")
        val matterId = intent.getStringExtra("matterId")
        // The matter type arrives wrapped by Parceler
        val matterType = Parcels.unwrap<SimpleMatterType>(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("simple_matter_type", Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("simple_matter_type")
            }
        )

        binding = LayoutRendererBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        binding.webView.apply {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            // Events other than NoopIntegrationEvent are ignored by this callback.
            val appClient = WebAppUriBuilder {
                if (it is NoopIntegrationEvent) {
                    finish()
                }
            }
            appClient.apply {
                // The matter id and type are set before the URI is built and loaded, and either
                // may be null if the intent lacked that extra.
                this.setMatterId(matterId);
                this.setMatterType(matterType);
            }
            webViewClient = appClient
            // With no URI, or when buildWebUri returns null, nothing is loaded.
            if (uri != null) {
                val webUri = appClient.buildWebUri(uri)
                webUri?.let {
                    loadUrl(it.toString())
                }
            }
        }

        supportActionBar?.run {
            setTitle(title)
            setHomeAsUpIndicator(R.drawable.ic_cross)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_layout_renderer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                this.currentFocus?.clearFocus()
                setResult(RESULT_OK)
                finish()
            }
        }
        // After save finishes the activity, the call still falls through to the superclass, whose
        // result is returned for every item.
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        setResult(RESULT_CANCELED)
        finish()
        return true
    }

}
