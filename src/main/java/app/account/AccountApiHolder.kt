/*
 * Builds the one shared AccountApi instance through createApi and adds a verify-code wrapper that
 * shows the server message as a toast once the request succeeds, passing each Resource on
 * unchanged.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.ui2.ToastHelper
import app.util.createApi
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess
import resource.toLiveData

object AccountApiHolder {

    val accountApi = createApi(AccountApi::class.java)

}

fun AccountApi.requestVerifyCode(phone: String, type: String): LiveData<Resource<String>> = getVerifyCode(phone, type).toLiveData().map { result ->
    if (result.isSuccess()) {
        ToastHelper.showToast(result.message.toString())
    }
    result
}
