/*
 * Hosts one WebView screen driven by three arguments that newInstance stores: the URL, the title
 * and a layout resource. onCreateView inflates that layout into the loading overlay. onViewCreated
 * sets the activity title, turns on JavaScript and DOM storage, and either loads the URL or
 * restores the WebView's saved history. onSaveInstanceState writes that history back into the
 * saved state. Back presses go through canClose, and handleBackPressed finishes the activity only
 * when canClose returns true.
 */
package app.emptyui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.documents.presenter.MatterPresenter;
import app.ui.binding.WebpageBinding;
import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.model.SessionData;
import mvp.Presenter;

import javax.inject.Inject;

/**
 * Shows one web page with the given title. The given loading layout covers the page until it has
 * loaded, and back steps through the page's own history before the screen closes.
 */
public class WebFragment extends HiltInjectedScreenFragment {
    /**
     * newInstance writes these keys and the lifecycle methods read them back, so the two sides
     * must use the same strings.
     */
    private static final String ARG_URL = "webview_url";
    private static final String ARG_TITLE = "webview_title";
    private static final String ARG_LOADING_RESOURCE = "webview_loading_resource";

    /**
     * The injected presenter is handed to the base class through createPresenter.
     */
    @Inject
    MatterPresenter repository;
    @Inject
    SessionData sessionData;

    /**
     * Null until onCreateView runs, which is why onSaveInstanceState and canClose check it before
     * use.
     */
    private WebpageBinding binding;

    public static WebFragment newInstance(String url, String title, int loadingResource) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_LOADING_RESOURCE, loadingResource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Presenter createPresenter() {
        return repository;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WebpageBinding.inflate(inflater, container, false);
        // The default layout applies only when the argument is absent, because newInstance always
        // puts one.
        int loadingResource = requireArguments().getInt(ARG_LOADING_RESOURCE, R.layout.view_loading_leap_ideas);
        // Attaching to the root places the inflated loading view inside loadingLayout itself.
        inflater.inflate(loadingResource, binding.loadingLayout, true);
        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = requireArguments().getString(ARG_TITLE);
        if (title != null && getActivity() != null) {
            getActivity().setTitle(title);
        }
        binding.webpage.getSettings().setJavaScriptEnabled(true);
        binding.webpage.getSettings().setDomStorageEnabled(true);
        // The overlay is shown again on every page start, including navigations inside the page,
        // and hidden when that page finishes.
        binding.webpage.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                binding.loadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                binding.loadingLayout.setVisibility(View.GONE);
            }
        });
        // On first creation the URL is loaded, or an empty string if none was given. On recreation
        // the saved history is restored instead of reloading.
        if (savedInstanceState == null) {
            binding.webpage.loadUrl(requireArguments().getString(ARG_URL, ""));
        } else {
            binding.webpage.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            binding.webpage.saveState(outState);
        }
    }

    /**
     * True once there is no earlier page to return to; otherwise the page steps back instead.
     */
    public boolean canClose() {
        // This check has a side effect. When it returns false, the page has already gone back one
        // step.
        if (binding != null && binding.webpage.canGoBack()) {
            binding.webpage.goBack();
            return false;
        }
        return true;
    }

    public void handleBackPressed() {
        if (canClose()) {
            finishActivity();
        }
    }
}
