/*
 * Navigates matter types stored as a flat list and linked into a tree by parentId. loadMatterTypes
 * stores the list and shows either the whole list or only the direct children of a chosen root.
 * Folders with no children are filtered out. onMatterTypeSelected then either opens a folder,
 * passing the full stored list down for the next level, or reports a concrete type. The lateinit
 * list must be loaded before a folder is selected, or reading it throws.
 */
package app.documents.presenter

import android.content.Context
import android.util.Log
import app.presenter.BasePresenter
import mvp.Presenter
import app.ui.contract.MatterTypeView
import au.com.dorrafen.docservices.models.matter.MatterType
import au.com.dorrafen.docservices.models.matter.MatterTypeList

class LansaNixTypePresenter(private var context: Context) : BasePresenter<MatterTypeView>(), Presenter {

    lateinit var mMatterTypeList: MatterTypeList

    // True when no matter type has the given id as its parent.
    private fun isLeafType(id: String): Boolean {
        // Scans the whole list on every call, so getChildTypes over n types can make about n²
        // comparisons.
        mMatterTypeList.matterTypeList?.forEach {
            if (it.parentId.equals(id))
                return false
        }
        return true
    }

    // Folders are only listed when they contain at least one matter type.
    private fun getChildTypes(parent: String): List<MatterType> {
        val children = ArrayList<MatterType>()
        mMatterTypeList.matterTypeList?.forEach {
            if (it.parentId.equals(parent)) {
                // Only direct children count. A folder holding only empty folders is still listed,
                // while an empty folder A is dropped and a folder B with child C is kept.
                if (it.isFolder) {
                    if (!isLeafType(it.id)) {
                        children.add(it)
                    }
                } else {
                    children.add(it)
                }
            }
        }
        return children
    }

    fun onMatterTypeSelected(matterType: MatterType?) {
        // Branches on the type string rather than isFolder. A null selection or any other type
        // value does nothing.
        if (matterType?.type == "Folder") {
            this.view?.showMatterTypeWithList(matterType, mMatterTypeList)
        } else if (matterType?.type == "MatterType") {
            Log.d("LansaNixTypePresenter", "*** Loaded a matter type")
            this.view?.showMatterType(matterType)
        }
    }

    fun loadMatterTypes(rootMatterType: MatterType?, matterTypeList: MatterTypeList?) {
        // A null list leaves any earlier list in place and shows nothing.
        if (matterTypeList != null) {
            mMatterTypeList = matterTypeList
            if (rootMatterType != null) {
                val id = rootMatterType.id
                val childTypeList = getChildTypes(id)
                val types = MatterTypeList()
                types.matterTypeList = childTypeList
                this.view?.showMatterTypeList(types)
            } else {
                // Without a root, the list is shown unfiltered, with all levels and empty folders
                // included.
                this.view?.showMatterTypeList(matterTypeList)
            }
        }
    }

}
