/*
 * A LinearLayout row that shows one contact detail, with the value in the title text view and the
 * label in the description text view. Instances come from the inflate helper, whose layout root
 * must be this class for the cast to succeed.
 */
package au.com.dorrafen.leapdoc.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import au.com.dorrafen.R
import app.account.ContactDetail

class CustomContactDetailsView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Looks up both text views on each call, so they must exist in the inflated layout.
     */
    fun setContactDetails(contactDetails: ContactDetail) {
        this.findViewById<TextView>(R.id.tv_contact_details_title).text = contactDetails.value
        this.findViewById<TextView>(R.id.tv_contact_details_description).text = contactDetails.label
    }

    companion object {
        @JvmStatic
        fun inflate(parent: ViewGroup): CustomContactDetailsView {
            val inflater = LayoutInflater.from(parent.context)
            return inflater.inflate(
                    R.layout.view_custom_contact_details, parent, false)
                    as CustomContactDetailsView
        }
    }
}
