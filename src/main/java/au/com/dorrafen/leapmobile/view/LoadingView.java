/*
 * Switches one container between three exclusive states: a progress spinner, an empty-state panel
 * with an icon and a prompt, and an error panel. A separate refresh button takes a listener from
 * callers. Each show method makes its own part visible and hides the other two. onFinishInflate
 * starts with all three hidden, so callers only need to call the show method for the new state.
 */
package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;

public class LoadingView extends RelativeLayout {
    private ProgressBar progressBar;
    private View noDataView;
    private View errorView;
    private Button refreshButton;

    private ImageView emptyIconView;
    private TextView emptyPromptView;

    public LoadingView(Context context,
                       AttributeSet attrs) {
        super(context, attrs);
    }

    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    public void hideNoData() {
        noDataView.setVisibility(View.GONE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void showError(Exception exception) {
        errorView.setVisibility(View.VISIBLE);
        hideProgress();
        hideNoData();
    }

    public void showEmpty() {
        noDataView.setVisibility(View.VISIBLE);
        // Uses a fixed default icon and the no_entries prompt. showEmptyState takes both as
        // resource ids instead.
        emptyIconView.setImageResource(R.drawable.ic_empty_state);
        emptyPromptView.setText(R.string.no_entries);

        hideProgress();
        hideError();
    }

    public void showEmptyState(int iconResId,
                               int promptResId) {
        noDataView.setVisibility(View.VISIBLE);
        emptyIconView.setImageResource(iconResId);
        // promptResId must be a string resource id, because it goes to the int overload of
        // setText.
        emptyPromptView.setText(promptResId);

        hideProgress();
        hideError();
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        hideNoData();
        hideError();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        noDataView = findViewById(R.id.view_no_data);
        errorView = findViewById(R.id.view_error);
        refreshButton = (Button) findViewById(R.id.button_refresh);

        emptyIconView = (ImageView) findViewById(R.id.iv_empty_state);
        emptyPromptView = (TextView) findViewById(R.id.tv_empty_prompt);

        // Starting with all three hidden means nothing appears until a show method is called.
        progressBar.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * Needs onFinishInflate to have found refreshButton first, or this throws
     * NullPointerException.
     */
    public void setOnClickRefreshButtonListener(OnClickListener listener) {
        refreshButton.setOnClickListener(listener);
    }
}
