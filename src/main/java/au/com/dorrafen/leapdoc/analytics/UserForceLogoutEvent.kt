/*
 * Analytics event carrying an integer actionId for a forced logout, passed by name.
 */
package au.com.dorrafen.leapdoc.analytics

class UserForceLogoutEvent(
    override val name: String = "force_logout",
    val actionId: Int
) : AnalyticsEvent()
