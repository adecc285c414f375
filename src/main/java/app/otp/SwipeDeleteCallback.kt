/*
 * A base class for RecyclerView swipe-to-delete. Rows swipe left only and cannot be dragged. While
 * a row slides, the strip it uncovers on the right shows a solid background and a delete icon,
 * centred vertically. Subclasses still supply onSwiped, which stays abstract here.
 */
package app.otp

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import au.com.dorrafen.R

abstract class SwipeDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    /**
     * A missing drawable throws at construction, and the icon's intrinsic size fixes its drawn
     * box.
     */
    private val deleteIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_delete_bin)!!
    private val iconWidth = deleteIcon.intrinsicWidth
    private val iconHeight = deleteIcon.intrinsicHeight

    private val background = ColorDrawable()
    private val backgroundColor = Color.parseColor("#f44336")
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // no swiping for the item at position 10
        if (viewHolder.adapterPosition == 10) return 0
        // Other rows use the constructor's flags: no drag directions and a left swipe only.
        return super.getMovementFlags(recyclerView, viewHolder)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top

        // not swiped: clear the area with a transparent rectangle and draw the item normally
        if (dX == 0f && !isCurrentlyActive) {
            drawClearRect(c, itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
            // Returning early means a resting row draws no background or icon.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        // draw background
        background.color = backgroundColor
        // A left swipe gives a negative dX, so the background spans from right + dX to right.
        // Example: right 1080 and dX -300 give 780 to 1080.
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)

        // draw delete icon
        val iconTop = itemView.top + (itemHeight - iconHeight) / 2
        // The side margin equals the vertical gap. Example: with a 200 px row and a 48 px icon,
        // the margin is (200 - 48) / 2 = 76, so the icon spans right - 124 to right - 76.
        val iconLeft = itemView.right - (itemHeight - iconHeight) / 2 - iconWidth
        val iconRight = itemView.right - (itemHeight - iconHeight) / 2
        val iconBottom = iconTop + iconHeight
        deleteIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
        deleteIcon.draw(c)

        // The base call offsets the row by dX, and the row paints over the background and icon.
        // Only the vacated strip shows them.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    private fun drawClearRect(c: Canvas?, left: Float, top: Float, right: Float, bottom: Float) {
        c?.drawRect(left, top, right, bottom, clearPaint)
    }
}
