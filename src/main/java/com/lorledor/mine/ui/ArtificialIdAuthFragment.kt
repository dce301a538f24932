/*
 * Provides the manual identity form on top of BaseAuthFragment: toUIBean declares two input rows
 * and two sample pictures, and showPhotoOptions opens the photo picker. Once the view exists, the
 * server's saved entry is merged with the name and ID passed in as arguments. After a successful
 * submit it sets the auth status to 2, the value the account-security screen answers with an
 * under-review toast. It then unwinds the back stack past the face ID page.
 */
package com.lorledor.mine.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.navigation.navigation.getDestinationId
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.common.utils.navigateUp2
import com.lorledor.mine.R
import com.lorledor.mine.entity.AuthUIBean
import com.lorledor.mine.entity.IdAuthBean
import com.lorledor.mine.entity.authUIBuilder
import com.lorledor.mine.viewmodel.ArtificialIdAuthViewModel
import app.mine.MineExports
import app.ui2.ToastHelper.showToast

class ArtificialIdAuthFragment : BaseAuthFragment<IdAuthBean, ArtificialIdAuthViewModel>() {

    companion object {
        const val defaultState = 0
    }

    override fun toUIBean(bean: IdAuthBean?) = authUIBuilder {
        it.setInputItems(arrayOf(
            AuthUIBean.Item("真实姓名", "请输入真实姓名"),
            AuthUIBean.Item("身份证号", "请输入18位身份证号")
        ))
        it.setSamples(arrayOf(
            AuthUIBean.Sample(R.drawable.mine_ic_id_sample_id, "身份证人像面照"),
            AuthUIBean.Sample(R.drawable.mine_ic_id_sample_photo, "爱心手势自拍照")
        ))
    }

    override fun showPhotoOptions(front: Boolean) {
        // The picker receives the inverse of front: front true gives isFront false.
        val isFront = !front
        PhotoPicker.showOptions(this, isFront = isFront)
    }

    override fun onSubmitSuccess() {
        showToast("提交成功")
        navigateUp2()
        MineExports.mineExport.updateAuthStatus(2)

        // Pops the face ID destination inclusively. When that route is not in the back stack,
        // popBackStack returns false and a second navigateUp2 runs instead.
        if (!findNavController().popBackStack(getDestinationId("http://mine/face_id_auth"), true)) {
            navigateUp2()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.ui = this
        viewModel.idAuthInfo.observe(viewLifecycleOwner) { bean ->
            // A value the server holds wins over the face page's argument; written back only when one is there.
            val name = bean.option1Str.takeUnless { it.isNullOrEmpty() } ?: arguments?.getString("auth_name")
            val id = bean.option2Str.takeUnless { it.isNullOrEmpty() } ?: arguments?.getString("auth_id")
            // Both fields are written together, so one can become null: a server name "A" with no
            // ID anywhere gives option1Str "A" and option2Str null.
            if (!id.isNullOrEmpty() || !name.isNullOrEmpty()) {
                bean.option1Str = name
                bean.option2Str = id
            }
        }
    }
}
