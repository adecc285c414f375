/*
 * Enumerates six reference data kinds as plain enum constants with no extra fields.
 */
package app.push

enum class ReferenceDataType {
    FIRM_INFO,
    FIRM_TYPE,
    ACTIVITY_CODE,
    NAMED_ITEM_LIST,
    STAFF,
    STAFF_MAP
}
