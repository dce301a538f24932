/*
 * Function object taking an Int; invoking it has no effect.
 */
package com.lorledor.mine.dialog

object AuthStatusDialogShowLambda : (Int) -> Unit {

    override fun invoke(p1: Int) {
        // 选中项不做处理
    }

}
