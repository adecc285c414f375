/*
 * Filter choices for cards: none, or by email, phone or mobile.
 */
package au.com.dorrafen.compose.domain.viewmodel.card

enum class CardFilterType {
    NONE, EMAIL, PHONE, MOBILE
}
