/*
 * Feeds a RecyclerView one section of notifications with a header at position 0, so each adapter
 * position is one above its list index. The adapter owns a copy of the given notifications.
 * removeItem drops a row, animates its removal and then acknowledges it, while tapping a row
 * reports onOpen. Rows read the listener when they are clicked, not when they are bound, so the
 * listener may be set or replaced at any time.
 */
package notificationlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.notification.Notification
import au.com.dorrafen.docservices.models.notification.NotificationList
import au.com.dorrafen.leapdoc.view.notification.NotificationItemView

/**
 * One dated section of the notification list: a header row with the section title, then one row
 * per notification. A tapped row is opened, a removed row is acknowledged.
 */
class NotificationGroupAdapter(
    private val context: Context,
    private val title: String,
    notificationList: NotificationList?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a copy, so removals here leave the caller's NotificationList as it was; a missing
     * list gives an empty section that still shows its header.
     */
    private val items: MutableList<Notification> = ArrayList(notificationList?.notifications ?: emptyList())
    private var actionListener: NotificationActionListener? = null

    fun setActionListener(listener: NotificationActionListener?) {
        actionListener = listener
    }

    /**
     * Takes the notification out of the section and acknowledges it.
     */
    fun removeItem(item: Notification?) {
        // indexOf matches by equals and finds the first match, so if an equal notification appears
        // twice, only the first is removed.
        val index = items.indexOf(item)
        if (index < 0) {
            return
        }
        items.removeAt(index)
        // The adapter position is one more than the list index because of the header, so removing
        // list index 2 notifies position 3.
        notifyItemRemoved(index + 1)
        // The acknowledgement comes only after the row is gone; an item not in this section
        // returned above without any acknowledgement.
        actionListener?.onAcknowledge(item)
    }

    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.view_section_header, parent, false))
        } else {
            val view = NotificationItemView(context, null)
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            ItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Item rows bind items[position - 1] to step over the header at position 0.
        when (holder) {
            is HeaderViewHolder -> holder.title.text = title
            is ItemViewHolder -> holder.bind(items[position - 1])
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_section_header_title)
    }

    inner class ItemViewHolder(private val view: NotificationItemView) : RecyclerView.ViewHolder(view) {
        private var notification: Notification? = null

        fun item(): Notification? = notification

        fun bind(notification: Notification) {
            this.notification = notification
            view.bind(notification)
            // The click reads this.notification and actionListener when the tap happens, so a
            // rebound holder opens its current notification.
            view.setOnClickListener { actionListener?.onOpen(this.notification) }
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
