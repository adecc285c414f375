/*
 * Supplies the Painter for each icon the UI draws, with one overridable composable getter per
 * icon. Every getter except getArrowBack loads a drawable by its Drawables id through
 * painterResource. getArrowBack instead wraps the auto-mirrored Material ArrowBack vector with
 * rememberVectorPainter. Because each getter is open, a subclass can replace any single icon and
 * inherit the rest. All getters are @Composable, so they can only be called during composition.
 */
package smi.ui.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import resources.Drawables

/**
 * The class is abstract but has no abstract members, so it cannot be created directly, yet an
 * empty anonymous subclass is already a complete icon set.
 */
abstract class SmiIcons {
    /**
     * The return type is inferred as Painter from painterResource, so an override must also return
     * a Painter or a subtype of it.
     */
    @Composable
    open fun getSend() = painterResource(
        id = Drawables.send,
    )

    @Composable
    open fun getAdd() = painterResource(
        id = Drawables.add,
    )

    @Composable
    open fun getOptionsMenu() = painterResource(
        id = Drawables.optionsMenu,
    )

    @Composable
    open fun getBotAvatar() = painterResource(
        id = Drawables.botAvatar,
    )

    @Composable
    open fun getUserAvatar() = painterResource(
        id = Drawables.userAvatar,
    )

    /**
     * This is the only getter with an explicit Painter return type and no Drawables entry. Its
     * vector is auto-mirrored, so it flips in right-to-left layouts, and rememberVectorPainter
     * keeps the same painter across recompositions.
     */
    @Composable
    open fun getArrowBack(): Painter = rememberVectorPainter(
        image = Icons.AutoMirrored.Filled.ArrowBack,
    )
    @Composable
    open fun getSearch() = painterResource(
        id = Drawables.search,
    )
    @Composable
    open fun getNoSearch() = painterResource(
        id = Drawables.noSearch,
    )
    @Composable
    open fun getCheck() = painterResource(
        id = Drawables.check,
    )
    @Composable
    open fun getCancel() = painterResource(
        id = Drawables.cancel,
    )
    @Composable
    open fun getJumpTo() = painterResource(
        id = Drawables.jumpTo,
    )
    @Composable
    open fun getDownload() = painterResource(
        id = Drawables.download,
    )
    @Composable
    open fun getCamera() = painterResource(
        id = Drawables.camera,
    )
    @Composable
    open fun getShare() = painterResource(
        id = Drawables.share,
    )
    @Composable
    open fun getPhoto() = painterResource(
        id = Drawables.photo,
    )
    @Composable
    open fun getPlaceholderImage() = painterResource(
        id = Drawables.placeholderImage,
    )
    @Composable
    open fun getFile() = painterResource(
        id = Drawables.file,
    )
    @Composable
    open fun getDelete() = painterResource(
        id = Drawables.delete,
    )
    @Composable
    open fun getError() = painterResource(
        id = Drawables.error,
    )

    @Composable
    open fun getDorveNoCard() = painterResource(
        id = Drawables.dorveNoCard,
    )
    @Composable
    open fun getStatusSending() = painterResource(
        id = Drawables.statusSending,
    )
    @Composable
    open fun getStatusSent() = painterResource(
        id = Drawables.statusSent,
    )
    @Composable
    open fun getStatusRead() = painterResource(
        id = Drawables.statusRead,
    )
    @Composable
    open fun getStatusFailed() = painterResource(
        id = Drawables.statusFailed,
    )
    @Composable
    open fun getChevronEnd() = painterResource(
        id = Drawables.chevronEnd,
    )
    @Composable
    open fun getChevronDown() = painterResource(
        id = Drawables.chevronDown,
    )
    @Composable
    open fun getBannerBusinessHours() = painterResource(
        id = Drawables.bannerBusinessHours,
    )
    @Composable
    open fun getBannerConnection() = painterResource(
        id = Drawables.bannerConnection,
    )

    @Composable
    open fun getForm() = painterResource(
        id = Drawables.form,
    )
}
