/*
 * Holds the transcript viewer's composable lambdas as fields of a single object, so each one is
 * built once. Two fields draw tinted icons: titleLambda draws the download icon and subtitleLambda
 * draws the share icon, each with a description from ChatStrings. permissionGateLambda wraps
 * titleLambda in an IconButton. The last three fields render TranscriptViewerScreen once for each
 * Result state, as previews.
 */
package app.transcript.viewer

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chat.extensions.tintColorWith
import app.ui.scaffold.PermissionGateScope
import com.salesforce.android.smi.common.api.Result
import java.io.File
import smi.ui.theme.AppTheme
import smi.ui.theme.chatColors
import app.chat.ui.ChatStrings

/**
 * Composable singletons used to avoid recreating lambda composables on recomposition.
 */
internal object ComposableSingletons {
    /**
     * Draws the download icon. Its tint comes from tintColorWith, given the theme's icon tint and
     * the same icon. The lambda is reused as the button content in permissionGateLambda.
     */
    val titleLambda: @Composable () -> Unit =
        @Composable {
            Icon(
                AppTheme.icons.download,
                stringResource(ChatStrings.downloadIconDescription),
                tint = tintColorWith(
                    MaterialTheme.chatColors.icon.tint,
                    AppTheme.icons.download,
                ),
            )
        }

    /**
     * A click runs the scope's gatedAction, and the button shows titleLambda's download icon.
     */
    val permissionGateLambda =
        @Composable { scope: PermissionGateScope ->
            IconButton(
                scope.gatedAction,
                content = titleLambda,
            )
        }

    val subtitleLambda =
        @Composable {
            // Built the same way as titleLambda, but for the share icon with its own description.
            Icon(
                AppTheme.icons.share,
                stringResource(ChatStrings.shareIconDescription),
                tint = tintColorWith(
                    MaterialTheme.chatColors.icon.tint,
                    AppTheme.icons.share,
                ),
            )
        }

    /**
     * One preview per result variant (Success, Loading, Error). Each renders
     * TranscriptViewerScreen with a fixed title and no-op callbacks.
     */
    val successPreviewLambda =
        @Composable {
            TranscriptViewerScreen(
                Result.Success(File("")),
                "title",
                {},
                {},
                { _, _ -> },
            )
        }

    val loadingPreviewLambda =
        @Composable {
            TranscriptViewerScreen(
                Result.Loading,
                "title",
                {},
                {},
                { _, _ -> },
            )
        }

    val errorPreviewLambda =
        @Composable {
            // Supplies an Exception with a fixed message as the error payload.
            TranscriptViewerScreen(
                Result.Error(Exception("Fake error")),
                "title",
                {},
                {},
                { _, _ -> },
            )
        }
}
