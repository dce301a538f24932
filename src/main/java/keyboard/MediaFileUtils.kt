package keyboard

import android.net.Uri
import java.io.File

/**
 * Media files kept on the device.
 */
object MediaFileUtils {
    /** The file a local uri names, when it exists. */
    fun getLocalFile(uri: Uri?): File? = uri?.path?.let { File(it) }?.takeIf { it.exists() }
}
