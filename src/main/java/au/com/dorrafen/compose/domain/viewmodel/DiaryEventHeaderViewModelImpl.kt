/*
 * Builds the header for a diary event. The title is the date's default toString text, and the
 * title colour uses the today colour only when the date falls on the current day.
 */
package au.com.dorrafen.compose.domain.viewmodel

import android.text.format.DateUtils
import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors
import java.util.Date

class DiaryEventHeaderViewModelImpl(
    val date: Date,
    var weatherViewModel: WeatherViewModel?
) {
    var title: String

    var titleColor : Color

    init {
        title = date.toString()

        titleColor = if (DateUtils.isToday(date.time)) {
            ThemeColors.todayColor()
        }
        else {
            ThemeColors.defaultColor()
        }
    }
}
