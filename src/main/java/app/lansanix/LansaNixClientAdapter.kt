/*
 * Drives a RecyclerView form for choosing a client card, with two row layouts picked by whether a
 * card is set. With no card it shows four fixed rows: a headline, create-person,
 * create-organisation and a "choose existing" action. With a card it shows the headline, the
 * card's name, one row per person on the card and a "remove" action. The card itself is held by
 * the presenter given to setListener, and the adapter keeps only a flag, so setListener has to
 * come before setCard. Row taps go to that presenter, except removal, which the adapter handles
 * itself through setCard(null).
 */
package app.lansanix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.documents.presenter.LansaNixPresenter
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.card.Card
import au.com.dorrafen.docservices.models.card.Person
import au.com.dorrafen.leapdoc.view.widget.LabeledEditText

class LansaNixClientAdapter(private val context: Context?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes from getItemViewType; each one picks a layout in onCreateViewHolder and a
     * binding branch in onBindViewHolder.
     */
    companion object {
        const val ITEM_TYPE_HEADLINE = 100
        const val ITEM_TYPE_CREATE_PERSON = 200
        const val ITEM_TYPE_CREATE_ORGANIZATION = 300
        const val ITEM_TYPE_DETAILS = 500
        const val ITEM_TYPE_PERSON = 600
        const val ITEM_TYPE_ACTION_BUTTON = 888
    }

    /**
     * Presenter that both stores the current card and receives the row taps.
     */
    private var listener: LansaNixPresenter? = null
    /**
     * True once setCard got a non-null card; it picks between the two row layouts even when the
     * presenter returns no card.
     */
    private var hasCard: Boolean = false

    fun setListener(listener: LansaNixPresenter?) {
        this.listener = listener
    }

    /**
     * The card is stored through the presenter before notifying, so the rebind that follows
     * already reads it; passing null switches back to the four creation rows.
     */
    fun setCard(card: Card?) {
        hasCard = card != null
        listener?.setCard(card)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With a card holding n people the count is n + 3; for example, 2 people give a headline,
        // details, two person rows and the action row at position 4. Without a card, or when the
        // presenter yields none, the count is 4.
        return if (hasCard) listener?.getCard()?.let { it.personList.size + 2 } ?.let { it + 1 } ?: 4 else 4
    }

    /**
     * Must agree with getItemCount: with a card, the action row sits at personList.size + 2, right
     * after the last person row, and positions 2 up to that are person rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasCard) {
            // If the flag is set but the presenter has no card, every position gets the base class
            // type.
            listener?.getCard() ?.let {
                when {
                    position == 0 -> ITEM_TYPE_HEADLINE
                    position == 1 -> ITEM_TYPE_DETAILS
                    (position == it.personList.size + 2) -> ITEM_TYPE_ACTION_BUTTON
                    else -> ITEM_TYPE_PERSON
                }
            } ?: super.getItemViewType(position)
        } else {
            // Without a card the four rows are fixed; any other position falls back to the base
            // class type.
            when {
                position == 0 -> ITEM_TYPE_HEADLINE
                position == 1 -> ITEM_TYPE_CREATE_PERSON
                position == 2 -> ITEM_TYPE_CREATE_ORGANIZATION
                position == 3 -> ITEM_TYPE_ACTION_BUTTON
                else -> super.getItemViewType(position)
            }
        }
    }

    /**
     * Both creation rows share the text layout; any other type, including the base class fallback,
     * gets a headline holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ITEM_TYPE_ACTION_BUTTON -> ActionViewHolder(inflater.inflate(R.layout.view_new_matter_action, parent, false))
            ITEM_TYPE_DETAILS -> DetailsViewHolder(inflater.inflate(R.layout.view_new_matter_details_item, parent, false))
            ITEM_TYPE_PERSON -> PersonViewHolder(inflater.inflate(R.layout.view_new_matter_people_item, parent, false))
            ITEM_TYPE_CREATE_ORGANIZATION,
            ITEM_TYPE_CREATE_PERSON -> TextItemViewHolder(inflater.inflate(R.layout.view_new_matter_text_item, parent, false))
            else ->  HeadlineViewHolder(inflater.inflate(R.layout.view_new_matter_headline_item, parent, false))

        }
    }

    /**
     * Each branch casts the holder to the class onCreateViewHolder built for that view type, so
     * the two methods must stay in step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            ITEM_TYPE_HEADLINE -> {
                val tvHeadline = holder as HeadlineViewHolder
                tvHeadline.getText().setText( context?.getString( R.string.new_matter_client_title) )
            }
            ITEM_TYPE_CREATE_PERSON -> {
               val tvText = holder as TextItemViewHolder
                tvText.getText().setText(context?.getString(R.string.new_matter_create_person_card))

                // Setting the listener on each bind replaces any listener left from an earlier
                // binding of this recycled holder.
                holder.itemView.setOnClickListener {v -> onAddPersonClick(this, v)}
            }
            ITEM_TYPE_CREATE_ORGANIZATION -> {
                val tvText = holder as TextItemViewHolder
                tvText.getText().setText(context?.getString(R.string.new_matter_create_org_card))

                holder.itemView.setOnClickListener {v -> onAddOrganizationClick(this, v)}
            }
            ITEM_TYPE_DETAILS -> {
                // Card.cardType turns the stored type into the enum; anything other than People is
                // labelled as an organisation card.
                val cardType = Card.cardType(listener?.getCard()?.cardType)
                val title = if (cardType == Card.Type.People) context?.getString(R.string.person_card)
                            else context?.getString(R.string.organization_card)

                val detailsHolder = holder as DetailsViewHolder

                with (detailsHolder.getDetailsInput()) {
                    setLabel(title)
                    setText(listener?.getCard()?.calculatedFullName)
                    // With focus turned off the field cannot take input focus, so a tap reaches
                    // the click listener below instead of starting an edit.
                    isFocusableInTouchMode = false
                    isFocusable = false
                }

                // A tap on the details field goes to onExistingCardRequested, the same call the action row
                // makes when there is no card.
                detailsHolder.getDetailsInput().setOnClickListener {v -> onCardClick(this, v)}
            }
            ITEM_TYPE_PERSON -> {
                val personHolder = holder as PersonViewHolder
                // Person rows start at position 2, so position 2 reads personList[0], position 3
                // reads personList[1], and so on.
                val person : Person? = listener?.getCard()?.personList?.get(position - 2)

                personHolder.getPerson().setText(person?.displayName)

                // Only the first person row shows the category heading, "people on card" for
                // People cards and "staff on card" otherwise; later rows use GONE so the heading
                // takes no space.
                if (position == 2) {
                    personHolder.getCategory().visibility = View.VISIBLE
                    val cardType = listener?.getCard()?.cardType
                    val cardTypeEnum:Card.Type = Card.cardType(cardType)
                    personHolder.getCategory().text = if (cardTypeEnum == Card.Type.People) context?.getString(R.string.people_on_card)
                                                      else context?.getString(R.string.staff_on_card)
                } else {
                    personHolder.getCategory().visibility = View.GONE
                }
            }
            ITEM_TYPE_ACTION_BUTTON -> {
                // Text and colour follow hasCard: remove the card in brand_danger when one is set,
                // otherwise choose an existing card in primary_light.
                val (actionText, colorResource) = if (hasCard) Pair(R.string.new_matter_remove_card, R.color.brand_danger)
                                                  else         Pair(R.string.new_matter_choose_existing_card, R.color.primary_light)

                val actionHolder = (holder as ActionViewHolder)
                actionHolder.getActionText().setText(context?.getString(actionText))
                actionHolder.getActionText().setTextColor(ContextCompat.getColor(context!!, colorResource))

                holder.itemView.setOnClickListener {v -> onActionClick(this, v)}
            }
        }
    }

    /**
     * The view argument is not used; the request goes straight to the presenter.
     */
    private fun onAddPersonClick(adapter: LansaNixClientAdapter, v: View) = adapter.listener?.onNewPersonCardRequested()

    private fun onAddOrganizationClick(adapter: LansaNixClientAdapter, v: View) = adapter.listener?.onNewOrganisationCardRequested()

    /**
     * With a card, this clears it locally and rebuilds the rows; without one, the presenter is
     * asked for an existing card.
     */
    private fun onActionClick( adapter: LansaNixClientAdapter, v: View) {
        if ( adapter.hasCard ) adapter.setCard( null )
        else adapter.listener?.onExistingCardRequested()
    }

    private fun onCardClick(adapter: LansaNixClientAdapter, v: View) = adapter.listener?.onExistingCardRequested()

    /**
     * Looks up the same view id as TextItemViewHolder, but inside the headline layout.
     */
    class HeadlineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val text: TextView = itemView.findViewById(R.id.tv_new_matter_text_item)

        fun getText() :  TextView { return text }
    }

    /**
     * Wraps the labelled input that shows the card's full name.
     */
    class DetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val detailsInput: LabeledEditText = itemView.findViewById(R.id.let_new_matter_details_input)

        fun getDetailsInput() : LabeledEditText { return detailsInput }
    }

    class TextItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val text: TextView = itemView.findViewById(R.id.tv_new_matter_text_item)

        fun getText() :  TextView { return text }
    }

    /**
     * Holds the person's name and the category heading, which only the first person row shows.
     */
    class PersonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val category: TextView = itemView.findViewById(R.id.tv_new_matter_people_category)
        private val person: TextView = itemView.findViewById(R.id.tv_new_matter_person)

        fun getCategory() : TextView {
            return category
        }

        fun getPerson() : TextView {
            return person
        }
    }

    /**
     * Holds the action row's label, whose text and colour change with hasCard.
     */
    class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val actionText: TextView = itemView.findViewById(R.id.tv_new_matter_action)

        fun getActionText() :  TextView { return actionText }
    }
}
