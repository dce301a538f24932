package app.login.perfectinfo

import com.lorledor.login.LoginExport
import com.lorledor.login.viewmodel.PerfectInfoStepOneViewModel
import com.lorledor.login_service.loginModule
import com.garvenix.feature.vo.Status
import androidx.arch.core.util.Function
import com.garvenix.feature.vo.Resource

class UpdateStepInfoFunction<I, O> constructor(
        val viewModel: PerfectInfoStepOneViewModel
) : Function<I, O> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: I): O {
        o as Resource<*>
        // Advances the token step whatever the input status, then publishes the token to the login
        // module.
        with(viewModel.token) {
            step_info++
            step_info
        }
        (loginModule as LoginExport).token = viewModel.token
        return Resource(Status.SUCCESS, viewModel.token, null) as O
    }
}
