/*
 * Wraps file operations on java.io.File behind one interface: existence and size checks, okio
 * sources and sinks, delete, rename and directory creation. The companion's INSTANCE, a
 * DefaultFileSystem exposed as a static field to Java through @JvmField, is the shared default.
 */
package app.filesystem

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source

interface FileSystem {

    fun exists(file: File): Boolean

    @Throws(FileNotFoundException::class)
    fun source(file: File): Source

    @Throws(FileNotFoundException::class)
    fun sink(file: File): Sink

    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink

    @Throws(IOException::class)
    fun delete(file: File): kotlin.Unit

    @Throws(IOException::class)
    fun createDirectories(dir: File): kotlin.Unit

    @Throws(IOException::class)
    fun rename(source: File, target: File): kotlin.Unit

    fun size(file: File): Long

    companion object {
        @JvmField
        val INSTANCE: FileSystem = DefaultFileSystem()
    }
}
