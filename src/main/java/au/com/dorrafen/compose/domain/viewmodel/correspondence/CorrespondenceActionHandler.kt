/*
 * Builds the bottom-sheet action menus for correspondence documents and folders as arrays of
 * MenuItem. getDocumentActionsMenu first checks isActionable and returns an empty array if it
 * fails. An actionable MatterDocument gets its menu from several small helpers, each returning
 * zero or more items, which collectMenuActionArrays joins in a fixed order. Any other actionable
 * document gets only the export and email-share items. Folder menus depend only on whether the
 * folder is a root collaborative folder, and the object keeps no state of its own beyond reading
 * FeatureFlags.
 */
package au.com.dorrafen.compose.domain.viewmodel.correspondence

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.correspondence.AttachmentDocument
import au.com.dorrafen.docservices.models.correspondence.BaseDocument
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import app.contactaction.FeatureFlags
import bottomsheet.menu.BottomSheetActionsMenu.MenuItem

object CorrespondenceActionHandler {
    /**
     * For a MatterDocument the items come in this order: open in Office, move, pin or unpin,
     * rename, LawConnect share, delete, then export, print and share-more. Example: an unpinned,
     * non-Office, non-InfoTrack, non-PDF document that is not LawConnect-sharable, with isBrief
     * false, gives six items: Move, Pin, Rename, Delete, Export, Share more.
     */
    fun getDocumentActionsMenu(document: BaseDocument, isBrief: Boolean = false): Array<MenuItem> {
        return if (isActionable(document)) {
            if (document is MatterDocument) {
                collectMenuActionArrays(
                    getMenuIfOfficeDocument(document),
                    getMenuForShared(document),
                    getMenuPinArray(document),
                    getMenuIfInfoTrackDoc(document),
                    getMenuIfSharedLawConnect(document),
                    getMenuNotShared(),
                    getMenuIfPreviewable(document, isBrief)
                )
            } else {
                getDocumentActionsMenuWithoutMatter(document)
            }
        } else arrayOf()
    }

    /**
     * These two items match getMenuItemShare and getMenuItemShareMore, so non-matter documents see
     * the same export and share entries as matter documents, but never print.
     */
    private fun getDocumentActionsMenuWithoutMatter(document: BaseDocument): Array<MenuItem> {
        return arrayOf(
            MenuItem(
                menuId = R.id.menu_document_export,
                menuIconRes = R.drawable.ic_share,
                menuTitleRes = R.string.export
            ),
            MenuItem(
                menuId = R.id.menu_document_share_more,
                menuIconRes = R.drawable.ic_share,
                menuTitleRes = R.string.email_share_options
            )
        )
    }

    private fun getMenuIfSharedLawConnect(document: MatterDocument): Array<MenuItem> {
        // Both the feature flag and the document's sharable flag must be true. The menu id is the
        // same whether the item reads as manage or share, so whoever handles the click must check
        // isShared itself.
        return if (FeatureFlags.lawConnectSharingEnabled && document.isSharableLawConnect) {
            val titleRes = if (document.isShared) {
                R.string.correspondence_action_share_manage
            } else {
                R.string.correspondence_action_share_via_lawconnect
            }
            arrayOf(
                MenuItem(
                    menuId = R.id.menu_document_share_via_lawconnect,
                    menuIconRes = R.drawable.ic_action_share_via_lawconnect,
                    menuTitleRes = titleRes
                )
            )
        } else arrayOf()
    }

    private fun getMenuIfInfoTrackDoc(document: MatterDocument): Array<MenuItem> {
        // InfoTrack documents cannot be renamed, so they get no rename item.
        return if (document.isInfoTrackDocument) {
            arrayOf()
        } else {
            arrayOf(
                MenuItem(
                    menuId = R.id.menu_document_rename,
                    menuIconRes = R.drawable.ic_action_rename,
                    menuTitleRes = R.string.correspondence_action_rename
                )
            )
        }
    }

    private fun getMenuNotShared() = arrayOf(
        MenuItem(
            menuId = R.id.menu_document_delete,
            menuIconRes = R.drawable.ic_action_delete,
            menuTitleRes = R.string.correspondence_action_delete
        )
    )

    private fun getMenuForShared(document: MatterDocument): Array<MenuItem> {
        return arrayOf(
            MenuItem(
                menuId = R.id.menu_document_move,
                menuIconRes = R.drawable.ic_action_move,
                menuTitleRes = R.string.correspondence_action_move
            )
        )
    }

