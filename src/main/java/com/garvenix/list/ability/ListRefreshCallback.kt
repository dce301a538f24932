/*
 * Retry action that reruns the given list view model's refresh.
 */
package com.garvenix.list.ability

import com.garvenix.list.viewmodel.BaseListViewModel

class ListRefreshCallback(private val model: BaseListViewModel<Any>) : () -> Unit {
    override fun invoke() {
        model.refresh()
    }
}
