/*
 * A RelativeLayout subclass with no behaviour of its own, usable from XML through its two-argument
 * constructor.
 */
package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ListAccordionHeaderView extends RelativeLayout {
    public ListAccordionHeaderView(Context context,
                                   AttributeSet attrs) {
        super(context, attrs);
    }
}
