/*
 * Both flags default to false and are logged as string values.
 */
package au.com.dorrafen.leapdoc.analytics

class CreateMatterEvent(
        override val name: String = "matter_create",
        val save_result: Boolean = false,
        val new_client_card: Boolean = false
) : AnalyticsEvent()
