/*
 * Analytics event recording a plus menu origin, passed by name to keep the default name.
 */
package au.com.dorrafen.leapdoc.analytics

class PlusMenuEvent(
    override val name: String = "plus_menu",
    val origin: String
) : AnalyticsEvent()
