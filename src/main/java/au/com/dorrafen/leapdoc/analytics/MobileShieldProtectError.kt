/*
 * Analytics event holding a nullable protect error message, which must be passed by name to keep
 * the default name.
 */
package au.com.dorrafen.leapdoc.analytics

class MobileShieldProtectError(
    override val name: String = "mobile_shield_protect_error",
    val errorMessage: String?
) : AnalyticsEvent()
