/*
 * Exposes the chat screens' colours and icons as extension properties on both the Material 3 and
 * the older Material MaterialTheme. Each colour getter is composable and builds a new holder from
 * SMIColorTokens.defaultColorTokens() on every read. The holders copy the token values into vals
 * when they are constructed, so an instance that is kept keeps the colours from the moment it was
 * made. The icon holders are objects whose getters call rememberVectorPainter, so they can only be
 * read during composition.
 */
package smi.ui.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.SmartToy
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material.icons.outlined.Assignment
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import ui.theme.colors.SMIColorTokens

/**
 * The chat feed's colours, grouped by the element they paint; all come from the color tokens.
 */
val MaterialTheme.chatColors: ChatColors
    /**
     * Every read constructs a new ChatColors with all of its nested colour groups, so repeated
     * reads in one composable repeat that work.
     */
    @Composable get() = ChatColors(SMIColorTokens.defaultColorTokens())

/**
 * Not composable itself, because it only returns the object. Only the painter getters on ChatIcons
 * need a composition.
 */
val MaterialTheme.chatIcons: ChatIcons
    get() = ChatIcons

/**
 * The screens' colours around the feed (bars, menus, banners, badges).
 */
val MaterialTheme.appColors: AppScreenColors
    @Composable get() = AppScreenColors(SMIColorTokens.defaultColorTokens())

/**
 * The same colours reached from the older Material MaterialTheme. Both extensions build an
 * identical AppScreenColors from the same tokens, so screens on either library see one palette.
 */
val androidx.compose.material.MaterialTheme.appColors: AppScreenColors
    @Composable get() = AppScreenColors(SMIColorTokens.defaultColorTokens())

val MaterialTheme.appIcons: AppScreenIcons
    get() = AppScreenIcons

/**
 * Returns the same AppScreenIcons object as the Material 3 extension above.
 */
val androidx.compose.material.MaterialTheme.appIcons: AppScreenIcons
    get() = AppScreenIcons

/**
 * Each nested group is filled once, in the constructor. t is not stored as a field, so an existing
 * instance never follows later token changes.
 */
class ChatColors(t: SMIColorTokens) {
    /**
     * Uses the same secondary token that AppColors gives its avatar palette.
     */
    val avatar = Avatar(content = t.onSecondary, background = t.secondary)
    val text = Text(primary = t.onSurface, secondary = t.onBackgroundSemiTransparent)
    val content = Content(subtle = t.onBackgroundSemiTransparent)
    val feedback = Feedback(onError = t.error)
    val telleTix = TelleTix(iconColor = t.onPrimary)
    val removeButton = RemoveButton(icon = t.onSurface, background = t.surfaceSecondary)
    /**
     * Outbound placeholders take primaryVariant rather than the outbound bubble's primary. Inbound
     * placeholders share surfaceVariant with the inbound bubble.
     */
    val placeholder = Placeholder(outbound = t.primaryVariant, inbound = t.surfaceVariant)
    val icon = Icon(tint = t.onSurface)
    val disabled = Disabled(content = t.onBackgroundSemiTransparent, container = t.surfaceSecondary)
    /**
     * Bubble has no outbound outline, unlike BubbleHighlight below.
     */
    val bubble = Bubble(
        inboundContainer = t.surfaceVariant,
        inboundContent = t.onSurface,
        inboundOutline = t.surfaceSecondary,
        outboundContainer = t.primary,
        outboundContent = t.onPrimary,
    )
    /**
     * A highlighted bubble moves to the highlight surfaces and outlines both sides with the same
     * highlight colour. Its outbound content changes from onPrimary to onSecondary to match the
     * secondaryHighlight container.
     */
    val bubbleHighlight = BubbleHighlight(
        inboundContainer = t.surfaceHighlight,
        inboundContent = t.onSurface,
        inboundOutline = t.highlight,
        outboundContainer = t.secondaryHighlight,
        outboundContent = t.onSecondary,
        outboundOutline = t.highlight,
    )

