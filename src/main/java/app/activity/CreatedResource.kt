/*
 * Fixes the activity type to Created for a resource of any type; ScannedPdf and VoiceMemo extend
 * it with their own type and extension default.
 */
package app.activity

import app.leap.ActivityType
import app.leap.DocumentType

open class CreatedResource(
        matterId: String,
        resourceId: String,
        resourceName: String,
        fileExtension: String,
        resourceType: DocumentType
) : ResourceActivityBuilder(matterId, resourceId, resourceName, fileExtension, resourceType, ActivityType.Created)
