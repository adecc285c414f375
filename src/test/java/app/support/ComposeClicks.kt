package app.support

import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Test support: lets frames run, waits moving the clock on a frame a step, taps a Compose element
 * by its text or test tag and types into a text field by its test tag (the merged semantics tree).
 */
object ComposeClicks {

    @JvmStatic
    fun settle() {
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /**
     * Runs [block] with frames held back: they run only as the clock moves on (awaitFrames, settle).
     * Robolectric otherwise runs each frame at once, and a screen that spins while it loads keeps
     * setup() or idle() busy for good.
     */
    @JvmStatic
    fun <T> framesPaused(block: () -> T): T {
        ShadowChoreographer.setPaused(true)
        try {
            return block()
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /**
     * As LocalBackend.await, moving the clock on a frame a step: a screen that works from Compose
     * effects, or that animates while it loads, needs frames that a plain idle() does not give.
     */
    @JvmStatic
    fun <T> awaitFrames(value: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 10_000
        var found = value()
        while (found == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
            found = value()
        }
        return found
    }

    /**
     * Compose's main dispatcher is made once per JVM: a test can end while it waits for a looper turn
     * or a frame that the looper's reset then drops, and it would never post again. The frames that
     * earlier tests' screens still wait for (a spinner's endless animation) are dropped with it, or
     * they would run again and keep the looper busy for good. Each test's application
     * (DeviceProcessApplication) calls this as it starts.
     */
    @JvmStatic
    fun unstickComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        (AndroidUiDispatcher::class.java.getDeclaredField("toRunOnFrame").apply { isAccessible = true }.get(main) as MutableList<*>).clear()
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(main.choreographer, false)
    }

    /** Taps the enabled clickable element showing [text] under [root]; fails when none shows it. */
    @JvmStatic
    fun click(root: View, text: String) {
        settle()
        val node = roots(root).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode, text) }
            ?: throw AssertionError("no clickable \"$text\" among ${texts(root)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Taps the clickable element tagged [testTag] under [root] (where several show the same text). */
    @JvmStatic
    fun clickTagged(root: View, testTag: String) {
        settle()
        val node = nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == testTag && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: throw AssertionError("no clickable tagged \"$testTag\"")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types [text] into the text field tagged [testTag] under [root] (its set-text action); fails when none is. */
    @JvmStatic
    fun type(root: View, testTag: String, text: String) {
        settle()
        val field = tagged(root, testTag).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: throw AssertionError("no text field tagged \"$testTag\"")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    /**
     * Fills the text field tagged [testTag] as a user does: a tap on it first (it takes the focus), then
     * [text] typed, then (with [done]) the keyboard's Done key.
     */
    @JvmStatic
    fun fill(root: View, testTag: String, text: String, done: Boolean = false) {
        val action = { key: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> ->
            settle()
            tagged(root, testTag).firstNotNullOf { it.config.getOrNull(key) }.action!!.invoke()
            settle()
        }
        action(SemanticsActions.RequestFocus)
        type(root, testTag, text)
        if (done) action(SemanticsActions.OnImeAction)
    }

    /** The elements tagged [testTag] under [root], with all they hold. */
    private fun tagged(root: View, testTag: String): List<SemanticsNode> = nodes(root)
        .filter { it.config.getOrNull(SemanticsProperties.TestTag) == testTag }.flatMap { all(it) }

    @JvmStatic
    fun texts(root: View): List<String> = nodes(root)
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Every element under [root]'s Compose views (laid out first), with all they hold. */
    @JvmStatic
    fun nodes(root: View): List<SemanticsNode> = roots(root).flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        val shown = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        if (shown && node.config.getOrNull(SemanticsActions.OnClick) != null && SemanticsProperties.Disabled !in node.config) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Robolectric never draws a window, and Compose applies a change that keeps its root's size only
     * when the window draws: each root is measured and laid out here, as a device's next frame does.
     */
    @OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
    private fun roots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
