/*
 * Base layout for panels whose subclass supplies the ExpandableLayout to open or close.
 * setExpanded registers the update listener at once, then after 300 ms sets a 600 ms animation and
 * expands or collapses.
 */
package ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandablePanel extends LinearLayout {

    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Expands or collapses the layout with animation after a short delay
    public void setExpanded(final boolean expanded, ExpandableLayout.OnExpansionUpdateListener listener) {
        getExpandableLayout().setOnExpansionUpdateListener(listener);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                // getExpandableLayout is called again when the runnable runs, so the subclass must
                // still return a layout then; calls made in quick succession each run after their
                // own delay, in order.
                getExpandableLayout().setDuration(600);

                if (expanded) {
                    getExpandableLayout().expand(true);
                } else {
                    getExpandableLayout().collapse(true);
                }
            }
        }, 300);
    }

    public abstract ExpandableLayout getExpandableLayout();
}
