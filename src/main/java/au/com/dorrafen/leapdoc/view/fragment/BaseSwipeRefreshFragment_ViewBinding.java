/*
 * Wires the four view fields of BaseSwipeRefreshFragment to views in an inflated layout, and
 * clears them again on unbind. The constructor looks up each view by its resource id. unbind nulls
 * the same fields. It drops its own reference to the fragment first, so the fields can be cleared
 * only once.
 */
package au.com.dorrafen.leapdoc.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.view.LoadingView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class BaseSwipeRefreshFragment_ViewBinding implements Unbinder {
  private BaseSwipeRefreshFragment target;

  public BaseSwipeRefreshFragment_ViewBinding(BaseSwipeRefreshFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view has another type;
    // the quoted field name is used only in that error.
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingView'", LoadingView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mCustomLayoutContainer = Utils.findRequiredViewAsType(source, R.id.custom_layout_container, "field 'mCustomLayoutContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseSwipeRefreshFragment target = this.target;
    // A second unbind call lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mSwipeRefreshLayout = null;
    target.mListView = null;
    target.mCustomLayoutContainer = null;
  }
}
