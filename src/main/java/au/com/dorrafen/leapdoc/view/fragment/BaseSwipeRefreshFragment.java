package au.com.dorrafen.leapdoc.view.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import au.com.dorrafen.leapmobile.BaseInjectableActivityHolder;
import au.com.dorrafen.leapmobile.view.LoadingView;

import app.emptyui.BaseMvpFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Base fragment with swipe refresh layout containing a list view.
 */
public abstract class BaseSwipeRefreshFragment extends BaseMvpFragment {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list_view)
    protected ListView mListView;
    @BindView(R.id.custom_layout_container)
    protected FrameLayout mCustomLayoutContainer;
    @BindView(R.id.view_loading)
    LoadingView mLoadingView;

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the fragment reloads; subclasses that disallow
        // the cache get a forced refresh.
        loadData(!isCacheAllowed());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The loading view's refresh button never forces a refresh, while start and swipe force
        // one whenever the cache is not allowed.
        mLoadingView.setOnClickRefreshButtonListener(v -> {
            loadData(false);
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            boolean forceRefresh = !isCacheAllowed();
            loadData(forceRefresh);
        });
        mListView.setVerticalScrollBarEnabled(true);
    }

    /**
     * Reveal the list view.
     */
    protected void revealContent() {
        mLoadingView.hideProgress();
        // showProgress leaves the list invisible behind the empty state.
        mListView.setVisibility(View.VISIBLE);
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Setting alpha to 0 before making the layout visible lets the animation below fade it in;
        // an already visible layout just animates to full opacity.
        if (mSwipeRefreshLayout.getVisibility() != View.VISIBLE) {
            mSwipeRefreshLayout.setAlpha(0.0f);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        }

        mSwipeRefreshLayout.animate().alpha(1.0f);
    }

    /**
     * The host activity's component, for subclasses that inject themselves.
     */
    protected BaseInjectableActivityHolder getAppComponent() {
        return ((BaseActivity) requireActivity()).getComponent();
    }

    /**
     * Should be overridden by children.
     */
    protected abstract void loadData(boolean forceRefresh);

    public void setRefreshEnabled(boolean enabled) {
        mSwipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * Hiding the SwipeRefreshLayout and show the progress popup.
     */
    protected void hideRefreshLayout() {
        // The layout is swapped for the progress view only when isRefreshing() is false; otherwise nothing
        // changes.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mLoadingView.showProgress();
        }
    }

    protected abstract boolean isCacheAllowed();

    public void applyListDivider() {
        // mListView is only bound once the view exists, so before that this does nothing.
        if (mListView != null) {
            mListView.setDivider(getResources().getDrawable(R.drawable.list_divider_default));
            // Converts 1dp to pixels, so on a display with density 2.0 the divider is 2px high.
            mListView.setDividerHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics()));
        }
    }

    @Override
    public void hideProgress() {
        // Ending progress always goes through revealContent, so the list fades in at the same
        // time.
        revealContent();
    }

    @Override
    public void showProgress() {
        // INVISIBLE keeps the list's layout space while the loading view shows its progress.
        mListView.setVisibility(View.INVISIBLE);
        mLoadingView.showProgress();
    }

    @Override
    public void onNetworkRetry() {
        mListView.setVisibility(View.VISIBLE);
        mLoadingView.hideNoData();
    }

    @Override
    public void onSessionExpired() {
        hideRefreshLayout();
    }
}
