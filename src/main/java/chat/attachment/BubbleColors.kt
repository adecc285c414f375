/*
 * Holds the color set for a chat bubble, with constructor defaults that let callers pass only a
 * container, a content and an outline-highlight color and derive the rest. It adapts to Material 3
 * button colors and compares by value over all ten colors. Two instances built with the same
 * arguments are therefore equal and hash alike.
 */
package chat.attachment

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Defaults can refer only to earlier parameters, so the chains run top to bottom. For example,
 * passing containerColor=A and no outline colors gives containerOutlineColor=A and
 * containerLeadingOutlineColor=A. Only containerOutlineHighlightColor has no default and must be
 * given.
 */
class BubbleColors(
    val containerColor: Color,
    val contentColor: Color,
    private val disabledContainerColor: Color = containerColor,
    private val disabledContentColor: Color = contentColor,
    val containerOutlineColor: Color = containerColor,
    private val containerLeadingColor: Color = contentColor,
    private val containerLeadingOutlineColor: Color = containerOutlineColor,
    val containerOutlineHighlightColor: Color,
    val contentHighlightColor: Color = containerOutlineHighlightColor,
    val containerHighlightColor: Color = containerOutlineHighlightColor) {
    val asButtonColors: ButtonColors
        @Composable
        get() {
            return ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = disabledContentColor,
            )
        }

    /**
     * Value equality covers every constructor field, private ones included. Instances that differ
     * only in a leading or disabled color are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BubbleColors) return false

        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (disabledContentColor != other.disabledContentColor) return false
        if (containerOutlineColor != other.containerOutlineColor) return false
        if (containerLeadingColor != other.containerLeadingColor) return false
        if (containerLeadingOutlineColor != other.containerLeadingOutlineColor) return false
        if (containerOutlineHighlightColor != other.containerOutlineHighlightColor) return false
        if (contentHighlightColor != other.contentHighlightColor) return false
        return containerHighlightColor == other.containerHighlightColor
    }

    /**
     * Folds the same ten fields in the same order as equals, using the 31 multiplier, so equal
     * instances always get equal hash codes. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        result = 31 * result + containerOutlineColor.hashCode()
        result = 31 * result + containerLeadingColor.hashCode()
        result = 31 * result + containerLeadingOutlineColor.hashCode()
        result = 31 * result + containerOutlineHighlightColor.hashCode()
        result = 31 * result + contentHighlightColor.hashCode()
        result = 31 * result + containerHighlightColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "BubbleColors(containerColor=$containerColor, contentColor=$contentColor, disabledContainerColor=$disabledContainerColor, disabledContentColor=$disabledContentColor, containerOutlineColor=$containerOutlineColor, containerLeadingColor=$containerLeadingColor, containerLeadingOutlineColor=$containerLeadingOutlineColor, containerOutlineHighlightColor=$containerOutlineHighlightColor, contentHighlightColor=$contentHighlightColor, containerHighlightColor=$containerHighlightColor)"
    }
}
