/*
 * Analytics event for an initialisation failure; fields not passed fall back to error code -1 and
 * an empty description.
 */
package au.com.dorrafen.leapdoc.analytics

class MobileShieldInitError(
    override val name: String = "mobile_shield_failed_to_initialise",
    val errorCode: Int = -1,
    val description: String = ""
) : AnalyticsEvent()
