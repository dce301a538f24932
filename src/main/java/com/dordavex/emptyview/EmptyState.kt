package com.dordavex.emptyview

/**
 * Keys of DefaultEmptyConfig.configMap; each constant is mapped there.
 */
enum class EmptyState {
    EMPTY_NET_DISCONNECT,// 网络连接断开
    EMPTY_NET_UNAVAILABLE,// 网络连接不可用
    EMPTY_SERVICE, // 服务器内部异常
    EMPTY_DATA//数据为空
}
