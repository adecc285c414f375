/*
 * Shows one ageing breakdown of a FinancialSummary as up to five DetailsView rows: current, three
 * ageing periods, and a less-credit row. bind picks which summary figures fill the rows from a
 * SummaryCategory. The rows themselves are found by id in onFinishInflate, which must run before
 * bind. The credit row and the divider under the last period row appear only for the debtors
 * category.
 */
package au.com.dorrafen.leapmobile.view.accounting.financialsummary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import au.com.dorrafen.R;
import au.com.dorrafen.services.models.accounting.FinancialSummary;

import java.text.NumberFormat;

public class DetailsListView extends LinearLayout {

    private DetailsView currentView;

    private DetailsView period30View;

    private DetailsView period60View;

    private DetailsView period90View;

    private DetailsView lessCreditView;

    public DetailsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(FinancialSummary summary, SummaryCategory category, NumberFormat currencyFormat) {
        // Every value starts at zero, so any category that does not set one, such as creditValue
        // for the unbilled categories, binds 0.
        double currentValue = 0.0d;
        double period1Value = 0.0d;
        double period2Value = 0.0d;
        double period3Value = 0.0d;
        double creditValue = 0.0d;
        switch (category) {
        case Debtors:
            currentValue = summary.getDebtorsCurrent();
            period1Value = summary.getDebtors30();
            period2Value = summary.getDebtors60();
            period3Value = summary.getDebtors90();
            creditValue = summary.getDebtorsCredit();
            break;
        case UnbilledTimeFees:
            currentValue = summary.getUnbilledFeesCurrent();
            period1Value = summary.getUnbilledFees30();
            period2Value = summary.getUnbilledFees60();
            period3Value = summary.getUnbilledFees90();
            break;
        case UnbilledCostsPayments:
            currentValue = summary.getUnbilledDisbCurrent();
            period1Value = summary.getUnbilledDisb30();
            period2Value = summary.getUnbilledDisb60();
            period3Value = summary.getUnbilledDisb90();
            break;
        }
        currentView.bind(getResources().getString(R.string.current), currentValue, true, currencyFormat);
        // Row titles come from the summary's ageing periods rather than fixed numbers. An ageing
        // period of 30 gives the title "> 30", so these row titles still show the periods even
        // though the field names say 30/60/90.
        period30View.bind("> " + Integer.valueOf(summary.getAgeingPeriod1()).toString(), period1Value, true, currencyFormat);
        period60View.bind("> " + Integer.valueOf(summary.getAgeingPeriod2()).toString(), period2Value, true, currencyFormat);
        // The divider under the third period appears only for debtors, because only then does the
        // credit row follow it. For the unbilled categories this row is the last one visible.
        period90View.bind("> " + Integer.valueOf(summary.getAgeingPeriod3()).toString(), period3Value, category.equals(SummaryCategory.Debtors), currencyFormat);
        lessCreditView.bind(getResources().getString(R.string.less_credit), creditValue, false, currencyFormat);
        // GONE removes the credit row from the layout entirely for unbilled categories, so the
        // list shrinks to four rows.
        lessCreditView.setVisibility(category.equals(SummaryCategory.Debtors) ? VISIBLE : GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        currentView = (DetailsView)findViewById(R.id.v_financial_summary_details_list_current);
        period30View = (DetailsView)findViewById(R.id.v_financial_summary_details_list_30);
        period60View = (DetailsView)findViewById(R.id.v_financial_summary_details_list_60);
        period90View = (DetailsView)findViewById(R.id.v_financial_summary_details_list_90);
        lessCreditView = (DetailsView)findViewById(R.id.v_financial_summary_details_list_less_credit);
    }

    /**
     * Chooses which group of FinancialSummary getters bind reads.
     */
    public enum SummaryCategory {
        Debtors,
        UnbilledTimeFees,
        UnbilledCostsPayments
    }
}
