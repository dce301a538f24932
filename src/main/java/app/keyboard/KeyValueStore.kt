package app.keyboard

import com.blankj.utilcode.util.SPUtils

/**
 * The app's key-value preferences: utilcode's SPUtils under the name the callers use.
 */
typealias KeyValueStore = SPUtils
