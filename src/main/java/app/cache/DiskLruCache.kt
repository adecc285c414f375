package app.cache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.FileSystem
import okio.Path
import java.io.Closeable

/**
 * A size-bounded cache of entries on disk, each made of [valueCount] files. Entry files are named
 * "key.index"; an edit writes "key.index.tmp" files that a commit renames into place. The least
 * recently used entries are deleted on [cleanupDispatcher] once the total size passes [maxSize];
 * entries that are open for reading or being edited are kept until they are released.
 */
internal class DiskLruCache(
    private val fileSystem: FileSystem,
    private val directory: Path,
    cleanupDispatcher: CoroutineDispatcher,
    private val maxSize: Long,
    private val appVersion: Int,
    private val valueCount: Int
) {

    private val entries = LinkedHashMap<String, Entry>(0, 0.75f, true)
    private val cleanupScope = CoroutineScope(SupervisorJob() + cleanupDispatcher)
    private var size = 0L
    private var initialized = false

    @Synchronized
    operator fun get(key: String): Snapshot? {
        initialize()
        val entry = entries[key] ?: return null
        if (entry.zombie || entry.currentEditor != null) return null
        entry.readers++
        return Snapshot(entry)
    }

    @Synchronized
    fun edit(key: String): Editor? {
        initialize()
        val entry = entries.getOrPut(key) { Entry(key) }
        // One edit at a time, and none while readers hold the files.
        if (entry.currentEditor != null || entry.readers > 0 || entry.zombie) return null
        return Editor(entry).also { entry.currentEditor = it }
    }

    /**
     * Reads what an earlier run left in [directory]. A different app version empties the cache.
     */
    private fun initialize() {
        if (initialized) return
        initialized = true
        fileSystem.createDirectories(directory)
        val versionFile = directory / VERSION_FILE
        val version = "$appVersion $valueCount"
        val storedVersion = if (fileSystem.exists(versionFile)) fileSystem.read(versionFile) { readUtf8() } else null
        if (storedVersion != version) {
            fileSystem.list(directory).forEach { fileSystem.deleteRecursively(it) }
            fileSystem.write(versionFile) { writeUtf8(version) }
            return
        }
        val found = fileSystem.list(directory)
            .filter { it.name != VERSION_FILE }
            .groupBy { it.name.substringBefore('.') }
        found.entries
            .sortedBy { (_, files) -> files.maxOf { fileSystem.metadata(it).lastModifiedAtMillis ?: 0L } }
            .forEach { (key, files) ->
                val entry = Entry(key)
                val complete = files.none { it.name.endsWith(".tmp") } &&
                    entry.cleanFiles.all { fileSystem.exists(it) }
                if (complete) {
                    entry.readable = true
                    entry.lengths = entry.cleanFiles.map { fileSystem.metadata(it).size ?: 0L }
                    size += entry.lengths.sum()
                    entries[key] = entry
                } else {
                    files.forEach { fileSystem.delete(it) }
                }
            }
        launchCleanupIfNeeded()
    }

    @Synchronized
    private fun completeEdit(editor: Editor, success: Boolean): Snapshot? {
        val entry = editor.entry
        check(entry.currentEditor == editor)
        entry.currentEditor = null
        val committed = success && entry.dirtyFiles.all { fileSystem.exists(it) }
        if (committed) {
            entry.dirtyFiles.zip(entry.cleanFiles).forEach { (dirty, clean) ->
                fileSystem.atomicMove(dirty, clean)
            }
            size -= entry.lengths.sum()
            entry.lengths = entry.cleanFiles.map { fileSystem.metadata(it).size ?: 0L }
            size += entry.lengths.sum()
            entry.readable = true
        } else {
            entry.dirtyFiles.forEach { fileSystem.delete(it) }
        }
        if (!entry.readable) {
            entries.remove(entry.key)
        }
        if (entry.zombie) {
            removeEntry(entry)
        }
        launchCleanupIfNeeded()
        if (!committed || !entry.readable || entry.zombie) return null
        entry.readers++
        return Snapshot(entry)
    }

    @Synchronized
    private fun releaseSnapshot(entry: Entry) {
        entry.readers--
        if (entry.readers == 0 && entry.zombie) {
            removeEntry(entry)
        }
    }

    @Synchronized
    private fun editFromSnapshot(entry: Entry): Editor? {
        // The snapshot still being open counts as a reader, so it is set aside while editing.
        if (entry.currentEditor != null || entry.readers > 1 || entry.zombie) return null
        return Editor(entry).also { entry.currentEditor = it }
    }

    /** Deletes an entry's files now, or marks it so the last reader or editor deletes them. */
    private fun removeEntry(entry: Entry) {
        if (entry.readers > 0 || entry.currentEditor != null) {
            entry.zombie = true
            return
        }
        entry.cleanFiles.forEach { fileSystem.delete(it) }
        size -= entry.lengths.sum()
        entry.lengths = List(valueCount) { 0L }
        if (entries[entry.key] === entry) entries.remove(entry.key)
    }

    private fun launchCleanupIfNeeded() {
        if (size <= maxSize) return
        cleanupScope.launch { trimToSize() }
    }

    @Synchronized
    private fun trimToSize() {
        val iterator = entries.values.toList().iterator()
        while (size > maxSize && iterator.hasNext()) {
            val entry = iterator.next()
            if (!entry.zombie && entry.readable) removeEntry(entry)
        }
    }

    inner class Entry(val key: String) {
        val cleanFiles = List(valueCount) { directory / "$key.$it" }
        val dirtyFiles = List(valueCount) { directory / "$key.$it.tmp" }
        var lengths: List<Long> = List(valueCount) { 0L }
        var readable = false
        var zombie = false
        var readers = 0
        var currentEditor: Editor? = null
    }

    inner class Snapshot internal constructor(private val entry: Entry) : Closeable {
        private var closed = false

        fun file(index: Int): Path = entry.cleanFiles[index]

        /** Closes this snapshot and opens an editor on the same entry, or null if it is busy. */
        fun edit(): Editor? {
            val editor = editFromSnapshot(entry)
            close()
            return editor
        }

        override fun close() {
            if (!closed) {
                closed = true
                releaseSnapshot(entry)
            }
        }
    }

    inner class Editor internal constructor(internal val entry: Entry) {
        private var done = false

        /** The file to write value [index] to; it replaces the entry's file on commit. */
        fun file(index: Int): Path {
            check(!done)
            val file = entry.dirtyFiles[index]
            fileSystem.createDirectories(directory)
            if (!fileSystem.exists(file)) fileSystem.write(file) {}
            return file
        }

        /** Publishes the written files and returns a snapshot of them. */
        fun commit(): Snapshot? {
            check(!done)
            done = true
            return completeEdit(this, true)
        }

        fun abort() {
            if (done) return
            done = true
            completeEdit(this, false)
        }
    }

    private companion object {
        const val VERSION_FILE = "version"
    }
}
