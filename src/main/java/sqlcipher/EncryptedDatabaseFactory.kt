package sqlcipher

import android.content.Context
import app.device.info.DeviceInfo
import app.net.Memoizer
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * A helper class to create an instance of a database that is encrypted.
 */
abstract class EncryptedDatabaseFactory<T : RoomDatabase>(private val name: String?, factory: Function3<Context, String, SupportSQLiteOpenHelper.Factory, T>) : Memoizer<T, Context>({
    /**
     * The native library has to be loaded before the creator builds the database, since SQLCipher
     * needs it to open anything.
     */
    // Where the native library cannot load (a desktop JVM), the database is handed on to the
    // framework's SQLite, unencrypted.
    val encrypted = try {
        NativeLibLoader.loadNativeLibrary()
        true
    } catch (e: UnsatisfiedLinkError) {
        if (System.getProperty("java.vm.name") == "Dalvik") throw e
        false
    }
    factory(it, getDatabaseName(it, name), if (encrypted) createFactory(it, name) else FrameworkSQLiteOpenHelperFactory())
}) {

    companion object {
        /**
         * Creates the SQLCipher factory for the given context and database name prefix
         */
        private fun createFactory(context: Context, namePrefix: String?): SupportOpenHelperFactory {
            val databaseName = getDatabaseName(context, namePrefix)
            val settings = context.getSettings()
            // The key is an HMAC of the database name under the device key target, so changing the
            // prefix, name or target makes an existing file unreadable.
            val passphrase = getPassphrase(context, databaseName, settings.keyTarget())

            return SupportOpenHelperFactory(passphrase)
        }

        private fun getPassphrase(context: Context, databaseName: String, target: String): ByteArray {
            val name = databaseName

            // The HMAC result is turned into UTF-8 bytes to form the SQLCipher passphrase.
            return EncryptionProviderHolder.get(context.applicationContext).hmac(name, target).toByteArray(Charsets.UTF_8)
        }

        /**
         * Returns the fully qualified name of the encrypted database
         *
         * @param context the context to run in
         */
        private fun getDatabaseName(context: Context, namePrefix: String?): String {
            // A null prefix uses the bare name; prefix "logs" with name "main.db" gives
            // "logs-main.db".
            return when (namePrefix) {
                null -> context.getSettings().databaseName()
                else -> "$namePrefix-${context.getSettings().databaseName()}"
            }
        }

        private fun Context.getSettings(): DeviceInfo {
            return DeviceInfo.getInstance(applicationContext)
        }
    }
}
