// Stand-in for the places-compat AutocompletePrediction (not on Maven Central): one suggested place, as full, primary and secondary text.
package com.google.android.libraries.places.compat;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {

    CharSequence getFullText(CharacterStyle matchStyle);

    CharSequence getPrimaryText(CharacterStyle matchStyle);

    CharSequence getSecondaryText(CharacterStyle matchStyle);
}
