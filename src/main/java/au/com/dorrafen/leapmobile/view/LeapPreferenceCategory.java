/*
 * A PreferenceCategory whose constructors all end in the three-argument form. The context-only
 * constructor passes null attributes, and both shorter ones use 0 as the default style attribute,
 * so no theme category style is looked up.
 */
package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceCategory;

public class LeapPreferenceCategory extends PreferenceCategory {
    private int unSetValue = 0x00000000;

    public LeapPreferenceCategory(Context context,
                                  AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LeapPreferenceCategory(Context context,
                                  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeapPreferenceCategory(Context context) {
        this(context, null, 0);
    }
}
