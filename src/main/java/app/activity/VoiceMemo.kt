/*
 * Created activity of type VoiceMemo whose extension defaults to m4a when null.
 */
package app.activity

import app.leap.DocumentType

class VoiceMemo(matterId: String, resourceId: String, resourceName: String, fileExtension: String?)
  : CreatedResource(matterId, resourceId, resourceName, fileExtension
        ?: "m4a", DocumentType.VoiceMemo)
