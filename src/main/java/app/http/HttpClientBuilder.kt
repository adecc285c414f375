package app.http

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Finishes the OkHttp clients of the messaging service: each gets a logging interceptor at the
 * level set here (none until one is set).
 */
class HttpClientBuilder {
    private var level = HttpLoggingInterceptor.Level.NONE

    fun logLevel(level: HttpLoggingInterceptor.Level): HttpClientBuilder = apply { this.level = level }

    fun build(builder: OkHttpClient.Builder): OkHttpClient =
        builder.addInterceptor(HttpLoggingInterceptor().setLevel(level)).build()
}
