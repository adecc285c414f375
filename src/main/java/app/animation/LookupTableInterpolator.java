package app.animation;

import android.view.animation.Interpolator;

/**
 * Interpolator that uses a lookup table.
 */
abstract class LookupTableInterpolator implements Interpolator {
    private final float step;
    private final float[] values;

    /**
     * The table needs at least two values. It spans 0 to 1 in equal steps, so five values give a
     * step of 0.25.
     */
    public LookupTableInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        // Out-of-range inputs return exactly 0 or 1 without reading the table, even if the table's
        // end values differ.
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }

        // Calculate index - min keeps position + 1 inside the table.
        int position = Math.min((int)(input * (values.length - 1)), values.length - 2);

        // Calculate values to account for small offsets as the lookup table has discrete values.
        float quantized = position * step;
        // With five values, input 0.6 gives position 2, quantized 0.5, diff 0.1 and weight 0.4.
        float diff = input - quantized;
        float weight = diff / step;

        // Linearly interpolate between the table values.
        return values[position] + weight * (values[position + 1] - values[position]);
    }
}
