/*
 * Shows a date as a day number and a short month, adding the year only when the date falls outside
 * the current year. When DateUtil flags the date as the default, it shows an empty-state icon
 * instead. The child views are found in onFinishInflate, so setDate needs inflation to have
 * finished.
 */
package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorrafen.R;
import au.com.dorrafen.services.util.DateUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateView extends LinearLayout {

    /**
     * Shared by every instance. With no locale given, month names follow the default locale and
     * times follow the default time zone.
     */
    private static final DateFormat monthFormat = new SimpleDateFormat("MMM");
    private static final DateFormat monthYearFormat = new SimpleDateFormat("MMM yyyy");
    private TextView dayView;
    private TextView monthYearView;
    private ImageView emptyView;

    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDate(Date date) {
        if (DateUtil.isDefaultDate(date)) {
            dayView.setVisibility(View.GONE);
            monthYearView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);

        } else {
            dayView.setVisibility(View.VISIBLE);
            monthYearView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            dayView.setText("" + day);

            int year = cal.get(Calendar.YEAR);
            // The date's year is read before the same Calendar is reset to now. Swapping the order
            // would compare the current year with itself.
            cal.setTime(new Date());
            int currentYear = cal.get(Calendar.YEAR);

            // For example, the 5th of a month in the current year shows 5 above the short month
            // name alone. The same day in any other year also shows the four-digit year.
            DateFormat fmt = (year == currentYear ? monthFormat : monthYearFormat);

            String monthYearStr = fmt.format(date);
            monthYearView.setText(monthYearStr);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dayView = (TextView) findViewById(R.id.tv_date_day);
        monthYearView = (TextView) findViewById(R.id.tv_date_month_year);
        emptyView = (ImageView) findViewById(R.id.iv_date_not_set);

    }
}
