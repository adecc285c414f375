/*
 * A plain Preference whose constructor passes 0 as the default style attribute, so no theme
 * preference style is applied.
 */
package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public class ButtonPreference extends Preference {
    private int unSetValue = Integer.MIN_VALUE;

    public ButtonPreference(Context context,
                            AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
