package app.login.perfectinfo

import com.lorledor.login.LoginExport
import com.lorledor.login.viewmodel.PerfectInfoStepOneViewModel
import com.lorledor.login_service.instance
import com.garvenix.feature.vo.Status
import androidx.arch.core.util.Function
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess

class UpdateStepInfoFunction<I, O> constructor(
        val viewModel: PerfectInfoStepOneViewModel
) : Function<I, O> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: I): O {
        o as Resource<*>
        // Only success advances the token step and publishes the token to the login module; other
        // states pass through.
        if (!o.isSuccess()) return o as O
        with(viewModel.token) {
            step_info++
            step_info
        }
        (instance as LoginExport).setToken(viewModel.token)
        return Resource(Status.SUCCESS, viewModel.token, null) as O
    }
}
