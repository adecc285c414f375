/*
 * Tracks whether the device has Internet access by registering a ConnectivityManager callback
 * inside a cold callbackFlow. It copies the emitted states into a shared StateFlow. Each
 * collection of connectivityStatusFlow first queries the active network directly, then emits
 * Connected while any network seen by its callback is still available. connectivityStateFlow only
 * follows later changes while subscribe is running in some coroutine. The companion memoizes one
 * instance for the Context it is given, and a different non-null Context replaces it.
 */
package app.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import java.util.logging.Level
import java.util.logging.Logger

class NetworkStateManager internal constructor(
    context: Context,
    private val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
) {
    private val logger = Logger.getLogger(TAG)

    /** Holds the last known connectivity state, as seen and provided by [subscribe]. */
    private val connectivityStatus = MutableStateFlow(ConnectivityState.Unknown)

    /** Read-only view of the cached connectivity state. */
    val connectivityStateFlow: StateFlow<ConnectivityState> = connectivityStatus.asStateFlow()

    /** Tracks network handles and whether each network is available. */
    private val networkAvailability = mutableMapOf<Long, Boolean>()

    /**
     * Flow of the network connectivity state, emitting the current state first and then
     * a new value on every network availability change.
     */
	val connectivityStatusFlow: Flow<ConnectivityState> = callbackFlow {
		// Transport types in a request match any one of them, so Wi-Fi, cellular, VPN or Ethernet
		// networks qualify, but only if they are also Internet-capable and validated.
		val request = newRequestBuilder()
			.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
			.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
			.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
			.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
			.addTransportType(NetworkCapabilities.TRANSPORT_VPN)
			.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
			.build()

        // Emitted before the callback is registered so a collector gets a value even if no
        // callback ever fires. The direct query checks only INTERNET, not VALIDATED.
        trySend(queryCurrentState())

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                logger.log(Level.INFO, "Network available: ${network.networkHandle}")
                // Entries are keyed by network handle and shared by every collection of this flow,
                // since the map belongs to the instance.
                networkAvailability[network.networkHandle] = true
                trySend(computeStateFromNetworks())
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                logger.log(Level.INFO, "Network lost: ${network.networkHandle}")
                // A lost network stays in the map as false instead of being removed. For example,
                // with A true and B false the state is Connected; once A is lost too, it becomes
                // Offline.
                networkAvailability[network.networkHandle] = false
                trySend(computeStateFromNetworks())
            }
        }

        connectivityManager.registerNetworkCallback(request, callback)

        // Keeps the flow open until the collector is cancelled, then unregisters this collection's
        // callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

    companion object : Memoizer<NetworkStateManager, Context>(creator = { context ->
        NetworkStateManager(context)
    }) {
        private val TAG = NetworkStateManager::class.java.name

        fun newRequestBuilder() = NetworkRequest.Builder()
    }

    private fun queryCurrentState(): ConnectivityState {
        // No active network, or no capabilities for it, gives a null capabilities value and so
        // Offline.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val status = if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            ConnectivityState.Connected
        } else {
            ConnectivityState.Offline
        }
        // Writes the shared state directly, so it updates even before the flow's first emission is
        // collected.
        connectivityStatus.value = status
        return status
    }

    private fun computeStateFromNetworks(): ConnectivityState {
        // Any single available network is enough; an empty map gives Offline.
        val isConnected = networkAvailability.containsValue(true)
        return when (isConnected) {
            true -> ConnectivityState.Connected
            false -> ConnectivityState.Offline
        }
    }

    /** Suspends and subscribes the manager to network connection status changes, providing the connectivity status until cancelled. */
    suspend fun subscribe(scope: CoroutineScope) {
        // Collection starts with the Unknown seed, which overwrites the shared state until the
        // upstream's first emission arrives. The StateFlow never completes, so this call returns
        // only through cancellation.
        connectivityStatusFlow.stateIn(scope, SharingStarted.Lazily, ConnectivityState.Unknown).collectLatest {
            connectivityStatus.value = it
        }
    }
}
