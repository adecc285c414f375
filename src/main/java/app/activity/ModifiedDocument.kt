/*
 * Builds a Modified activity for a resource fixed to DocumentType.Document, otherwise matching
 * CreatedDocument.
 */
package app.activity

import app.leap.ActivityType
import app.leap.DocumentType

class ModifiedDocument(matterId: String, resourceId: String, resourceName: String, fileExtension: String)
  : DocumentResource(matterId, resourceId, resourceName, fileExtension, DocumentType.Document, ActivityType.Modified)
