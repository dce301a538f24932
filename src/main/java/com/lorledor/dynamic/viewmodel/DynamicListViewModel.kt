/*
 * Pages through dynamics fetched from the repository with pageType and filterKey, and keeps the
 * list in step with deletions. Deleting removes the row whose dynamic_id matches and posts
 * EMPTY_DATA once nothing is left. The menu action opens the dynamic in comment mode through
 * onDynamicItemClick.
 */
package com.lorledor.dynamic.viewmodel

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LiveData
import app.mine.MineExports
import com.lorledor.dynamic.entity.Dynamic
import com.dordavex.emptyview.EmptyState
import com.garvenix.feature.vo.Resource
import resource.toLiveData

class DynamicListViewModel : BaseDynamicViewModel<Dynamic>() {

    var pageType: Int = 1
    var filterKey: String? = null

    override fun loadPage(page: Int): LiveData<Resource<List<Dynamic>>> {
        return repository.payload.getDynamicList(page, pageType, filterKey).toLiveData()
    }

    override fun deleteDynamic(dynamicId: String) {
        val dynamic = items.firstOrNull { it.dynamic_id == dynamicId }
        // With no matching row, dynamic is null, so indexOf returns -1 and nothing is removed, but
        // the empty check below still runs.
        val index = items.indexOf(dynamic)
        if (index > -1) {
            removeItemAt(index)
        }
        if (items.isEmpty()) {
            emptyState.postValue(EmptyState.EMPTY_DATA)
        }
    }

    override fun updateDynamic(dynamicId: String, transform: (Dynamic) -> Unit) {
    }

    override fun showDynamicMenu(view: View, position: Int, data: Dynamic,anchor: Rect) {
        MineExports.mineExport.checkViewModel(view.context, this)
        onDynamicItemClick(view, data, true)
    }

}
