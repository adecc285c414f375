package app.activity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue

/**
 * Scroll state of CollapsingToolbarContent, in pixels. maxHeight holds the first (collapsed) height
 * of the range and minHeight the last (expanded) one, the order CollapsingToolbarContent compares
 * them in. offset is how far the toolbar is collapsed, from 0 (expanded) to minHeight - maxHeight.
 */
class CollapsingToolbarState(heightRange: IntRange, offset: Float = 0f) {

    var maxHeight: Int = heightRange.first
        private set

    var minHeight: Int = heightRange.last
        private set

    /** Whether the scrolled content is at its top; the toolbar only expands again then. */
    var reached: Boolean = true

    /** The pixels the last change of offset took from the scroll, reported back as consumed. */
    var expandedOffset: Float = 0f
        private set

    private var current by mutableFloatStateOf(offset.coerceIn(0f, range()))

    var offset: Float
        get() = current
        set(value) {
            val old = current
            val next = value.coerceIn(0f, range())
            current = if (next < old && !reached) old else next
            expandedOffset = old - current
        }

    /** 1 while fully expanded, 0 once collapsed. */
    val progress: Float
        get() = if (range() == 0f) 1f else 1f - current / range()

    /** The toolbar's present height, where the content below it starts. */
    val collapsedOffset: Float
        get() = minHeight - current

    fun update(heightRange: IntRange) {
        maxHeight = heightRange.first
        minHeight = heightRange.last
        current = current.coerceIn(0f, range())
    }

    private fun range(): Float = (minHeight - maxHeight).coerceAtLeast(0).toFloat()

    companion object {
        val Saver: Saver<CollapsingToolbarState, *> = listSaver(
            save = { listOf(it.maxHeight, it.minHeight, it.offset) },
            restore = { CollapsingToolbarState((it[0] as Int)..(it[1] as Int), it[2] as Float) }
        )
    }
}
