package au.com.dorrafen.compose.ui.settings

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope
import foundation.Image
import layout.ScaleMode
import resources.painterResource

/**
 * Each page composition builds a new WalkthroughUI to look up its drawable by page index; the
 * content description is empty.
 */
internal object WalkthroughViewComposables {

    // Shows the drawable for the given pager page index
    val walkthroughPage: @Composable PagerScope.(Int) -> Unit = {
        Image(
            painterResource(WalkthroughUI().walkthroughType.get(it)),
            "",
            contentScale = ScaleMode.imageScale
        )
    }
}
