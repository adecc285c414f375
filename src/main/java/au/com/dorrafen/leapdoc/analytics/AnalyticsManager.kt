package au.com.dorrafen.leapdoc.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsManager {

    /**
     * Logging with only event name.
     */
    fun logEvent(context: Context, eventName: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Every overload turns collection on before logging, so logging any event re-enables
        // collection even if it was disabled elsewhere.
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        firebaseAnalytics.logEvent(eventName, null)
    }

    /**
     * Logging with an event name and one parameter with String value.
     */
    fun logEvent(context: Context, eventName: String, parameterName: String, value: String?) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        val bundle = Bundle()
        // value may be null; the key is still added, with a null value.
        bundle.putString(parameterName, value)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Logging with an event name and a bundle of parameters [Bundle].
     */
    fun logEvent(context: Context, eventName: String, bundle: Bundle) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        firebaseAnalytics.logEvent(eventName, bundle)
    }
}
