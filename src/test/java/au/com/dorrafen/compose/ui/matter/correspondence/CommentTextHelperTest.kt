package au.com.dorrafen.compose.ui.matter.correspondence

import org.junit.Assert.assertEquals
import org.junit.Test

/** A new comment is named after its first real line: blank lines and an "Edited" line are skipped, and 60 characters at most are kept. */
class CommentTextHelperTest {
    @Test
    fun theNameIsTheFirstLineWithAWordThatIsNotEdited() {
        assertEquals("Called the client re settlement", CommentTextHelper.nameFrom("\n   \nEDITED by J\nCalled the client re settlement\nmore", "Comment"))
        assertEquals("x".repeat(60), CommentTextHelper.nameFrom("x".repeat(80), "Comment"))
        assertEquals("Comment", CommentTextHelper.nameFrom(" \t \nedited", "Comment"))
    }
}
