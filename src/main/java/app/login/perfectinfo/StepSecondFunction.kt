/*
 * On success, increments the view model token's step_info and publishes that token through the
 * login module's setToken. In every case it returns a Resource with the incoming status and error,
 * but with the view model's token as data.
 */
package app.login.perfectinfo

import com.lorledor.login.LoginExport
import com.lorledor.login.viewmodel.PerfectInfoStepSecondViewModel
import com.lorledor.login_service.instance
import androidx.arch.core.util.Function
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess

class StepSecondFunction<I, O> constructor(
        val viewModel: PerfectInfoStepSecondViewModel
) : Function<I, O> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: I): O {
        o as Resource<*>
        if (o.isSuccess()) {
            with(viewModel.token) {
                step_info++
                step_info
            }
            (instance as LoginExport).setToken(viewModel.token)
        }
        return Resource(o.status, viewModel.token, o.error) as O
    }
}
