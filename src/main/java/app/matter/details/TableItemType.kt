package app.matter.details

/**
 * Kind of table item; MatterTableItemView draws an icon only for CARD.
 */
enum class TableItemType {
    CARD, DEFINABLE, MATTER_TYPE, NONE
}
