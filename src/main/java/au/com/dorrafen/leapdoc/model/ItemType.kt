package au.com.dorrafen.leapdoc.model

/**
 * What a correspondence picker picks: a folder to move into, or documents to attach to an email.
 */
enum class ItemType {
    Folder,
    EmailAttachment
}
