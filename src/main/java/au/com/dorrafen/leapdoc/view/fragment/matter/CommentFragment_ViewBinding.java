/*
 * Binds CommentFragment's five annotated view fields to views looked up by id in the inflated
 * layout, and clears them again on unbind. Each lookup is required, so a layout that lacks one of
 * these ids fails at bind time, naming the field.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.view.LoadingView;
import butterknife.internal.Utils;

import butterknife.Unbinder;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    target.mStaffNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_staff_name, "field 'mStaffNameTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDateTextView'", TextView.class);
    target.mCommentContentEditText = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'mCommentContentEditText'", EditText.class);
    target.mContentView = Utils.findRequiredView(source, R.id.view_content, "field 'mContentView'");
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.view_loading, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    CommentFragment target = this.target;
    // Unbinding is allowed once. A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStaffNameTextView = null;
    target.mDateTextView = null;
    target.mCommentContentEditText = null;
    target.mContentView = null;
    target.mLoadingView = null;
  }
}
