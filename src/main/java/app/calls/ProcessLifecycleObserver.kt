package app.calls

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells AutoTimeManager when the whole app comes to the foreground or goes to the background, so
 * the running auto time entries count only the time the app is in use.
 */
class ProcessLifecycleObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        AutoTimeManager.appActiveStateChangeSync(true)
    }

    override fun onStop(owner: LifecycleOwner) {
        AutoTimeManager.appActiveStateChangeSync(false)
    }
}
