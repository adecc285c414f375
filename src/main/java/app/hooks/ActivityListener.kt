package app.hooks

import android.app.Activity

/**
 * Told about an activity; a screen's helper (see app.listeners.EmptyActivityListener).
 */
interface ActivityListener {
    fun onActivity(activity: Activity)
}
