/*
 * Shows the financial summary as a card that pages through three panels: debtors, unbilled and
 * billed to date. It keeps a current index into a fixed tab order. Previous and next clicks move
 * the index, clamp it, and call showPage. showPage makes exactly one panel visible, sets the
 * title, and dims and disables the arrow buttons at either end. The card also passes one currency
 * format to all three panels.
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
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import au.com.dorrafen.R;

import java.text.NumberFormat;

public class TabView extends CardView implements View.OnClickListener {

    private TextView titleView;

    private DebtorsView debtorsView;

    private BilledView billedView;

    private UnbilledView unbilledView;

    private ImageButton previousButton;

    private ImageButton nextButton;

    /**
     * Index into tabs. Starting at 1 means the unbilled panel is shown first, with both arrows
     * enabled.
     */
    private int pageIndex = 1;

    /**
     * This order fixes the paging sequence: previous from Unbilled goes to Debtors, and next goes
     * to Billed.
     */
    private static final TabKind[] tabs = new TabKind[] { TabKind.Debtors, TabKind.Unbilled, TabKind.Billed };

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void showPage(int index) {
        // At index 0 the previous button is drawn at 30% opacity and disabled. The next button
        // behaves the same way at the last index, which is 2 with three tabs.
        boolean hasPrevious = index > 0;
        previousButton.setAlpha(hasPrevious ? 1.0f : 0.3f);
        previousButton.setEnabled(hasPrevious);
        boolean hasNext = index < tabs.length - 1;
        nextButton.setAlpha(hasNext ? 1.0f : 0.3f);
        nextButton.setEnabled(hasNext);
        String pageTitle = "";
        TabKind tab = tabs[index];
        switch (tab) {
        case Debtors:
            pageTitle = getResources().getString(R.string.debtors);
            debtorsView.setVisibility(VISIBLE);
            billedView.setVisibility(GONE);
            unbilledView.setVisibility(GONE);
            break;
        case Unbilled:
            // The trailing " *" marks the unbilled and billed titles and triggers the styling
            // below.
            pageTitle = getResources().getString(R.string.unbilled) + " *";
            debtorsView.setVisibility(GONE);
            billedView.setVisibility(GONE);
            unbilledView.setVisibility(VISIBLE);
            break;
        case Billed:
            pageTitle = getResources().getString(R.string.billed_to_date) + " *";
            debtorsView.setVisibility(GONE);
            billedView.setVisibility(VISIBLE);
            unbilledView.setVisibility(GONE);
            break;
        }
        // The last two characters, the space and the asterisk, are set to an absolute 14sp size
        // and raised as superscript. For a title of length 10 the spans cover characters 8 to 10.
        if (pageTitle.endsWith(" *")) {
            Spannable spannable = new SpannableString(pageTitle);
            // applyDimension converts 14sp to pixels for the display. AbsoluteSizeSpan with one
            // argument takes pixels.
            int fontSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics());
            spannable.setSpan(new AbsoluteSizeSpan(fontSize), pageTitle.length() - 2, pageTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new SuperscriptSpan(), pageTitle.length() - 2, pageTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(spannable);
        } else {
            titleView.setText(pageTitle);
        }
    }

    @Override
    public void onClick(View sender) {
        if (sender == previousButton) {
            pageIndex--;
        } else if (sender == nextButton) {
            pageIndex++;
        }
        // Clamping keeps the index within 0 to 2 even if a click arrives when a button should
        // already be disabled.
        pageIndex = pageIndex >= 0 ? pageIndex : 0;
        pageIndex = pageIndex < tabs.length ? pageIndex : tabs.length - 1;
        showPage(pageIndex);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView)findViewById(R.id.tv_financial_summary_page_title);
        debtorsView = (DebtorsView)findViewById(R.id.v_financial_summary_debtors);
        billedView = (BilledView)findViewById(R.id.v_financial_summary_billed);
        unbilledView = (UnbilledView)findViewById(R.id.v_financial_summary_unbilled);
        previousButton = (ImageButton)findViewById(R.id.button_left);
        previousButton.setOnClickListener(this);
        nextButton = (ImageButton)findViewById(R.id.button_right);
        nextButton.setOnClickListener(this);
        showPage(pageIndex);
    }

    /**
     * Must be called before the panels bind any values, because they pass the stored format down
     * to DetailsListView and DetailsView.
     */
    public void setCurrencyNumberFormat(NumberFormat format) {
        debtorsView.setCurrencyNumberFormat(format);
        billedView.setCurrencyNumberFormat(format);
        unbilledView.setCurrencyNumberFormat(format);
    }

    private enum TabKind {
        Debtors,
        Unbilled,
        Billed
    }
}
