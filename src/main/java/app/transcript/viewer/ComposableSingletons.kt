package app.transcript.viewer

import androidx.compose.runtime.Composer
import app.chat.extensions.tintColorWith
import app.ui.scaffold.PermissionGateScope
import com.salesforce.android.smi.common.api.Result
import e1.c_2
import i2.i_2
import java.io.File
import smi.ui.theme.AppTheme
import strings.ChatStrings
import app.metric.h1_2
import app.metric.i1_2
import app.metric.n1_2

/**
 * Composable singletons used to avoid recreating lambda composables on recomposition.
 */
internal object ComposableSingletons {
    /**
     * Download icon, tinted with the theme's icon tint. It is reused as the content of
     * permissionGateLambda.
     */
    val titleLambda =
        c_2.c(
            350837988,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 ||
                !composer.skipping
            ) {
                i1_2.a(
                    AppTheme.icons(n1_2.a, composer, n1_2.b).download(composer, 0),
                    i_2.a(ChatStrings.downloadIconDescription, composer, 0),
                    null,
                    tintColorWith(
                        AppTheme.colors(n1_2.a, composer, n1_2.b).iconColors().tint(),
                        AppTheme.icons(n1_2.a, composer, n1_2.b).download(composer, 0),
                    ),
                    composer,
                    8,
                    4,
                )
            } else {
                // Reached only when the caller reports no changed inputs ((changed and 11) equals
                // 2) and the composer allows skipping. The previous output is then kept.
                composer.skipToGroupEnd()
            }
        }

    val permissionGateLambda =
        c_2.c(
            -1737909177,
            false,
        ) { scope: PermissionGateScope, composer: Composer, changed: Int ->
            var dirty = changed
            // If none of bits 14 are set, the caller has not said whether scope changed, so it is
            // compared here. 4 marks it changed and 2 marks it unchanged.
            if ((changed and 14) == 0) {
                dirty = dirty or if (composer.changed(scope)) 4 else 2
            }
            // Skips only when scope is known unchanged ((dirty and 91) equals 18) and the composer
            // allows skipping.
            if ((dirty and 91) != 18 ||
                !composer.skipping
            ) {
                // Runs the scope's gated action with titleLambda as its content, so the download
                // icon appears only through the gate.
                h1_2.a(
                    scope.gatedAction,
                    null,
                    false,
                    null,
                    null,
                    titleLambda,
                    composer,
                    196608,
                    30,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Share icon, built the same way as titleLambda, with the share description and the same theme
     * tint.
     */
    val subtitleLambda =
        c_2.c(
            400528878,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 ||
                !composer.skipping
            ) {
                i1_2.a(
                    AppTheme.icons(n1_2.a, composer, n1_2.b).share(composer, 0),
                    i_2.a(ChatStrings.shareIconDescription, composer, 0),
                    null,
                    tintColorWith(
                        AppTheme.colors(n1_2.a, composer, n1_2.b).iconColors().tint(),
                        AppTheme.icons(n1_2.a, composer, n1_2.b).share(composer, 0),
                    ),
                    composer,
                    8,
                    4,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * One preview per result variant (Success, Loading, Error). Each renders
     * transcriptViewerScreen with a fixed title and no-op callbacks.
     */
    val successPreviewLambda =
        c_2.c(
            1348255369,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 ||
                !composer.skipping
            ) {
                transcriptViewerScreen(
                    Result.Success(File("")),
                    "title",
                    {},
                    {},
                    { _, _ -> },
                    composer,
                    28088,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    val loadingPreviewLambda =
        c_2.c(
            1409245634,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 ||
                !composer.skipping
            ) {
                transcriptViewerScreen(
                    Result.Loading,
                    "title",
                    {},
                    {},
                    { _, _ -> },
                    composer,
                    28088,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * A fixed exception lets the error state be previewed without a real failing retrieval.
     */
    val errorPreviewLambda =
        c_2.c(
            -1985073648,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 11) != 2 ||
                !composer.skipping
            ) {
                transcriptViewerScreen(
                    Result.Error(Exception("Fake error")),
                    "title",
                    {},
                    {},
                    { _, _ -> },
                    composer,
                    28088,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
}
