/*
 * Defines a key-addressed disk cache in which each entry has a metadata path and a data path. get
 * returns a readable snapshot and edit returns an editor, and an open snapshot can also start an
 * edit. The Builder needs a directory, sizes the cache from the volume's capacity, then passes
 * size, directory, file system and dispatcher to RealDiskCache.
 */
package app.cache

import android.os.StatFs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import java.io.Closeable
import java.io.File

interface DiskCache {

    val fileSystem: FileSystem

    operator fun get(key: String): Snapshot?

    fun edit(key: String): Editor?

    interface Snapshot : Closeable {
        fun edit(): Editor?
        val metadata: Path
        val data: Path
    }

    interface Editor {
        val metadata: Path
        val data: Path
        fun abort()
        fun commit(): Snapshot?
    }

    class Builder {
        private var maxSizePercent: Double = 2.0 / 100
        private var minSize: Long = 10 * 1024 * 1024 // 10MB
        private var maxSize: Long = 250 * 1024 * 1024 // 250MB
        /**
         * Used as the size only when maxSizePercent is zero or negative.
         */
        private var fixedSize: Long = 0
        private var directory: Path? = null
        private var fileSystem: FileSystem = FileSystem.SYSTEM
        private var dispatcher: CoroutineDispatcher = Dispatchers.IO

        fun setDirectory(directory: File): Builder = setDirectory(directory.toOkioPath())

        fun setDirectory(directory: Path): Builder = apply {
            this.directory = directory
        }

        fun build(): DiskCache {
            // build fails fast if setDirectory was never called.
            val directory = this.directory ?: throw IllegalStateException("directory == null")
            // A share of the volume's total capacity, kept within [minSize, maxSize].
            val size = if (this.maxSizePercent > 0) {
                try {
                    // mkdir ensures the path exists so StatFs can read its volume; its result is
                    // ignored, and any failure falls through to the catch.
                    val stat = StatFs(directory.toFile().apply { mkdir() }.absolutePath)
                    val maxSize =
                        (this.maxSizePercent * stat.blockCountLong * stat.blockSizeLong).toLong()
                    maxSize.coerceIn(minSize, this.maxSize)
                } catch (e: Exception) {
                    // Any exception while reading volume stats yields the 10MB minimum.
                    minSize
                }
            } else {
                fixedSize
            }
            return RealDiskCache(size, directory, fileSystem, dispatcher)
        }
    }
}
