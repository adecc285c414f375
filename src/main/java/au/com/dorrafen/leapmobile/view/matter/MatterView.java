/*
 * A LinearLayout row inflated from view_matter. onFinishInflate looks up the three text views once
 * the layout's children exist, and bind fills them from a MatterEntry.
 */
package au.com.dorrafen.leapmobile.view.matter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.matter.MatterEntry;

/**
 * One row of a matter list: matter number, client and first description.
 */
public class MatterView extends LinearLayout {

    private TextView numberView;
    private TextView clientView;
    private TextView descriptionView;

    public MatterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * attachToRoot is false, so the caller adds the returned view itself.
     */
    public static MatterView inflate(ViewGroup parent) {
        // The cast holds only if the root element of view_matter is a MatterView.
        return (MatterView) LayoutInflater.from(parent.getContext()).inflate(R.layout.view_matter, parent, false);
    }

    /**
     * Call only on an inflated row, because the text views are assigned in onFinishInflate.
     */
    public void bind(MatterEntry entry) {
        numberView.setText(entry.getDecoratedMatterNumber());
        clientView.setText(entry.getClient());
        descriptionView.setText(entry.getFirstDescription());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the children are inflated, which is the earliest point these ids can be
        // found.
        numberView = findViewById(R.id.tv_matter_number);
        clientView = findViewById(R.id.tv_matter_client);
        descriptionView = findViewById(R.id.tv_matter_description);
    }
}
