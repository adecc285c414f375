package au.com.dorrafen.compose.domain.viewmodel.correspondence

/**
 * Preview modes; UNSUPPORTED is a value of its own, not null.
 */
enum class PreviewType {
    PDF, WEB_VIEW, IMAGE, TEXT, EMAIL, VIDEO, UNSUPPORTED
}
