/*
 * Runs the manual identity check: a name and an ID number, plus an ID photo and a gesture selfie,
 * each held in the base class's fields. validate() checks the fields first. submit() then uploads
 * both images and passes the returned image values, with the name and number, to the verification
 * request. When the base class is created it calls fetchAuthInfo(), which also sends the loaded
 * status to idAuthInfo.
 */
package com.lorledor.mine.viewmodel

import android.text.InputFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.lorledor.mine.entity.IdAuthBean
import app.mine.MineExports.mineExport as MineExport
import idnumber.IdNumberFilter
import inputfilter.InputLimitFilter
import app.common.concurrent.SingleLiveEvent
import com.blankj.utilcode.util.RegexUtils as RegexChecker
import app.api.AppRepository
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess
import app.ui2.ToastHelper
import app.user.UserApi
import app.user.UserApiProvider

class ArtificialIdAuthViewModel : BaseAuthUIViewModel<IdAuthBean>() {

    val idAuthInfo = SingleLiveEvent<IdAuthBean>()

    override fun createItem1Filter(): InputFilter {
        return InputLimitFilter(40, true, false, 4)
    }

    override fun createItem2Filter(): InputFilter {
        return IdNumberFilter()
    }

    override fun validate(): Boolean {
        var msg: String? = null
        // The checks run in order and the first one that fails sets the message, so only one
        // problem is reported at a time.
        when {
            // Elvis binds tighter than the comparison, so a null name counts as length 0, and
            // names shorter than two characters fail.
            option1Field.get()?.length ?: 0 < 2 -> {
                msg = "请输入真实姓名"
            }

            option2Field.get().isNullOrEmpty() -> {
                msg = "请输入18位身份证号"
            }

            // This check runs only when the number is non-empty. It needs 18 characters ending in
            // a digit or X/x; for example, 110101199003071234 passes.
            !RegexChecker.isMatch(
                "^[1-9]\\d{5}[1-9]\\d{3}" +
                        "((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$",
                option2Field.get()!!
            ) -> {
                msg = "请输入正确的身份证号"
            }

            img1Field.get().isNullOrEmpty() -> {
                msg = "请上传身份证人像面照"
            }

            img2Field.get().isNullOrEmpty() -> {
                msg = "请上传爱心手势自拍照"
            }
        }
        // True means every check passed. submit() relies on that, because it reads the fields with
        // !!.
        if (msg != null) ToastHelper.showToast(msg)
        return msg == null
    }

    override suspend fun fetchAuthInfo(): IdAuthBean {
        val bean = UserApiProvider.api.getIdVerifyStatus(0)
        idAuthInfo.value = bean
        return bean
    }

    override fun submit(): LiveData<Resource<String>> {
        // Both images are uploaded in one request. The success data maps the keys "id" and "photo"
        // to the values that the verify call needs.
        return AppRepository.repository.uploadImages(
                "ID", listOf("id" to img1Field.get()!!, "photo" to img2Field.get()!!)
            ).switchMap {
            if (it.isSuccess) {
                launchAsLiveData {
                    val result = UserApiProvider.api
                        .submitIdVerify(
                            option1Field.get()!!,
                            option2Field.get()!!,
                            it.data!!.getValue("id"),
                            it.data!!.getValue("photo")
                        )
                    // The local status is updated only after submitIdVerify returns without
                    // throwing.
                    MineExport.updateAuthStatus(2)
                    result
                }
            } else {
                // Upload failed: pass its status and message on with empty data
                liveData {
                    emit(Resource(it.status, "", it.error))
                }
            }
        }
    }
}
