package app.keyboard

import com.blankj.utilcode.util.SPUtils

/**
 * The app's key-value preferences: utilcode's SPUtils under the names the callers use.
 */
typealias KeyValueStore = SPUtils
typealias SpStore = SPUtils

object SpUtils {
    fun get(): SPUtils = SPUtils.getInstance()
}
