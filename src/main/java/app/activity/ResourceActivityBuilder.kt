/*
 * Fixes the shared activity builder's record type to a plain AutoTimeActivity, so resource
 * builders only supply matter, resource and action details.
 */
package app.activity

import app.leap.ActivityType
import app.leap.DocumentType
import au.com.dorrafen.docservices.models.AutoTimeActivity

/**
 * Builder for [AutoTimeActivity] records of a resource.
 */
abstract class ResourceActivityBuilder(
    matterId: String,
    resourceId: String,
    resourceName: String,
    fileExtension: String,
    resourceType: DocumentType,
    actionType: ActivityType?,
) : ActivityBuilder<AutoTimeActivity>(matterId, resourceId, resourceName, fileExtension, resourceType, actionType) {
    /**
     * Runs during the superclass init, so it must not rely on subclass state.
     */
    override fun createActivity() = AutoTimeActivity()
}
