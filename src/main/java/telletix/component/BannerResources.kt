package telletix.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Bundle of asset used to display a banner.
 *
 * @param text String content of the banner.
 * @param backGroundColor Color of the background.
 * @param icon Painter to draw the icon.
 */
private data class BannerResources(val text: String, val backGroundColor: Color, val icon: Painter)
