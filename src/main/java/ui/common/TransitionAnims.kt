package ui.common

import au.com.dorrafen.R

/**
 * The slide from right to left that opens the chat screen: the new screen comes in from the right
 * while the old one leaves to the left.
 */
object TransitionAnims {
    val enter = R.anim.slide_in_right
    val exit = R.anim.slide_out_left
}
