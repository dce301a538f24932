package app.login.perfectinfo

import com.lorledor.login.LoginExport
import com.lorledor.login.entity.LoginToken
import com.lorledor.login_service.loginModule
import androidx.arch.core.util.Function
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess

class SaveLoginTokenFunction<I, O> : Function<I, O> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: I): O {
        o as Resource<*>
        // Only a successful result stores its data as the login token; the input is returned
        // unchanged.
        if (o.isSuccess()) {
            (loginModule as LoginExport).token = o.data as LoginToken
        }
        return o as O
    }
}
