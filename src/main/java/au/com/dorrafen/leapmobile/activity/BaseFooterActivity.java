/*
 * Hosts one swappable main fragment above a footer bar with left and right action buttons, as a
 * base for other activities. onCreate inflates the fixed-footer layout and binds the three views,
 * so every footer method needs onCreate to have run first. showMainFragment places a fragment in
 * the content frame under the tag "main_fragment", and getMainFragment later looks it up by that
 * tag.
 */
package au.com.dorrafen.leapmobile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import au.com.dorrafen.R;
import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import au.com.dorrafen.leapmobile.view.ActionFooterView;

import butterknife.BindView;
import butterknife.ButterKnife;

public abstract class BaseFooterActivity extends BaseActivity {

    public enum ButtonPosition {Left, Right, Middle}

    @BindView(R.id.fl_content)
    FrameLayout mContentFrame;

    @BindView(R.id.fl_footer_container)
    FrameLayout mFooterContainer;

    @BindView(R.id.view_footer)
    ActionFooterView mFooterView;

    /**
     * Returns null until a fragment has been shown; because commit is asynchronous, a lookup
     * straight after showMainFragment may still see the previous fragment.
     */
    public Fragment getMainFragment()
    {
        return getSupportFragmentManager().findFragmentByTag("main_fragment");
    }

    public void configureFooterButton(ButtonPosition position, String text, View.OnClickListener onClickListener) {
        // Null or empty text hides the button; Middle matches no case and changes nothing.
        switch (position) {
            case Left:
                mFooterView.configureLeftButton(text, onClickListener);
                mFooterView.setLeftButtonVisible(!TextUtils.isEmpty(text));
                break;
            case Right:
                mFooterView.configureRightButton(text, onClickListener);
                mFooterView.setRightButtonVisible(!TextUtils.isEmpty(text));
                break;
        }
    }

    public void setFooterButtonTextColor(ButtonPosition position, int color)
    {
        switch (position) {
            case Left:
                mFooterView.setLeftButtonTextColor(color);
                break;
            case Right:
                mFooterView.setRightButtonTextColor(color);
                break;
        }
    }

    public void setFooterVisible(boolean visible) {
        mFooterContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showMainFragment(Fragment fragment) {
        // replace removes whatever fragment is in the content frame, and the four fade animations
        // cover enter, exit and the pop-back pair.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out)
                .replace(R.id.fl_content, fragment, "main_fragment")
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since ButterKnife looks the ids up in it.
        setContentView(R.layout.activity_fixed_footer);
        ButterKnife.bind(this);
    }
}
