/*
 * Forwards file calls to utilcode's FileUtils; the four directory methods all call
 * createOrExistsDir and differ only in name.
 */
package app.keyboard

import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * File calls under the callers' names, over utilcode's FileUtils.
 */
object FileHelper {
    @JvmStatic fun createDir(dir: File?) = FileUtils.createOrExistsDir(dir)
    @JvmStatic fun createDirIfMissing(dir: File?) = FileUtils.createOrExistsDir(dir)
    @JvmStatic fun createDirIfNotExists(dir: File?) = FileUtils.createOrExistsDir(dir)
    @JvmStatic fun ensureDir(dir: File?) = FileUtils.createOrExistsDir(dir)
    @JvmStatic fun createFile(file: File?) = FileUtils.createOrExistsFile(file)
    /**
     * The File? type means callers must handle a null answer.
     */
    @JvmStatic fun getFile(path: String?): File? = FileUtils.getFileByPath(path)
    @JvmStatic fun exists(path: String?) = FileUtils.isFileExists(path)
    @JvmStatic fun delete(file: File?) = FileUtils.delete(file)
}
