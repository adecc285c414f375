/*
 * Analytics event named appshare_category whose upload value must be passed by name.
 */
package au.com.dorrafen.leapdoc.analytics

class ShareToLeapEvent(
    override val name: String = "appshare_category",
    val upload: String
) : AnalyticsEvent()
