/*
 * Shows a titled bottom sheet of menu items, grouped into sections and drawn with Compose inside
 * an inflated layout. A caller creates it with newInstance, which stores the title in the fragment
 * arguments, then chains setMenuItems or setMenuSections and setListener before the sheet is
 * shown. Those setters write plain fields that onCreateView reads when it builds the content. A
 * click passes the item to the listener, if any, and then dismisses the sheet. onViewCreated makes
 * the frame around the sheet transparent.
 */
package bottomsheet.menu

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.theme.LEAPTheme
import app.ui.binding.ActionsMenuBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetActionsMenu : BottomSheetDialogFragment() {
  /**
   * Defaults to no sections, so a sheet shown before either setter is called passes an empty array
   * to MenuContent.
   */
  private var sections: Array<Array<MenuItem>> = emptyArray()
  /**
   * Can stay null; a click then skips the notify step but still dismisses.
   */
  var listener: MenuItemClickListener? = null
    private set
  private var layoutMode = LayoutMode.GRID

  companion object Factory {
    private const val KEY_TITLE = "key_title"

    @JvmStatic
    fun newInstance(title: String): BottomSheetActionsMenu =
      BottomSheetActionsMenu().apply {
        arguments =
          Bundle().apply {
            // Stored as a Serializable, but a String still reads back through getString in
            // onCreateView.
            putSerializable(KEY_TITLE, title)
          }
      }

    enum class LayoutMode(private val type: Int) {
      GRID(1),
      LIST(2)
    }
  }

  data class MenuItem(
      val menuId: Int,
      val menuIconRes: Int?,
      val menuTitleRes: Int,
      val isSelected: Boolean,
      val menuTitleString: String?,
      val param: Any?,
  ) {
    /** The menu id, under the name the click handlers read. */
    val id: Int
      get() = menuId

    /** The param, under the name the click handlers read. */
    val data: Any?
      get() = param

    /**
     * Builds an unselected item with no title string, for callers that only need an id, icon,
     * title resource and optional param.
     */
    constructor(
        menuId: Int,
        menuIconRes: Int?,
        menuTitleRes: Int,
        param: Any? = null,
    ) : this(menuId, menuIconRes, menuTitleRes, false, null, param)

    /**
     * Lets a caller set isSelected while leaving menuTitleString null.
     */
    constructor(
        menuId: Int,
        menuIconRes: Int?,
        menuTitleRes: Int,
        isSelected: Boolean,
        param: Any?,
    ) : this(menuId, menuIconRes, menuTitleRes, isSelected, null, param)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val binding = ActionsMenuBinding.inflateAndAttach(inflater, container, false)
    binding.composeView.setContent {
      LEAPTheme {
        // A missing arguments bundle or key gives an empty title rather than a null.
        val title = arguments?.getString(Factory.KEY_TITLE) ?: ""
        // Clicking an item notifies the listener and closes the sheet.
        MenuContent(
          title = title,
          sections = sections,
          onItemClicked = { item ->
            listener?.onMenuItemClicked(item)
            dismiss()
          }
        )
      }
    }
    return binding.root
  }

  /**
   * Overrides onViewCreated to make the BottomSheet's parent dialog frame transparent.
   */
  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Assumes the fragment view's parent is a View, which is the sheet container whose background
    // gets cleared.
    val bottomSheet = view.parent as View
    // Clears the tint and sets the background to transparent, so the composed content draws its
    // own shape.
    bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
    bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
    bottomSheet.setBackgroundColor(Color.TRANSPARENT)
  }

  /**
   * Returns this so calls chain, for example
   * newInstance(title).setMenuItems(items).setListener(l).
   */
  fun setListener(l: MenuItemClickListener): BottomSheetActionsMenu {
    listener = l
    return this
  }

  /**
   * Wraps the flat array as a single section, so setMenuItems(a) is the same as
   * setMenuSections(arrayOf(a)).
   */
  fun setMenuItems(menuItems: Array<MenuItem>): BottomSheetActionsMenu {
    sections = arrayOf(menuItems)
    return this
  }

  fun setMenuSections(menuItemSections: Array<Array<MenuItem>>): BottomSheetActionsMenu {
    sections = menuItemSections
    return this
  }

  interface MenuItemClickListener {
    fun onMenuItemClicked(menu: MenuItem)
  }
}
