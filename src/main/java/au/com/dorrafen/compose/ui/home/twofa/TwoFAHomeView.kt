/*
 * Renders a two-factor authenticator home screen: a logo and header sit above a white panel that
 * shows a spinner, a setup prompt, or the current one-time code with a countdown ring.
 * TwoFAHomeView obtains the view model, asks it to load pairing status on first composition, and
 * registers an activity-result launcher whose result is reported back through
 * onTwoFactorConfigResult. The launcher reaches the setup button only as a plain callback passed
 * through TwoFaContentView into TwoFADisabledView. Everything shown is read from view model
 * properties such as loadingUiState, twoFAUIState, firmName and mainGreeting.
 */
package au.com.dorrafen.compose.ui.home.twofa

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.home.TwoFAHomeViewModel
import app.activity.LoadingUiState
import app.contracts.TwoFactorConfigContract
import app.docs.util.clickableOnce
import app.docs.util.splitInHalf
import app.theme.ThemeColors

/**
 * Entry composable for the screen. It wires the launcher and the one-time load, then lays the
 * header and content panel over a full-screen background.
 */
@Composable
fun TwoFAHomeView(
    viewModel: TwoFAHomeViewModel = viewModel(),
) {
    // The launcher is created during composition so that it is remembered across recompositions.
    // The value the contract returns is not read; the callback only tells the view model that
    // configuration finished.
    val twoFactorAuthLauncher = rememberLauncherForActivityResult(TwoFactorConfigContract()) {
        viewModel.onTwoFactorConfigResult()
    }

    // The constant key means this effect starts once when the composable enters composition and is
    // not restarted by recomposition. It runs again only if the screen leaves and re-enters
    // composition.
    LaunchedEffect(key1 = "TwoFAHomeView") {
        viewModel.loadPairingStatus()
    }

    // A Box overlays its children, so the logo column and the header/content column are drawn on
    // top of each other rather than stacked.
    Box(
        modifier = Modifier
            .background(ThemeColors.screenBackground())
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.End,
        ) {
            // The negative 45dp y offset pulls the logo partly above its slot, and the column's
            // End alignment pins it to the right edge. Its null description marks it as
            // decorative.
            Image(
                painter = painterResource(id = R.drawable.bg_leap_logo),
                modifier =
                    Modifier
                        .offset(y = (-45).dp)
                        .padding(end = 16.dp),
                contentDescription = null,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Inside this column the header takes its fixed height first, and the content panel's
            // fillMaxSize then gets only the height left below it.
            TwoFaHomeHeaderView(
                firmName = viewModel.firmName,
                mainGreeting = viewModel.mainGreeting,
            )
            // Each tap on the setup button launches the configuration contract with true as its
            // input; what that flag means is defined by TwoFactorConfigContract.
            TwoFaContentView(viewModel = viewModel) {
                twoFactorAuthLauncher.launch(true)
            }
        }
    }
}

/**
 * Header strip showing the firm name, a greeting and a fixed welcome line, all right-aligned in
 * white.
 */
@Composable
fun TwoFaHomeHeaderView(
    firmName: String,
    mainGreeting: String,
) {
    // The height is fixed at 193dp and 16dp of padding is taken from every side, leaving 161dp for
    // content. Long text is cut by maxLines instead of enlarging the header.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(193.dp)
            .background(Color.Transparent)
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_leap_leg_44),
                contentDescription = null,
            )
            // Placed after the icon in the Row, fillMaxWidth takes only the width the icon leaves.
            // The name is upper-cased and kept to one line.
            Text(
                text = firmName.uppercase(),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Right,
                maxLines = 1,
                style = MaterialTheme.typography.h4,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Text(
                text = mainGreeting,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                textAlign = TextAlign.Right,
                maxLines = 1,
                style = MaterialTheme.typography.h1,
            )
            Spacer(Modifier.height(12.dp))
            // Two lines, with the second span in the accent colour. requiredHeight forces exactly
            // 44dp even if the parent offers less or more. Clip overflow cuts text that does not
            // fit rather than adding an ellipsis.
            Text(
                text =
                    buildAnnotatedString {
                        append("Welcome to your\n")
                        withStyle(style = SpanStyle(color = ThemeColors.accent())) {
                            append("LEAP Authenticator")
                        }
                    },
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeight(44.dp),
                color = Color.White,
                textAlign = TextAlign.Right,
                overflow = TextOverflow.Clip,
                maxLines = 2,
                style = MaterialTheme.typography.h5,
            )
        }
    }
}

/**
 * Rounded white panel whose body depends on loadingUiState. onEnableTwoFa is only passed on to the
 * disabled view.
 */
