/*
 * Holds one weather entry: optional string fields plus an optional list of daily Forecast values.
 */
package au.com.dorrafen.docservices.models.weather

/**
 * Here lat is a String, unlike the Double lat in LocationInfo.
 */
data class Weather(val encodedlocationname : String? = null, val timezone : String? = null, val degreetype : String? = null, val entityid : String? = null, val forecast : List<Forecast>? = null, val url : String? = null, val `long` : String? = null, val imagerelativeurl : String? = null, val weatherlocationname : String? = null, val provider : String? = null, val alert : String? = null, val weatherlocationcode : String? = null, val lat : String? = null)
