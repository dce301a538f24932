/*
 * Timeout half of a location request, launched by PerfectInfoStepSecondViewModel.requestLocation
 * alongside the permission request.
 */
package com.lorledor.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class LocationTimeoutTask(
    private val isLocating: Ref.BooleanRef,
    private val result: MutableLiveData<Resource<Pair<String?, String?>>>,
    private val viewModel: PerfectInfoStepSecondViewModel
) {

    // 定位超时后返回已保存的位置
    suspend fun run() {
        // If RequestLocationCallback cancels the job during this wait, nothing below runs.
        delay(3000)
        // Set before publishing, so RequestLocationCallback ignores any fix that arrives
        // afterwards.
        isLocating.element = true
        result.value = Resource(Status.SUCCESS, viewModel.location, null)
    }
}
