/*
 * Relays a date chosen in a DatePickerDialog back to CriticalDateFragment as a midnight Date
 * through its package-visible updateDate.
 */
package app.fields;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import org.joda.time.DateTime;

class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    final CriticalDateFragment fragment;

    DatePickerListener(CriticalDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The dialog's month is zero-based while Joda's is one-based, so a picked month of 2
        // builds month 3.
        DateTime date = new DateTime(year, month + 1, dayOfMonth, 0, 0, 0);
        // picked a date
        fragment.updateDate(date.toDate());
    }
}