    private fun getMenuIfOfficeDocument(document: MatterDocument): Array<MenuItem> {
        return if (document.isOfficeDocument) {
            arrayOf(
                MenuItem(
                    menuId = R.id.menu_document_open_in_office,
                    menuIconRes = R.drawable.ic_action_office,
                    menuTitleRes = R.string.correspondence_action_office
                )
            )
        } else arrayOf()
    }

    private fun getMenuIfPDFDocument(document: MatterDocument): Array<MenuItem> {
        return if (document.toPreviewType() == PreviewType.PDF) {
            arrayOf(
                MenuItem(
                    menuId = R.id.menu_document_print,
                    menuIconRes = R.drawable.ic_print,
                    menuTitleRes = R.string.print
                )
            )
        } else arrayOf()
    }

    /**
     * A brief view drops export, print and share-more altogether, leaving only the
     * document-management actions.
     */
    private fun getMenuIfPreviewable(document: MatterDocument, isBrief: Boolean): Array<MenuItem> {
        return if (!isBrief) {
            getMenuShowOnlyIfPreviewable(document)
        } else arrayOf()
    }

    /**
     * This returns two items, or three when the document previews as a PDF and the print item is
     * added.
     */
    private fun getMenuShowOnlyIfPreviewable(document: MatterDocument): Array<MenuItem> {
        // Print sits between export and the other share options
        return arrayOf(getMenuItemShare()) +
            getMenuIfPDFDocument(document) +
            arrayOf(getMenuItemShareMore())
    }

    /**
     * The id, icon and title are chosen together as one Triple so they always match. A pinned
     * document gets Unpin and an unpinned one gets Pin.
     */
    private fun getPinAndUnpinArray(isPinnedDocument: Boolean): MenuItem {
        val (viewId, iconRes, titleRes) = if (isPinnedDocument) {
            Triple(
                R.id.menu_document_unpin,
                R.drawable.ic_action_unpin,
                R.string.correspondence_action_unpin
            )
        } else {
            Triple(
                R.id.menu_document_pin,
                R.drawable.ic_action_pin,
                R.string.correspondence_action_pin
            )
        }
        return MenuItem(
            menuId = viewId,
            menuIconRes = iconRes,
            menuTitleRes = titleRes
        )
    }

    private fun getMenuPinArray(document: MatterDocument): Array<MenuItem> {
        val isPinned = document.isPinnedDocument
        return arrayOf(
            getPinAndUnpinArray(isPinned)
        )
    }

    /**
     * Only an explicit true picks the root menu; null and false both give the full move, rename
     * and delete menu. A root collaborative folder can only be renamed.
     */
    fun getFolderActionsMenu(isRootCollaborativeFolder: Boolean? = false): Array<MenuItem> {
        return if (isRootCollaborativeFolder == true) {
            arrayOf(
                MenuItem(
                    menuId = R.id.menu_document_rename,
                    menuIconRes = R.drawable.ic_action_rename,
                    menuTitleRes = R.string.correspondence_action_rename
                )
            )
        } else {
            arrayOf(
                MenuItem(
                    menuId = R.id.menu_document_move,
                    menuIconRes = R.drawable.ic_action_move,
                    menuTitleRes = R.string.correspondence_action_move
                ),
                MenuItem(
                    menuId = R.id.menu_document_rename,
                    menuIconRes = R.drawable.ic_action_rename,
                    menuTitleRes = R.string.correspondence_action_rename
                ),
                MenuItem(
                    menuId = R.id.menu_document_delete,
                    menuIconRes = R.drawable.ic_action_delete,
                    menuTitleRes = R.string.correspondence_action_delete
                )
            )
        }
    }

    private fun getMenuItemShare(): MenuItem = MenuItem(
        menuId = R.id.menu_document_export,
        menuIconRes = R.drawable.ic_share,
        menuTitleRes = R.string.export
    )

    private fun getMenuItemShareMore(): MenuItem = MenuItem(
        menuId = R.id.menu_document_share_more,
        menuIconRes = R.drawable.ic_share,
        menuTitleRes = R.string.email_share_options
    )

    /**
     * Arrays are joined left to right, so the argument order is the menu order. reduce needs at
     * least one array, and the one caller passes seven.
     */
    private fun collectMenuActionArrays(vararg arraysOfActions: Array<MenuItem>): Array<MenuItem> {
        return arraysOfActions.reduce { acc, menuItems -> acc + menuItems }
    }

    /**
     * Attachments and shortcuts get no actions, which is why getDocumentActionsMenu returns an
     * empty array for them.
     */
    fun isActionable(document: BaseDocument): Boolean {
        return document !is AttachmentDocument && !document.isShortcut
    }
}
