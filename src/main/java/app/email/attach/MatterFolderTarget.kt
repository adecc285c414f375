/*
 * Pairs an optional matter with an optional folder id as an upload destination.
 */
package app.email.attach

import au.com.dorrafen.docservices.models.matter.MatterEntry

class MatterFolderTarget(val matter: MatterEntry?,
                         val folderId: String?) {
}
