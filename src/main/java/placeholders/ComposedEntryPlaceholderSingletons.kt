package placeholders

import androidx.compose.runtime.Composable

/** Composed Entry Loading Placeholders. */
internal object ComposedEntryPlaceholderSingletons {
  /**
   * Each getter returns a new lambda on every read. Previews 2 and 3 differ only in the Boolean
   * flag.
   */
  val placeholderPreview1: @Composable () -> Unit
    get() = { ComposedEntryPlaceholders() }

  val placeholderPreview2: @Composable () -> Unit
    get() = { ComposedEntryPlaceholder(true) }

  val placeholderPreview3: @Composable () -> Unit
    get() = { ComposedEntryPlaceholder(false) }
}
