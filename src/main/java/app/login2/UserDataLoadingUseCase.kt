/*
 * Bridges callback-based repositories into suspend functions to load login data for a staff
 * member. loadEssentialStaffProfile fetches user info and the staff security list concurrently and
 * waits for both before pairing them in a Result. loadFirmAndStaffData suspends until the firm
 * callback fires and returns the Result that callback supplies. Each nested callback resumes its
 * continuation with the service outcome and logs a NetworkExceptionEvent on failure. User info and
 * staff security failures resume with an exception, while firm failures resume normally and carry
 * the exception inside the returned Result.
 */
package app.login2

import app.docs.repository.RepositoryProvider
import app.repository.PersonLabelRepository
import app.repository.StaffSecurityRepository
import app.repository.UserInfoLoader
import app.support.AppInjection
import au.com.dorrafen.docservices.models.StaffSecurityList
import au.com.dorrafen.docservices.models.UserInfo
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.firm.Firm
import au.com.dorrafen.leapdoc.analytics.NetworkExceptionEvent
import au.com.dorrafen.services.network.ServiceCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Reusable use case for loading user data
 */
class UserDataLoadingUseCase(
    private val repositoryProvider: RepositoryProvider
) {
    /**
     * Load essential staff profile data (UserInfo + StaffSecurity) in parallel
     * 
     * @return Result containing UserInfo and StaffSecurity data
     */
    suspend fun loadEssentialStaffProfile(staffId: String): Result<Pair<UserInfo?, StaffSecurityList>> {
        return try {
            // Within coroutineScope, a failure in either async fetch cancels the other one and is
            // rethrown here, so the try below sees it.
            val results = coroutineScope {
                val userInfoOperation = async { fetchUserInfo() }
                val staffSecurityMobileAccessOperation = async { fetchStaffSecurityList(staffId) }
                
                // awaitAll returns the results in argument order, so index 0 holds the user info
                // and index 1 holds the staff security list.
                awaitAll(userInfoOperation, staffSecurityMobileAccessOperation)
            }
            
            // A safe cast gives null instead of throwing if the element is not a UserInfo, which
            // is why the first value of the pair is nullable.
            val userInfo = results[0] as? UserInfo
            val staffSecurity = results[1] as StaffSecurityList
            
            Result.success(Pair(userInfo, staffSecurity))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the caller stops the caller, rather than
            // being reported as a failed Result.
            throw e
        } catch (e: Throwable) {
            // Any other error, including exceptions that the callbacks resume with, is returned as
            // a failure instead of being thrown.
            Result.failure(e)
        }
    }
    
    /**
     * Load firm information
     */
    suspend fun loadFirmAndStaffData(): Result<Firm> = suspendCoroutine { continuation ->
        val dataRepository = repositoryProvider.getRepository<PersonLabelRepository>()
        val dataParams = DataParams(DataType.FIRM, true)
        // FirmCallback always resumes with a Result value, so service errors reach the caller as
        // Result.failure and are not thrown from this call.
        dataRepository.fetchItem(dataParams, FirmCallback(continuation))
    }
    
    /**
     * Fetch UserInfo using the repository directly
     */
    private suspend fun fetchUserInfo(): UserInfo = suspendCoroutine { continuation ->
        val dataRepository = repositoryProvider.getRepository<UserInfoLoader>()
        val dataParams = DataParams(DataType.USER_INFO, true)
        dataRepository.fetchItem(dataParams, UserInfoCallback(continuation))
    }
    
    /**
     * Fetch StaffSecurity using the repository directly
     */
    private suspend fun fetchStaffSecurityList(staffId: String): StaffSecurityList = suspendCoroutine { continuation ->
        val appInjection = AppInjection.getInstance()
        // Each call builds a new StaffSecurityRepository from the shared AppInjection instance.
        val staffSecurityRepository = StaffSecurityRepository(appInjection)
        staffSecurityRepository.getStaffSecurityList(staffId, StaffSecurityCallback(continuation))
    }
    
    /**
     * Callback for StaffSecurity API calls
     */
    class StaffSecurityCallback(
        private val continuation: Continuation<StaffSecurityList>
    ) : ServiceCallback<StaffSecurityList> {
        override fun onSuccess(result: StaffSecurityList) {
            continuation.resumeWith(Result.success(result))
        }
        
        /**
         * A continuation from suspendCoroutine may be resumed only once, so each fetch must get
         * either onSuccess or onException, never both.
         */
        override fun onException(exception: Exception) {
            NetworkExceptionEvent(
                NetworkExceptionEvent.ErrorCode.STAFF_SECURITY.code,
                exception.localizedMessage ?: "Unable to get the staff security mobile access list"
            ).log()
            continuation.resumeWith(Result.failure(exception))
        }
    }
    
    /**
     * Callback for UserInfo API calls
     */
    class UserInfoCallback(
        private val continuation: Continuation<UserInfo>
    ) : ServiceCallback<UserInfo> {
        override fun onSuccess(result: UserInfo) {
            continuation.resumeWith(Result.success(result))
        }
        
        override fun onException(exception: Exception) {
            NetworkExceptionEvent(
                NetworkExceptionEvent.ErrorCode.USER_INFO.code,
                exception.localizedMessage ?: "Unable to load user info"
            ).log()
            continuation.resumeWith(Result.failure(exception))
        }
    }
    
    /**
     * Callback for Firm API calls; the outcome is delivered as a Result value
     */
    class FirmCallback(
        private val continuation: Continuation<Result<Firm>>
    ) : ServiceCallback<Firm> {
        override fun onSuccess(result: Firm) {
            // The outer success resumes the coroutine normally, and the inner Result carries the
            // Firm.
            continuation.resumeWith(Result.success(Result.success(result)))
        }
        
        override fun onException(exception: Exception) {
            NetworkExceptionEvent(
                NetworkExceptionEvent.ErrorCode.FIRM_INF.code,
                exception.localizedMessage ?: "Unable to load firm info"
            ).log()
            // The exception is wrapped as a value, so the suspended caller receives a failed
            // Result instead of an exception.
            continuation.resumeWith(Result.success(Result.failure(exception)))
        }
    }
}
