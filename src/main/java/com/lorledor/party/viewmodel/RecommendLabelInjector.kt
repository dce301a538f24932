/*
 * Prepends a "推荐" label only when the list is an ArrayList; other lists stay unchanged.
 */
package com.lorledor.party.viewmodel

import com.lorledor.party.entity.ProjectLabel
import com.garvenix.feature.vo.Resource

internal object RecommendLabelInjector : (Resource<List<ProjectLabel>>) -> Unit {
    override fun invoke(resource: Resource<List<ProjectLabel>>) {
        // 在列表首位插入“推荐”标签
        (resource.data as? ArrayList)?.add(0, ProjectLabel(title = "推荐"))
    }
}
