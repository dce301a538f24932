/*
 * Holds a single shared, nullable AlertDialog reference for the whole process.
 */
package dialog

import androidx.appcompat.app.AlertDialog

internal object DialogHolder {

    var alertDialog: AlertDialog? = null
}
