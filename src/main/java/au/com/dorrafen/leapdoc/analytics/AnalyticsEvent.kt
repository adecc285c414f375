/*
 * Base type for analytics events. log reads each member property of the concrete subclass by
 * reflection and puts the String and Boolean values into a bundle keyed by property name. It then
 * passes that bundle to AnalyticsManager under the event's name.
 */
package au.com.dorrafen.leapdoc.analytics

import android.content.Context
import android.os.Bundle
import au.com.dorrafen.leapmobile.MobileApplication
import kotlin.reflect.full.memberProperties

abstract class AnalyticsEvent {

    abstract val name: String

    fun log(context: Context? = null) {
        val ctx = context ?: MobileApplication.getInstance().applicationContext
        val bundle = Bundle()
        this::class.
                memberProperties.
                forEach { property ->
                    val key = property.name
                    val value = property.getter.call(this)
                    // Values of other types and null values are skipped, so they never reach the
                    // bundle. Because name is a String property, the bundle also carries the event
                    // name under the key "name".
                    if (value is String) {
                        bundle.putString(key, value)
                    } else if(value is Boolean) {
                        bundle.putString(key, value.toString())
                    }
                }
        AnalyticsManager.logEvent(ctx, name, bundle)
    }
}
