/*
 * Plain fragment base with the same binding-through-ability setup as the dialog, but abilities are
 * registered through the overridable registerAbility. That method also tags the root view with any
 * AbsProgressAbility. Abilities live from onCreateView until onDestroyView, following
 * viewLifecycleOwner.
 */
package com.garvenix.feature.ui

import app.ui.ability.AbilityHost
import app.ui.ability.ViewModelHost
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.garvenix.feature.ability.impl.AbsProgressAbility
import com.garvenix.feature.ability.impl.BindingAbility
import com.garvenix.feature.viewmodel.BaseViewModel
import com.lorledor.party.R
import toolbar.Ability

abstract class BaseFragment<B : ViewBinding, M : BaseViewModel> :
    Fragment(),
    ViewModelHost<M>,
    AbilityHost {
    /**
     * Final, so subclasses cannot replace the list or the lifecycle owner that abilities are tied
     * to.
     */
    final override val abilities: ArrayList<Ability> = arrayListOf()

    open val viewModel: M by lazy {
        obtainViewModel()
    }

    final override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    lateinit var bindingAbility: BindingAbility<B>

    @get:JvmName("getBinding")
    val mBinding: B
        get() {
            return bindingAbility.binding!!
        }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): B? {
        super.createView(inflater, container)
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        bindingAbility = BindingAbility(viewModel)
        // Goes through registerAbility, so a subclass override also sees the binding ability.
        registerAbility(bindingAbility)
        bindingAbility.inflateBinding(this, inflater, container)
        // Returns null instead of throwing when binding is missing, unlike mBinding.
        return bindingAbility.binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearAbilities()
    }

    override fun createViewModel(c: Class<M>): M = defaultViewModelProviderFactory.create(c)

    /**
     * Subclasses may override this, and onCreateView also routes through it.
     */
    open fun registerAbility(ability: Ability) {
        addAbility(ability)

        if (ability is AbsProgressAbility) {
            // requireView throws IllegalStateException until onCreateView has returned. A progress
            // ability must therefore be registered once the view exists, for example in
            // onViewCreated. It is then stored as a tag on the root view under this id.
            requireView().setTag(R.id.view_tree_progress_ability_owner, ability)
        }
    }
}
