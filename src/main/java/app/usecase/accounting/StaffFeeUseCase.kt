/*
 * Turns the callback-based staff-fee fetch into a suspend function. It returns the fees between
 * two dates in their natural sort order and throws any service exception at the suspension point.
 */
package app.usecase.accounting

import app.repository.StaffFeeRepository
import au.com.dorrafen.services.models.accounting.timefee.StaffFee
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.DateUtil
import java.util.Date
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StaffFeeUseCase(private val staffFeeRepository: StaffFeeRepository) {

  /**
   * Both dates are formatted with DateUtil.getDateString. The !! throws a NullPointerException
   * before any request is made if either result is null. The first argument to fetchStaffFees is
   * fixed at true.
   */
  suspend fun getStaffFees(dateFrom: Date, dateTo: Date): List<StaffFee> = suspendCoroutine { cont ->
    staffFeeRepository.fetchStaffFees(
        true, DateUtil.getDateString(dateFrom)!!, DateUtil.getDateString(dateTo)!!,
        object : ServiceCallback<List<StaffFee>> {
          override fun onSuccess(result: List<StaffFee>) {
            // The list goes through sorted() before reaching the caller.
            cont.resume(result.sorted())
          }

          override fun onException(exception: Exception) {
            cont.resumeWithException(exception)
          }
        })
  }

}
