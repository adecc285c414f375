/*
 * Holds the billed-to-date panel of the financial summary. It uses three TotalView children,
 * looked up by id after inflation, and stores the currency format that TabView passes down to it.
 */
package au.com.dorrafen.leapmobile.view.accounting.financialsummary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import au.com.dorrafen.R;

import java.text.NumberFormat;

public class BilledView extends RelativeLayout {

    private TotalView totalView;

    private TotalView timeFeesView;

    private TotalView costsPaymentsView;

    private NumberFormat currencyFormat;

    public BilledView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        totalView = (TotalView)findViewById(R.id.v_financial_summary_billed_total);
        timeFeesView = (TotalView)findViewById(R.id.v_financial_summary_billed_time_fees);
        costsPaymentsView = (TotalView)findViewById(R.id.v_financial_summary_billed_costs_payments);
    }

    /**
     * Only stores the format. TabView.setCurrencyNumberFormat calls this together with the other
     * panels.
     */
    public void setCurrencyNumberFormat(NumberFormat format) {
        this.currencyFormat = format;
    }
}
