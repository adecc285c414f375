/*
 * Four screen size categories, declared from smallest to largest.
 */
package app.login

enum class ScreenSize {
    Mini, Small, Medium, Large
}
