/*
 * Do-nothing callback, the default retry for observeResourceManually.
 */
package com.garvenix.list.ability

object NoOpCallback : () -> Unit {
    override fun invoke() {

    }

}
