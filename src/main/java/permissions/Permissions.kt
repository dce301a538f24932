package permissions

import app.permission.PermissionCallback
import com.blankj.utilcode.util.PermissionUtils

/** A permission request (group names such as CAMERA or STORAGE) answered through the two callbacks; call request() on it. */
fun permission(vararg names: String, granted: (Array<String>) -> Unit, denied: (Array<String>) -> Unit): PermissionUtils =
    PermissionUtils.permission(*names).callback(PermissionCallback(granted, denied))
