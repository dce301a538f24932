package repository

import androidx.lifecycle.LiveData
import app.account.AccountApi
import app.account.AccountApiHolder
import app.network.ChannelClient
import com.lorledor.login.entity.LoginToken

/**
 * The login module's server calls.
 */
object LoginRepository {

    val remote = Remote(AccountApiHolder.accountApi)

    class Remote(private val api: AccountApi) {
        /**
         * One-key login with the carrier SDK's token; no inviter.
         */
        fun loginByFast(token: String, requestId: String, jpushId: String): LiveData<ChannelClient<LoginToken>> =
            api.loginByFast(token, requestId, jpushId, "")
    }
}
