/*
 * Holds the data for a new folder; unless given, folderId is a fresh random UUID and documents is
 * empty.
 */
package au.com.dorrafen.docservices.network.model

import java.util.UUID

class CreateFolderParam(
        var folderName: String,
        var parentId: String? = null,
        var folderId: String = UUID.randomUUID().toString(),
        var documents: Array<String> = arrayOf())
