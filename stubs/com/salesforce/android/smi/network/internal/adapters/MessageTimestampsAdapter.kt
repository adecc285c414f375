// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Date

/** Converts timestamps, sent as milliseconds since the epoch, to dates and back. */
class MessageTimestampsAdapter {
    @FromJson fun fromJson(millis: Long): Date = Date(millis)
    @ToJson fun toJson(date: Date): Long = date.time
}
