/*
 * Places the guide so its right edge sits 15dp inside the publish icon's right edge and its bottom
 * meets the icon's top.
 */
package com.lorledor.dynamic.ui

import app.task.GuideDialogView
import app.ui2.dpToPixels

class GuidePositionAction(val guide: GuideDialogView, val fragment: DynamicFragment) : () -> Unit {

    override fun invoke() {
        guide.x = fragment.mBinding.publishIcon.right.toFloat() - guide.width - dpToPixels(15)
        guide.y = fragment.mBinding.publishIcon.top.toFloat() - guide.height
    }
}
