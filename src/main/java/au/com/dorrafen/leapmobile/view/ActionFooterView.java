/*
 * A footer bar with two buttons, left and right, that ButterKnife looks up once the layout has
 * been inflated. Callers then set each button's label, click listener, text colour and visibility.
 */
package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import au.com.dorrafen.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ActionFooterView extends RelativeLayout {
    @BindView(R.id.btn_left)
    Button mLeftButton;

    @BindView(R.id.btn_right)
    Button mRightButton;

    public ActionFooterView(Context context,
                            AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no theme-level default style is looked up.
        this(context, attrs, 0);
    }

    public ActionFooterView(Context context,
                            AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void configureLeftButton(String text,
                                    OnClickListener listener) {
        mLeftButton.setText(text);
        mLeftButton.setOnClickListener(listener);
    }

    public void configureRightButton(String text,
                                     OnClickListener listener) {
        mRightButton.setText(text);
        mRightButton.setOnClickListener(listener);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the two @BindView fields from the inflated children. Until this runs both are
        // null, and every configure and setter method here would throw NullPointerException.
        ButterKnife.bind(this);
    }

    public void setLeftButtonTextColor(int color) {
        mLeftButton.setTextColor(color);
    }

    public void setLeftButtonVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button gives up its space in the layout.
        mLeftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightButtonTextColor(int color) {
        mRightButton.setTextColor(color);
    }

    public void setRightButtonVisible(boolean visible) {
        mRightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
