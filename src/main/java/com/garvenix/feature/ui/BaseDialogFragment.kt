/*
 * Bottom sheet dialog base that inflates its ViewBinding through a BindingAbility in onCreateView
 * and forces the sheet open. Because lifecycleOwner is the view lifecycle owner, abilities live
 * only for the view's lifetime: they are added in onCreateView and cleared in onDestroyView. A
 * recreated view therefore gets a new BindingAbility.
 */
package com.garvenix.feature.ui

import app.ui.ability.AbilityHost
import app.ui.ability.ViewModelHost
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvenix.feature.ability.impl.BindingAbility
import com.garvenix.feature.viewmodel.BaseViewModel
import toolbar.Ability

abstract class BaseDialogFragment<B : ViewBinding, M : BaseViewModel> :
    BottomSheetDialogFragment(),
    ViewModelHost<M>,
    AbilityHost {
    override val abilities: ArrayList<Ability> = arrayListOf()

    val viewModel: M by lazy {
        obtainViewModel()
    }

    lateinit var bindingAbility: BindingAbility<B>

    @get:JvmName("getBinding")
    val mBinding: B
        get() {
            return bindingAbility.binding!!
        }

    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override fun createViewModel(c: Class<M>): M = defaultViewModelProviderFactory.create(c)

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): B? {
        super.createView(inflater, container)
        // Returns null so that inflation happens only in onCreateView.
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A new instance is created on every view creation, because onDestroyView cleared the
        // previous one.
        bindingAbility = BindingAbility(viewModel)
        addAbility(bindingAbility)
        bindingAbility.inflateBinding(this, inflater, container)
        // 默认将 bottom sheet 展开
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // The safe cast skips this when dialog is null or not a BottomSheetDialog.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Throws if inflateBinding did not set binding.
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearAbilities()
    }
}
