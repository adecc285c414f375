package app.docs.repository

import app.repository.StaffLoader as StaffRepository
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.common.StaffDataParams
import au.com.dorrafen.docservices.models.staff.Staff
import au.com.dorrafen.services.network.ServiceCallback

/**
 * Loads and manages the list of staff members.
 *
 * This class interacts with the [StaffRepository] to fetch staff data.
 * It handles filtering, sorting, and providing the staff list to the caller via callbacks.
 * It utilizes the [StaffRepository] to fetch the raw list of staff,
 * and then performs filtering and sorting before returning the results.
 *
 */
class StaffLoader(private val staffRepository: StaffRepository) {
    /**
     * Fetches the list of staff members.
     * Filters out staff with status 1.
     * Sorts the staff list by display name.
     *
     *
     * @param onSuccess Callback invoked with the filtered and sorted list of staff on success.
     * @param onFailure Callback invoked with an exception if an error occurs.
     */
    fun fetchStaffList(onSuccess: (List<Staff>) -> Unit,
                       onFailure: (Exception) -> Unit) {

        val params = StaffDataParams(DataType.STAFF_LIST, false)
        // Results pass through StaffCallback, which filters and sorts them before the caller sees
        // them.
        staffRepository.fetchList(params, StaffCallback(onSuccess, onFailure))
    }

    /**
     * Handles the success and failure callbacks for staff loading.
     * Filters out staff with status 1 and sorts the list by display name before invoking the success callback.
     *
     */
    private class StaffCallback(private val onSuccessCallback: (List<Staff>) -> Unit,
                                private val onFailureCallback: (Exception) -> Unit) : ServiceCallback<List<Staff>> {
        /**
         * Called when the staff list is successfully retrieved.
         *
         * @param result The list of staff members.
         */
        override fun onSuccess(result: List<Staff>) {
            // Only staff whose getStatus() is exactly 1 are dropped, and every other value is
            // kept. Filtering runs before sorting, so excluded entries are never compared.
            val staffList = result
                .filter { it.getStatus() != 1 }
                .sortedWith(StaffNameComparator)
            // The caller gets a new list and result is left untouched. An empty input yields an
            // empty list.
            onSuccessCallback.invoke(staffList)
        }

        /**
         * Called when an exception occurs during staff list retrieval.
         *
         * @param exception The exception that occurred.
         */
        override fun onException(exception: Exception) {
            onFailureCallback.invoke(exception)
        }

        /**
         * Comparator to sort staff members by their display name.
         */
        private object StaffNameComparator: Comparator<Staff> {
            override fun compare(o1: Staff, o2: Staff): Int {
                // compareValues puts a null display name before any non-null one. Strings compare
                // by char code, so "Zoe" sorts before "adam". sortedWith is stable, so equal names
                // keep the repository's order.
                return compareValues(o1.getDisplayName(), o2.getDisplayName())
            }
        }
    }
}
