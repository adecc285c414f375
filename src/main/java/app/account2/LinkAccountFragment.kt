package app.account2

import account.views.AccountLinkView
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.elrivio.ExternalUserLinkPresenter
import app.ui.binding.WebpageBinding
import au.com.dorrafen.leapdoc.integration.EmailProviderResolver
import au.com.dorrafen.leapmobile.model.SessionData
import javax.inject.Inject
import org.json.JSONException
import mvp.Presenter

// The default gives the empty constructor the system needs to recreate the fragment. As it starts
// again, OutlookEmailLinkingActivity puts a new one, with its callback, in its place.
class LinkAccountFragment(private val callback : (Boolean) -> Unit = {}) : BaseInjectedDialogFragment(),
    AccountLinkView {

  // Injected in onCreate; onCreateView already reads it to decide on the options menu.
  @Inject
  lateinit var presenter: ExternalUserLinkPresenter

  // Passed to EmailProviderResolver.buildLinkUrl to build the page URL.
  @Inject lateinit var mSessionData: SessionData

  private lateinit var binding : WebpageBinding

  companion object {
    fun newInstance(callback : (Boolean) -> Unit) : LinkAccountFragment {
      return LinkAccountFragment(callback = callback)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    inject()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    // The options menu is enabled only while no external user is linked.
    setHasOptionsMenu(!presenter.isExternalUserLinked())
    binding = WebpageBinding.inflate(inflater, container, false)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The presenter's reply decides which page loads, by calling showLinkPrompt or
    // dismissLinkPrompt.
    presenter.showLinkState()
  }

  override fun createPresenter(): Presenter {
    return presenter
  }

  // pLink goes straight to buildLinkUrl: showLinkPrompt passes true and dismissLinkPrompt passes
  // false.
  private fun loadLinkPage(pLink : Boolean) {
    // Shown before loading starts; onPageStarted shows it again for each later page and
    // onPageFinished hides it.
    showProgress()

    val webClient : WebViewClient = object : WebViewClient() {

      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        hideProgress()
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        showProgress()
      }

      override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val urlNewString = request.url.toString()
        // LINK ACCOUNT
        if (urlNewString.startsWith("exampleapp://linkAccount")) {
          presenter.linkExternalUser()
          return true
          // UNLINK ACCOUNT
        } else if (urlNewString.startsWith("exampleapp://unlinkAccount")) {
          presenter.unlinkExternalUser()
          return true
        }
        // Any other URL gets the default handling and loads inside the WebView.
        return super.shouldOverrideUrlLoading(view, request)
      }
    }
    // JavaScript and the client are set before loadUrl, so the first page already reports its
    // start and finish to this client.
    binding.webpage.settings.javaScriptEnabled = true
    binding.webpage.webViewClient = webClient

    try {
      val linkUrl = EmailProviderResolver.buildLinkUrl(mSessionData, pLink)
      binding.webpage.loadUrl(linkUrl)
    } catch (e: JSONException) {
      e.printStackTrace()
      hideProgress()
    }

  }

  override fun showLinkPrompt() {
    loadLinkPage(true)
  }

  override fun dismissLinkPrompt() {
    loadLinkPage(false)
  }

  override fun setAccountLinked(pAccountLinked: Boolean) {
    // After the fragment is recreated with the default constructor, this is the no-op callback.
    callback(pAccountLinked)
  }

  override fun showProgress() {
    super.showProgress()
    // The overlay is made visible before its own progress is started.
    with(binding.viewLoading.root) {
      visibility = View.VISIBLE
      showProgress()
    }
  }

  override fun hideProgress() {
    super.hideProgress()
    with(binding.viewLoading.root) {
      hideProgress()
      // GONE rather than INVISIBLE, so the hidden overlay takes no layout space over the WebView.
      visibility = View.GONE
    }
  }
}
