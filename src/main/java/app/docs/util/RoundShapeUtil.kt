/*
 * Picks a corner shape for an item from its position in a list of the given size, so stacked items
 * read as one rounded block. A lone item gets the full theme shape, the first keeps the theme's
 * top corners, the last keeps its bottom ones, and middle items get a plainer shape.
 */
package app.docs.util

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Appropriate Rounded shapes (top, bottom and center) will be provided for a list of composables
 */
@Composable
fun getRoundShape(size : Int, itemIndex : Int) : Shape {
    val cornerSize = CornerSize(4.dp)
    return when {
        // Checked first, so a one-item list gets every corner rounded rather than the first-item
        // shape.
        size == 1 -> {
            MaterialTheme.shapes.medium
        }
        // For size 3, index 0 takes this branch, index 2 the last-item branch (2 + 1 == 3), and
        // index 1 the middle one.
        itemIndex == 0 -> {
            MaterialTheme.shapes.medium.copy(bottomEnd = cornerSize,bottomStart = cornerSize)
        }
        (itemIndex + 1) == size -> {
            MaterialTheme.shapes.medium.copy(topEnd = cornerSize,topStart = cornerSize)
        }
        else -> {
            MaterialTheme.shapes.small
        }
    }
}

@Composable
fun getSmallRoundShape(size : Int, itemIndex : Int) : Shape {
    val cornerSize = CornerSize(0.dp)
    return when {
        size == 1 -> {
            MaterialTheme.shapes.small
        }
        itemIndex == 0 -> {
            MaterialTheme.shapes.small.copy(bottomEnd = cornerSize,bottomStart = cornerSize)
        }
        (itemIndex + 1) == size -> {
            MaterialTheme.shapes.small.copy(topEnd = cornerSize,topStart = cornerSize)
        }
        else -> {
            RoundedCornerShape(0.dp)
        }
    }
}
