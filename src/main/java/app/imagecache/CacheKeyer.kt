package app.imagecache

import coil.request.Options

/**
 * Generally the [CacheKeyer] will generate a unique key for the data.
 */
fun interface CacheKeyer<T> {
    /**
     * Implementations may fold options into the key, as UriCacheKeyer does.
     */
    fun key(data: T, options: Options): String
}
