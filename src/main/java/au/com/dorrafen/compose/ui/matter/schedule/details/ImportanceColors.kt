/*
 * Maps a calendar item's importance to a (primary, secondary) pair of theme colors for display.
 */
package au.com.dorrafen.compose.ui.matter.schedule.details

import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors
import au.com.dorrafen.docservices.models.diary.CalendarItem

object ImportanceColors {
    fun colorsFor(priority: CalendarItem.Importance): Pair<Color, Color> {
        return when (priority) {
            CalendarItem.Importance.HIGH -> {
                Pair(ThemeColors.highImportancePrimary(), ThemeColors.highImportanceSecondary())
            }

            else -> {
                Pair(ThemeColors.defaultImportancePrimary(), ThemeColors.defaultImportanceSecondary())
            }
        }
    }
}
