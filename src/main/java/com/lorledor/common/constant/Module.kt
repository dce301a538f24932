/*
 * App sections; the declared order fixes each constant's ordinal.
 */
package com.lorledor.common.constant

enum class Module {
    HOME, DYNAMIC, MESSAGE, MINE, Login,
}
