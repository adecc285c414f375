/*
 * Holds a single day's weather, identified only by an integer date.
 */
package au.com.dorrafen.compose.domain.viewmodel

data class DailyWeather(
    val date: Int
)
