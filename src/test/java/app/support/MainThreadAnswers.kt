package app.support

import android.os.Handler
import android.os.Looper
import app.api.DiaryEmailApi
import app.auth2.ServiceFactory
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit

/**
 * On a device Retrofit answers on the main thread (its Android platform); on the test JVM it answers
 * on OkHttp's threads, where a screen's views may not be touched. After signIn, this makes the app's
 * shared HTTP client (ServiceFactory) run its calls on the main looper, which LocalBackend.await
 * idles, so a screen's callbacks arrive where they do on a device. close() drops that client
 * (ServiceFactory.reset()).
 */
object MainThreadAnswers {
    fun install(): AutoCloseable {
        ServiceFactory.reset()
        val injection = AppInjection.getInstance()!!
        // Builds the shared client with the app's own interceptors.
        ServiceFactory.createDiaryService(injection.environmentManager, injection.oauthData, DiaryEmailApi::class.java)
        val shared = ServiceFactory::class.java.getDeclaredField("httpClientBuilder").apply { isAccessible = true }
        val main = Handler(Looper.getMainLooper())
        (shared.get(null) as OkHttpClient.Builder).dispatcher(Dispatcher(object : AbstractExecutorService() {
            override fun execute(command: Runnable) {
                main.post(command)
            }

            override fun shutdown() {}
            override fun shutdownNow(): MutableList<Runnable> = mutableListOf()
            override fun isShutdown() = false
            override fun isTerminated() = false
            override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
        }))
        return AutoCloseable { ServiceFactory.reset() }
    }
}
