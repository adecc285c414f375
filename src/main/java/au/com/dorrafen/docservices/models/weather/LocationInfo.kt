/*
 * Holds optional location fields and joins city, region name and country code into one description
 * string.
 */
package au.com.dorrafen.docservices.models.weather

data class LocationInfo(val status : String? = null, val country : String? = null, val countryCode : String? = null, val region : String? = null, val regionName : String? = null, val city : String? = null, val zip : String? = null, val lat : Double? = null, val lon : Double? = null, val timezone : String? = null, val query : String? = null) {
    fun getLocationDescription(): String {
        // Null parts appear as the text "null", so a null city with "Victoria" and "AU" gives
        // "null, Victoria, AU".
        return city + ", " + regionName + ", "+ countryCode
    }
}
