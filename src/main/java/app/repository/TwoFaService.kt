/*
 * Runs two-factor device pairing against an OAuth API built by ServiceFactory: starting a pairing,
 * confirming it, listing and removing paired devices, and reading a pairing token. Every call
 * wraps the caller's callback, so the outcome first reaches the caller and is then posted on
 * EventBus as a DataEvent tagged with the params' data type. Errors follow the same path, with the
 * exception as the event's data.
 */
package app.repository

import app.api.TwoFactorApi
import app.auth2.BaseNetworkService
import app.auth2.ServiceFactory
import app.events.DataEvent
import app.events.EventBus
import app.support.AppInjection
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.TwoFaParams
import au.com.dorrafen.docservices.models.twofa.PairedDeviceInfo
import au.com.dorrafen.docservices.models.twofa.PairingConfirmData
import au.com.dorrafen.docservices.models.twofa.PairingInitData
import au.com.dorrafen.services.network.ServiceCallback
import okhttp3.ResponseBody

class TwoFaService(appInjection: AppInjection) : BaseNetworkService() {

    private var twoFaApi: TwoFactorApi? =
        ServiceFactory.createOauthService(
            appInjection.environmentManager,
            appInjection.oauthData,
            TwoFactorApi::class.java
        )

    /**
     * The request body must be a PairingConfirmData, or the cast throws a ClassCastException
     * before any call is queued.
     */
    fun confirmPairing(dataParams: TwoFaParams, callback: ServiceCallback<Boolean>) {
        enqueueCall(
            twoFaApi?.confirmPairing(dataParams.requestBody as PairingConfirmData),
            object : ServiceCallback<ResponseBody> {
                // The caller only learns of success as true, while the event carries the raw
                // ResponseBody.
                override fun onSuccess(result: ResponseBody) {
                    callback.onSuccess(true)
                    publishResult(dataParams.dataType, result)
                }

                override fun onException(exception: Exception) {
                    callback.onException(exception)
                    publishError(dataParams.dataType, exception)
                }
            })
    }

    /**
     * deviceId must be set; a null id throws a NullPointerException before the call is queued.
     */
    fun removePairedDevice(dataParams: TwoFaParams, callback: ServiceCallback<Boolean>) {
        enqueueCall(
            twoFaApi?.deletePairing(
                dataParams.deviceId!!
            ),
            object : ServiceCallback<ResponseBody> {
                override fun onSuccess(result: ResponseBody) {
                    callback.onSuccess(true)
                    publishResult(dataParams.dataType, result)
                }

                override fun onException(exception: Exception) {
                    callback.onException(exception)
                    publishError(dataParams.dataType, exception)
                }
            })
    }

    /**
     * dataParams is used only for its data type on the posted events; the list goes to the caller
     * and to the event unchanged.
     */
    fun listPairedDevices(dataParams: TwoFaParams, callback: ServiceCallback<List<PairedDeviceInfo>>) {
        enqueueCall(twoFaApi?.getPairedDevices(), object : ServiceCallback<List<PairedDeviceInfo>> {
            override fun onSuccess(result: List<PairedDeviceInfo>) {
                callback.onSuccess(result)
                publishResult(dataParams.dataType, result)

            }
            override fun onException(exception: Exception) {
                callback.onException(exception)
                publishError(dataParams.dataType, exception)
            }
        })
    }

    /**
     * The token is the whole text of the user status response body; for example, a body reading
     * "abc" gives the token "abc".
     */
    fun fetchPairingToken(dataParams: TwoFaParams, callback: ServiceCallback<String>) {
        enqueueCall(twoFaApi?.getUserStatus(), object : ServiceCallback<ResponseBody> {
            // string() reads and closes the body, so the event carries a new ResponseBody
            // holding the same text.
            override fun onSuccess(result: ResponseBody) {
                val contentType = result.contentType()
                val token = result.string()
                callback.onSuccess(token)
                publishResult(dataParams.dataType, ResponseBody.create(contentType, token))
            }

            override fun onException(exception: Exception) {
                callback.onException(exception)
                publishError(dataParams.dataType, exception)
            }
        })
    }

    /**
     * Pairing starts from a new, default PairingInitData, and the server's reply is both returned
     * and posted.
     */
    fun initPairing(dataParams: TwoFaParams, callback: ServiceCallback<PairingInitData>) {
        enqueueCall(
            twoFaApi?.createPairing(PairingInitData()),
            object : ServiceCallback<PairingInitData> {
                override fun onSuccess(result: PairingInitData) {
                    callback.onSuccess(result)
                    publishResult(dataParams.dataType, result)
                }

                override fun onException(exception: Exception) {
                    callback.onException(exception)
                    publishError(dataParams.dataType, exception)
                }
            })
    }

    /**
     * Shared by every method here; type is non-null, so every event posted by this class carries a
     * data type.
     */
    protected fun publishResult(type: DataType, data: Any) {
        EventBus.post(
            DataEvent(
                type,
                data
            )
        )
    }

    /**
     * The exception is the event's data, so listeners tell errors from results by the data's type.
     */
    protected fun publishError(type: DataType, e: Exception) {
        EventBus.post(
            DataEvent<Any>(
                type,
                e
            )
        )
    }

}
