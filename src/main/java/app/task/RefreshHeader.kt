/*
 * Pull-down header for SmartRefreshLayout built from RefreshHeaderBinding. onInitialized sets the
 * pull prompt and installs a white ProgressDrawable in a hidden image. onStateChanged then swaps
 * among the three prompts and shows and starts the spinner only while releasing or refreshing. The
 * drag and animation callbacks are empty, so only state changes update the header.
 */
package app.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui2.getColor2
import com.lorledor.party.R
import com.lorledor.common.databinding.RefreshHeaderBinding
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.layout.api.RefreshHeader as SmartRefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * description: 下拉刷新
 */
class RefreshHeader(context: Context) : SmartRefreshHeader {

    /**
     * Inflated once, with no parent, so getView() always returns the same root.
     */
    val binding: RefreshHeaderBinding =
        RefreshHeaderBinding.inflate(LayoutInflater.from(context), null, false)

    val pullText = "下拉刷新"
    val releaseText = "松开刷新"
    val refreshingText = "正在刷新"

    override fun getView(): View = binding.root

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Scale
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extra: Int) {
        binding.refreshText.text = pullText
        val imageView = binding.progressImage
        val drawable = ProgressDrawable()
        drawable.setColor(getColor2(R.color.white))
        imageView.setImageDrawable(drawable)
        // INVISIBLE keeps the image's space until the first handled non-refreshing state sets
        // GONE, which removes it from layout.
        imageView.visibility = View.INVISIBLE

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, extra: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, extra: Int) {

    }

    override fun onHorizontalDrag(offset: Float, height: Int, extra: Int) {

    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, extra: Int) {

    }

    /**
     * A typical pull: PullDownToRefresh shows the pull text, ReleaseToRefresh shows the release
     * text, RefreshReleased and Refreshing show the refreshing text with the spinner running, and
     * None resets to the pull text.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        val refreshText = binding.refreshText
        val progressImage = binding.progressImage
        when (newState) {
            RefreshState.None -> {
                refreshText.text = pullText
                progressImage.visibility = View.GONE
            }
            RefreshState.PullDownToRefresh -> {
                refreshText.text = pullText
                progressImage.visibility = View.GONE
            }
            RefreshState.RefreshReleased, RefreshState.Refreshing -> {
                refreshText.text = refreshingText
                // The cast relies on the drawable installed in onInitialized; any other drawable throws
                // ClassCastException.
                val pd = binding.progressImage.drawable as ProgressDrawable
                pd.start()
                progressImage.visibility = View.VISIBLE
            }
            RefreshState.ReleaseToRefresh -> {
                refreshText.text = releaseText
                progressImage.visibility = View.GONE
            }
            else ->{

            }
        }
    }

    /**
     * Colors pushed by the layout are ignored, so the spinner stays the white set in
     * onInitialized.
     */
    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onFinish(
        refreshLayout: RefreshLayout,
        success: Boolean
    ): Int {
        // Returns 0 ms, asking for no extra delay before the header closes after a refresh.
        return 0
    }
}
