/*
 * Maps connectivity updates into a three-state indicator stream for the chat UI. Offline cancels
 * any pending timeout and yields Disconnected. Connected yields Connected and schedules a job in
 * scope that later pushes None through timeoutFlow, which is merged into the same output so the
 * Connected indicator clears itself. Because the timer is started inside map, it only runs while
 * flow is being collected.
 */
package app.chat.ui

import app.net.ConnectivityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class NetworkIndicatorManager(private val scope: CoroutineScope, flow: Flow<ConnectivityState>) {
  enum class ConnectionState {
    None,
    Connected,
    Disconnected,
  }

  private val timeoutFlow = MutableSharedFlow<ConnectionState>()

  private var timeoutJob: Job? = null

  val flow: Flow<ConnectionState> = merge(
    flow
      // Skip the leading "connected" states so nothing is shown until the connection changes
      .dropWhile { it == ConnectivityState.Connected }
      .map { networkState ->
        when (networkState) {
          ConnectivityState.Offline -> {
            cancelTimeout()
            ConnectionState.Disconnected
          }
          ConnectivityState.Connected -> {
            startTimeout()
            ConnectionState.Connected
          }
          ConnectivityState.Unknown -> {
            ConnectionState.None
          }
        }
      },
    timeoutFlow,
  )

  private fun cancelTimeout() {
    timeoutJob?.cancel()
    timeoutJob = null
  }

  /**
   * Replaces any earlier timer, so repeated Connected values restart the 3-second wait instead of
   * stacking None emissions.
   */
  private fun startTimeout() {
    cancelTimeout()
    timeoutJob = scope.launch {
      delay(3_000)
      timeoutFlow.emit(ConnectionState.None)
    }
  }
}
