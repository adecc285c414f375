package au.com.dorrafen.docservices.models.weather

import rl.s_2

/**
 * A null weather list leaves forecast null without calling s_2.l0.
 */
data class Weatherdata(val weather : List<Weather>? = null) {
    // Taken once at construction from the list's selected weather entry
    val forecast: List<Forecast>? = weather?.let { s_2.l0(it) }?.forecast
}
