/*
 * Implements the file operations over java.io.File, opening files as okio sources and sinks. Both
 * write sinks create missing parent directories and retry once; delete and createDirectory treat
 * an end state already reached as success and throw IOException otherwise.
 */
package files

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source
import okio.appendingSink
import okio.sink
import okio.source

/** The device's own files, through java.io and okio. */
internal class DefaultFileSystem : FileSystem {
    override fun delete(file: File) {
        // A missing file is already deleted.
        if (!file.delete() && file.exists()) throw IOException("failed to delete $file")
    }

    override fun source(file: File): Source = file.source()

    /**
     * A FileNotFoundException from the first open is taken as a missing parent; a failure on the
     * second open reaches the caller.
     */
    override fun sink(file: File): Sink = try {
        file.sink()
    } catch (_: FileNotFoundException) {
        // Make the parent directories and try once more.
        file.parentFile.mkdirs()
        file.sink()
    }

    override fun createDirectory(file: File) {
        // mkdirs returns false when the directory already exists, so isDirectory keeps that case
        // from throwing.
        if (!file.mkdirs() && !file.isDirectory) throw IOException("failed to create directory $file")
    }

    override fun appendingSink(file: File): Sink = try {
        file.appendingSink()
    } catch (_: FileNotFoundException) {
        file.parentFile.mkdirs()
        file.appendingSink()
    }

    override fun exists(file: File): Boolean = file.exists()

    override fun atomicMove(source: File, target: File) {
        // The target is cleared first because renameTo does not reliably replace an existing file;
        // a missing target passes, as delete ignores it.
        delete(target)
        if (!source.renameTo(target)) throw IOException("failed to rename $source to $target")
    }

    override fun size(file: File): Long = file.length()
}
