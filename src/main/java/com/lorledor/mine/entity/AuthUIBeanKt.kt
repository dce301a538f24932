/*
 * Creates an AuthUIBean, lets the caller's lambda configure it, and returns it.
 */
@file:JvmName("AuthUIBeanKt")

package com.lorledor.mine.entity

fun authUIBuilder(bean: (AuthUIBean) -> Unit): AuthUIBean {
    return AuthUIBean().apply {
        bean.invoke(this)
    }
}
