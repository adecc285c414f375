/*
 * Builds a Created activity for a resource whose type is fixed to DocumentType.Document, passing
 * the other fields straight to DocumentResource.
 */
package app.activity

import app.leap.ActivityType
import app.leap.DocumentType

class CreatedDocument(matterId: String, resourceId: String, resourceName: String, fileExtension: String)
    : DocumentResource(matterId, resourceId, resourceName, fileExtension, DocumentType.Document, ActivityType.Created)
