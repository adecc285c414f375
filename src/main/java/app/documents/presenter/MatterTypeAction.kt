/*
 * Defines the actions on a matter type, each keyed by an integer id; fromId throws
 * NoSuchElementException for an unknown id.
 */
package app.documents.presenter

enum class MatterTypeAction(val id: Int) {
    MoveToFolder(1), Pin(2), Unpin(3), Rename(4), Delete(5), ViewInfo(6);

    companion object {
        fun fromId(value: Int): MatterTypeAction = MatterTypeAction.values().first { it.id == value }
    }
}
