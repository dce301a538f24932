package app.keyboard

import com.blankj.utilcode.util.SPUtils

/**
 * The preferences file of the given name, over utilcode's SPUtils.
 */
object StringResolver {
    fun resolve(name: String): SPUtils = SPUtils.getInstance(name)
}
