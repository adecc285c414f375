/*
 * Wraps an optional Weatherdata, which is null when not given at construction.
 */
package au.com.dorrafen.docservices.models.weather

data class WeatherInfo(val weatherdata : Weatherdata? = null)
