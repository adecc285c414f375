package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorrafen.R;

/**
 * This is the custom view of the tab.
 */
public class TabIndicatorView extends LinearLayout {

    public TabIndicatorView(Context context,
                            AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * This method is to inflate the custom layout.
     *
     * @param inflater layout inflater
     * @param parent   its new parent
     * @return The view for the inflated XML layout
     */
    public static TabIndicatorView inflate(LayoutInflater inflater,
                                           ViewGroup parent) {
        // Uses the parent's context with attachToRoot false, so the caller adds the returned view.
        return (TabIndicatorView) LayoutInflater.from(parent.getContext())
          .inflate(R.layout.view_tab_indicator, parent, false);
    }

    /**
     * This method is to configure the tab content.
     *
     * @param iconId  the tab icon
     * @param titleId the title
     */
    public void setTabContent(int iconId,
                              int titleId) {
        // Both views are looked up on every call rather than cached, so this works any time after
        // the layout is inflated.
        final ImageView icon = (ImageView) findViewById(R.id.iv_tab_icon);
        final TextView title = (TextView) findViewById(R.id.tv_tab_title);

        icon.setImageResource(iconId);
        title.setText(titleId);
    }

    @Override
    public void setSelected(boolean isSelected) {
        // super also passes the selected state down to the child views before the icon tint
        // changes.
        super.setSelected(isSelected);
        // Change tint of tab icon when tab selected/deselected
        final int colorId = isSelected ? R.color.contentColorAccent : R.color.brand_info;
        ((ImageView) findViewById(R.id.iv_tab_icon)).setColorFilter(
          getResources().getColor(colorId));
    }
}
