package app.filesystem

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.k_2
import okio.l_2

interface FileSystem {

    fun exists(file: File): Boolean

    @Throws(FileNotFoundException::class)
    fun source(file: File): k_2

    @Throws(FileNotFoundException::class)
    fun sink(file: File): l_2

    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): k_2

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
