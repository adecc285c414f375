/*
 * Pairs a DailyWeather with mutable display values for temperatures and icon, which stay null
 * until something assigns them.
 */
package au.com.dorrafen.compose.domain.viewmodel

import android.graphics.drawable.Drawable

class WeatherViewModelImpl(val weather: DailyWeather) : WeatherViewModel {
    var localisedTemperatureLow: String? = null
    var localisedTemperatureHigh: String? = null
    var icon: Drawable? = null
}
