package app.push

/**
 * Holds the listener that MobileApplication tells when the app as a whole comes to the foreground
 * or goes to the background.
 */
object AppLifecycleHolder {

    interface LifecycleListener {
        fun onForeground()
        fun onBackground()
    }

    var lifecycleListener: LifecycleListener = object : LifecycleListener {
        override fun onForeground() {}
        override fun onBackground() {}
    }
}
