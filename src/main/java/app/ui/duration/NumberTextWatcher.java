package app.ui.duration;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Watches a numeric field and reports each edit that reads as a number; text that does not parse,
 * such as an empty field, is not reported.
 */
public abstract class NumberTextWatcher implements TextWatcher {

    protected abstract void onNumberChanged(Number number);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        if (text.isEmpty()) {
            return;
        }
        try {
            onNumberChanged(NumberFormat.getInstance().parse(text));
        } catch (ParseException e) {
            // Not a number yet, for example a lone minus sign while typing.
        }
    }
}
