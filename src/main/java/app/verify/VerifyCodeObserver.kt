package app.verify

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.state.ResourceHelper
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess
import com.lorledor.common.utils.showErrorToast
import com.lorledor.login.LoginExport
import com.lorledor.login.ui.InputVerifyCodeFragment
import com.lorledor.login_service.instance
import navigation.DestinationRegistry

/**
 * The verify page's request results. kind 0: the login (the token is saved by then), so the user
 * goes on to the page of the token's step, or to the main tabs once every step is done; 1: a
 * code sent again, so the countdown restarts.
 */
class VerifyCodeObserver(private val fragment: InputVerifyCodeFragment, private val kind: Int) : Observer<Resource<*>?> {

    override fun onChanged(value: Resource<*>?) {
        ResourceHelper.handleState(fragment, value)
        value.showErrorToast()
        if (!value.isSuccess) return
        if (kind == 1) {
            fragment.startCountdown()
            return
        }
        val controller = fragment.findNavController()
        val step = (instance as LoginExport).getStepDestination()
        if (step != 0) controller.navigate(step)
        else controller.navigate(DestinationRegistry.starterId, null, navOptions {
            popUpTo(controller.graph.id) { inclusive = true }
        })
    }
}
