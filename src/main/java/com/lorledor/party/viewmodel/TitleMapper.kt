/*
 * Maps a project-label resource to its titles, giving null when the resource isn't successful or
 * holds no data.
 */
package com.lorledor.party.viewmodel

import androidx.arch.core.util.Function
import com.lorledor.party.entity.ProjectLabel
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess

internal class TitleMapper : Function<Resource<List<ProjectLabel>>, List<String?>?> {
    override fun apply(input: Resource<List<ProjectLabel>>): List<String?>? {
        if (input.isSuccess()) {
            return input.data?.map { it.title }
        }
        return null
    }
}