@Composable
fun TwoFaContentView(viewModel: TwoFAHomeViewModel, onEnableTwoFa: () -> Unit) {
    // Content panel with rounded top corners only
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(Color.White),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Three-way choice: loadingState shows a spinner, emptyState shows the setup prompt,
            // and any other state shows today's date above the code card.
            if (viewModel.loadingUiState == LoadingUiState.loadingState) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator()
                }
            } else if (viewModel.loadingUiState == LoadingUiState.emptyState) {
                // We don't display TwoFA 'today'
                // Display 'note'
                TwoFADisabledView {
                    // Forwards the button tap to the callback that launches the configuration
                    // contract.
                    onEnableTwoFa()
                }
            } else {
                Row(
                    modifier = Modifier
                        .height(42.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(Modifier.width(16.dp))
                    Text(
                        text = stringResource(id = R.string.today),
                        color = ThemeColors.normal(),
                        style = MaterialTheme.typography.h6,
                    )
                    // With fill set to true, weight makes the date take all width left after the
                    // spacer and the label. The value 2f only matters relative to other weighted
                    // siblings, and this row has none.
                    Text(
                        text = " - " + viewModel.formattedTodaysDate,
                        modifier =
                            Modifier
                                .weight(2f, true),
                        color = ThemeColors.primaryText(),
                        style = MaterialTheme.typography.h6,
                    )
                }
                // Shown in every state other than loading and empty.
                TwoFAEnabledView(viewModel = viewModel)
            }
        }
    }
}

/**
 * Tappable card that shows the code, a countdown ring and a copy hint, and copies the code on tap.
 */
@Composable
fun TwoFAEnabledView(viewModel: TwoFAHomeViewModel) {
    // The clipboard is read during composition because the click lambda below is not composable
    // and cannot read CompositionLocals itself.
    val otpClipboard = LocalClipboardManager.current
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(132.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(ThemeColors.cardBackground())
                    .clickableOnce {
                        // The view model is notified first, then the code is copied with every
                        // space removed; for example, a displayed "123 456" is copied as "123456".
                        viewModel.onOtpClicked()
                        val otpAnnotatedText: AnnotatedString =
                            AnnotatedString(viewModel.twoFAUIState.otpCode.replace(" ", ""))
                        otpClipboard.setText(otpAnnotatedText)
                    },
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    // Content is keyed on the value returned by splitInHalf. When that value
                    // changes, the old text fades out while the new one fades in; an equal value
                    // causes no transition.
                    AnimatedContent(
                        targetState = viewModel.twoFAUIState.otpCode.splitInHalf(),
                        modifier = Modifier
                            .weight(1f),
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        content = { otpCode ->
                            Text(text = otpCode)
                        },
                    )

                    // Three layers are drawn in order: a full ring as the track, the animated
                    // progress ring over it, and the seconds count centred on top.
                    Box(
                        modifier = Modifier
                            .size(50.dp)
                            .align(Alignment.CenterVertically),
                    ) {
                        // Background circle
                        CircularProgressIndicator(
                            progress = 1.0f,
                            modifier = Modifier
                                .size(50.dp),
                            color =
                                if (viewModel.twoFAUIState.countdownTimeDisplay < 11L) {
                                    // The ring switches to the warning colour when fewer than 11
                                    // seconds remain, so 11 stays normal and 10 turns to warning.
                                    ThemeColors.warning()
                                } else {
                                    ThemeColors.normal()
                                },
                        )

                        // Each new progress value from the view model is animated with the
                        // Material indicator's own spec rather than snapped, including jumps back
                        // upward.
                        val progress by animateFloatAsState(
                            viewModel.twoFAUIState.circularProgressIndicatorProgress,
                            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
                        )

                        CircularProgressIndicator(
                            progress = progress,
                            modifier =
                                Modifier
                                    .size(50.dp),
                            color = ThemeColors.progress(),
                        )

                        // Uses the same under-11 threshold as the track ring, so the number and
                        // the ring change colour together.
                        Text(
                            text = viewModel.twoFAUIState.countdownTimeDisplay.toString(),
                            modifier = Modifier
                                .align(Alignment.Center),
                            color =
                                if (viewModel.twoFAUIState.countdownTimeDisplay < 11L) {
                                    ThemeColors.warning()
                                } else {
                                    ThemeColors.normal()
                                },
                            style = MaterialTheme.typography.body1,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // This row is only a visual hint; the tap is handled by the whole card above.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_copy),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(R.string.tap_to_copy),
                        color = ThemeColors.linkText(),
                        style = MaterialTheme.typography.caption,
                    )
                }
            }
        }
    }
}

/**
 * Empty-state prompt with an illustration, two lines of text and a button that calls onEnable.
 */
@Composable
fun TwoFADisabledView(onEnable: () -> Unit) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_twofa_disabled_state),
            contentDescription = null,
        )
        // The title is drawn in the screen background colour, which here stands against the
        // panel's white background.
        Text(
            text = "There is no code to display",
            color = ThemeColors.screenBackground(),
            style = MaterialTheme.typography.body1,
        )
        Text(
            text = "Please enable two-factor authentication in Settings",
            color = ThemeColors.secondaryText(),
            style = MaterialTheme.typography.caption,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // onEnable is the only action; in this screen it leads to the launcher created in
        // TwoFAHomeView.
        Button(
            onClick = {
                onEnable()
            },
            shape = CircleShape,
            content = {
                Text(text = "Set up")
            },
        )
    }
}
