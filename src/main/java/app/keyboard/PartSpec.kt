package app.keyboard

import com.blankj.utilcode.util.ProcessUtils

/**
 * The current process's name, over utilcode's ProcessUtils.
 */
object PartSpec {
    fun getProcessName(): String = ProcessUtils.getCurrentProcessName()
}
