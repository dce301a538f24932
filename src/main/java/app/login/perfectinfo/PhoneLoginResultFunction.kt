/*
 * Ignores the incoming Resource's contents. As a side effect it copies phoneField into the view
 * model's phone, then returns a success Resource carrying the view model's lastSendTime.
 */
package app.login.perfectinfo

import com.lorledor.login.viewmodel.LoginPhoneViewModel
import com.garvenix.feature.vo.Status
import androidx.arch.core.util.Function
import com.garvenix.feature.vo.Resource

class PhoneLoginResultFunction<I, O> constructor(
        val viewModel: LoginPhoneViewModel
) : Function<I, O> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: I): O {
        o as Resource<*>
        val lastTime: Long?

        with(viewModel) {
            phone = phoneField.get()!!
            lastTime = lastSendTime
        }
        return Resource(Status.SUCCESS, lastTime, null) as O
    }
}
