/*
 * Adds a text badge to one bottom navigation item, and removes it again. addBadge defers the work
 * to the menu's message queue. applyBadge then clears any old badge, inflates a hidden badge and
 * appends it to the item. If the item already has children, a later post sets the badge's start
 * margin and a further post makes it visible. removeBadge treats the item's third child as the
 * badge.
 */
package app.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import au.com.dorrafen.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView

internal class BottomMenuHelper {

    companion object {
        fun addBadge(context: Context, menu: BottomNavigationView, itemId: Int, text: String) {

            /** Adds the badge once the menu has been laid out */
            menu.post {
                applyBadge(menu, itemId, context, text)
            }
        }

        private fun applyBadge(
            menu: BottomNavigationView,
            itemId: Int,
            context: Context,
            text: String
        ) {
            // Clearing first stops repeated calls from stacking badges, because removeBadge drops
            // only the child at index 2.
            removeBadge(menu, itemId)

            val itemView = menu.findViewById<BottomNavigationItemView>(itemId)

            val badgeView = LayoutInflater.from(context).inflate(
                R.layout.view_notification_badge,
                menu,
                false
            )

            val textView = badgeView.findViewById<TextView>(R.id.badge_text_view)
            textView.text = text

            // The badge stays hidden until it is positioned, so it never appears at its default
            // spot.
            badgeView.visibility = View.INVISIBLE

            /** Lets position the badgeView and then show it **/
            if (itemView.childCount > 0) {
                Log.d("BottomMenuHelper", "Calculating margins...")
                // The badge is positioned in a later pass, when the widths read there have been
                // measured.
                textView.post {
                    positionBadge(itemView, badgeView)
                }
            }

            itemView.addView(badgeView)
        }

        private fun positionBadge(
            itemView: BottomNavigationItemView,
            badgeView: View
        ) {
            // Example: a first child 48 px wide and an item 120 px wide give 16 + 60 = 76 px.
            val startMargin = (itemView.getChildAt(0).width / 3) + (itemView.width / 2)

            (badgeView.layoutParams as FrameLayout.LayoutParams?)?.marginStart =
                startMargin

            // Reassigning the same params makes the view request a new layout with the changed
            // margin.
            badgeView.layoutParams = badgeView.layoutParams

            badgeView.post {
                showBadge(badgeView)
            }
        }

        private fun showBadge(badgeView: View) {
            badgeView.visibility = View.VISIBLE
        }

        fun removeBadge(menu: BottomNavigationView, itemId: Int) {
            val menuItemView = menu.findViewById<BottomNavigationItemView>(itemId)

            if (menuItemView?.childCount == 3) {
                menuItemView.removeViewAt(2)
            }
        }
    }
}
