/*
 * Wraps a DiskLruCache so that callers use string keys and two file paths per entry, one for
 * metadata and one for data. Each key is hashed to a SHA-256 hex string before it reaches the
 * cache, so every key maps to a fixed-length name. Reads return a SnapshotHandle and writes return
 * an EditorHandle. A snapshot can open an edit, and committing an editor returns a fresh snapshot.
 * Both handles only forward calls to the underlying cache objects.
 */
package app.cache

import kotlinx.coroutines.CoroutineDispatcher
import okio.Path
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem

internal class RealDiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher
) : DiskCache {

    // App version 1, two values per entry (metadata and data).
    private val lruCache = DiskLruCache(
        fileSystem,
        directory,
        cleanupDispatcher,
        maxSize,
        1,
        2
    )

    override fun get(key: String): DiskCache.Snapshot? = lruCache[key.toKey()]?.let { SnapshotHandle(it) }

    override fun edit(key: String): DiskCache.Editor? = lruCache.edit(key.toKey())?.let { EditorHandle(it) }

    private fun String.toKey(): String = encodeUtf8().sha256().hex()

    private class EditorHandle(
        private val editor: DiskLruCache.Editor
    ) : DiskCache.Editor {

        override val metadata: Path
            get() = editor.file(METADATA_INDEX)

        override val data: Path
            get() = editor.file(DATA_INDEX)

        override fun commit(): DiskCache.Snapshot? = editor.commit()?.let { SnapshotHandle(it) }

        override fun abort() {
            editor.abort()
        }
    }

    private class SnapshotHandle(
        private val snapshot: DiskLruCache.Snapshot
    ) : DiskCache.Snapshot {

        override val metadata: Path
            get() = snapshot.file(METADATA_INDEX)

        override val data: Path
            get() = snapshot.file(DATA_INDEX)

        override fun edit(): DiskCache.Editor? = snapshot.edit()?.let { EditorHandle(it) }

        override fun close() {
            snapshot.close()
        }
    }

    /**
     * Slot 0 holds metadata and slot 1 holds data, which matches the two values per entry given to
     * the cache.
     */
    companion object {
        private const val METADATA_INDEX = 0
        private const val DATA_INDEX = 1
    }
}
