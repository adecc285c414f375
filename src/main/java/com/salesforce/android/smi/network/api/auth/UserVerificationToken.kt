/*
 * Pairs a verification type, of which JWT is the only one, with a customer identity token. It
 * implements UserVerificationTokensRequest, so it can be passed wherever that request type is
 * expected.
 */
package com.salesforce.android.smi.network.api.auth

import com.salesforce.android.smi.network.internal.dto.request.userVerification.UserVerificationTokensRequest

data class UserVerificationToken(
    override val userVerificationType: UserVerificationType,
    override val customerIdentityToken: String
) : UserVerificationTokensRequest {
    enum class UserVerificationType {
        JWT
    }
}
