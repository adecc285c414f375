/*
 * Shows the walkthrough as a horizontal pager, with a title and subtitle for the current page
 * beneath it. The page count comes from walkthroughType. The title and subtitle lists are indexed
 * by the same page number, so each needs at least as many entries as walkthroughType.
 */
package au.com.dorrafen.compose.ui.settings

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.dorrafen.leapmobile.activity.login.LoginActivity
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * The walkthrough pages with their titles; Done closes it, and the walkthrough shown at first
 * launch goes on to the login screen.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun WalkthroughView(isInitialWalkthrough: Boolean) {
    val context = LocalContext.current
    // WalkthroughUI is rebuilt on every recomposition rather than remembered; only pagerState
    // survives recomposition.
    val ui = WalkthroughUI()
    val pagerState = rememberPagerState()
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the pager all the height the texts and button leave over.
        HorizontalPager(
            count = ui.walkthroughType.size,
            state = pagerState,
            modifier = Modifier.weight(1f),
            content = WalkthroughViewComposables.walkthroughPage
        )
        // currentPage starts at 0, so the first title shows before any swipe.
        Text(
            text = stringResource(ui.walkthroughTitle[pagerState.currentPage]),
            style = MaterialTheme.typography.h6,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(ui.walkthroughSubtitle[pagerState.currentPage]),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center
        )
        Button(
            onClick = {
                if (isInitialWalkthrough) {
                    // Login starts before finish, so the first-launch walkthrough hands over to
                    // it. With isInitialWalkthrough false the button only closes the screen, and a
                    // context that is not an Activity is not finished at all.
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }
                (context as? Activity)?.finish()
            },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
        ) {
            Text(text = "Done")
        }
    }
}
