package placeholders

import androidx.compose.runtime.Composable

/** Composed Entry Loading Placeholders. */
internal object ComposedEntryPlaceholderSingletons {
  /**
   * Each getter returns a new lambda on every read. The local and remote previews differ only in the isLocal
   * flag.
   */
  val placeholdersPreview: @Composable () -> Unit
    get() = { ComposedEntryPlaceholders() }

  val localPlaceholderPreview: @Composable () -> Unit
    get() = { ComposedEntryPlaceholder(true) }

  val remotePlaceholderPreview: @Composable () -> Unit
    get() = { ComposedEntryPlaceholder(false) }
}
