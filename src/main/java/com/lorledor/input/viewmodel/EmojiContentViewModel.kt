/*
 * Fills drawables with one Drawable per entry of EmojiManager.emojiList, in list order, inside the
 * launchAsLiveData block started from init; the single EmojiItemBinder receives this view model,
 * and selectedIndex carries a chosen position as a one-shot event.
 */
package com.lorledor.input.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.lorledor.input.binder.EmojiItemBinder
import com.garvenix.feature.viewmodel.BaseViewModel
import app.util.EmojiManager
import app.common.concurrent.SingleLiveEvent

/**
 * 表情
 */
class EmojiContentViewModel : BaseViewModel() {

    /**
     * 选中的表情
     */
    val selectedIndex: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * 表情列表
     */
    val drawables = ArrayList<Drawable?>()

    /**
     * binder
     */
    val itemBinders = listOf(EmojiItemBinder(this))

    init {
        launchAsLiveData {
            // emojiList is force-unwrapped, so a null list throws inside the launched block.
            for (i in EmojiManager.emojiList!!.indices) {
                val drawable = if (i in EmojiManager.emojiList!!.indices) {
                    ContextCompat.getDrawable(Utils.getApp(), EmojiManager.emojiList!![i].resId)
                } else {
                    null
                }

                drawables += drawable
            }
        }
    }

}
