package au.com.dorrafen.docservices.models.leapdesign

import org.parceler.Parcel

@Parcel
class MatterTypeList2 {
    var data: List<MatterType2>? = null

    /**
     * Operation that produces displayable paths for a full path
     *
     * @param idsToNames Map of matterType id -> displayable matter type name
     * @param fullPath   String representation of the full path
     */
    private fun buildDisplayPath(idsToNames: Map<String, String>, fullPath: String): String {
        // Trim left slashes
        var index = 0
        val length = fullPath.length
        var path = ""
        while (index < length) {
            if (fullPath[index] != '/') {
                path = fullPath.substring(index)
                break
            }
            index += 1
        }
        // Trim right slashes
        index = path.length - 1
        var trimmedPath = ""
        while (index > -1) {
            if (path[index] != '/') {
                trimmedPath = path.substring(0, index + 1)
                break
            }
            index -= 1
        }
        // An id with no known name becomes an empty segment. For example, "/a/b/" with a named
        // Civil and b named Family gives "Civil > Family". An empty or all-slash path gives "".
        val ids = trimmedPath.split("/").map { idsToNames[it] ?: "" }.toMutableList()
        val displayPath = StringBuilder()
        for (i in 0 until ids.size - 1) {
            displayPath.append(ids[i]).append(" > ")
        }
        if (ids.isNotEmpty()) {
            displayPath.append(ids[ids.size - 1])
        }
        return displayPath.toString()
    }

    /**
     * Operation for setting displayable paths in list
     */
    fun setDisplayablePaths() {
        // With no data nothing is changed.
        val matterTypeList = data ?: return
        // Populate map of ids to names
        val idsToNames = HashMap<String, String>()
        for (matterType in matterTypeList) {
            val id = matterType.id
            // Blank ids are left out of the map. With duplicate ids the last name wins.
            if (id == null || id.isBlank()) {
                continue
            }
            val name = matterType.name ?: ""
            idsToNames[id] = name
        }
        // Update list with displayablePaths
        for (matterType in matterTypeList) {
            val path = matterType.path
            // A type without a path keeps its current displayPath.
            if (path == null) {
                continue
            }
            matterType.displayPath = buildDisplayPath(idsToNames, path)
        }
    }
}
