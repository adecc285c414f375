package app.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import database.DatabaseAuthorizationToken
import app.persistence.model.AuthTokenUpdate

/**
 * Data access object for [DatabaseAuthorizationToken]
 */
@Dao
abstract class AuthStateDao: UpsertBaseDao<DatabaseAuthorizationToken>() {

    /**
     * Get the current authorization state
     * @param isAuthenticated The authenticated state
     * @return The [DatabaseAuthorizationToken] matching the passed in authenticated state
     */
    @Query("SELECT * FROM auth_tokens WHERE authenticated = :isAuthenticated" )
    abstract suspend fun getAuthState(isAuthenticated: Boolean): DatabaseAuthorizationToken?

    /**
     * Apply passed in authorization token update
     * @param update The [AuthTokenUpdate]
     * @return The number of rows updated
     */
    @Update(entity = DatabaseAuthorizationToken::class)
    internal abstract suspend fun applyUpdate(update: AuthTokenUpdate) : Int

}
