/*
 * Drives the edit-profile screen, where a toolbar Save action persists the user's edits. Each
 * editable field has a click lambda, bound to the layout through mBinding.ui. The lambdas change
 * the same object returned by viewModel.getEditInfoValue(), either directly, through pickers and
 * confirmation dialogs, or through navigation results for school and note. Before the save, back
 * navigation asks for confirmation only when viewModel.isInfoChanged() reports edits.
 */
package com.lorledor.mine.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import picker.DatePicker
import app.image.FrescoBindings
import base.R
import app.mine.MineExports
import picker.PhotoPickerConfig
import app.ui2.ToastHelper
import app.ui2.getColor2
import com.navigation.navigation.observeResult
import com.lorledor.common.ability.PsnToolbarAbility
import com.lorledor.common.clip.ResultPhotoPicker
import com.lorledor.common.picker.CityChooseDialog
import com.lorledor.common.picker.SingleOptionPicker
import com.lorledor.common.ui.ProgressAbility
import com.lorledor.common.utils.onBackPressed
import com.lorledor.common.utils.navigateToRoute
import com.lorledor.common.utils.navigateUp2
import com.lorledor.common.utils.psnDialog
import com.lorledor.mine.databinding.FragmentEditProfileBinding
import com.lorledor.mine.entity.SchoolEntity
import com.lorledor.mine.viewmodel.EditProfileViewModel
import com.garvenix.feature.ui.BaseFragment
import mine.observers.EditProfileObserver
import extensions.setOnClick
import java.text.SimpleDateFormat

