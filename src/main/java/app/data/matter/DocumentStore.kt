package app.data.matter

import android.content.Context
import app.data.realm.RealmRepository
import app.repository.BaseDataHandler
import au.com.dorrafen.docservices.models.common.CorrespondenceParams
import au.com.dorrafen.docservices.models.common.DataParams
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.correspondence.DocumentListData
import au.com.dorrafen.docservices.models.realm.DataVersion
import au.com.dorrafen.services.network.ServiceCallback
import com.google.gson.Gson
import errors.NotImplementedException
import java.io.File

/**
 * The last loaded contents of each correspondence folder, one JSON file per matter and folder in
 * the app's cache directory.
 */
class DocumentStore(context: Context) : BaseDataHandler() {
    private val dir = File(context.cacheDir, "correspondence")
    private val gson = Gson()

    /** The root folder of a matter has no folder id. */
    private fun fileOf(matterId: String?, folderId: String?): File =
        File(File(dir, matterId.toString()), (folderId ?: "root") + ".json")

    private fun read(matterId: String?, folderId: String?): DocumentListData? {
        val file = fileOf(matterId, folderId)
        if (!file.exists()) {
            return null
        }
        return try {
            gson.fromJson(file.readText(), DocumentListData::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A folder never stored is reported as an exception, so the caller goes to the server.
     */
    override fun fetchList(params: DataParams, callback: ServiceCallback<*>) {
        val p = params as CorrespondenceParams
        val data = read(p.matterId, p.folderId)
        val typed = callback as ServiceCallback<DocumentListData>
        if (data == null) {
            typed.onException(Exception("Record is not found"))
        } else {
            typed.onSuccess(data)
        }
    }

    override fun fetchItem(params: DataParams, callback: ServiceCallback<*>) {
        throw NotImplementedException()
    }

    override fun fetchRaw(params: DataParams, callback: ServiceCallback<*>) {
        throw NotImplementedException()
    }

    override fun saveItem(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        throw NotImplementedException()
    }

    override fun saveList(params: DataParams, data: Any, callback: ServiceCallback<*>?) {
        val p = params as CorrespondenceParams
        val list = data as DocumentListData
        val file = fileOf(p.matterId, p.folderId)
        file.parentFile?.mkdirs()
        file.writeText(gson.toJson(list))
        (callback as ServiceCallback<DocumentListData>?)?.onSuccess(list)
    }

    /**
     * Folder contents carry no row version; every request asks for the whole folder.
     */
    override fun findDataVersion(dataType: DataType): DataVersion {
        return DataVersion(dataType.value, 0L)
    }

    override fun getStore(): RealmRepository {
        throw NotImplementedException()
    }

    /**
     * Whether the stored contents of the folder hold any document.
     */
    fun hasDocument(matterId: String?, folderId: String?): Boolean {
        return !read(matterId, folderId)?.documentList.isNullOrEmpty()
    }
}
