package crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts small secrets (saved password, app key, two-factor secret) with an AES-GCM key kept in
 * the Android key store under this app's alias. The output is the 12-byte IV followed by the
 * ciphertext, as decrypt expects it.
 */
class SecretCipher(context: Context) {
    private val alias = context.packageName + ".secret"
    private var cipher: Cipher? = null

    /**
     * False when the key store cannot give or create the key, so nothing can be encrypted.
     */
    fun isAvailable(): Boolean = runCatching { secretKey() }.isSuccess

    fun encrypt(plain: ByteArray): ByteArray {
        val cipher = cipher()
        cipher.init(Cipher.ENCRYPT_MODE, secretKey())
        return cipher.iv + cipher.doFinal(plain)
    }

    fun decrypt(encrypted: ByteArray): ByteArray {
        val cipher = cipher()
        cipher.init(Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(TAG_BITS, encrypted, 0, IV_SIZE))
        return cipher.doFinal(encrypted, IV_SIZE, encrypted.size - IV_SIZE)
    }

    /**
     * Drops the cipher instance so the next call starts from a new one. The key is kept, so what
     * was encrypted before can still be decrypted.
     */
    fun reset() {
        cipher = null
    }

    private fun cipher(): Cipher = cipher ?: Cipher.getInstance(TRANSFORMATION).also { cipher = it }

    private fun secretKey(): SecretKey {
        val keyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }
        (keyStore.getKey(alias, null) as? SecretKey)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return generator.generateKey()
    }

    private companion object {
        const val KEY_STORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}
