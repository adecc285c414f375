package app.docs.util

import android.content.Context
import app.support.Totp
import au.com.dorrafen.leapdoc.analytics.TwoFactorCodeErrorEvent
import au.com.dorrafen.leapmobile.MobileApplication
import codec.Base64CodecImpl
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import scheduling.AppSchedulers
import crypto.SecretCipher
import java.util.concurrent.TimeUnit

/**
 * Generator that handles the periodic refreshments of the OTP.
 */
class OtpGenerator {

    private var subscription: Disposable? = null

    /**
     * Generates the OTP from the persisted secret key.
     * @return The generated OTP based on the shared key, or "000000" if it cannot be generated.
     */
    @Synchronized
    fun generateOtp(context: Context? = MobileApplication.getInstance().applicationContext): String {
        val emptyKey = ""
        val defaultOTP = "000000"

        if(context == null){
            TwoFactorCodeErrorEvent(error = "Context is null while generating the OTP").log()
            return defaultOTP
        }
        return try {
            val secretCipher = SecretCipher(context)
            val sharedPreferences = context.getSharedPreferences("two_factor_auth_store_leap", Context.MODE_PRIVATE)
            // An absent preference yields the empty key. Any failure from here on, including a
            // null from either !!, is caught and returns defaultOTP.
            val sk = sharedPreferences?.getString("two_factor_secret", emptyKey) ?: emptyKey

            val decoded = Base64CodecImpl().decode(sk)!!
            val keyBytes = secretCipher.decrypt(decoded)
            // This uses a 30-second time step and produces 6 digits.
            Totp.generateTotp(keyBytes, 30, 6)!!
        } catch(e : Exception){
            val message = "${e.localizedMessage}"
            TwoFactorCodeErrorEvent(error = message).log()
            defaultOTP
        }
    }

    fun isRunning(): Boolean {
        return subscription != null
    }

    fun start(
        context: Context = MobileApplication.getInstance().applicationContext,
        interval: Long,
        onTick: (Int) -> Unit,
        onNext: (String) -> Unit
    ) {
        // Calling start twice throws IllegalStateException, so stop must be called before
        // restarting.
        check(subscription == null) { "The OTP generator is already running." }

        var next = 0
        // The counter emits 1 to interval - 1 on successive ticks. On the next tick it generates an
        // OTP and emits 0. With interval 30, each cycle lasts 30 seconds and the first OTP arrives
        // at second 30.
        val countDown = { it: Long ->
            if (next >= interval - 1) {
                val otp = generateOtp(context)
                onNext(otp)
                next = 0
            } else {
                next++
            }
            next
        }

        // onNext runs inside map, upstream of observeOn. Only onTick is delivered after the switch
        // to the main thread.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
            .map(countDown)
            .subscribeOn(AppSchedulers.background())
            .observeOn(AppSchedulers.mainThread())
            .subscribe(onTick)
    }

    /**
     * Calling stop when not running does nothing. Clearing the field lets start run again.
     */
    fun stop() {
        subscription?.dispose()
        subscription = null
    }
}
