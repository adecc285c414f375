/*
 * Lets only one holder in at a time: tryAcquire wins only by flipping false to true, and release
 * flips it back. Releasing an unheld flag only logs.
 */
package app.auth

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

class AtomicFlag {

    private val flagSet = AtomicBoolean(false)

    fun tryAcquire(): Boolean {
        return flagSet.compareAndSet(false, true)
    }

    fun release() {
        if (flagSet.compareAndSet(
                true,
                false
            ).not()
        ) {
            Log.d(
                "AtomicFlag",
                "release: flag is already false"
            )
        }
    }
}
