/*
 * Extends the base binding to also bind mInfoTrackButton. The constructor runs the base lookups
 * first and then its own. unbind clears its own field and target before calling the base, so a
 * second unbind throws here before the base is reached.
 */
package au.com.dorrafen.leapdoc.view.fragment.card;

import android.view.View;
import android.widget.LinearLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment_ViewBinding;

import butterknife.internal.Utils;

public class PersonDetailsFragment_ViewBinding extends BaseSwipeRefreshFragment_ViewBinding {
  private PersonDetailsFragment target;

  public PersonDetailsFragment_ViewBinding(PersonDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mInfoTrackButton = Utils.findRequiredViewAsType(source, R.id.btn_infotrack_idfy, "field 'mInfoTrackButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoTrackButton = null;

    super.unbind();
  }
}
