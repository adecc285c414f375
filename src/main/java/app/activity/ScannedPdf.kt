/*
 * Created activity of type Scanning whose extension defaults to pdf when none is given.
 */
package app.activity

import app.leap.DocumentType

class ScannedPdf(
        matterId: String,
        resourceId: String,
        resourceName: String,
        fileExtension: String?
) : CreatedResource(matterId, resourceId, resourceName, fileExtension ?: "pdf", DocumentType.Scanning)
