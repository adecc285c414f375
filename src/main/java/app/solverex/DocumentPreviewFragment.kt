/*
 * Shows a document's scanned pages before saving, and lets the user rename, reorder, remove, edit
 * or add pages. One ImageData list is shared by reference with each PreviewAdapter, so the
 * adapter, the drag callback and the save and return paths all see the same pages in the same
 * order. applyPreviewMode switches between two layouts: a two-column grid with long-press
 * reordering and a trailing add tile, and a horizontal carousel that snaps to one fitted page.
 * Scan, back, the add tile or removing the last page hands the surviving list back to the host as
 * a cancelled result, while Done validates the name and passes the list to the presenter.
 */
package app.solverex

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_DRAG
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.config.DensityUtils
import app.contactaction.FileUtils
import app.scan.FrameDimensions
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.scanner.DocumentEditActivity
import au.com.dorrafen.scanner.DocumentImageUtils
import au.com.dorrafen.scanner.model.ImageData
import da.DocumentPreviewView
import org.parceler.Parcels
import mvp.Presenter
import scan.document.ScanDocumentPresenter
import java.io.File
import java.util.Collections
import javax.inject.Inject

/**
 * Implements the DocumentPreviewView callbacks showLoading, hideLoading and onSaveComplete on top
 * of BaseFragment.
 */
class DocumentPreviewFragment : BaseFragment(), DocumentPreviewView {

    /**
     * Injected in onCreate by component.inject, which must run before setMatterContext or any
     * other presenter call.
     */
    @Inject lateinit var presenter: ScanDocumentPresenter

    private lateinit var matterEntry: MatterEntry
    private lateinit var previewModeButton: ImageView
    private lateinit var recyclerView: RecyclerView
    private lateinit var documentNameEditText: TextView
    private lateinit var titleView: TextView
    private lateinit var loadingIndicator: ProgressBar

    /**
     * Set first in onCreate and later only by applyPreviewMode; holders, item sizes and item
     * counts read it when they are created or bound.
     */
    private lateinit var previewMode: PreviewMode

    /**
     * Remembers the decoration now attached, so applyPreviewMode can remove it before adding the
     * other mode's decoration.
     */
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Filled from the arguments in onCreate and passed by reference to every PreviewAdapter, so
     * the adapter's items is this same list.
     */
    private val images: ArrayList<ImageData> = arrayListOf()

