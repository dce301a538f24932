/*
 * Implements FileSystem over java.io.File and Okio's sources and sinks, turning File's Boolean
 * answers into IOExceptions.
 */
package app.filesystem

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source
import okio.appendingSink
import okio.sink
import okio.source

/** The device's own files. A sink on a file whose folder is missing creates the folder first. */
class DefaultFileSystem : FileSystem {

    override fun exists(file: File): Boolean = file.exists()

    override fun source(file: File): Source = file.source()

    /**
     * A FileNotFoundException is taken as a missing folder: it is made and the open tried once
     * more; a second failure propagates.
     */
    override fun sink(file: File): Sink = try {
        file.sink()
    } catch (e: FileNotFoundException) {
        file.parentFile?.mkdirs()
        file.sink()
    }

    override fun appendingSink(file: File): Sink = try {
        file.appendingSink()
    } catch (e: FileNotFoundException) {
        file.parentFile?.mkdirs()
        file.appendingSink()
    }

    /**
     * A failed delete counts only while the file still exists, so deleting a missing file is no
     * error.
     */
    override fun delete(file: File) {
        if (!file.delete() && file.exists()) throw IOException("failed to delete $file")
    }

    override fun createDirectories(dir: File) {
        if (!dir.mkdirs() && !dir.isDirectory) throw IOException("failed to create $dir")
    }

    /**
     * The target goes first, since renameTo may not overwrite; a failing delete throws before
     * source is touched.
     */
    override fun rename(source: File, target: File) {
        delete(target)
        if (!source.renameTo(target)) throw IOException("failed to rename $source to $target")
    }

    override fun size(file: File): Long = file.length()
}
