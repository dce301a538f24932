package dialog

import androidx.appcompat.app.e_2

internal object DialogHolder {

    /**
     * One dialog shared process-wide; null when nothing is held.
     */
    var alertDialog: e_2? = null
}
