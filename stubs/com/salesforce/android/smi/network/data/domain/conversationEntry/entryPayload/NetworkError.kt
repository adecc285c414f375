// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** Why the service refused an entry: the HTTP status it answered with and its message. */
open class NetworkError(val message: String?, val code: Int?) {

    /** 417: the entry needs something first (such as a pre-chat form) and can be retried after it. */
    class ExpectationFailedError(message: String?) : NetworkError(message, 417)

    /** 413: the attachment is larger than the service takes. */
    class FileSizeLimitError(message: String?, val fileSizeLimit: Long = FILE_SIZE_LIMIT_MB) : NetworkError(message, 413)

    /** 415: the attachment's type is not accepted. */
    class UnsupportedFileTypeError(message: String?) : NetworkError(message, 415)

    /** 412: a precondition of the request did not hold. */
    class PreconditionFailedError(message: String?) : NetworkError(message, 412)

    override fun equals(other: Any?) =
        other is NetworkError && other.javaClass == javaClass && other.message == message && other.code == code

    override fun hashCode() = 31 * (message?.hashCode() ?: 0) + (code ?: 0)

    companion object {
        /** The attachment size limit, in megabytes. */
        const val FILE_SIZE_LIMIT_MB = 10L

        fun fromCode(errorMessage: String?, code: Int?): NetworkError = when (code) {
            417 -> ExpectationFailedError(errorMessage)
            413 -> FileSizeLimitError(errorMessage)
            415 -> UnsupportedFileTypeError(errorMessage)
            412 -> PreconditionFailedError(errorMessage)
            else -> NetworkError(errorMessage, code)
        }
    }
}
