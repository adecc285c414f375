/*
 * A Preference that swaps in the view_preference_leap layout for its row. The two-argument
 * constructor passes 0 as the default style attribute, so no theme preference style is applied.
 */
package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import au.com.dorrafen.R;

public class LeapPreference extends Preference {
    private int unSetValue = 0x00000000;

    public LeapPreference(Context context,
                          AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeapPreference(Context context,
                          AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutResource(R.layout.view_preference_leap);
    }
}
