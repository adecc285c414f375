package sqlcipher

import android.content.Context
import app.net.Memoizer
import encryption.EncryptionHelper

/**
 * Holder of the [EncryptionHelper] instance
 */
object EncryptionProviderHolder : Memoizer<EncryptionHelper, Context>({
    /**
     * Built from the context passed in; getPassphrase passes the application context.
     */
    EncryptionHelper(it)
})
