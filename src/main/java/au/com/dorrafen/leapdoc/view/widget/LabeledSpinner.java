/*
 * Compound view that inflates a label and a Spinner into this LinearLayout and takes the label
 * from android:text in XML. Unlike the edit-text variant, it inflates first and then writes the
 * attribute straight onto the label view, so inflation has to come before the attribute is read.
 * The public methods forward to the spinner or the label.
 */
package au.com.dorrafen.leapdoc.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import au.com.dorrafen.R;

public class LabeledSpinner extends LinearLayout {

	private TextView labelView;
	private Spinner spinner;

	public LabeledSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflateViews(context);

		TypedArray attributes = context.obtainStyledAttributes(attrs,
				new int[] { android.R.attr.text });
		labelView.setText(attributes.getText(0));
		attributes.recycle();
	}

	private void inflateViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_labeled_spinner, this, true);

		labelView = (TextView) findViewById(R.id.tv_labeled_textview);
		spinner = (Spinner) findViewById(R.id.sp_labeled_spinner);
	}

	/**
	 * Delegates to the spinner, which gives null while it has no adapter or no selected item.
	 */
	public Object getSelectedItem() {
		return spinner.getSelectedItem();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	public void setAdapter(SpinnerAdapter adapter) {
		spinner.setAdapter(adapter);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only the spinner is disabled; the label keeps its state.
		spinner.setEnabled(enabled);
	}

	public void setLabel(String label) {
		labelView.setText(label);
	}

	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		spinner.setOnItemSelectedListener(listener);
	}

	public void setSelection(int position) {
		spinner.setSelection(position);
	}
}
