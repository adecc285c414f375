// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URI

/** Converts URIs to JSON strings and back. */
class URIAdapter {
    @FromJson fun fromJson(uri: String): URI = URI(uri)
    @ToJson fun toJson(uri: URI): String = uri.toString()
}
