/*
 * Formats java.util.Date values as display or wire strings and parses ISO-like timestamps back
 * into Dates, mixing Joda-Time formatters, SimpleDateFormat and Calendar. Parsing falls back in
 * stages: getDate tries one fixed pattern chosen by a trailing Z, then hands off to
 * getDateInPattern, which tries a date-only pattern or a list of time patterns and finally returns
 * DEFAULT_DATE rather than null. Display helpers decide whether to print the year, or a Today or
 * Tomorrow prefix, by comparing with the device's current time in its default time zone. The
 * public DateFormat constants are shared mutable instances, which is why
 * getDateWithoutMinutesAndSeconds locks the format it is given.
 */
package au.com.dorrafen.services.util;

import android.text.format.DateUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtil {
    /**
     * The epoch (time 0) serves as the sentinel returned for null or unparseable input, and
     * isDefaultDate tests for it.
     */
    public static final transient Date  DEFAULT_DATE = new Date(0);
    /**
     * Only this format is switched to UTC, by the static block; the other two read and write wall
     * time in the device's default zone.
     */
    public static final transient DateFormat UTC_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    public static final transient DateFormat UTC_DATE_FORMAT_DOCAPI = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    public static final transient DateFormat ACCOUNTING_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    private static final String LOG_TAG = "Date Util";
    //The longer time pattern will be tried first
    private static final String[] dateFormatPatterns = {"yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm"};
    private static final String[] dateFormatWithoutTimePatterns = {"YYYY-MM-dd"};
    /**
     * getLocalDateUsingUTC tries these in order; the trailing Z or +00:00 is matched as literal
     * text while the zone is forced to UTC. Joda must consume the whole string, so "...:00Z"
     * matches the first pattern and "...:00+00:00" the second.
     */
    private static final String[] utcDateFormatPatterns = {"yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss+00:00"};

    static {
        // Without this the literal Z that the pattern prints would sit beside local wall time.
        UTC_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Uses the English locale so month and day names ignore the device language; the time is
     * printed in the default zone, and null gives "".
     */
    public static String getDateString(Date date, String format) {
        if (date == null) {
            return "";
        }
        DateTimeFormatter formatter = DateTimeFormat.forPattern(format).withLocale(Locale.ENGLISH);
        return formatter.print(date.getTime());
    }

    /**
     * Reads the text as UTC wall time; converting to the default zone changes the DateTime's
     * fields but not the instant, so the returned Date is the instant that the UTC text names.
     * Text that does not match the whole pattern throws IllegalArgumentException, which the public
     * overload catches.
     */
    private static Date getLocalDateUsingUTC(String dateFormatPattern, String dateTimeString) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormatPattern).withZone(DateTimeZone.UTC);
        DateTime dateTimeInCurrentZone = DateTime.parse(dateTimeString, dateTimeFormatter).toDateTime(DateTimeZone.getDefault());
        dateTimeInCurrentZone.toString();
        return dateTimeInCurrentZone.toDate();
    }

    public static String getDayNameMonthYearString(Date date) {
        // With keepShort false the year is always printed and today keeps its date after the
        // "Today, " prefix.
        return getDayNameMonthYearString(date, false);
    }

    /**
     * Builds "Today", "Today, d MMM...", "Tomorrow, d MMM..." or "EEE, d MMM..." in English. With
     * keepShort the year is dropped when date falls in the current year, and today collapses to
     * the bare word. date must not be null, because getTime is called on it.
     */
    public static String getDayNameMonthYearString(Date date, boolean keepShort) {
        // Year logic
        boolean keepYear = true;
        if (keepShort) {
            Date today = new Date();
            // isSameYear compares calendar years in the default zone, so a date near New Year can
            // land in a different year than it has in UTC.
            if (DateUtil.isSameYear(today, date)) {
                keepYear = false;
            }
        }
        DateTimeFormatter dateFormatter;
        if (keepYear) {
            dateFormatter = DateTimeFormat.forPattern("d MMM yyyy");
        } else {
            dateFormatter = DateTimeFormat.forPattern("d MMM");
        }

        String day = dateFormatter.withLocale(Locale.ENGLISH).print(date.getTime());
        // Day logic
        if (isToday(date)) {
            if (keepShort) {
                day = "Today";
            } else {
                day = "Today, " + day;
            }

        } else if (isTomorrow(date)) {
            day = "Tomorrow, " + day;
        } else {
            day = DateTimeFormat.forPattern("EEE").withLocale(Locale.ENGLISH).print(date.getTime()) + ", " + day;
        }
        return day;
    }

    public static String getDateString(Date date) {
        if (date == null) {
            return "";
        }
        // Prints local wall time with no zone designator; getIncorrectButWorksTime appends the
        // device offset to this output.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withLocale(Locale.ENGLISH);
        return formatter.print(date.getTime());
    }

    /**
     * Each pattern that fails prints its stack trace and the next one is tried; when none matches
     * the result is null, unlike getDate, which returns DEFAULT_DATE.
     */
    public static Date getLocalDateUsingUTC(String utcDateString) {
        for (String pattern : utcDateFormatPatterns) {
            try {
                return getLocalDateUsingUTC(pattern, utcDateString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Date addDay(Date date, int value) {
        // Joda adds calendar days in the default zone, keeping the wall-clock time across
        // daylight-saving changes; a negative value moves backwards.
        return new DateTime(date).plusDays(value).toDate();
    }

    /**
     * Rounds up to the next half-hour boundary, leaving seconds and milliseconds as they are. For
     * example, minute 17 adds 13 to reach :30, minute 45 adds 15 to reach the next hour, and
     * minutes 0 or 30 return the same Date object unchanged.
     */
    public static Date get30MinutesInterval(Date date) {
        DateTime dateTime = new DateTime(date);
        int minutes = dateTime.getMinuteOfHour();
        if (minutes % 30 == 0) {
            return date;
        }
        return minutes < 60 && minutes > 30 ? dateTime.plusMinutes(60 - minutes)
                .toDate() : dateTime.plusMinutes(30 - minutes).toDate();
    }

    private static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    private static Calendar getCalendarTomorrow() {
        Calendar cal = Calendar.getInstance();
        // isTomorrow compares only the year and day of year of this moment, so its time of day
        // does not matter.
        cal.add(Calendar.DAY_OF_YEAR, 1);
        return cal;
    }

    /**
     * A trailing Z selects UTC parsing, otherwise the text is read in the default zone. Joda needs
     * the whole string to match, so "...T10:00" throws IllegalArgumentException here and is then
     * parsed by the last pattern in getDateInPattern. Null input returns DEFAULT_DATE.
     */
    public static Date getDate(String dateStr) {
        if (dateStr == null) {
            return DEFAULT_DATE;
        }
        try {
            DateTimeFormatter format = dateStr.endsWith("Z") ? DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC()
                    .withLocale(Locale.ENGLISH) : DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withLocale(Locale.ENGLISH);
            Date date = format.parseDateTime(dateStr).toDate();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return cal.getTime();
        } catch (IllegalArgumentException e) {
            return getDateInPattern(dateStr);
        }
    }

    // Tries to parse a date with the specified time patterns
    public static Date getDateInPattern(String dateStr) {
        if (dateStr == null) {
            return DEFAULT_DATE;
        }
        if (!dateStr.contains("T")) {
            DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd");
            try {
                return format.parseDateTime(dateStr).toDate();
            } catch (IllegalArgumentException e) {
            }
        } else {
            for (String pattern : dateFormatPatterns) {
                try {
                    // A new formatter for each attempt means no parse state is shared between
                    // threads or calls.
                    final SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
                    if (dateStr.endsWith("Z")) {
                        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    }
                    return formatter.parse(dateStr);
                } catch (Exception e) {
                    // Do nothing, try the next pattern
                }
            }
        }
        return DEFAULT_DATE;
    }

    public static Date getDateNow() {
        return Calendar.getInstance().getTime();
    }

    /**
     * Uses the same Z-based pattern choice as getDate but has no fallback, so text that does not
     * match throws IllegalArgumentException to the caller. The result is local midnight of the
     * parsed instant's local date. For example, 23:30 UTC in a zone at +10:00 is 09:30 on the next
     * local day, so it yields midnight of that next day. Milliseconds stay zero because the
     * patterns carry only whole seconds.
     */
    public static Date getDateWithoutHourMinutesAndSeconds(String time, String timePattern) {
        if (time == null) {
            return DEFAULT_DATE;
        }
        DateTimeFormatter dateFormat = time.endsWith("Z") ? DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC()
                .withLocale(Locale.ENGLISH) : DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withLocale(Locale.ENGLISH);
        Date d = dateFormat.parseDateTime(time).toDate();
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int date = cal.get(Calendar.DATE);
        cal.set(year, month, date, 0, 0, 0);
        return cal.getTime();
    }

    /**
     * Despite its name this clears the hours as well, returning local midnight of the parsed day.
     * It locks the given format because DateFormat keeps parse state in the instance and this
     * class exposes shared static ones. A ParseException is logged and DEFAULT_DATE returned.
     */
    public static Date getDateWithoutMinutesAndSeconds(String time, DateFormat dateFormat) {
        if (time == null) {
            return DEFAULT_DATE;
        }
        try {
            synchronized (dateFormat) {
                Date d = dateFormat.parse(time);
                Calendar cal = Calendar.getInstance();
                cal.setTime(d);
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int date = cal.get(Calendar.DATE);
                cal.set(year, month, date, 0, 0, 0);
                // Calendar.set with six fields leaves milliseconds alone, and the supplied format
                // may produce them.
                cal.set(Calendar.MILLISECOND, 0);
                return cal.getTime();
            }
        } catch (ParseException e) {
            Log.w(LOG_TAG, "Failed to parse the critical date: " + time);
        }
        return DEFAULT_DATE;
    }

    /**
     * Drops the year when date falls in the current year, and uses the device locale, so month
     * abbreviations follow the device language, unlike the English-only helpers here.
     */
    public static String getDayMonthYearString(Date date) {
        DateTime selectedTime = new DateTime(date);
        DateTime now = DateTime.now();
        DateTimeFormatter dateFormatter;
        if (selectedTime.getYear() == now.getYear()) {
            dateFormatter = DateTimeFormat.forPattern("d MMM").withLocale(Locale.getDefault());
        } else {
            dateFormatter = DateTimeFormat.forPattern("d MMM yyyy").withLocale(Locale.getDefault());
        }
        return dateFormatter.print(date.getTime());
    }

    public static String getDayMonthYearStringFull(Date date) {
        // Always prints the year, plus a 24-hour time, in English.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("d MMM yyyy, HH:mm").withLocale(Locale.ENGLISH);
        return dtf.print(date.getTime());
    }

    // Always keeps the year in the resulting string
    public static String getDayMonthYearStringKeepYear(Date date) {
        // The MEDIUM style lets the device locale choose field order, separators and month text.
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }

    /**
     * Uses the same current-year rule as getDayMonthYearString, but in English and with a 24-hour
     * time.
     */
    public static String getDayMonthYearTimeString(Date date) {
        DateTime selection = new DateTime(date);
        DateTime now = DateTime.now();
        DateTimeFormatter dtf;
        if (selection.getYear() == now.getYear()) {
            dtf = DateTimeFormat.forPattern("d MMM, HH:mm").withLocale(Locale.ENGLISH);
        } else {
            dtf = DateTimeFormat.forPattern("d MMM yyyy, HH:mm").withLocale(Locale.ENGLISH);
        }

        return dtf.print(date.getTime());
    }

    public static Date getFirstSecondOfDate(Date date) {
        // Sets the time to 00:00:01 in the default zone, not to midnight, and keeps the input's
        // milliseconds.
        return new DateTime(date).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(1).toDate();
    }

    /**
     * Joins local wall time with the device's current UTC offset; for example, local 14:00:00 on a
     * device at +10:00 gives "...T14:00:00+1000". The offset is the one in effect now, not
     * necessarily the one in effect at date.
     */
    public static String getIncorrectButWorksTime(Date date) {

        String realTime = DateUtil.getDateString(date);
        String locale = getPhoneTimeOffset();


        return realTime + locale;
    }

    public static Date getLastSecondOfDate(Date date) {
        // Keeps the input's milliseconds, so the result is anywhere within the last second of the
        // day.
        return new DateTime(date).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59).toDate();
    }

    /**
     * Counts calendar days inclusively in the default zone: the same day gives 1, and a span from
     * a Monday to a Wednesday gives 2 + 1 = 3. When toDate's day is two days before fromDate's,
     * the result is -2 + 1 = -1.
     */
    public static int getNumberOfDaysInBetween(Date fromDate, Date toDate) {
        LocalDate fromDay = new LocalDate(fromDate);
        LocalDate toDay = new LocalDate(toDate);
        int diff = Days.daysBetween(fromDay, toDay).getDays();
        return diff + 1;
    }

    private static String getPhoneTimeOffset() {

        // The Calendar's GMT zone does not affect the Date it returns, which is just the current
        // instant.
        Date date = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();

        // The formatter works in the default zone, so "Z" prints the device's offset, such as
        // "+1000".
        SimpleDateFormat sdf = new SimpleDateFormat("Z");
        return sdf.format(date);

    }

    public static String getSimpleDateString(Date date) {
        if (date == null) {
            return "";
        }
        // The SHORT style follows the device locale for field order and year width; null gives "".
        return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date);
    }

    /**
     * Always prefixes the English short weekday name, with no Today or Tomorrow wording, and drops
     * the year when date falls in the current year.
     */
    public static String getSimpleDayNameMonthYearString(Date date) {
        // Year logic
        boolean keepYear = true;
        Date today = new Date();
        if (DateUtil.isSameYear(today, date)) {
            keepYear = false;
        }
        DateTimeFormatter dateFormatter;
        if (keepYear) {
            dateFormatter = DateTimeFormat.forPattern("d MMM yyyy");
        } else {
            dateFormatter = DateTimeFormat.forPattern("d MMM");
        }


        String day = dateFormatter.withLocale(Locale.ENGLISH).print(date.getTime());

        // Day logic
        return DateTimeFormat.forPattern("EEE").withLocale(Locale.ENGLISH).print(date.getTime()) + ", " + day;
    }

    /**
     * Formats hours and minutes on the 24-hour clock in the default zone.
     */
    public static String getStringTime(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        return sdf.format(date);
    }

    /**
     * Formats on the 12-hour clock; the AM or PM marker text follows the default locale.
     */
    public static String getStringTime12Hr(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");

        return sdf.format(date);
    }

    public static String getUTCDateString(Date date) {
        // Writes UTC wall time with a literal Z, the form that getDate reads back through its UTC
        // branch.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC().withLocale(Locale.ENGLISH);
        return formatter.print(date.getTime());
    }

    public static boolean isDateEqualOrAfterDate(Date date, Date criticalDate) {
        // Inclusive test: equal millisecond values count as on or after.
        return date.equals(criticalDate) || date.after(criticalDate);
    }

    public static boolean isDefaultDate(Date date) {
        // True only for the epoch sentinel returned by the parsers; date must not be null.
        return date.getTime() == 0;
    }

    public static boolean isFuture(Date date) {
        // Strictly later than the moment of the call; a date equal to that moment is not future.
        Calendar fromToday = Calendar.getInstance();
        if (getCalendar(date).after(fromToday)) {
            return true;
        }
        return false;
    }

    public static boolean isSameYear(Date firstDate, Date secondDate) {
        Calendar first = Calendar.getInstance();
        first.setTime(firstDate);
        int firstYear = first.get(Calendar.YEAR);

        Calendar second = Calendar.getInstance();
        second.setTime(secondDate);
        int secondYear = second.get(Calendar.YEAR);

        if (firstYear == secondYear) {
            return true;
        }
        return false;
    }

    public static boolean isToday(Date date) {
        // Android's DateUtils compares with the current day in the default zone.
        return DateUtils.isToday(date.getTime());
    }

    public static boolean isTomorrow(Date date) {
        Calendar tomorrow = getCalendarTomorrow();
        Calendar day = getCalendar(date);
        // Comparing the year as well as the day of year handles the last day of a year, whose
        // tomorrow is day 1 of the next year.
        return tomorrow.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && tomorrow.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }
}
