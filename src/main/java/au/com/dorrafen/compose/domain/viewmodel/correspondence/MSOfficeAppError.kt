/*
 * Closed set of outcomes reported when opening a document in an office app.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

sealed class MSOfficeAppError {
    object AppNotAvailable : MSOfficeAppError()
    object StoreNotAvailable : MSOfficeAppError()
    object InvalidUserId : MSOfficeAppError()
    object RequestEditError : MSOfficeAppError()
}
