/*
 * Shows hour, minute and second pickers seeded from the durationInSeconds argument. On Set, it
 * sends the total in seconds to the DurationSetListener and closes. Cancel just closes, and with
 * no listener set the chosen value is dropped.
 */
package app.ui.duration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import au.com.dorrafen.R;

public class DurationPickerDialog extends DialogFragment implements View.OnClickListener {
	private NumberPicker hourPicker;
	private NumberPicker minutePicker;
	private NumberPicker secondPicker;

	private Button cancelButton;
	private Button setButton;

	private DurationSetListener listener;

	public void setListener(DurationSetListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		if (view == setButton) {
			// Clearing focus commits any value still being typed into a picker before getValue
			// reads it.
			hourPicker.clearFocus();
			minutePicker.clearFocus();
			secondPicker.clearFocus();
			long hours = hourPicker.getValue();
			long minutes = minutePicker.getValue();
			long seconds = secondPicker.getValue();
			// For example, 1 hour, 2 minutes and 3 seconds gives 3600 + 120 + 3 = 3723.
			long timeInSeconds = hours * 3600 + minutes * 60 + seconds;
			if (listener != null) {
				listener.onDurationSet(timeInSeconds);
			}
			dismiss();
		}
		dismiss();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_duration_picker, container, false);

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		hourPicker = view.findViewById(R.id.picker_duration_hour);
		// Minimums stay at the NumberPicker default of zero; hours top out at 23, and minutes and
		// seconds at 59.
		hourPicker.setMaxValue(23);

		minutePicker = view.findViewById(R.id.picker_duration_minute);
		minutePicker.setMaxValue(59);

		secondPicker = view.findViewById(R.id.picker_duration_second);
		secondPicker.setMaxValue(59);

		cancelButton = view.findViewById(R.id.button_cancel);
		cancelButton.setOnClickListener(this);

		setButton = view.findViewById(R.id.button_set);
		setButton.setOnClickListener(this);

		// The dialog needs an arguments Bundle holding durationInSeconds; without a Bundle this
		// line throws.
		Bundle args = getArguments();
		int totalDuration = (int) args.getLong("durationInSeconds");
		// Splits the total back into fields: 3723 gives 3723 / 3600 = 1 hour, 123 / 60 = 2 minutes
		// and 123 % 60 = 3 seconds.
		int hour = totalDuration / 3600;
		int minute = (totalDuration % 3600) / 60;
		int second = (totalDuration % 3600) % 60;

		hourPicker.setValue(hour);
		minutePicker.setValue(minute);
		secondPicker.setValue(second);
	}
}
