package encryption

import android.content.Context
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Derives keys from names: [hmac] is the HMAC-SHA256 of a value under a key, as lower-case hex.
 */
class EncryptionHelper(@Suppress("UNUSED_PARAMETER") context: Context) {

    fun hmac(value: String, key: String): String {
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), ALGORITHM))
        return mac.doFinal(value.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }

    private companion object {
        const val ALGORITHM = "HmacSHA256"
    }
}
