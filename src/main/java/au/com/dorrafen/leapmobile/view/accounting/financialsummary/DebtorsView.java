/*
 * Holds the debtors panel of the financial summary, made of a TotalView total and a
 * DetailsListView of ageing rows. Both are found by id after inflation, and the currency format
 * comes down from TabView.
 */
package au.com.dorrafen.leapmobile.view.accounting.financialsummary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import au.com.dorrafen.R;

import java.text.NumberFormat;

public class DebtorsView extends LinearLayout {

    private TotalView totalView;

    private DetailsListView detailsList;

    private NumberFormat currencyFormat;

    public DebtorsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        totalView = (TotalView)findViewById(R.id.v_financial_summary_debtors_total);
        detailsList = (DetailsListView)findViewById(R.id.v_financial_summary_debtors_details_list);
    }

    /**
     * Only stores the format for later use. TabView forwards the same instance to this panel and
     * its sibling panels.
     */
    public void setCurrencyNumberFormat(NumberFormat format) {
        this.currencyFormat = format;
    }
}
