/*
 * Passes a Resource through unchanged. On success it first stores the data, which must be a
 * LoginToken, through the login module's setToken.
 */
package app.login.perfectinfo

import com.lorledor.login.LoginExport
import com.lorledor.login.entity.LoginToken
import com.lorledor.login_service.instance
import androidx.arch.core.util.Function
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess

class SaveLoginTokenFunction<I, O> : Function<I, O> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: I): O {
        o as Resource<*>
        if (o.isSuccess()) {
            (instance as LoginExport).setToken(o.data as LoginToken)
        }
        return o as O
    }
}
