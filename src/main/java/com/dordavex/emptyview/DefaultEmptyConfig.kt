/*
 * Holds the default look for each empty state as a function that fills in an EmptyBuilder with tip
 * text, sub-tip text, button visibility and label, and a colored icon. The map is mutable and
 * shared by every caller, so the config functions below replace an entry for all later lookups.
 */
package com.dordavex.emptyview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

object DefaultEmptyConfig {
    /**
     * Each value only stores lambdas in the builder, and those lambdas touch a TextView or
     * ImageView only when they are invoked with one.
     */
    val configMap: HashMap<EmptyState, (EmptyBuilder) -> Unit> = hashMapOf(
            Pair(EmptyState.EMPTY_NET_DISCONNECT, {
                it.tipAction = { it1 ->
                    it1.text = "网络未连接"
                }
                // Inside this lambda `it` is the TextView, which shadows the builder that is also
                // named `it` outside.
                it.subTipAction = {
                    it.text = "请检查你的网络设置后刷新"
                }
                it.showButton = true
                it.btnTextAction = {
                    it.text = "刷新"
                }
                // A new drawable is made each time this entry runs, and every call of the icon
                // action it stores reuses that one drawable.
                val drawable = ColorDrawable(Color.RED)
                it.iconAction = {
                    it.setImageDrawable(drawable)
                }
            }),
            Pair(EmptyState.EMPTY_NET_UNAVAILABLE, {
                it.tipAction = { it1 ->
                    it1.text = "网络异常"
                }
                it.subTipAction = {
                    it.text = "请检查你的网络设置后刷新"
                }
                it.showButton = true
                it.btnTextAction = {
                    it.text = "刷新"
                }
                val drawable = ColorDrawable(Color.BLUE)
                it.iconAction = {
                    it.setImageDrawable(drawable)
                }
            }),
            Pair(EmptyState.EMPTY_DATA, {
                it.tipAction = { it1 ->
                    it1.text = "no data found"
                }
                it.subTipAction = {
                    it.text = "try again"
                }
                it.showButton = true
                it.btnTextAction = {
                    it.text = "retry"
                }
                val drawable = ColorDrawable(Color.GREEN)
                it.iconAction = {
                    it.setImageDrawable(drawable)
                }
            })
            , Pair(EmptyState.EMPTY_SERVICE, {
        // This entry uses the same texts, button and green icon as EMPTY_DATA. It has no setter
        // below, so only a direct write to configMap changes it.
        it.tipAction = { it1 ->
            it1.text = "no data found"
        }
        it.subTipAction = {
            it.text = "try again"
        }
        it.showButton = true
        it.btnTextAction = {
            it.text = "retry"
        }
        val drawable = ColorDrawable(Color.GREEN)
        it.iconAction = {
            it.setImageDrawable(drawable)
        }
    })

    )

    /**
     * The receiver lambda is stored as it is, because Kotlin treats EmptyBuilder.() -> Unit and
     * (EmptyBuilder) -> Unit as the same type. The whole entry is replaced rather than merged, so
     * any field the new block leaves unset keeps the builder's default.
     */
    fun configEmptyDataBuilder(block: EmptyBuilder.() -> Unit) { configMap[EmptyState.EMPTY_DATA] = block }

    fun configNetDisconnectBuilder(block: EmptyBuilder.() -> Unit) { configMap[EmptyState.EMPTY_NET_DISCONNECT] = block }

    fun configNetUnavailableBuilder(block: EmptyBuilder.() -> Unit) { configMap[EmptyState.EMPTY_NET_UNAVAILABLE] = block }
}
