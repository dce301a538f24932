package app.ui2

import android.graphics.Color
import android.view.Gravity

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.p_2

object ToastHelper {

    private var toast: ToastUtils? = null

    /**
     * Runs on first use of the object and always assigns toast, which is why the later !! holds.
     */
    init {
        toast = ToastUtils().apply {
            this.d = Color.parseColor("#80000000")
            this.e = Color.WHITE
            this.a_5 = Gravity.CENTER
            this.b = 0
            this.c = 0
        }
    }


    fun showToast(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        // Shows the short toast on the UI thread
        p_2.h(j_2(toast!!, null, text, 0))
    }
}
