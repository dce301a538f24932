/*
 * Static data-binding adapters that let layouts set android:text and android:textColor on a
 * NickNameView; each forwards straight to the view's matching setter.
 */
package app.task

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.lorledor.common.view.NickNameView

object NickNameBindingAdapters {


    @JvmStatic
    @BindingAdapter("android:text")
    fun bindText(view: NickNameView, text: CharSequence?) {
        view.setText(text)
    }


    @JvmStatic
    @BindingAdapter("android:textColor")
    fun bindTextColor(view: NickNameView, @ColorInt color: Int) {
        view.setTextColor(color)
    }
}
