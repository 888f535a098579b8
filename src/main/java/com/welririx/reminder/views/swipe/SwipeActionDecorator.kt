package com.welririx.reminder.views.swipe

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Paints what a row uncovers while it is swiped: a background colour, an icon and a label on the
 * side the row moves away from. A swipe to the left (dX < 0) shows the delete action, a swipe to
 * the right (dX > 0) the done action. The plain setters ([backgroundColor], [setIcon], [setLabel],
 * [textColor]) set one action for both directions, for lists with a single swipe action.
 *
 * Call it from [ItemTouchHelper.Callback.onChildDraw] before super, which then draws the row
 * moved by dX on top.
 */
class SwipeActionDecorator(
    private val canvas: Canvas,
    private val recyclerView: RecyclerView,
    private val viewHolder: RecyclerView.ViewHolder,
    private val dX: Float,
    private val actionState: Int
) {
    /**
     * Both actions start transparent, with no icon and no label, so a direction left unset draws
     * nothing visible.
     */
    private val delete = Action()
    private val done = Action()

    private class Action {
        @ColorInt var backgroundColor: Int = Color.TRANSPARENT
        @DrawableRes var icon: Int = 0
        var label: String? = null
        @ColorInt var labelColor: Int = Color.WHITE
    }

    fun setDeleteBackgroundColor(@ColorInt color: Int) = apply { delete.backgroundColor = color }

    fun setDeleteIcon(@DrawableRes icon: Int) = apply { delete.icon = icon }

    fun setDeleteLabel(label: String) = apply { delete.label = label }

    fun setDeleteLabelColor(@ColorInt color: Int) = apply { delete.labelColor = color }

    fun setDoneBackgroundColor(@ColorInt color: Int) = apply { done.backgroundColor = color }

    fun setDoneIcon(@DrawableRes icon: Int) = apply { done.icon = icon }

    fun setDoneLabel(label: String) = apply { done.label = label }

    fun setDoneLabelColor(@ColorInt color: Int) = apply { done.labelColor = color }

    fun backgroundColor(@ColorInt color: Int) = setDeleteBackgroundColor(color).setDoneBackgroundColor(color)

    fun setIcon(@DrawableRes icon: Int) = setDeleteIcon(icon).setDoneIcon(icon)

    fun setLabel(label: String) = setDeleteLabel(label).setDoneLabel(label)

    fun textColor(@ColorInt color: Int) = setDeleteLabelColor(color).setDoneLabelColor(color)

    /**
     * Only returns this; drawing happens in decorate.
     */
    fun create(): SwipeActionDecorator = this

    /**
     * Draws only while the row is being swiped; a drag or a row at rest draws nothing.
     */
    fun decorate() {
        // With dX 0 the clip would be empty, so returning early skips the work.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || dX == 0f) return
        val itemView = viewHolder.itemView
        val toRight = dX > 0
        val action = if (toRight) done else delete
        // For a row spanning 0..1000 px, dX = -300 clips 700..1000 and dX = +300 clips 0..300.
        val left = if (toRight) itemView.left else itemView.right + dX.toInt()
        val right = if (toRight) itemView.left + dX.toInt() else itemView.right

        // save and restore bound the clip, so the row that super draws afterwards is not cut by
        // it.
        canvas.save()
        canvas.clipRect(left, itemView.top, right, itemView.bottom)
        canvas.drawColor(action.backgroundColor)

        val metrics = recyclerView.resources.displayMetrics
        // A margin of 16 dp, which is 32 px at density 2.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics).toInt()
        val centerY = (itemView.top + itemView.bottom) / 2
        // The icon sits at the edge the row leaves, and the label follows it towards the row.
        var textStart = if (toRight) itemView.left + margin else itemView.right - margin
        if (action.icon != 0) {
            // getDrawable can return null; the icon is then skipped and the label starts at the
            // margin.
            ContextCompat.getDrawable(recyclerView.context, action.icon)?.let { icon ->
                val size = icon.intrinsicHeight
                val iconLeft = if (toRight) itemView.left + margin else itemView.right - margin - icon.intrinsicWidth
                // The bottom is top + size rather than centerY + size / 2, so an odd size keeps
                // its full height. For size 25 that is centerY - 12 to centerY + 13.
                icon.setBounds(iconLeft, centerY - size / 2, iconLeft + icon.intrinsicWidth, centerY - size / 2 + size)
                icon.draw(canvas)
                // The label starts half a margin past the icon, on the side of the row.
                textStart = if (toRight) iconLeft + icon.intrinsicWidth + margin / 2 else iconLeft - margin / 2
            }
        }
        action.label?.let { label ->
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = action.labelColor
                textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
                // Right alignment on a left swipe makes the label end at textStart, beside the
                // icon.
                textAlign = if (toRight) Paint.Align.LEFT else Paint.Align.RIGHT
            }
            // ascent is negative, so this centres the glyphs on centerY. Ascent -20 and descent 6
            // put the baseline at centerY + 7.
            val baseline = centerY - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(label, textStart.toFloat(), baseline, paint)
        }
        canvas.restore()
    }
}
