/*
 * Applies a like or unlike result to the UserHome already loaded in a UserViewModel. It stores the
 * returned match and moves beliked_num up or down. It then sets the same value again so observers
 * see the in-place changes.
 */
package com.lorledor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorledor.common.entity.Match
import com.lorledor.mine.entity.UserHome
import com.garvenix.feature.vo.Resource

class SubscribeResultHandler(
    private val model: UserViewModel,

    // 0 取消喜欢，其他值为喜欢
    private val action: Int
) : (Resource<Match>) -> Unit {

    override fun invoke(result: Resource<Match>) {

        // Returns without doing anything when no home data has loaded yet.
        with(model.userHome.value?.data ?: return) {
            match = result.data?.match
            if (action == 0) {
                // Floored at 0, so unliking at 0 keeps 0 instead of going to -1.
                statistics.beliked_num =
                    (statistics.beliked_num - 1).coerceAtLeast(0)
            } else {
                statistics.beliked_num++
            }
            (model.userHome as MutableLiveData<Resource<UserHome>>).let {
                it.setValue(it.value)
            }
        }
    }
}
