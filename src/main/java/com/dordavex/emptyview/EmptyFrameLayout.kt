package com.dordavex.emptyview

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import com.lorledor.party.R

/**
 * The EmptyView widget: an icon, a tip, a smaller sub tip and a refresh button, centred. Each part
 * is drawn by the matching action of the config, and drawn again whenever that action is set anew.
 */
class EmptyFrameLayout(context: Context) : FrameLayout(context), EmptyView {

    private val icon = ImageView(context)
    // white and grey on the dark card unless the config picks a colour
    private val tip = TextView(context).apply { textSize = 16f; setTextColor(Color.WHITE) }
    private val subTip = TextView(context).apply { textSize = 13f; setTextColor(0xFF888888.toInt()) }
    private val button = Button(context)
    private var config: EmptyViewConfig? = null

    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            config?.let { apply(it) }
        }
    }

    init {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(icon)
            addView(tip)
            addView(subTip)
            addView(button)
            // the tips are drawn white (CommonContentProvider): a dark card keeps them readable on a light page
            setBackgroundResource(R.drawable.common_empty_card)
            val pad = (24 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        addView(column, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        button.setOnClickListener { config?.refreshClick?.get()?.invoke() }
    }

    override fun setConfig(config: EmptyViewConfig) {
        fields(this.config).forEach { it.removeOnPropertyChangedCallback(callback) }
        this.config = config
        fields(config).forEach { it.addOnPropertyChangedCallback(callback) }
        apply(config)
    }

    private fun fields(config: EmptyViewConfig?): List<Observable> = config?.run {
        listOf(showButton, btnTextAction, tipAction, subTipAction, iconAction)
    } ?: emptyList()

    private fun apply(config: EmptyViewConfig) {
        config.iconAction.get()?.invoke(icon)
        config.tipAction.get()?.invoke(tip)
        config.subTipAction.get()?.invoke(subTip)
        config.btnTextAction.get()?.invoke(button)
        button.visibility = if (config.showButton.get()) View.VISIBLE else View.GONE
    }
}
