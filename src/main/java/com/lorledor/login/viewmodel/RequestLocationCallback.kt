/*
 * Device-fix half of the location race: when it wins, it cancels the timeout job and publishes
 * (province, city) as SUCCESS.
 */
package com.lorledor.login.viewmodel

import android.location.Address
import androidx.lifecycle.MutableLiveData
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

class RequestLocationCallback(
    private val isLocating: Ref.BooleanRef,
    private val timeoutJob: Job,
    private val result: MutableLiveData<Resource<Pair<String?, String?>>>
) : (Address?) -> Unit {

    override fun invoke(address: Address?) {
        // 未超时才使用定位结果，去掉省、市后缀
        if (!isLocating.element) {
            // Stops the pending timeout so it cannot later overwrite this result.
            timeoutJob.cancel()
            // A null address gives (null, null); "广东省" and "深圳市" become ("广东", "深圳").
            result.value = Resource(
                Status.SUCCESS,
                address?.adminArea?.replace("省", "") to
                        address?.locality?.replace("市", ""),
                null
            )
        }
    }
}
