/*
 * Renders a white feedback prompt card. Its title, body and two button labels are picked from
 * string resources by the given FeedbackRequestState. The view keeps no state of its own: it maps
 * the state to four strings, lays them out centred in a column, and passes each button press
 * straight to onNegativeClick or onPositiveClick. Moving between states is therefore the caller's
 * job, and shows up here as a recomposition with a new state.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.evsafen.FeedbackRequestState

@Composable
fun FeedbackView(
    state: FeedbackRequestState,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit
) {
    // The four labels are declared without values so the when below can assign each exactly once;
    // Kotlin accepts their later use only because every branch sets all four.
    val guideTitle: String
    val descriptionText: String
    val acceptanceButtonText: String
    val rejectButtonText: String

    when (state) {
        FeedbackRequestState.INITIAL -> {
            // stringResource reads the text during composition, so the labels follow the current
            // locale and configuration on each recomposition.
            guideTitle = stringResource(id  = R.string.feedback_review_title_initial)
            descriptionText = stringResource(id  = R.string.feedback_review_body_initial)
            acceptanceButtonText = stringResource(id  = R.string.feedback_review_button_positive_initial)
            rejectButtonText = stringResource(id  = R.string.feedback_review_button_negative_initial)
        }
        FeedbackRequestState.FEEDBACK_REQUEST -> {
            guideTitle = stringResource(id  = R.string.feedback_review_title_feedback)
            descriptionText = stringResource(id  = R.string.feedback_review_body_feedback)
            acceptanceButtonText = stringResource(id  = R.string.feedback_review_button_positive_feedback)
            rejectButtonText = stringResource(id  = R.string.feedback_review_button_negative_feedback)
        }
        FeedbackRequestState.RATING_REQUEST-> {
            guideTitle = stringResource(id  = R.string.feedback_review_title_rating)
            descriptionText = stringResource(id  = R.string.feedback_review_body_rating)
            acceptanceButtonText = stringResource(id  = R.string.feedback_review_button_positive_feedback)
            rejectButtonText = stringResource(id  = R.string.feedback_review_button_negative_feedback)
        }
        else -> {
            // Any state other than the three listed lands here and gets empty strings, so the card
            // still shows with blank text and both buttons stay clickable.
            guideTitle = ""
            descriptionText = ""
            acceptanceButtonText = ""
            rejectButtonText = ""
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = guideTitle,
                color = ThemeColors.primaryText(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6
            )
            // No colour is set, so the body uses the ambient content colour rather than
            // primaryText.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = descriptionText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            // Both buttons carry the same weight, so they split the width left after the 16dp
            // spacer evenly. For example, a 360dp screen minus 32dp of Box padding leaves 328dp,
            // and minus the spacer that is 156dp per button.
            Row {
                // RoundedCornerShape(50) is a percentage of the shorter side, giving a pill-shaped
                // outline.
                OutlinedButton(
                    modifier = Modifier.weight(2f),
                    onClick = { onNegativeClick() },
                    shape = RoundedCornerShape(50)
                ) {
                    Text(text = rejectButtonText)
                }
                Spacer(modifier = Modifier.width(16.dp))
                // The filled button uses the theme's primaryButton colour with white text, setting
                // it apart from the outlined reject button.
                Button(
                    modifier = Modifier.weight(2f),
                    onClick = { onPositiveClick() },
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ThemeColors.primaryButton(),
                        contentColor = Color.White
                    )
                ) {
                    Text(text = acceptanceButtonText)
                }
            }
        }
    }
}
