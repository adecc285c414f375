/*
 * Feeds a list of share recipients into CorrespondenceView rows for a BaseAdapter-backed list.
 * setRecipients copies the given list and refreshes. getView reuses recycled views and binds the
 * name, email, access description and a person icon. The action listener is attached only when a
 * row view is first inflated, so it should be set before rows are created.
 */
package app.lansanix

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.LawConnectShareRecipient
import au.com.dorrafen.leapmobile.view.matter.correspondence.CorrespondenceView
import bottomsheet.menu.MenuClickListener

class ShareRecipientAdapter : BaseAdapter() {
    private val recipients = ArrayList<LawConnectShareRecipient>()

    private var actionListener: MenuClickListener? = null

    fun setActionListener(listener: MenuClickListener?) {
        actionListener = listener
    }

    /**
     * Later changes to the caller's list are not seen until this is called again.
     */
    fun setRecipients(recipients: List<LawConnectShareRecipient>) {
        this.recipients.clear()
        this.recipients.addAll(recipients)
        notifyDataSetChanged()
    }

    override fun getCount(): Int  { return recipients.size }

    override fun getItem(position: Int): Any { return recipients[position] }

    /**
     * Ids are just positions, so they do not stay with a recipient across setRecipients calls.
     */
    override fun getItemId(position: Int): Long { return position.toLong() }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val downloadLawConnectShareRecipient = recipients[position]

        val view = convertView ?: CorrespondenceView.inflate(parent).apply {
            setOnActionButtonClick(actionListener)
        }

        with(downloadLawConnectShareRecipient) {
            // An empty full name shows the "[Not Set]" placeholder instead of a blank name.
            val contactName = if (getFullName().isEmpty()) "[Not Set]" else getFullName()
            (view as CorrespondenceView).bindPerson(
                contactName,
                email,
                "Access: $accessTypeDescription",
                parent.context.getDrawable(R.drawable.civ_person)
            )
        }

        return view
    }
}
