/*
 * Base activity that ties a ViewBinding type to a BaseViewModel through a list of abilities. In
 * onCreate it builds a BindingAbility from the lazily created view model, adds it to the list,
 * inflates it with no parent and shows its root as the content view. onDestroy clears the list.
 */
package com.garvenix.feature.ui

import app.ui.ability.AbilityHost
import app.ui.ability.ViewModelHost
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.garvenix.feature.ability.impl.BindingAbility
import com.garvenix.feature.viewmodel.BaseViewModel
import toolbar.Ability

/**
 * Inflation goes through BindingAbility, not createView. mBinding is only valid after onCreate has
 * run inflateBinding.
 */
abstract class BaseActivity<B : ViewBinding, M : BaseViewModel> :
    AppCompatActivity(),
    ViewModelHost<M>,
    AbilityHost {
    override val abilities: ArrayList<Ability> = arrayListOf()

    override val lifecycleOwner: LifecycleOwner
        get() = this

    /**
     * Lazy, so the view model is first created when onCreate passes it to BindingAbility, unless a
     * subclass reads it earlier.
     */
    open val viewModel: M by lazy {
        obtainViewModel()
    }

    lateinit var bindingAbility: BindingAbility<B>

    @get:JvmName("getBinding")
    val mBinding: B
        get() {
            // Throws before onCreate because of the lateinit, and throws a NullPointerException if
            // inflateBinding left binding null.
            return bindingAbility.binding!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingAbility = BindingAbility(viewModel)
        addAbility(bindingAbility)
        // The ability is created and added before inflating. setContentView must come after this
        // call because it reads mBinding.
        bindingAbility.inflateBinding(this, LayoutInflater.from(this), null)

        setContentView(mBinding.root)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): B? {
        super.createView(inflater, container)
        // Always returns null, because the view is inflated through bindingAbility in onCreate
        // instead.
        return null
    }

    override fun createViewModel(c: Class<M>): M = defaultViewModelProviderFactory.create(c)

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and releases every registered ability, bindingAbility
        // included.
        clearAbilities()
    }
}
