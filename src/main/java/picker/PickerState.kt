package picker

import android.net.Uri

/** The photo picker's request in flight: where the camera writes its shot, and whether the photo is cropped next. */
object PickerState {
    var outputUri: Uri? = null
    var crop = false
}
