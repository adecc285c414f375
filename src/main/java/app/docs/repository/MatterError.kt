/*
 * Fixed set of matter and document failures, passed as exceptions, each mapped to a string
 * resource.
 */
package app.docs.repository

import au.com.dorrafen.R

sealed class MatterError : Exception() {
    object DocumentDeletedError : MatterError()

    object DocumentNotFoundError : MatterError()

    object MatterDeletedError : MatterError()

    object MatterAccessDeniedError : MatterError()

    object MatterNotFoundError : MatterError()

    fun getMessageResId(): Int {
        /**
         * Every case is a singleton of a sealed class, so this when is exhaustive without else. A
         * new subclass must add a branch here to compile.
         */
        return when (this) {
            DocumentDeletedError -> R.string.document_deleted
            DocumentNotFoundError -> R.string.document_not_found
            MatterDeletedError -> R.string.matter_deleted
            MatterAccessDeniedError -> R.string.matter_access_denied
            MatterNotFoundError -> R.string.matter_not_found
        }
    }
}
