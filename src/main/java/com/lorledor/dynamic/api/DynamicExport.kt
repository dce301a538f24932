/*
 * Export that builds the dynamic list page for a circle and opens a dynamic's detail route.
 */
package com.lorledor.dynamic.api

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.blankj.utilcode.util.ApiUtils
import com.navigation.navigation.navigateTo
import com.lorledor.dynamic.IDynamicExport
import com.lorledor.dynamic.ui.DynamicListFragment
import app.fragment.PagerItem

@ApiUtils.Api
class DynamicExport : IDynamicExport() {

    override fun createListFragment(circleId: String?): PagerItem<Int> {
        return DynamicListFragment.newInstance(
            3,
            circleId
        )
    }

    override fun navigateToDetail(controller: NavController?, dynamicId: String) {
        // The controller must be non-null. The id travels in the bundle under the key dynamic_id.
        controller!!.navigateTo("http://dynamic/detail", bundleOf("dynamic_id" to dynamicId))
    }
}
