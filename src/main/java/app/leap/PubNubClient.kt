/*
 * Builds PubNub clients for one user id, picking subscribe and publish keys by environment. pubNub
 * builds its client on first access, choosing current or legacy keys from
 * FeatureFlags.useCurrentPubNub at that moment, and reuses it afterwards. prodPubNub always uses
 * the legacy production keys, whatever the environment. The two clients are cached in separate
 * fields, so both can exist at once.
 */
package app.leap

import app.contactaction.FeatureFlags
import au.com.dorrafen.services.util.EnvironmentManager
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId

internal class PubNubClient(private val environment: EnvironmentManager.Environment, userId: String) {

    /**
     * The raw string is wrapped once into a UserId and shared by every configuration this class
     * builds.
     */
    private val userId: UserId = UserId(userId)

    /**
     * Null until the matching getter first runs; after that the same PubNub object is returned.
     */
    private var pubNubInstance: PubNub? = null
    private var prodPubNubInstance: PubNub? = null

    private fun createLegacyConfiguration(): PNConfiguration {
        val pnConfiguration = PNConfiguration(userId)

        // Dev and Test share one key pair. Any other environment leaves both keys unset on the
        // configuration.
        when (environment) {
            EnvironmentManager.Environment.Dev,
            EnvironmentManager.Environment.Test -> {
                pnConfiguration.setSubscribeKey("YOUR_PUBNUB_LEGACY_TEST_SUBSCRIBE_KEY")
                pnConfiguration.setPublishKey("YOUR_PUBNUB_LEGACY_TEST_PUBLISH_KEY")
            }
            EnvironmentManager.Environment.Prod -> {
                pnConfiguration.setSubscribeKey("YOUR_PUBNUB_LEGACY_PROD_SUBSCRIBE_KEY")
                pnConfiguration.setPublishKey("YOUR_PUBNUB_LEGACY_PROD_PUBLISH_KEY")
            }
            else -> {
            }
        }

        return pnConfiguration
    }

    private fun createCurrentConfiguration(): PNConfiguration {
        val pnConfiguration = PNConfiguration(userId)

        // Same environment mapping as the legacy builder, but with the current key set.
        when (environment) {
            EnvironmentManager.Environment.Dev,
            EnvironmentManager.Environment.Test -> {
                pnConfiguration.setSubscribeKey("YOUR_PUBNUB_TEST_SUBSCRIBE_KEY")
                pnConfiguration.setPublishKey("YOUR_PUBNUB_TEST_PUBLISH_KEY")
            }
            EnvironmentManager.Environment.Prod -> {
                pnConfiguration.setSubscribeKey("YOUR_PUBNUB_PROD_SUBSCRIBE_KEY")
                pnConfiguration.setPublishKey("YOUR_PUBNUB_PROD_PUBLISH_KEY")
            }
            else -> { }
        }

        return pnConfiguration
    }

    private fun createConfiguration(): PNConfiguration {
        // The flag is read only when pubNub is first built. A later change to the flag does not
        // replace a client that is already cached.
        val useCurrentPubnubVersion = FeatureFlags.useCurrentPubNub

        return if (useCurrentPubnubVersion) {
            createCurrentConfiguration()
        } else {
            createLegacyConfiguration()
        }
    }

    /**
     * Not tied to the environment: in Test, for example, this client still uses the legacy
     * production keys.
     */
    val prodPubNub: PubNub
        get() {
            if (prodPubNubInstance == null) {
                val pnConfiguration = PNConfiguration(userId)

                pnConfiguration.setSubscribeKey("YOUR_PUBNUB_LEGACY_PROD_SUBSCRIBE_KEY")
                pnConfiguration.setPublishKey("YOUR_PUBNUB_LEGACY_PROD_PUBLISH_KEY")

                prodPubNubInstance = PubNub(pnConfiguration)
            }

            // The !! holds because the branch above assigns the field whenever it was null.
            return prodPubNubInstance!!
        }

    val pubNub: PubNub
        get() {
            if (pubNubInstance == null) {
                val pnConfiguration = createConfiguration()
                pubNubInstance = PubNub(pnConfiguration)
            }

            return pubNubInstance!!
        }
}