    /**
     * Inside ChatColors, the names Text, Icon and Content refer to these nested holders, not to
     * Compose composables or other classes with the same names.
     */
    class Avatar(val content: Color, val background: Color)
    class Text(val primary: Color, val secondary: Color)
    class Content(val subtle: Color)
    class Feedback(val onError: Color)
    /**
     * Distinct from AppScreenColors.TelleTix, which holds a badge colour instead of an icon
     * colour.
     */
    class TelleTix(val iconColor: Color)
    class RemoveButton(val icon: Color, val background: Color)
    class Placeholder(val outbound: Color, val inbound: Color)
    class Icon(val tint: Color)
    class Disabled(val content: Color, val container: Color)
    class Bubble(
        val inboundContainer: Color,
        val inboundContent: Color,
        val inboundOutline: Color,
        val outboundContainer: Color,
        val outboundContent: Color,
    )
    class BubbleHighlight(
        val inboundContainer: Color,
        val inboundContent: Color,
        val inboundOutline: Color,
        val outboundContainer: Color,
        val outboundContent: Color,
        val outboundOutline: Color,
    )
}

/**
 * Built the same way as ChatColors: every group is copied from the tokens once, at construction.
 */
class AppScreenColors(t: SMIColorTokens) {
    val actionBar = ActionBar(iconColor = t.onSurface)
    /**
     * Alert text stays onSurface. Only the warning accent comes from the warning token, and Status
     * is the only group that reads success.
     */
    val alert = Alert(text = t.onSurface, warning = t.warning)
    val body = Body(buttonContent = t.primary, content = t.onSurface, disabled = t.onBackgroundSemiTransparent)
    val content = Content(primary = t.onSurface)
    val menu = Menu(background = t.surface, content = t.onSurface, icon = t.onSurface)
    /**
     * Background and border are both primary, so the border of a primary element does not stand
     * out from its fill.
     */
    val primary = Primary(background = t.primary, border = t.primary)
    val screen = Screen(background = t.background)
    val status = Status(success = t.success)
    val surface = Surface(placeholder = t.surfaceVariant)
    val telleTix = TelleTix(badgeContent = t.onPrimary)
    val topBar = TopBar(background = t.surface, icon = t.onSurface, title = t.onSurface)

    class ActionBar(val iconColor: Color)
    class Alert(val text: Color, val warning: Color)
    class Body(val buttonContent: Color, val content: Color, val disabled: Color)
    /**
     * Another Content class, scoped to AppScreenColors and separate from ChatColors.Content.
     */
    class Content(val primary: Color)
    class Menu(val background: Color, val content: Color, val icon: Color)
    class Primary(val background: Color, val border: Color)
    class Screen(val background: Color)
    class Status(val success: Color)
    class Surface(val placeholder: Color)
    class TelleTix(val badgeContent: Color)
    class TopBar(val background: Color, val icon: Color, val title: Color)
}

/**
 * The feed's icons, drawn as painters from the Material vectors.
 */
object ChatIcons {
    /**
     * Each getter calls rememberVectorPainter, so reading it from non-composable code fails to
     * compile. Each call site keeps its own remembered painter.
     */
    val chatBot: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.SmartToy)
    val endUser: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Person)
    val more: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.MoreHoriz)
    val link: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Link)
    /**
     * removeAttachment and selectionIcon use the Close and Check vectors; Close is also drawn by
     * AppIcons.close and AppScreenIcons.leadingActionIcon.
     */
    val removeAttachment: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Close)
    val selectionIcon: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Check)
    val telleTixIcon: Painter
        @Composable get() = rememberVectorPainter(Icons.AutoMirrored.Filled.Chat)
    /**
     * sending, sent and read draw the clock, single-tick and double-tick vectors, in that order of
     * delivery status.
     */
    val sending: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Schedule)
    val sent: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Done)
    val read: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.DoneAll)
    val error: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.ErrorOutline)
    val camera: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.PhotoCamera)
    val gallery: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.PhotoLibrary)
    val file: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.AttachFile)
}

/**
 * Icons for the screens around the feed. leadingActionIcon and trailingActionIcon draw the same
 * Close and Share vectors that AppIcons uses for close and share.
 */
