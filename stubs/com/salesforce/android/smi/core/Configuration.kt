// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.core

import java.net.URL

/** Where the messaging service is and which deployment of it to use. */
interface Configuration {
    val url: URL
    val organizationId: String
    val developerName: String
    val isEnabled: Boolean
    val properties: Map<String, String>
    val development: Boolean get() = false
}
