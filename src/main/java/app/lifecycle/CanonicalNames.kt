package app.lifecycle

import kotlin.reflect.KClass

/**
 * Retrieves the canonical name for a [KClass].
 */
fun <T : Any> KClass<T>.canonicalName(): String? = this.qualifiedName
