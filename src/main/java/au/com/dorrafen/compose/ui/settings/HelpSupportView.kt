/*
 * Builds the help and support screen in Compose. It has a top bar with a title and close button, a
 * description, a rounded group of button cells and an app version cell. Every action, including
 * closing, is handed to HelpSupportViewModel with the current context. The version text is read
 * from the model's versionInfo.
 */
package au.com.dorrafen.compose.ui.settings

import app.ui.shared.ButtonFormCell
import app.ui.shared.TitleFormCell
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.settings.HelpSupportViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.theme.ThemeColors

@Composable
fun HelpSupportView(
    model: HelpSupportViewModel = viewModel()
) {
    val context = LocalContext.current
    // This runs on each composition of this function, not only the first, so setup receives the
    // current context every time the screen recomposes.
    model.setup(context)

    val systemUiController = rememberSystemUiController()
    val systemBackgroundColor = MaterialTheme.colors.background
    // Paints the status and navigation bars in the theme background colour with dark icons, so
    // they match the Scaffold below; this call also repeats on each composition.
    systemUiController.setSystemBarsColor(
        color = systemBackgroundColor,
        darkIcons = true
    )
    Scaffold(
        backgroundColor = systemBackgroundColor
    ) { scaffoldPadding ->
        Column(
            modifier = Modifier.padding(scaffoldPadding)
        ) {
            TopAppBar(
                title = { HelpSupportViewComposables.helpSupportViewTitle() },
                navigationIcon = {
                    IconButton(
                        onClick = { model.close(context) },
                        content = { HelpSupportViewComposables.helpSupportViewCloseIcon() }
                    )
                },
                backgroundColor = MaterialTheme.colors.background,
                elevation = 0.dp
            )
            Column(
                modifier = Modifier.padding(start = 70.dp, end = 20.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.help_description),
                    color = ThemeColors.bodyTextColor(),
                    style = MaterialTheme.typography.h6
                )
            }
            Column(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = 24.dp,
                            topEnd = 24.dp,
                            bottomEnd = 4.dp,
                            bottomStart = 4.dp
                        )
                    )
            ) {
                ButtonFormCell(
                    title = "Visit LEAP Help Centre",
                    onClick = { model.visitHelpPage(context) })
                ButtonFormCell(
                    title = "LEAP Status Alerts",
                    onClick = { model.checkTwitterAlert(context) }
                )
                ButtonFormCell(
                    title = "Rate Us In the Google Play Store",
                    onClick = { model.rateApp(context) }
                )
                ButtonFormCell(
                    title = "Live Chat",
                    onClick = { model.launchSalesforceChat(context) }
                )
                ButtonFormCell(
                    title = "Legal & Privacy",
                    onClick = { model.showLegalPrivacy(context) }
                )
            }
            // A 2dp gap separates the button group from the version cell below.
            Spacer(modifier = Modifier.height(2.dp))
            Column(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.surface)
                    .testTag("help_support_app_version")
            ) {
                TitleFormCell(
                    title = "App Version",
                    subtitle = model.versionInfo
                )
            }
        }
    }
}
