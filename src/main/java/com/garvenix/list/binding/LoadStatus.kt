package com.garvenix.list.binding

/**
 * Outcomes of a refresh or a paged load, plus the in-progress state.
 */
public enum class LoadStatus {
    FINISH_REFRESH_SUCCESS,//完成刷新:成功
    FINISH_REFRESH_FAILED,//完成刷新:失败
    FINISH_LOAD_SUCCESS,//完成加载:成功
    FINISH_LOAD_FAILED,//完成加载:失败
    FINISH_LOAD_NO_MORE,//完成加载:成功且没有更多
    LOADING//加载中
}
