package au.com.dorrafen.leapdoc.model

/**
 * Someone shown with their initials and name.
 */
interface PersonDisplay {
    fun getInitials(): String?
    fun getDisplayName(): String?
}
