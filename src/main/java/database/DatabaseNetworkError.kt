/*
 * Holds an optional error message and code; Moshi generates no adapter.
 */
package database

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class DatabaseNetworkError(
    val errorMessage: String?,
    val errorCode: Int?
)
