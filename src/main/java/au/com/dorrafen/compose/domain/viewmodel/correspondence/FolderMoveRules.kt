package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder

object FolderMoveRules {
    // True when the source is a collaborative folder whose root differs from the destination's.
    fun isLeavingCollaborativeFolder(source: DocumentFolder?, dest: DocumentFolder?) =
        source?.isCollaborativeFolder() == true && source?.isUnderSameRootCollabarativeFolder(dest) == false
}
