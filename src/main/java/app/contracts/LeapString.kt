package app.contracts

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Text for the UI that a view model can hold without a Context: a literal, a string resource with
 * its format arguments, an exception's message (or a fallback when it has none), or nothing.
 */
sealed class LeapString {
    data class LocalString(val value: String) : LeapString()

    class ResourceString(@StringRes val id: Int, vararg val args: Any?) : LeapString()

    class ExceptionString(val error: Throwable?, val fallback: LeapString? = null) : LeapString()

    object EmptyString : LeapString()

    fun resolve(context: Context): String = when (this) {
        is LocalString -> value
        is ResourceString -> if (args.isEmpty()) context.getString(id) else context.getString(id, *args)
        is ExceptionString -> error?.localizedMessage ?: fallback?.resolve(context) ?: ""
        EmptyString -> ""
    }

    /** The same text as [resolve], under the name the screens use. */
    fun asString(context: Context): String = resolve(context)

    @Composable
    fun resolveComposable(): String = resolve(LocalContext.current)
}
