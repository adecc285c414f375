/*
 * Connects ActionFooterFragment's two button fields to views in an inflated layout and later
 * clears them. The constructor looks up btn_left and btn_right in source and fails if either is
 * missing or is not a Button. unbind nulls both fields and works only once; a second call throws
 * IllegalStateException.
 */
package au.com.dorrafen.leapmobile.fragment;

import android.view.View;
import android.widget.Button;

import au.com.dorrafen.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ActionFooterFragment_ViewBinding implements Unbinder {
  private ActionFooterFragment target;

  public ActionFooterFragment_ViewBinding(ActionFooterFragment target, View source) {
    this.target = target;

    target.mLeftButton = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'mLeftButton'", Button.class);
    target.mRightButton = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mRightButton'", Button.class);
  }

  @Override
  public void unbind() {
    ActionFooterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftButton = null;
    target.mRightButton = null;
  }
}
