/*
 * Abstract base that passes all its arguments unchanged to ResourceActivityBuilder;
 * CreatedDocument and ModifiedDocument subclass it with DocumentType.Document.
 */
package app.activity

import app.leap.ActivityType
import app.leap.DocumentType

abstract class DocumentResource(
        matterId: String,
        resourceId: String,
        resourceName: String,
        fileExtension: String,
        resourceType: DocumentType,
        actionType: ActivityType
) : ResourceActivityBuilder(matterId, resourceId, resourceName, fileExtension, resourceType, actionType)
