/*
 * Holds the caller identification screen's state in a Compose state holder and replaces it whole
 * through copy calls, so each change triggers recomposition. As a lifecycle observer, each resume
 * sets checkPermissions to true. The UI then reports what it found through
 * onCurrentPermissionAndRoleStatus and clears the flag with resetCheckPermission. Separately,
 * onLoadMyCurrentMattersWhenNeeded fetches the matter list only when the use case has stored
 * identifications, and hands the result to the use case to reload.
 */
package au.com.dorrafen.compose.domain.viewmodel.callerid

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.MatterParams
import au.com.dorrafen.docservices.models.matter.EvsaFen
import au.com.dorrafen.leapdoc.analytics.ExceptionEvent
import au.com.dorrafen.services.network.ServiceCallback
import callerid.CallerIdentificationUseCase
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import app.repository.MatterRepository

class CallIdentificationViewModel(val matterRepository: MatterRepository, val callerIdentificationUseCase: CallerIdentificationUseCase) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Backing state for callIdentificationUiState; outside callers can read it, but only this
     * class can write it.
     */
    private val callIdentificationUiStateHolder = mutableStateOf(CallIdentificationUiState())
    var callIdentificationUiState: CallIdentificationUiState
        private set(value) {
            callIdentificationUiStateHolder.value = value
        }
        get() = callIdentificationUiStateHolder.value

    /**
     * All enum values in declaration order, SHORT_NAME_DESC then LONG_NAME.
     */
    var callerIdDisplayOptions: Array<DisplayOptions> = DisplayOptions.values()

    // Bridges the callback-based repository call into a suspending one.
    private suspend fun populateMyCurrentMatters(): EvsaFen = suspendCoroutine { continuation ->
        val params = MatterParams(DataType.MATTER_LIST, false)
        // suspendCoroutine throws IllegalStateException if the callback resumes more than once, so
        // the repository must call back exactly once.
        matterRepository.fetchList(params, object : ServiceCallback<EvsaFen> {
            override fun onSuccess(result: EvsaFen) {
                continuation.resume(result)
            }

            override fun onException(exception: Exception) {
                continuation.resumeWithException(exception)
            }
        })
    }

    fun checkForPermissions() {
        callIdentificationUiState =
            callIdentificationUiState.copy(checkPermissions = true)
    }

    fun onCurrentPermissionAndRoleStatus(
        hasPermissions: Boolean,
        canDrawOverlay: Boolean,
        hasRole: Boolean
    ) {
        // The toggle is on only when all three checks pass, and enabled is its exact negation. For
        // example, permission and overlay without the role gives toggle off and enabled true.
        callIdentificationUiState =
            callIdentificationUiState.copy(
                callerIdentificationToggleOn = hasPermissions && hasRole && canDrawOverlay,
                callerIdentificationEnabled = !(hasPermissions && hasRole && canDrawOverlay),
                hasRole = hasRole,
                hasReadPhoneStatePermission = hasPermissions,
                hasViewOverlayPermission = canDrawOverlay
            )
    }

    fun onLoadMyCurrentMattersWhenNeeded() {
        // With nothing stored there is nothing to reload, so no fetch is made.
        if (!callerIdentificationUseCase.hasStoredIdentifications()) {
            return
        }
        viewModelScope.launch {
            try {
                val evsaFen = populateMyCurrentMatters()
                callerIdentificationUseCase.reloadCallIdentification(evsaFen)
            } catch (e: Exception) {
                // Rethrown so that the coroutine ending when viewModelScope is cleared is not
                // logged as a failure.
                if (e is CancellationException) {
                    throw e
                }
                // An exception with a null message is dropped without logging.
                e.localizedMessage?.let {
                    ExceptionEvent(
                        ExceptionEvent.ErrorCode.CALLER_IDENTIFICATION.toString(),
                        it
                    ).log()
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Requests a fresh permission check on every resume, since grants may change while the
        // screen is away.
        checkForPermissions()
    }

    fun resetCheckPermission() {
        callIdentificationUiState = callIdentificationUiState.copy(checkPermissions = false)
    }
}
