/*
 * Shared screen for picking two photos, front and back. Tapping a photo view sets isFront and
 * opens PhotoPicker, and the picked result lands in img1Field or img2Field depending on that flag.
 * Tapping a hint view clears the matching field. onViewCreated observes authInfo with
 * AuthBeanObserver tag 0, and wires tipText to validate and then submit, with the submit result
 * observed under tag 1. Subclasses supply toUIBean and may override showPhotoOptions and
 * onSubmitSuccess.
 */
package com.lorledor.mine.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.clip.PhotoPicker
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.common.utils.navigateUp2
import com.lorledor.common.utils.setWhiteStyle
import com.lorledor.mine.databinding.FragmentArtificialIdAuthBinding
import com.lorledor.mine.entity.AuthUIBean
import com.lorledor.mine.entity.IdAuthBean
import com.lorledor.mine.viewmodel.BaseAuthUIViewModel
import com.garvenix.feature.ui.BaseFragment
import extensions.setOnClick
import mine.observers.AuthBeanObserver
import app.ui2.ToastHelper

abstract class BaseAuthFragment<T : IdAuthBean, M : BaseAuthUIViewModel<out T>> :
        BaseFragment<FragmentArtificialIdAuthBinding, M>() {

    /**
     * Records which photo the pending picker result belongs to. It is set before the picker opens
     * and read in onActivityResult, so it must not change between the two.
     */
    var isFront: Boolean = false

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): FragmentArtificialIdAuthBinding {
        return FragmentArtificialIdAuthBinding.inflate(inflater, container, false)
    }

    /**
     * This default ignores front and passes PhotoPicker two false flags. Overrides can use front.
     */
    open fun showPhotoOptions(front: Boolean) {
        PhotoPicker.showOptions(this, false, false)
    }

    open fun onSubmitSuccess() {
        ToastHelper.showToast("提交成功")
        navigateUp2()
    }

    abstract fun toUIBean(bean: T?): AuthUIBean?

    fun onViewClicked(view: View) {
        with(mBinding) {
            if (view == frontPhoto) {
                isFront = true
                showPhotoOptions(true)
            } else if (view == backPhoto) {
                isFront = false
                showPhotoOptions(false)
            } else if (view == frontHint) {
                viewModel!!.img1Field.set(null)
            } else if (view == backHint) {
                viewModel!!.img2Field.set(null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The lambda receives the picked value. For example, after a tap on backPhoto, isFront is
        // false, so the picture goes to img2Field.
        PhotoPicker.onResult(this, requestCode, resultCode, data) {
            if (isFront) {
                viewModel.img1Field.set(it)
            } else {
                viewModel.img2Field.set(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(PsnToolbarAbility(this) { setWhiteStyle() })
        addAbility(ProgressAbility(requireContext()))
        // authInfo is tied to viewLifecycleOwner, while submit results below are observed on
        // lifecycleOwner.
        viewModel.authInfo.observe(viewLifecycleOwner, AuthBeanObserver(this, 0))

        mBinding.tipText.setOnClick {
            // submit runs only when validate returns true. Each valid tap calls submit again and
            // attaches a new observer to its result.
            if (viewModel.validate()) {
                val data = viewModel.submit()
                data.observe(lifecycleOwner, AuthBeanObserver(this, 1))
            }
        }
    }
}
