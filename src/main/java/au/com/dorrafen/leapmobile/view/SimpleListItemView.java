/*
 * A list row with a title and a left icon, whose fields ButterKnife fills once inflation finishes.
 * bind is shorthand for setTitle followed by setLeftIcon. Every setter needs the bound fields, so
 * the row must come from inflate or from XML first.
 */
package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SimpleListItemView extends RelativeLayout {
    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.icon_container)
    LinearLayout mIconContainer;

    @BindView(R.id.icon_left)
    ImageView mIconLeft;

    @BindView(R.id.icon_right)
    ImageView mIconRight;

    public SimpleListItemView(Context context,
                              AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleListItemView(Context context,
                              AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static SimpleListItemView inflate(Context context,
                                             ViewGroup parent) {
        // The root of the layout must be this class for the cast to succeed. Passing false leaves
        // the caller to attach the row to parent.
        return (SimpleListItemView) LayoutInflater.from(context)
          .inflate(R.layout.view_simlpe_list_item, parent, false);
    }

    public void bind(String label,
                     Drawable leftIcon) {
        setTitle(label);
        setLeftIcon(leftIcon);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setLeftIcon(Drawable drawable) {
        // A non-null icon is made visible, but null does not hide the view. It clears the image
        // and keeps whatever visibility the view already had.
        if (drawable != null) {
            mIconLeft.setVisibility(VISIBLE);
        }

        mIconLeft.setImageDrawable(drawable);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
