/*
 * Shows three money totals in text views: the amount before tax, the tax, and the amount with tax.
 * The view references are filled in onFinishInflate, so showTotals works only after the layout has
 * been inflated.
 */
package au.com.dorrafen.leapmobile.view.accounting.timefee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorrafen.R;

import java.text.NumberFormat;

public class TotalView extends LinearLayout {
  private TextView exclusiveTaxView;
  private TextView taxView;
  private TextView inclusiveTaxView;

  public TotalView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The caller's formatter sets the currency and the decimal places. The three amounts are shown
   * exactly as passed in; nothing here checks that the first two add up to the third.
   */
  public void showTotals(
      double amountExclusiveTax, double totalTax, double amountInclusiveTax, NumberFormat formatter
  ) {
    String exclusiveTaxText = formatter.format(amountExclusiveTax);
    String totalTaxText = formatter.format(totalTax);
    String inclusiveTaxText = formatter.format(amountInclusiveTax);
    exclusiveTaxView.setText(exclusiveTaxText);
    taxView.setText(totalTaxText);
    inclusiveTaxView.setText(inclusiveTaxText);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    exclusiveTaxView = findViewById(R.id.tv_time_fee_total_amount_exclusive_tax);
    taxView = findViewById(R.id.tv_time_fee_total_tax);
    inclusiveTaxView = findViewById(R.id.tv_time_fee_total_amount_inclusive_tax);
  }
}
