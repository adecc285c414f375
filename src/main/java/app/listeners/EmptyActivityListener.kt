/*
 * No-op ActivityListener that receives each Activity and does nothing with it.
 */
package app.listeners

import android.app.Activity
import app.hooks.ActivityListener

class EmptyActivityListener : ActivityListener {

    override fun onActivity(activity: Activity) {
    }
}
