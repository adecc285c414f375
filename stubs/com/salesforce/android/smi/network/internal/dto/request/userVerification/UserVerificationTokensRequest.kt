// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.dto.request.userVerification

import com.salesforce.android.smi.network.api.auth.UserVerificationToken

/** The token that proves who the end user is. */
interface UserVerificationTokensRequest {
    val userVerificationType: UserVerificationToken.UserVerificationType
    val customerIdentityToken: String
}
