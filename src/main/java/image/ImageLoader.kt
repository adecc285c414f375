package image

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

/**
 * The image loader the chat's attachments are loaded with: the app's shared one.
 */
fun imageLoader(context: Context): ImageLoader = SingletonImageLoader.get(context)
