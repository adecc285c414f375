/*
 * Converts chat option items between the network domain model and flat DatabaseOptionItem rows,
 * and rebuilds them in the other direction. On the way in, each item's list position is stored as
 * its sortId. Every way back sorts by sortId first, so rebuilt lists keep the order the rows were
 * stored in. A missing title or value falls back to the title and then to an empty string.
 * Carousels are rebuilt from their stored items, with each item's interaction rows run through the
 * same title-item path, plus images mapped from the attachments.
 */
package app.attachment

import app.auth.convert.mapList
import app.auth.convert.mapListIndexed
import app.database.DatabaseCarouselWithRelated
import app.database.DatabaseItemWithInteractionsWithRelated
import app.database.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

object ChoiceMapper {

    /**
     * Each option's position in the input becomes its sortId, and every row gets the same parent
     * entry id and format type. For example, three options yield sortIds 0, 1 and 2.
     */
    fun mapOptionsToChoices(
        parentEntryId: String,
        input: List<OptionItem>,
        formatType: MessageFormat.FormatType
    ): List<DatabaseOptionItem> = input.mapListIndexed { option, index ->
        buildChoice(parentEntryId, option, index, formatType)
    }

    /**
     * Rows are ordered by sortId before mapping, so rows stored with sortIds 2, 0, 1 come back in
     * the order 0, 1, 2, whatever order the database returned.
     */
    fun participantMenuItems(
        parentEntryId: String,
        input: List<DatabaseOptionItem>
    ): List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem> = input.sortedBy { it.sortId }.mapList { databaseOptionItem ->
        participantMenuItem(databaseOptionItem, parentEntryId)
    }

    fun titleMenuItems(
        parentEntryId: String,
        input: List<DatabaseOptionItem>
    ): List<OptionItem.TypedOptionItem.TitleOptionItem> = input.sortedBy { it.sortId }.mapList { databaseOptionItem ->
        titleMenuItem(databaseOptionItem, parentEntryId)
    }

    fun selectionsMenuItems(
        parentEntryId: String,
        input: List<DatabaseOptionItem>
    ): List<OptionItem.SelectionsOptionItem> =
        input.sortedBy { it.sortId }.mapList { databaseOptionItem ->
            selectionsMenuItem(
                databaseOptionItem,
                parentEntryId
            )
        }

    /**
     * A null input gives a carousel with no items and no images, not an error.
     */
    fun carouselFormat(
        parentEntryId: String,
        input: DatabaseCarouselWithRelated?
    ): ChoicesFormat.CarouselFormat {

        val choices = input?.carouselItems ?: emptyList()

        val carouselFormat = ChoicesFormat.CarouselFormat(
            items = buildTitleItems(parentEntryId, choices),
            images = input?.attachments?.map { AttachmentMapper.toCarouselImage(it) }
                ?: emptyList(),
        )

        return carouselFormat
    }

    private fun buildTitleItems(
        conversationEntryId: String,
        items: List<DatabaseItemWithInteractionsWithRelated>
    ): List<TitleItem.TitleItemWithInteractions> = items.mapList { databaseItem ->
        val titleItem = TitleItem.TitleImageItem(
            imageUri = databaseItem.itemWithInteractions.imageId,
            title = databaseItem.itemWithInteractions.title,
            subtitle = databaseItem.itemWithInteractions.subTitle
        )
        // Each item's interaction rows go through titleMenuItems, so they are sorted by sortId and
        // take the conversation entry id as their parent message id.
        val optionItems = titleMenuItems(conversationEntryId, databaseItem.interactionItems)
        TitleItem.TitleItemWithInteractions(titleItem, optionItems)
    }

    private fun participantMenuItem(
        databaseItem: DatabaseOptionItem,
        conversationEntryId: String
    ): OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem {
        // A row with a null title is given an empty title here.
        return OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
            optionId = databaseItem.optionId,
            parentMessageId = conversationEntryId,
            titleItem = TitleItem.DefaultTitleItem(databaseItem.title ?: ""),
        )
    }

    private fun buildChoice(
        conversationEntryId: String,
        item: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem,
        itemIndex: Int,
        formatType: com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat.FormatType,
    ): DatabaseOptionItem {

        val optionId = item.optionId

        // Only TitleOptionItem and ParticipantClientMenuOptionItem supply a title, and any other
        // option kind is stored with a null title.
        val optionTitle = (item as? OptionItem.TypedOptionItem.TitleOptionItem)?.titleItem?.title
            ?: (item as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem)?.titleItem?.title

        // Only a TitleOptionItem has its own option value, and it is used when its title is
        // non-null. Otherwise the title is stored, so a participant menu item saves a value equal
        // to its title.
        val optionValue =
            (item as? OptionItem.TypedOptionItem.TitleOptionItem)?.optionValue?.title ?: optionTitle

        return DatabaseOptionItem(
            optionId = optionId,
            title = optionTitle,
            type = formatType,
            sortId = itemIndex,
            optionValue = optionValue,
            parentId = conversationEntryId
        )
    }

    /**
     * The option value falls back to the title and then to an empty string, so a row saved without
     * a value still rebuilds with the same text as its title.
     */
    private fun titleMenuItem(
        databaseItem: DatabaseOptionItem,
        conversationEntryId: String
    ) = OptionItem.TypedOptionItem.TitleOptionItem(
        optionId = databaseItem.optionId,
        parentMessageId = conversationEntryId,
        titleItem = TitleItem.DefaultTitleItem(databaseItem.title ?: ""),
        optionValue = TitleItem.DefaultTitleItem(
            title = databaseItem.optionValue ?: databaseItem.title ?: ""
        )
    )

    /**
     * Uses the same fallback as titleMenuItem: the stored value, then the title, then an empty
     * string.
     */
    private fun selectionsMenuItem(
        databaseItem: DatabaseOptionItem,
        conversationEntryId: String
    ) = OptionItem.SelectionsOptionItem(
        optionId = databaseItem.optionId,
        parentMessageId = conversationEntryId,
        value = databaseItem.optionValue ?: databaseItem.title ?: ""
    )
}
