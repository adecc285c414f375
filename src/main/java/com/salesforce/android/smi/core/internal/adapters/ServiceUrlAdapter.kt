package com.salesforce.android.smi.core.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URL

/**
 * Converts URL's to a JSON string and vice-versa
 */
internal class ServiceUrlAdapter {
    /**
     * A malformed string makes the URL constructor throw, so parsing fails rather than yielding
     * null.
     */
    @FromJson fun fromJson(url: String): URL = URL(url)
    @ToJson fun toJson(url: URL): String = url.toString()
}
