/*
 * Scrolls to the slider value taken as a pixel offset, dropping the fraction; a null scrollState
 * does nothing.
 */
package app.ui.shared

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

suspend fun SliderScrollEffect(scrollState: ScrollState?, sliderValue: MutableState<Float>) {
    scrollState?.scrollTo(sliderValue.value.toInt())
}
