/*
 * Passes PermissionUtils results to two lambdas, giving granted permissions to one and all denied
 * ones to the other, and prints each result.
 */
package app.permission

import com.blankj.utilcode.util.PermissionUtils

class PermissionCallback(
    private val onGrantedCallback: (Array<String>) -> Unit,
    private val onDeniedCallback: (Array<String>) -> Unit
) : PermissionUtils.FullCallback {
    override fun onGranted(granted: MutableList<String>) {
        println("on Request granted $granted")
        onGrantedCallback(granted.toTypedArray())
    }

    override fun onDenied(
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {
        println("on Request onDenied $denied")
        // Forever-denied permissions are appended so the one deny callback gets both kinds in a
        // single array.
        denied += deniedForever
        onDeniedCallback(denied.toTypedArray())
    }
}
