/*
 * Holds one day's forecast, each field an optional string that defaults to null.
 */
package au.com.dorrafen.docservices.models.weather

data class Forecast(val date : String? = null, val high : String? = null, val precip : String? = null, val low : String? = null, val shortday : String? = null, val skycodeday : String? = null, val skytextday : String? = null, val day : String? = null)
