/*
 * Shows one title and currency-value line of an ageing list, with an optional divider under it.
 * Its child views are found by id when inflation finishes, and bind fills them in.
 */
package au.com.dorrafen.leapmobile.view.accounting.financialsummary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;

import java.text.NumberFormat;

public class DetailsView extends RelativeLayout {

    private TextView titleView;

    private TextView valueView;

    private View divider;

    public DetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(String title, double value, boolean dividerVisible, NumberFormat currencyFormat) {
        titleView.setText(title);
        // The value goes through the caller's NumberFormat, so currency symbol and decimals follow
        // that format. A null format would fail here.
        String valueText = currencyFormat.format(value);
        valueView.setText(valueText);
        // INVISIBLE keeps the divider's space, so rows keep the same height whether or not the
        // divider shows.
        divider.setVisibility(dividerVisible ? VISIBLE : INVISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView)findViewById(R.id.tv_financial_summary_details_title);
        valueView = (TextView)findViewById(R.id.tv_financial_summary_details_value);
        divider = findViewById(R.id.divider_financial_summary_details);
    }
}
