/*
 * Holds one process-wide list of BaseDocument objects, reached through getInstance(). The list can
 * be read and changed only through this class.
 */
package app.leap

import au.com.dorrafen.docservices.models.correspondence.BaseDocument

/**
 * Shared singleton list of pending documents.
 */
class PendingDocuments {
    private val mutableDocuments = ArrayList<BaseDocument>()

    /**
     * Exposed as a read-only view of the same list, not a copy, so later adds and removes show
     * through it.
     */
    val documents: List<BaseDocument>
        get() = mutableDocuments

    fun addDocument(matterDoc: BaseDocument) {
        mutableDocuments.add(matterDoc)
    }

    fun containsDocument(matterDoc: BaseDocument): Boolean {
        return mutableDocuments.contains(matterDoc)
    }

    fun removeDocument(matterDoc: BaseDocument) {
        mutableDocuments.remove(matterDoc)
    }

    fun clear() {
        mutableDocuments.clear()
    }

    companion object {

        /**
         * Created eagerly when the companion is initialised, so every getInstance() call returns
         * this one object.
         */
        private val instance = PendingDocuments()

        @JvmStatic
        fun getInstance(): PendingDocuments {
            return instance
        }
    }
}
