/*
 * Lists matter types as a name plus a breadcrumb path and reports taps through SelectionListener.
 * Rows come from setMatterTypeList and can be emptied with clear. Path labels come from looking up
 * each id of a type's path in the MatterTypeList given to the constructor, which those row updates
 * never replace. The state given at construction picks the display name used for every row.
 */
package app.lansanix

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterType
import au.com.dorrafen.docservices.models.matter.MatterTypeList

class SelectedTypesAdapter(private val context: Context?, list: MatterTypeList, state: String?) : RecyclerView.Adapter<SelectedTypesAdapter.SelectedTypeViewHolder>() {
    /**
     * The rows currently shown; setMatterTypeList replaces them and clear empties them.
     */
    private val displayedTypes  : MutableList<MatterType> = mutableListOf()
    private var selectedState   : String?
    private var matterTypeList  : MatterTypeList?
    private var listener        : SelectionListener? = null

    init {
        this.matterTypeList = list
        this.selectedState  = state
    }

    /**
     * Turns a slash-separated id path into names joined by " > ", skipping empty segments and ids
     * with no match. Example: "/a/b/" splits into "", "a", "b", "" (size 4); "a" at index 1 gets a
     * separator because 1 < 2, and "b" at index 2 does not, giving "A > B" for names A and B. A
     * null path yields an empty string.
     */
    private fun buildPathLabel(path: String?): String {
        if (path == null) return ""
        val ids = path.split("/")
        return ids.foldIndexed( "", {    // initial: ""
                            index, acc, id -> return@foldIndexed (if (!TextUtils.isEmpty(id)) {
                    findTypeById(id)?.name?.let { name ->
                        acc + name + (if (index < ids.size - 2) " > " else "")
                    } ?: acc
                } else acc
            )
            }
        )
    }

    /**
     * Returns the first type in the constructor's list whose id equals the given one, or null if
     * none matches or the list is missing; the return inside forEach leaves this method at the
     * first match.
     */
    private fun findTypeById(id: String? ): MatterType? {
        var result: MatterType? = null

        matterTypeList?.run {
            matterTypeList?.forEach {
                if ( it.id == id ) {
                    result = it
                    return result
                }
            }

        }

        return result
    }


    fun setListener(listener: SelectionListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedTypeViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
                R.layout.view_new_matter_selected_type,
                parent,
                false)

        return SelectedTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectedTypeViewHolder, position: Int) {
        // no cancel icon here
        holder.getCancelIcon().visibility = View.GONE

        val type = displayedTypes[position]

        holder.getName().setText( type.getDisplayName( selectedState ) )
        holder.getPath().setText( buildPathLabel( type.getPath() ) )
        // The position is captured at bind time and used to index displayedTypes when the row is
        // tapped.
        holder.itemView.setOnClickListener { v -> onItemClick(this, position, v)}
    }

    override fun getItemCount(): Int {
        return displayedTypes.size
    }

    /**
     * The given entries are added into the adapter's own list; the list used for path lookups
     * stays unchanged.
     */
    fun setMatterTypeList(list: MatterTypeList) {
        displayedTypes.clear()
        notifyDataSetChanged()

        displayedTypes.addAll(list.matterTypeList)
        notifyDataSetChanged()
    }

    private fun onItemClick(adapter: SelectedTypesAdapter, i: Int, v: View) {
        adapter.listener?.onTypeSelected(adapter.displayedTypes[i])
    }

    fun clear() {
        displayedTypes.clear()
        notifyDataSetChanged()
    }

    interface SelectionListener {
        fun onTypeSelected(mt: MatterType)
    }

    class SelectedTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val name: TextView = itemView.findViewById(R.id.tv_new_matter_sel_name)
        private val path: TextView = itemView.findViewById(R.id.tv_new_matter_sel_path)
        private val cancelIcon: ImageView = itemView.findViewById(R.id.iv_new_matter_sel_cancel)

        fun getCancelIcon(): ImageView = cancelIcon
        fun getName(): TextView = name
        fun getPath(): TextView = path
    }
}
