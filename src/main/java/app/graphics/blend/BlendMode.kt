package app.graphics.blend

/**
 * Provides an enumeration of known blend mode options
 */
enum class BlendMode { UNCHANGED, TRANSLUCENT, OPAQUE }
