/*
 * Base export for the dynamic module: createListFragment throws unless overridden, and
 * navigateToDetail does nothing by default.
 */
package com.lorledor.dynamic

import androidx.navigation.NavController
import com.blankj.utilcode.util.ApiUtils
import app.fragment.PagerItem

abstract class IDynamicExport : ApiUtils.BaseApi(){

    open fun createListFragment(circleId: String?): PagerItem<Int> {
        TODO("Not yet implemented")
    }

    open fun navigateToDetail(controller: NavController?, dynamicId: String) {

    }
}
