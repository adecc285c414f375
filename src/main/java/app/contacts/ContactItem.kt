/*
 * Holds one contact value with its type and optional name; equality uses all three fields, and
 * equal items hash alike.
 */
package app.contacts

class ContactItem(
    val value: String,
    val type: ContactType,
    val name: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactItem) return false
        return value == other.value && type == other.type && name == other.name
    }

    override fun hashCode(): Int {
        // A null name adds 0 to the hash.
        return (value.hashCode() * 31 + type.hashCode()) * 31 + (name?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Contact(value=$value, type=$type, name=$name)"
    }

}
