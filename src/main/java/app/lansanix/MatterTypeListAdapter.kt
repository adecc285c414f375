/*
 * Shows a RecyclerView list of matter types, each with its display name, an optional path line and
 * a star for favourites. setState picks which state's display name is used, and setMatterTypes
 * sorts by that name, so the state should be set first. None of the setters notifies the adapter,
 * so the caller has to request a refresh after changing types, state or path display. A tap passes
 * the bound type to the presenter given to setListener.
 */
package app.lansanix

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.documents.presenter.LansaNixTypePresenter
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterType
import au.com.dorrafen.docservices.models.matter.MatterTypeList

class MatterTypeListAdapter(private val context: Context) : RecyclerView.Adapter<MatterTypeListAdapter.TypeViewHolder>() {
    /**
     * Ids of favourite types; a type's id must appear here for its row to get a star.
     */
    private var listener         : LansaNixTypePresenter? = null
    private var matterTypeList   : MatterTypeList? = null
    private var favMatterTypes   : List<String>? = null
    /**
     * Decides whether each row shows the type's display path or collapses that line.
     */
    private var showPath: Boolean = false
    /**
     * Passed to getDisplayName both for sorting and for the row label.
     */
    private var state: String? = null

    fun setMatterTypes(list: MatterTypeList?, favMatterTypes: List<String>?) {
        list?.run {
            // The sorted copy is written back into the passed MatterTypeList, so the caller's
            // object is reordered too. compareValues places null names first; for example, "Will",
            // null, "Lease" sort as null, "Lease", "Will".
            list.matterTypeList = list.matterTypeList?.let { it.sortedWith( object: Comparator<MatterType> {
                    override fun compare( o1: MatterType, o2: MatterType): Int {
                        return compareValues(  o1.getDisplayName( getState() ), o2.getDisplayName( getState() ) )
                    }
                }
                )
            }
        }
        this.matterTypeList = list
        this.favMatterTypes = favMatterTypes
    }

    fun setListener(listener: LansaNixTypePresenter?){
        this.listener = listener
    }

    fun setState(state: String?) {
        this.state = state
    }

    /**
     * Zero when no list, or no inner list, has been set.
     */
    override fun getItemCount(): Int {
        return matterTypeList?.matterTypeList?.size ?: 0
    }

    fun getState(): String? {
        return state;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.view_new_matter_selected_type,
                parent,
                false)

        return TypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        val t = matterTypeList?.matterTypeList?.get( position )
        holder.getName().setText( t?.getDisplayName( state ) )

        val favourites = favMatterTypes

        // The star appears only for non-folder types whose id is in favourites. The "Folder" match
        // is case-sensitive, and a null type or null type value is not treated as a folder.
        if ( !t?.getType().equals("Folder", false) && favourites != null && favourites.contains(t?.getId())) {
            holder.getCancelIcon().visibility = View.VISIBLE
            holder.getCancelIcon().setImageResource(R.drawable.ic_star)

            val drawable: Drawable = holder.getCancelIcon().drawable
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.accent))
        } else {
            // INVISIBLE, unlike the GONE used for the path, keeps the icon's space in the row.
            holder.getCancelIcon().visibility = View.INVISIBLE
        }

        if (showPath) {
            holder.getPath().visibility = View.VISIBLE
            holder.getPath().text = t?.getDisplayPath()
        } else {
            holder.getPath().visibility = View.GONE
        }

        // The presenter receives the type captured at bind time, which can be null.
        holder.itemView.setOnClickListener {v -> onTypeClick(this, t, v)}
    }

    fun setShowPath(showPath: Boolean) {
        this.showPath = showPath
    }

    private fun onTypeClick(adapter: MatterTypeListAdapter, mt: MatterType?, v: View) {
        adapter.listener?.onMatterTypeSelected( mt )
    }

    class TypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val name: TextView = itemView.findViewById(R.id.tv_new_matter_sel_name)
        private val path: TextView = itemView.findViewById(R.id.tv_new_matter_sel_path)
        private val cancelIcon: ImageView = itemView.findViewById(R.id.iv_new_matter_sel_cancel)

        fun getCancelIcon():ImageView = cancelIcon
        fun getPath(): TextView = path
        fun getName(): TextView = name
    }
}
