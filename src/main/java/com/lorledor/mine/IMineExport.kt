/*
 * Keeps the signed-in user's home profile in one shared LiveData. It is restored lazily from the
 * preferences key userInfo and written back by saveUserHome, and updateAuthStatus, getUserId and
 * checkViewModel all read that same value. Subclasses override openUserHome.
 */
package com.lorledor.mine

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import app.keyboard.SpUtils
import androidx.lifecycle.MutableLiveData
import app.ui2.ToastHelper
import app.ui2.toJson2
import com.blankj.utilcode.util.ApiUtils
import com.google.gson.Gson
import com.lorledor.common.constant.FROM
import com.lorledor.mine.entity.UserHome
import com.garvenix.feature.viewmodel.BaseViewModel
import com.lorledor.dynamic.viewmodel.BaseDynamicViewModel

abstract class IMineExport : ApiUtils.BaseApi() {

    /**
     * Changes the status in place. Observers hear of it only when saveUserHome is true, because
     * only that path posts the value again.
     */
    fun updateAuthStatus(status: Int, saveUserHome: Boolean = false) {
        getUserHome().value?.apply {
            auth.id.status = status
            if (saveUserHome)
                this@IMineExport.saveUserHome(this)
        }
    }

    private val userHome = MutableLiveData<UserHome>()

    fun getUserHome(): LiveData<UserHome> {
        if (userHome.value == null) {
            // Restore the cached user from preferences on first access
            val userInfo = SpUtils.get().getString("userInfo")
            val restored = Gson().fromJson(userInfo, UserHome::class.java)
            // On the main thread the value is set at once, so the caller sees it on return.
            // Elsewhere postValue defers it, so value stays null until delivered and another call
            // meanwhile parses again.
            if (Looper.myLooper() == Looper.getMainLooper()) userHome.value = restored
            else userHome.postValue(restored)
        }
        return userHome
    }

    fun getUserId() = getUserHome().value?.user_id

    open fun openUserHome(controller: NavController, uid: String, from: FROM) {
        ToastHelper.showToast("打开用户主页了")
    }

    open fun saveUserHome(home: UserHome?) {
        // Null is stored as an empty JSON object, so the next restore parses an empty UserHome
        // even though null is posted now.
        SpUtils.get().put("userInfo", if (home == null) "{}" else home.toJson2)
        userHome.postValue(home)
    }

    /** Hands the own profile to a posts view model, whose menus offer 删除 on the own posts. */
    fun checkViewModel(context: Context?,viewModel: BaseViewModel): Boolean {
        (viewModel as? BaseDynamicViewModel<*>)?.user = getUserHome().value?.info
        // Returns true for every view model; ones that are not BaseDynamicViewModel are left
        // unchanged.
        return true
    }

    private val refresh = MutableLiveData<Any>()

    /**
     * Tells the tab pages to scroll back to the top and reload.
     */
    fun refreshEvent(): LiveData<Any> = refresh
}
