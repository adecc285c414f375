/*
 * Shows an HTML document in a WebView, either read from a local file or, for a MatterDocument
 * flagged to search online, from a remote URL that carries a mapping ID and token fetched through
 * the presenter. onCreate picks the path from the document argument. onViewCreated then either
 * asks the presenter for a mapping, whose answer arrives in onMappingComplete and builds the URL
 * to load, or loads the file text directly. processFile installs a WebViewClient that reports page
 * finish or load error to its callback before loading the file. The overridden hooks switch the
 * LoadingView between progress, error and hidden states, and picker mode adds an attach footer and
 * trims the menu.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.loader.DocumentLoader;
import au.com.dorrafen.docservices.models.correspondence.BaseDocument;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapmobile.view.LoadingView;

import app.account.ResultCallback;
import app.documents.presenter.InfoTrackPresenter;
import app.ui.contract.MappingView;
import mvp.Presenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.io.Files;

import org.parceler.Parcels;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public class HTMLViewerFragment extends HtmlViewerFragmentBase implements MappingView{

    /**
     * The bound views are assigned by ButterKnife.bind in onCreateView and set back to null by the
     * binding's unbind.
     */
    @BindView(R.id.view_loading) LoadingView mLoadingView;

    @BindView(R.id.web_view) WebView mWebView;

    @BindView(R.id.view_action_footer) LinearLayout mFooter;

    @BindView(R.id.btn_action) Button mAttachButton;

    /**
     * Stays null unless onCreate finds a flagged MatterDocument. It is kept in its encoded form
     * and decoded with Uri.decode wherever it is used.
     */
    private String infoTrackUrl;


    /**
     * This class never assigns it. It is filled by getComponent().inject(this) in onCreate, before
     * onViewCreated calls requestMapping on it.
     */
    InfoTrackPresenter presenter;

    /**
     * Chooses between the remote-URL path and the local-file path in onViewCreated.
     */
    private boolean searchInfoTrackOnline = false;

    /**
     * Turns on JavaScript, DOM storage and pinch zoom with the on-screen zoom buttons hidden.
     * setInitialScale(1) asks for the smallest scale, so together with wide viewport and overview
     * mode the page opens fitted to the screen width.
     */
    private void configureWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setInitialScale(1);
    }

    /**
     * Refresh-button handler for the local-file path. It ignores the clicked view and calls the
     * inherited reloadDocument.
     */
    private void reloadOnClick(View v) {
        reloadDocument();
    }

    private void reloadOnUrlClick(View v) {
        reloadDocument();
    }

    /**
     * A null or empty path returns before the WebView is configured and before the refresh
     * listener is installed. Otherwise the whole file is read into one String with the platform
     * default charset and handed to the WebView as HTML labelled utf-8.
     */
    private void loadLocalFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        configureWebView();
        Log.d("HTML Viewer", "Loading local file: " + path);

        File file = new File(path);
        String content;

        try {
            content = Files.toString(file, Charset.defaultCharset());

            mWebView.loadDataWithBaseURL("", content, "text/html", "utf-8", "");
            // In this class initMenu only hides the LoadingView error, so a retry that reads the
            // file hides an earlier error state.
            initMenu();
        } catch (IOException e) {
            e.printStackTrace();
            // After a failed read the error view is shown, and the listener below still gets
            // installed so its refresh button can retry.
            showLoadError();
        }

        mLoadingView.setOnClickRefreshButtonListener(this::reloadOnClick);
    }

    /**
     * Replaces whatever WebViewClient was set before, including the one from processFile, with a
     * client that ties the LoadingView to page navigation.
     */
    private void loadUrl(String url) {
        configureWebView();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Progress is hidden only while the loading view is showing, so repeated finish
                // events do nothing extra.
                if (mLoadingView.isShown()) {
                    onContentLoaded();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link target in this same WebView and returns true, so link clicks stay
                // inside the fragment.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A page start while the overlay is hidden brings progress back. onPageFinished
                // above hides it again.
                if (!mLoadingView.isShown()) {
                    refreshData();
                }
            }
        });

        Log.d("HTML Viewer", "Loading URL: " + url);
        mWebView.loadUrl(url);
        mLoadingView.setOnClickRefreshButtonListener(this::reloadOnUrlClick);
    }

    /**
     * Stores the document and matter entry as Parceler wraps under the keys "document" and
     * "matterEntry", and stores forUpload under "file_picker_mode".
     */
    public static HTMLViewerFragment newInstance(BaseDocument document, MatterEntry matterEntry, boolean forUpload) {
        HTMLViewerFragment fragment = new HTMLViewerFragment();
        Bundle args = new Bundle();
        args.putParcelable("document", Parcels.wrap(document));
        args.putParcelable("matterEntry", Parcels.wrap(matterEntry));
        args.putBoolean("file_picker_mode", forUpload);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupFooter(View view) {
        // The footer is visible only in picker mode, where its button selects the original
        // document.
        mFooter.setVisibility(filePickerMode ? View.VISIBLE : View.GONE);
        if (filePickerMode) {
            mAttachButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectForPicker(DocumentLoader.Mode.Original);
                }
            });
        }
    }

    @Override
    protected void initViews() {
        // The WebView stays invisible until onLoadComplete fades it in.
        mWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initMenu() {
        mLoadingView.hideError();
    }

    @Override
    protected void onContentLoaded() {
        mLoadingView.hideProgress();
    }

    @Override
    protected void processFile(File file, ResultCallback callback) {
        // Despite its name this holds a plain absolute path, because loadLocalFile reads the file
        // through java.io.File and not as a URL.
        String url = file.getAbsolutePath();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                callback.onSuccess();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                callback.onError(new Exception("Failed to load the data in webview"));
            }
        });
        loadLocalFile(url);
    }

    @Override
    protected void onLoadComplete() {
        // The options menu appears only outside picker mode. The view starts at alpha 0 and is
        // animated to 1 after it is made visible.
        setHasOptionsMenu(!filePickerMode);
        mWebView.setAlpha(0);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.animate().alpha(1);
    }

    @Override
    protected void showLoadError() {
        mLoadingView.showError(null);
    }

    @Override
    protected void refreshData() {
        mLoadingView.showProgress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already false while the superclass sets itself
        // up. createPresenter returning null matches it.
        mvpEnabled = false;
        super.onCreate(savedInstanceState);
        getComponent().inject(this);

        // document is read only after super.onCreate. Only a MatterDocument supplies the URL, so
        // both checks must pass before the online flag is set.
        if (document.isInfoTrackDocument() && document instanceof MatterDocument) {
            if( ((MatterDocument) document).shouldSearchInfoTrackOnline()){
                searchInfoTrackOnline = true;
                infoTrackUrl = ((MatterDocument) document).getUrl();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_html_viewer, menu);
        if (filePickerMode) {
            // In picker mode the preview-selection item is dropped from the menu.
            menu.removeItem(R.id.action_select_preview);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_html_viewer, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers views already cleared by unbind. stopLoading halts any page still
        // loading once the view is gone.
        if (mWebView != null) {
            mWebView.stopLoading();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true. Any other item falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.action_email_original:
                emailAttachment(DocumentLoader.Mode.Original);
                return true;
            case R.id.action_export:
                exportDocument();
                return true;
            case R.id.action_select_original:
                selectForPicker(DocumentLoader.Mode.Original);
                return true;
            case R.id.action_share:
                shareDocument();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On the online path the result comes back through onMappingComplete. Progress is shown on
        // both paths.
        if(searchInfoTrackOnline) {
            presenter.requestMapping(matterEntry.getMatterGUID());
            presenter.attachView(this);
        }else{
           loadLocalFile(Uri.decode(infoTrackUrl));
        }
        refreshData();
        setupFooter(view);
    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }


    @Override
    public void onMappingComplete(String mappingId, String tokenId) {
        // Appends with "&", which assumes the decoded URL already has a query string. For example
        // "page?doc=7" with mappingId "m1" and tokenId "t1" becomes
        // "page?doc=7&mappingId=m1&token=t1". The two values are appended unencoded.
        loadUrl(Uri.decode(infoTrackUrl)+"&mappingId="+mappingId+"&token="+tokenId);

    }

}
