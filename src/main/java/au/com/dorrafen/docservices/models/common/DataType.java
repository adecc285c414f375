/*
 * Names each kind of data request with a fixed int from 1 to 60, assigned in declaration order.
 * The ints are given explicitly, so getValue stays the same if constants are reordered, unlike
 * ordinal(), which also starts at 0 rather than 1.
 */
package au.com.dorrafen.docservices.models.common;

/**
 * What a data request asks for and what its result is posted under. value keys the stored
 * DataVersion of a type, so each constant has its own.
 */
public enum DataType {
    APPOINTMENT_DELETE(1),
    APPOINTMENT_SAVE(2),
    CALENDAR_EVENTS(3),
    CALENDAR_ITEM(4),
    CALENDAR_ITEM_DETAILS(5),
    CALENDAR_LIST(6),
    CALENDAR_LIST_SILENT(7),
    CARD(8),
    CARD_CUSTOM_DESCRIPTION(9),
    CARD_DELETE(10),
    CARD_LINKED_DOCUMENTS(11),
    CARD_LINKED_MATTERS(12),
    CARD_LIST(13),
    CARD_PHOTO(14),
    CONTENT(15),
    CORRESPONDENCE_DATA(16),
    COST_RECOVERY_LIST(17),
    CRITICAL_DATES(18),
    DELETE_CARD_DOCUMENT(19),
    DOCUMENT_FILE_SIZE(20),
    FIRM(21),
    FIRM_INFO(22),
    GET_CARD_DOCUMENT(23),
    MATTER(24),
    MATTER_BUNDLE_CLIENT(25),
    MATTER_BUNDLE_DETAILS(26),
    MATTER_CARD(27),
    MATTER_CREATED(28),
    MATTER_DEFINABLE(29),
    MATTER_EMAILS(30),
    MATTER_FEE_INIT(31),
    MATTER_LIST(32),
    MATTER_SEARCH(33),
    MATTER_TYPES(34),
    MATTER_TYPE_DETAILS(35),
    MATTER_TYPE_ID(36),
    NEW_MATTER_SEARCH(37),
    NOTIFICATION_ACK(38),
    NOTIFICATION_ALL_LIST_UPDATE(39),
    NOTIFICATION_DELETE(40),
    NOTIFICATION_LIST(41),
    OFFICE_LEDGER(42),
    PERSON(43),
    PERSON_LABEL(44),
    PERSON_PHOTO(45),
    REFERRER_CARD(46),
    STAFF(47),
    STAFF_INFO_UPDATE(48),
    STAFF_LIST(49),
    STAFF_MAP(50),
    STATES(51),
    SUPER_DIARY_SEND_EMAIL(52),
    TABLE_FIELDS(53),
    TABLE_LIST(54),
    TASK_LIST(55),
    TRUST_LEDGER(56),
    TWOFA(57),
    UPLOAD_DOCUMENT(58),
    UPLOAD_VOICE_MEMO(59),
    /**
     * USER_INFO holds the highest value. A new constant needs an int no other constant uses, since
     * a shared value would make two types read the same stored DataVersion.
     */
    USER_INFO(60);

    private final int value;

    DataType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
