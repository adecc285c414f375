/*
 * Checks FolderMoveRules.isLeavingCollaborativeFolder on folders built from JSON. A folder belongs
 * to a shared tree through its rootCollaborativeFolderId, or, for the root itself, through
 * activeShared.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** Moving documents and folders: only a move out of a shared (collaborative) folder tree asks for confirmation. */
class FolderMoveRulesTest {
    private fun folder(json: String): DocumentFolder = Gson().fromJson(json, DocumentFolder::class.java)

    @Test
    fun onlyAMoveOutOfASharedTreeIsLeavingIt() {
        val sharedChild = folder("""{"folderId":"c1","rootCollaborativeFolderId":"R"}""")
        val sameTree = folder("""{"folderId":"c2","rootCollaborativeFolderId":"R"}""")
        val otherTree = folder("""{"folderId":"x1","rootCollaborativeFolderId":"S"}""")
        val plain = folder("""{"folderId":"p1"}""")
        val sharedRoot = folder("""{"folderId":"R","activeShared":true}""")

        // Source and destination with the same root id count as staying inside the tree.
        assertEquals(false, FolderMoveRules.isLeavingCollaborativeFolder(sharedChild, sameTree))
        assertEquals(true, FolderMoveRules.isLeavingCollaborativeFolder(sharedChild, otherTree))
        assertEquals(true, FolderMoveRules.isLeavingCollaborativeFolder(sharedChild, plain))
        // The shared root, marked only by activeShared, counts as leaving when moved into a plain
        // folder.
        assertEquals(true, FolderMoveRules.isLeavingCollaborativeFolder(sharedRoot, plain))
        // A null destination from a shared folder counts as leaving.
        assertEquals(true, FolderMoveRules.isLeavingCollaborativeFolder(sharedChild, null))
        // A move from a plain folder into a shared one, or from a null source, is not leaving.
        assertEquals(false, FolderMoveRules.isLeavingCollaborativeFolder(plain, sharedChild))
        assertEquals(false, FolderMoveRules.isLeavingCollaborativeFolder(null, plain))
    }
}
