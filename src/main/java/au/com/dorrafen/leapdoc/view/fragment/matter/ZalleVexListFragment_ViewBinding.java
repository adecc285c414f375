/*
 * Looks up the matter number text view and the status view by id and assigns them into the
 * fragment's fields after the base binding has run.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.view.View;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment_ViewBinding;
import au.com.dorrafen.leapmobile.view.matter.MatterStatusView;

import butterknife.internal.Utils;

/**
 * Binds the header views of ZalleVexListFragment after the base class binds its own views.
 */
public class ZalleVexListFragment_ViewBinding extends BaseSwipeRefreshFragment_ViewBinding {
  /**
   * Kept so the binding holds a reference to the fragment it filled.
   */
  private ZalleVexListFragment target;

  public ZalleVexListFragment_ViewBinding(ZalleVexListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mMatterNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_matter_number, "field 'mMatterNumberTextView'", TextView.class);
    target.mMatterStatusView = Utils.findRequiredViewAsType(source, R.id.v_matter_status, "field 'mMatterStatusView'", MatterStatusView.class);
  }
}
