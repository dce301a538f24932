package app.res

import android.content.Context
import app.ui2.ViewUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NoMoreDataFooter(context: Context) : ClassicsFooter(context) {
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        super.onFinish(layout, success)
        mTextNothing = "- 没有更多内容 -"
        return 0
    }

    init {
        // Shrinking the text changes this view's size, so the owning layout re-measures below.
        mTitleText.textSize = 11f
        val kernel = mRefreshKernel
        // With no kernel, the re-measure step is skipped.
        if (kernel != null) {
            // let the owning layout re-measure this component after the text size change
            val owner = (kernel as SmartRefreshLayout.k_2).`this$0`
            // If this view matches neither slot, nothing is re-resolved.
            when {
                equals(owner.z0) -> {
                    if (owner.p0.flag) {
                        owner.p0 = owner.p0.resolve()
                    }
                }
                equals(owner.A0) -> {
                    if (owner.r0.flag) {
                        owner.r0 = owner.r0.resolve()
                    }
                }
            }
        }
        // Runs after the re-measure step, at the end of construction.
        setAccentColor(ViewUtils.getColor(R.color.gray_d9d9d9))
    }
}
