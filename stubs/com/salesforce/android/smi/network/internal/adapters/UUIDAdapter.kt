// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

/** Converts UUIDs to JSON strings and back. */
class UUIDAdapter {
    @FromJson fun fromJson(uuid: String): UUID = UUID.fromString(uuid)
    @ToJson fun toJson(uuid: UUID): String = uuid.toString()
}
