/*
 * Holds only the parent folder id that a folder is moved under.
 */
package au.com.dorrafen.docservices.network.model

class MoveFolderParam(
        var parentId: String)
