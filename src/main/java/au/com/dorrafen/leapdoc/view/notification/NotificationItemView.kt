/*
 * Renders one notification row: the matter number, a title with the matter number stripped off, a
 * plain-text body, and an icon chosen by the notification's entity type. bind turns the HTML
 * templates into plain strings and fills the text views. It then calls updateIndicator, which
 * decides which of two icon views is visible. For tasks and appointments, applyDateColor tints the
 * calendar icon white and fills its background by whether the date is in the future, today or in
 * the past. The row can be bound again and again, so each bind resets only what it sets
 * explicitly.
 */
package au.com.dorrafen.leapdoc.view.notification

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.ui.binding.NotificationItemBinding
import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.notification.Entity
import au.com.dorrafen.docservices.models.notification.Notification
import au.com.dorrafen.services.util.DateUtil
import java.util.Date

class NotificationItemView : RelativeLayout {

    /**
     * Inflated during construction with this view as parent. It uses getContext() because property
     * initializers run before the constructor body assigns the context field.
     */
    private val binding: NotificationItemBinding =
        NotificationItemBinding.inflate(LayoutInflater.from(getContext()), this, true)
    private lateinit var context: Context

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
    }

    fun bind(notification: Notification?) {
        val matter = notification?.relatedMatter
        binding.tvMatterNumber.text = matter?.matterNumber

        // Missing templates become "", so Html.fromHtml always receives a string and an absent
        // title shows as empty text.
        val title = notification?.titleTemplate ?: ""
        val body = notification?.bodyTemplate ?: ""

        binding.tvMatterName.text = stripFileNumber(
            matter?.matterNumber,
            Html.fromHtml(title).toString()
        )

        binding.tvNotificationType.text = Html.fromHtml(body).toString()

        val entity = notification?.context?.entity
        updateIndicator(entity, notification?.date)
    }

    // Drops the file number prefix and a following dash from the title
    private fun stripFileNumber(fileNumber: String?, title: String?): String? {
        // Example: fileNumber "M123" and title "M123 - Smith purchase" give " - Smith purchase",
        // then "- Smith purchase" after trim, then "Smith purchase". The match is case-sensitive,
        // and a title that does not start with the number comes back unchanged.
        if (fileNumber != null && title != null && title.startsWith(fileNumber)) {
            var result = title.substring(fileNumber.length).trim()
            if (result.startsWith("-")) {
                result = result.substring(1).trim()
            }
            return result
        }
        return title
    }

    private fun updateIndicator(entity: Entity?, date: Date?) {
        // Resets the calendar background first, so a reused row never keeps the previous date
        // colour; only tasks and appointments set it again.
        applyDateColor(null)
        // A null entity and any type not listed here fall through to else, which leaves both icon
        // views' images and visibility as the previous bind left them.
        when (entity?.getEnumType(entity.type)) {
            Entity.Type.INFOTRACK -> {
                binding.iconNotif.setImageResource(R.drawable.ic_doctype_infotrack)
                // Resource id 0 removes any background from the plain icon.
                binding.iconNotif.setBackgroundResource(0)
                setIndicatorVisibility(false)
            }

            Entity.Type.COMMENT -> {
                binding.iconNotif.setImageResource(R.drawable.ic_doctype_comment)
                binding.iconNotif.setBackgroundResource(0)
                setIndicatorVisibility(false)
            }

            Entity.Type.TASK -> {
                binding.iconNotifCalendar.setImageResource(R.drawable.ic_tasks_primary_dark)
                setIndicatorVisibility(true)
                applyDateColor(date)
            }

            Entity.Type.APPOINTMENT -> {
                binding.iconNotifCalendar.setImageResource(R.drawable.ic_calendar)
                setIndicatorVisibility(true)
                applyDateColor(date)
            }

            else -> {}
        }
    }

    /**
     * true shows the calendar icon and hides the plain one. INVISIBLE keeps both views in the
     * layout, so the row's layout does not shift between the two.
     */
    private fun setIndicatorVisibility(isDrawable: Boolean) {
        binding.iconNotif.visibility = if (isDrawable) View.INVISIBLE else View.VISIBLE
        binding.iconNotifCalendar.visibility =
            if (isDrawable) View.VISIBLE else View.INVISIBLE
    }

    private fun applyDateColor(date: Date?) {
        // A non-null date also tints the calendar glyph white using SRC_IN, which keeps the
        // glyph's shape. The date checks run in order: future, then today, otherwise past.
        val colourId = if (date != null) {
            binding.iconNotifCalendar.setColorFilter(
                resources.getColor(R.color.brand_white),
                PorterDuff.Mode.SRC_IN
            )
            when {
                DateUtil.isFuture(date) -> R.color.bg_future_date
                DateUtil.isToday(date) -> R.color.bg_today
                else -> R.color.bg_past_date
            }
        } else {
            R.color.transparent
        }
        // The calendar icon's background must be a GradientDrawable or null; when it is null, no
        // colour is applied.
        val drawable = binding.iconNotifCalendar.background as GradientDrawable?
        drawable?.setColor(ContextCompat.getColor(context, colourId))
    }

    fun inflateLayout() {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_notification_item, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
}
