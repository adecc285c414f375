/*
 * Force-update settings, parsed by Gson from remote config JSON by field name.
 */
package app.config

data class ForceUpdateConfig(
    val appMinVersion: String,
    val appStoreUrl: String,
    val updateMessage: String,
    val updateTitle: String
)