class EditProfileFragment : BaseFragment<FragmentEditProfileBinding, EditProfileViewModel>() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Assigned only at the end of onViewCreated, so pickPhoto must not run before then or the
     * lateinit access throws.
     */
    lateinit var resultPhotoPicker: ResultPhotoPicker

    val pickPhoto = fun() {
        resultPhotoPicker.pickPhoto(true, true)
    }

    val genderClick = fun() {
        // When the flag is false, only a toast is shown; otherwise a confirmation dialog opens,
        // and its confirm button opens the picker.
        if (viewModel.canUpdateSex) {
            psnDialog {
                title = "性别只能修改1次，确定修改吗？"
                setConfirmButton {
                    // With no loaded info, sex defaults to 0, so the picker preselects option 1;
                    // sex 1 preselects option 0.
                    val gender =
                        viewModel.getEditInfoValue()?.sex ?: 0
                    // Option 0 is male (sex 1), option 1 is female (sex 0)
                    SingleOptionPicker.show(
                        requireContext(),
                        arrayListOf("男", "女"),
                        if (gender == 0) 1 else 0
                    ) { position ->
                        viewModel.getEditInfoValue()?.sex = if (position == 0) 1 else 0
                        // Notifies observers of the edit object, so bindings on it refresh after
                        // the sex change.
                        viewModel.getEditInfoValue()?.notifyChange()
                    }
                    false
                }
            }
        } else {
            ToastHelper.showToast("性别不能更改哦")
        }
    }

    val birthdayPick = fun() {
        val user = MineExports.mineExport.getUserHome().value
        // Any null along user.auth.id counts as not verified, so the date picker still opens.
        val idVerified =
            user != null && user.auth != null && user.auth?.id != null && user.auth?.id?.status == 1
        if (idVerified) {
            ToastHelper.showToast("生日不能更改哦")
            return
        }
        DatePicker.show(
            requireContext(),
            if (viewModel.getEditInfoValue()?.birthday != null) {
                val dateFormat = SimpleDateFormat.getInstance() as SimpleDateFormat
                dateFormat.applyPattern("y-MM-dd")
                try {
                    dateFormat.parse(viewModel.getEditInfoValue()?.birthday)
                } catch (e: Exception) {
                    null
                }
            } else null
        ) {
            viewModel.getEditInfoValue()?.apply {
                val dateFormat = SimpleDateFormat.getInstance() as SimpleDateFormat
                dateFormat.applyPattern("y-MM-dd")
                // The same pattern is used for writing as for reading, so a picked date such as 7
                // March 1995 is stored as "1995-03-07" and parses back next time.
                birthday = dateFormat.format(it)
            }
        }
    }

    val cityClick = fun() {
        if (viewModel.canUpdateCity) {
            psnDialog {
                message = "每个月只能修改一次所在城市，确定要修改吗？"
                setConfirmButton {
                    // The picker starts from the current province and city; its first callback
                    // argument is ignored, and the returned pair's first and second values become
                    // prov and city.
                    CityChooseDialog.show(
                        requireContext(), Pair(viewModel.getEditInfoValue()?.prov, viewModel.getEditInfoValue()?.city)
                    ) { _, address ->
                        viewModel.getEditInfoValue()?.apply {
                            prov = address.first
                            city = address.second
                        }
                    }
                    false
                }
            }
        } else {
            ToastHelper.showToast("当月已修改过所在城市")
        }
    }

    val schoolClick = fun() {
        // The selected school comes back as a navigation result under the "school" key, which is
        // handled in onViewCreated.
        navigateToRoute("http://mine/select_school", bundleOf("name" to viewModel.getEditInfoValue()?.school))
    }

    val noteClick = fun() {
        // The edited text returns under the "note" key, which is handled in onViewCreated.
        navigateToRoute("http://mine/introduction", bundleOf("note" to viewModel.getEditInfoValue()?.note))
    }

    val fieldErrorClick = fun() {
        ToastHelper.showToast("审核未通过，请重新修改")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ProgressAbility(requireContext()))

        addAbility(PsnToolbarAbility(this) {
            statusBar {
                alpha = 0
                setMode(2)
            }
            toolbar {
                titleAlpha = 0xFFFFFFFF.toInt()
                menu {
                    text = "保存"
                    setTextColor(getColor2(R.color.colorPrimary))
                    this@menu.setOnClick {
                        // Leaves only once the save succeeded.
                        viewModel.save().observe(this@EditProfileFragment.lifecycleOwner, EditProfileObserver(this@EditProfileFragment, 1))
                    }
                }
            }
        })
        // Exposes the click lambdas above to the layout's data binding.
        mBinding.ui = this
        // EditProfileObserver's second argument differs by source: 0 for editInfo, 1 for save, and
        // 2 for the avatar upload.
        viewModel.editInfo.observe(viewLifecycleOwner, EditProfileObserver(this, 0))
        viewModel.editInfo.observe(viewLifecycleOwner) {
            // viewModel is bound only once editInfo emits.
            mBinding.viewModel = viewModel
            // With no head image URL, the avatar view keeps whatever it showed before.
            if (it?.img_url_head != null)
                FrescoBindings.bindImage(mBinding.avatar, it.img_url_head)
        }
        // Both school_id and school name come from the returned entity; the result is dropped if
        // no edit info is loaded.
        findNavController().observeResult<SchoolEntity>("school") {
            viewModel.getEditInfoValue()?.apply {
                school_id = it.id
                school = it.name
            }
        }

        findNavController().observeResult<String?>("note") {
            // A null result is stored as is, clearing the note.
            viewModel.getEditInfoValue()?.note = it
        }

        onBackPressed {
            // With no changes it navigates up at once; otherwise it waits for the discard
            // confirmation.
            if (viewModel.isInfoChanged()) {
                psnDialog {
                    title = "确定要放弃此次编辑？"
                    setConfirmButton {
                        navigateUp2()
                        false
                    }
                }
            } else navigateUp2()
        }
        // The callback receives the picked image: setAvatar uploads it, and its result goes to the
        // mode-2 observer.
        resultPhotoPicker = ResultPhotoPicker(PhotoPickerConfig(requireContext(), this, lifecycleScope) {
            viewModel.setAvatar(it)
                .observe(viewLifecycleOwner, EditProfileObserver(this, 2))
            // The picked image is shown at once, while editInfo.img_url_head is set only when the
            // upload succeeds.
            FrescoBindings.bindImage(mBinding.avatar, it)
        })
    }
}
