// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.common.api

/** The outcome of an SDK call. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
    object Loading : Result<Nothing>()
    object Empty : Result<Nothing>()
}

/** The data of a [Result.Success], else null. */
fun <T> Result<T>.getData(): T? = (this as? Result.Success)?.data

val <T> Result<T>.data: T? @JvmName("dataOrNull") get() = getData()

/** Passes a success's data on to [transform], whose result stands for the whole. */
inline fun <T, R> Result<T>.map(transform: (T) -> Result<R>): Result<R> = when (this) {
    is Result.Success -> transform(data)
    is Result.Error -> this
    Result.Loading -> Result.Loading
    Result.Empty -> Result.Empty
}
