/*
 * Three states a loaded resource can be in.
 */
package com.garvenix.feature.vo

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
