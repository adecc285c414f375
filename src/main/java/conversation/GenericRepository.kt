package conversation

import android.content.Context
import smi.conversation.api.RestService

/**
 * Built by SmiServiceContainer from the application context and the REST service.
 */
internal class GenericRepository private constructor(
    private val context: Context,
    private val authService: RestService,
) {
    companion object {
        fun create(context: Context, authService: RestService): GenericRepository =
            GenericRepository(context, authService)
    }
}
