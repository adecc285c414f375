/*
 * Wraps CoreClient calls as cold flows, so each collection of the first two repeats its fetch.
 */
package app.chat.extensions

import app.chat.ui.NetworkIndicatorManager
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.getData
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import conversation.api.CoreClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits Loading before the fetch result, so collectors get exactly two values and then completion.
 */
fun CoreClient.remoteConfiguration(): Flow<Result<RemoteConfiguration>> = flow {
    emit(Result.Loading)
    emit(fetchRemoteConfiguration())
}

fun CoreClient.isWithinBusinessHours(time: Long): Flow<Boolean> = flow {
    // Without business hours data the time counts as within business hours
    emit(fetchBusinessHours().getData()?.isWithinBusinessHours(time) ?: true)
}

/**
 * Each call builds a new NetworkIndicatorManager from the given scope and observeStatus(),
 * returning its flow.
 */
fun CoreClient.observeBusinessHours(scope: CoroutineScope): Flow<NetworkIndicatorManager.ConnectionState> =
    NetworkIndicatorManager(scope, observeStatus()).flow
