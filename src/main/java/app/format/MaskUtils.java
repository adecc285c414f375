package app.format;

import android.annotation.SuppressLint;

public class MaskUtils {

    // given value ( integer) - extract the rightmost four bits.

    @SuppressLint("WrongConstant")

    public static int lowNibble(int value) {
        // Result is always in 0..15, e.g. 0x3A gives 10.
        return value & 0xf;
    }
}
