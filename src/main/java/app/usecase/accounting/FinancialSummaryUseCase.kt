/*
 * Fetches one matter's financial summary as of today's date and passes the result or the error to
 * lambdas the caller supplies. refresh() calls cancel() on the same service instance that
 * loadFinancialSummary uses.
 */
package app.usecase.accounting

import app.repository.FinancialSummaryService
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.models.accounting.FinancialSummary
import au.com.dorrafen.services.network.ServiceCallback
import au.com.dorrafen.services.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Locale

class FinancialSummaryUseCase(
    private var financialSummaryRepository: FinancialSummaryService
) {

    /**
     * Formats dates as a four-digit year, two-digit month and two-digit day joined by hyphens. It
     * is built on first use and then reused by every later load on this instance.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    fun refresh() {
        financialSummaryRepository.cancel()
    }

    fun loadFinancialSummary(
        matter: Matter,
        forceUpdate: Boolean = false,
        onSuccess: (FinancialSummary) -> Unit,
        onFailure: (Exception) -> Unit = {}
    ) {
        val currentDate = dateFormat.format(DateUtil.getDateNow()) ?: return
        // If the matter has no GUID, the method returns before the service is called, so neither
        // onSuccess nor onFailure ever runs.
        financialSummaryRepository.getFinancialSummary(matter.matterGUID ?: return, currentDate, object : ServiceCallback<FinancialSummary> {
            override fun onSuccess(result: FinancialSummary) {
                onSuccess.invoke(result)
            }

            override fun onException(exception: Exception) {
                onFailure(exception)
            }
        })
    }
}
