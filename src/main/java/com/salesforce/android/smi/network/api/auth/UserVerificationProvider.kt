/*
 * A suspending hook that returns a user verification token and is told through ChallengeReason why
 * the token is requested.
 */
package com.salesforce.android.smi.network.api.auth

interface UserVerificationProvider {
    /**
     * Each reason carries a fixed integer code that does not depend on declaration order.
     */
    enum class ChallengeReason(val value: Int) {
        INITIAL(value = 0),
        RENEW(value = 1),
        EXPIRED(value = 2),
        MALFORMED(value = 3)
    }

    suspend fun userVerificationChallenge(reason: ChallengeReason): UserVerificationToken
}
