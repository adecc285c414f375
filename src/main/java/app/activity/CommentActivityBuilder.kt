package app.activity

import app.leap.ActivityType
import app.leap.DocumentType

class CommentActivityBuilder : ResourceActivityBuilder {
    /**
     * Instantiates a new Comment activity builder.
     *
     * @param matterId the matter id
     * @param resourceId the comment id
     * @param resourceName the comment name
     * @param isNewComment whether the comment was newly created
     * @param isModified whether an existing comment was modified
     */
    constructor(matterId: String, resourceId: String, resourceName: String, isNewComment: Boolean, isModified: Boolean) :
        super(
            matterId,
            resourceId,
            resourceName,
            resourceType = DocumentType.Comment,
            actionType = when {
                // A new comment takes precedence over modified; when both are false the action
                // type is null and only a warning is logged.
                isNewComment -> ActivityType.Created
                isModified -> ActivityType.Modified
                else -> null
            },
            fileExtension = "",
        ) {
        resourceName.contains(".html")
    }
}
