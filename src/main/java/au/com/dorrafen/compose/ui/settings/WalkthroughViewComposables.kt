/*
 * Renders walkthrough pager pages: given a page index, it fetches a drawable resource ID from
 * walkthroughType on a new WalkthroughUI instance and draws it scaled to fit, with an empty
 * content description.
 */
package au.com.dorrafen.compose.ui.settings

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope
import androidx.compose.foundation.Image
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

internal object WalkthroughViewComposables {

    // Shows the drawable for the given pager page index
    val walkthroughPage: @Composable PagerScope.(Int) -> Unit = {
        Image(
            painterResource(WalkthroughUI().walkthroughType.get(it)),
            "",
            contentScale = ContentScale.Fit
        )
    }
}
