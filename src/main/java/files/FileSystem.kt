/*
 * Declares file operations on java.io.File whose reads and writes go through okio sources and
 * sinks, with a shared default implementation held in the companion.
 */
package files

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink as DataSink
import okio.Source as DataSource

interface FileSystem {
    companion object {
        /**
         * JvmField exposes instance to Java as a static field rather than through a getter.
         */
        @JvmField
        val instance: FileSystem = DefaultFileSystem()
    }

    fun delete(file: File)

    @Throws(FileNotFoundException::class)
    fun source(file: File): DataSource

    @Throws(FileNotFoundException::class)
    fun sink(file: File): DataSink

    @Throws(IOException::class)
    fun createDirectory(file: File)

    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): DataSink

    fun exists(file: File): Boolean
    fun atomicMove(source: File, target: File)
    fun size(file: File): Long
}
