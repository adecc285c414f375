/*
 * Converts between the stored authorization token row and the SDK's Auth object, in both
 * directions.
 */
package app.auth.convert

import com.salesforce.android.smi.network.data.domain.auth.Auth
import database.DatabaseAuthorizationToken

object AuthMapper {

    fun toAuth(input: DatabaseAuthorizationToken): Auth {
        // Rebuilds Auth by parsing the raw JWT string alongside the stored event id, refresh token
        // and authentication flag.
        return Auth.parseJwt(
            input.jwt,
            input.lastEventId,
            input.refreshToken,
            input.isAuthenticated
        )
    }

    fun toAuthInput(input: Auth): DatabaseAuthorizationToken {
        // Stores rawJwt rather than parsed fields, so toAuth can parse it again.
        return DatabaseAuthorizationToken(
            jwt = input.rawJwt,
            refreshToken = input.refreshToken,
            lastEventId = input.lastEventId,
            isAuthenticated = input.isAuthenticated
        )
    }
}
