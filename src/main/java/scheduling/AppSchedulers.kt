package scheduling

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers the app's streams run on: background work off the main thread, results on it.
 */
object AppSchedulers {
    fun background(): Scheduler = Schedulers.computation()

    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
