/*
 * Callback for DynamicItemBinder that navigates the list fragment up through navigateUp2.
 */
package com.lorledor.dynamic.ui

import com.lorledor.common.utils.navigateUp2

class ItemBinderAction(val fragment: DynamicListFragment) : () -> Unit {

    override fun invoke() {
        fragment.navigateUp2()
    }
}
