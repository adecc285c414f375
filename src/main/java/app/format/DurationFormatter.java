package app.format;

import java.io.PrintWriter;

public final class DurationFormatter {

    // Guards the shared buffer below.
    private static final Object lock = new Object();

    /**
     * Reused by every call and grown only here; it is read or written only while holding lock.
     */
    private static char[] buffer = new char[24];

    // Width of one unit field in the output; minWidth is the width of the unit's suffix.
    private static int digitWidth(int value, int minWidth, boolean uptoPointFour, int followingPairs) {
        // Predicts how many characters appendUnit writes for one unit, suffix included, so it must
        // follow the same digit rules. uptoPointFour plays the part of alwaysInclude, and
        // followingPairs the minimum digit count. Example: 5 hours after a days field gives 1 + 2
        // = 3, for "05h".
        if (value > 99 || (uptoPointFour && followingPairs >= 3)) {
            return minWidth + 3;
        }
        if (value > 9 || (uptoPointFour && followingPairs >= 2)) {
            return minWidth + 2;
        }
        if (uptoPointFour || value > 0) {
            return minWidth + 1;
        }
        return 0;
    }

    public static void printElapsed(long time, long measureStart_ms, PrintWriter pw){
        // A time of 0 means nothing was recorded, so "--" is printed instead of an offset from
        // measureStart_ms.
        if (time == 0){
            pw.print("--");
            return;
        }
        printPadded(time - measureStart_ms, pw,0);
    }

    public static void printDuration(long duration, PrintWriter pw) {
        printPadded(duration,pw,0);
        return;
    }

    public static void printPadded(long duration, PrintWriter pw, int prePadding) {
        // formatDuration fills the shared buffer, so formatting and copying it out must happen
        // under the same lock.
        synchronized (lock) {
            int len = formatDuration(duration, prePadding);

            pw.print(new String(buffer,0,len));

        }
        return;
    }


    // int prePadding - add up to this many spaces to the front of the output
    private static int formatDuration(long duration, int prePadding) {
        int sign;

        // ensure buffer is big enough, if not make buffer bigger
        if (buffer.length < prePadding) {
            buffer = new char[prePadding];
        }
        char[] tBuffer = buffer;


        // Zero is right-aligned to prePadding with no sign or suffix, e.g. prePadding 4 gives "
        // 0". With prePadding 0 the loop is skipped and only "0" is written.
        if (duration == 0) {
            int len = prePadding - 1;
            int pos = 0;
            while (pos < len) {
                tBuffer[pos] = ' ';
                pos++;
            }
            tBuffer[pos] = '0';
            return pos + 1;
        }

        if (duration > 0) {
            sign = '+';
        } else {
            duration = -duration;
            sign = '-';
        }

        // break up duration into constituent parts - done on a millisecond (0.001sec) basis or greater.
        int dms = (int) (duration % 1000);
        int unit_sec = (int) Math.floor(duration / 1000);
        int unit_days = 0, unit_hours = 0, unit_min = 0;

        if (unit_sec >= 24 * 60 * 60) { // 24 hours or more
            unit_days = unit_sec / (24 * 60 * 60);  // the number of days
            unit_sec -= unit_days * (24 * 60 * 60);  // remaining seconds
        }
        if (unit_sec >= 60 * 60) { // 1 hour or more
            unit_hours = unit_sec / (60 * 60);  // now number of hours
            unit_sec -= unit_hours * (60 * 60);  // remaining seconds (after removing hours)
        }
        if (unit_sec >= 60) { // 1 minute or more
            unit_min = unit_sec / (60);  // now number of mins
            unit_sec -= unit_min * (60);  // remaining seconds (after removing minutes)
        }
        int pos = 0;  // buffer position

        // Work out the output width so the spaces in front pad it to prePadding
        if (prePadding != 0) {

            int digitsRequired;
            // running totals of the width so far
            int dayDigits = digitWidth(unit_days, 1, false, 0);
            int hourDigits = dayDigits + digitWidth(unit_hours, 1, dayDigits > 0, 2);
            int minuteDigits = hourDigits + digitWidth(unit_min, 1, hourDigits > 0, 2);
            int secondDigits = minuteDigits + digitWidth(unit_sec, 1, minuteDigits > 0, 2);
            digitsRequired = secondDigits +
                    (1 + digitWidth(dms, 2, true, secondDigits > 0 ? 3 : 0));

            pos = 0;
            while (digitsRequired < prePadding) {
                tBuffer[pos] = ' ';
                pos++;
                digitsRequired++;
            }
        }

        // Write the leading sign character
        tBuffer[pos] = (char) sign;
        pos++;

        // pos != start means an earlier unit was written. Later units are then shown even when
        // zero, and zero-padded when padding is on.
        int start = pos;

        // now work through writing the individual parts

        pos = appendUnit(tBuffer, unit_days, 'd', pos, false, 0);
        // Without padding no minimum width applies, so the same duration prints as "+1h2m3s456ms".
        pos = appendUnit(tBuffer, unit_hours, 'h', pos, pos != start, prePadding != 0 ? 2 : 0);
        pos = appendUnit(tBuffer, unit_min, 'm', pos, pos != start, prePadding != 0 ? 2 : 0);
        pos = appendUnit(tBuffer, unit_sec, 's', pos, pos != start, prePadding != 0 ? 2 : 0);

        // Milliseconds are always written; padded to 3 digits when padding and an earlier unit was written
        pos = appendUnit(tBuffer, dms, 'm', pos, true, (prePadding != 0 && pos != start) ?  3  : 0);

        // completes the "ms" suffix
        tBuffer[pos] = 's';

        // point to next position
        return (pos + 1);
    }

    /**
     * Writes a unit only when alwaysInclude is set or the value is above zero, using at most three
     * digits. printTwoDigitMinimum has an effect only together with alwaysInclude.
     */
    private static int appendUnit(char[] buffer, int unit_value, char units_symbol, int pos, boolean alwaysInclude, int printTwoDigitMinimum) {
        boolean thisNumAlwaysInclude = false;

        if (alwaysInclude || unit_value > 0) {

            // 3 digit minimum
            if ((alwaysInclude && printTwoDigitMinimum >= 3) || (unit_value > 99)) {
                thisNumAlwaysInclude = true;
                int this_num = unit_value/100;
                buffer[pos] = (char)(this_num+'0');
                pos++;
                unit_value -= this_num * 100;
            }

            // 2 digit minimum
            if ((alwaysInclude &&  printTwoDigitMinimum >= 2) || (thisNumAlwaysInclude) || (unit_value > 9)) {
                int this_num = unit_value / 10;
                buffer[pos] = (char) (this_num + '0');
                pos++;
                unit_value -= this_num * 10;
            }

            // always have at least one digit
            int this_num = unit_value;
            buffer[pos] = (char)(this_num + '0');
            pos++;

            buffer[pos] = units_symbol;
            pos++;

        }
        return pos;

    }


}
