/*
 * Shows the unbilled panel: a total tile plus two selectable tiles for time fees and
 * costs/payments, with a titled ageing list below them. Clicking a tile selects it, deselects the
 * other, and calls bind again with the stored summary. bind sets the title and fills the
 * DetailsListView with the matching category. setCurrencyNumberFormat and a first bind with a
 * summary must come before any click.
 */
package au.com.dorrafen.leapmobile.view.accounting.financialsummary;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.services.models.accounting.FinancialSummary;

import java.text.NumberFormat;

public class UnbilledView extends RelativeLayout implements View.OnClickListener {

    private TotalView totalView;

    private TotalView timeFeesView;

    private TotalView costsPaymentsView;

    private TextView titleView;

    private DetailsListView detailsList;

    /**
     * Kept so that onClick can rebind without the caller passing the summary again.
     */
    private FinancialSummary summary;

    /**
     * Starts as TimeFees in onFinishInflate and changes only in onClick. Calling bind directly
     * does not update it or the tile highlighting.
     */
    private UnbilledKind selectedKind;

    private NumberFormat currencyFormat;

    public UnbilledView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(FinancialSummary summary, UnbilledKind kind) {
        this.summary = summary;
        String titleString = "";
        switch (kind) {
        case TimeFees:
            // The title ends with " *", and the two characters after the last space are styled
            // below at 12sp as superscript.
            titleString = getResources().getString(R.string.unbilled) + " " + getResources().getString(R.string.time_fees) + " *";
            // currencyFormat is passed down as it is, so it must already be set.
            detailsList.bind(summary, DetailsListView.SummaryCategory.UnbilledTimeFees, currencyFormat);
            break;
        case CostsPayments:
            titleString = getResources().getString(R.string.unbilled) + " " + getResources().getString(R.string.costs_payments) + " *";
            detailsList.bind(summary, DetailsListView.SummaryCategory.UnbilledCostsPayments, currencyFormat);
            break;
        }
        // The span offsets assume titleString is at least two characters long, which holds for
        // both kinds above.
        Spannable titleSpannable = new SpannableString(titleString);
        int fontSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics());
        titleSpannable.setSpan(new AbsoluteSizeSpan(fontSize), titleString.length() - 2, titleString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleSpannable.setSpan(new SuperscriptSpan(), titleString.length() - 2, titleString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(titleSpannable);
    }

    @Override
    public void onClick(View sender) {
        if (sender == timeFeesView) {
            selectedKind = UnbilledKind.TimeFees;
            costsPaymentsView.setSelected(false);
        } else if (sender == costsPaymentsView) {
            selectedKind = UnbilledKind.CostsPayments;
            timeFeesView.setSelected(false);
        }
        // Setting the sender as selected makes its TotalView draw the primary fill and arrow on
        // the next redraw.
        sender.setSelected(true);
        // Relies on summary being set by an earlier bind call.
        bind(summary, selectedKind);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        totalView = (TotalView)findViewById(R.id.v_financial_summary_unbilled_total);
        timeFeesView = (TotalView)findViewById(R.id.v_financial_summary_unbilled_time_fees_total);
        // TotalView draws its background in onDraw, which a layout skips unless willNotDraw is
        // turned off.
        timeFeesView.setWillNotDraw(false);
        int paddingNormal = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        // The extra 6dp of bottom padding matches the arrow height TotalView draws, so the text
        // stays above the arrow strip.
        int paddingExtra = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        timeFeesView.setPadding(paddingNormal, paddingNormal, paddingNormal, paddingNormal + paddingExtra);
        costsPaymentsView = (TotalView)findViewById(R.id.v_financial_summary_unbilled_costs_payments_total);
        costsPaymentsView.setPadding(paddingNormal, paddingNormal, paddingNormal, paddingNormal + paddingExtra);
        costsPaymentsView.setWillNotDraw(false);
        titleView = (TextView)findViewById(R.id.tv_financial_summary_unbilled_details_title);
        detailsList = (DetailsListView)findViewById(R.id.v_financial_summary_unbilled_details_list);
        timeFeesView.setOnClickListener(this);
        costsPaymentsView.setOnClickListener(this);
        // Time fees is the default selection, and this must agree with the tile selection states
        // set next.
        selectedKind = UnbilledKind.TimeFees;
        timeFeesView.setSelected(true);
        costsPaymentsView.setSelected(false);
    }

    public void setCurrencyNumberFormat(NumberFormat format) {
        this.currencyFormat = format;
    }

    private enum UnbilledKind {
        TimeFees,
        CostsPayments
    }
}
