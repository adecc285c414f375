package app.login

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.security.keystore.KeyGenParameterSpec
import androidx.test.core.app.ApplicationProvider
import app.account.LoginSettings
import app.support.LocalBackend
import au.com.dorrafen.compose.domain.viewmodel.login.LoginScreenViewModel
import au.com.dorrafen.docservices.models.OauthAuthenticationData
import au.com.dorrafen.leapmobile.model.SessionData
import au.com.dorrafen.services.util.EnvironmentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * job A4: biometric sign-in. Once enrolled (the password kept encrypted under the username), the
 * next login screen offers the biometric prompt, and a passed prompt signs in with the stored
 * username and password at the OAuth server (port 18098). The device key store is a stand-in here.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricSignInTest {

    @Before
    fun installKeyStore() {
        Security.addProvider(FakeAndroidKeyStore())
    }

    @After
    fun removeKeyStore() {
        Security.removeProvider("AndroidKeyStore")
        FakeAndroidKeyStore.keys.clear()
    }

    @Test
    fun anEnrolledUserSignsInWithTheStoredPasswordAfterThePrompt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        LoginSettings(context).apply { username = "jsmith"; saveSettings("u1") }
        LoginSettings(context).setFingerprintLogin(true, SessionData("jsmith", "secret",
            OauthAuthenticationData(), EnvironmentManager.Country.Australia, EnvironmentManager.Environment.Test, false))

        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val settings = LoginSettings(context)
        val viewModel = LoginScreenViewModel()
        viewModel.setUp(settings)
        BiometricAuth.handleSavedLogin(settings, viewModel, context)
        assertTrue(viewModel.loginUiState.showBiometric)

        LocalBackend(18098).use { server ->
            server.reply("POST /oauth/token", 401, """{"error":"invalid_grant","error_description":"stop here"}""")
            val environment = EnvironmentManager(context, EnvironmentManager.Country.Australia,
                EnvironmentManager.Environment.Test, EnvironmentManager.defaultEnvironmentParams())
            viewModel.onLogin(isBiometric = true, context = context, environmentManager = environment)
            val grant = LocalBackend.await { server.requests.firstOrNull() }!!
            assertTrue(grant, grant.startsWith("POST /oauth/token"))
            assertTrue(grant, grant.contains("username=jsmith") && grant.contains("password=secret"))
            assertEquals("jsmith", viewModel.loginUiState.username)
        }
    }

    /** An in-memory "AndroidKeyStore": AES keys made under the alias their KeyGenParameterSpec names. */
    private class FakeAndroidKeyStore : Provider("AndroidKeyStore", 1.0, "test key store") {
        init {
            putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Store()
            })
            putService(object : Service(this, "KeyGenerator", "AES", Generator::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Generator()
            })
        }

        companion object {
            val keys = HashMap<String, Key>()
        }

        class Generator : KeyGeneratorSpi() {
            private var alias = ""
            override fun engineInit(random: SecureRandom?) {}
            override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
                alias = (params as KeyGenParameterSpec).keystoreAlias
            }
            override fun engineInit(keysize: Int, random: SecureRandom?) {}
            override fun engineGenerateKey(): SecretKey =
                KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias] = it }
        }

        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
            override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String?): Certificate? = null
            override fun engineGetCreationDate(alias: String?): Date? = null
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
            override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) {}
            override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) {}
            override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
            override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
            override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
            override fun engineSize(): Int = keys.size
            override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
            override fun engineIsCertificateEntry(alias: String?): Boolean = false
            override fun engineGetCertificateAlias(cert: Certificate?): String? = null
            override fun engineStore(stream: OutputStream?, password: CharArray?) {}
            override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        }
    }
}