object AppScreenIcons {
    val back: Painter
        @Composable get() = rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack)
    val caretDown: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.ArrowDropDown)
    val connectionStatus: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.WifiOff)
    val serviceUnavailable: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.CloudOff)
    val dorveNo: Painter
        @Composable get() = rememberVectorPainter(Icons.Outlined.Assignment)
    val leadingActionIcon: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Close)
    val saveFileIcon: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Download)
    val trailingActionIcon: Painter
        @Composable get() = rememberVectorPainter(Icons.Filled.Share)

    /**
     * A function rather than a property, but it remembers a painter in the same way, so it too
     * must be called during composition.
     */
    @Composable
    fun badgeIcon(): Painter = rememberVectorPainter(Icons.Filled.Notifications)
}

/**
 * The form fields' theme: colour roles by name, and the same tokens behind getters.
 */
val MaterialTheme.chatTheme: ChatTheme
    /**
     * Builds a new ChatTheme from the current tokens on each read.
     */
    @Composable get() = ChatTheme(SMIColorTokens.defaultColorTokens())

/**
 * The older Material counterpart, built from the same tokens as the Material 3 property above.
 */
val androidx.compose.material.MaterialTheme.chatTheme: ChatTheme
    @Composable get() = ChatTheme(SMIColorTokens.defaultColorTokens())

/**
 * Returns the Material 3 property above. Without parentheses, chatTheme here resolves to that
 * property, not to this function.
 */
@Composable
fun MaterialTheme.chatTheme(): ChatTheme = chatTheme

/**
 * colors holds values copied at construction, while tokens keeps t and reads it on every getter
 * call. Both come from the same token set passed in here.
 */
class ChatTheme(t: SMIColorTokens) {
    val colors = Colors(t)
    val tokens = Tokens(t)

    /**
     * Several roles share one token: textColor and inputText are both onSurface, and errorColor
     * and errorIndicator are both error. These pairs can only differ if this mapping changes.
     */
    class Colors(t: SMIColorTokens) {
        val textColor = t.onSurface
        val inputText = t.onSurface
        val labelText = t.onBackgroundSemiTransparent
        val counterText = t.onBackgroundSemiTransparent
        val accentColor = t.primary
        val backgroundColor = t.surface
        val disabledColor = t.onBackgroundSemiTransparent
        val errorColor = t.error
        val errorIndicator = t.error
        val focusedIndicator = t.primary
        val unfocusedIndicator = t.surfaceSecondary
        val bottomBarBackground = t.surface
    }

    /**
     * Getters named after design-token roles. getColorFormSelectPressed is the only one here that
     * returns surfaceHighlight.
     */
    class Tokens(private val t: SMIColorTokens) {
        fun getColorFillsBrandPrimary() = t.primary
        fun getColorTextError() = t.error
        fun getColorFormOptionContainer() = t.surface
        fun getColorFormOptionText() = t.onSurface
        fun getColorFormSelectBackground() = t.surface
        fun getColorFormSelectPressed() = t.surfaceHighlight
    }
}

/**
 * The images the feed shows while its own images load or when they fail.
 */
val MaterialTheme.themeImages: ThemeImages
    get() = ThemeImages

/**
 * Loads the same image_placeholder drawable as Drawables.placeholderImage through painterResource,
 * so, like the icon getters, it needs a composition.
 */
object ThemeImages {
    val placeholder: Painter
        @Composable get() = androidx.compose.ui.res.painterResource(au.com.dorrafen.R.drawable.image_placeholder)
}

/**
 * The colours attachments draw with; the loading tint covers an image until it has loaded.
 */
val MaterialTheme.themeColors: ThemeColors
    @Composable get() = ThemeColors(SMIColorTokens.defaultColorTokens())

/**
 * Copies surfaceVariant once, at construction. This is the same token as ChatColors' inbound
 * placeholder and AppScreenColors' surface placeholder.
 */
class ThemeColors(t: SMIColorTokens) {
    val attachment = Attachment(loadingTint = t.surfaceVariant)

    class Attachment(val loadingTint: Color)
}
