/*
 * Shares one ToastUtils, styled once when the object initializes, and shows messages through it.
 */
package app.ui2

import android.graphics.Color
import android.view.Gravity

import com.blankj.utilcode.util.ToastUtils

object ToastHelper {

    var toast: ToastUtils? = null

    init {
        toast = ToastUtils().apply {
            setBgColor(Color.parseColor("#80000000"))
            setTextColor(Color.WHITE)
            setGravity(Gravity.CENTER, 0, 0)
        }
    }


    @JvmStatic
    fun showToast(text: String?) {
        // Null or empty text returns early, so no blank toast is shown.
        if (text.isNullOrEmpty()) {
            return
        }
        // Shows the short toast on the UI thread
        toast!!.show(text)
    }
}
