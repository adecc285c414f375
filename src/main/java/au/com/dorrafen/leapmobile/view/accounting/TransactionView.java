/*
 * Shows one transaction row with a date, a title, a description or status label and a formatted
 * amount. Child views are looked up once inflation finishes, and every method below depends on
 * that having happened. bindDetailed can add a coloured sign prefix to the amount and can mute all
 * text. setStatus switches the row between showing the description and showing a status label in
 * the same space.
 */
package au.com.dorrafen.leapmobile.view.accounting;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.view.DateView;
import au.com.dorrafen.services.util.StringUtil;

import java.text.NumberFormat;
import java.util.Date;

public class TransactionView extends RelativeLayout {

    private DateView dateView;

    private TextView titleView;

    private TextView descriptionView;

    private TextView amountView;

    private TextView statusLabel;

    public TransactionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds a span covering the whole string, coloured with the muted text colour and set in
     * italics. For "Rent" both spans run from 0 to 4, so the whole word is grey and italic.
     */
    private Spannable mutedText(String string) {
        Spannable spannable = new SpannableString(string);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_muted)), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.ITALIC), 0, StringUtil.nonNullString(string).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Because attachToRoot is false, the caller must add the returned view to a parent itself, as
     * list adapters do. The cast succeeds only if the root of view_transaction is a
     * TransactionView.
     */
    public static TransactionView inflate(ViewGroup parent) {
        return (TransactionView)LayoutInflater.from(parent.getContext()).inflate(R.layout.view_transaction, parent, false);
    }

    /**
     * A plain binding with no sign prefix and no muting.
     */
    public void bind(Date date, String title, String description, double amount, NumberFormat currencyFormat, boolean showDate) {
        bindDetailed(date, title, description, amount, currencyFormat, showDate, false, false);
    }

    /**
     * The date view is always updated, even when showDate hides it.
     */
    public void bindDetailed(Date date, String title, String description, double amount, NumberFormat currencyFormat, boolean showDate, boolean showPlusForPositiveAmount, boolean showMutedText) {
        dateView.setDate(date);
        if (showMutedText) {
            titleView.setText(mutedText(StringUtil.nonNullString(title)));
        } else {
            titleView.setText(title);
        }
        if (showMutedText) {
            descriptionView.setText(mutedText(StringUtil.nonNullString(description)));
        } else {
            descriptionView.setText(description);
        }
        // The sign logic below works on the text the NumberFormat produces, so its result depends
        // on where that format puts the minus sign.
        String amountString = currencyFormat.format(amount);
        if (showPlusForPositiveAmount) {
            // Trimming lets the startsWith checks see the first visible character.
            amountString = amountString.trim();
            String prefix = null;
            int color = 0;
            // Example: 12.5 formatted as "$12.50" becomes "+ $12.50", and only the "+ " is
            // coloured. Zero takes neither branch and gets no prefix.
            if (amount > 0 && !amountString.startsWith("+")) {
                prefix = "+ ";
                color = R.color.amount_plus;
            } else if (amount < 0 && amountString.startsWith("-")) {
                prefix = "- ";
                color = R.color.amount_minus;
                // The original minus sign is dropped so that "-$7.00" shows as "- $7.00" rather
                // than "- -$7.00". If the format shows negatives another way, for example
                // "($7.00)", no prefix is added and the text is left as it is.
                amountString = amountString.substring(1);
            }
            if (prefix != null) {
                Spannable spannable = new SpannableString(prefix + amountString);
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(color)), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                amountView.setText(spannable);
            } else {
                amountView.setText(amountString);
            }
        } else {
            amountView.setText(amountString);
        }
        // Reading the text back as a plain string drops the sign colour span. As a result, when
        // showMutedText is set the muted colour replaces the plus or minus colour across the whole
        // amount.
        String amountLabel = amountView.getText().toString();
        if (showMutedText) {
            amountView.setText(mutedText(amountLabel));
        }
        // INVISIBLE rather than GONE keeps the date's space, so rows with and without a date stay
        // aligned.
        dateView.setVisibility(showDate ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * hasStatus is unboxed, so it must not be null. The status label and the description are never
     * visible together.
     */
    public void setStatus(Boolean hasStatus, String label) {
        if (hasStatus) {
            statusLabel.setVisibility(View.VISIBLE);
            statusLabel.setText(label);
            descriptionView.setVisibility(View.GONE);
        } else {
            statusLabel.setVisibility(View.GONE);
            // Clearing the label means a stale status does not reappear when the row is reused and
            // shown again.
            statusLabel.setText("");
            descriptionView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dateView = (DateView)findViewById(R.id.v_transaction_date);
        titleView = (TextView)findViewById(R.id.tv_transaction_title);
        descriptionView = (TextView)findViewById(R.id.tv_transaction_description);
        amountView = (TextView)findViewById(R.id.tv_transaction_amount);
        statusLabel = (TextView)findViewById(R.id.tv_status_label);
    }
}