    /**
     * Attached only in carousel mode and detached with null in grid mode.
     */
    private val snapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }
    /**
     * Reused across mode toggles, while the carousel builds a new LinearLayoutManager each time.
     */
    private val gridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, columns)
    }

    private val gridDecoration: GridSpacingDecoration by lazy {
        GridSpacingDecoration(columns, gridItemSpacing)
    }

    private val carouselDecoration: LinearSpacingDecoration by lazy {
        LinearSpacingDecoration(carouselSidePadding)
    }

    /**
     * Read once from the activity's default display; with no activity attached the DisplayMetrics
     * fields stay 0. Like the other lazy sizes, it is cached for the life of the fragment
     * instance.
     */
    private val screenSize: FrameDimensions by lazy {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        FrameDimensions(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    private val recyclerPadding by lazy {
        resources.getDimensionPixelSize(R.dimen.scanner_recycler_view_padding)
    }

    private val horizontalMargin by lazy {
        resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
    }

    private val gridItemSpacing by lazy {
        resources.getDimensionPixelSize(R.dimen.scanner_grid_item_spacing)
    }

    /**
     * Half of the width left beside a fitted page, so one carousel page sits centred. Example:
     * screen width 1080 and fitted width 971 give (1080 - 971) / 2 = 54 by integer division.
     */
    private val carouselSidePadding by lazy {
        val frameWidth = computeFittedSize().width
        (screenSize.width - frameWidth) / 2
    }

    /**
     * Uses the theme's actionBarSize when it resolves, otherwise 48 passed through
     * DensityUtils.dpToPx and rounded; context!! requires the fragment to be attached.
     */
    private val actionBarHeight by lazy {
        val typedValue = TypedValue()
        if (context!!.theme.resolveAttribute(
                android.R.attr.actionBarSize,
                typedValue,
                true
            )
        )
            TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
        else Math.round(
            DensityUtils.dpToPx(48f)
        )
    }

    private val footerHeight by lazy {
        resources.getDimensionPixelSize(R.dimen.scanner_preview_footer_height)
    }

    /**
     * Height between the action bar and the footer, which bounds page height in computeFittedSize.
     * Example: 1920 - 168 - 200 = 1552.
     */
    private val availableHeight: Int by lazy {
        screenSize.height - actionBarHeight - footerHeight
    }

    /**
     * The first access attaches the helper; applyPreviewMode then attaches it in grid mode or
     * detaches it with null in carousel mode, so dragging only works in the grid.
     */
    private val reorderHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(ReorderCallback()).apply {
            attachToRecyclerView(recyclerView)
        }
    }

    /**
     * Splits spacing so every cell gets the same total horizontal offset. With includeEdge false,
     * cols 2 and spacing 16: column 0 gets left 0 and right 8, column 1 gets left 8 and right 0,
     * giving a 16 gap between columns and none at the outer edges.
     */
    inner class GridSpacingDecoration(
        private val cols: Int,
        private val spacing: Int,
        private val includeEdge: Boolean = false
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // The column comes from the adapter position, so the trailing add tile is placed like
            // any other cell.
            val column = position % cols

            if (includeEdge) {
                // With edges, cols 2 and spacing 16: column 0 gets left 16 and right 8, column 1
                // gets left 8 and right 16. The first row gets top spacing and every row gets
                // bottom spacing.
                outRect.left = spacing - column * spacing / cols
                outRect.right = (column + 1) * spacing / cols

                if (position < cols) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                outRect.left = column * spacing / cols
                outRect.right = spacing - (column + 1) * spacing / cols

                // Without edges, only rows after the first get top spacing, so rows are spacing
                // apart and the first row starts at the padding.
                if (position >= cols) {
                    outRect.top = spacing
                }
            }
        }
    }

    /**
     * Gives every carousel item the same margin on both sides, so neighbours are 2 * spacing apart
     * and a page of fitted width fills the screen width between its margins.
     */
    inner class LinearSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = spacing
            outRect.right = spacing
        }
    }

    /**
     * Drives drag reordering: highlights the dragged page, shows the reorder title during the
     * drag, and moves the images entry with each step.
     */
    inner class ReorderCallback : ItemTouchHelper.Callback() {

        /**
         * Kept from the drag start so the non-drag call that ends the gesture can clear the
         * highlight even without a holder.
         */
        private var selectedHolder: PreviewAdapter.ImageViewHolder? = null

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)

            // Any state other than drag, including idle after a drop, clears the highlight and
            // restores the page-count title through applyState.
            val state = if (actionState == ACTION_STATE_DRAG) {
                if (viewHolder is PreviewAdapter.ImageViewHolder) {
                    selectedHolder = viewHolder
                    viewHolder.setHighlighted(true)
                }

                ReorderState.Reorder
            } else {
                selectedHolder?.setHighlighted(false)
                selectedHolder = null

                ReorderState.Default
            }

            applyState(state)
        }

        /**
         * Long press starts a drag on a page while reorderHelper is attached in grid mode.
         */
        override fun isLongPressDragEnabled(): Boolean = true

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            val position = viewHolder.adapterPosition

            // The add tile, at positions at or beyond countImages, gets no drag directions and
            // cannot be picked up; pages get the 0x33 drag flags.
            return if (position >= countImages()) {
                makeFlag(ACTION_STATE_DRAG, 0)
            } else {
                makeFlag(ACTION_STATE_DRAG, 0x33)
            }
        }

        /**
         * No swipe directions are given in getMovementFlags, so this is never needed.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val toPosition = target.adapterPosition

            // A drop onto the add tile returns false, so pages always stay ahead of the tile.
            if (toPosition < countImages()) {
                val bundle = Bundle()
                bundle.putString("reorder", "true")
                // onMove runs for each position crossed, so one long drag can fire this event
                // several times.
                fireEvent("scan_document_reorder", bundle)

                val fromPosition = viewHolder.adapterPosition
                // The backing list is moved alongside notifyItemMoved so the saved order matches
                // what is shown.
                images.add(toPosition, images.removeAt(fromPosition))
                recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)

                // Renumbers every row between the two ends, using a non-empty payload so bind
                // skips reloading bitmaps. Example: moving from 3 to 1 gives start 1 and count 3,
                // refreshing rows 1, 2 and 3.
                val start = Math.min(fromPosition, toPosition)
                val count = Math.abs(fromPosition - toPosition) + 1

                recyclerView.adapter?.notifyItemRangeChanged(start, count, intArrayOf(1))
                return true
            }

            return false
        }
    }

    /**
     * Lists the pages and, in grid mode only, one trailing add tile. Because items is the
     * fragment's images list, removals here change countImages and what returnResultToHost sends.
     */
    inner class PreviewAdapter(val items: ArrayList<ImageData>) :
        RecyclerView.Adapter<PreviewAdapter.BaseViewHolder>() {

        /**
         * The image type is used for positions inside items, the add type for the position after
         * them.
         */
        private val viewTypeImage = 88
        private val viewTypeAdd = 99

        /**
         * Computed once per adapter from the mode at first use, which is why each mode change
         * builds a new adapter. Grid example: screen 1080, padding 32, spacing 16 give (1080 - 64
         * - 16) / 2 = 500 wide and round(500 / 0.6666667) = 750 high.
         */
        private val itemSizeLazy: FrameDimensions by lazy {
            if (previewMode == PreviewMode.Grid) {
                val width = (screenSize.width - recyclerPadding * 2 - gridItemSpacing * (columns - 1)) / columns
                FrameDimensions(width, Math.round(width / aspectRatio))
            } else {
                computeFittedSize()
            }
        }

        abstract inner class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            abstract fun bind(position: Int, refreshImage: Boolean)
        }

        inner class ImageViewHolder(v: View) : BaseViewHolder(v) {

            private val container: FrameLayout = itemView.findViewById(R.id.view_container)
            private val imageView: ImageView = itemView.findViewById(R.id.iv_image_view)
            private val leftText: TextView = itemView.findViewById(R.id.tv_text_left)
            private val titleText: TextView = itemView.findViewById(R.id.tv_title)

            /**
             * The controls are set for the mode at creation: the grid shows only the left page
             * number, the carousel shows the icon button and the title.
             */
            init {
                val iconBtn: ImageButton = itemView.findViewById(R.id.btn_icon_left)

                if (previewMode == PreviewMode.Grid) {
                    iconBtn.visibility = View.GONE
                    leftText.visibility = View.VISIBLE
                    titleText.visibility = View.GONE
                } else {
                    iconBtn.visibility = View.VISIBLE
                    leftText.visibility = View.GONE
                    titleText.visibility = View.VISIBLE
                }

                iconBtn.setOnClickListener {
                    // Reads adapterPosition at click time, not the bound position, so the click
                    // follows pages moved by dragging.
                    val imageData = items[adapterPosition]
                    startEditActivity(imageData)
                }

                val removeBtn: ImageButton = itemView.findViewById(R.id.btn_icon_right)
                removeBtn.setOnClickListener {

                    val position = adapterPosition

                    // Ignores clicks at positions past the end of the page list.
                    if (position >= items.size) return@setOnClickListener

                    val imageData = items[position]
                    // This also removes the page from images, because they are the same list.
                    items.removeAt(position)

                    // Removing the last page sends the now empty list to the host and finishes the
                    // activity.
                    if (items.size == 0) {
                        returnResultToHost()
                    }

                    recyclerView.adapter?.notifyItemRemoved(position)
                    resetTitle()

                    deleteImageFile(imageData)

                    // Renumbers every remaining row with a payload, so labels such as "3 of 4"
                    // update without reloading bitmaps.
                    recyclerView.adapter?.notifyItemRangeChanged(0, itemCount, intArrayOf(1))
                }
            }

            /**
             * With refreshImage the page bitmap is loaded through the presenter and scaled;
             * without it only the number label changes.
             */
            override fun bind(position: Int, refreshImage: Boolean) {

                val imageData = items[position]

                if (refreshImage) {
                    val bitmap = presenter.loadBitmap(imageData)

                    // The bitmap is scaled to 480 wide and keeps its shape. A 1000x1500 page gives
                    // ratio 1.5, becomes 480x720 and uses CENTER_CROP. A 1500x1000 page becomes
                    // 480x320 and uses FIT_CENTER, so wider-than-tall pages are shown whole.
                    val ratio: Float = bitmap.height / bitmap.width.toFloat()
                    val scaleType: ImageView.ScaleType = if (bitmap.width > bitmap.height) {
                        ImageView.ScaleType.FIT_CENTER
                    } else {
                        ImageView.ScaleType.CENTER_CROP
                    }

                    imageView.scaleType = scaleType

                    val scaled = DocumentImageUtils.scaleBitmap(
                        bitmap,
                        480,
                        Math.round(480 * ratio)
                    )

                    imageView.setImageBitmap(scaled)
                }

                // Numbers are 1-based. The carousel adds the total from images, so position 1 of 5
                // pages reads "2 of 5".
                var number = (position + 1).toString()
                if (previewMode == PreviewMode.Carousel) {
                    val total = images.size
                    number += " of $total"
                }

                if (previewMode == PreviewMode.Grid) {
                    leftText.text = number
                } else {
                    titleText.text = number
                }

                imageView.setOnClickListener {
                    val imageData = items[adapterPosition]
                    startEditActivity(imageData)
                }
            }

            /**
             * Uses accent while the page is being dragged and brand_info otherwise.
             */
            fun setHighlighted(isHighlighted: Boolean) {
                val colorRes =
                    if (isHighlighted) R.color.accent
                    else R.color.brand_info

                container.setBackgroundColor(resources.getColor(colorRes))
            }
        }

        /**
         * The tile after the last grid page; tapping it returns the current pages to the host,
         * just like the scan and back buttons.
         */
        inner class AddViewHolder(v: View) : BaseViewHolder(v) {

            init {
                v.setOnClickListener {
                    returnResultToHost()
                }
            }

            override fun bind(position: Int, refreshImage: Boolean) { }
        }

        /**
         * A full bind loads a bitmap only for page positions; the add tile has nothing to bind.
         */
        override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
            val updateImage = position < items.size

            if (updateImage) {
                viewHolder.bind(position, true)
            }
        }

        override fun onBindViewHolder(
            viewHolder: BaseViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // Payload binds from moves and removals refresh labels only; an empty payload falls
            // back to a full bind, including the bitmap load.
            if (payloads.size == 0) {
                onBindViewHolder(viewHolder, position)
            } else {
                viewHolder.bind(position, false)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val view: BaseViewHolder = if (viewTypeImage == viewType) {
                val v = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.view_scanner_document_preview,
                        parent,
                        false
                    )

                // Both view types use itemSizeLazy, so the add tile matches a page cell.
                val lp = FrameLayout.LayoutParams(
                    itemSizeLazy.width,
                    itemSizeLazy.height
                )

                v.layoutParams = lp
                ImageViewHolder(v)
            } else {
                val v = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.view_scanner_document_add,
                        parent,
                        false
                    )

                val lp = FrameLayout.LayoutParams(
                    itemSizeLazy.width,
                    itemSizeLazy.height
                )

                v.layoutParams = lp
                AddViewHolder(v)
            }

            return view
        }

        /**
         * With 3 pages the grid reports 4 items and the carousel reports 3.
         */
        override fun getItemCount() =
            if (previewMode == PreviewMode.Grid) items.size + 1 else items.size

        override fun getItemViewType(position: Int) =
            if (position < items.size) viewTypeImage else viewTypeAdd

        fun updateItem(item: ImageData) {

            // Each entry is compared with itself, so every position gets refreshed
            for ((index, v) in items.withIndex()) {
                if (v == v) {
                    notifyItemChanged(index)
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun hideLoading() {
        loadingIndicator.visibility = View.INVISIBLE
    }

    override fun showLoading() {
        loadingIndicator.visibility = View.VISIBLE
    }

    /**
     * Reports RESULT_OK on success and RESULT_CANCELED otherwise, then calls finishScreen.
     */
    override fun onSaveComplete(success: Boolean) {
        activity?.setResult(if (success) RESULT_OK else RESULT_CANCELED)
        finishScreen()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 4591 is the request code startEditActivity uses. The returned page in "image_uri" goes
        // to the adapter's updateItem, and a missing extra changes nothing.
        if (requestCode == 4591) {

            val imageData = data?.getParcelableExtra<ImageData>("image_uri")

            if (imageData != null) {
                val adapter = recyclerView.adapter as PreviewAdapter
                adapter.updateItem(imageData)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun createPresenter(): Presenter = presenter

    /**
     * Reads the argument keys that newInstance writes. More than one page starts in grid mode; one
     * page or none starts in the carousel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        val imageData = arguments?.getParcelableArrayList<ImageData>("image_uri_list")
        if (imageData != null) {
            images += imageData
        }

        // Reverses the Parcels.wrap done in newInstance.
        matterEntry = Parcels.unwrap<MatterEntry>(
            arguments?.getParcelable<Parcelable>("matterEntry")
        )
        val cardId = arguments?.getString("cardId", null)
        presenter.setMatterContext(matterEntry, arguments?.getString("document_folder_id"), cardId)
        previewMode = if (images.size > 1 ) PreviewMode.Grid else PreviewMode.Carousel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_document_preview,
        container,
        false
    )

    /**
     * Order matters here: titleView comes before resetTitle, and recyclerView and
     * previewModeButton come before applyPreviewMode. loadingIndicator is set last, so showLoading
     * and hideLoading need this method to have run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        documentNameEditText = view.findViewById<EditText>(R.id.et_document_name)
        // Without a "doc_name" argument, the presenter's default file name is used.
        documentNameEditText.text = arguments?.getString("doc_name") ?: presenter.getDefaultFileName()

        titleView = view.findViewById(R.id.tv_title)
        resetTitle()

        val btnScan = view.findViewById<ImageButton>(R.id.btn_scan) // Add more images to document
        btnScan.setOnClickListener {
            returnResultToHost()
        }

        val btnDone = view.findViewById<Button>(R.id.btn_done)
        btnDone.setOnClickListener {
            saveDocument()
        }

        val btnBack = view.findViewById<ImageButton>(R.id.btn_back) // Cancel
        btnBack.setOnClickListener {
            returnResultToHost()
        }

        previewModeButton = view.findViewById<ImageButton>(R.id.btn_action)
        previewModeButton.setOnClickListener {
            togglePreviewMode()
        }

        recyclerView = view.findViewById(R.id.view_recycler_listview)

        applyPreviewMode(previewMode)

        loadingIndicator = view.findViewById(R.id.view_progress_indicator)
    }

    /**
     * Sends the current pages under "image_uri_list", the same key newInstance uses, with action
     * "action_add_pages" and RESULT_CANCELED, then finishes the activity.
     */
    private fun returnResultToHost() {
        val data = Intent("action_add_pages")
        data.putParcelableArrayListExtra("image_uri_list", images)
        activity?.setResult(RESULT_CANCELED, data)
        activity?.finish()
    }

    /**
     * Opens DocumentEditActivity for one page; its result comes back through onActivityResult
     * under request code 4591.
     */
    private fun startEditActivity(imageData: ImageData) {
        val intent = Intent(context, DocumentEditActivity::class.java)
        intent.putExtra("image_uri", imageData)

        startActivityForResult(intent, 4591)
    }

    private fun togglePreviewMode() {
        // Any mode other than grid switches to grid.
        val newMode = when (previewMode) {
            PreviewMode.Grid -> PreviewMode.Carousel
            else -> PreviewMode.Grid
        }

        applyPreviewMode(newMode)
    }

    private fun applyState(state: ReorderState) {
        when (state) {
            ReorderState.Default -> resetTitle()
            ReorderState.Reorder -> titleView.setText(getString(R.string.scanner_reorder_pages))
        }
    }

    /**
     * Fills the document_preview_pages pattern with the current page count as a string.
     */
    private fun resetTitle() {
        val textPattern = getString(R.string.document_preview_pages)
        val text = String.format(textPattern, countImages().toString())

        titleView.text = text
    }

    /**
     * Swaps the layout manager, decoration, snapping and dragging as a set. The grid uses the
     * shared GridLayoutManager, spacing and dragging without snapping. The carousel uses a new
     * horizontal LinearLayoutManager, side margins and snapping without dragging.
     */
    private fun applyPreviewMode(newMode: PreviewMode) {
        previewMode = newMode

        // Removing the old decoration first keeps offsets from stacking across toggles.
        itemDecoration?.let {
            recyclerView.removeItemDecoration(it)
        }

        val padding: Int
        val resId: Int
        when (previewMode) {
            PreviewMode.Grid -> {
                recyclerView.layoutManager = gridLayoutManager
                itemDecoration = gridDecoration

                recyclerView.addItemDecoration(itemDecoration!!)
                snapHelper.attachToRecyclerView(null)
                reorderHelper.attachToRecyclerView(recyclerView)

                padding = recyclerPadding
                resId = R.drawable.ic_scanner_carousel
            }

            PreviewMode.Carousel -> {
                recyclerView.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )

                itemDecoration = carouselDecoration

                recyclerView.addItemDecoration(itemDecoration!!)
                snapHelper.attachToRecyclerView(recyclerView)
                reorderHelper.attachToRecyclerView(null)

                padding = horizontalMargin
                resId = R.drawable.ic_scanner_grid
            }
        }

        // Example: padding 32, action bar 168 and footer 200 give top 200 and bottom 232. The
        // carousel uses no side padding because its decoration already centres pages, and
        // clipToPadding false lets items scroll through the padded area.
        val top = padding + actionBarHeight
        val bottom = padding + footerHeight
        val horizontal = if (previewMode == PreviewMode.Carousel) 0 else padding
        recyclerView.setPadding(horizontal, top, horizontal, bottom)
        recyclerView.clipToPadding = false
        // A new adapter is needed because holders and itemSizeLazy fix their layout for the mode
        // at creation.
        recyclerView.adapter = PreviewAdapter(images)
        // The icon shows the mode the button switches to.
        previewModeButton.setImageResource(resId)
    }

    private fun countImages() = images.size

    /**
     * Fits the largest page of aspectRatio within the margins. Example: 1080 wide, margin 48,
     * availableHeight 1552 give maxWidth 984 and maxHeight 1456. Since 984 / 1456 ≈ 0.676 exceeds
     * the ratio, height is limited: width = round(1456 * 0.6666667) = 971 and height = 1456.
     */
    private fun computeFittedSize(): FrameDimensions {
        val maxWidth = screenSize.width - (horizontalMargin * 2)
        val maxHeight = availableHeight - (horizontalMargin * 2)

        val widthByHeight = maxHeight * aspectRatio

        val width: Int
        val height: Int
        if (maxWidth.toFloat() / maxHeight.toFloat() > aspectRatio) {
            width = Math.round(widthByHeight)
            height = maxHeight
        } else {
            val heightByWidth = maxWidth / aspectRatio
            width = maxWidth
            height = Math.round(heightByWidth)
        }

        return FrameDimensions(width, height)
    }

    /**
     * Rejects a blank name, then names that FileUtils.hasInvalidChars flags, showing an error for
     * each. Only a name that passes both hides the keyboard and reaches the presenter with the
     * current page order.
     */
    private fun saveDocument() {
        val documentName = documentNameEditText.text

        if (documentName.isNullOrBlank()) {
            showError(getString(R.string.scanner_invalid_document_name))
            return
        }

        val filename = documentNameEditText.text.toString()

        if (FileUtils.hasInvalidChars(filename)) {
            showError(getString(R.string.invalid_file_name_invalid_characters))
            return
        }

        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)

        (inputManager as InputMethodManager)
            .hideSoftInputFromWindow(view?.windowToken, 0)

        presenter.saveDocument(filename, images)
    }

    /**
     * A missing file or a failed delete only logs a warning; nothing is reported to the user.
     */
    private fun deleteImageFile(imageData: ImageData) {
        val file = File(imageData.imagePath)

        try {
            if (file.exists()) {
                val deleted = file.delete()

                if (!deleted) {
                    Log.w(TAG, "Failed to delete file: ${file.absolutePath}")
                }
            } else {
                Log.w(TAG, "Cannot delete as file not exists: ${file.absolutePath}")
            }


        } catch (e: Exception) {}
    }

    enum class PreviewMode { Carousel, Grid }

    /**
     * applyState maps Default to the page-count title and Reorder to the reorder title.
     */
    enum class ReorderState { Default, Reorder }

    companion object {

        private val TAG = "DocumentPreviewFragment"

        /**
         * Shared by the grid layout manager, the grid decoration and the grid item width.
         */
        val columns = 2
        val aspectRatio = 0.6666667f

        /**
         * Writes the argument keys that onCreate reads back. A null imageList leaves images empty,
         * which starts the fragment in carousel mode.
         */
        fun newInstance(
            matter: MatterEntry,
            folderId: String?,
            imageList: ArrayList<ImageData>?,
            cardId: String?
        ): DocumentPreviewFragment {

            val fragment = DocumentPreviewFragment()
            val args = Bundle()
            args.putParcelableArrayList("image_uri_list", imageList)
            args.putParcelable("matterEntry", Parcels.wrap(matter))
            args.putString("document_folder_id", folderId)
            args.putString("cardId", cardId)

            fragment.arguments = args
            return fragment
        }
    }
}
