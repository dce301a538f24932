/*
 * Builds an editable copy of the cached user-home profile, checks it locally and saves it to the
 * server. editInfo, nameError and noteError all derive from the same user-home LiveData, so they
 * refresh together whenever it emits. editInfo must be observed before save or validateInput reads
 * it.
 */
package com.lorledor.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lorledor.mine.entity.EditInfo
import com.lorledor.mine.entity.UserHome
import com.lorledor.mine.entity.isError
import com.garvenix.feature.viewmodel.BaseViewModel
import com.garvenix.feature.vo.Status
import app.mine.MineExports
import com.garvenix.feature.vo.Resource
import com.lorledor.common.viewmodel.PhotoUploader
import app.user.UserApiProvider
import app.ui2.isNonZero
import app.ui2.ToastHelper.showToast

class EditProfileViewModel : BaseViewModel() {

    private val repository = UserApiProvider.api
    val uploader by lazy {
        PhotoUploader(this)
    }

    /**
     * Hash of the copy built on the latest emission; isInfoChanged compares against it.
     */
    private var originalHash = 0

    /**
     * 资料
     */
    val editInfo: LiveData<EditInfo>

    var canUpdateCity = true
    var canUpdateSex = true

    val nameError: MutableLiveData<Boolean>
    val noteError: MutableLiveData<Boolean>

    init {
        // The user home is null again after a logout.
        val userHome = MineExports.mineExport.getUserHome()
        // Each emission builds a new EditInfo, so in-place edits on an earlier copy are discarded
        // when the user home changes.
        editInfo = userHome.map { item: UserHome? ->
            val info = item?.info

            canUpdateSex = info?.status_update_sex.isNonZero
            canUpdateCity = info?.status_update_city.isNonZero

            val editInfo = EditInfo()
            editInfo.name_nick = info?.name_nick
            editInfo.img_url_head = info?.img_url_head
            editInfo.sex = info?.sex
            editInfo.birthday = info?.birthday
            editInfo.prov = info?.prov
            editInfo.city = info?.city
            editInfo.school = info?.school
            editInfo.school_id = info?.school_id
            editInfo.note = info?.note
            originalHash = editInfo.hashCode()
            editInfo
        }
        // map returns a MediatorLiveData, a MutableLiveData subclass, so this cast succeeds.
        nameError = userHome.map { item: UserHome? ->
            item?.mark?.name_nick.isError()
        } as MutableLiveData<Boolean>
        noteError = userHome.map { item: UserHome? ->
            item?.mark?.note.isError()
        } as MutableLiveData<Boolean>
    }

    /**
     * Throws unless editInfo has an active observer, because map only computes values while
     * observed.
     */
    private val editInfoNotNull get() = editInfo.value!!

    /**
     * On failed validation nothing is emitted, so switchMap never starts the request.
     */
    fun save() = liveData<Resource<String>> {
        if (validateInput()) {
            emit(Resource(Status.SUCCESS, "", null))
        }
    }.switchMap {
        launchAsLiveData { repository.setUserInfo(editInfoNotNull) }
    }

    fun setAvatar(path: String) =
        uploader.uploadWhenAdded(path) {
            getEditInfoValue()?.img_url_head = it
        }

    fun getEditInfoValue() = editInfo.value

    fun isInfoChanged(): Boolean {
        // Catches in-place edits only as far as EditInfo.hashCode covers the changed fields.
        return editInfo.value.hashCode() != originalHash
    }

    fun validateInput(): Boolean {
        if (editInfo.value?.name_nick.isNullOrEmpty()) {
            showToast("请输入昵称")
            return false
        }
        // 超出 Latin-1 范围的字符按两个长度计算
        val length = getEditInfoValue()?.name_nick!!.toCharArray().sumBy {
            if (it.toInt() > 255) 2 else 1
        }
        if (length < 4) {
            showToast("昵称太短了，请重新输入")
            return false
        }

        // && binds tighter than ||: a field blocks saving only while the server marks it and it
        // has not been edited since.
        if (nameError.value!! && getEditInfoValue()?.nameEdited != true ||
            noteError.value!! && getEditInfoValue()?.noteEdited != true
        ) {
            showToast("昵称、简介未通过审核，请修改后再保存哦")
            return false
        }
        return true
    }

}
