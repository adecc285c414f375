package app.loader

import coil.request.Options
import java.nio.ByteBuffer

/**
 * Wraps in-memory byte arrays in a [ByteBuffer].
 */
internal class ByteBufferLoader : ModelLoader<ByteArray, ByteBuffer> {
    override fun load(data: ByteArray, options: Options): ByteBuffer {
        // wrap shares the array, so later changes to data show through the buffer.
        return ByteBuffer.wrap(data)
    }
}
