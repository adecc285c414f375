/*
 * Holds a deployment's developer name and organization id.
 */
package database

data class DatabaseDeployment(
    val developerName: String,
    val organizationId: String
)
