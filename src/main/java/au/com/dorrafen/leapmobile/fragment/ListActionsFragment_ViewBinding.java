/*
 * Connects ListActionsFragment's list and title fields to views in an inflated layout and later
 * clears them. The constructor requires lv_action_list to be a ListView and tv_actions_title to be
 * a TextView and fails otherwise. unbind nulls both fields and works only once; a second call
 * throws IllegalStateException.
 */
package au.com.dorrafen.leapmobile.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import au.com.dorrafen.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ListActionsFragment_ViewBinding implements Unbinder {
  private ListActionsFragment target;

  public ListActionsFragment_ViewBinding(ListActionsFragment target, View source) {
    this.target = target;

    target.mActionListView = Utils.findRequiredViewAsType(source, R.id.lv_action_list, "field 'mActionListView'", ListView.class);
    target.mActionTitle = Utils.findRequiredViewAsType(source, R.id.tv_actions_title, "field 'mActionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ListActionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionListView = null;
    target.mActionTitle = null;
  }
}
