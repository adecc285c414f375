package au.com.dorrafen.docservices.models.weather

/**
 * A null weather list leaves forecast null without calling firstOrNull.
 */
data class Weatherdata(val weather : List<Weather>? = null) {
    // Taken once at construction from the list's selected weather entry
    val forecast: List<Forecast>? = weather?.let { it.firstOrNull() }?.forecast
}
