// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.dto.response.businesshours

/** The service's opening hours, as [start, end) pairs of epoch milliseconds. */
data class BusinessHoursInfo(val businessHours: List<Pair<Long, Long>>) {
    fun isWithinBusinessHours(time: Long): Boolean = businessHours.any { (start, end) -> time >= start && time < end }
}
