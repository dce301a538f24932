package download

import java.io.File
import functions.ReAuthCallback
import core.BindingAction

class DownloadController(val callback: ReAuthCallback<File, BindingAction>) {
    var label = ""
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var downloadReceiver: DownloadReceiver
}
