package messaging.feed

import androidx.compose.runtime.Composable

interface TelleTixViewComponents {

    /**
     * Renders a feed entry; by default it shows the given content unchanged.
     */
    @Composable
    fun render(
        entry: TelleTixItem,
        content: @Composable () -> Unit,
    ) {
        content()
    }

    companion object {
        /**
         * Relies only on the interface default, so every entry renders unchanged.
         */
        val Default: TelleTixViewComponents = object : TelleTixViewComponents {}
    }
}
