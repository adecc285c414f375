/*
 * Values combined into an office app launch link for one document.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

data class OfficeAppLaunchParams(
    val app: OfficeApp,
    val documentId: String,
    val fileName: String,
    val extension: String,
    val userId: String,
)
