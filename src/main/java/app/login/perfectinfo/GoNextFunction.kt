/*
 * Turns the result of an earlier step-one request into the next LiveData. The result is a Resource
 * whose data is a map holding imgUrl. A pending result gives a loading LiveData and a success
 * gives the step-one user-info request. Anything else gives an error LiveData.
 */
package app.login.perfectinfo

import app.account.AccountApiHolder
import androidx.lifecycle.liveData
import com.lorledor.login.viewmodel.PerfectInfoStepOneViewModel
import androidx.arch.core.util.Function
import androidx.lifecycle.map
import resource.toLiveData
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status
import com.garvenix.feature.vo.isLoading
import com.garvenix.feature.vo.isSuccess

class GoNextFunction<I, O> constructor(
        val viewModel: PerfectInfoStepOneViewModel
) : Function<I, O> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: I): O {
        // Input that is not a Resource throws ClassCastException here, and data must be a HashMap
        // or null.
        o as Resource<*>
        val data = o.data as HashMap<*, *>?
        return when {
            o.isLoading() -> {
                liveData {
                    emit(Resource.loading<Any>())
                }
            }
            o.isSuccess() && data != null -> {
                // Sends the nickname text, imgUrl (the !! throws if it is absent) and the view
                // model's token. The response is mapped through UpdateStepInfoFunction.
                AccountApiHolder.accountApi.setUserInfoByStep1(
                        viewModel.nicknameText.get().toString(),
                        data["imgUrl"]!! as String,
                        viewModel.token.token
                ).toLiveData().map(
                        UpdateStepInfoFunction<Any, Any>(viewModel)::apply
                )
            }
            else -> {
                // Covers failure and a success with null data. The incoming error is kept and data
                // is dropped.
                liveData {
                    emit(Resource<Any>(Status.ERROR, null, o.error))
                }
            }
        } as O
    }
}
