/*
 * Enumerates network log verbosity levels, declared from NONE through BODY.
 */
package com.garvenix.feature.network

/**
 * 网络日志级别
 **/
enum class Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
