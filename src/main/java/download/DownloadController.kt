package download

import java.io.File

class DownloadController(val callback: Function1<File, Unit>) {
    var label = ""
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var downloadReceiver: DownloadReceiver
}
