/*
 * Analytics event carrying a two-factor code error text, passed by name to keep the default name.
 */
package au.com.dorrafen.leapdoc.analytics

class TwoFactorCodeErrorEvent(
    override val name: String = "two_factor_code_error",
    val error: String
) : AnalyticsEvent()
