package app.chat.ui

import au.com.dorrafen.R

/**
 * The animations a link's custom tab opens and closes with: it slides up over the chat and slides
 * back down when it is closed.
 */
object AnimRes {
    val closeAnim = R.anim.slide_in_up
    val openAnim = R.anim.slide_out_down
}
