package au.com.dorrafen.compose.ui.matter.correspondence

import org.junit.Assert.assertEquals
import org.junit.Test

/** Saving a comment (job D6): the name a comment is stored under comes from its first real line. */
class CommentTextHelperTest {
    @Test
    fun nameIsTheFirstLineThatIsNotTheEditedMarker() {
        assertEquals("Hello world", CommentTextHelper.nameFrom("Edited\nHello world", "Comment"))
        assertEquals("x".repeat(60), CommentTextHelper.nameFrom("x".repeat(80), "Comment"))
    }

    @Test
    fun emptyOrOnlyEditedTextFallsBackToTheDefaultName() {
        assertEquals("Comment", CommentTextHelper.nameFrom("", "Comment"))
        assertEquals("Comment", CommentTextHelper.nameFrom(" \nEDITED", "Comment"))
    }
}
